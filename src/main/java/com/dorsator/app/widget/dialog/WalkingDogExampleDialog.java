/*
 * Dialog that can be closed only with its close or OK button, both of which just dismiss it.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.by.aidog.R;

public class WalkingDogExampleDialog extends BaseDialog {

    public WalkingDogExampleDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Touches outside the dialog no longer close it, so one of the two buttons must be used.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int dialogStyle() {
        return 3;
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_walking_example;
    }

    @OnClick({R.id.iv_close, R.id.iv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.iv_ok:
                dismiss();
                break;
            default:
                break;
        }
    }
}
