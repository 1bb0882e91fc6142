/*
 * Checks the app's web screens under Robolectric by reading the ShadowWebView: the last loaded
 * URL, the cookies CookieManager holds for it, and the JavaScript interface registered as
 * "android". The interface's methods are called by reflection because its class is never named
 * here. Most tests start from the Mine tab with GovSession's PHONE account signed in. The
 * first-run test instead starts StarActivity after GovSession.start(). Two tree walks serve every
 * test: webView() polls until a WebView is in the top window and returns it, and shows() looks for
 * a TextView with exactly a given text.
 */
package com.by.aidog.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.launcher.Host;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.government.GovSession;
import com.by.aidog.modules.government.comment.C;
import com.dorsator.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The in-app web pages: a page opened from the Mine tab (cookies of the session, the "android"
 * bridge the page calls), the page a bridge call opens (health article with comments), the
 * full-screen privacy page of the first run, and the refusal of a non-web link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebJobsTest {
    /**
     * Class name of the activity hosting WebViewFragment, compared against the top activity with
     * host.isTop.
     */
    static final String WEB = "com.by.aidog.modules.WebViewFragment$Activity";
    /**
     * JUnit builds a new test instance for each test method, so every test drives its own Host.
     */
    private final Host host = new Host(new File("target/test-screens"));

    @Before
    public void setUp() throws Exception {
        host.quiet = true;
    }

    /**
     * Signs in, starts the main activity and switches to tab 4, the Mine tab, then settles so its
     * views exist before a tap.
     */
    private void mineTab() throws Exception {
        GovSession.login(GovSession.PHONE);
        host.start(MainActivity.class.getName());
        MainActivity.skip(host.top(), 4);
        host.settle();
    }

    @Test
    public void walletPageFromMineTabCarriesTheSessionAndAnswersTheBridge() throws Exception {
        mineTab();
        host.tap("tv_coupon");
        host.waitFor("wallet page", 5000, () -> host.isTop(WEB));
        int me = DogUtil.sharedAccount().getUserId();
        // The wallet URL ends in the signed-in account's user id, so it differs per account.
        String url = Constants.WEB_VIEW_HOST + "walletHome/" + me;
        WebView web = webView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The session reaches the page only through cookies for that exact URL: token, userId and
        // system=android must all be present. The cookie string is the assertion's message when it
        // fails.
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies.contains("token=" + DogUtil.sharedAccount().getToken()) && cookies.contains("userId=" + me)
                && cookies.contains("system=android"));

        // The bridge object's class is not referenced in this test, so each of its methods is
        // looked up by name and invoked reflectively.
        Object js = shadowOf(web).getJavascriptInterface("android");
        js.getClass().getMethod("getUserId").invoke(js);
        host.settle();
        // getUserId answers by evaluating vueGetUserId with the id as a quoted string, so the page
        // receives it through that callback.
        assertEquals("vueGetUserId(\"" + me + "\")", shadowOf(web).getLastEvaluatedJavascript());

        // back steps back through the page's history before it closes the page
        shadowOf(web).setCanGoBack(true); // the page went on to another of its pages
        // With history available, back goes back inside the web view (one goBack call) and the web
        // activity stays on top instead of closing.
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.isTop(WEB));
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        // A link not ending in mp4 opens nothing: the web activity is still on top after settling.
        js.getClass().getMethod("playVideo", String.class).invoke(js, "http://127.0.0.1/clip.avi");
        host.settle();
        assertTrue("only mp4 links play", host.isTop(WEB));
        js.getClass().getMethod("playVideo", String.class).invoke(js, Constants.WEB_VIEW_HOST + "clip.mp4");
        host.waitFor("video player", 5000, () -> host.isTop("com.by.aidog.modules.WebVideoPlayFragment$Activity"));
    }

    @Test
    public void aPageOfAnotherSiteGetsNoSessionCookies() throws Exception {
        mineTab();
        String url = "https://shop.example/sale"; // e.g. a banner's link to a partner's page
        // skip opens the web activity on any URL. Here the host differs from the app's web host,
        // and the session cookies must not be written for it.
        WebViewFragment.skip(host.top(), url);
        host.waitFor("web page", 5000, () -> host.isTop(WEB));
        assertEquals(url, shadowOf(webView()).getLastLoadedUrl());
        // String.valueOf turns a null cookie string into "null", so the contains checks below
        // cannot throw.
        String cookies = String.valueOf(CookieManager.getInstance().getCookie(url));
        assertFalse(cookies, cookies.contains("token=") || cookies.contains("userId="));
    }

    @Test
    public void petWikiOpenedForResultAnswersItsRequestCode() throws Exception {
        mineTab();
        // Asked for request code 7. peekNextStartedActivityForResult sees the pending start and
        // its code before settle launches it. The expected URL joins the 3 passed here with &1,
        // given the flag true.
        PetWikiWebActivity.skipForResult(host.top(), "柯基犬", 3, 7, true);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(host.top()).peekNextStartedActivityForResult();
        assertNotNull("started for a result", asked);
        assertEquals(7, asked.requestCode);
        host.settle();
        assertTrue(host.isTop(PetWikiWebActivity.class.getName()));
        assertEquals(Constants.WEB_VIEW_HOST + "entering_show/3&1", shadowOf(webView()).getLastLoadedUrl());
        assertTrue("titled", shows(host.top().getWindow().getDecorView(), "柯基犬"));
    }

    /**
     * Opens the WE_CARD page, then calls the bridge's linkHealth with "7". Both article tests need
     * the health article activity to come to the top from this call.
     */
    private void article() throws Exception {
        mineTab();
        WebViewFragment.skip(host.top(), C.WebUrl.WE_CARD);
        host.waitFor("web page", 5000, () -> host.isTop(WEB));
        Object js = shadowOf(webView()).getJavascriptInterface("android");
        js.getClass().getMethod("linkHealth", String.class).invoke(js, "7");
        host.waitFor("article", 5000, () -> host.isTop("com.by.aidog.webview.HealthWebActivity"));
    }

    @Test
    public void bridgeOpensTheHealthArticleWhoseCommentIsStoredAndListed() throws Exception {
        article();
        // The article URL is HEALTH_WEETS, then the user id, then &7, where 7 is the id passed to
        // linkHealth.
        assertEquals(C.WebUrl.HEALTH_WEETS + DogUtil.sharedAccount().getUserId() + "&7", shadowOf(webView()).getLastLoadedUrl());
        android.widget.TextView count = host.top().findViewById(com.by.aidog.R.id.tv_comment);
        host.waitFor("counts", 5000, () -> "0".equals(count.getText().toString())); // the page's own count, before the comment

        host.tap("iv_write");
        // The write box is a popup window, read as the latest popup the application shadow
        // recorded.
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.EditText) popup.findViewById(com.by.aidog.R.id.etWrite)).setText("我家狗也这样");
        popup.findViewById(com.by.aidog.R.id.tvSubmit).performClick();
        View page = host.top().getWindow().getDecorView();
        host.waitFor("comment listed", 10000, () -> shows(page, "我家狗也这样"));
        // The comment list the server returns for article 7 must contain the text, which shows it
        // was stored and not only drawn on screen.
        assertTrue(GovSession.get("api/mall/comments/selectList?articleId=7").contains("我家狗也这样"));
        // the saved comment's answer counts it, and its row names the writer
        host.waitFor("counted", 5000, () -> shows(page, "（1）"));
        assertEquals("1", count.getText().toString());
        assertTrue("the writer's name", shows(page, "阿黄的主人"));
    }

    @Test
    public void healthArticleFirstLikeCountsAndASecondUndoesIt() throws Exception {
        article();
        // The lookups go through cl_bt because comment rows carry their own tv_like and iv_like
        // ids.
        View bar = host.top().findViewById(com.by.aidog.R.id.cl_bt); // the page's own bar (comment rows have likes too)
        android.widget.TextView count = bar.findViewById(com.by.aidog.R.id.tv_like);
        host.waitFor("counts", 5000, () -> "0".equals(count.getText().toString()));
        bar.findViewById(com.by.aidog.R.id.iv_like).performClick();
        host.waitFor("liked", 5000, () -> "1".equals(count.getText().toString()));
        // The icon is checked by the resource the drawable was created from: ic_health_liked after
        // the first tap, ic_health_like after the second.
        assertEquals(com.by.aidog.R.mipmap.ic_health_liked, shadowOf(((android.widget.ImageView) bar.findViewById(com.by.aidog.R.id.iv_like)).getDrawable()).getCreatedFromResId());
        // The second tap lands on the count text, not the icon, and it still undoes the like.
        count.performClick();
        host.waitFor("like undone", 5000, () -> "0".equals(count.getText().toString()));
        assertEquals(com.by.aidog.R.mipmap.ic_health_like, shadowOf(((android.widget.ImageView) bar.findViewById(com.by.aidog.R.id.iv_like)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void firstRunOpensThePrivacyPageAndANonWebLinkIsRefused() throws Exception {
        // A session with no sign-in: StarActivity shows the privacy question in a dialog, and its
        // tv_privacy link opens the privacy page.
        GovSession.start();
        host.start("com.by.aidog.StarActivity");
        host.waitFor("privacy question", 5000, () -> host.dialog() != null);
        host.tap("tv_privacy");
        host.waitFor("privacy page", 5000, () -> host.isTop("com.by.aidog.modules.CommentWebViewActivity"));
        assertEquals(Constants.WEB_VIEW_HOST + "privacyPolicy", shadowOf(webView()).getLastLoadedUrl());
        assertTrue("titled", shows(host.top().getWindow().getDecorView(), "隐私政策"));

        // A tel: link is refused while the privacy page is on top: a toast shows, the privacy page
        // stays on top, and no web activity opens.
        WebViewFragment.skip(host.top(), "tel:10086");
        host.settle();
        assertTrue(host.isTop("com.by.aidog.modules.CommentWebViewActivity"));
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(host.isTop(WEB));
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string. Hidden views are
     * searched too, and no trimming is done.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private WebView webView() {
        // Polls for up to 5 s until a WebView is in the top window, then walks the tree again to
        // return it. The top activity is read afresh each time, so a newly opened screen is the
        // one searched.
        host.waitFor("web view", 5000, () -> find(host.top().getWindow().getDecorView()) != null);
        return find(host.top().getWindow().getDecorView());
    }

    /**
     * Returns the first WebView in depth-first order, or null when the tree holds none.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
