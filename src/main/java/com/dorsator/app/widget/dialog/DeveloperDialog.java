/*
 * Dialog that shows the signed-in account's user id and offers two choices. Each choice stores its
 * own value under the "DEV_ID" preference key, closes the current activities through
 * MainApplication and reopens MainActivity.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.common.MainApplication;
import com.dorsator.app.MainActivity;

public class DeveloperDialog extends BaseDialog {

    @BindView(R.id.tv_userId)
    TextView tvUserId;

    public DeveloperDialog(Context context) {
        super(context);
    }

    @Override
    protected int dialogStyle() {
        return 3;
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_developer;
    }

    @Override
    protected void initView() {
        // String.valueOf turns whatever getUserId returns into text before it goes into the
        // "userId: %s" label.
        tvUserId.setText(String.format("userId: %s", String.valueOf(DogUtil.sharedAccount().getUserId())));
    }

    @OnClick({R.id.tv_debug, R.id.tv_release})
    public void onViewClicked(View view) {
        // Both cases run the same three steps and differ only in the stored value, which is
        // written before the activity restart starts.
        switch (view.getId()) {
            case R.id.tv_debug:
                SPUtils.putString("DEV_ID", "DEV_ID");
                MainApplication.closeActivity();
                MainActivity.skip(mContext);
                break;
            case R.id.tv_release:
                SPUtils.putString("DEV_ID", "release");
                MainApplication.closeActivity();
                MainActivity.skip(mContext);
                break;
        }
        // Runs after either case, and also for any other id that reaches this method, so every
        // click closes the dialog.
        dismiss();
    }
}
