/*
 * Shows a cancellable reminder dialog whose add button hands control to a callback supplied by the
 * caller.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.aidog.R;

public class PetRemindDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    TextView     tvTitle;
    @BindView(R.id.tvAdd)
    TextView     tvAdd;
    private OnJumpClickListener listener;

    public PetRemindDialog(Context context) {
        super(context);
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_pet_remind;
    }

    @Override
    protected void initView() {
        // Both a tap outside the dialog and the back key close it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick(R.id.tvAdd)
    public void onViewClicked() {
        // With no listener set the click does nothing, and in neither case is the dialog dismissed
        // here.
        if (listener != null) {
            listener.jump();
        }
    }

    /**
     * Returns this so it can be chained after the constructor; passing null clears the callback.
     */
    public PetRemindDialog setOnJumpClickListener(OnJumpClickListener listener) {
        this.listener = listener;
        return this;
    }

    @FunctionalInterface
    public interface OnJumpClickListener {
        /**
         * 确定
         */
        void jump();
    }
}
