/*
 * Offers the ShareDialog share targets on its own layout, plus a community option that starts a
 * post with a local image. Clicks from the five buttons arrive in onViewClicked, which picks the
 * action by view id and dismisses the dialog in every branch. Each share branch builds a
 * ShareUtilV2 from the stored context and message. The community branch instead hands a LocalMedia
 * built from path to LaunchFragment.
 */
package com.dorsator.app.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.widget.share.NewShareMessage;
import com.dorsator.app.modules.launch_circle.CircleLaunchConfig;
import com.dorsator.app.modules.launch_circle.LaunchFragment;
import com.dorsator.app.util.ShareUtilV2;
import com.luck.picture.lib.entity.LocalMedia;

public class SearchPetShareDialog extends ShareDialog {

        /**
         * ShareDialog's context field is private, so this class keeps its own reference for the
         * casts and the launch below.
         */
        private Context        context;
        private String         path;
        private NewShareMessage shareMessage;

        public SearchPetShareDialog(Context context, NewShareMessage shareMessage, String path) {
            super(context, shareMessage);
            this.context = context;
            this.shareMessage = shareMessage;
            this.path = path;
        }

        @Override
        protected int setDialogLayout() {
            return R.layout.search_pet_dialog_share;
        }

        /**
         * Replaces the parent's handler, so clicks routed through target.onViewClicked by either
         * binding class land here. The context must be an Activity, or the casts below throw
         * ClassCastException. Unlike the parent, this handler has no Weibo branch.
         */
        @Override
        @OnClick({R.id.share_weixinitem, R.id.share_qqfriend, R.id.share_circle, R.id.share_qq_space, R.id.share_community})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.share_weixinitem:
                    ShareUtilV2.get((Activity) context, shareMessage).shareWeixin();
                    dismiss();
                    break;
                case R.id.share_circle:
                    ShareUtilV2.get((Activity) context, shareMessage).shareCircle();
                    dismiss();
                    break;
                case R.id.share_qqfriend:
                    ShareUtilV2.get((Activity) context, shareMessage).shareQQ();
                    dismiss();
                    break;
                case R.id.share_qq_space:
                    ShareUtilV2.get((Activity) context, shareMessage).shareQQZone();
                    dismiss();
                    break;
                case R.id.share_community:
                    // With a null or empty path nothing is launched, but the dialog still closes.
                    // The media is typed as image/jpeg regardless of the file's actual format.
                    if (!TextUtils.isEmpty(path)) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPictureType("image/jpeg");
                        localMedia.setPath(path);
                        LaunchFragment.skip(context, localMedia, new CircleLaunchConfig(context));
                    }
                    dismiss();
                    break;
            }
        }
    }
