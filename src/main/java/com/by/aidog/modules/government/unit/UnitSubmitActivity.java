/*
 * Shows a fixed confirmation screen. actionStart opens it with no extras, and onCreate inflates
 * the view binding, makes the toolbar the action bar and fills the title and message with constant
 * text.
 */
package com.by.aidog.modules.government.unit;

import android.app.Activity;
import android.os.Bundle;

import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.databinding.ActivityUnitSubmitBinding;
import com.by.aidog.ui.activity.base.DogBaseActivity;

/**
 * Shown once a unit's licence application was submitted (the unit counterpart of FinishActivity).
 */
public class UnitSubmitActivity extends DogBaseActivity {

    /**
     * No data is passed, so the screen looks the same after every submission.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(IntentHelper.get(activity, UnitSubmitActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUnitSubmitBinding binding = ActivityUnitSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle("提交申办");
        binding.title.setText("申请成功");
        binding.content.setText("申办犬证成功后，公安机关会给您发放电子犬证，请注意查收！");
    }
}
