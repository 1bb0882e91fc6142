/*
 * Declares three callbacks a paging list reports: setup finished, a page released, and a page
 * selected.
 */
package com.dorsator.app.modules.message.video;

/**
 * 监听recyclerView的滚动状态
 */
public interface OnViewPagerListener {

    public void onInitComplete();

    public void onPageRelease(boolean isNext, int position);

    public void onPageSelected(int position, boolean isBottom);
}
