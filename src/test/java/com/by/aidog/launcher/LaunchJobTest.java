/*
 * Drives the app's launch in a Robolectric sandbox against the in-process backend that
 * StandIn.start runs, through Host, which starts screens, taps and types into views found by their
 * id names, and polls conditions with a millisecond limit. The first test walks a fresh install
 * through the privacy dialog, the start page, the welcome pager and SMS-code login to the main
 * screen. It then closes everything and starts again, expecting the stored consent and session to
 * lead straight to the main screen. The second test stores a session and a cart entry through the
 * app's own HTTP calls before launching, then switches the main screen's tabs one by one and waits
 * for each tab's data.
 */
package com.by.aidog.launcher;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.http.webbean.User;
import com.dorsator.app.MainActivity;
import com.dorsator.app.widget.dialog.PrivacyPolicyFirstDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch job end to end against the backend stand-in: the first run to the main
 * screen, a second run with the stored session, and the main screen's tabs loading their data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchJobTest {

    @Test
    public void firstRunGoesFromPrivacyThroughStartPageWelcomeAndCodeLoginToMain_secondRunOpensMainDirectly() throws Exception {
        // StandIn.start sets the aidog.backend property only when it is still unset, so calling it
        // in every test is harmless and lets each test run on its own.
        StandIn.start();
        Host host = new Host(new File("target/test-screens"));
        host.quiet = true;

        // A new sandbox has no stored consent, so starting the launch activity must show the first
        // privacy dialog; waitFor polls for it because the dialog appears after start returns.
        host.start(AppLauncher.STAR);
        host.waitFor("privacy dialog", 5000, () -> host.dialog() != null);
        assertTrue(host.dialog() instanceof PrivacyPolicyFirstDialog);
        assertTrue(host.texts().contains("用户协议与隐私政策"));
        // Accepting with tv_ok stores the consent that the second run checks at the end of this
        // test.
        host.tap("tv_ok");

        // startPage reports whether the start page came up with data from the backend; the welcome
        // pager is expected next because this is the first run.
        assertTrue("start page from the stand-in", AppLauncher.startPage(host, false));
        host.waitFor("welcome", 15000, () -> host.isTop(AppLauncher.WELCOME));
        ViewPager pager = host.find("dogViewPager");
        // Jumps to the last page without animation, since tvButton is tapped only there; for an
        // adapter of three pages the index is 3 - 1 = 2.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        host.tap("tvButton");

        host.waitFor("login page", 10000, () -> host.isTop(AppLauncher.LOGIN));
        host.type("editPhone", AppLauncher.PHONE);
        // Tapping tvGetAuth makes the backend issue a code, and smsCode then polls the backend's
        // inbox for it, so the typing has to follow this tap.
        host.tap("tvGetAuth");
        host.type("editAuth", StandIn.smsCode(host, AppLauncher.PHONE));
        host.tap("ck_xieyi");
        host.tap("tvLogin");

        host.waitFor("main screen", 15000, () -> host.isTop(AppLauncher.MAIN));
        // the home tab (mall) shows the stand-in's recommended products
        host.waitFor("first tab loaded", 10000, () -> {
            RecyclerView list = AppLauncher.tabView(host, "MallFragment", "rv_list");
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 2;
        });

        // closeAll ends the screens but leaves the sandbox's stored preferences and session, which
        // is exactly what the second run relies on.
        host.closeAll();
        host.start(AppLauncher.STAR);
        // Checked right after start with no wait, so the dialog must not be shown synchronously on
        // launch.
        assertNull("no privacy dialog on the second run", host.dialog());
        AppLauncher.startPage(host, false);
        host.waitFor("main screen", 15000, () -> host.isTop(AppLauncher.MAIN));
        assertNotNull(host.top());
    }

    @Test
    public void theMainScreensTabsEachLoadTheirDataFromTheStandIn() throws Exception {
        StandIn.start();
        Host host = new Host(new File("target/test-screens"));
        host.quiet = true;
        // a stored session (the seeded user, by password) with a product in the cart
        User user = AppLauncher.await(host, DogUtil.loginPassword(AppLauncher.PHONE, "dog123456")).getData();
        DogUtil.saveUserInfo(user);
        // Puts one product into this user's cart on the backend; the cart tab check below looks
        // for that product's description.
        AppLauncher.await(host, DogUtil.httpMall().cartInsertCartSpu(user.getUserId(), 1, 1, 1));
        // home_first set to false marks the welcome pages as already seen, so the start page leads
        // straight to the main screen.
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "home_first", false);
        host.start(AppLauncher.STAR);
        AppLauncher.startPage(host, false);
        host.waitFor("main screen", 15000, () -> host.isTop(AppLauncher.MAIN));

        // skip changes the shown tab by index: 1 is the web page, 2 the community, 3 the cart and
        // 4 the mine tab, and each check polls because the tab's data arrives asynchronously.
        MainActivity.skip(host.top(), 1);
        host.waitFor("love fund page from the stand-in's web host", 10000, () -> {
            WebView web = AppLauncher.tabView(host, "LoveBaseFragment", "webView");
            String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
            // The page must be served from the backend's own host, so the last loaded URL is
            // compared with the aidog.backend prefix.
            return url != null && url.startsWith(System.getProperty("aidog.backend"));
        });
        MainActivity.skip(host.top(), 2);
        host.waitFor("community: the hot vote", 10000, () -> host.texts().contains("要穿"));
        MainActivity.skip(host.top(), 3);
        host.waitFor("cart: the product put in it", 10000, () -> {
            RecyclerView rows = AppLauncher.tabView(host, "CartFragment", "rlvSpuList");
            // Only the rows laid out now are searched; a null list ends the loop at once and
            // returns false, so waitFor tries again later.
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                TextView spu = rows.getChildAt(i).findViewById(com.by.aidog.R.id.tvDescription);
                if (spu != null && "牛肉味成犬粮 2kg".contentEquals(spu.getText())) return true;
            }
            return false;
        });
        MainActivity.skip(host.top(), 4);
        host.waitFor("mine: the user's name and pet", 10000, () -> {
            TextView name = AppLauncher.tabView(host, "MineFragment", "tvName");
            RecyclerView pets = AppLauncher.tabView(host, "MineFragment", "rv_pet");
            // Both the nickname from the backend and at least one laid-out pet row must be present
            // before the tab counts as loaded.
            return name != null && "阿黄的主人".contentEquals(name.getText()) && pets.getChildCount() > 0;
        });
    }
}
