/*
 * A Drawable that draws one line of text, left aligned and centred vertically in its bounds. The
 * paint holds the text size, color, alpha and color filter, and each setter except setAlpha
 * invalidates the drawable so that it is drawn again. The intrinsic size is measured from the
 * current text and font, so it changes with setText and setTextSize.
 */
package com.by.aidog.baselibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * A drawable that draws a line of text, sized to the text (used as a text navigation icon).
 */
public class TextDrawable extends Drawable {

    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextDrawable(Context context) {
        this.context = context;
        paint.setTextAlign(Paint.Align.LEFT);
    }

    public void setText(String text) {
        // Null becomes the empty string, so measuring and drawing never see null.
        this.text = text == null ? "" : text;
        invalidateSelf();
    }

    /**
     * size in sp.
     */
    public void setTextSize(float size) {
        // Converts sp to pixels with the display metrics, so the font-scale setting applies.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics()));
        invalidateSelf();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so this centres the text on the bounds; with ascent -20, descent 5
        // and centerY 50, the baseline is 57.5 and the text spans 37.5 to 62.5.
        float baseline = bounds.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, bounds.left, baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the space around the glyphs is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
