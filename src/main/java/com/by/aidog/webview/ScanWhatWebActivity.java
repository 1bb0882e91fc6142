/*
 * Opens the scanning-content detail page in a transparent-toolbar web view. This activity hosts
 * the page and swaps in its own layout.
 */
package com.by.aidog.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.aidog.R;
import com.by.aidog.modules.WebViewToolbarFragment;
import com.by.aidog.modules.WebViewToolbarTransparentFragment;

public class ScanWhatWebActivity extends WebViewToolbarFragment.Activity {

    public static void skip(Context context) {
        // The address goes through Constants.backend, and the page opens with an empty title and
        // no extra Bundle.
        WebViewToolbarTransparentFragment.skip(context, ScanWhatWebActivity.class, com.by.aidog.baselibrary.retrofit.Constants.backend("https://www.petapp.example/app/scanning_content_detail.html"), "", null);
    }

    /**
     * Replaces the default layout with the scan-specific one. attachToRoot is false because the
     * container adds the returned view itself.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view_toolbar_scan_what, container, false);
    }
}
