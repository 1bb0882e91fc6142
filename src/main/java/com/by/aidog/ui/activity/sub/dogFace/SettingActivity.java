/*
 * Builds the settings screen in onCreate and wires each row to the screen or action it opens; the
 * rows keep no state of their own. The version label and the cache size are read once, when the
 * screen is created, so they are not refreshed while it stays open.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.by.aidog.BuildConfig;
import com.by.aidog.LoginUtil;
import com.by.aidog.StarActivity;
import com.by.aidog.baselibrary.DogUpdateTools;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.databinding.ActivitySettingBinding;
import com.by.aidog.modules.myself.MyAddressActivity;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.FileSizeUtil;
import com.dorsator.app.widget.dialog.DeveloperDialog;

import java.util.Locale;

/**
 * Settings, opened from the "Mine" tab: account, message and cache, push, addresses, feedback,
 * about, app update, the version and cache size, the developer switch and token refresh, logout.
 */
public class SettingActivity extends DogBaseActivity {

    public static void skip(Context context) {
        context.startActivity(IntentHelper.get(context, SettingActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first: DogBaseActivity registers the event bus and runs its
        // template steps there, none of which this class overrides, and only afterwards does this
        // class set its own content view.
        super.onCreate(savedInstanceState);
        ActivitySettingBinding binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.tvVersion.setText(BuildConfig.VERSION_NAME);
        binding.flAccount.setOnClickListener(v -> SettingAccountManageActivity.skip(this));
        binding.flCacheManager.setOnClickListener(v -> SettingMessageCacheManageActivity.skip(this));
        binding.vivoPush.setOnClickListener(v -> SettingVivoPushActivity.skip(this));
        binding.flIdeaSend.setOnClickListener(v -> SettingFeedbackActivity.skip(this));
        binding.flForUs.setOnClickListener(v -> SettingForUsActivity.skip(this));
        binding.flAddress.setOnClickListener(v -> MyAddressActivity.skip(this));
        binding.flUpdateApp.setOnClickListener(v -> {
            try {
                // The update check uses the channel stored with the device info; a
                // NameNotFoundException thrown by it is only printed.
                new DogUpdateTools().update(this, DogUtil.sharedDeviceMSG().getChannel(), null);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        });
        // ok tells whether the token refresh worked and picks the success or the failure toast.
        binding.tvUpdateToken.setOnClickListener(v -> LoginUtil.updateToken(ok -> DogUtil.showDefaultToast(ok ? "刷新成功" : "刷新失败")));
        // the app's cache folder, in MB
        binding.tvCache.setText(String.format(Locale.CHINA, "%.2fM", FileSizeUtil.getFileOrFilesSize(DogUtil.getAppCacheDir(), 3)));
        binding.cbDebugOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only checking the box opens the developer dialog; unchecking it runs nothing.
            if (isChecked) {
                new DeveloperDialog(this).show();
            }
        });
        // Logged out, the app starts again at the launch screen without the start page.
        binding.btnGoOut.setOnClickListener(v -> {
            // DogUtil.logout runs before the launch screen is started with type 2, whereas an
            // expired login in DogBaseActivity starts it with type 3.
            DogUtil.logout();
            StarActivity.actionStart(this, 2);
        });
    }
}
