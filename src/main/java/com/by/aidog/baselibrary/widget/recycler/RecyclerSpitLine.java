/*
 * Item decoration that reserves a gap above each list item in getItemOffsets and, in onDraw,
 * paints a line of the same thickness inside that gap. It can also add a gap and line below the
 * last item. Whether an item gets its top gap and line is decided by showSpit, which asks every
 * filter in filters and hides the line if any one says no. The built-in filter hides the positions
 * in includePosition (default {0}); setIncludeStar and setIncludePosition add or remove it.
 * Factory methods choose the thickness, colour and horizontal padding, some in px and some
 * converted from dp.
 */
package com.by.aidog.baselibrary.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * recyclerView 分割线
 */
public class RecyclerSpitLine extends RecyclerView.ItemDecoration {

    /**
     * Thickness in px, used both as the gap height in getItemOffsets and as the paint's stroke
     * width, so the line fills the gap exactly.
     */
    private int            spit; //分割线高度
    private Paint          spitPaint;
    /**
     * Inset in px at both ends of the line; a nonzero paddingStart or paddingEnd overrides it on
     * that side.
     */
    private int            padding;                                                                  //内边距
    private int            paddingEnd;
    private int            paddingStart;
    private boolean        isIncludeEnd     = false;                                                  //是否包含结尾分割线
    /**
     * Adapter positions hidden by showStarInputFilter; setIncludePosition replaces the whole
     * array.
     */
    private int[]          includePosition  = new int[]{0};
    /**
     * Filters are combined with AND in showSpit, so one false hides the line; with an empty list
     * every item shows.
     */
    private List<SpitPositionInputFilter> filters          = new ArrayList<>();
    /**
     * An item is hidden when includePosition holds it; every other item shows. With the default
     * {0}, only item 0 loses its top line.
     */
    private SpitPositionInputFilter showStarInputFilter = new SpitPositionInputFilter() {
        @Override
        public boolean isShowSpit(int item) {

            for (int position : includePosition) {
                if (position == item) {
                    return false;
                }
            }
            return true;
        }
    };

    /**
     * Calls setIncludeStar(false), so a fresh decoration already holds showStarInputFilter and
     * leaves item 0 without a top line.
     */
    private RecyclerSpitLine(int spit, int paintColor, int padding) {
        this.spit = spit;
        this.padding = padding;
        paddingStart = 0;
        paddingEnd = 0;
        spitPaint = new Paint();
        spitPaint.setColor(paintColor);
        spitPaint.setStrokeWidth(spit);
        setIncludeStar(false);
    }

    /**
     * 顶部分割，10px
     */
    public static RecyclerSpitLine createDecTop() {
        return createDecTop(10);
    }

    public static RecyclerSpitLine createDecPadding() {
        return createDecPadding(15);
    }

    /**
     * 顶部分割，自定义 px
     */
    public static RecyclerSpitLine createDecTop(int spit) {
        // The thickness is taken as px, unlike createDec(float, int), which converts dp.
        return new RecyclerSpitLine(spit, Color.parseColor("#e0e0e0"), 0);
    }

    public static RecyclerSpitLine createDecPadding(float padding) {
        return new RecyclerSpitLine(1, Color.parseColor("#e0e0e0"), DogUtil.dip2px(padding));
    }

    public static RecyclerSpitLine createDec() {
        return new RecyclerSpitLine(1, Color.parseColor("#e0e0e0"), 0);
    }

    /**
     * @param spit          间距 dp
     * @param spitLineColor 间距颜色
     */
    public static RecyclerSpitLine createDec(float spit, int spitLineColor) {
        return createDec(spit, spitLineColor, 0);
    }

    /**
     * @param spit          间距 dp
     * @param spitLineColor 间距颜色
     * @param padding       边距 ,dp
     */
    public static RecyclerSpitLine createDec(float spit, int spitLineColor, int padding) {
        // Thickness and padding are converted from dp, and the colour is passed through
        // DogUtil.getColor instead of being used directly.
        return new RecyclerSpitLine(DogUtil.dip2px(spit), DogUtil.getColor(spitLineColor), DogUtil.dip2px(padding));
    }

    /**
     * 创建分割线带padding,结尾包含分割线
     */
    public static RecyclerSpitLine createDecPaddingIncludeEnd() {
        // A 1 px line with 15 dp padding on both sides, and a gap plus line below the last item.
        RecyclerSpitLine recyclerSpitLine = new RecyclerSpitLine(1, Color.parseColor("#e0e0e0"), DogUtil.dip2px(15));
        recyclerSpitLine.setIncludeEnd(true);
        return recyclerSpitLine;
    }

    /**
     * 设置是否包含结尾分割线
     */
    public void setIncludeEnd(boolean includeEnd) {
        isIncludeEnd = includeEnd;
    }

    /**
     * 是否包含头部分割线，默认不包含
     */
    public void setIncludeStar(boolean isIncludeStar) {

        // Removing before adding keeps at most one copy of the built-in filter, however often this
        // is called.
        if (!isIncludeStar) {
            filters.remove(showStarInputFilter);
            addSpitPositionInputFilter(showStarInputFilter);
        } else {
            filters.remove(showStarInputFilter);
        }
    }

    /**
     * 指定不画分割线的位置
     */
    public void setIncludePosition(int... includePosition) {
        // Re-adds the built-in filter even after setIncludeStar(true). With no arguments the array
        // is empty, so the filter hides nothing.
        filters.remove(showStarInputFilter);
        this.includePosition = includePosition;
        addSpitPositionInputFilter(showStarInputFilter);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // Zero counts as unset: paddingStart 0 with padding 15 gives 15, so an explicit start of 0
        // cannot override a nonzero padding.
        int pl = paddingStart != 0 ? paddingStart : padding;
        int pe = paddingEnd != 0 ? paddingEnd : padding;
        // Here i is the index among the attached children; the filters get the adapter position.
        for (int i = 0; i < childCount; i++) {
            // With spit 10 and a child top of 100, the line is drawn at y 95 with stroke 10,
            // covering 90 to 100.
            if (showSpit(parent.getChildAdapterPosition(parent.getChildAt(i)))) {
                try {
                    View child = parent.getChildAt(i);
                    if (child != null) {
                        // The line (spit thick) is centred in the gap from getItemOffsets, so it
                        // covers the gap and neither neighbour.
                        c.drawLine(pl, child.getTop() - spit / 2f, child.getRight() - pe, child.getTop() - spit / 2f, spitPaint);
                        // Keys on the last attached child, while getItemOffsets reserves the
                        // bottom gap only for the last adapter item.
                        if (childCount - 1 == i && isIncludeEnd) {
                            c.drawLine(pl, child.getBottom() + spit / 2f, child.getRight() - pe, child.getBottom() + spit / 2f, spitPaint);
                        }
                    }
                } catch (Exception e) {
                    // A failure while drawing one child is printed, and the loop goes on with the
                    // next child.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (showSpit(childAdapterPosition)) {
            // The offset equals spit, so the gap matches the line that onDraw paints there.
            outRect.top = spit;
        }
        if (isIncludeEnd) {
            // With 5 items, only position 4 gets the bottom gap.
            if (state.getItemCount() - 1 == childAdapterPosition) {
                outRect.bottom = spit;
            }
        }
    }

    /**
     * Returns true unless some filter rejects the position, so it is true when there are no
     * filters.
     */
    private boolean showSpit(int item) {
        for (com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine.SpitPositionInputFilter filter : filters) {
            if (!filter.isShowSpit(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The position passed in comes from getChildAdapterPosition, which is RecyclerView.NO_POSITION
     * (-1) for a view with no adapter position. With only a default method, this is not a
     * functional interface, so callers implement it with a class, not a lambda.
     */
    public interface SpitPositionInputFilter {
        /**
         * 是否显示分割线
         *
         * @param item item的下标
         */
        public default boolean isShowSpit(int item) {
            return true;
        }
    }

    /**
     * Appends without checking for duplicates, and the new filter applies from the next layout and
     * draw.
     */
    public void addSpitPositionInputFilter(com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine.SpitPositionInputFilter filter) {
        this.filters.add(filter);
    }

    /**
     * Takes px; 0 means fall back to padding.
     */
    public void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }
}
