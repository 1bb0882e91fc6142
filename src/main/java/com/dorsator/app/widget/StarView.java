/*
 * Draws a row of identical bitmaps, one per count, with a fixed pixel gap between neighbours.
 * Margin, count and icon come from XML attributes with defaults. The icon is decoded at
 * construction and again by setIcon. onMeasure sizes the view from the row's content width and the
 * bitmap height, so that the whole row fits. Changing the count requests both a new layout and a
 * redraw.
 */
package com.dorsator.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.by.aidog.R;
import com.by.aidog.util.L;

public class StarView extends View {

    /**
     * Instance initializers run after the View super constructor, so getResources works here and
     * the defaults are ready when the constructor body reads the attributes.
     */
    protected int DEFAULT_COUNT = 0;
    protected int DEFAULT_ICON = R.mipmap.ic_star;
    /**
     * One density-independent pixel converted to pixels; for example, it becomes 3 on a screen
     * with density 3.
     */
    protected int DEFAULT_MARGIN = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        1, getResources().getDisplayMetrics());

    private int margin;
    private Bitmap bitmap;
    private int count;
    private int icon;
    private Paint paint;

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StarView);
        // getDimension returns pixels as a float, and the cast truncates it.
        margin = (int) typedArray.getDimension(R.styleable.StarView_starMargin, DEFAULT_MARGIN);
        count = typedArray.getInt(R.styleable.StarView_starCount, DEFAULT_COUNT);
        icon = typedArray.getResourceId(R.styleable.StarView_starIcon, DEFAULT_ICON);
        typedArray.recycle();
        init(attrs);
    }


    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        // The count changes the content width, so the view needs a new measure as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    /**
     * Null or empty strings are ignored; any other text must parse as an int, or parseInt throws
     * NumberFormatException.
     */
    public void setCount(String value) {
        if (!TextUtils.isEmpty(value)) {
            setCount(Integer.parseInt(value));
        }
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
        bitmap = BitmapFactory.decodeResource(getResources(), icon, new BitmapFactory.Options());
        invalidate();
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    private void init(AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        bitmap = BitmapFactory.decodeResource(getResources(), icon, new BitmapFactory.Options());
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hHeight = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST takes the content size even when it exceeds the parent's limit. EXACTLY only
        // grows the given size to fit the content. UNSPECIFIED keeps the size from the spec
        // unchanged.
        if (wMode == MeasureSpec.AT_MOST) {
            wWidth = getContentWidth();
        }
        if (wMode == MeasureSpec.EXACTLY) {
            wWidth = Math.max(wWidth, getContentWidth());
        }

        if (hMode == MeasureSpec.AT_MOST) {
            hHeight = getContentHeight();
        }

        if (hMode == MeasureSpec.EXACTLY) {
            hHeight = Math.max(hHeight, getContentHeight());
        }

        setMeasuredDimension(wWidth, hHeight);

    }


    private int getContentWidth() {
        int result = 0;
        if (count > 0) {
            // Bitmaps plus the gaps between them: 3 bitmaps 20 px wide with margin 2 give 20*3 +
            // 2*2 = 64, before padding.
            result = bitmap.getWidth() * count + margin * (count - 1);
        }
        result = result + getPaddingLeft() + getPaddingRight();
        return result;
    }

    private int getContentHeight() {
        // Height is one bitmap plus vertical padding, so with count 0 the view still keeps this
        // height.
        int result = bitmap.getHeight();
        L.e("height:" + result);
        result = result + getPaddingTop() + getPaddingBottom();
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count > 0) {
            // The x offset is (width + margin) * i, or 0 for the first bitmap. With width 20 and
            // margin 2, the bitmaps start at 0, 22 and 44 and the last ends at 64, which matches
            // getContentWidth.
            for (int i = 0; i < count; i++) {
                //星星间距
                canvas.drawBitmap(bitmap, (bitmap.getWidth() + (i == 0 ? 0 : margin)) * i, 0, paint);
            }
        }
    }


}
