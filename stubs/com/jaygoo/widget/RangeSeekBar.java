// Stand-in for RangeSeekBar 3.x (com.jaygoo.widget), not served by any registry:
// a seek bar with one thumb (the left value, 0-100; the right value is the maximum) along a horizontal
// track; dragging the thumb reports the value to the OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library, whose bar can be switched between single and range mode and takes its bounds
 * and value from setRange and setProgress, this stub keeps one thumb on a fixed 0-100 range that
 * only a drag can move.
 */
public class RangeSeekBar extends View {
    protected static final float MIN = 0f;
    protected static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float mValue = MIN;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(0x80FFFFFF);
        trackPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /** Where along the track (0 = start, 1 = end) the event lies. */
    protected float fractionOf(MotionEvent event) {
        float length = getWidth() - 2 * thumbRadius;
        return length <= 0 ? 0 : (event.getX() - thumbRadius) / length;
    }

    /** The thumb's centre for a value fraction (0..1), as {x, y}. */
    protected float[] thumbAt(float fraction) {
        return new float[]{thumbRadius + fraction * (getWidth() - 2 * thumbRadius), getHeight() / 2f};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] start = thumbAt(0);
        float[] end = thumbAt(1);
        canvas.drawLine(start[0], start[1], end[0], end[1], trackPaint);
        float[] thumb = thumbAt((mValue - MIN) / (MAX - MIN));
        canvas.drawCircle(thumb[0], thumb[1], thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, true);
                }
                moveTo(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(MotionEvent event) {
        float fraction = Math.max(0f, Math.min(1f, fractionOf(event)));
        float value = MIN + fraction * (MAX - MIN);
        if (value != mValue) {
            mValue = value;
            invalidate();
            if (mListener != null) {
                mListener.onRangeChanged(this, mValue, MAX, true);
            }
        }
    }
}
