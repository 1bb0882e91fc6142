package com.by.aidog.modules.government.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offset changes into states: expanded (offset 0), collapsed (scrolled by its
 * whole range) or idle (in between). The listener hears each change of state once.
 */
public class IAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public interface OnStateChangedListener {
        void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
    }

    private final OnStateChangedListener listener;
    private State currentState = State.IDLE;

    public IAppBarStateChangeListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            listener.onStateChanged(appBarLayout, state, verticalOffset);
        }
    }
}
