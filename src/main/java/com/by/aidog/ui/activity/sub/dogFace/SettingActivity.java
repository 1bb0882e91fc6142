package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.os.Bundle;

import com.by.aidog.BuildConfig;
import com.by.aidog.StarActivity;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.databinding.ActivitySettingBinding;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.dorsator.app.widget.dialog.DeveloperDialog;

/**
 * Settings, opened from the "Mine" tab: account, message and cache, push, the version, the
 * developer switch and logout.
 */
public class SettingActivity extends DogBaseActivity {

    public static void skip(Context context) {
        context.startActivity(IntentHelper.get(context, SettingActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.tvVersion.setText(BuildConfig.VERSION_NAME);
        binding.flAccount.setOnClickListener(v -> SettingAccountManageActivity.skip(this));
        binding.flCacheManager.setOnClickListener(v -> SettingMessageCacheManageActivity.skip(this));
        binding.vivoPush.setOnClickListener(v -> SettingVivoPushActivity.skip(this));
        binding.cbDebugOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                new DeveloperDialog(this).show();
            }
        });
        // Logged out, the app starts again at the launch screen without the start page.
        binding.btnGoOut.setOnClickListener(v -> {
            DogUtil.logout();
            StarActivity.actionStart(this, 2);
        });
    }
}
