/*
 * Provides a popup base that builds its content from a subclass's createView during construction
 * and fills the screen when made with just a Context. Taps on the root view dismiss the popup, so
 * subclasses keep taps inside their panels by giving inner views their own click listeners.
 * setContentView adds a back-key handler that asks an optional OnBackListener before dismissing.
 */
package com.by.aidog.baselibrary.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;

public abstract class BaseDogPopupWindow extends PopupWindow {
    private Context mContext;
    protected final View rootView;
    private boolean isInterceptOnBack = true;

    OnBackListener onBackListener;

    public BaseDogPopupWindow(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        // createView runs inside this superclass constructor, before the subclass's own field
        // initializers, so a subclass field assigned there must not have an initializer or it
        // would be reset afterwards.
        rootView = createView(LayoutInflater.from(mContext),mContext);
        rootView.setOnClickListener((v)->dismiss());
        setFocusable(true);
        setOutsideTouchable(true);
        TypedValue attrValue = DogUtil.getAttrValue(mContext, R.attr.showPopupWindowColor);
        setBackgroundDrawable(new ColorDrawable(attrValue.data));
        setContentView(rootView);
    }

    public BaseDogPopupWindow(Context context) {
        this(context, null, 0);
        // Only this constructor sets full-screen width and height; the other two keep
        // PopupWindow's default size.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BaseDogPopupWindow(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public void setContentView(View contentView) {
        // 拦截返回
        if (isInterceptOnBack) {
            contentView.setOnKeyListener((view, keyCode, keyEvent) -> {
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    // Both the down and up events of Back are consumed, and only the up event
                    // acts, so one press is handled once.
                    if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    if (onBackListener != null) {
                        // A listener that returns true keeps the popup open.
                        if (onBackListener.onBack()) {
                            return true;
                        }
                    }
                    dismiss();
                    return true;
                }
                return false;
            });
        }
        super.setContentView(contentView);
    }

    protected abstract View createView(LayoutInflater inflater, Context context);


    /**
     * Read only inside setContentView, which the constructor has already run, so this affects only
     * content views set afterwards.
     */
    public void setInterceptOnBack(boolean interceptOnBack) {
        isInterceptOnBack = interceptOnBack;
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    public void setOnContainerClickListener(OnContainerClickListener onClickListener) {
        // Replaces the dismiss-on-tap listener that the constructor put on the root view.
        this.getContentView().setOnClickListener(onClickListener);
    }

    public interface OnBackListener {
        boolean onBack();
    }

    public interface OnContainerClickListener extends View.OnClickListener {}
}
