/*
 * Subclass of DogCheckBox that adds no code beyond passing its three constructors through, so it
 * behaves exactly as DogCheckBox, including the silent setChecked(checked, false).
 */
package com.by.aidog.baselibrary.widget.checkbox;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The favourite (star) toggle with its count as text.
 */
public class DogStarCheckBox extends DogCheckBox {

    public DogStarCheckBox(Context context) {
        super(context);
    }

    /**
     * The attrs constructor is the one layout inflation calls.
     */
    public DogStarCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DogStarCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
