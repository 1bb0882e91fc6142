package com.by.aidog.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A cut-off rule: a thin grey line across its width that separates two blocks. With
 * wrap_content it is one pixel high.
 */
public class CutOffRuleView extends View {

    public CutOffRuleView(Context context) {
        this(context, null);
    }

    public CutOffRuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutOffRuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#E6E6E6"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(Math.max(1, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
