package com.by.aidog.launcher;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;


import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * "Starts the app" under Robolectric and goes through what the user sees: privacy dialog, start
 * page, welcome, code login with the backend stand-in's SMS code, the main screen and its tabs;
 * then a second launch with the stored session. Each screen's texts are printed and its PNG is
 * written to target/screenshots/. Extra actions on the last screen, by hand (view id names):
 * {@code LAUNCH_ACTIONS="tap:tv_bone;type:editSearch=dog;show:name"}; {@code tapText:<text>} taps a
 * view by what it shows, {@code pick:<file>} names the picture the gallery hands back next.
 * Not matched by surefire's includes; run it with {@code mvn -q test-compile exec:exec@launch}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    static final String PHONE = "13800000001";
    static final String STAR = "com.by.aidog.StarActivity";
    static final String WELCOME = "com.by.aidog.WelcomeActivity";
    static final String LOGIN = "com.dorsator.app.modules.login.DogLoginRegisterActivity";
    static final String MAIN = "com.dorsator.app.MainActivity";

    @Test
    public void launch() throws Exception {
        StandIn.start();
        Host host = new Host(new File("target/screenshots"));
        firstLaunch(host, true);
        String[] tabs = {"home", "love", "community", "cart", "mine"};
        for (int i = 1; i < tabs.length; i++) {
            final int tab = i;
            // as the app's "back to a tab" links do: MainActivity.skip(context, tab)
            host.top().getClassLoader().loadClass(MAIN).getMethod("skip", android.content.Context.class, int.class)
                    .invoke(null, host.top(), tab);
            host.waitFor("tab " + tab, 5000, () -> ((ViewPager) host.find("viewPager")).getCurrentItem() == tab);
            host.idle(3000);
            host.show("main-" + tabs[i]);
        }
        secondLaunch(host, true);
        for (String action : String.valueOf(System.getenv("LAUNCH_ACTIONS")).split(";")) {
            host.idle(1000); // a person looks before the next tap (and the app's double-tap guard lets it through)
            if (action.startsWith("tap:")) host.tap(action.substring(4));
            else if (action.startsWith("tapText:")) host.tapText(action.substring(8));
            else if (action.startsWith("pick:")) host.pickNext(new File(action.substring(5)));
            else if (action.startsWith("type:")) {
                String[] kv = action.substring(5).split("=", 2);
                host.type(kv[0], kv[1]);
            } else if (action.startsWith("show:")) host.show(action.substring(5));
        }
    }

    /** First run: privacy → start page → welcome → code login → main screen. */
    static void firstLaunch(Host host, boolean shots) {
        host.start(STAR);
        host.waitFor("privacy dialog", 5000, () -> host.dialog() != null);
        if (shots) host.show("privacy");
        host.tap("tv_ok");
        startPage(host, shots);
        host.waitFor("welcome", 15000, () -> host.isTop(WELCOME));
        if (shots) host.show("welcome");
        ViewPager pager = host.find("dogViewPager");
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        if (shots) host.show("welcome-end");
        host.tap("tvButton");
        host.waitFor("login page", 10000, () -> host.isTop(LOGIN));
        if (shots) host.show("login");
        host.type("editPhone", PHONE);
        host.tap("tvGetAuth");
        String code = StandIn.smsCode(host, PHONE);
        host.type("editAuth", code);
        host.tap("ck_xieyi");
        if (shots) host.show("login-filled");
        host.tap("tvLogin");
        host.waitFor("main screen", 15000, () -> host.isTop(MAIN));
        host.idle(3000);
        if (shots) host.show("main-home");
    }

    /** A later run: no privacy dialog, start page, then straight to the main screen. */
    static void secondLaunch(Host host, boolean shots) {
        host.closeAll();
        host.start(STAR);
        startPage(host, shots);
        host.waitFor("main screen", 15000, () -> host.isTop(MAIN));
        host.idle(3000);
        if (shots) host.show("second-launch-main");
    }

    /** The start page from the backend, skipped by its "跳过" button once shown; false if none came. */
    static boolean startPage(Host host, boolean shots) {
        host.waitFor("start page", 10000, () -> !(host.isTop(STAR)) || isVisible(host, "tv_time"));
        if (!(host.isTop(STAR))) return false;
        if (shots) host.show("start-page");
        host.tap("tv_time");
        return true;
    }

    /** The view with that id on the main screen's tab page of that class (null before it shows). */
    static <V extends View> V tabView(Host host, String pageClass, String idName) {
        for (Fragment page : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (page.getClass().getSimpleName().equals(pageClass) && page.getView() != null) {
                return page.getView().findViewById(host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName()));
            }
        }
        return null;
    }

    /** The backend stand-in's answer to a request of the app (fails on an error). */
    @SuppressWarnings("unchecked")
    static <T> DogResp<T> await(Host host, Observable<DogResp<T>> request) {
        Object[] answer = new Object[1];
        request.addOnErrorListener(e -> answer[0] = e).start(resp -> answer[0] = resp);
        host.waitFor("the stand-in's answer", 10000, () -> answer[0] != null);
        if (answer[0] instanceof Throwable) throw new AssertionError(answer[0]);
        return (DogResp<T>) answer[0];
    }

    static boolean isVisible(Host host, String idName) {
        int id = host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName());
        View v = id == 0 ? null : host.top().findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE && host.dialog() == null;
    }
}
