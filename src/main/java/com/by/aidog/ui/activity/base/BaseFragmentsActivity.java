package com.by.aidog.ui.activity.base;

import android.os.Bundle;

import com.by.aidog.ui.fragment.base.DogBaseFragment;

/**
 * Hosts one fragment, built by beginFragment, directly in android.R.id.content.
 */
public abstract class BaseFragmentsActivity extends DogBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            DogBaseFragment fragment = beginFragment();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
            }
        }
    }

    /**
     * The first fragment; called during onCreate.
     */
    protected abstract DogBaseFragment beginFragment();
}
