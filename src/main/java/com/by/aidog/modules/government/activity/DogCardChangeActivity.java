/*
 * Shows the card-change layout with its toolbar set as the action bar; it loads no data and
 * handles no input.
 */
package com.by.aidog.modules.government.activity;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;

public class DogCardChangeActivity extends DogBaseActivity {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog_card_change);
        // Must run before setSupportActionBar, because the toolbar field stays null until the
        // views are bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    /**
     * Uses plain startActivity, so no result comes back to the caller.
     */
    public static void actionStart(Context target) {
        target.startActivity(IntentHelper.get(target, DogCardChangeActivity.class).intent());
    }
}
