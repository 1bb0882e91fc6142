/*
 * Shows a message panel that can hold a custom view, created through Builder. The constructor
 * inflates and wires the layout, and build then sets the text and the panel width. Taps on the
 * panel itself are consumed, while taps that reach the root view dismiss the popup.
 */
package com.by.aidog.baselibrary.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;

public class DogToastPopupWindow extends BaseDogPopupWindow {
    private FrameLayout flPopupContainer;
    private FrameLayout flContainer;
    private TextView tvMessage;

    public DogToastPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater, Context context) {
        View view = inflater.inflate(R.layout.popup_app_toast_box, null);
        flPopupContainer = view.findViewById(R.id.flPopupContainer);
        flContainer = view.findViewById(R.id.flContainer);
        tvMessage = view.findViewById(R.id.tvMessage);
        // consume clicks so they don't reach the root view and dismiss the popup
        flContainer.setOnClickListener((v)->{

        });
        return view;
    }

    public TextView getTvMessage() {
        return tvMessage;
    }

    /**
     * A tap on the outer container dismisses the popup; unlike the request popup, no back listener
     * is called.
     */
    public  DogToastPopupWindow setClickBackDismiss(){
        flPopupContainer.setOnClickListener((v)->{
            dismiss();
        });
        return this;
    }

    /**
     * Removing the old children first makes each call replace the custom content.
     */
    public  DogToastPopupWindow setContainerView(OnCreateView onCreateView){
        flContainer.removeAllViews();
        flContainer.addView(onCreateView.createView( flContainer),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public static class Builder{
        private final Context context;
        private CharSequence content;
        /**
         * Panel width in pixels, applied to flContainer in build.
         */
        private int width = DogUtil.dip2px(250);

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(CharSequence content){
            this.content = content;
            return this;
        }

        public Builder setWidth(int width){
            this.width = width;
            return this;
        }

        public DogToastPopupWindow build() {
            DogToastPopupWindow dogPopupWindow = new DogToastPopupWindow(context);
            dogPopupWindow.tvMessage.setText(content);
            // Writes the width into flContainer's existing layout params instead of assigning new
            // ones.
            dogPopupWindow.flContainer.getLayoutParams().width = width;
            return dogPopupWindow;
        }
    }
}
