/*
 * Static launchers that build web-page URLs on WEB_VIEW_HOST. The privacy-policy and
 * user-agreement pages open with a title through the comment web view, and the all-city page opens
 * in WebViewFragment.
 */
package com.by.aidog.webview;

import android.content.Context;

import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.modules.CommentWebViewActivity;
import com.by.aidog.modules.WebViewFragment;

public class FullScreenWebViewActivity {

    public static void skip(Context context, String url, String title) {
        CommentWebViewActivity.Companion.start(context, url, title);
    }

    public static void skipPrivate(Context context) {
        skip(context, Constants.WEB_VIEW_HOST + "privacyPolicy", "隐私政策");
    }

    public static void skipUser(Context context) {
        skip(context, Constants.WEB_VIEW_HOST + "userProtocols", "用户协议");
    }

    public static void skipAllCity(Context context, int cityId, double latitude, double longitude) {
        // The path joins cityId, latitude and longitude with '&'. For example, 5, 30.5 and 114.3
        // give "service_details/5&30.5&114.3".
        WebViewFragment.skip(context, Constants.WEB_VIEW_HOST + "service_details/" + cityId + "&" + latitude + "&" + longitude);
    }
}
