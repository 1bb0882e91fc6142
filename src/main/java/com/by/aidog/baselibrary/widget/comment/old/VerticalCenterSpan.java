/*
 * Draws its text vertically centered between the line's top and bottom instead of on the shared
 * baseline, optionally at its own font size. getSize and draw both use the same adjusted paint, so
 * the reserved width matches the drawn text.
 */
package com.by.aidog.baselibrary.widget.comment.old;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class VerticalCenterSpan extends ReplacementSpan {

    /**
     * -1 keeps the size of the paint the layout passes in.
     */
    private float fontSizePx;

    public VerticalCenterSpan(float fontSizePx) {
        this.fontSizePx = fontSizePx;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) getCustomTextPaint(paint).measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, 
                     int y, int bottom, Paint paint) {
        final TextPaint customizedTextPaint = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = customizedTextPaint.getFontMetricsInt();
        // text居中绘制, y是baseline的位置，这里的处理是往上偏移(ascent + descent)/2，ascent是负值，所以此处需要-
        int transY = y - ((y + fm.descent + y + fm.ascent) / 2 - (bottom + top) / 2);

        canvas.drawText(text, start, end, x, transY, customizedTextPaint);
    }

    private TextPaint getCustomTextPaint(Paint m) {
        // A copy, so the caller's paint keeps its size.
        TextPaint paint = new TextPaint(m);
        // 设置字体大小
        if (fontSizePx != -1f) {
            paint.setTextSize(fontSizePx);
        }
        return paint;
    }
}
