/*
 * Gives the comment package its own edit-text type, which only passes the layout constructor
 * arguments on to DogEditTextView and adds no behaviour.
 */
package com.by.aidog.baselibrary.widget.comment;

import android.content.Context;
import android.util.AttributeSet;

import com.by.aidog.baselibrary.widget.comment.old.DogEditTextView;

/**
 * DogEditTextView封装在comment包下的样式封装类
 */
public class CommentEditText extends DogEditTextView {

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
