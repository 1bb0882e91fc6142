/*
 * A pull-to-refresh header for SmartRefreshLayout built around one indeterminate ProgressBar. The
 * spinner starts at scale 0, so it is invisible until the layout reports movement. While the user
 * drags, onMoving scales it with the pull fraction. onStateChanged shows it at full size for
 * Refreshing and hides it again for None. onFinish shrinks it over 200 ms and returns that same
 * delay to the layout.
 */
package com.by.aidog.baselibrary.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * The app's default pull-to-refresh header: a Material spinner that grows with the pull, spins
 * while refreshing and goes away when the refresh has finished.
 */
public class DogMaterialHeader extends InternalAbstract implements RefreshHeader {

    private final ProgressBar progress;

    public DogMaterialHeader(Context context) {
        this(context, null);
    }

    public DogMaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);
        // Converts 12dp to pixels; on a screen with density 3 that is 36 px of padding above and
        // below. The int cast truncates any fraction.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        // The spinner is a 36dp square; at density 2.75 that is 99 px.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        // Centres the spinner within the header through a RelativeLayout rule, which takes effect
        // because the params are RelativeLayout params.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progress, params);
        // Starting at zero scale keeps the spinner hidden before any pull.
        progress.setScaleX(0);
        progress.setScaleY(0);
    }

    /**
     * The spinner takes the first colour.
     */
    public DogMaterialHeader setColorSchemeResources(@ColorRes int... colors) {
        // An empty array leaves the tint unchanged, and colours after the first are ignored.
        if (colors.length > 0) {
            // Resolves the colour resource and tints the indeterminate drawable with that single
            // colour in every state.
            progress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colors[0])));
        }
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Scales only while the finger is down; movement while the header springs back on its own
        // leaves the scale unchanged.
        if (isDragging) {
            // The fraction is clamped to 1: a pull of 0.5 gives half size, while 1.4 (an
            // over-pull) stays at full size.
            float scale = Math.min(1f, percent);
            progress.setScaleX(scale);
            progress.setScaleY(scale);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Forces full size on entering Refreshing, even if the drag ended short of 1.
        if (newState == RefreshState.Refreshing) {
            progress.setScaleX(1);
            progress.setScaleY(1);
        } else if (newState == RefreshState.None) {
            // Resets to hidden once the layout is back to None, in case the finish animation did
            // not run or was cut short.
            progress.setScaleX(0);
            progress.setScaleY(0);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Shrinks the spinner over 200 ms when loading ends.
        progress.animate().scaleX(0).scaleY(0).setDuration(200).start();
        // Returns the length of the shrink animation in milliseconds, so the layout waits that
        // long before closing the header; change both numbers together.
        return 200;
    }
}
