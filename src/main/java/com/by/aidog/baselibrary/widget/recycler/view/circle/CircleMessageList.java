/*
 * DogRecyclerView subclass that adds only the two-argument constructor, which lets it be declared
 * in XML layouts.
 */
package com.by.aidog.baselibrary.widget.recycler.view.circle;

import android.content.Context;
import android.util.AttributeSet;

import com.by.aidog.baselibrary.widget.DogRecyclerView;

/**
 * 聊天列表
 */

public class CircleMessageList extends DogRecyclerView {

    public CircleMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
