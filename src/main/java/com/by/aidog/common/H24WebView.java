package com.by.aidog.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The WebView of the app's H5 pages: scripts and DOM storage on, pages open inside the view, a
 * tel: link calls the number, and the host hears when a page has finished loading.
 */
public class H24WebView extends WebView {

    public interface OnPageFinishListener {
        /**
         * @param finish true when the page loaded, false when its main document failed
         */
        void onPageFinish(boolean finish);
    }

    private static final int TEL_PERMISSION_CODE = 0x124;

    private OnPageFinishListener pageFinishListener;
    private Activity telActivity;
    /** Set when the main document of the current load fails; cleared when a load starts. */
    private boolean mainFrameError;

    public H24WebView(Context context) {
        super(context);
        init();
    }

    public H24WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public H24WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new PageClient());
    }

    public void setPageFinishListener(OnPageFinishListener pageFinishListener) {
        this.pageFinishListener = pageFinishListener;
    }

    /** The activity that asks for the call permission and starts the call of a tel: link. */
    public void setOnTelPermissionRequest(Activity activity) {
        this.telActivity = activity;
    }

    /** The chrome client that answers the page's file inputs and the like. */
    public void setWebClientOutConfig(WebChromeClient config) {
        setWebChromeClient(config);
    }

    private boolean callTel(Uri uri) {
        Activity activity = telActivity;
        if (activity == null) {
            return false;
        }
        try {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                activity.startActivity(new Intent(Intent.ACTION_CALL, uri));
            } else {
                // The dialer needs no permission; the permission asked for here lets later taps
                // call at once.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, TEL_PERMISSION_CODE);
                activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
            }
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
        }
        return true;
    }

    private class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            if ("tel".equalsIgnoreCase(uri.getScheme())) {
                if (!request.hasGesture() && telActivity != null) {
                    // Not started by a tap: the dialer shows the number and the user places the call.
                    try {
                        telActivity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return callTel(uri);
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mainFrameError = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                mainFrameError = true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pageFinishListener != null) {
                pageFinishListener.onPageFinish(!mainFrameError);
            }
        }
    }
}
