/*
 * Builder for the toast popup that also serves as its PopupToastController, so the object
 * PopupUtil returns can change the message, content or background and close the window. State set
 * before build is stored in the views or fields and applied when build creates the window;
 * popupWindow stays null until then, which isShow, isDismiss and dismiss treat as not showing.
 */
package com.lanvidor.library.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvidor.library.R;

public class ToastPopupWindowBuilder extends PopupWindowBuilder implements PopupToastController {
    private final Context context;
    private FrameLayout flContainer;
    private TextView tvMessage;

    public ToastPopupWindowBuilder(Context context) {
        super(context);
        // Assigned after the base constructor has run inflateView and createdView, so those must
        // not use it.
        this.context = context;
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.popup_app_toast_box, null);
    }

    @Override
    protected void createdView(View view) {
        flPopupContainer = view.findViewById(R.id.flPopupContainer);
        flContainer = view.findViewById(R.id.flContainer);
        tvMessage = view.findViewById(R.id.tvMessage);

        // Empty listeners make both containers clickable so they consume taps; setClickBackDismiss
        // later replaces the outer one with a closing listener.
        flContainer.setOnClickListener(view1 -> {

        });
        flPopupContainer.setOnClickListener(view1 -> {

        });
    }

    private FrameLayout flPopupContainer;
    /**
     * Null means no background chosen, and build keeps the transparent default.
     */
    private Integer color;

    public ToastPopupWindowBuilder setMessage(String string) {
        tvMessage.setText(string);
        return this;
    }

    @Override
    public PopupToastController setClickBackDismiss() {
        flPopupContainer.setOnClickListener(v -> popupWindow.dismiss());
        return this;
    }

    @Override
    public PopupToastController setContainerView(OnCreateView onCreateView) {
        flContainer.removeAllViews();
        flContainer.addView(onCreateView.createView(flContainer), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public PopupToastController setBackground(int color) {
        this.color = color;
        // Before build the color is only stored; build applies it.
        if (popupWindow != null)
            popupWindow.setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    @Override
    public PopupToastController setBackgroundResource(int color) {
        // Resolves the color resource id to a color value first.
        return setBackground(context.getResources().getColor(color));
    }

    @Override
    public DiyPopupWindow build() {
        popupWindow = super.build();

        if (this.color != null)
            popupWindow.setBackgroundDrawable(new ColorDrawable(this.color));
        return popupWindow;
    }

    private DiyPopupWindow popupWindow;

    @Override
    public PopupToastController setToastMessage(String message) {
        return setMessage(message);
    }

    @Override
    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public boolean isDismiss() {
        // A window not yet built counts as dismissed.
        return popupWindow == null || !popupWindow.isShowing();
    }

    @Override
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }
}
