/*
 * Connects a toolbar's navigation button to the owning activity's back press, calling the optional
 * intercept hook first. It also registers the toolbar with the owner's lifecycle when the toolbar
 * is a LifecycleObserver. A null toolbar is ignored.
 */
package com.lanvidor.library.core;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

class ToolbarSupportUtil {
    static void setSupportActionbar(Toolbar toolbar, @NonNull AbstractCoreActivity activity, ToolbarNavBackIntercept navBackIntercept) {
        if (toolbar == null) {
            return;
        }
        // The intercept cannot cancel the back press; it only runs before it.
        toolbar.setNavigationOnClickListener(v -> {
            if (null != navBackIntercept) {
                navBackIntercept.toolbarNavBack();
            }
            activity.onBackPressed();
        });
        if (toolbar instanceof LifecycleObserver) {
            activity.getLifecycle().addObserver((LifecycleObserver) toolbar);
        }
    }

    static void setSupportActionbar(Toolbar toolbar, @NonNull AbstractCoreFragment fragment, ToolbarNavBackIntercept navBackIntercept) {
        if (toolbar == null) {
            return;
        }
        // The activity is read once, at setup, and the click lambda keeps that instance; if it is
        // null, the call below throws and the catch absorbs it.
        final FragmentActivity activity = fragment.getActivity();
        // Only the fragment variant installs the toolbar as the support action bar.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        }
        toolbar.setNavigationOnClickListener(v -> {
            if (null != navBackIntercept) {
                navBackIntercept.toolbarNavBack();
            }
            try {
                activity.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (toolbar instanceof LifecycleObserver) {
            // Uses the fragment's lifecycle, so the toolbar observes the fragment rather than its
            // activity.
            fragment.getLifecycle().addObserver((LifecycleObserver) toolbar);
        }
    }
}
