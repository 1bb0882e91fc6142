/*
 * Popup builder showing one cover image with a close button. Tapping the close button dismisses
 * the popup; tapping the image runs the caller's listener and then dismisses it. Both handlers use
 * the window stored by build(), so build() must be called before either view can be tapped.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.lanvidor.library.widget.popup.PopupWindowBuilder;

public class ActionPopup extends PopupWindowBuilder {
    private ImageView ivCover, ivClose;
    private PopupWindowBuilder.DiyPopupWindow popupWindow;

    public ActionPopup(@NonNull Context content) {
        super(content);
    }

    @Override
    protected View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.popup_action_in, null, false);
    }

    @Override
    protected void createdView(View contentView) {
        ivCover = contentView.findViewById(R.id.ivCover);
        ivClose = contentView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Loads the image from url into ivCover and returns this for chaining; listener must be
     * non-null, and ivCover must already have been found by createdView.
     */
    public ActionPopup setImage(String url, View.OnClickListener listener) {
        DogUtil.image(ivCover).load(url).into(ivCover);
        ivCover.setOnClickListener(v -> {
            listener.onClick(v);
            popupWindow.dismiss();
        });
        return this;
    }

    @Override
    public DiyPopupWindow build() {
        popupWindow = super.build();
        return popupWindow;
    }
}
