/*
 * Callback that builds custom popup content for the container it is given.
 */
package com.lanvidor.library.widget.popup;

import android.view.View;
import android.widget.FrameLayout;

public interface OnCreateView {

    View createView(FrameLayout flContainer);
}
