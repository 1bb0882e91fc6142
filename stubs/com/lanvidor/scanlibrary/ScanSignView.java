// Stand-in for the maker's camera/scan module (com.lanvidor.scanlibrary), which no registry serves:
// the scanning line that sweeps down the view, over and over, between star() and stop().
package com.lanvidor.scanlibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ScanSignView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction = -1;

    public ScanSignView(Context context) {
        this(context, null);
    }

    public ScanSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFF2AD08F);
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void star() {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (fraction >= 0) {
            float y = fraction * getHeight();
            canvas.drawLine(0, y, getWidth(), y, linePaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
