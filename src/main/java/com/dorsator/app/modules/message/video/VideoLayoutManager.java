/*
 * A LinearLayoutManager that makes a RecyclerView page one item at a time with a PagerSnapHelper
 * and reports page changes to an OnViewPagerListener. scrollVerticallyBy records the latest scroll
 * delta in mDrift. When a child detaches, the sign of mDrift gives the release direction. The
 * selected page is reported in two cases: when scrolling goes idle, using the snap helper's
 * current view, and when position 0 attaches before any vertical scroll has been seen.
 */
package com.dorsator.app.modules.message.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class VideoLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener{
    private OnViewPagerListener onViewPagerListener;
    private PagerSnapHelper pagerSnapHelper;
    /**
     * Starts at 0 and only scrollVerticallyBy changes it, so a zero value means no vertical scroll
     * has happened yet.
     */
    private int mDrift;//位移，用来判断移动方向

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        this.onViewPagerListener = onViewPagerListener;
    }

    public VideoLayoutManager(Context context) {
        super(context);
        pagerSnapHelper =new PagerSnapHelper();
    }

    public VideoLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        pagerSnapHelper =new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Removing before adding keeps repeated window attaches from registering this listener
        // twice.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
        pagerSnapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }
    @Override
    public void onChildViewAttachedToWindow(View view) {
        // True only for the first page during the initial layout. isLast is passed as false even
        // when the adapter holds a single item.
        if (getPosition(view) == 0 && Math.abs(mDrift) == 0) {
            if (onViewPagerListener != null) {
                onViewPagerListener.onPageSelected(getPosition(view),false);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A zero drift, meaning no scroll yet, is also reported as true.
        if (mDrift >= 0){//大于0说明手指向上划了
            if (onViewPagerListener != null) {
                onViewPagerListener.onPageRelease(true,getPosition(view));
            }
        }else {
            if (onViewPagerListener != null) {
                onViewPagerListener.onPageRelease(false,getPosition(view));
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE){
            // After the snap settles, the snap view is the page on screen. With no children the
            // position falls back to 0. Example: with 5 items, position 4 gives isLast true.
            View view =pagerSnapHelper.findSnapView(this);
            int position = view!=null? getPosition(view) : 0;
            if (onViewPagerListener != null) {
                onViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
