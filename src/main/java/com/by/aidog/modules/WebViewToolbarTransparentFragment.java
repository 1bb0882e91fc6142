/*
 * Supplies a toolbar web-view fragment that inflates a transparent-toolbar layout, and an Activity
 * that builds it from the launching intent's extras. The Activity's defaultFragment creates the
 * fragment, stores it in the inherited fragment field and links it back to the activity.
 */
package com.by.aidog.modules;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.aidog.R;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

// 沉浸的
public class WebViewToolbarTransparentFragment extends WebViewToolbarFragment{

    /**
     * The bundle must be non-null because getString is called on it directly; the title is applied
     * only when "title" holds a non-empty string, so an absent or empty title leaves the
     * fragment's default.
     */
    private static WebViewToolbarTransparentFragment newInitialize(Bundle bundle){
        WebViewToolbarTransparentFragment webView = new WebViewToolbarTransparentFragment();
        webView.setArguments(bundle);
        String title = bundle.getString("title");
        if(!TextUtils.isEmpty(title))  webView.setTitle(title);
        return webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_web_view_toolbar_transparent,parent,false);
    }

    public static class Activity extends WebViewToolbarFragment.Activity{
        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            // Each call replaces the stored fragment, so the field holds the instance from the
            // latest call.
            fragment = WebViewToolbarTransparentFragment.newInitialize(intent.getExtras());
            fragment.setToolbarFragmentActivityCreated(this);
            return fragment;
        }

    }

}
