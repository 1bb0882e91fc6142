/*
 * Covers the launch branches besides first-run code login, each test with a fresh Host set up in
 * setUp against the shared in-process backend. openLoginPage reaches the login screen by marking
 * the welcome pages as seen with no stored session, and codeLogin and passwordLogin fill and
 * submit the two login forms. The tests then check which screen is on top and what DogUtil's
 * shared account holds. Order matters inside a test: an SMS code can only be read after tvGetAuth
 * was tapped, and the session has to be logged out before a second login path is tried.
 */
package com.by.aidog.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.dorsator.app.widget.dialog.PrivacyPolicyFirstDialog;
import com.dorsator.app.widget.dialog.PrivacyPolicySencondDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The branches of the launch job besides the first-run code login (LaunchJobTest): declining the
 * privacy dialogs, the one-key-login fallback, password login, forgotten password, a new user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginBranchesTest {
    /**
     * Compared by class name with isTop: the screen a phone number new to the backend is led to
     * after code login.
     */
    private static final String LOGIN_GUIDE = "com.dorsator.app.modules.login.LoginGuideActivity";
    private Host host;

    @Before
    public void setUp() throws Exception {
        // The Robolectric plugin already starts the backend, and this call only repeats the check
        // that the property is set.
        StandIn.start();
        host = new Host(new File("target/test-screens"));
        host.quiet = true;
    }

    @Test
    public void decliningThePrivacyDialogTwiceClosesTheApp() {
        host.start(AppLauncher.STAR);
        // Declining the first dialog must bring the second one; declining that one too must leave
        // no activity at all.
        host.waitFor("privacy dialog", 5000, () -> host.dialog() instanceof PrivacyPolicyFirstDialog);
        host.tap("tv_cancel");
        host.waitFor("second privacy dialog", 5000, () -> host.dialog() instanceof PrivacyPolicySencondDialog);
        host.tap("tv_cancel");
        host.waitFor("app closed", 5000, () -> host.top() == null);
    }

    @Test
    public void withoutSessionOneKeyLoginFallsBackToTheLoginPage_passwordLoginChecksThePassword() {
        openLoginPage();
        // Switches the login page to its password form; passwordLogin then reuses the ids
        // editPhone, ck_xieyi and tvLogin on it.
        host.tap("tvToPasswordLogin");
        passwordLogin(AppLauncher.PHONE, "wrong123");
        // A fixed pause rather than waitFor, because the expected result is that nothing changes.
        host.idle(1000);
        assertTrue("a wrong password stays on the login page", host.isTop(AppLauncher.LOGIN));
        // An empty token shows that the refused login stored no session.
        assertEquals("", DogUtil.sharedAccount().getToken());

        // Retried on the same page, so passwordLogin finds the agreement box still ticked from the
        // first try.
        passwordLogin(AppLauncher.PHONE, "dog123456");
        host.waitFor("main screen", 15000, () -> host.isTop(AppLauncher.MAIN));
        assertEquals(AppLauncher.PHONE, DogUtil.sharedAccount().getMobilePhone());
    }

    @Test
    public void forgottenPasswordIsReplacedAndTheNewOneLogsIn() {
        // A number the backend does not know, so the first code login below registers it as a new
        // user.
        String phone = "13700000004";
        openLoginPage();
        codeLogin(phone); // registers the number (a new user: the guide opens)
        host.waitFor("new-user guide", 15000, () -> host.isTop(LOGIN_GUIDE));
        // Closing the screens and logging out drops both the screens and the session, so
        // openLoginPage lands on the login page again.
        host.closeAll();
        DogUtil.logout();

        openLoginPage();
        host.tap("tvToPasswordLogin");
        host.tap("tvForgetPassword");
        host.type("editPhone", phone);
        host.tap("tvGetAuth");
        // The reset form uses the same code flow as login: the code is read from the backend's
        // inbox after tvGetAuth was tapped.
        host.type("editAuth", StandIn.smsCode(host, phone));
        host.type("editPassword", "newpass123");
        host.tap("tvLogin");
        // back on password login with the number filled in
        host.waitFor("password login", 10000, () -> host.findOrNull("tvForgetPassword") != null);
        // The number typed into the reset form must come back filled into the password login page.
        assertEquals(phone, host.<android.widget.EditText>find("editPhone").getText().toString());
        passwordLogin(phone, "newpass123");
        host.waitFor("main screen", 15000, () -> host.isTop(AppLauncher.MAIN));
    }

    @Test
    public void aNewUserIsLedToTheGuideAfterCodeLogin() {
        openLoginPage();
        codeLogin("13700000003");
        host.waitFor("new-user guide", 15000, () -> host.isTop(LOGIN_GUIDE));
        // The stored account must carry a user id above 1 once the new number has logged in.
        assertTrue(DogUtil.sharedAccount().getUserId() > 1);
    }

    @Test
    public void theStartPageCountsDownFromFiveAndThenGoesOnByItself() {
        // A stored session and seen welcome pages leave only the start page between launch and the
        // main screen.
        DogUtil.saveUserInfo(AppLauncher.await(host, DogUtil.loginPassword(AppLauncher.PHONE, "dog123456")).getData());
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "home_first", false);
        host.start(AppLauncher.STAR);
        // The label must read "跳过 " and one digit from 1 to 5, so "跳过 3" matches while "跳过 0" or
        // "跳过 6" do not.
        host.waitFor("start page counting down", 10000, () -> AppLauncher.isVisible(host, "tv_time")
                && host.<android.widget.TextView>find("tv_time").getText().toString().matches("跳过 [1-5]"));
        host.waitFor("main screen, untouched", 10000, () -> host.isTop(AppLauncher.MAIN));
        host.idle(2000); // its loads answer before the test ends (a late layout would run in the next test's set-up)
    }

    @Test
    public void aSkippedStartPageDoesNotGoOnAgainWhileTheWelcomePagesAreRead() {
        host.start(AppLauncher.STAR);
        host.waitFor("privacy dialog", 5000, () -> host.dialog() != null);
        host.tap("tv_ok");
        // Here startPage must return true, and the welcome pager follows because home_first was
        // not set.
        assertTrue(AppLauncher.startPage(host, false));
        host.waitFor("welcome", 15000, () -> host.isTop(AppLauncher.WELCOME));
        host.idle(7000); // past the countdown's end
        // describeTop goes into the message so a failure shows which screen took over.
        assertTrue("still on the welcome pages: " + host.describeTop(), host.isTop(AppLauncher.WELCOME));
    }

    /** A later run (privacy accepted, welcome seen) with no stored session. */
    private void openLoginPage() {
        // Marks the welcome pages as seen; with no stored session the start page then leads to the
        // login page.
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "home_first", false);
        host.start(AppLauncher.STAR);
        AppLauncher.startPage(host, false);
        host.waitFor("login page", 10000, () -> host.isTop(AppLauncher.LOGIN));
    }

    private void codeLogin(String phone) {
        host.type("editPhone", phone);
        host.tap("tvGetAuth");
        // The code can be read only after tvGetAuth made the backend issue it, hence this order.
        host.type("editAuth", StandIn.smsCode(host, phone));
        host.tap("ck_xieyi");
        host.tap("tvLogin");
    }

    private void passwordLogin(String phone, String password) {
        host.type("editPhone", phone);
        host.type("editPassword", password);
        // Tapping toggles the box, so it is tapped only when unchecked; a second call after a
        // refused password finds it still ticked and must not untick it.
        if (!host.<android.widget.CheckBox>find("ck_xieyi").isChecked()) host.tap("ck_xieyi");
        host.tap("tvLogin");
    }
}
