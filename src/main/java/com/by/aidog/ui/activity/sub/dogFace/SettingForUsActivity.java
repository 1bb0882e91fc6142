/*
 * Shows the version name from the build config, and opens the user agreement or the privacy policy
 * in a full-screen web view when its row is tapped.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.os.Bundle;

import com.by.aidog.BuildConfig;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.databinding.ActivitySettingForUsBinding;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.webview.FullScreenWebViewActivity;

/** 关于我们: the version, and the user agreement and privacy policy pages the launch shows. */
public class SettingForUsActivity extends DogBaseActivity {

    /**
     * Starts this screen with a plain intent; it needs no extras.
     */
    public static void skip(Context context) {
        context.startActivity(IntentHelper.get(context, SettingForUsActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingForUsBinding binding = ActivitySettingForUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.tvVersionNumber.setText(BuildConfig.VERSION_NAME);
        // Each row opens its page through its own FullScreenWebViewActivity entry point; this
        // screen keeps no state.
        binding.flUserProtocol.setOnClickListener(v -> FullScreenWebViewActivity.skipUser(this));
        binding.flPrivateWay.setOnClickListener(v -> FullScreenWebViewActivity.skipPrivate(this));
    }
}
