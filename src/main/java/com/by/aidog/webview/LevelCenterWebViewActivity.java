/*
 * Opens a user's level-center page in a toolbar web view. The user id goes into a Bundle under
 * USER_ID_TAG, and the title is chosen by whether that id matches the signed-in account.
 */
package com.by.aidog.webview;

import android.content.Context;
import android.os.Bundle;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.modules.WebViewToolbarFragment;

public class LevelCenterWebViewActivity {

    public static final String USER_ID_TAG = "userId";

    public static void skip(Context context, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt(USER_ID_TAG, userId);

        String title;
        if (DogUtil.sharedAccount().getUserId() == userId) {
            title = "我的等级";
        } else {
            title = "TA的等级";
        }

        // The path carries the viewed user's id, then the signed-in user's id. For example, user
        // 12 viewed by user 7 gives "mine_levelCenter_detail/12&7".
        WebViewToolbarFragment.skip(context, Constants.WEB_VIEW_HOST + "mine_levelCenter_detail/" + userId + "&" + DogUtil.sharedAccount().getUserId(), title, bundle);
    }

    /**
     * Uses the account id held in the shared config.
     */
    public static void skip(Context context) {
        skip(context, DogUtil.sharedConfig().getAccount().getUserId());
    }

}
