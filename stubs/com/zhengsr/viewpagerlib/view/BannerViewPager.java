// Stand-in for ViewPagerHelper (com.zhengsr.viewpagerlib), not served by any registry:
// a ViewPager whose pages are one layout filled per item. setPageListener makes an endless banner that
// turns to the next page every 3 s (paused while touched); setPageNoListener shows the items once each
// (the current item is the item's index). The PageBean's indicator follows the page shown.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import java.util.List;

public class BannerViewPager extends ViewPager {
    private static final long LOOP_MS = 3000;
    private static final int LOOP_ROUNDS = 1000;

    private boolean mLoop;
    private int mCount;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mLoop && mCount > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
                postDelayed(this, LOOP_MS);
            }
        }
    };
    private OnPageChangeListener mIndicatorListener;

    public BannerViewPager(@NonNull Context context) {
        super(context);
    }

    public BannerViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setPageListener(PageBean bean, int layoutId, PageHelperListener<T> listener) {
        show(bean, layoutId, listener, true);
    }

    public <T> void setPageNoListener(PageBean bean, int layoutId, PageHelperListener<T> listener) {
        show(bean, layoutId, listener, false);
    }

    @SuppressWarnings("unchecked")
    private <T> void show(PageBean bean, int layoutId, PageHelperListener<T> listener, boolean loop) {
        removeCallbacks(mNext);
        final List<T> items = (List<T>) bean.datas;
        mCount = items.size();
        mLoop = loop && mCount > 1;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mLoop ? mCount * LOOP_ROUNDS : mCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                listener.getItemView(view, items.get(position % mCount));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (mIndicatorListener != null) {
            removeOnPageChangeListener(mIndicatorListener);
            mIndicatorListener = null;
        }
        if (bean.indicator != null) {
            bean.indicator.setCount(mCount);
            mIndicatorListener = new SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    bean.indicator.select(position % mCount);
                }
            };
            addOnPageChangeListener(mIndicatorListener);
        }
        if (mLoop) {
            setCurrentItem(mCount * (LOOP_ROUNDS / 2), false);
            postDelayed(mNext, LOOP_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mNext);
        } else if (mLoop && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            removeCallbacks(mNext);
            postDelayed(mNext, LOOP_MS);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mNext);
        if (mLoop) {
            postDelayed(mNext, LOOP_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
