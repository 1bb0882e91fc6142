/*
 * Presents share buttons for one NewShareMessage and sends the message to the chosen platform
 * through ShareUtilV2. All five buttons are routed to onViewClicked, which switches on the view
 * id, calls the matching ShareUtilV2 method and dismisses the dialog. The message is fixed at
 * construction. Subclasses can supply another layout and override the click handler.
 */
package com.dorsator.app.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.widget.share.NewShareMessage;
import com.dorsator.app.util.ShareUtilV2;

public class ShareDialog extends BaseDialog {
        NewShareMessage shareMessage;
        @BindView(R.id.share_qqfriend)
        LinearLayout    share_qqfriend;
        private Context  context;
        private Activity activity;
        private int type = 1;

        /**
         * Leaves type at its default of 1.
         */
        public ShareDialog(Context context, NewShareMessage shareMessage) {
            super(context);
            this.context = context;
            this.shareMessage = shareMessage;
        }

        public ShareDialog(Context context, NewShareMessage shareMessage, int type) {
            super(context);
            this.context = context;
            this.shareMessage = shareMessage;
            this.type = type;
        }

        @Override
        protected int setDialogLayout() {
            return R.layout.dialog_share;
        }

        @Override
        protected void initView() {
            // A tap outside the dialog closes it.
            setCanceledOnTouchOutside(true);
        }

        @Override
        protected int dialogStyle() {
            return 3;
        }

        /**
         * Every branch casts the stored context to Activity, so the dialog must be built with an
         * Activity context. A click whose id is outside the switch does nothing and leaves the
         * dialog open.
         */
        @OnClick({R.id.share_weixinitem, R.id.share_qqfriend, R.id.share_circle, R.id.share_sinawb, R.id.share_qq_space})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.share_weixinitem:
                    // A fresh ShareUtilV2 is obtained on each click from the current context and
                    // message.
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
                case R.id.share_sinawb:
                    ShareUtilV2.get((Activity) context, shareMessage).ShareWeibo();
                    dismiss();
                    break;
            }
        }

    }
