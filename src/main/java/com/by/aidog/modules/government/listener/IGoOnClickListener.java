package com.by.aidog.modules.government.listener;

import androidx.fragment.app.Fragment;

/**
 * "Go on" of one step of a multi-step form: the step fragment hands itself to its host, which
 * moves on to the next step.
 */
public interface IGoOnClickListener {
    void goOnClick(Fragment fragment);
}
