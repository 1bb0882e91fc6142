/*
 * A floating image button: it inflates a layout holding an image and a close button, loads the
 * image from the current SelectListBean, and passes that bean to the click listener when the image
 * is tapped. The close button only hides the view. open and close slide the view along X with 200
 * ms translationX animations, and the isAnimal flag links them: close sets it and ignores further
 * calls while it is set, and only the start of an open animation clears it.
 */
package com.dorsator.app.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.SelectListBean;
import com.lanvidor.library.core.CallbackListener;

public class HomeFloating extends FrameLayout {

    /**
     * 红包图标
     */
    private ImageView bgRed;
    /**
     * 点击事件
     */
    private CallbackListener<SelectListBean> listener;
    /**
     * 当前数据对象
     */
    private SelectListBean mDataImage;

    /**
     * 是否正在执行动画
     */
    private boolean isAnimal;

    final int ANIM_DURATION = 200;
    public HomeFloating(Context mContext) {
        this(mContext, null);
    }

    public HomeFloating(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFloating(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setClickListener(CallbackListener<SelectListBean> listener) {
        this.listener = listener;
    }

    private void init(Context mContext) {
        inflate(mContext, R.layout.home_float, this);
        bgRed = findViewById(R.id.iv_bg);
        // mDataImage is still null during construction, so this call loads nothing until
        // setImageData supplies a bean.
        bindRedPacketImage();
        findViewById(R.id.iv_close).setOnClickListener(v -> setVisibility(View.GONE));
        bgRed.setOnClickListener(v -> {
            if (listener != null) {
                // Passes whichever bean is current at tap time, which is null if setImageData was
                // never called.
                listener.callback(mDataImage);
            }
        });
    }

    public void setImageData(SelectListBean dataBean) {
        this.mDataImage = dataBean;
        bindRedPacketImage();
    }

    public void bindRedPacketImage() {
        if (mDataImage != null) {
            // Falls back to the ic_default_mall image if loading fails.
            DogUtil.image(bgRed).load(mDataImage.getImg()).error(R.mipmap.ic_default_mall).into(bgRed);
        }
    }

    public void open(float xi, float xf) {
        open = ObjectAnimator.ofFloat(this, "translationX", xi, xf);
        // The listener is attached only to open, so only opening resets the isAnimal flag.
        open.addListener(animatorListener); //设置动画委托
        open.setDuration(ANIM_DURATION);
        open.start();
    }

    /**
     * 关闭动画
     */
    public void close(float xi, float xf) {
        // Any pending open callback is dropped before closing.
        if (mOpenRunnable != null) {
            removeCallbacks(mOpenRunnable);
        }
        // e.g. close, close, open, close: the second close returns here, the start of open clears
        // the flag, and the last close runs again.
        if (isAnimal) {
            return;
        }
        close = ObjectAnimator.ofFloat(this, "translationX", xi, xf);
        close.setDuration(ANIM_DURATION);
        close.start();
        isAnimal = true; //设置动画执行状态
    }

    private ObjectAnimator open;
    private ObjectAnimator close;
    private Runnable mOpenRunnable;
    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            isAnimal = false; //重新打开时设置动画执行状态
        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };
}
