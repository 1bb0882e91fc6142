// Stand-in for RangeSeekBar 3.x (com.jaygoo.widget), not served by any registry:
// the RangeSeekBar standing upright: the value grows from the bottom to the top.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        super(context);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float fractionOf(MotionEvent event) {
        float pad = getWidth() / 2f;
        float length = getHeight() - 2 * pad;
        return length <= 0 ? 0 : (getHeight() - pad - event.getY()) / length;
    }

    @Override
    protected float[] thumbAt(float fraction) {
        float pad = getWidth() / 2f;
        return new float[]{getWidth() / 2f, getHeight() - pad - fraction * (getHeight() - 2 * pad)};
    }
}
