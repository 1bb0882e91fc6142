/*
 * Listener for cancelling, or for submitting LaunchData together with the OnSubmitCallback that
 * receives the outcome.
 */
package com.dorsator.app.modules.launch_circle.core;

import com.dorsator.app.modules.launch_circle.LaunchFragment;

public interface OnSubmitClickListener {
    public void cancel();

    public void click(LaunchFragment.LaunchData data, OnSubmitCallback callback);
}
