package com.dorsator.app.modules.mine;

import static com.dorsator.app.modules.mine.MineTabJobsTest.openTab;
import static com.dorsator.app.modules.mine.MineTabJobsTest.tap;
import static com.dorsator.app.modules.mine.MineTabJobsTest.toast;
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
    private Host host;

    @Before
    public void logIn() throws Exception {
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
        host.waitFor("account", 10000, () -> host.texts().contains(MineSession.PHONE));
        tap(host, "fl_btn_update_password");
        tap(host, "tv_get_auth_code");
        host.type("edit_auth_code", MineSession.inbox(MineSession.PHONE));
        host.type("edit_password", "dog654321");
        tap(host, "tv_submit");
        host.waitFor("changed", 10000, () -> "修改成功".equals(toast()));
        assertTrue(MineSession.call(DogUtil.loginPassword(MineSession.PHONE, "dog654321")).getData().getUserId() > 0);
        // the seeded password back, for the other tests of this JVM
        MineSession.call(DogUtil.httpUser().commonSendCode(MineSession.PHONE));
        MineSession.call(DogUtil.httpUser().userForgetPassword(MineSession.PHONE, MineSession.inbox(MineSession.PHONE), "dog123456"));
    }

    @Test
    public void closingTheAccountAsksForTheTermsAndTheSmsCode() throws Exception {
        tap(host, "fl_account");
        tap(host, "tv_off");
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.CloseAccountActivity"));
        tap(host, "tv_next");
        assertEquals("请勾选协议", toast());
        host.<android.widget.CheckBox>find("ck_xieyi").setChecked(true);
        tap(host, "tv_next");
        host.waitFor("code sent", 10000, () -> "验证码发送成功".equals(toast()));
        EditText code = MineTabJobsTest.findView(host.dialog().getWindow().getDecorView(), EditText.class);
        code.setText(MineSession.inbox(MineSession.PHONE));
        tap(host, "tv_ok");
        host.waitFor("closed", 10000, () -> host.isTop("com.by.aidog.ui.activity.sub.dogFace.CloseAccountResultActivity"));
    }

    @Test
    public void logoutClearsTheSessionAndStartsTheAppAgain() {
        tap(host, "btn_go_out");
        assertTrue(host.isTop("com.by.aidog.StarActivity"));
        assertEquals("", String.valueOf(DogUtil.sharedAccount().getToken()).replace("null", ""));
    }
}
