/*
 * RecyclerView subclass that only passes its three constructors through, so it behaves as a plain
 * RecyclerView.
 */
package com.by.aidog.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView.
 */
public class DogRecyclerView extends RecyclerView {

    public DogRecyclerView(Context context) {
        super(context);
    }

    /**
     * The attrs constructor is the one layout inflation calls for the view in XML.
     */
    public DogRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes a default style attribute straight to RecyclerView.
     */
    public DogRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
