/*
 * A text view that sizes and draws itself to the exact pixel bounds of its text's glyphs, dropping
 * padding and the font's extra line space. onMeasure and onDraw both call calculateTextParams,
 * which refreshes the shared mBounds from the current text and size.
 */
package com.by.aidog.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextView extends AppCompatTextView {

    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    public CommonTextView(Context context) {
        super(context);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = calculateTextParams();
        int left = mBounds.left;
        int bottom = mBounds.bottom;
        // Example: bounds left=2, top=-30, bottom=8 are shifted to top 0 and bottom 38, so the
        // baseline y is 38-8=30 and the top of the glyphs lands at 0. An x of -2 puts the leftmost
        // ink at 0.
        mBounds.offset(-mBounds.left, -mBounds.top);
        mPaint.setAntiAlias(true);
        mPaint.setColor(getCurrentTextColor());
        canvas.drawText(text, -left, mBounds.bottom - bottom, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        calculateTextParams();
        int w = mBounds.right - mBounds.left;
        int h = mBounds.bottom - mBounds.top;
        setMeasuredDimension(w, h);
    }

    private String calculateTextParams() {
        String text = getText().toString();
        int textLength = text.length();
        mPaint.setTextSize(getTextSize());
        mPaint.getTextBounds(text, 0, textLength, mBounds);
        // Empty text is given zero width.
        if (textLength == 0){
            mBounds.right = mBounds.left;
        }
        return text;
    }
}
