/*
 * Draws a rounded gradient line under the pager's titles and slides it between titles as the pager
 * scrolls. The navigator supplies each title's bounds through onPositionDataProvide, and the
 * pager's scroll callbacks record the current position and offset. onDraw then blends the current
 * title's edges toward the next title's edges by that offset. The mode decides which edges are
 * used: the title's own, its text's, or a fixed width around its centre. Nothing is drawn until
 * position data has arrived.
 */
package com.dorsator.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.by.aidog.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A rounded line at the bottom, under the current title, following the pager as it scrolls. Its width
 * follows the mode of {@link LinePagerIndicator}: the title's width, the title text's width or a fixed
 * width. It is filled with a gradient from the start colour to the end colour (the selected title
 * colour until they are set).
 */
public class LinePagerIndicator1 extends View implements IPagerIndicator {

    /**
     * Holds one of the three LinePagerIndicator modes; setMode rejects any other value.
     */
    private int mMode = LinePagerIndicator.MODE_MATCH_EDGE;
    /**
     * Used only in MODE_EXACTLY, where the line has this width and is centred under the title.
     */
    private float mLineWidth;
    private float mLineHeight;
    private float mRoundRadius;
    /**
     * Distance the line is lifted above the view's bottom edge.
     */
    private float mYOffset;
    private int mStartColor;
    private int mEndColor;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    /**
     * Bounds of each title, supplied by the navigator; null until onPositionDataProvide runs.
     */
    private List<PositionData> mPositionDataList;
    private int mPosition;
    /**
     * Fraction, from 0 to 1, of the way from mPosition toward the next page.
     */
    private float mPositionOffset;

    public LinePagerIndicator1(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
        mStartColor = ContextCompat.getColor(context, R.color.color_44336);
        mEndColor = mStartColor;
    }

    public void setMode(int mode) {
        if (mode != LinePagerIndicator.MODE_MATCH_EDGE && mode != LinePagerIndicator.MODE_WRAP_CONTENT
                && mode != LinePagerIndicator.MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    /**
     * Accepts any string Color.parseColor accepts; a string it cannot parse throws
     * IllegalArgumentException.
     */
    public void setStartColor(String startColor) {
        mStartColor = Color.parseColor(startColor);
    }

    public void setEndColor(String endColor) {
        mEndColor = Color.parseColor(endColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Clamping keeps the index inside the list if the pager reports a position past the last
        // title. On the last title, next is the same item as current, so the line stays still.
        int index = Math.min(mPosition, mPositionDataList.size() - 1);
        PositionData current = mPositionDataList.get(index);
        PositionData next = mPositionDataList.get(Math.min(index + 1, mPositionDataList.size() - 1));

        float currentLeft;
        float currentRight;
        float nextLeft;
        float nextRight;
        if (mMode == LinePagerIndicator.MODE_MATCH_EDGE) {
            currentLeft = current.mLeft;
            currentRight = current.mRight;
            nextLeft = next.mLeft;
            nextRight = next.mRight;
        } else if (mMode == LinePagerIndicator.MODE_WRAP_CONTENT) {
            currentLeft = current.mContentLeft;
            currentRight = current.mContentRight;
            nextLeft = next.mContentLeft;
            nextRight = next.mContentRight;
        } else {
            // Example: a 10 px line under a title centred at 100 runs from 95 to 105.
            currentLeft = current.horizontalCenter() - mLineWidth / 2;
            currentRight = current.horizontalCenter() + mLineWidth / 2;
            nextLeft = next.horizontalCenter() - mLineWidth / 2;
            nextRight = next.horizontalCenter() + mLineWidth / 2;
        }
        // Blends linearly by the scroll offset. Moving from current 0..40 toward next 60..120 at
        // offset 0.5 gives left = 0 + 60 × 0.5 = 30 and right = 40 + 80 × 0.5 = 80.
        mLineRect.left = currentLeft + (nextLeft - currentLeft) * mPositionOffset;
        mLineRect.right = currentRight + (nextRight - currentRight) * mPositionOffset;
        // The line sits mYOffset above the bottom edge and extends mLineHeight upward.
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;

        // The gradient is rebuilt on every draw because its horizontal ends follow the moving
        // line.
        mPaint.setShader(new LinearGradient(mLineRect.left, 0, mLineRect.right, 0,
                mStartColor, mEndColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Stores where the scroll is and redraws, so the line tracks the finger frame by frame.
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // onPageScrolled already tracks the position during a scroll. A selection moves the line
        // here only when the last recorded offset is zero.
        if (mPositionOffset == 0) {
            mPosition = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the navigator's list and redraws with the new bounds.
        mPositionDataList = dataList;
        invalidate();
    }
}
