/*
 * Sets no layout of its own: it opens a web view with the invitation URL followed by the current
 * user id, then finishes at once. Back navigation therefore never returns to this activity.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.os.Bundle;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;

/**
 * 好友邀请
 */
public class MineInvitationActivity extends DogBaseActivity {

    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, MineInvitationActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id is appended directly after the base URL, so the base must already end where
        // the id belongs.
        WebViewFragment.skip(this, C.WebUrl.Invitation_FRIEND + DogUtil.sharedAccount().getUserId());
        // Finishing right after the launch keeps this empty activity out of the back stack.
        finish();
    }

}
