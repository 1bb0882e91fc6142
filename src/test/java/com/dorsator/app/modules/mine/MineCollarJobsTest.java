/*
 * Drives collar devices, fences, walks, the daily sign-in, membership renewal, feedback,
 * third-party phone binding, notices, the shop link, profile edits and update checks on a
 * Robolectric Host, then cross-checks the server through MineSession.call. setUp starts the
 * session, builds a fresh Host and grants location permissions before each job. Collar jobs first
 * call collarUser, which logs in a phone number of their own, saves a pet, binds a device to it
 * and posts two positions, and only then open screens. Jobs wait on texts, toasts or the top
 * activity, with 30000 passed as the limit, before asserting.
 */
package com.dorsator.app.modules.mine;

import static com.dorsator.app.modules.mine.MineTabJobsTest.openTab;
import static com.dorsator.app.modules.mine.MineTabJobsTest.tap;
import static com.dorsator.app.modules.mine.MineTabJobsTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.MobilePositionBean;
import com.by.aidog.baselibrary.http.webbean.Pet;
import com.by.aidog.launcher.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** Collars, fences, walks, the daily sign-in, renewing the V-card, feedback, binding a phone after a third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineCollarJobsTest {
    /**
     * Replaced in each setUp, so no screen state carries from one job to the next through it.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        // The session is started before any login in collarUser or the jobs.
        MineSession.start();
        host = new Host(new File("target/test-screens"));
        host.quiet = true;
        // Fine, coarse and background location are granted up front, so map, fence and walk
        // screens find these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** A user of its own with a pet that wears collar deviceNo, as the Bluetooth binding leaves it, and two positions it reported. */
    private int collarUser(String phone, String deviceNo) throws Exception {
        MineSession.login(phone);
        Pet pet = new Pet();
        pet.setUserId(DogUtil.sharedAccount().getUserId());
        pet.setPetName("阿福");
        // The new pet's id is kept for the binding and returned to the caller.
        int petId = MineSession.call(DogUtil.httpUser().petSave(pet)).getData().getPetId();
        MineSession.call(DogUtil.httpUser().petBindDevice(petId, deviceNo, "1", "AA:BB"));
        // The two positions differ only in latitude, by 0.0090 degrees, which is roughly 1 km
        // north.
        for (String[] at : new String[][]{{"30.0000", "120.5800"}, {"30.0090", "120.5800"}}) {
            MobilePositionBean p = new MobilePositionBean();
            p.setDeviceNo(deviceNo);
            p.setLatitude(at[0]);
            p.setLongitude(at[1]);
            MineSession.call(DogUtil.httpUser().addMobilePosition(p));
        }
        // Returned so detail jobs can start DeviceDetailActivity for this pet.
        return petId;
    }

    /** Mine tab → 项圈 → my devices: the device list. */
    private RecyclerView myDevices() {
        openTab(host, 4);
        tap(host, "tv_xiangquan");
        tap(host, "iv_device");
        // Returned before it has loaded; callers wait on its contents.
        return host.find("rv_list");
    }

    private void confirm() {
        // Clicks the dialog's OK view directly, then idles 1500 so the result can arrive.
        host.find("Button_OK").performClick();
        host.idle(1500);
    }

    @Test
    public void unbindingACollarTakesItOffTheListAndThePet() throws Exception {
        collarUser("13800000061", "DEV61");
        RecyclerView devices = myDevices();
        host.waitFor("device", 30000, () -> host.texts().contains("ID：DEV61"));
        // The user's only device, so position 0 holds DEV61.
        devices.findViewHolderForAdapterPosition(0).itemView.findViewById(com.by.aidog.R.id.tv_unbind).performClick();
        host.settle();
        confirm();
        host.waitFor("unbound", 30000, () -> toasted("解除绑定成功"));
        host.waitFor("list empty", 30000, () -> !host.texts().contains("ID：DEV61"));
        // The server's device list for this user must then be empty.
        assertTrue(MineSession.call(DogUtil.httpUser().selectUserDeviceList(DogUtil.sharedAccount().getUserId())).getData().isEmpty());
    }

    @Test
    public void aDeviceShowsItsDaysLeft() throws Exception {
        int petId = collarUser("13800000062", "DEV62");
        // Opens the detail straight from a started main activity, skipping the device list, with
        // the pet id from collarUser.
        com.dorsator.app.modules.mine.activity.DeviceDetailActivity.actionStart(host.start(MineTabJobsTest.MAIN), "DEV62", petId, false);
        host.settle();
        // A new binding is expected to show 365 days remaining.
        host.waitFor("detail", 30000, () -> host.texts().contains("剩余365天"));
    }

    @Test
    public void aDeviceUnboundElsewhereOpensItsDetailWithoutANetworkError() throws Exception {
        int petId = collarUser("13800000065", "DEV65");
        // Sends status "2" for the same device on the server first, unbinding it elsewhere; the
        // cast lets MineSession.call accept the returned type.
        MineSession.call((com.lanvidor.library.retrofit.Observable) DogUtil.httpUser().userBindDevice(DogUtil.sharedAccount().getUserId(), "DEV65", "2", null));
        com.dorsator.app.modules.mine.activity.DeviceDetailActivity.actionStart(host.start(MineTabJobsTest.MAIN), "DEV65", petId, false);
        host.settle();
        host.idle(1500);
        assertTrue(host.isTop("com.dorsator.app.modules.mine.activity.DeviceDetailActivity"));
        // The detail must still be on top, with no network-failure toast shown.
        assertFalse(toasted("网络不给力，请再试试吧"));
    }

    @Test
    public void aFenceIsSetAtThePetsPositionAndListed() throws Exception {
        collarUser("13800000063", "DEV63");
        RecyclerView devices = myDevices();
        // Waits on the adapter count, since the item text isn't checked here.
        host.waitFor("device", 30000, () -> devices.getAdapter().getItemCount() == 1);
        devices.findViewHolderForAdapterPosition(0).itemView.findViewById(com.by.aidog.R.id.tv_fencing).performClick();
        host.settle();
        tap(host, "tv_new");
        host.waitFor("position", 30000, () -> host.isTop("com.dorsator.app.modules.mine.activity.FenceSettingActivity"));
        host.idle(1500);
        tap(host, "tvFenceSave");
        // Saving without a name is refused with a toast, and the job goes on from the same screen.
        assertTrue(toasted("电子围栏名称不能为空"));
        host.type("etFenceName", "家附近");
        tap(host, "tvFenceSave");
        // Success needs both FenceWarningActivity on top and the new name listed.
        host.waitFor("listed", 30000, () -> host.isTop("com.dorsator.app.modules.mine.activity.FenceWarningActivity") && host.texts().contains("家附近"));
    }

    @Test
    public void aWalkStartsFromTheCollarMapShowsThePetAndStops() throws Exception {
        collarUser("13800000064", "DEV64");
        // the phone lets the app run in the background: no battery-optimisation notice
        shadowOf((android.os.PowerManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        openTab(host, 4);
        tap(host, "tv_xiangquan");
        tap(host, "iv_walk_dog");
        host.waitFor("walk", 30000, () -> host.isTop("com.dorsator.app.modules.mine.activity.WalkingDogActivity"));
        // The walk's title names the pet saved by collarUser.
        host.waitFor("the walk's pet", 30000, () -> "阿福的遛宠情况".equals(MineTabJobsTest.text(host, "tv_walk_name")));
        // A walk that has just started shows zero distance.
        assertEquals("0.00", ((TextView) host.find("tv_distance")).getText().toString());
        tap(host, "iv_stop");
        confirm();
        host.waitFor("stopped", 30000, () -> !host.isTop("com.dorsator.app.modules.mine.activity.WalkingDogActivity"));
        // Once stopped, the server's walk status for the user is 0.
        assertEquals(0, MineSession.call(DogUtil.httpUser().selectWalkPetStatus(DogUtil.sharedAccount().getUserId())).getData().getStatus());
    }

    @Test
    public void theDailySignInCreditsBonesOnce() throws Exception {
        // A phone of its own, so its bone count isn't shared with other jobs.
        MineSession.login("13800000065");
        openTab(host, 4);
        tap(host, "tv_bone_award");
        // The first sign-in is expected to credit 5 bones.
        host.waitFor("signed in", 30000, () -> "5".equals(MineTabJobsTest.bones()));
        host.top().finish();
        host.settle();
        // A second sign-in in the same run must leave the count at 5.
        tap(host, "tv_bone_award");
        assertEquals("5", MineTabJobsTest.bones());
        host.top().finish();
        host.settle();
        // The bone log then lists the sign-in entry.
        tap(host, "tv_bone");
        host.waitFor("log", 30000, () -> host.texts().contains("每日签到"));
    }

    @Test
    public void aMemberSeesTheDaysLeftAndRenewalStaysUnpaid() throws Exception {
        MineSession.login("13800000066");
        // 30L * 86400000L is 2,592,000,000 ms, above Integer.MAX_VALUE, so the long suffix keeps
        // it from overflowing; the time of day is fixed at midnight by the pattern.
        String end = new java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00").format(new java.util.Date(System.currentTimeMillis() + 30L * 86400000L));
        // Writes the membership straight to the server with status "1" and that end time, so the
        // screen reads 30 days left.
        MineRulesTest.post("api/user/userMember/save", "{\"userId\":" + DogUtil.sharedAccount().getUserId() + ",\"plusStatus\":\"1\",\"plusEndTime\":\"" + end + "\"}");
        com.dorsator.app.modules.mine.activity.OpenMemberActivity.Companion.start(host.start(MineTabJobsTest.MAIN));
        host.settle();
        host.waitFor("days left", 30000, () -> host.texts().contains("剩余有效期30天"));
        // A member is offered a renewal rather than a first opening.
        assertTrue(MineTabJobsTest.text(host, "tv_open").startsWith("续费开通"));
        // The agreement box is checked first so the tap reaches payment.
        host.<android.widget.CheckBox>find("ck_xieyi").setChecked(true);
        tap(host, "tv_open");
        // No payment completes here, so the order stays unpaid.
        host.waitFor("payment answer", 30000, () -> toasted("支付未完成，订单仍为待付款"));
    }

    @Test
    public void feedbackIsSentFromSettings() throws Exception {
        MineSession.login();
        openTab(host, 4);
        tap(host, "iv_setting");
        tap(host, "fl_idea_send");
        tap(host, "tvSubmit");
        // Submitting without a type is refused.
        assertTrue(toasted("请选择反馈类型"));
        // Tapping rl_out picks the type, after which the submission goes through.
        tap(host, "rl_out");
        host.type("et_content", "遛狗时闪退");
        // The counter shows typed characters over the limit: the five characters typed give
        // "5/200".
        assertEquals("5/200", MineTabJobsTest.text(host, "tvMessageNumber"));
        tap(host, "tvSubmit");
        host.waitFor("sent", 30000, () -> toasted("提交成功"));
        // After sending, the feedback screen has closed back to settings.
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.SettingActivity"));
    }

    @Test
    public void aThirdPartyUserBindsATakenPhoneAndKeepsOneAccount() throws Exception {
        MineSession.login("13800000067");
        // The phone user's id, compared with the account once binding is done.
        int phoneUser = DogUtil.sharedAccount().getUserId();
        // a WeChat sign-in new to the app: a user without a phone, who binds one
        MineSession.weChatSignIn(host);
        host.waitFor("bind a phone", 30000, () -> host.isTop("com.dorsator.app.modules.login.BindPhoneActicity"));
        host.type("et_phone", "13800000067");
        tap(host, "tvGetAuth");
        // The code is read from MineSession's inbox for this phone after tvGetAuth requested it.
        host.type("et_code", MineSession.inbox("13800000067"));
        tap(host, "tv_submit");
        host.waitFor("choose", 30000, () -> host.isTop("com.dorsator.app.modules.login.ChooseAccountActivity"));
        // The WeChat account is listed under 微信用户 followed by four word characters.
        assertTrue(host.texts().stream().anyMatch(t -> t.matches("微信用户\\w{4}")));
        // Submits the choice, and the account kept must be the phone user's.
        tap(host, "tv_submit");
        host.waitFor("bound", 30000, () -> toasted("绑定成功"));
        assertEquals(phoneUser, DogUtil.sharedAccount().getUserId());
        // A short idle lets the flow return to the main activity.
        host.idle(700);
        assertTrue(host.isTop(MineTabJobsTest.MAIN));
        // the phone's WeChat sign-in free again for the other tests of this JVM
        MineSession.call(DogUtil.httpUser().thirdUnBind(phoneUser, "wechat"));
    }

    @Test
    public void theDeviceNoticeLeadsToDeviceManagement() throws Exception {
        MineSession.login();
        openTab(host, 4);
        tap(host, "iv_msg");
        tap(host, "cl_push");
        RecyclerView notices = host.find("rlv_common");
        // The notice text shows once the push list has loaded; its first row is then opened.
        host.waitFor("notice", 30000, () -> host.texts().contains("设备与绑定管理"));
        notices.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertTrue(host.isTop("com.dorsator.app.modules.mine.activity.DeviceManagementActivity"));
    }

    @Test
    public void buyingACollarOpensTheShopsCollarPage() throws Exception {
        MineSession.login();
        // Only the device screen is needed, not its list.
        myDevices();
        tap(host, "tv_buy");
        host.waitFor("shop page", 30000, () -> host.isTop("com.by.aidog.modules.WebViewFragment$Activity"));
        // Finds the WebView in the top window and reads the URL that the Robolectric shadow last
        // loaded.
        String url = shadowOf(MineTabJobsTest.findView(host.top().getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl();
        // The URL is also the failure message, so a mismatch shows where the tap led.
        assertTrue(url, url.endsWith("productDetailsPage/3"));
    }

    @Test
    public void editingTheProfileStoresSexAndIntro() throws Exception {
        MineSession.login("13800000060");
        openTab(host, 4);
        // The userinfo message must be loaded before the profile opens, and its id is used for the
        // server lookup at the end.
        host.waitFor("profile", 30000, () -> DogUtil.sharedAccount().getMyUserinfoMessage() != null);
        tap(host, "cl_tab");
        // The nickname here is 铲屎官0060, which ends in the last four digits of 13800000060.
        host.waitFor("loaded", 30000, () -> MineTabJobsTest.text(host, "tv_nickname").equals("铲屎官0060"));
        tap(host, "fl_sex");
        host.tapText("女");
        host.type("edit_message", "两只柯基");
        // Fires the commit menu item through a RoboMenuItem, since no toolbar is tapped.
        host.top().onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.by.aidog.R.id.commit));
        host.waitFor("saved", 30000, () -> toasted("修改成功"));
        com.by.aidog.baselibrary.http.webbean.Userinfo stored = MineSession.call(DogUtil.httpUser()
                .userinfoSelectById(DogUtil.sharedAccount().getMyUserinfoMessage().getUserinfoId())).getData();
        // Choosing 女 is stored as "F".
        assertEquals("F", stored.getSex());
        assertEquals("两只柯基", stored.getIntro());
    }

    @Test
    public void checkingForAnUpdateOffersTheNewerRelease() throws Exception {
        MineSession.login();
        openTab(host, 4);
        tap(host, "iv_setting");
        tap(host, "fl_update_app");
        // The offer has to be the update dialog, and its text names the newer version.
        host.waitFor("offer", 30000, () -> host.dialog() instanceof com.by.aidog.baselibrary.update.UpdateDialog);
        assertTrue(host.texts().contains("哇！有新版本4.2.7可以下载啦"));
    }
}
