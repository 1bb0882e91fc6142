/*
 * Shows a web page inside the nested Activity, which builds the fragment from intent extras
 * holding the URL and an optional expands bundle. skip and skipForResult reject empty or non-http
 * URLs before launching. When a screen launched from this Activity with RELOAD_CODE returns, the
 * page reloads. onViewCreated wires a loading animation, a JavaScript bridge, the web client
 * config and cookies, then loads the URL. Back presses walk the web history before leaving the
 * screen.
 */
package com.by.aidog.modules;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.glide.GlideApp;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.shared.processor.shared.AccountShare;
import com.by.aidog.common.H24WebView;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.webview.shopping.JavaScriptObject;
import com.by.aidog.webview.util.WebClientOutConfig;

import java.util.Locale;

public class WebViewFragment extends DogBaseFragment{
    public static final int RELOAD_CODE = 1;

    public static final String EXPAND_TAG = "EXPAND_TAG";

    /**
     * A hook that lets the host adjust the web view after it is found but before the bridge,
     * client config and cookies are set and the page loads.
     */
    public interface OnFragmentActivityCreated{
        void editWebView(H24WebView webView, String url, Bundle expands);
    }

    public static WebViewFragment newInitialize(String url){
        return newInitialize(createBundle(url, null));
    }

    public static void skip(Context context, String url) {
        skip(context, url, null);
    }
    public static void skipForResult(DogBaseActivity activity, String url) {
        skipForResult(activity, url, null);
    }

    public static void skip(Context context, String url, Bundle expands){
        // startsWith("http") admits both http and https. Anything else, or an empty URL, shows a
        // toast and nothing is launched.
        if(TextUtils.isEmpty(url)|| !url.startsWith("http")){
            DogUtil.showDefaultToast("不是网络请求链接");
            return;
        }
        context.startActivity(createIntent(context, url, expands));
    }

    public static void skipForResult(DogBaseActivity activity, String url, Bundle expands) {
        if(TextUtils.isEmpty(url)|| !url.startsWith("http")){
            DogUtil.showDefaultToast("不是网络请求链接");
            return;
        }
        activity.startActivityForResult(createIntent(activity, url, expands), RELOAD_CODE);
    }

    private static WebViewFragment newInitialize(Bundle data) {
        WebViewFragment frag = new WebViewFragment();
        frag.setArguments(data);
        return frag;
    }

    public static Intent createIntent(Context context, String url, Bundle expands) {
        Intent intent = new Intent(context, Activity.class);
        intent.putExtras(createBundle(url, expands));
        return intent;
    }

    public static Bundle createBundle(String url, Bundle expands){
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // Expands are nested under EXPAND_TAG only when present, so readers must handle a null
        // bundle.
        if(expands != null){
            bundle.putBundle(EXPAND_TAG, expands);
        }
        return bundle;
    }

    private DLog logger = DogUtil.l("内部webView");

    protected String url;
    protected H24WebView dogWebView;
    private ImageView ivAnim;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_web_view, null, false);
    }

    @Override
    public boolean onFragmentBack() {
        // Before the view exists there is no history to walk, so the back press is not consumed.
        if(dogWebView == null){
            return false;
        }
        if(dogWebView.canGoBack()){
            dogWebView.goBack();
            // 自己处理退出事件
            return true;
        }
        return super.onFragmentBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages whose URL contains this marker reload each time the screen resumes, including on
        // return from other screens.
        if (dogWebView != null && url != null && url.contains("valentinesPairing")) {
            dogWebView.reload();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        dogWebView = view.findViewById(R.id.dogWebView);
        ivAnim = view.findViewById(R.id.ivAnim);
        dogWebView.setOnTelPermissionRequest(getActivity());
        Bundle expands = getArguments().getBundle(EXPAND_TAG);
        if(fragmentActivityCreated != null){
            fragmentActivityCreated.editWebView(dogWebView, url, expands);
        }
        // The GIF plays until the page finish listener below hides it.
        GlideApp.with(this).asGif().load(R.raw.web_load_anim_new).into(ivAnim);
        // Page scripts reach the bridge under the name android. The bridge is given the host
        // activity, so that activity must be a DogBaseActivity.
        dogWebView.addJavascriptInterface(new JavaScriptObject((DogBaseActivity) getActivity(), dogWebView, expands), "android");
        // The host must also be a FrameLayoutActivity, or the cast throws.
        dogWebView.setWebClientOutConfig(new WebClientOutConfig((FrameLayoutActivity) getActivity()));
        dogWebView.setPageFinishListener(ishFinish -> ivAnim.setVisibility(View.GONE));
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            AccountShare share = DogUtil.sharedAccount();
            String token = share.getToken();
            // The session goes only to the app's own web host, by the scheme and host it is addressed with
            Uri webHost = Uri.parse(Constants.WEB_VIEW_HOST);
            // The prefix includes the trailing slash, so a host that merely begins with the same
            // characters gets no token or userId.
            if (url.startsWith(webHost.getScheme() + "://" + webHost.getAuthority() + "/")) {
                cookieManager.setCookie(url, String.format(Locale.CHINA, "token=%s", token));
                cookieManager.setCookie(url, String.format(Locale.CHINA, "userId=%s", String.valueOf(share.getUserId())));
            }
            // The system cookie is set for every URL, whatever its host.
            cookieManager.setCookie(url, String.format(Locale.CHINA, "system=%s", "android"));
            cookieManager.setAcceptThirdPartyCookies(dogWebView,true);
            // Flushing stores the cookies before loadUrl below requests the page.
            cookieManager.flush();
        }

        dogWebView.loadUrl(url);
    }

    private OnFragmentActivityCreated fragmentActivityCreated;

    public void setFragmentActivityCreated(OnFragmentActivityCreated fragmentActivityCreated) {
        this.fragmentActivityCreated = fragmentActivityCreated;
    }

    public static class Activity extends FrameLayoutActivity  implements OnFragmentActivityCreated {
        private WebViewFragment fragment;

        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            // The activity keeps the fragment so that back presses and results can be routed to
            // it.
            fragment = WebViewFragment.newInitialize(intent.getExtras());
            fragment.setFragmentActivityCreated(this);
            return fragment;
        }

        @Override
        public void editWebView(H24WebView webView, String url, Bundle expands) {

        }

        @Override
        public void onBackPressed() {
            if (fragment != null) {
                // The fragment consumes the press while the web view can go back; otherwise the
                // activity handles it.
                if(fragment.onFragmentBack()){
                    return;
                }
            }
            super.onBackPressed();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A screen started with RELOAD_CODE has returned. The loading GIF is shown again and
            // the page reloads, whatever the result code.
            if (requestCode == RELOAD_CODE) {
                fragment.ivAnim.setVisibility(View.VISIBLE);
                fragment.dogWebView.reload();
            }
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            setResult(Activity.RESULT_CANCELED);
        }
    }
}
