/*
 * ProgressBar subclass that defaults to the small platform spinner style and is always
 * indeterminate.
 */
package com.by.aidog.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning "loading" indicator of the list footer and the web pages.
 */
public class LoadingIndicatorView extends ProgressBar {

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        // With no style given, it uses the platform's small progress-bar style attribute.
        this(context, attrs, android.R.attr.progressBarStyleSmall);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so it overrides any indeterminate value set in XML; the bar never
        // shows a determinate amount.
        setIndeterminate(true);
    }
}
