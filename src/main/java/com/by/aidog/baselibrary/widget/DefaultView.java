/*
 * A FrameLayout inflates the empty-state layout into itself. setMode fills the image and the text
 * from a Type entry, and setMessage replaces only the text. Whichever of the two is called last
 * decides the message.
 */
package com.by.aidog.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.databinding.DefaultNoDataBinding;

/**
 * The "nothing here" view shown in place of an empty list: a picture and a message, chosen by
 * its Type.
 */
public class DefaultView extends FrameLayout {

    /**
     * NO_SEARCH is its only entry; each new entry needs an image resource and a message.
     */
    public enum Type {
        /** a search found nothing */
        NO_SEARCH(R.mipmap.ic_empty_search, "抱歉，未搜索到相应结果");

        private final int image;
        private final String message;

        Type(int image, String message) {
            this.image = image;
            this.message = message;
        }
    }

    private final DefaultNoDataBinding binding;

    public DefaultView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so the binding is always
        // inflated.
        this(context, null);
    }

    public DefaultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DefaultNoDataBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setMode(Type type) {
        // A null type is ignored and the image and text already shown stay as they were.
        if (type == null) return;
        binding.imageView.setImageResource(type.image);
        binding.tvMessage.setText(type.message);
    }

    /**
     * Keeps the current image; a later setMode call overwrites this text again.
     */
    public void setMessage(String message) {
        binding.tvMessage.setText(message);
    }
}
