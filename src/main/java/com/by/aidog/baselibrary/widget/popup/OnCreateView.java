/*
 * Callback that creates a view for the given FrameLayout.
 */
package com.by.aidog.baselibrary.widget.popup;

import android.view.View;
import android.widget.FrameLayout;

public interface OnCreateView {

    View createView(FrameLayout frameLayout);

}
