/*
 * A RecyclerView whose height can be capped by a layout attribute. inti reads the cap once at
 * construction, and onMeasure clamps the measured height to it after normal measuring.
 */
package com.by.aidog.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;

public class MaxLimitRecyclerView extends RecyclerView {
    /**
     * -1 means no cap; any value of 0 or above is applied, including 0.
     */
    private int mMaxHeight = -1;

    public MaxLimitRecyclerView(Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti(attrs);
    }

    private void inti(AttributeSet attrs) {
        if (getContext() == null || attrs == null) {
            return;
        }
        TypedArray ta = null;
        try {
            ta = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView);
            // Index 0 is the first attribute of the MaxLimitRecyclerView styleable. Read errors
            // are printed and leave the cap at -1, and the array is recycled on every path.
            if (ta.hasValue(0)) {
                mMaxHeight = ta.getDimensionPixelOffset(0, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        boolean hasMaxHeight = (mMaxHeight >= 0);
        DogUtil.l("MaxLimitRecyclerView").e("onMeasure"+mMaxHeight);
        if (hasMaxHeight) {
            int height = getMeasuredHeight();
            // Example: with a 600px cap, content measuring 900px is cut to 600px, while 400px
            // stays 400px; the width is kept as measured.
            height = getMeasuredHeight() > mMaxHeight ? mMaxHeight : height;
            DogUtil.l("MaxLimitRecyclerView").e("onMeasure"+mMaxHeight+":::"+height+"::::"+getMeasuredWidth());
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
