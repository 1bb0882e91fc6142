/*
 * Runs an endless scan effect in which a background bitmap is drawn and a second bitmap is
 * multiplied over it inside an offscreen layer, while two ValueAnimators take turns sliding that
 * second bitmap vertically through the view. start() begins the downward pass. Each animator's end
 * listener swaps the moving image, resets the base offset and starts the other animator, so the
 * passes alternate. Both animators feed onAnimationUpdate, which adds the animated value to the
 * stored base offset to get the draw position. Detaching cancels both animators and sets a flag
 * that stops the chaining; reattaching resumes from a fresh downward pass if start() was called.
 */
package com.dorsator.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.by.aidog.R;

public class IdentficationScanView extends View implements ValueAnimator.AnimatorUpdateListener {
    //每一步所需时间
    private long mDuration = 1500;
    //画笔
    private Paint mPaint;
    //移动的图片
    private Bitmap bt_down;
    //移动图片的当前位置
    private int top;
    //背景图片
    private Bitmap bt_bg;
    //动画
    private ValueAnimator upAnimator;
    //动画
    private ValueAnimator downAnimator;

    /**
     * Base offset that the running animator's value is added to: minus the background height
     * during the downward pass, plus that height during the upward one.
     */
    private int temp;

    /**
     * Set by start() so that a later reattach knows the loop should resume.
     */
    private boolean mStarted;

    /**
     * Set on detach, before the animators are cancelled, so that the end listeners do not start
     * the next pass.
     */
    private boolean mDetached;

    public IdentficationScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public IdentficationScanView(Context context) {
        this(context, null);

    }

    public IdentficationScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        //设置画笔paint的xfermode
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // MULTIPLY blends the moving bitmap with the background pixels already drawn into the same
        // layer in onDraw.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        //设置加载图片方式
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;
        bt_down = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_record_down, opts);
        //加载背景的图片资源
        bt_bg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_record1, new BitmapFactory.Options());
        //移动图片初始位置
        top = -bt_bg.getHeight();
        temp = top;
        // Each pass travels twice the background height. With a height of 200, the down pass moves
        // top from -200 to 200 and the up pass from 200 back to -200, so the moving image starts
        // fully outside one edge and ends fully outside the other.
        downAnimator = ValueAnimator.ofFloat(0, bt_bg.getHeight() * 2).setDuration(mDuration);
        upAnimator = ValueAnimator.ofFloat(0, -bt_bg.getHeight() * 2).setDuration(mDuration);
        // Both animators share this view as update listener; only their end listeners differ.
        downAnimator.addListener(downListener);
        downAnimator.addUpdateListener(this);
        upAnimator.addListener(upListener);
        upAnimator.addUpdateListener(this);
    }

    /**
     * 按背景图片的大小测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are overridden, so the view always takes the background bitmap's size.
        setMeasuredDimension(bt_bg.getWidth(), bt_bg.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing into a separate layer makes MULTIPLY combine only with the background bitmap,
        // not with whatever lies under the view.
        int i = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawBitmap(bt_bg, 0, 0, null);
        canvas.drawBitmap(bt_down, 0, top, mPaint);//top图片移动
        canvas.restoreToCount(i);
    }



    /**
     * 下降动画监听
     */
    Animator.AnimatorListener downListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Cancelling an animator also ends it, so without this check a detach would
            // immediately start the next pass.
            if (mDetached) return;
            bt_down = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_record_up, unscaled());
            // The upward pass starts from just below the view.
            top = bt_bg.getHeight();
            temp = top;
            upAnimator.start();
        }
    };
    /**
     * 上升动画监听
     */
    Animator.AnimatorListener upListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (mDetached) return;
            top = -bt_bg.getHeight();
            temp = top;
            bt_down = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_record_down, unscaled());
            downAnimator.start();
        }
    };

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The boxed Float is unboxed, truncated and added to the base offset; for example, temp
        // -200 and value 150.7 give top -50.
        top = (int) (float) animation.getAnimatedValue() + temp;
        postInvalidate();//重绘
    }

    public void start() {
        mStarted = true;
        downAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mDetached) {
            mDetached = false;
            // Reuses the up listener's end logic to start a new downward pass from above the view;
            // mDetached is already false, so the logic runs.
            if (mStarted) upListener.onAnimationEnd(upAnimator);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // This must be set before cancel(), because cancelling can call the end listeners.
        mDetached = true;
        downAnimator.cancel();
        upAnimator.cancel();
        super.onDetachedFromWindow();
    }

    private static BitmapFactory.Options unscaled() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inScaled = false;
        return o;
    }




}
