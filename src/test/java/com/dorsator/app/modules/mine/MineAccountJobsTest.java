/*
 * Drives the Settings account screens end to end through the Host harness against the backend.
 * Each test starts from a MineSession login, opens tab 4 and the settings page, taps views by id,
 * types SMS codes read from MineSession.inbox, and waits for toasts or top activities. All tests
 * share the backend state of the JVM. Tests that change the seeded user's password or phone
 * restore them with direct API calls at their end, and account closing uses a number of its own.
 */
package com.dorsator.app.modules.mine;

import static com.dorsator.app.modules.mine.MineTabJobsTest.openTab;
import static com.dorsator.app.modules.mine.MineTabJobsTest.tap;
import static com.dorsator.app.modules.mine.MineTabJobsTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.launcher.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Settings and the account: change the password with an SMS code, close the account, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineAccountJobsTest {
    /**
     * A new Host is built for every test in logIn.
     */
    private Host host;

    @Before
    public void logIn() throws Exception {
        // The session is stored before the Host is created. The assertion on SettingActivity stops
        // each test early if the settings page did not open.
        MineSession.login();
        host = new Host(new File("target/test-screens"));
        host.quiet = true;
        openTab(host, 4);
        tap(host, "iv_setting");
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.SettingActivity"));
    }

    @Test
    public void passwordIsChangedWithTheSmsCodeAndThenLogsIn() throws Exception {
        tap(host, "fl_account");
        // The account page is filled asynchronously, so the phone number showing up is the signal
        // that the page is ready to tap.
        host.waitFor("account", 30000, () -> host.texts().contains(MineSession.PHONE));
        tap(host, "fl_btn_update_password");
        tap(host, "tv_get_auth_code");
        // The code is read only after tv_get_auth_code has asked for one.
        host.type("edit_auth_code", MineSession.inbox(MineSession.PHONE));
        host.type("edit_password", "dog654321");
        tap(host, "tv_submit");
        host.waitFor("changed", 30000, () -> toasted("修改成功"));
        // A direct password login with the new password must return a user id above 0.
        assertTrue(MineSession.call(DogUtil.loginPassword(MineSession.PHONE, "dog654321")).getData().getUserId() > 0);
        // the seeded password back, for the other tests of this JVM
        MineSession.call(DogUtil.httpUser().commonSendCode(MineSession.PHONE));
        // The forget-password call needs a fresh code, which is why one is requested just before
        // it.
        MineSession.call(DogUtil.httpUser().userForgetPassword(MineSession.PHONE, MineSession.inbox(MineSession.PHONE), "dog123456"));
    }

    @Test
    public void thePhoneIsChangedOnOnePageAfterTheOldPhonesCode() throws Exception {
        tap(host, "fl_account");
        host.waitFor("account", 30000, () -> host.texts().contains(MineSession.PHONE));
        tap(host, "tv_change_phone");
        // Exactly one child in the container shows that the change-phone flow replaces the page in
        // place instead of stacking a second one.
        assertEquals("one page in the screen", 1, host.<android.view.ViewGroup>find("fl_setting_account_container").getChildCount());
        tap(host, "tv_get_auth_code");
        host.type("edit_auth_code", MineSession.inbox(MineSession.PHONE));
        tap(host, "tv_submit");
        // Once the old phone's code is accepted, the same page switches to binding a new number,
        // whose code comes from that number's own inbox.
        host.waitFor("new phone", 30000, () -> host.texts().contains("绑定新手机"));
        host.type("edit_phone", "13800000069");
        tap(host, "tv_get_auth_code");
        host.type("edit_auth_code", MineSession.inbox("13800000069"));
        tap(host, "tv_submit");
        host.waitFor("changed", 30000, () -> toasted("修改成功"));
        MineSession.call(DogUtil.httpUser().commonSendCode(MineSession.PHONE));
        // Binds the seeded number back to the current user id with a fresh code, so that later
        // tests still find it.
        MineSession.call(DogUtil.httpUser().updatePhone(DogUtil.sharedAccount().getUserId(), MineSession.PHONE, MineSession.inbox(MineSession.PHONE)));
    }

    @Test
    public void closingTheAccountAsksForTheTermsAndTheSmsCode_thenItsPasswordLogsInNoMore() throws Exception {
        // a user of its own with a password: the seeded user stays for the other tests
        String phone = "13800000079";
        // This user gets the known password dog123456, so the final password login has a
        // credential that should be refused.
        MineSession.login(phone);
        MineSession.call(DogUtil.httpUser().commonSendCode(phone));
        MineSession.call(DogUtil.httpUser().userForgetPassword(phone, MineSession.inbox(phone), "dog123456"));
        tap(host, "fl_account");
        tap(host, "tv_off");
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.CloseAccountActivity"));
        tap(host, "tv_next");
        // Pressing next without the terms only toasts. The checkbox is then set on the view
        // directly instead of being tapped.
        assertTrue("请勾选协议", toasted("请勾选协议"));
        host.<android.widget.CheckBox>find("ck_xieyi").setChecked(true);
        tap(host, "tv_next");
        host.waitFor("code sent", 30000, () -> toasted("验证码发送成功"));
        // The code field sits in a dialog, so it is found by type in the dialog's decor view
        // instead of by id.
        EditText code = MineTabJobsTest.findView(host.dialog().getWindow().getDecorView(), EditText.class);
        code.setText(MineSession.inbox(phone));
        tap(host, "tv_ok");
        host.waitFor("closed", 30000, () -> host.isTop("com.by.aidog.ui.activity.sub.dogFace.CloseAccountResultActivity"));
        // The login is started by hand so that the error message itself can be compared. The array
        // holds either that message or a success marker.
        String[] refused = new String[1];
        DogUtil.loginPassword(phone, "dog123456").addOnErrorListener(e -> refused[0] = e.getMessage()).start(resp -> refused[0] = "logged in");
        host.waitFor("login answer", 10000, () -> refused[0] != null);
        assertEquals("账号或密码错误", refused[0]);
    }

    @Test
    public void weChatIsBoundInAccountSecurity_signsInToThatAccount_andIsUnbound() throws Exception {
        // The id is kept to check that the WeChat sign-in lands on the same account the binding
        // was made on.
        int me = DogUtil.sharedAccount().getUserId();
        MineSession.installClient("com.tencent.mm");
        tap(host, "fl_account");
        host.waitFor("account", 30000, () -> MineTabJobsTest.text(host, "switch_wecat").equals("去绑定"));
        tap(host, "switch_wecat");
        host.waitFor("bound", 30000, () -> MineTabJobsTest.text(host, "switch_wecat").equals("已绑定"));
        MineSession.weChatSignIn(host);
        host.waitFor("signed in", 30000, () -> host.isTop(MineTabJobsTest.MAIN));
        assertEquals(me, DogUtil.sharedAccount().getUserId());
        // The sign-in leaves the settings stack, so tab 4 and settings are opened again to reach
        // the switch.
        openTab(host, 4);
        tap(host, "iv_setting");
        tap(host, "fl_account");
        host.waitFor("still bound", 30000, () -> MineTabJobsTest.text(host, "switch_wecat").equals("已绑定"));
        tap(host, "switch_wecat");
        // Unbinding waits for the Button_OK confirmation.
        tap(host, "Button_OK");
        host.waitFor("unbound", 30000, () -> MineTabJobsTest.text(host, "switch_wecat").equals("去绑定"));
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheLoginPage() {
        tap(host, "btn_go_out");
        // this session signed in by the API and never saw the privacy notice or the welcome pages
        host.waitFor("privacy notice", 5000, () -> host.dialog() != null);
        // After the notice is accepted, the welcome pager is jumped to its last page without
        // animation, and tvButton is tapped there.
        tap(host, "tv_ok");
        host.waitFor("welcome", 15000, () -> host.isTop("com.by.aidog.WelcomeActivity"));
        androidx.viewpager.widget.ViewPager pager = host.find("dogViewPager");
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        tap(host, "tvButton");
        host.waitFor("the login page", 30000, () -> host.isTop("com.dorsator.app.modules.login.DogLoginRegisterActivity"));
        // String.valueOf turns a null token into "null", which replace removes, so both a null and
        // an empty token pass.
        assertEquals("", String.valueOf(DogUtil.sharedAccount().getToken()).replace("null", ""));
    }
}
