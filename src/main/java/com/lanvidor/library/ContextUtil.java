package com.lanvidor.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

public class ContextUtil {

    /**
     * Unwraps the context down to its Activity; null when it belongs to none (e.g. the
     * application context).
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The activity's content frame (android.R.id.content), used as a popup's parent.
     */
    public static FrameLayout findActivityContentView(Context context) {
        return findActivity(context).findViewById(android.R.id.content);
    }
}
