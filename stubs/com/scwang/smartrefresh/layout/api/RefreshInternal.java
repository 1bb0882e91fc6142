// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by any registry:
// what SmartRefreshLayout tells its header and footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    /** The view the layout places above (header) or below (footer) its content. */
    @NonNull
    View getView();

    /**
     * The pull has moved.
     *
     * @param percent       offset / height (1 = ready to release)
     * @param offset        current offset in px
     * @param height        the header/footer height in px
     * @param maxDragHeight the farthest the content can be pulled
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** The refresh (or load) has finished; returns how many ms to wait before springing back. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
