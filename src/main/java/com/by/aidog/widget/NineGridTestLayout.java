package com.by.aidog.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The pictures of a post or review in a grid of up to nine square cells: one picture is shown
 * larger (two thirds of the width), four in two columns, any other count in three columns. Unless
 * all are to be shown, a list longer than nine shows nine, the last covered by "+n" for the rest.
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX_SHOW = 9;

    private final List<String> urlList = new ArrayList<>();
    private boolean isShowAll = false;
    private final int spacing;
    private final TextView moreText;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        moreText = new TextView(context);
        moreText.setGravity(Gravity.CENTER);
        moreText.setTextColor(Color.WHITE);
        moreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        moreText.setBackgroundColor(0x66000000);
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        // Copied: callers hand in a list they clear and refill for the next item.
        this.urlList.clear();
        if (urlList != null) {
            this.urlList.addAll(urlList);
        }
        removeAllViews();
        int count = getShowCount();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            Glide.with(this).load(this.urlList.get(i)).into(imageView);
        }
        int rest = this.urlList.size() - count;
        if (rest > 0) {
            moreText.setText(String.format(Locale.CHINA, "+%d", rest));
            addView(moreText);
        }
        requestLayout();
    }

    private int getShowCount() {
        return isShowAll ? urlList.size() : Math.min(urlList.size(), MAX_SHOW);
    }

    private int getColumns(int count) {
        if (count == 1) return 1;
        if (count == 4) return 2;
        return 3;
    }

    private int getCellSize(int width, int count) {
        if (count == 1) return width * 2 / 3;
        return (width - spacing * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getShowCount();
        int height = 0;
        if (count > 0 && width > 0) {
            int cell = getCellSize(width, count);
            int rows = (count + getColumns(count) - 1) / getColumns(count);
            height = rows * cell + (rows - 1) * spacing;
            int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(cellSpec, cellSpec);
            }
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getShowCount();
        if (count == 0) return;
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int cell = getCellSize(width, count);
        int columns = getColumns(count);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The "+n" cover sits on the last picture shown.
            int index = child == moreText ? count - 1 : i;
            int left = getPaddingLeft() + index % columns * (cell + spacing);
            int top = getPaddingTop() + index / columns * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
