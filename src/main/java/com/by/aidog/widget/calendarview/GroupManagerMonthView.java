/*
 * Draws month-grid cells in which each unselected day sits on a fixed background tile and may show
 * one or two status icons. The day number is placed near the tile's top-left. Days with schemes
 * get icons anchored at the tile's bottom-right: one chosen by scheme type, or both when there are
 * several schemes. Selected days get a different background in onDrawSelected and only their
 * number in onDrawText. Each draw method reloads its drawable and recomputes the fitted size and
 * offsets, and the two icons are decoded once in the constructor.
 */
package com.by.aidog.widget.calendarview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.List;

public class GroupManagerMonthView extends MonthView {

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        try {
            Drawable drawable = DogUtil.getResources().getDrawable(R.mipmap.group_manager_day_bg);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The ratio keeps the image undistorted when it is clamped to the cell. For
                // example, a 120x100 image in a 90x80 cell becomes 90x75, with dx 0 and dy 2.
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
                // A null source rectangle draws the whole bitmap scaled into the destination.
                canvas.drawBitmap(bitmap, null, new Rect(x + dx, y + dy, x + dx + width, y + dy + height), new Paint());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Only the tile's offsets dx and dy are kept from this block, so the icons are placed
        // relative to the tile's corner rather than the cell's. If the drawable is not a
        // BitmapDrawable, nothing is drawn.
        Drawable drawable = DogUtil.getResources().getDrawable(R.mipmap.group_manager_day_default_bg);
        int dx = 0;
        int dy = 0;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            double wh = (double) width / height;
            if (width > mItemWidth) {
                height = (int) ((double) mItemWidth / wh);
            }
            dx = mItemWidth - width;
            if (dx > 0) {
                dx = dx / 2;
            } else {
                dx = 0;
            }
            if (height > mItemHeight) {
                height = mItemHeight;
            }
            dy = mItemHeight - height;
            if (dy > 0) {
                dy = dy / 2;
            } else {
                dy = 0;
            }
        } else {
            return;
        }
        List<Calendar.Scheme> list = calendar.getSchemes();
        // A day without schemes gets no icon.
        if (list == null || list.size() == 0) {
            return;
        }
        // With two or more schemes, the second icon sits 4dp inside the tile's right edge and the
        // first icon sits to its left. The extra 8dp is the 4dp inset plus a 4dp gap. For example,
        // with a 100 px cell, dx 5, icons 20 and 24 px wide and density 2, the second icon is at
        // x+63 and the first at x+35.
        if (list.size() > 1) {
            canvas.drawBitmap(bitmap1, x + mItemWidth - bitmapWidth1 - bitmapWidth2 - dipToPx(getContext(), 8) - dx, y + mItemHeight - bitmapHeight1 - dipToPx(getContext(), 4) - dy, new Paint());
            canvas.drawBitmap(bitmap2, x + mItemWidth - bitmapWidth2 - dipToPx(getContext(), 4) - dx, y + mItemHeight - bitmapHeith2 - dipToPx(getContext(), 4) - dy, new Paint());
        } else {
            Calendar.Scheme scheme = list.get(0);
            // With a single scheme, type 1 selects the first icon, and any other type selects the
            // second.
            int sw = (list.get(0).getType() == 1) ? bitmapWidth1 : bitmapWidth2;
            int sh = (list.get(0).getType() == 1) ? bitmapHeight1 : bitmapHeith2;
            Bitmap bitmap = (scheme.getType() == 1) ? bitmap1 : bitmap2;
            canvas.drawBitmap(bitmap, x + mItemWidth - sw - dipToPx(getContext(), 4) - dx, y + mItemHeight - sh - dipToPx(getContext(), 4) - dy, new Paint());
        }
    }

    private Paint mTextPaint = new Paint();

    /**
     * The first icon is shown for scheme type 1 and on the left when there are several schemes.
     */
    private Bitmap bitmap1;
    private int bitmapWidth1;
    private int bitmapHeight1;

    /**
     * The second icon is shown for other scheme types and at the right when there are several;
     * bitmapHeith2 is its height.
     */
    private Bitmap bitmap2;
    private int bitmapWidth2;
    private int bitmapHeith2;

    private Paint dogSchemePaint = new Paint();

    /**
     * Converts dp to pixels with round-to-nearest; 4dp at density 3 gives 12.
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public GroupManagerMonthView(Context context) {
        super(context);
        // These decoded bitmaps are what onDrawScheme draws; their sizes are read from the
        // drawables loaded below.
        bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.group_manager_add);
        bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.group_manager_record);
        try {
            Drawable drawable = DogUtil.getResources().getDrawable(R.mipmap.group_manager_add);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                this.bitmapWidth1 = bitmap.getWidth();
                this.bitmapHeight1 = bitmap.getHeight();
            }
            Drawable drawableS = DogUtil.getResources().getDrawable(R.mipmap.group_manager_record);
            if (drawableS instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawableS).getBitmap();
                this.bitmapWidth2 = bitmap.getWidth();
                this.bitmapHeith2 = bitmap.getHeight();
            }
        } catch (Exception e) {
            // If loading throws, both widths fall back to 15 raw pixels, not dp. Each height keeps
            // whatever was assigned before the failure, or otherwise 0.
            bitmapWidth1 = 15;
            bitmapWidth2 = 15;
        }
        mTextPaint.setTextSize(dipToPx(context, 14));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(false); // 用于控制日期加粗的
        dogSchemePaint.setAntiAlias(true);
        dogSchemePaint.setDither(true);
        dogSchemePaint.setColor(getContext().getResources().getColor(R.color.tv_212121));
        dogSchemePaint.setStrokeWidth(dipToPx(getContext(), 2));
        dogSchemePaint.setStrokeCap(Paint.Cap.ROUND);
        dogSchemePaint.setFakeBoldText(false);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final String content = String.valueOf(calendar.getDay());
        Rect tagRect = new Rect();
        mTextPaint.setFakeBoldText(false);
        // mTextPaint only measures the digits; its 14dp size sets the text offsets below.
        mTextPaint.getTextBounds(content, 0, content.length(), tagRect);

        // Bold is switched off on every library paint before each draw, so all day numbers render
        // plain.
        mCurDayTextPaint.setFakeBoldText(false);
        mCurDayLunarTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        dogSchemePaint.setFakeBoldText(false); // 用于控制日期加粗的
        mCurMonthTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        final int width = tagRect.width();
        final int textHeight = tagRect.height();
        boolean isInRange = isInRange(calendar);
        try {
            Drawable drawable = DogUtil.getResources().getDrawable(R.mipmap.group_manager_day_default_bg);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                double wh = (double) bitmapWidth / bitmapHeight;
                int dx = 0;
                int dy = 0;
                // The tile is fitted the same way onDrawSelected fits the selection image, so both
                // backgrounds line up in the cell.
                if (bitmapWidth > mItemWidth) {
                    bitmapWidth = mItemWidth;
                    bitmapHeight = (int) ((double) bitmapWidth / wh);
                }
                dx = mItemWidth - bitmapWidth;
                if (dx > 0) {
                    dx = dx / 2;
                } else {
                    dx = 0;
                }
                if (bitmapHeight > mItemHeight) {
                    bitmapHeight = mItemHeight;
                    bitmapWidth = (int) (wh * bitmapHeight);
                }
                dy = mItemHeight - bitmapHeight;
                if (dy > 0) {
                    dy = dy / 2;
                } else {
                    dy = 0;
                }
                // The digits sit 6dp inside the tile's top-left corner: cx is the middle of the
                // digit box and cy its baseline, one text height lower. For example, at density 3
                // with dx 0, dy 2, width 20 and textHeight 30, cx is x+28 and cy is y+50.
                int cx = x + dipToPx(getContext(), 6) + dx + width / 2;
                int cy = y + dipToPx(getContext(), 6) + dy + textHeight;
                // For a selected day only the number is drawn here, and its background comes from
                // onDrawSelected.
                if (isSelected) {
                    canvas.drawText(content, cx, cy, mSelectTextPaint);
                } else if (hasScheme) {
                    canvas.drawBitmap(bitmap, null, new Rect(x + dx, y + dy, x + dx + bitmapWidth, y + dy + bitmapHeight), new Paint());
                    // The tile is drawn first, then the icons, then the number, so the icons and
                    // the digits stay on top of the tile.
                    onDrawScheme(canvas, calendar, x, y);
                    // Days of the current month within range use the lunar current-day paint if
                    // they are today and the scheme paint otherwise; all other days use the
                    // other-month paint.
                    canvas.drawText(content, cx, cy, calendar.isCurrentMonth() && isInRange ? calendar.isCurrentDay() ? mCurDayLunarTextPaint : mSchemeTextPaint : mOtherMonthTextPaint);
                } else {
                    canvas.drawBitmap(bitmap, null, new Rect(x + dx, y + dy, x + dx + bitmapWidth, y + dy + bitmapHeight), new Paint());
                    // Without a scheme, today always uses the current-day paint, even outside the
                    // month or range; the other days are split by month and range.
                    canvas.drawText(content, cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
                }
            }
        } catch (Exception e) {
            // If the tile fails to load, the error is printed and the cell is left without tile or
            // number.
            e.printStackTrace();
        }
    }

}
