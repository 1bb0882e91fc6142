/*
 * Subclass of DogCheckBox that adds no code beyond passing its three constructors through, so it
 * behaves exactly as DogCheckBox, including the silent setChecked(checked, false).
 */
package com.by.aidog.baselibrary.widget.checkbox;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The show-password toggle of a password field.
 */
public class DogEyeCheckBox extends DogCheckBox {

    public DogEyeCheckBox(Context context) {
        super(context);
    }

    /**
     * The attrs constructor is the one layout inflation calls.
     */
    public DogEyeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DogEyeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
