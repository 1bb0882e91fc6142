/*
 * Reserves gaps around the items of a RecyclerView laid out by a GridLayoutManager and paints bars
 * into them; both callbacks cast the layout manager to that type. getItemOffsets splits the
 * vertical gap width among the columns and adds a bottom gap of mDividerHorHeight, and onDraw
 * fills rectangles of the paint's color into that room. Each constructor sets both gap sizes in
 * pixels and the paint color, and setDivideColor can change the color later.
 */
package com.dorsator.app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;

/**
 * 给gridviewRV设置间隔
 */
public class GridRvDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness of the horizontal gap in pixels: the bottom offset of items and the height of the
     * bars drawn below them.
     */
    private int mDividerHorHeight = DogUtil.dip2px(0.5f);//水平线高度
    /**
     * Width of the vertical gap in pixels: shared out among columns in getItemOffsets and used as
     * the width of the bars drawn to the right of items.
     */
    private int mDividerVeHeight = DogUtil.dip2px(0.5f);//竖直线宽度
    private int defaultColor = DogUtil.getColor(R.color.translucent);
    private Paint mPaint;
    private int mLeftMargin;// 左边距
    private int mRightMargin;// 右边距

    public GridRvDividerDecoration() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(DogUtil.getColor(R.color.bg_f5f7f9));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public GridRvDividerDecoration(float dpHeight, float dpMarginLeft, int color) {
        mDividerHorHeight = DogUtil.dip2px(dpHeight);
        // The second argument is stored as the vertical gap width; this constructor sets no
        // margins.
        mDividerVeHeight = DogUtil.dip2px(dpMarginLeft);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public GridRvDividerDecoration(int dp) {
        mDividerHorHeight = DogUtil.dip2px(dp);
        mDividerVeHeight = DogUtil.dip2px(dp);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(defaultColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param dpVertical   grid item rec_view divide heiht
     * @param dpHerizontal grid item rec_view divide width
     */
    public GridRvDividerDecoration(int dpVertical, int dpHerizontal) {
        mDividerHorHeight = DogUtil.dip2px(dpVertical);
        mDividerVeHeight = DogUtil.dip2px(dpHerizontal);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(defaultColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param dpVertical   grid item rec_view divide heiht
     * @param dpHerizontal grid item rec_view divide width
     * @param dpMarginLeft left size
     */
    @Deprecated
    public GridRvDividerDecoration(int dpVertical, int dpHerizontal, int dpMarginLeft, int dpMarginRight) {
        mDividerHorHeight = DogUtil.dip2px(dpVertical);
        mDividerVeHeight = DogUtil.dip2px(dpHerizontal);
        mLeftMargin = DogUtil.dip2px(dpMarginLeft);
        mRightMargin = DogUtil.dip2px(dpMarginRight);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(defaultColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    @Deprecated
    public GridRvDividerDecoration(int dpVertical, int dpHerizontal, int dpMarginLeft, int dpMarginRight, int color) {
        mDividerHorHeight = DogUtil.dip2px(dpVertical);
        mDividerVeHeight = DogUtil.dip2px(dpHerizontal);
        mLeftMargin = DogUtil.dip2px(dpMarginLeft);
        mRightMargin = DogUtil.dip2px(dpMarginRight);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setDivideColor(int color) {
        // Updates both the stored default and the live paint, so the next draw uses the new color.
        this.defaultColor = color;
        mPaint.setColor(color);
    }

    /*
    基类的函数，绘制gridviewanyRV：先绘制水平间隔线，后绘制竖直线，这样可以只用画左和右竖直线即可
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Counts only the attached children, so the loop covers the laid-out items, and i is a
        // child index rather than an adapter position.
        int totalCount = parent.getChildCount();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();//每行几个
        int orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        // For example, with span 3, 7 items give 1 item in the last row, and 6 items give a
        // full row of 3.
        int itemCount = state.getItemCount();
        int lastItemCols = itemCount % spanCount;//最后一行的个数判断依据，要是等于0就是正好最后一行占满了整行，否则就是最后一行的个数
        lastItemCols = lastItemCols == 0 ? spanCount : lastItemCols;
        for (int i = 0; i < totalCount; i++) {//draw divide
            // The last column is decided from the child index; e.g. with span 3, children 2, 5 and
            // 8 count as last column.
            boolean lastCol = (i + 1) % spanCount == 0;
            // The bottom row is decided from the layout position; e.g. 7 items with span 3 give
            // lastItemCols 1, so only position 6 is in the bottom row.
            boolean bottomRow = parent.getChildLayoutPosition(parent.getChildAt(i)) >= (itemCount - lastItemCols);
            boolean isDrawLeft = true;
            boolean isDrawTop = true;
            // Vertical grids skip the bar to the right of the last column and the bar below the
            // bottom row; horizontal grids swap those two conditions.
            if (orientation == GridLayoutManager.VERTICAL) {
                if (lastCol)
                    isDrawLeft = false;
                if (bottomRow)
                    isDrawTop = false;
            } else {
                if (lastCol)
                    isDrawTop = false;
                if (bottomRow)
                    isDrawLeft = false;
            }
            if (isDrawTop)
                drawHorizontalDivider(canvas, parent, i);
            if (isDrawLeft)
                drawVerticalDivider(canvas, parent, i);
        }
    }

    /**
     * setting recyclerview inner margin size
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        int totalCount = parent.getChildCount();
        final int pos = parent.getChildLayoutPosition(view);//current pos
        int lastItemCols = totalCount % spanCount;
        //每一个margin有n个离边的总和，其中每个离边最长个数为mDividerXxxHeight/spanCount(只对水平格子有效果) 所以效果图就像同一行别的格子的等分之和
        int posCol = pos % spanCount;
        // The left offset is posCol * width / spanCount; e.g. span 3 with a 30px gap gives columns
        // 0, 1, 2 left offsets 0, 10, 20 and right offsets 20, 10, 0, so each adjacent pair sums
        // to 30 and every item gives up 20px.
        int left = (posCol + 1 - 1) * mDividerVeHeight / spanCount;
        int right = (spanCount - (posCol + 1)) * mDividerVeHeight / spanCount;
        // All vertical branches set the same rect: the left and right offsets from above, a bottom
        // of mDividerHorHeight and no top.
        if (orientation == GridLayoutManager.VERTICAL && posCol == 0) {// first col
            outRect.set(left, 0, right, mDividerHorHeight);
        } else if (orientation == GridLayoutManager.VERTICAL && (pos + 1) % spanCount == 0) {//last col
            outRect.set(left, 0, right, mDividerHorHeight);
        } else if (orientation == GridLayoutManager.HORIZONTAL && (pos + 1) % spanCount == 0) {//last col
            // In a horizontal grid the last item of each span gets only a right offset, which
            // works out to 0 when pos % spanCount equals spanCount - 1.
            outRect.set(0, 0, right, 0);
        } else {
            outRect.set(left, 0, right, mDividerHorHeight);
        }
    }

    private void drawVerticalDivider(Canvas canvas, RecyclerView parent, int itemPosition) {
        final View child = parent.getChildAt(itemPosition);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Starts above the child's top margin and stops at its bottom, filling the strip from the
        // child's right edge across mDividerVeHeight.
        final int top = child.getTop() - params.topMargin;
        final int bottom = child.getBottom();
        final int left = child.getRight();
        final int right = left + mDividerVeHeight;

        canvas.drawRect(left, top, right, bottom, mPaint);
    }

    private void drawHorizontalDivider(Canvas canvas, RecyclerView parent, int itemPosition) {
        final View child = parent.getChildAt(itemPosition);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        final int left = child.getLeft() - params.leftMargin;
        // Extends past the right edge by mDividerHorHeight, so the bar also crosses the gap beside
        // the item when both sizes are equal.
        final int right = child.getRight() + params.rightMargin + mDividerHorHeight;
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + mDividerHorHeight;
        canvas.drawRect(left, top, right, bottom, mPaint);
    }

}
