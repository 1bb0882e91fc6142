/*
 * A ViewFlipper subclass with no behaviour of its own; both constructors pass straight to
 * ViewFlipper.
 */
package com.by.aidog.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 轮播图控件
 */
public class DogViewFlipper extends ViewFlipper {
    public DogViewFlipper(Context context) {
        super(context);
    }

    public DogViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
