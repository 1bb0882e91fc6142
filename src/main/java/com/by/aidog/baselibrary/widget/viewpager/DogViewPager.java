/*
 * ViewPager subclass with only the code and XML constructors, so it behaves as a plain ViewPager.
 */
package com.by.aidog.baselibrary.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager.
 */
public class DogViewPager extends ViewPager {

    public DogViewPager(Context context) {
        super(context);
    }

    /**
     * The attrs constructor is the one layout inflation calls.
     */
    public DogViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
