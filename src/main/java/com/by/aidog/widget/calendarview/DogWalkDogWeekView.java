/*
 * Draws the cells of a single calendar week row on top of the library's WeekView. Selected days
 * get a background image fitted and centered in the cell, days with any scheme get a small icon
 * near the bottom, and every day shows its number. A week row has no y origin, so all vertical
 * positions are measured from the top of the view. The constructor decodes the icon, records its
 * size for centering and configures several paints.
 */
package com.by.aidog.widget.calendarview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import java.util.List;

public class DogWalkDogWeekView extends WeekView {

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        try {
            Drawable drawable = DogUtil.getResources().getDrawable(R.mipmap.remind_select_day_bg);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The image is shrunk to the cell width keeping its ratio and the horizontal gap
                // is centered; then it is shrunk to the cell height and the vertical gap is
                // centered. For example, a 60x60 image in a 100x70 cell is drawn from (x+20, 5) to
                // (x+80, 65).
                double wh = (double) width / height;
                if (width > mItemWidth) {
                    width = mItemWidth;
                    height = (int) ((double) width / wh);
                }
                int dx = mItemWidth - width;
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
                // The top edge is dy alone, because the row's cells all start at y 0.
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(x + dx, dy, x + dx + width, dy + height), new Paint());
            }
        } catch (Exception e) {
            // Load errors are only printed, and the cell is then drawn without a selection
            // background.
            e.printStackTrace();
        }
        // Returns true whether or not the background was drawn.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        List<Calendar.Scheme> list = calendar.getSchemes();
        if (list != null && !list.isEmpty()) {
            Paint paint = new Paint();
            // The icon is centered horizontally by (mItemWidth - bitmapWidth) >> 1, which is
            // evaluated as the difference halved, and it ends 2dp above the row's bottom.
            canvas.drawBitmap(bitmap, x + (mItemWidth - bitmapWidth >> 1), mItemHeight - bitmapHeight - dipToPx(getContext(), 2), paint);
        }
    }


    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private Paint whitePaint = new Paint();
    private Paint grayPaint = new Paint();

    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * Converts dp to pixels with round-to-nearest; 5dp at density 2.75 gives 13.75 + 0.5,
     * truncated to 14.
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public DogWalkDogWeekView(Context context) {
        super(context);
        // This decoded bitmap is what onDrawScheme draws; the sizes come from the drawable loaded
        // below. They fall back to 5dp if loading throws, and stay 0 if the drawable is not a
        // BitmapDrawable.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_remind);
        try {
            Drawable drawable = DogUtil.getResources().getDrawable(R.mipmap.ic_calendar_remind);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                this.bitmapWidth = bitmap.getWidth();
                this.bitmapHeight = bitmap.getHeight();
            }
        } catch (Exception e) {
            bitmapWidth = dipToPx(context, 5);
            bitmapHeight = dipToPx(context, 5);
        }

        mTextPaint.setTextSize(dipToPx(context, 14));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        whitePaint.setColor(0xffffffff);
        grayPaint.setColor(Color.parseColor("#BEBEBE"));

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xFFED5353);
        mSchemeBasicPaint.setFakeBoldText(true);
        // The view is put on a software layer before the solid blur mask filter is attached to
        // this paint, since blur mask filters render on software layers.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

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
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final String content = String.valueOf(calendar.getDay());
        Rect tagRect = new Rect();
        // The bounds are measured with the 14dp mTextPaint only to get the digits' height; the
        // drawing uses the library's paints.
        mTextPaint.getTextBounds(content, 0, content.length(), tagRect);
        final int cx = x + mItemWidth / 2;
        // The baseline lies half the text height below the row's middle, and cx is the cell's
        // horizontal center.
        final int cy = mItemHeight / 2 + tagRect.height() / 2;
        // The selection paint is used for the selected day, and the current-day paint for every
        // other day.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,
                    mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mCurDayTextPaint);
        }
    }
}
