package com.by.aidog.tasks;

import android.content.Context;

import com.by.aidog.baselibrary.performance.Task;
import com.umeng.socialize.UMShareAPI;

/**
 * Starts UMeng share / third-party sign-in with the application context, before
 * ThirdPartyLoginBar and ShareBar ask it for a screen.
 */
public class UMShareTask extends Task {

    @Override
    public void run(Context context) {
        UMShareAPI.get(context);
    }
}
