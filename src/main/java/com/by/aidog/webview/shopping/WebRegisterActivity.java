/*
 * Opens the invite-registration web page in a WebViewFragment, building the URL from the web host,
 * the signed-in account's invite code and an isApp=0 query parameter.
 */
package com.by.aidog.webview.shopping;

import android.content.Context;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.modules.WebViewFragment;

public class WebRegisterActivity {
    /**
     * 跳转
     *
     * @param context 当前activity
     */
    public static void skip(Context context) {
        WebViewFragment.skip(context,
                Constants.WEB_VIEW_HOST
                        + "inviteRegister/"
                        + DogUtil.sharedAccount().getMyUserinfoMessage().getInviteCode()
                        + "?isApp=0");
    }

}
