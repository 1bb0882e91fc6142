/*
 * Draws divider lines between RecyclerView rows in one of two modes: by default a line at the top
 * of every row except the first, or after includeBottomLine a line under every row. getItemOffsets
 * reserves a gap of spit pixels on the same side that onDraw paints, and padding shortens each
 * line at both ends.
 */
package com.by.aidog.baselibrary.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;

/**
 * 适用于recyclerView的分割线
 */
public class AppRecyclerItemDecoration extends RecyclerView.ItemDecoration {
    //分割线的默认值
    private int spit = 1;
    /**
     * Horizontal inset in pixels applied to both ends of each line.
     */
    private int padding = 0;
    //线条的颜色
    private Paint spitPaint = new Paint();
    //底部的线条
    private boolean includeBottomLine = false;

    public AppRecyclerItemDecoration() {
        spitPaint.setColor(Color.parseColor("#E6E6E6"));
        spitPaint.setStrokeWidth(spit);
    }

    /**
     * 设置左右dp距离padding
     *
     * @param dp
     * @return
     */
    public static AppRecyclerItemDecoration createForDPPadding(int dp) {
        AppRecyclerItemDecoration appRecyclerItemDecoration = new AppRecyclerItemDecoration();
        // dp is converted to pixels here, since setPadding takes pixels.
        appRecyclerItemDecoration.setPadding(DogUtil.dip2px(dp));
        return appRecyclerItemDecoration;
    }

    /**
     * 设置分割线的宽度
     *
     * @param spit
     */
    public void setSpit(int spit) {
        this.spit = spit;
        // Keeps the paint stroke equal to the reserved gap.
        spitPaint.setStrokeWidth(this.spit);
    }

    public void includeBottomLine() {
        // One-way switch; there is no call to turn bottom lines off again.
        this.includeBottomLine = true;
    }

    public void setSpitColor(int color) {
        spitPaint.setColor(color);
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            if (childAt != null) {
                if (!includeBottomLine) {
                    // Children without a top gap in getItemOffsets (adapter position 0, or -1 for
                    // a removed view) are skipped.
                    if (parent.getChildAdapterPosition(childAt) <= 0) continue;
                    c.drawLine(childAt.getLeft() + padding, childAt.getTop(), childAt.getRight() - padding, childAt.getTop(), spitPaint);
                } else {
                    // The stroke is centered on its y, so drawing at bottom + spit/2 fills the gap
                    // exactly; with spit 4 the line spans bottom to bottom + 4.
                    float v = spit / 2F;
                    c.drawLine(childAt.getLeft() + padding, childAt.getBottom() + v, childAt.getRight() - padding, childAt.getBottom() + v, spitPaint);

                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);

        if (!includeBottomLine) {
            // No gap above adapter position 0, or -1 for a view being removed.
            if (itemPosition > 0) outRect.top = spit;
        } else {
            outRect.bottom = spit;
        }
    }
}
