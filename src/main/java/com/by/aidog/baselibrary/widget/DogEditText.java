package com.by.aidog.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's DogEditText under the name the app's layouts and screens use.
 */
public class DogEditText extends com.lanvidor.library.widget.DogEditText {

    public DogEditText(Context context) {
        super(context);
    }

    public DogEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DogEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
