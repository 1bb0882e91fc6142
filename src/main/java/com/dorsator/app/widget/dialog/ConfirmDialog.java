/*
 * Two-button confirmation dialog set up through chained setters that each return the dialog. OK
 * and Cancel each run their optional listener and then dismiss. The constructor hides the cancel
 * button and its divider view2, so a caller needs setButtonCancelVisibility(true) to offer Cancel.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.by.aidog.R;

public class ConfirmDialog extends BaseDialog {
    @BindView(R.id.tv_confirm_title)
    TextView tvConfirmTitle;
    @BindView(R.id.tv_confirm_message)
    TextView tvConfirmMessage;
    @BindView(R.id.Button_Cancel)
    Button ButtonCancel;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.Button_OK)
    Button ButtonOK;

    /**
     * Optional listeners. When one is null, its button only dismisses.
     */
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmDialog(Context context) {
        super(context, R.style.confirm_dialog);
        setButtonCancelVisibility(false);
    }

    public OnCancelListener getCancelListener() {
        return cancelListener;
    }

    public ConfirmDialog setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmDialog setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected void initView() {
        // The listener runs before dismiss, so it still sees the dialog open.
        ButtonCancel.setOnClickListener((view) -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        ButtonOK.setOnClickListener((view) -> {
            if (confirmListener != null) {
                confirmListener.onOK();
            }
            dismiss();
        });
    }

    public ConfirmDialog setTitle(String title) {
        // A null or empty title hides the title view instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            tvConfirmTitle.setText(title);
            tvConfirmTitle.setVisibility(View.VISIBLE);
        } else {
            tvConfirmTitle.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * TextView.setTextSize(float) treats size as scaled sp.
     */
    public ConfirmDialog setTitleSize(int size) {
        tvConfirmTitle.setTextSize(size);
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        // A null or empty message leaves the layout's text in place.
        if (!TextUtils.isEmpty(message)) {
            tvConfirmMessage.setText(message);
        }
        return this;
    }

    public ConfirmDialog setMessageColor(int color) {
        // -1 means "leave the color unchanged". As a packed ARGB int, -1 is 0xFFFFFFFF (opaque
        // white), so white cannot be set through this method.
        if (color != -1) {
            tvConfirmMessage.setTextColor(color);
        }
        return this;
    }

    public ConfirmDialog setMessage(Spannable message) {
        // Same skip rule as the String overload, but spans in the text keep their styling.
        if (!TextUtils.isEmpty(message)) {
            tvConfirmMessage.setText(message);
        }
        return this;
    }

    public ConfirmDialog setMessageSize(int size) {
        tvConfirmMessage.setTextSize(size);
        return this;
    }

    public ConfirmDialog setButtonOKText(String text) {
        // Empty text keeps the layout's label, and the Cancel text setter follows the same rule.
        if (!TextUtils.isEmpty(text)) {
            ButtonOK.setText(text);
        }
        return this;
    }

    public ConfirmDialog setButtonCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            ButtonCancel.setText(text);
        }
        return this;
    }

    public ConfirmDialog setButtonOKColor(int color) {
        ButtonOK.setTextColor(color);
        return this;
    }

    public ConfirmDialog setButtonOKSize(int size) {
        ButtonOK.setTextSize(size);
        return this;
    }

    public ConfirmDialog setButtonCancelColor(int color) {
        ButtonCancel.setTextColor(color);
        return this;
    }

    public ConfirmDialog setButtonCancelTextSize(int size) {
        ButtonCancel.setTextSize(size);
        return this;
    }

    /**
     * Toggles the cancel button and view2 together. GONE removes them from the layout instead of
     * leaving empty space.
     */
    public ConfirmDialog setButtonCancelVisibility(boolean visibility) {
        ButtonCancel.setVisibility(visibility ? View.VISIBLE : View.GONE);
        view2.setVisibility(visibility ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_confirm_layout;
    }

    /**
     * 点击确定回调
     */
    @FunctionalInterface
    public interface OnConfirmListener {
        void onOK();
    }


    /**
     * 点击取消回调
     */
    @FunctionalInterface
    public interface OnCancelListener {
        void onCancel();
    }
}
