/*
 * Activity that hosts one fragment in a FrameLayout from the activity_frame_layout layout. On
 * first creation it adds the fragment the subclass builds from the launching Intent. The replace
 * methods swap fragments in that container with or without a back-stack entry. A back press is
 * first offered to the fragment currently in the container.
 */
package com.lanvidor.library.core;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvidor.library.R;

/**
 * 用于管理一个Fragment
 */
public abstract class CoreFrameLayoutActivity extends AbstractCoreActivity {

    private FrameLayout frameLayout;

    /**
     * Records the last fragment passed to a replace method; the default fragment is not stored
     * here.
     */
    private AbstractCoreFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        frameLayout = findViewById(R.id.frameLayout);
        //仅首次创建时添加默认fragment，避免恢复时重复添加
        if (savedInstanceState == null) {
            try {
                // defaultFragment is called twice, once for the null check and once for the add,
                // so a subclass building a new fragment per call creates two; failures are printed
                // and the container stays empty.
                if (defaultFragment(getIntent()) != null)
                    getSupportFragmentManager().beginTransaction().add(frameLayout.getId(), defaultFragment(getIntent())).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 用于子类提供一个默认的fragment
     */
    protected abstract AbstractCoreFragment defaultFragment(Intent intent);


    @Override
    public FragmentTransaction replaceFragment(@NonNull AbstractCoreFragment fragment) {
        this.fragment = fragment;
        // Returns an uncommitted transaction; the caller must commit it.
        return getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment);
    }

    @Override
    public void replaceFragmentNoBack(@NonNull AbstractCoreFragment fragment) {
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    @Override
    public void replaceFragmentAddBack(@NonNull AbstractCoreFragment fragment) {
        this.fragment = fragment;
        // Adds the entry to the back stack, so a later back press restores the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).addToBackStack("").commit();
    }

    public FrameLayout getContainer() {
        return frameLayout;
    }

    /**
     * 先通知fragment后再执行，例如处理移除fragment行为
     */
    @Override
    public void onBackPressed() {
        // Looks up the fragment in the container rather than the field, so it reflects back-stack
        // pops and restored state.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainer().getId());
        if (fragment instanceof AbstractCoreFragment) {
            if (((AbstractCoreFragment) fragment).onFragmentBack()) {
                return;
            }
        }
        super.onBackPressed();
    }


}
