/*
 * Shares a NewShareMessage to QQ, QQ Zone, WeChat, WeChat Moments or Weibo through the Umeng
 * ShareAction API, and reports a forward to the backend after a successful share. A caller gets an
 * instance from get and then calls one of the platform methods. Each of those records a platform
 * code in type and hands off to startShare, which builds either a bare image share or a web-link
 * share. The inner ShareListener receives the outcome and shows a toast; on success it picks the
 * backend forward request by matching substrings of the message URL and passes along the stored
 * type.
 */
package com.dorsator.app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.widget.share.NewShareMessage;
import com.dorsator.app.widget.dialog.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ShareUtilV2 {

    /**分享到主题*/
    public static final int SHARE_TOPIC = 0;
    /**分享到其他*/
    public static final int SHARE_OTHER = 1;
    /**分享到动态*/
    public static final int SHARE_CIRCLE = 2;
    /**分享到部落*/
    public static final int SHARE_TRIBE = 3;
    /**遛狗轨迹*/
    public static final int SHARE_SPORT_MAP = 4;
    /**分享H5*/
    public static final int SHARE_H5 = 5;
    /**圈子列表*/
    public static final int SHARE_CIRCLE_DETAIL = 6;
    /**圈子视频详情*/
    public static final int SHARE_CIRCLE_VIDEO = 7;
    /**分享视频*/
    public static final int SHARE_VIDEO = 8;
    /**只分享图片*/
    public static final int SHARE_ONLY_IMAGE = 9;
    /**发现宠物搜索宠物*/
    public static final int SHARE_SEARCH_PET_IMAGE = 10;
    /**类型为分享图片*/
    public static final int SHARE_CONTENT_IMAGE = 0;
    /**类型为分享文件*/
    public static final int SHARE_CONTENT_FILE = 1;
    /**类型为分享URL*/
    public static final int SHARE_CONTENT_URL= 2;
    /**类型为分享其它*/
    public static final int SHARE_CONTENT_OTHER= 3;
    
    /**线上活动类型的分享*/
    public static final int SHARE_ONLINE = 111;
    /**线下活动类型的分享*/
    public static final int SHARE_OFFLINE = 222;

    public static final String SHARE_URL_TOPIC  = Constants.WEB_VIEW_HOST + "updateArticle_particulars_all/";

    public static final String SHARE_URL_CIRCLE_NWEEST = Constants.WEB_VIEW_HOST + "newest_all_particulars/";

    public static final String SHARE_URL_CIRCLE_VIDEO = Constants.WEB_VIEW_HOST + "Video_Sharing/";

    private NewShareMessage shareMessage;
    private ShareDialog shareDialog;
    private Activity activity;
    /**
     * Platform code sent with forward requests: 1 for QQ and QQ Zone, 2 for WeChat and Moments, 0
     * for Weibo. It stays null until a platform method runs, and startShare is reached only from
     * those methods, so the listener always sees it set.
     */
    private Integer type;

    private ShareUtilV2(Activity activity,NewShareMessage shareMessage,ShareDialog shareDialog){
        this.shareMessage = shareMessage;
        this.activity = activity;
        this.shareDialog = shareDialog;
    }
    private ShareUtilV2(Activity activity,NewShareMessage shareMessage){
        this.shareMessage = shareMessage;
        this.activity = activity;
    }

    public static ShareUtilV2 get(Activity activity,NewShareMessage shareMessage){
        return new ShareUtilV2(activity,shareMessage);
    }
    public static ShareUtilV2 get(ShareDialog shareDialog,Activity activity,NewShareMessage shareMessage){
        return new ShareUtilV2(activity,shareMessage,shareDialog);
    }

    public void shareQQ(){
        type = 1;
        startShare(SHARE_MEDIA.QQ);
    }
    public void shareQQZone(){
        type = 1;
        startShare(SHARE_MEDIA.QZONE);
    }
    public void shareWeixin(){
        type = 2;
        startShare(SHARE_MEDIA.WEIXIN);
    }
    public void shareCircle(){
        type = 2;
        startShare(SHARE_MEDIA.WEIXIN_CIRCLE);
    }
    public void ShareWeibo(){
        type = 0;
        startShare(SHARE_MEDIA.SINA);
    }

    /**
     * Shows a toast and stops when there is no message. Otherwise the image is taken from the
     * first available source: the img URL, then the bitmap, then a fixed default image under the
     * backend static host.
     */
    private void startShare(SHARE_MEDIA share_media) {
        UMWeb web = null;
        if (shareMessage == null) {
            DogUtil.showDefaultToast("没有分享的数据类 shareMessage");
            return;
        }

        UMImage image;
        String url = shareMessage.img;
        if(!TextUtils.isEmpty(url)){
            image = new UMImage(activity,url);
        }else if(shareMessage.bitmap != null){
            image = new UMImage(activity,shareMessage.bitmap);
        }else {
            image = new UMImage(activity,Constants.backend("https://static.app.example/")+"dog/657d1ecc6f594183aeae165dd199cc04.jpg");
        }
        //仅分享图片
        if (shareMessage.getType() == SHARE_ONLY_IMAGE){
            // For image-only shares the thumbnail prefers the bitmap over the img URL, the reverse
            // of the order used for the main image above, and no link, title or text is sent.
            image.setThumb(shareMessage.bitmap != null ? new UMImage(activity, shareMessage.bitmap) :  new UMImage(activity, shareMessage.img));
            new ShareAction(activity).setPlatform(share_media).setCallback(new ShareListener()).withMedias(image).share();
        }else {
            // A link share needs a non-empty url; without one the method returns with no toast and
            // no listener callback.
            if(shareMessage.url == null || shareMessage.url.isEmpty()){
                return;
            }
            web = new UMWeb(shareMessage.url);
            web.setTitle(shareMessage.title);
            web.setThumb(image);
            // A null or empty description falls back to defalutDescription.
            web.setDescription(TextUtils.isEmpty(shareMessage.description) ? shareMessage.defalutDescription : shareMessage.description);
            new ShareAction(activity).setPlatform(share_media).setCallback(new ShareListener()).withMedia(web).withText("").share();
        }
    }

    /**
     * Non-static so that it can read shareMessage and type from the instance that started the
     * share.
     */
    private class ShareListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DogUtil.showDefaultToast("分享成功");
            // At most one forward request is sent. The branches are tested in order and the first
            // URL substring match wins, so a URL that matches none, or a null URL, only shows the
            // success toast.
            if (shareMessage.getUrl() == null){
                return;
            }
            if (shareMessage.getUrl().contains("online_activities_share")){
                DogUtil.httpUser()
                        .transpondActivityOnline(DogUtil.sharedAccount().getUserId(),shareMessage.getId(),type)
                        .start();
            }else if (shareMessage.getUrl().contains("activityOffline_share")){
                DogUtil.httpUser()
                        .transpondActivityOffline(DogUtil.sharedAccount().getUserId(),shareMessage.getId(),type)
                        .start();
            }else if (shareMessage.getUrl().contains(SHARE_URL_TOPIC)){
                DogUtil.httpUser()
                        .transpondTopicPaper(DogUtil.sharedAccount().getUserId(), shareMessage.getId(), type)
                        .start();
            }else if (shareMessage.getUrl().contains(SHARE_URL_CIRCLE_VIDEO) || shareMessage.getUrl().contains(SHARE_URL_CIRCLE_NWEEST)) {
                // Circle video and newest-circle shares report the message id saved under the
                // web_msgId preference instead of shareMessage's id, and they send type as a
                // string.
                DogUtil.httpUser()
                        .transpondSave(DogUtil.sharedAccount().getUserId(), SPUtils.getInt(DogUtil.getContext(),"web_msgId"),String.valueOf(type))
                        .start();
            }else if (shareMessage.getUrl().contains("tribeShare")){
                DogUtil.httpUser()
                        .tribeTranspond(DogUtil.sharedAccount().getUserId(), shareMessage.getId(), type)
                        .start();
            }


        }


        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // A message containing "2008" picks a toast that names the platform's app as not
            // installed; any other error, or a platform not listed, gets the generic failure
            // toast.
            if (throwable.getMessage().contains("2008")) {
                switch (share_media) {
                    case WEIXIN:
                    case WEIXIN_CIRCLE:
                        DogUtil.showDefaultToast("微信应用未安装");
                        break;
                    case SINA:
                        DogUtil.showDefaultToast("微博应用未安装");
                        break;
                    case QQ:
                    case QZONE:
                        DogUtil.showDefaultToast("QQ应用未安装");
                        break;

                    default:
                        DogUtil.showDefaultToast("分享失败");
                        break;
                }
            } else {
                DogUtil.showDefaultToast("分享失败");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            DogUtil.showDefaultToast("分享取消");
        }
    }


    /**
     * Re-encodes bmp as JPEG at falling quality until the output is at most 32 KB, then decodes
     * that output. Quality starts at 100 and drops by 10 after each pass of the loop, so the
     * lowest quality tried is 10, and that encoding is returned even if it is still larger. Size
     * is counted in whole kilobytes by integer division, so 33,791 bytes counts as 32 and ends the
     * loop.
     */
    private Bitmap compressImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > 32 && options > 0) {
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

}
