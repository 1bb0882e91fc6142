/*
 * Extends the web page screen with a toolbar and an optional title. Every skip overload ends in
 * the one that takes an activity class. That overload checks the URL, stores the title beside the
 * URL and expands, and starts that class. The nested Activity builds the fragment and registers
 * itself as the toolbar listener. That listener supplies the layout in onCreateView, then receives
 * the toolbar, the status bar view and the web view in onActivityCreated.
 */
package com.by.aidog.modules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.H24WebView;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.umeng.socialize.UMShareAPI;

public class WebViewToolbarFragment extends WebViewFragment {
    public static void skip(Context context, String url) {
        // The cast picks the title overload over the Bundle one, which a bare null would make
        // ambiguous.
        skip(context, url, (String)null);
    }

    public static void skip(Context context, String url, String title) {
        skip(context, url, title, null);
    }
    public static void skip(Context context, String url, String title, Bundle expands){
        skip(context, WebViewToolbarFragment.Activity.class, url, title, expands);
    }

    public static void skip(Context context, Class<? extends Activity> activityClazz, String url, String title, Bundle expands){
        if(TextUtils.isEmpty(url) || !url.startsWith("http")){
            DogUtil.showDefaultToast("不是网络请求链接");
            return;
        }
        // Within this class, Activity means the nested toolbar activity, so null falls back to it
        // rather than to the parent's.
        if(activityClazz == null){
            activityClazz = Activity.class;
        }
        Intent intent = new Intent(context, activityClazz);
        Bundle bundle = createBundle(url, expands);
        // The title is stored only when given; readers treat null and empty alike.
        if(title != null){
            bundle.putString("title", title);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private static WebViewToolbarFragment newInitialize(Bundle data) {
        WebViewToolbarFragment frag = new WebViewToolbarFragment();
        frag.setArguments(data);
        String title = data.getString("title");
        if(!TextUtils.isEmpty(title)){
            frag.setTitle(title);
        }
        return frag;
    }

    public interface OnToolbarFragmentActivityCreated extends OnFragmentActivityCreated {

        /**
         * Inflates the toolbar layout without attaching it, as onCreateView expects.
         */
        default View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle){
            return inflater.inflate(R.layout.fragment_web_view_toolbar, container, false);
        }

        void editToolbar(DogToolbar toolbar, View statusBar);
    }

    private DogToolbar dogToolbar;
    private View statueBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // With no listener, the parent's layout is used instead.
        if(toolbarFragmentActivityCreated != null){
            return toolbarFragmentActivityCreated.createView(inflater, container, bundle);
        }
        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        dogToolbar = view.findViewById(R.id.dogToolbar);
        statueBar = view.findViewById(R.id.statueBar);
        setSupportActionBar(dogToolbar);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after onViewCreated, so the views are already looked up and the page load has
        // already begun. The nested Activity registers only this listener and not the parent's, so
        // editWebView is called here and not in the parent.
        if(toolbarFragmentActivityCreated != null){
            toolbarFragmentActivityCreated.editToolbar(dogToolbar, statueBar);
            Bundle expands = getArguments().getBundle(EXPAND_TAG);
            toolbarFragmentActivityCreated.editWebView(dogWebView, url, expands);
        }
    }

    private OnToolbarFragmentActivityCreated toolbarFragmentActivityCreated;

    public void setToolbarFragmentActivityCreated(OnToolbarFragmentActivityCreated toolbarFragmentActivityCreated) {
        this.toolbarFragmentActivityCreated = toolbarFragmentActivityCreated;
    }

    public static class Activity extends FrameLayoutActivity implements OnToolbarFragmentActivityCreated{

        protected WebViewToolbarFragment fragment;

        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            Bundle extras = intent.getExtras();

            fragment = WebViewToolbarFragment.newInitialize(extras);
            String title = extras.getString("title");
            if (!TextUtils.isEmpty(title)) {
                fragment.setTitle(title);
            }
            // Must be set before the fragment creates its view, since onCreateView reads this
            // listener.
            fragment.setToolbarFragmentActivityCreated(this);
            return fragment;
        }

        @Override
        public void editToolbar(DogToolbar toolbar, View statusBar) {

        }

        @Override
        public void editWebView(H24WebView webView, String url, Bundle expands) {

        }

        @Override
        public void onBackPressed() {
            // Back walks the web history first, as in the parent screen.
            if (fragment != null) {
                if(fragment.onFragmentBack()){
                    return;
                }
            }
            super.onBackPressed();
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results are forwarded to the Umeng share API. Unlike the parent screen's activity,
            // this one does not reload on RELOAD_CODE.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }
}
