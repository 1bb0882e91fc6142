/*
 * Hosts one fragment at a time directly in the window's content frame (android.R.id.content). On
 * first creation it asks the subclass for defaultFragment from the launching intent and adds it.
 * On recreation, when saved state is present, nothing is added. The replace methods remember the
 * fragment they were given and swap the container's content, and a back press is offered to the
 * fragment currently in the container before the activity handles it.
 */
package com.by.aidog.modules.core;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

public abstract class FrameLayoutActivity extends DogBaseActivity implements FragmentReplace {

    private FrameLayout frameLayout;
    private DogBaseFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameLayout = findViewById(android.R.id.content);
        // The hook runs before the default fragment is added, with the content frame as parent.
        onCreateView(savedInstanceState, frameLayout);
        if (savedInstanceState == null) {
            try {
                // defaultFragment is called again for the add, so the instance null-checked here
                // is not the one committed.
                DogBaseFragment fragmentNoBack = defaultFragment(getIntent());
                if (fragmentNoBack != null)
                    getSupportFragmentManager().beginTransaction().add(frameLayout.getId(), defaultFragment(getIntent())).commit();
            } catch (Exception e) {
                // Any exception from defaultFragment or the commit is printed and swallowed,
                // leaving the container empty.
                e.printStackTrace();
            }
        }
    }

    protected abstract DogBaseFragment defaultFragment(Intent intent);

    protected void onCreateView(Bundle savedInstanceState, FrameLayout parent) {

    }

    public FragmentTransaction replaceFragment(DogBaseFragment fragment) {
        this.fragment = fragment;
        // The transaction is returned uncommitted; the caller must commit it and may add a
        // back-stack entry first.
        return getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment);
    }

    public void replaceFragmentNoBack(DogBaseFragment fragment){
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    public void replaceFragmentAddBack(DogBaseFragment fragment) {
        this.fragment = fragment;
        // The empty back-stack name still records the entry, so back pops to the previous
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).addToBackStack("").commit();
    }

    public FrameLayout getContainer(){
        return frameLayout;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainer().getId());
        // Only a DogBaseFragment that returns true from onFragmentBack consumes the press; any
        // other fragment, or none, falls through to the default back handling.
        if (fragment instanceof DogBaseFragment && ((DogBaseFragment) fragment).onFragmentBack()) {
            return;
        }
        super.onBackPressed();
    }
}
