/*
 * Draws the cells of a month calendar grid on top of the calendar library's MonthView. A selected
 * day gets a background image scaled to fit its cell and centered. A day with any scheme gets a
 * small icon centered near its bottom edge, and every day shows its day-of-month number. The icon
 * is decoded once in the constructor, which also records its size for centering. The library
 * passes each draw callback the cell origin x, y, and the shared cell size comes from mItemWidth
 * and mItemHeight.
 */
package com.by.aidog.widget.calendarview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.List;

public class DogRemindMonthView extends MonthView {

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#F84C1E"));
        try {
            Drawable drawable = DogUtil.getResources().getDrawable(R.mipmap.remind_select_day_bg);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The aspect ratio is kept so that shrinking to the cell does not distort the image.
            // For example, a 120x100 image in a 90x80 cell has ratio 1.2, so width clamps to 90
            // and height to 75; dx becomes 0 and dy becomes (80-75)/2 = 2, and the image is drawn
            // from (x, y+2) to (x+90, y+77).
            double wh = (double) width / height;
            if (width > mItemWidth) {
                width = mItemWidth;
                height = (int) ((double) width / wh);
            }
            int dx = mItemWidth - width;
            // A zero or negative gap clamps to 0, so an image as wide as the cell starts at its
            // left edge.
            if (dx > 0) {
                dx = dx / 2;
            } else {
                dx = 0;
            }
            if (height > mItemHeight) {
                height = mItemHeight;
                width = (int) (wh * height);
            }
            int dy = mItemHeight - height;
            if (dy > 0) {
                dy = dy / 2;
            } else {
                dy = 0;
            }
            // The source rectangle covers the whole bitmap, and the destination rectangle does the
            // scaling.
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(x + dx, y + dy, x + dx + width, y + dy + height), new Paint());
        }
        } catch (Exception e) {
            // A failure to load the image is only printed, and the cell is left without a
            // background.
            e.printStackTrace();
        }
        // Returns true whether or not the background was drawn.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        List<Calendar.Scheme> list = calendar.getSchemes();
        if (list != null && !list.isEmpty()) {
            Paint paint = new Paint();
            // Subtraction binds tighter than >>, so the horizontal offset is (mItemWidth -
            // bitmapWidth) / 2; a 90 px cell with a 20 px icon puts it at x+35. Vertically the
            // icon ends 2dp above the cell's bottom edge.
            canvas.drawBitmap(bitmap, x + (mItemWidth - bitmapWidth >> 1), y + mItemHeight - bitmapHeight - dipToPx(getContext(), 2), paint);
        }
    }

    private Paint mTextPaint = new Paint();

    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;

    private Paint dogSchemePaint = new Paint();

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating; 14dp
     * at density 3 gives 42.
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public DogRemindMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context, 14));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(false);
        // The bitmap drawn in onDrawScheme is decoded here, while the size used to center it comes
        // from the drawable loaded below.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_remind);
        try {
            Drawable drawable = DogUtil.getResources().getDrawable(R.mipmap.ic_calendar_remind);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                this.bitmapWidth = bitmap.getWidth();
                this.bitmapHeight = bitmap.getHeight();
            }
        } catch (Exception e) {
            // If loading throws, the icon is treated as 5dp square; if the drawable is not a
            // BitmapDrawable, both sizes stay 0.
            bitmapWidth = dipToPx(context, 5);
            bitmapHeight = dipToPx(context, 5);
        }
    }

    /**
     * 获取字符串的宽度
     *
     * @param msg 文本
     * @return 字符串所占宽度
     */
    private float getTextWidth(String msg) {
        return mTextPaint.measureText(msg);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final String content = String.valueOf(calendar.getDay());
        Rect tagRect = new Rect();
        mTextPaint.setFakeBoldText(false);
        // mTextPaint only measures the digits; its 14dp size fixes the vertical offset, while the
        // drawing itself uses the library's paints.
        mTextPaint.getTextBounds(content, 0, content.length(), tagRect);
        // The bold flags are reset on every draw, so only the current-day and selection paints
        // render bold.
        mCurDayTextPaint.setFakeBoldText(true);
        mCurDayLunarTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        dogSchemePaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(true);
        final int width = tagRect.width();
        final int textHeight = tagRect.height();
        final int cx = x + mItemWidth / 2;
        // The baseline sits half the measured text height below the cell's middle, which centers
        // the digits vertically; cx is the cell's horizontal center.
        final int cy = y + mItemHeight / 2 + textHeight / 2;
        boolean isInRange = isInRange(calendar);
        // Selected days use the selection paint, and every other day, from any month, uses the
        // current-day paint.
        if (isSelected) {
            canvas.drawText(content, cx, cy, mSelectTextPaint);
        } else {
            canvas.drawText(content, cx, cy, mCurDayTextPaint);
        }
    }
}
