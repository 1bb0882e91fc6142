package com.by.aidog.launcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Issue 7, the launch job end to end against the backend stand-in. It runs once the launch
 * classes are in the build (StarActivity still waits for the base parts), and is skipped before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchJobTest {

    @Test
    public void firstRunGoesFromPrivacyThroughStartPageWelcomeAndCodeLoginToMain_secondRunOpensMainDirectly() throws Exception {
        Assume.assumeTrue("StarActivity is not in the build yet", AppLauncher.inBuild(AppLauncher.STAR)
                && AppLauncher.inBuild(AppLauncher.MAIN));
        StandIn.start();
        Host host = new Host(new File("target/test-screens"));
        host.quiet = true;

        host.start(AppLauncher.STAR);
        host.waitFor("privacy dialog", 5000, () -> host.dialog() != null);
        assertTrue(host.texts().size() > 0);
        host.tap("tv_ok");

        assertTrue("start page from the stand-in", AppLauncher.startPage(host, false));
        host.waitFor("welcome", 15000, () -> host.isTop(AppLauncher.WELCOME));
        ViewPager pager = host.find("dogViewPager");
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        host.tap("tvButton");

        host.waitFor("login page", 10000, () -> host.isTop(AppLauncher.LOGIN));
        host.type("editPhone", AppLauncher.PHONE);
        host.tap("tvGetAuth");
        host.type("editAuth", StandIn.smsCode(host, AppLauncher.PHONE));
        host.tap("ck_xieyi");
        host.tap("tvLogin");

        host.waitFor("main screen", 15000, () -> host.isTop(AppLauncher.MAIN));
        // the home tab (mall) shows the stand-in's recommended products
        host.waitFor("first tab loaded", 10000, () -> {
            RecyclerView list = AppLauncher.tabList(host, "MallFragment", "rv_list");
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 2;
        });

        host.closeAll();
        host.start(AppLauncher.STAR);
        assertNull("no privacy dialog on the second run", host.dialog());
        AppLauncher.startPage(host, false);
        host.waitFor("main screen", 15000, () -> host.isTop(AppLauncher.MAIN));
        assertNotNull(host.top());
    }
}
