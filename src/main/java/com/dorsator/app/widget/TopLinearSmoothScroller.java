/*
 * Smooth scroller for RecyclerView whose SNAP_TO_START preference ends a vertical scroll with the
 * target item aligned to the top of the list.
 */
package com.dorsator.app.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller{

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

}
