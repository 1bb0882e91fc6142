/*
 * Confirmation dialog with the same chained setters and OK/Cancel flow as ConfirmDialog, but with
 * its own layout, no divider views and a computed width. OK and Cancel each run their optional
 * listener, then dismiss. The constructor hides the cancel button until
 * setButtonCancelVisibility(true) is called.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;

public class ConfirmNewDialog extends BaseDialog {
    @BindView(R.id.tv_confirm_title)
    TextView tvConfirmTitle;
    @BindView(R.id.tv_confirm_message)
    TextView tvConfirmMessage;
    @BindView(R.id.Button_Cancel)
    Button ButtonCancel;
    @BindView(R.id.Button_OK)
    Button ButtonOK;

    /**
     * Optional listeners. When one is null, its button only dismisses.
     */
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmNewDialog(Context context) {
        super(context, R.style.confirm_dialog);
        setButtonCancelVisibility(false);
    }

    public OnCancelListener getCancelListener() {
        return cancelListener;
    }

    public ConfirmNewDialog setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmNewDialog setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected void initView() {
        // Listeners run before dismiss, so they still see the dialog open.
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

    public ConfirmNewDialog setTitle(String title) {
        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(title)) {
            tvConfirmTitle.setText(title);
            tvConfirmTitle.setVisibility(View.VISIBLE);
        } else {
            tvConfirmTitle.setVisibility(View.GONE);
        }
        return this;
    }

    public ConfirmNewDialog setTitleSize(int size) {
        tvConfirmTitle.setTextSize(size);
        return this;
    }

    public ConfirmNewDialog setMessage(String message) {
        // A null or empty message leaves the layout's text unchanged.
        if (!TextUtils.isEmpty(message)) {
            tvConfirmMessage.setText(message);
        }
        return this;
    }

    public ConfirmNewDialog setMessageColor(int color) {
        // -1 is the skip value. As a packed ARGB int, -1 equals opaque white, so white cannot be
        // applied here.
        if (color != -1) {
            tvConfirmMessage.setTextColor(color);
        }
        return this;
    }

    public ConfirmNewDialog setMessage(Spannable message) {
        if (!TextUtils.isEmpty(message)) {
            tvConfirmMessage.setText(message);
        }
        return this;
    }

    public ConfirmNewDialog setMessageSize(int size) {
        tvConfirmMessage.setTextSize(size);
        return this;
    }

    public ConfirmNewDialog setButtonOKText(String text) {
        // Empty text keeps the layout's label, and the Cancel setter follows the same rule.
        if (!TextUtils.isEmpty(text)) {
            ButtonOK.setText(text);
        }
        return this;
    }

    public ConfirmNewDialog setButtonCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            ButtonCancel.setText(text);
        }
        return this;
    }

    public ConfirmNewDialog setButtonOKColor(int color) {
        ButtonOK.setTextColor(color);
        return this;
    }

    public ConfirmNewDialog setButtonOKSize(int size) {
        ButtonOK.setTextSize(size);
        return this;
    }

    public ConfirmNewDialog setButtonCancelColor(int color) {
        ButtonCancel.setTextColor(color);
        return this;
    }

    public ConfirmNewDialog setButtonCancelTextSize(int size) {
        ButtonCancel.setTextSize(size);
        return this;
    }

    /**
     * There is no divider here, so only the button is shown or hidden. GONE frees its space.
     */
    public ConfirmNewDialog setButtonCancelVisibility(boolean visibility) {
        ButtonCancel.setVisibility(visibility ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_confirm_new_layout;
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

    @Override
    protected int getWidth() {
        DisplayMetrics dm = DogUtil.getContext().getResources().getDisplayMetrics();
        int wid = Math.min(dm.widthPixels, dm.heightPixels);
        return wid - DogUtil.dip2px(90.0F);
    }
}
