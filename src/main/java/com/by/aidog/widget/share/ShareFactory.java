/*
 * Turns an integer flag into a ShareLister. The lister reads a caller-supplied object, builds a
 * NewShareMessage and opens a share dialog. Callers first call createProduct(flag) and then
 * setShareDate(data, context). The runtime type of data must match what the chosen implementation
 * casts it to, or a ClassCastException follows. The circle, detail, video and tribe listers also
 * store the message id under "web_msgId" in SPUtils before the dialog opens, so each such share
 * overwrites the id saved by the previous one.
 */
package com.by.aidog.widget.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.http.webbean.File;
import com.by.aidog.baselibrary.http.webbean.MessageDetailVO;
import com.by.aidog.baselibrary.http.webbean.MessageFileInfo;
import com.by.aidog.baselibrary.http.webbean.MessageVideoVO;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.dorsator.app.modules.message.Message;
import com.dorsator.app.util.ShareUtilV2;
import com.dorsator.app.widget.dialog.SearchPetShareDialog;
import com.dorsator.app.widget.dialog.ShareDialog;

import java.util.List;
import java.util.Locale;

public class ShareFactory {
    /**
     * Flags 0 through 10 each map to one new, stateless implementation, and any other flag returns
     * null, so callers must check for null. For example, flag 7 yields ShareCircleVideo, which
     * expects a MessageVideoVO, while flag 10 yields ShareSearchPetBitmap, which expects a Bitmap.
     */
    public static ShareLister createProduct(int flag) {
        if (flag == 2) {//首页关注以及热门的分享
            return new ShareCircleInfo();
        }
        if (flag == 6) {//首页详情的分享
            return new ShareCircleDetailInfo();
        }
        if (flag == 7) {//首页关注有视频的分享
            return new ShareCircleVideo();
        }
        if (flag == 8) {//首页热门有视频的分享
            return new ShareVideoOInfo();
        }
        if (flag == 9) {//只有背景图的分享
            return new ShareOnlyPicInfo();
        }

        if (flag == 0) {
            //话题分享
            return new ShareTopicInfo();
        }

        if (flag == 3) {
            //部落分享
            return new ShareTribeInfo();
        }

        if (flag == 1) {
            //通用分享
            return new ShareOtherInfo();
        }

        if (flag == 5) {
            //h5分享
            return new ShareH5Info();
        }

        if (flag == 4) {
            //运动轨迹地图分享
            return new ShareShareMapInfo();
        }
        if (flag == 10) {
            //推广宠物分享
            return new ShareSearchPetBitmap();
        }
        return null;
    }

    /**
     * The expected type of data is fixed by each implementation. The context supplies string
     * resources and hosts the dialog that is opened.
     */
    public interface ShareLister {
        void setShareDate(Object data, Context context);
    }

    abstract static class ShareProduct {
        public abstract void setShareDate(Object data,Context context);

    }

    public static class ShareCircleInfo implements ShareLister {

        /**
         * Expects a MessageFileInfo.
         */
        @Override
        public void setShareDate(Object data,Context mContext) {
            MessageFileInfo messageVO = (MessageFileInfo) data;
            String img = "";
            String messageType = messageVO.getMessageType();
            // The image is the video cover for type "1" and the first file URL for type "0". Any
            // other type leaves img as the empty string.
            if ("1".equals(messageType)) {
                //视频
                img = messageVO.getVideoCover();
            } else if ("0".equals(messageType)) {
                //图片
                try {
                    // An empty or null file list throws here and is caught, so img stays "" and
                    // sharing continues without a picture.
                    img = messageVO.getFileList().get(0).getFileUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Integer messageId = messageVO.getMessageId();
            String msgType = messageVO.getMessageType();
            // getUserInfo() must return a non-null value, or this dereference throws before any
            // dialog is shown.
            String nickname = messageVO.getUserInfo().getNickname();
            SPUtils.putInt(DogUtil.getContext(), "web_msgId", messageId);//本地临时保存他
            String url = "";
            // Switching on a null String throws a NullPointerException. Type "1" gets the video
            // prefix, and "2" and every other value get the same NWEEST prefix. For example, type
            // "0" with messageId 42 gives SHARE_URL_CIRCLE_NWEEST + "42".
            switch (msgType) {
                case "1":
                    //视频
                    url = ShareUtilV2.SHARE_URL_CIRCLE_VIDEO + messageId;
                    break;
                case "2":
                    //段子

                    url = ShareUtilV2.SHARE_URL_CIRCLE_NWEEST + messageId;
                    break;
                default:
                    //段子
                    url = ShareUtilV2.SHARE_URL_CIRCLE_NWEEST + messageId;
                    break;
            }

            // A nickname "Tom" gives "Tom的动态-" followed by the app_name string.
            String title = nickname + "的动态-" + mContext.getResources().getString(R.string.app_name);
            // Passes the same 2 and 3 as ShareVideoOInfo, whereas ShareCircleVideo passes 7 and
            // ShareTribeInfo passes 3, 3.
            NewShareMessage shareMessage = new NewShareMessage(img, messageVO.getMessageInfo(), title, url, 2, 3, messageId);
            ShareDialog shareDialog = new ShareDialog(mContext, shareMessage);
            shareDialog.show();
        }

    }

    public static class ShareCircleDetailInfo implements ShareLister {

        @Override
        public void setShareDate(Object data,Context mContext) {
            // Expects a Message. The type is taken from getType().getId() and turned into a String
            // so it can be compared like the other listers' string types.
            Message messageVO = (Message) data;
            List<File> list = messageVO.getFiles();
            String img = "";
            String messageType = String.valueOf(messageVO.getType().getId());
            // Only the image branch is guarded. For type "1" the file list must hold at least one
            // element, or the cover lookup throws out of this method.
            if ("1".equals(messageType)) {
                //视频
                img = list.get(0).getCoverUrl();
            } else if ("0".equals(messageType)) {
                //图片
                try {
                    img = list.get(0).getFileUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Integer messageId = messageVO.getMessageId();
            String msgType = String.valueOf(messageVO.getType().getId());
            String nickname = messageVO.getNickName();
            SPUtils.putInt(DogUtil.getContext(), "web_msgId", messageId);//本地临时保存他
            String url = "";
            switch (msgType) {
                case "1":
                    //视频
                    url = ShareUtilV2.SHARE_URL_CIRCLE_VIDEO + messageId;
                    break;
                case "2":
                    //段子

                    url = ShareUtilV2.SHARE_URL_CIRCLE_NWEEST + messageId;
                    break;

                default:
                    //段子
                    url = ShareUtilV2.SHARE_URL_CIRCLE_NWEEST + messageId;
                    break;
            }


            String title = nickname + "的动态-" + mContext.getResources().getString(R.string.app_name);


            NewShareMessage shareMessage = new NewShareMessage(img, messageVO.getMessageInfo(), title, url, 2, 3, messageId);
            ShareDialog shareDialog = new ShareDialog(mContext, shareMessage);
            shareDialog.show();
        }

    }

    //社区话题分享
    public static class ShareTopicInfo implements ShareLister {

        @Override
        public void setShareDate(Object data,Context mContext) {
            NewShareMessage shareMessage = (NewShareMessage) data;
            // Expects a NewShareMessage whose id and title are already filled in. The url and
            // title are written back into that same object, so the caller's instance is changed.
            // Calling this twice on one instance appends the "|" and app name twice; for example,
            // "Walks" becomes "Walks|AppName" after one call.
            String url = ShareUtilV2.SHARE_URL_TOPIC + shareMessage.id;
            String title = shareMessage.title + "|" + mContext.getResources().getString(R.string.app_name);
            shareMessage.setUrl(url);
            shareMessage.setTitle(title);
            ShareDialog shareDialog = new ShareDialog(mContext, shareMessage);
            shareDialog.show();
        }

    }

    //微社区部落分享
    public static class ShareTribeInfo implements ShareLister {

        @Override
        public void setShareDate(Object data,Context mContext) {
            // Expects a MessageFileInfo and picks the image by the same type rule as
            // ShareCircleInfo.
            MessageFileInfo messageVO = (MessageFileInfo) data;
            String img = "";
            String messageType = messageVO.getMessageType();
            if ("1".equals(messageType)) {
                //视频
                img = messageVO.getVideoCover();
            } else if ("0".equals(messageType)) {
                //图片
                try {
                    img = messageVO.getFileList().get(0).getFileUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            String nickname = messageVO.getUserInfo().getNickname();
            // The title uses "的部落-" in place of the "的动态-" used by the circle listers.
            String title = nickname + "的部落-" + mContext.getResources().getString(R.string.app_name);
            // Builds host + "tribeShare/" + messageId + "&" + the current user's id. For example,
            // message 15 and user 7 give WEB_VIEW_HOST + "tribeShare/15&7". Locale.CHINA keeps %d
            // formatting fixed regardless of the device locale.
            String url = String.format(Locale.CHINA,"%stribeShare/%d&%d", Constants.WEB_VIEW_HOST
                    , messageVO.getMessageId(), Integer.valueOf(DogUtil.sharedAccount().getUserId()));
            Integer messageId = messageVO.getMessageId();
            SPUtils.putInt(DogUtil.getContext(), "web_msgId", messageId);//本地临时保存他

            NewShareMessage shareMessage = new NewShareMessage(img, messageVO.getMessageInfo()
                    , title, url, 3, 3, messageId);
            ShareDialog shareDialog = new ShareDialog(mContext, shareMessage);
            shareDialog.show();
        }

    }

    //其他通用分享
    public static class ShareOtherInfo implements ShareLister {

        @Override
        public void setShareDate(Object data,Context mContext) {
            // Shows the caller's NewShareMessage unchanged, so the caller must set image, text,
            // title and url itself.
            ShareDialog shareDialog = new ShareDialog(mContext, (NewShareMessage) data);
            shareDialog.show();
        }

    }

    //h5分享
    public static class ShareH5Info implements ShareLister {

        @Override
        public void setShareDate(Object data,Context mContext) {
            NewShareMessage shareMessage = null;

            // A null data throws here. A non-empty string is used directly as the share URL.
            if (!TextUtils.isEmpty(data.toString())) {
                shareMessage = new NewShareMessage("", "铲屎的，让我们一起来挣狗粮吧",
                        "犬易，让天下没有难养的狗", data.toString());

            } else {
                // An empty string falls back to WEB_VIEW_HOST + "inviteRegister/" + the signed-in
                // account's invite code. For example, code "AB12" gives WEB_VIEW_HOST +
                // "inviteRegister/AB12".
                String darenCode = DogUtil.sharedAccount().getMyUserinfoMessage().getInviteCode();
                shareMessage = new NewShareMessage("", "铲屎的，让我们一起来挣狗粮吧",
                        "犬易，让天下没有难养的狗", Constants.WEB_VIEW_HOST + "inviteRegister/" + darenCode);
            }

            ShareDialog shareDialog = new ShareDialog(mContext, shareMessage);
            shareDialog.show();
        }

    }

    //运动轨迹地图分享
    public static class ShareShareMapInfo implements ShareLister {

        @Override
        public void setShareDate(Object data, Context mContext) {

            // Only id and img are read from the input. The description and title are fixed texts,
            // and the URL is WEB_VIEW_HOST + "motion_map_share/" + id.
            NewShareMessage info = (NewShareMessage) data;
            String url = Constants.WEB_VIEW_HOST + "motion_map_share/" + info.id;
            String img = info.img;
            NewShareMessage shareMessage = new NewShareMessage(img, "快来加油，我能听见哦！",
                    "我正在犬易上遛狗，速速围观！", url
            );

            ShareDialog shareDialog = new ShareDialog(mContext, shareMessage);
            shareDialog.show();
        }

    }

    //首页热门和关注带有视频的分享
    public static class ShareCircleVideo implements ShareLister {

        @Override
        public void setShareDate(Object data,Context mContext) {
            // Expects a MessageVideoVO. It does not check the message type and always uses the
            // video URL prefix with this object's cover image.
            MessageVideoVO videoDetailsMessage = (MessageVideoVO) data;
            String img = videoDetailsMessage.getVideoCover();
            Integer messageId = videoDetailsMessage.getMessageId();
            String nickname = videoDetailsMessage.getNickName();
            SPUtils.putInt(DogUtil.getContext(), "web_msgId", messageId);//本地临时保存他
            String url = ShareUtilV2.SHARE_URL_CIRCLE_VIDEO + messageId;

            String title = nickname + "的动态-" + mContext.getResources().getString(R.string.app_name);


            NewShareMessage shareMessage = new NewShareMessage(img, videoDetailsMessage.getMessageInfo(), title, url, 7, 3, messageId);
            ShareDialog shareDialog = new ShareDialog(mContext, shareMessage);
            shareDialog.show();
        }

    }

    //首页热门和关注带有视频的分享
    public static class ShareVideoOInfo implements ShareLister {

        @Override
        public void setShareDate(Object data,Context mContext) {
            // Follows the same steps as ShareCircleInfo but reads a MessageDetailVO, taking files
            // from getFiles() and the name from getNickName().
            MessageDetailVO messageVO = (MessageDetailVO) data;
            String img = "";
            String messageType = messageVO.getMessageType();
            if ("1".equals(messageType)) {
                //视频
                img = messageVO.getVideoCover();
            } else if ("0".equals(messageType)) {
                //图片
                try {
                    img = messageVO.getFiles().get(0).getFileUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Integer messageId = messageVO.getMessageId();
            String msgType = messageVO.getMessageType();
            String nickname = messageVO.getNickName();
            SPUtils.putInt(DogUtil.getContext(), "web_msgId", messageId);//本地临时保存他
            String url = "";
            // As in the other circle listers, type "2" and the default branch build the same URL,
            // so only "1" changes the result.
            switch (msgType) {
                case "1":
                    //视频
                    url = ShareUtilV2.SHARE_URL_CIRCLE_VIDEO + messageId;
                    break;
                case "2":
                    url = ShareUtilV2.SHARE_URL_CIRCLE_NWEEST + messageId;
                    break;
                default:
                    url = ShareUtilV2.SHARE_URL_CIRCLE_NWEEST + messageId;
                    break;
            }

            String title = nickname + "的动态-" + mContext.getResources().getString(R.string.app_name);
            NewShareMessage shareMessage = new NewShareMessage(img, messageVO.getMessageInfo(), title, url, 2, 3, messageId);
            ShareDialog shareDialog = new ShareDialog(mContext, shareMessage);
            shareDialog.show();
        }

    }

    //首页热门和关注 只有 背景图和文字的分享
    public static class ShareOnlyPicInfo implements ShareLister {

        @Override
        public void setShareDate(Object data,Context mContext) {
            // Shares a Bitmap only. No url, title or image URL is set, and the description is
            // cleared explicitly. Type 9 and content type 0 are set before the bitmap.
            NewShareMessage shareMessage = new NewShareMessage();
            shareMessage.setDescription(null);
            shareMessage.setType(9);
            shareMessage.setContentType(0);
            Bitmap bitmap = (Bitmap) data;
            shareMessage.setBitmap(bitmap);
            ShareDialog shareDialog = new ShareDialog(mContext, shareMessage);
            shareDialog.show();
        }

    }

    //推广分享
    public static class ShareSearchPetBitmap implements ShareLister {

        @Override
        public void setShareDate(Object data,Context mContext) {
            // Builds the same bitmap-only message as ShareOnlyPicInfo. The dialog differs and
            // waits for the save to finish.
            NewShareMessage shareMessage = new NewShareMessage();
            shareMessage.setDescription(null);
            shareMessage.setType(9);
            shareMessage.setContentType(0);
            Bitmap bitmap = (Bitmap) data;
            shareMessage.setBitmap(bitmap);
            // mContext must be a FragmentActivity, or this cast throws. The bitmap is saved first,
            // and the dialog opens only inside the callback with the string it receives. The
            // message built above is captured by the lambda, so it must not be changed afterwards.
            DogUtil.saveImgToPicturesWithBackPath((FragmentActivity) mContext, bitmap, s -> {
                new SearchPetShareDialog(mContext, shareMessage, s).show();
            });
        }

    }
}
