// Stand-in for ViewPagerHelper (com.zhengsr.viewpagerlib), not served by any registry:
// a row of dots, one per page; the current page's dot is white and larger, the others in the normal colour.
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ZoomIndicator extends LinearLayout {
    private static final float SELECTED_SCALE = 1.5f;
    private int mNormalColor = Color.GRAY;
    private int mSelected;

    public ZoomIndicator(Context context) {
        this(context, null);
    }

    public ZoomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
        select(mSelected);
    }

    /** One dot per page (none for a single page). */
    public void setCount(int count) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        select(0);
    }

    public void select(int index) {
        mSelected = index;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(i == index ? Color.WHITE : mNormalColor);
            View dot = getChildAt(i);
            dot.setBackground(oval);
            dot.setScaleX(i == index ? SELECTED_SCALE : 1f);
            dot.setScaleY(i == index ? SELECTED_SCALE : 1f);
        }
    }
}
