/*
 * Subclass of DogCheckBox that adds no code beyond passing its three constructors through, so it
 * behaves exactly as DogCheckBox, including the silent setChecked(checked, false).
 */
package com.by.aidog.baselibrary.widget.checkbox;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The like (agree) toggle with its count as text.
 */
public class DogAgreeCheckBox extends DogCheckBox {

    public DogAgreeCheckBox(Context context) {
        super(context);
    }

    /**
     * The attrs constructor is the one layout inflation calls.
     */
    public DogAgreeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DogAgreeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
