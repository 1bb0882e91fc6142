/*
 * Opens a WebViewFragment at WEB_VIEW_HOST plus walletHome/ and the signed-in account's user id,
 * so user 42 loads WEB_VIEW_HOST + walletHome/42.
 */
package com.by.aidog.webview.shopping;

import android.content.Context;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.modules.WebViewFragment;

public class WalletWebActivity {
    public static void skip(Context context) {
        WebViewFragment.skip(context, Constants.WEB_VIEW_HOST + "walletHome/" + DogUtil.sharedAccount().getUserId());
    }
}
