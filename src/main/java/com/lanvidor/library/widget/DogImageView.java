/*
 * Image view that clips its drawing to a rectangle with curved corners, using four per-corner
 * radii and one shared radius. Radii come from XML attributes or the setters, the size is cached
 * in onLayout, and onDraw builds a clip path from both before drawing the image. The setters only
 * store values, so a change appears on the next draw.
 */
package com.lanvidor.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvidor.library.R;

public class DogImageView extends AppCompatImageView {

    /**
     * Cached from onLayout; both stay 0 until the first layout, so the clip test in onDraw fails
     * and the image draws unclipped.
     */
    private int width, height;
    private int defaultRadius = 0;
    private int radius;
    private int leftTopRadius;
    private int leftBottomRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private Path path = new Path();

    public DogImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DogImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With the one-argument constructor attrs is null and every radius keeps the 0 default;
        // values are pixel offsets, truncated to whole pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DogImageView, 0, 0);
        radius = typedArray.getDimensionPixelOffset(R.styleable.DogImageView_myRadius, defaultRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.DogImageView_leftTopRadius, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.DogImageView_leftBottomRadius, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.DogImageView_rightTopRadius, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.DogImageView_rightBottomRadius, defaultRadius);
        typedArray.recycle();
    }

    public DogImageView(Context context) {
        this(context, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    /**
     * A corner radius of 0 is replaced by the shared radius for this draw only; the fields keep
     * 0, so a later setRadius still reaches those corners.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int leftTopRadius = this.leftTopRadius, rightTopRadius = this.rightTopRadius;
        int rightBottomRadius = this.rightBottomRadius, leftBottomRadius = this.leftBottomRadius;
        // 默认
        if (defaultRadius == leftTopRadius) {
            //左上角没初始化radius 则 使用全部的
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            //右上角没初始化radius 则 使用全部的
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            //右下角没初始化radius 则 使用全部的
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            //左下角没初始化radius 则 使用全部的
            leftBottomRadius = radius;
        }
        // Room the corners need: e.g. radius 20 with only leftTop set to 10 gives corners 10, 20,
        // 20, 20, so offsetWidth = max(10,20) + max(20,20) = 40 and offsetHeight = 40; the clip
        // needs a width of at least 40 and a height above 40.
        int offsetWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int offsetHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // 判断是否满足裁剪条件
        if (width >= offsetWidth && height > offsetHeight) {
            //开始画圆角
            // 从左上角开始 顺时针画
            path.reset();
            // Clockwise from the end of the top-left curve; each quadTo uses the corner point
            // itself as its control point, so a corner of radius r curves from r pixels before the
            // corner to r pixels after it.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // 裁剪画布
            canvas.clipPath(path);
        }
        // 使用裁剪好的画布再画图
        super.onDraw(canvas);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }
}
