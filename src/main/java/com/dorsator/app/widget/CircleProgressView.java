/*
 * Draws a fixed-size progress badge: a background bitmap sets the view's size, and on top of it go
 * a number, a caption, a gray ring and a colored arc. setProgress caps the target and starts an
 * animation that walks currentProgress up from 0, rewriting the number text and redrawing on every
 * frame, so onDraw paints the animated value rather than the target. init prepares the paints, the
 * ring radius and the bitmap once, and onDraw and onMeasure rely on them.
 */
package com.dorsator.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.by.aidog.R;

/**
 * 圆形进度条
 */
public class CircleProgressView extends View {
    private String text = "0";//包含的文字
    private String normalText = "健康指数";//包含的文字
    private float progress = 0; //进度
    private float mTotalProgress = 100;//总进度

    /**
     * Value actually drawn: the truncated animated value between 0 and progress, which also
     * becomes the displayed number.
     */
    private int currentProgress;

    private Paint mTextPaint; //画笔
    private Paint mTextPaint1; //画笔
    private Paint mRingPaint;

    private int paintWidth;//圆环笔宽度
    private int mTxtHeight; //字体高
    private float mRadius;  //半径

    private Bitmap bgIcon;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke width must be set before init, because init copies it into the ring paint.
        paintWidth = dip2px(4);
        init();
    }

    public void setText(String str) {
        this.text = str;
    }

    public void setProgress(int progress) {
        // The arc sweep divides by mTotalProgress (100), so this cap keeps the sweep within one
        // full turn.
        this.progress = progress > 100 ? 100 : progress;
        startAni();
    }

    private void init() {
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.parseColor("#3DD4BD"));
        mTextPaint.setTextSize(sp2px(27.f));
        mTextPaint.setAntiAlias(true);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        mTxtHeight = (int) Math.ceil(metrics.descent - metrics.ascent);


        mTextPaint1 = new Paint();
        mTextPaint1.setColor(Color.parseColor("#141414"));
        mTextPaint1.setTextSize(sp2px(10.f));
        mTextPaint1.setAntiAlias(true);

        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mRingPaint.setStrokeWidth(paintWidth);

        // The radius is half of 68dp; the ring and the arc are both drawn inset from it by the
        // stroke width.
        mRadius = dip2px(68) >> 1;
        bgIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_pet_data, new BitmapFactory.Options());

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Size comes only from the bitmap, so the measure specs from the parent do not change it.
        setMeasuredDimension(bgIcon.getWidth(), bgIcon.getHeight());
    }

    /*
    绘图逻辑 入口
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mXCenter = getWidth() / 2;
        int mYCenter = getHeight() / 2;
        canvas.drawBitmap(bgIcon, 0, 0, mTextPaint);
        float mTxtWidth = mTextPaint.measureText(text, 0, text.length());  //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        // The number is centered horizontally by subtracting half its measured width; its baseline
        // sits 46dp from the top.
        canvas.drawText(text, mXCenter - mTxtWidth / 2, dip2px(46), mTextPaint);
        canvas.drawText(normalText, dip2px(22.5f), dip2px(59), mTextPaint1);

        mRingPaint.setColor(Color.parseColor("#dbdbdb"));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mRadius - paintWidth, mRingPaint);

        RectF oval = new RectF();
        mRingPaint.setColor(Color.parseColor("#3DD4BD"));
        oval.left = (getWidth() / 2f) - mRadius + paintWidth;
        oval.top = (getHeight() / 2f) - mRadius + paintWidth;
        oval.right = (getWidth() / 2f) + mRadius - paintWidth;
        oval.bottom = (getHeight() / 2f) + mRadius - paintWidth;
        // Android angles run clockwise from 3 o'clock, so 90 starts the arc at the bottom; e.g.
        // currentProgress 25 gives a sweep of 360 * 25 / 100 = 90 degrees.
        canvas.drawArc(oval, 90, 360f * (currentProgress / mTotalProgress), false, mRingPaint);
    }

    /*
    设置动画，动态更改进度
     */
    private void startAni() {
        ValueAnimator mAnimator = ValueAnimator.ofFloat(0, progress);
        mAnimator.setDuration(1500);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            float cVal = (float) animation.getAnimatedValue();
            // Truncation shows e.g. 37.8 as 37, and this line overwrites any text set through
            // setText while the animation runs.
            currentProgress = (int) cVal;
            text = String.valueOf(currentProgress);
            invalidate();
        });
        mAnimator.start();
    }

    private int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 with the sign of the input so that truncation rounds half away from zero; e.g.
        // 22.5dp at density 2.75 is 61.875 + 0.5 = 62.375, giving 62.
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5F : -0.5F)); //float转int四舍五入
    }

    private int sp2px(float spVal) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getContext().getResources().getDisplayMetrics()) + 0.5f);
    }

}
