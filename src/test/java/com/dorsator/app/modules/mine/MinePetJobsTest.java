/*
 * Drives the Mine tab's pet flows on a Robolectric Host with native graphics: the pet centre, day
 * records and reminders, adding and editing pets through face scans, photo and QR scans from the
 * album, the collar map, drafts, the personal page, a gallery avatar and health records. logIn
 * signs in the seeded user and grants camera, storage and location permissions before each job.
 * Jobs that need data of their own log in their own phone number and prepare it through
 * MineSession. Each job taps and types through screens, waits on texts, toasts or the top
 * activity, and checks the server where data changes; closeScreens closes every screen afterwards.
 */
package com.dorsator.app.modules.mine;

import static com.dorsator.app.modules.mine.MineTabJobsTest.openTab;
import static com.dorsator.app.modules.mine.MineTabJobsTest.tap;
import static com.dorsator.app.modules.mine.MineTabJobsTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.baselibrary.http.webbean.TemplateData;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.launcher.Host;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.modules.scan.ScanResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** Pets (centre, day records and reminders, adding one by its face scan), scan, collar, drafts, personal page; a gallery photo as the avatar, a health record shown on coming back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MinePetJobsTest {
    /**
     * Built fresh in each logIn, after the login.
     */
    private Host host;

    @Before
    public void logIn() throws Exception {
        MineSession.login();
        host = new Host(new File("target/test-screens"));
        host.quiet = true;
        // Granted before any screen opens, so camera, album and location screens find these
        // permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void closeScreens() {
        // the scan's retry timer runs until its screen stops; it would toast into the next test
        host.closeAll();
    }

    @Test
    public void petCentreListsTheUsersPets() {
        openTab(host, 4);
        tap(host, "tv_pet_more");
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.PetCenterActivity"));
        // 阿黄 belongs to the seeded user that logIn signs in.
        host.waitFor("pets", 30000, () -> host.texts().contains("阿黄"));
    }

    @Test
    public void petDayRecordIsStoredAndAReminderForTodayShowsOnThePage() throws Exception {
        openTab(host, 4);
        // rv_pet must hold more than one item before tv_manage is tapped.
        host.waitFor("pets", 30000, () -> ((RecyclerView) MineTabJobsTest.onMine(host, "rv_pet")).getAdapter().getItemCount() > 1);
        tap(host, "tv_manage");
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.GroupManagerDetailActivity"));
        host.waitFor("day record", 30000, () -> host.texts().contains("驱虫"));

        // the yes/no record "驱虫" of the day is switched on and stored
        RecyclerView rows = host.find("rlvRemind");
        // Switches the first row on through its ivMore view, then idles so the save can reach the
        // server.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.by.aidog.R.id.ivMore).performClick();
        host.idle(1500);
        // The adapter is cast unchecked to read the row's data, whose growManagerId names the day
        // record to look up.
        TemplateData row = ((com.by.aidog.baselibrary.adapter.RecyclerAdapter<TemplateData>) rows.getAdapter()).getData(0);
        List<TemplateData> stored = MineSession.call(DogUtil.httpUser().selectGrowManagerDetail(row.getGrowManagerId())).getData();
        // The stored value "1" is the switched-on state.
        assertEquals("1", stored.get(0).getValue());

        // a reminder: type first, then a day; today's shows in the day's plans
        tap(host, "tv_add_plan");
        // The first confirm, with no type picked, is refused with a toast; the expected text
        // doubles as the failure message.
        tap(host, "tv_confirm");
        assertTrue("请选择提醒内容哦~", toasted("请选择提醒内容哦~"));
        ((RecyclerView) host.find("rv_type")).findViewHolderForAdapterPosition(4).itemView.performClick();
        // With a type but no day, the second confirm is refused for the missing time.
        tap(host, "tv_confirm");
        assertTrue("请选择提醒时间哦~", toasted("请选择提醒时间哦~"));
        ((RecyclerView) host.find("rv_data")).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Type position 4 with day position 0 makes today's plan, so the page counts one plan for
        // today.
        tap(host, "tv_confirm");
        host.waitFor("today's plans", 30000, () -> MineTabJobsTest.text(host, "tv_plan_des").equals("今日1个计划"));
        // The first plan row names 驱虫, which shows that type position 4 is that reminder.
        assertEquals("驱虫", ((android.widget.TextView) ((RecyclerView) host.find("rv_plan")).getChildAt(0).findViewById(com.by.aidog.R.id.tv_name)).getText().toString());
    }

    @Test
    public void addingAPetGoesThroughTheFaceScanAndSavesTheNamedDog() throws Exception {
        openTab(host, 4);
        tap(host, "cl_add_pet");
        assertTrue(host.isTop("com.dorsator.app.modules.scan.ScanPrepareActivity"));
        tap(host, "iv_open");
        assertTrue(host.isTop("com.dorsator.app.modules.scan.ScanActivity"));

        // what the scan hands on once the face host knows breed and face id
        com.by.aidog.baselibrary.http.face.ResultDogFaceBean face = new com.google.gson.Gson().fromJson(
                "{\"breed\":\"柯基犬\",\"faceId\":\"F77\",\"img_url\":\"\"}", com.by.aidog.baselibrary.http.face.ResultDogFaceBean.class);
        // Starts the result screen directly with the parsed bean, skipping the camera.
        ScanResultActivity.actionStart(host.top(), face);
        host.settle();
        assertTrue(host.texts().contains("柯基犬"));
        tap(host, "tv_finish");
        // Finishing without a name is refused.
        assertTrue("请输入宠物名字", toasted("请输入宠物名字"));
        host.type("tv_name", "旺财");
        tap(host, "tv_finish");
        // A successful save returns to ScanActivity.
        host.waitFor("saved", 30000, () -> host.isTop("com.dorsator.app.modules.scan.ScanActivity"));
        List<PetVO> pets = MineSession.call(DogUtil.httpUser().petSelectUserIdFront(DogUtil.sharedAccount().getUserId(), 1)).getData();
        // The server must hold a pet with both the typed name and face id F77.
        assertTrue(pets.stream().anyMatch(p -> "旺财".equals(p.getPetName()) && "F77".equals(p.getFaceId())));
    }

    @Test
    public void scanOpensTheCameraScreen() {
        openTab(host, 4);
        tap(host, "tv_dog_scan");
        assertTrue(host.isTop("com.dorsator.app.modules.scan.ScanFragment$Activity"));
    }

    @Test
    public void aPhotoOfARegisteredDogIsRecognisedAndItsBreedLeadsToTheWikiPage() throws Exception {
        // A phone of its own, so the only registered face is this photo's.
        MineSession.login("13800000045");
        // a dog whose face was registered earlier with this photo, its pet recorded as a 柯基犬 (breed 3 of the breed list)
        File photo = MineSession.photo("corgi", 0xd89b3a);
        MineSession.petWithFace("黄黄", photo);

        openTab(host, 4);
        tap(host, "tv_dog_scan");
        // pickNext queues the photo for the next album pick, so it must come before
        // tvOpenPictureBox.
        host.pickNext(photo);
        tap(host, "tvOpenPictureBox");
        // The breed card becomes visible once recognition answers.
        host.waitFor("the breed card", 30000, () -> host.find("clScanCard").getVisibility() == android.view.View.VISIBLE);
        assertEquals("柯基犬", MineTabJobsTest.text(host, "tvPetName"));
        tap(host, "clScanCard");
        android.webkit.WebView page = MineTabJobsTest.findView(host.top().getWindow().getDecorView(), android.webkit.WebView.class);
        // describeTop gives the failure message, showing which screen was on top if the URL
        // doesn't match.
        assertTrue(host.describeTop(), shadowOf(page).getLastLoadedUrl().endsWith("entering_show/3&0"));
    }

    @Test
    public void aPetIsRenamedAndGetsANewPhotoOfTheSameFaceKeepingItsBreed() throws Exception {
        // The helper leaves EditPetActivity open after recognition has finished.
        String faceId = renameWithANewPhoto("13800000044");
        assertEquals("柯基犬", MineTabJobsTest.text(host, "tv_breed"));
        assertEquals(faceId, MineTabJobsTest.text(host, "tvFaceId"));
        tap(host, "tv_save");
        host.waitFor("back in the pet centre", 30000, () -> host.isTop("com.by.aidog.ui.activity.sub.dogFace.PetCenterActivity"));
        // The user has one pet, so index 0 is the edited one.
        PetVO saved = MineSession.call(DogUtil.httpUser().petSelectUserIdFront(DogUtil.sharedAccount().getUserId(), 1)).getData().get(0);
        assertEquals("花花", saved.getPetName());
        assertEquals("柯基犬", saved.getPetBreed());
        assertEquals(faceId, saved.getFaceId());
        // After returning, the pet centre list shows the new name.
        host.waitFor("the new name", 30000, () -> host.texts().contains("花花"));
    }

    @Test
    public void aRefusedPhotoUploadOnSaveIsToldAndTheScreenStays() throws Exception {
        renameWithANewPhoto("13800000046");
        // Replaces the account token, so the upload on save is refused.
        DogUtil.sharedAccount().setToken("tk-gone");
        tap(host, "tv_save");
        host.waitFor("failure told", 30000, () -> toasted("上传失败"));
        // The edit screen stays open for another try.
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.EditPetActivity"));
    }

    /** Opens the user's 小花 (its face registered) from the pet centre, names it 花花 and picks a new photo of it; its face id. */
    private String renameWithANewPhoto(String phone) throws Exception {
        MineSession.login(phone);
        // Registers the face with one photo; a second photo of it is picked later.
        String faceId = MineSession.petWithFace("小花", MineSession.photo("flower", 0x6d4c41));

        openTab(host, 4);
        tap(host, "tv_pet_more");
        host.waitFor("pets", 30000, () -> host.texts().contains("小花"));
        RecyclerView pets = host.find("rlv_pet_center");
        // The user's only pet, so row 0 is this one.
        pets.findViewHolderForAdapterPosition(0).itemView.findViewById(com.by.aidog.R.id.tvEdit).performClick();
        host.settle();
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.EditPetActivity"));
        host.type("et_name", "花花");
        tap(host, "civ_header");
        // Queued before the album choice that reads it.
        host.pickNext(MineSession.photo("flower-new", 0x5d4037));
        host.tapText("从手机相册选择");
        // Waits until tv_breed no longer shows 识别中..., its text while recognition runs.
        host.waitFor("recognised", 30000, () -> !MineTabJobsTest.text(host, "tv_breed").equals("识别中..."));
        return faceId;
    }

    @Test
    public void aUsersQrCodeFromTheAlbumOpensTheirPersonalPage() throws Exception {
        // the QR code of the seeded user's card, as a picture in the album
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(
                com.by.aidog.baselibrary.retrofit.Constants.WEB_VIEW_HOST + "groupShare/user&1", com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        // The bitmap matches the 240 by 240 matrix, so each module maps to one pixel.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(240, 240, android.graphics.Bitmap.Config.ARGB_8888);
        // Copies the matrix pixel by pixel: a set module becomes opaque black 0xff000000 and an
        // unset one opaque white.
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) picture.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
        File qr = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(qr)) {
            // PNG is lossless, so the quality value of 100 doesn't change the output.
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        openTab(host, 4);
        tap(host, "tv_dog_scan");
        // The QR picture is picked from the album the same way as a photo.
        host.pickNext(qr);
        tap(host, "tvOpenPictureBox");
        host.waitFor("personal page", 30000, () -> host.isTop("com.dorsator.app.modules.mine.fragment.PersonalFragment$Activity"));
        // The page opened is the seeded user's, named 阿黄的主人.
        host.waitFor("profile", 30000, () -> MineTabJobsTest.text(host, "tvUserName").equals("阿黄的主人"));
    }

    @Test
    public void collarMapLeadsToTheUsersDevices() {
        openTab(host, 4);
        tap(host, "tv_xiangquan");
        assertTrue(host.isTop("com.dorsator.app.modules.mine.activity.CollarMapActivity"));
        // no pet wears a collar: walking offers to add a pet first
        tap(host, "iv_walk_dog");
        // With no pet wearing a collar, walking shows the location dialog.
        host.waitFor("offer", 30000, () -> host.dialog() instanceof com.by.aidog.baselibrary.device.MapLocationDialog);
        tap(host, "tv_funtion");
        assertTrue(host.isTop("com.dorsator.app.modules.scan.ScanPrepareActivity"));
        // Finishing the scan screen returns to the collar map for the device button.
        host.top().finish();
        host.settle();
        tap(host, "iv_device");
        assertTrue(host.isTop("com.dorsator.app.modules.mine.activity.CollarDeviceActivity"));
    }

    @Test
    public void mySubmissionsLeadToTheDrafts() {
        openTab(host, 4);
        tap(host, "tv_submit");
        assertTrue(host.isTop("com.dorsator.app.modules.mine.fragment.MineSubmitActivity"));
        tap(host, "tv_draft");
        assertTrue(host.isTop("com.dorsator.app.modules.mine.activity.DraftActivity"));
        // A user with no drafts sees the empty text.
        host.waitFor("drafts", 30000, () -> host.texts().contains("暂无草稿"));
    }

    @Test
    public void personalPageShowsTheUser() {
        openTab(host, 4);
        // Opens the signed-in user's personal page directly.
        PersonalFragment.skip(host.top(), DogUtil.sharedAccount().getUserId());
        host.settle();
        assertTrue(host.isTop("com.dorsator.app.modules.mine.fragment.PersonalFragment$Activity"));
        host.waitFor("profile", 30000, () -> MineTabJobsTest.text(host, "tvUserName").equals("阿黄的主人"));
    }

    // the shared ground: a photo from the phone's gallery, and a screen that shows a change made above it

    @Test
    public void aPhotoPickedFromTheGalleryIsUploadedAsTheAvatar() throws Exception {
        openTab(host, 4);
        host.waitFor("profile", 30000, () -> DogUtil.sharedAccount().getMyUserinfoMessage() != null);
        // The avatar and bone balance are read before the change so they can be compared
        // afterwards.
        String before = DogUtil.sharedAccount().getMyUserinfoMessage().getHeadImg();
        Integer bones = DogUtil.sharedAccount().getMyUserinfoMessage().getBoneValue();
        tap(host, "cl_tab");
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.SettingPersonalActivity"));
        tap(host, "fl_update_header");
        host.tapText("从手机相册选择");
        // No text marks the picked photo, so a fixed idle gives it time before the commit.
        host.idle(2000);
        host.top().onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.by.aidog.R.id.commit));
        host.waitFor("saved", 30000, () -> toasted("修改成功"));
        Userinfo stored = MineSession.call(DogUtil.httpUser().userinfoSelectById(DogUtil.sharedAccount().getMyUserinfoMessage().getUserinfoId())).getData();
        // The server's avatar must differ from the one read before.
        assertNotEquals(before, stored.getHeadImg());
        assertEquals("the save keeps the bone balance", bones, stored.getBoneValue());
        // The local account must hold the same avatar as the server.
        assertEquals(stored.getHeadImg(), DogUtil.sharedAccount().getMyUserinfoMessage().getHeadImg());
    }

    @Test
    public void aHealthRecordAddedAboveShowsInTheListOnComingBack() {
        openTab(host, 4);
        host.waitFor("pets", 30000, () -> ((androidx.recyclerview.widget.RecyclerView) MineTabJobsTest.onMine(host, "rv_pet")).getAdapter().getItemCount() > 1);
        tap(host, "tv_manage");
        tap(host, "cl3");
        assertTrue(host.isTop("com.dorsator.app.modules.group.HealthManagerActivity"));
        // tvAdd opens the form, and tvLogin below submits it.
        tap(host, "tvAdd");
        host.type("tvSymptom", "食欲不振");
        host.type("tvDiagnoses", "肠胃炎");
        host.type("tvIllness", "两天没吃东西");
        tap(host, "tvLogin");
        // Both conditions must hold together: the list screen on top again and the new symptom in
        // it.
        host.waitFor("the list again, with the record", 30000,
                () -> host.isTop("com.dorsator.app.modules.group.HealthManagerActivity") && host.texts().contains("食欲不振"));
    }
}
