/*
 * Runs the government dog-licence screens in a Robolectric sandbox against the in-process backend.
 * Each test logs a phone number in through GovSession, where a number the backend does not know
 * becomes a new user, and starts MainActivity through Host. It opens a screen by tapping through
 * from the Mine tab (openHub) or by the screen's actionStart. It then fills forms, calls web
 * pages' "android" JavaScript bridge by reflection, or stores steps straight through DogUtil's
 * HTTP calls. Results are checked on screen, in shown toasts and, through GovSession.get, in what
 * the backend holds. After a screen closes, back and resumeTop pause and resume the one below,
 * since Host does not.
 */
package com.by.aidog.modules.government;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.DogDetailSaveBean;
import com.by.aidog.baselibrary.http.webbean.OwnerSaveBean;
import com.by.aidog.launcher.Host;
import com.by.aidog.modules.government.activity.DogPhotoActivity;
import com.by.aidog.modules.government.activity.DogQueryActivity;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.unit.CardBidChooseActivity;
import com.by.aidog.modules.government.unit.UnitCardBidActivity;
import com.dorsator.app.MainActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The government dog-licence jobs, each from where the app opens it, with a code-login session
 * of the backend stand-in: the service hub (Mine tab "狗证"), the licence application the apply
 * page drives through the JS bridge, the application checklist and submission (owner form through
 * the ID-card reader, dog form with video and vaccination photo, a neighbour's entry edited), the
 * licence check by NFC and by a QR picture, the annual inspection, re-applying and adoption.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovernmentJobsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own Host and captures go to
     * the same folder.
     */
    private final Host host = new Host(new File("target/test-screens"));

    {
        // Set in an instance initializer so it holds before any test body or helper runs.
        host.quiet = true;
    }

    /** Mine tab -> "狗证": the hub with its tiles and the stand-in's nearby service points. */
    private void openHub(String phone) throws Exception {
        // The session is stored before the activity starts, so MainActivity opens already logged
        // in as this number.
        GovSession.login(phone);
        host.start(MainActivity.class.getName());
        // the app's manifest must name the hub, or the tap fails on a device
        assertNotNull(host.top().getPackageManager().getActivityInfo(new android.content.ComponentName(host.top(),
                com.by.aidog.modules.government.sxGovernment.HomeDogServiceActivity.class), 0));
        // Index 4 is the Mine tab, which holds tv_dog_card; settle lets the tab lay out before the
        // tap.
        MainActivity.skip(host.top(), 4);
        host.settle();
        host.tap("tv_dog_card");
        host.waitFor("hub", 5000, () -> host.isTop("com.by.aidog.modules.government.sxGovernment.HomeDogServiceActivity"));
        host.tap("Button_OK"); // the app's notice before it asks for the location
        // The hub counts as ready once a service point name from the backend is shown, which comes
        // after the location step.
        host.waitFor("service points", 10000, () -> host.texts().contains("越城区犬类服务点"));
    }

    @Test
    public void hubFromMineTabShowsTilesAndNearbyPointsAndOpensTheirPages() throws Exception {
        openHub(GovSession.PHONE);
        List<String> texts = host.texts();
        // The tiles and both of the backend's service points must be listed.
        assertTrue(texts.contains("申办犬证") && texts.contains("办理流程") && texts.contains("柯桥区犬类服务点"));
        // The licence check tile appears only for the police number used in the police tests
        // below, not for the seeded ordinary user.
        assertFalse("an ordinary user has no licence check", texts.contains("犬证查询"));

        tapRow("rv_tab", "电子犬证");
        // The tile's page is ACQUIRE_PAGE with the user id appended, so user 7 would load
        // ACQUIRE_PAGE + "7".
        assertEquals(C.WebUrl.ACQUIRE_PAGE + DogUtil.sharedAccount().getUserId(), loadedUrl());
        // Finishing the web screen and settling puts the hub back on top for the next tapRow.
        host.top().finish();
        host.settle();

        tapRow("rv_dog_service", "越城区犬类服务点");
        // the point's page is told where the user stands: the hub located the user first
        assertEquals(C.WebUrl.SERVICE_DETAILS + "1&29.9998&120.5786", loadedUrl());
        host.top().finish();
        host.settle();

        host.tap("tv_show_more");
        host.waitFor("all points", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.AllCityListActivity")
                && host.texts().contains("越城区犬类服务点"));
        // The full list must hold exactly the backend's two points.
        assertEquals(2, ((RecyclerView) host.find("rlv_common")).getAdapter().getItemCount());
    }

    /** The electronic licence page's link to the annual inspection (android.jumpPage(2)) opens its native page. */
    @Test
    public void licencePageJumpsToTheAnnualInspection() throws Exception {
        openHub("13800000039");
        tapRow("rv_tab", "电子犬证");
        // The shadow returns the object registered under "android", and its method is invoked by
        // reflection as the page's script would call it.
        Object js = shadowOf(webView(host.top().getWindow().getDecorView())).getJavascriptInterface("android");
        js.getClass().getMethod("jumpPage", int.class).invoke(js, 2);
        host.waitFor("annual inspection", 5000, () -> host.isTop("com.by.aidog.modules.government.activity.AnnualInspectionActivity"));
    }

    /** The apply page (tile 申办犬证) opens the owner form through the bridge; the form saves the owner. */
    @Test
    public void applyPageOpensOwnerFormWhichChecksTheSmsCodeAndSavesTheOwner() throws Exception {
        openHub("13800000031");
        tapRow("rv_tab", "申办犬证");
        int me = DogUtil.sharedAccount().getUserId();
        // The apply page carries the user id twice, once in the path and once as the useId
        // parameter.
        assertTrue(loadedUrl().startsWith(C.WebUrl.APPLY_CERTIFICATE + me + "?useId=" + me));

        // an owner the user entered before (ID photos read by the OCR service)
        OwnerSaveBean owner = new OwnerSaveBean();
        owner.setUserId(me);
        owner.setTruename("张三");
        owner.setMobile("13800000031");
        owner.setCertificateFrontImg("front.jpg");
        owner.setCertificateBackImg("back.jpg");
        // Stored straight through the API so the form has an owner to load; the returned ownerId
        // is what the bridge call passes on.
        int ownerId = GovSession.await(DogUtil.httpCovernment().ownerSave(owner)).getOwnerId();

        bridge("startPeopleInfo", "1", String.valueOf(ownerId));
        host.waitFor("owner form", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.PeopleInformationActivity")
                && host.texts().contains("张三"));
        // The go-on button stays off until a code is typed.
        assertFalse("no code yet", host.find("tv_go_on").isEnabled());

        // One digit short of a phone number, ten digits in all; the send must not reach the
        // backend, so the backend has no code for that number.
        host.type("tv_phone", "1380000003");
        host.tap("tv_send_code");
        assertNull("a bad number is not sent", GovSession.sms("1380000003"));
        host.type("tv_phone", "13800000031");
        host.tap("tv_send_code");
        host.waitFor("SMS", 10000, () -> GovSession.sms("13800000031") != null);

        // Picks a code sure to differ from the one sent: "111111" when the real code is "000000",
        // otherwise "000000".
        host.type("tv_code", GovSession.sms("13800000031").equals("000000") ? "111111" : "000000");
        assertTrue(host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.idle(1500);
        // Item 0 of the pager means the form did not move past the first page.
        assertEquals("a wrong code stays on the first page", 0, ((ViewPager) host.find("people_viewpage")).getCurrentItem());

        host.type("tv_code", GovSession.sms("13800000031"));
        host.idle(600); // past the double-click guard
        host.tap("tv_go_on");
        host.waitFor("address page", 10000, () -> ((ViewPager) host.find("people_viewpage")).getCurrentItem() == 1);
        // the address page needs a district, an address and a house photo before it goes on
        host.type("et_detail_address", "解放北路1号");
        // Only the detailed address is filled in, so the address page's go-on must stay off.
        assertFalse(addressPage().findViewById(com.by.aidog.R.id.tv_go_on).isEnabled());
    }

    /** The application checklist follows the stored steps; submitting picks a service point. */
    @Test
    public void checklistOpensStepsInTurnAndSubmitSendsTheChosenServicePoint() throws Exception {
        GovSession.login("13800000032");
        host.start(MainActivity.class.getName());
        openChecklist("people_wirter");
        // openChecklist waited for the owner step only; the dog step and submit start disabled.
        assertFalse(host.find("dog_wirter").isEnabled());
        assertFalse(host.find("tv_submit").isEnabled());

        int me = DogUtil.sharedAccount().getUserId();
        // The owner form is opened and then left unfilled: the owner step is completed through the
        // API with status "1", and back makes the checklist reload.
        host.tap("rl_people_wirter");
        host.waitFor("owner step", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.PeopleInformationActivity"));
        OwnerSaveBean owner = new OwnerSaveBean();
        owner.setUserId(me);
        owner.setTruename("李四");
        owner.setStatus("1");
        GovSession.await(DogUtil.httpCovernment().ownerSave(owner));
        back();
        // The owner step's label must read 已完成 and the dog step must unlock.
        host.waitFor("owner step done", 10000, () -> "已完成".equals(((TextView) host.find("people_wirter")).getText().toString())
                && host.find("dog_wirter").isEnabled());
        assertFalse(host.find("opinion_wirter").isEnabled());

        host.tap("rl_dog_wirter");
        host.waitFor("dog step", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.DogCardInfoActivity"));
        if (host.dialog() != null) host.dialog().dismiss(); // the camera permission question
        DogDetailSaveBean dog = new DogDetailSaveBean();
        dog.setUserId(me);
        dog.setStatus("1");
        // As with the owner, the dog step is completed by storing a record with status "1" instead
        // of filling the form.
        GovSession.await(DogUtil.httpCovernment().dogDetailSave(dog));
        back();
        host.waitFor("dog step done", 10000, () -> host.find("opinion_wirter").isEnabled());
        assertFalse(host.find("tv_submit").isEnabled());

        // the neighbours' consent sheet: the applicant's own signature and every neighbour agreeing
        host.tap("rl_opinion_wirter");
        host.waitFor("consent sheet", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.NeighboursOpinionActivity")
                && host.texts().contains("李四"));
        assertFalse(host.find("tv_go_on").isEnabled());
        // The sheet id comes from the neighbour_id extra the checklist passed to this screen.
        int sheet = Integer.parseInt(host.top().getIntent().getStringExtra("neighbour_id"));
        // With a null id, sign adds a new entry: first the applicant's own agreeing signature,
        // then a neighbour who disagrees, whose id is kept.
        sign(sheet, null, "1", "1");
        int neighbour = sign(sheet, null, "0", "0");
        resumeTop();
        host.waitFor("signatures", 10000, () -> host.find("rv_oponion") != null && ((RecyclerView) host.find("rv_oponion")).getAdapter() != null);
        assertFalse("a neighbour disagrees", host.find("tv_go_on").isEnabled());
        // Passing the kept id with agree "1" turns the same neighbour's entry into consent;
        // resumeTop makes the sheet load it again.
        sign(sheet, neighbour, "0", "1");
        resumeTop();
        host.waitFor("all agree", 10000, () -> host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.waitFor("sheet sent", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.DogCardBidActivity"));
        // The checklist is resumed so it reloads and sees the sent consent sheet.
        resumeTop();
        host.waitFor("all steps done", 10000, () -> host.find("tv_submit").isEnabled());
        host.tap("tv_submit");
        host.waitFor("service points", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.SubmitBidActivity")
                && host.texts().contains("柯桥区犬类服务点"));
        // Nothing is chosen when the point list opens, so go-on stays off until a row is tapped.
        assertFalse("no point chosen yet", host.find("tv_go_on").isEnabled());
        tapRow("rv_office", "柯桥区犬类服务点");
        assertTrue(host.find("tv_go_on").isEnabled());
        // the chosen point stays marked when its row is bound again
        ((RecyclerView) host.find("rv_office")).getAdapter().notifyDataSetChanged();
        host.settle();
        // iv_choose must still be visible on the chosen row after every row was bound again.
        assertEquals(View.VISIBLE, row(host.find("rv_office"), "柯桥区犬类服务点").findViewById(com.by.aidog.R.id.iv_choose).getVisibility());
        host.tap("tv_go_on");
        host.waitFor("done page", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.FinishActivity"));
        assertTrue(host.texts().contains("申请成功"));
        // The backend's application for this user must carry the chosen point, the second of the
        // two, stored as "2".
        assertTrue(GovSession.get("api/jms/apply/selectList?userId=" + me).contains("\"servicePointId\":\"2\""));
        // its banner goes where the ad says (here a topic list)
        host.idle(1000);
        host.tap("banner");
        host.waitFor("ad target", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.dogFace.TopicListActivity"));
    }

    /** The unit's application: unit details, then its dog, then the submission. */
    @Test
    public void unitChecklistSubmitsOnceUnitAndDogAreStored() throws Exception {
        GovSession.login("13800000033");
        host.start(MainActivity.class.getName());
        // The applicant-type page; choosing tv_unit before 下一步 leads to the unit checklist instead
        // of the individual one.
        CardBidChooseActivity.actionStart(host.top());
        host.settle();
        host.tap("tv_unit");
        host.tap("tv_go_on");
        host.waitFor("unit checklist", 10000, () -> host.isTop("com.by.aidog.modules.government.unit.UnitCardBidActivity")
                && host.find("unit_wirter").isEnabled());
        assertFalse(host.find("dog_wirter").isEnabled());
        assertFalse(host.find("tv_submit").isEnabled());

        int me = DogUtil.sharedAccount().getUserId();
        host.tap("rl_unit_wirter");
        host.waitFor("unit step", 10000, () -> host.isTop("com.by.aidog.modules.government.unit.UnitInformationActivity"));
        // A dialog may be open when the unit step shows; it is closed before the records are
        // stored.
        if (host.dialog() != null) host.dialog().dismiss();
        com.by.aidog.baselibrary.http.SaveCompanyBean unit = new com.by.aidog.baselibrary.http.SaveCompanyBean();
        unit.setUserId(me);
        unit.setCompanyName("越城宠物店");
        unit.setStatus("1");
        // The unit and then its dog are stored through the API, so back finds both steps done and
        // submit enabled.
        GovSession.await(DogUtil.httpCovernment().saveCompany(unit));
        com.by.aidog.baselibrary.http.webbean.DogDetailSaveCompanyBean dog = new com.by.aidog.baselibrary.http.webbean.DogDetailSaveCompanyBean();
        dog.setUserId(me);
        dog.setStatus("1");
        GovSession.await(DogUtil.httpCovernment().dogDetailSaveCompany(dog));
        back();
        host.waitFor("both steps done", 10000, () -> host.find("tv_submit").isEnabled());
        host.tap("tv_submit");
        host.waitFor("submitted", 10000, () -> host.isTop("com.by.aidog.modules.government.unit.UnitSubmitActivity"));
        assertTrue(host.texts().contains("申请成功"));
    }

    /** A unit's own pages: the legal representative's ID card, then the business licence through its reader, photos and address. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unitPagesReadTheBusinessLicenceAndCompleteTheUnitStep() throws Exception {
        GovSession.login("13800000038");
        host.start(MainActivity.class.getName());
        // The unit checklist is opened directly; the wait makes sure the unit step is enabled
        // before it is tapped.
        UnitCardBidActivity.actionStart(host.top());
        host.waitFor("unit checklist", 10000, () -> host.isTop("com.by.aidog.modules.government.unit.UnitCardBidActivity")
                && host.find("unit_wirter").isEnabled());
        host.tap("rl_unit_wirter");
        host.waitFor("unit step", 10000, () -> host.isTop("com.by.aidog.modules.government.unit.UnitInformationActivity"));
        // idCardPage fills the first page from the seeded ID-card pictures and an SMS code; the
        // licence page follows.
        idCardPage("13800000038");
        host.waitFor("licence page", 10000, () -> host.findOrNull("iv_take_license") != null && host.find("iv_take_license").isShown());

        photo("iv_take_license", card("idcard-zhangsan-front.png"));
        // An ID-card picture in the licence frame is not read as a licence, and a toast asks for
        // manual entry.
        host.waitFor("not a licence", 10000, () -> toasted("证件信息无法识别，请手动填写"));
        photo("iv_take_adopter", card("idcard-limei-front.png"));
        // The frame's progress dialog closing marks the upload as done.
        host.waitFor("proof uploaded", 10000, () -> host.dialog() == null);
        photo("iv_take_system", card("idcard-limei-back.png"));
        host.waitFor("rules uploaded", 10000, () -> host.dialog() == null);
        host.tap("tv_choose_address");
        host.tapText("确定");
        host.type("et_detail_address", "解放北路3号");
        host.idle(1000);
        // Every field but the licence is set, so go-on must stay off until a licence picture is
        // read.
        assertFalse("no licence read yet", unitGoOn().isEnabled());
        photo("iv_take_license", card("licence-yuecheng.png"));
        host.waitFor("licence read", 10000, () -> unitGoOn().isEnabled());
        host.idle(600); // past the double-click guard
        // Clicked on the view unitGoOn found, because a tap by id could reach the hidden first
        // page's button with the same id.
        unitGoOn().performClick();
        host.waitFor("unit step done", 10000, () -> host.isTop("com.by.aidog.modules.government.unit.UnitCardBidActivity"));
        // Resumed so the checklist reloads and shows the unit step done.
        resumeTop();
        host.waitFor("dog step open", 10000, () -> "已完成".equals(((TextView) host.find("unit_wirter")).getText().toString())
                && host.find("dog_wirter").isEnabled());
        // The backend's owner record must hold the name read from the ID card and the address
        // typed on the licence page.
        String unit = GovSession.get("api/jms/owner/selectList?userId=" + DogUtil.sharedAccount().getUserId());
        assertTrue(unit, unit.contains("\"truename\":\"张三\"") && unit.contains("\"address\":\"解放北路3号\""));
    }

    /** The unit form's go-on button (the first page's, hidden, has the same id). */
    private View unitGoOn() {
        // The unit form's pages are fragments; only UnitInfoFragment's view is searched, and a
        // missing fragment fails the test.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.by.aidog.modules.government.unit.fragment.UnitInfoFragment) return f.getView().findViewById(com.by.aidog.R.id.tv_go_on);
        }
        throw new AssertionError("no licence page");
    }

    /** A police user's hub has the licence check; reading a tag's text opens the licence page. */
    @Test
    public void policeUserChecksALicenceByNfcTag() throws Exception {
        // A police number, whose hub shows the extra tiles this test and the QR test use.
        openHub("13800000021");
        assertTrue(host.texts().contains("绑定狗牌"));
        tapRow("rv_tab", "犬证查询");
        host.waitFor("query", 5000, () -> host.isTop(DogQueryActivity.class.getName()));

        // Builds the intent a tag with one NDEF text record would deliver, and hands it to
        // onNewIntent as if the screen were already on top.
        Intent nfc = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag())
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("en", "CPU0042"))});
        ((DogQueryActivity) host.top()).onNewIntent(nfc);
        host.settle();
        // The record's text becomes the cpuNum parameter of the licence page URL.
        assertEquals(C.WebUrl.BIND_DOGDETAIL + "?cpuNum=CPU0042", loadedUrl());
    }

    /** The licence check by QR: the scan screen's album gives a picture of the licence's code, which opens the licence page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void policeUserChecksALicenceByAPictureOfItsQrCode() throws Exception {
        openHub("13800000021");
        tapRow("rv_tab", "犬证查询");
        host.waitFor("query", 5000, () -> host.isTop(DogQueryActivity.class.getName()));
        host.tap("iv_scan");
        host.waitFor("scan screen", 5000, () -> host.isTop("com.dorsator.app.modules.scan.ScanFragment$Activity"));

        // The text is encoded as a 300 x 300 QR matrix and painted pixel by pixel, black for set
        // modules and white otherwise, then saved as a PNG in the cache.
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode("CPU0077", com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) picture.setPixel(x, y, code.get(x, y) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
        File file = new File(host.top().getCacheDir(), "licence-qr.png");
        try (java.io.OutputStream os = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        }
        // pickNext queues the file as the gallery's next result, so it is in place before the
        // album button is tapped.
        host.pickNext(file);
        host.tap("tvOpenPictureBox");
        host.waitFor("licence page", 10000, () -> webView(host.top().getWindow().getDecorView()) != null);
        assertEquals(C.WebUrl.BIND_DOGDETAIL + "?cpuNum=CPU0077", loadedUrl());
    }

    @Test
    public void nfcTextRecordsAreDecodedAndOtherRecordsGiveNothing() {
        // A record made by createTextRecord must come back as its own text.
        assertEquals("犬证A1", DogQueryActivity.parseTextRecord(NdefRecord.createTextRecord("zh", "犬证A1")));
        byte[] utf16 = "AB".getBytes(StandardCharsets.UTF_16BE);
        // The payload is one status byte, a two-letter language code and the text: 3 + 4 bytes for
        // "AB" in UTF-16BE, 7 in all.
        byte[] payload = new byte[3 + utf16.length];
        payload[0] = (byte) 0x82; // UTF-16, 2-byte language code
        payload[1] = 'e';
        payload[2] = 'n';
        System.arraycopy(utf16, 0, payload, 3, utf16.length);
        assertEquals("AB", DogQueryActivity.parseTextRecord(new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, null, payload)));
        // A URI record is not a text record, so nothing comes back.
        assertNull(DogQueryActivity.parseTextRecord(NdefRecord.createUri("https://example.org/x")));
    }

    /** Annual inspection: only a licence due for it goes on, to the ID / licence number form, then the photos step. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void annualInspectionTakesADueLicenceToTheNumbersForm() throws Exception {
        GovSession.login(GovSession.PHONE);
        host.start(MainActivity.class.getName());
        com.by.aidog.modules.government.activity.AnnualInspectionActivity.actionStart(host.top());
        host.waitFor("licences", 10000, () -> host.texts().contains("昵称：小白"));

        tapRow("rv_list", "小白");
        // The first licence listed is not due, so next only shows a toast and stays put.
        host.tap("tv_next");
        assertTrue(toasted("当前犬证无需年检"));
        tapRow("rv_list", "阿黄");
        // The pause lets the next tap pass the double-click guard.
        host.idle(600);
        host.tap("tv_next");
        host.waitFor("numbers form", 5000, () -> host.isTop("com.by.aidog.modules.government.activity.AnnualInspectionActivity1"));
        // The form opens with the chosen licence's number already filled in.
        assertEquals("SX2024000101", ((TextView) host.find("et_dog_card")).getText().toString());
        // A single space counts as blank, so the button stays off.
        host.type("et_people_card", " ");
        assertFalse("a blank ID number does not go on", host.find("tv_go_on").isEnabled());
        host.type("et_people_card", "330602199001011235");
        assertTrue(host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.idle(1000);
        // An ID number that does not match the licence on record is refused by a toast; the next
        // one differs only in its last digit and is accepted.
        assertTrue(toasted("犬证号与身份证号不匹配"));
        host.type("et_people_card", "330602199001011234");
        host.tap("tv_go_on");
        host.waitFor("photos step", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.AnnualInspectionActivity2"));
        // a picture that cannot be read is reported, as the face photo and as the proof
        photo("iv_upload_picture", unreadable());
        // Both must hold: the failure toast was shown and the upload's progress dialog has closed.
        host.waitFor("face photo refused", 10000, () -> toasted("上传失败,请检查图片") && host.dialog() == null);
        photo("iv_upload_prove", unreadable());
        host.waitFor("proof refused", 10000, () -> host.dialog() == null);
    }

    /** A new owner's form: the ID card read from its pictures, the code, then district, address and house photo. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newOwnersFormIsFilledFromTheIdCardPicturesAndItsHousePhoto() throws Exception {
        GovSession.login("13800000035");
        host.start(MainActivity.class.getName());
        openChecklist("people_wirter");
        host.tap("rl_people_wirter");
        host.waitFor("owner form", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.PeopleInformationActivity"));

        // The back of an ID card in the front frame cannot be read, so the same manual-entry toast
        // appears.
        photo("iv_take_front", card("idcard-zhangsan-back.png"));
        host.waitFor("refused", 10000, () -> toasted("证件信息无法识别，请手动填写"));
        idCardPage("13800000035");
        host.waitFor("address page", 10000, () -> ((ViewPager) host.find("people_viewpage")).getCurrentItem() == 1);
        String owner = GovSession.get("api/jms/owner/selectList?userId=" + DogUtil.sharedAccount().getUserId());
        // The owner saved by the first page must carry the ID number read from the card.
        assertTrue(owner.contains("330602199001011234"));
        // The greedy prefix makes the regex take the digits of the last "ownerId" in the text, so
        // a reply with one owner of id 5 gives "5"; with no match the whole reply would stay
        // unchanged.
        String ownerId = owner.replaceAll("(?s).*\"ownerId\":(\\d+).*", "$1");

        // the house photo first: once uploaded, the page reloads the owner's record (what the server holds)
        View page = addressPage();
        // Clicked on the address page's own view rather than by id, since other pages can hold the
        // same ids.
        page.findViewById(com.by.aidog.R.id.iv_take_pic).performClick();
        host.settle();
        host.pickNext(card("idcard-limei-back.png"));
        host.tapText("从手机相册选择");
        host.waitFor("photo uploaded", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.DogPhotoActivity")
                && stored("api/jms/owner/selectById?ownerId=" + ownerId).contains("fileUrl"));
        host.top().onBackPressed();
        host.waitFor("back on the address page", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.PeopleInformationActivity"));
        // The pause lets the address page reload the owner's record before it is read.
        host.idle(1500);
        // Looked up again after coming back, instead of reusing the view found before the photo
        // screen opened.
        page = addressPage();
        page.findViewById(com.by.aidog.R.id.tv_choose_address).performClick();
        host.settle();
        host.tapText("确定");
        // The picker's confirm takes its first choice, which the test expects to be 昌邑区.
        assertEquals("昌邑区", ((TextView) page.findViewById(com.by.aidog.R.id.tv_choose_address)).getText().toString());
        ((android.widget.EditText) page.findViewById(com.by.aidog.R.id.et_detail_address)).setText("解放北路1号");
        // Go-on unlocks only once district, address and house photo are all present.
        host.waitFor("address complete", 10000, () -> addressPage().findViewById(com.by.aidog.R.id.tv_go_on).isEnabled());
        host.idle(600); // past the double-click guard
        addressPage().findViewById(com.by.aidog.R.id.tv_go_on).performClick();
        host.waitFor("owner step done", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.DogCardBidActivity")
                && "已完成".equals(((TextView) host.find("people_wirter")).getText().toString()));
        // opened again, the form shows what was stored, the house photos behind 查看全部
        host.tap("rl_people_wirter");
        host.waitFor("stored house photos", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.PeopleInformationActivity")
                && addressPage().findViewById(com.by.aidog.R.id.tv_show_all).getVisibility() == View.VISIBLE);
    }

    /** The house-photo screen sends a new photo once, also when a rotation makes it anew; an unreadable one is reported. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void housePhotoIsSentOnceAcrossARotationAndAnUnreadableOneIsReported() throws Exception {
        GovSession.login("13800000038");
        host.start(MainActivity.class.getName());
        OwnerSaveBean owner = new OwnerSaveBean();
        owner.setUserId(DogUtil.sharedAccount().getUserId());
        // A bare owner record for this user, whose id the photo screen attaches the picture to.
        String ownerId = String.valueOf(GovSession.await(DogUtil.httpCovernment().ownerSave(owner)).getOwnerId());
        // The screen starts with one picture already chosen, so it sends that picture as it opens.
        host.top().startActivity(DogPhotoActivity.actionStart(false, java.util.Collections.singletonList(new LocalMedia(card("idcard-limei-back.png").getPath(), 0L, 0, "image/jpeg")), ownerId));
        host.waitFor("sent", 10000, () -> toasted("上传成功"));
        // recreate rebuilds the screen as a rotation would; the picture must still be sent only
        // once.
        host.top().recreate();
        host.idle(1500);
        // Counts fileUrl occurrences: split with -1 keeps trailing empty parts, so n occurrences
        // give n + 1 parts and exactly one stored photo gives 1.
        assertEquals(1, stored("api/jms/owner/selectById?ownerId=" + ownerId).split("fileUrl", -1).length - 1);

        // A text file named .jpg must be reported as a failed upload, and its dialog must close.
        host.top().startActivity(DogPhotoActivity.actionStart(false, java.util.Collections.singletonList(new LocalMedia(unreadable().getPath(), 0L, 0, "image/jpeg")), ownerId));
        host.waitFor("reported", 10000, () -> toasted("上传失败,请检查图片") && host.dialog() == null);
    }

    /**
     * The dog form: its video popup lists the phone's recent videos; a second video pick replaces the first, the clip
     * is identified, then the vaccination photo and submit.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dogFormIdentifiesTheBreedFromTheVideoAndTakesTheVaccinationPhoto() throws Exception {
        GovSession.login("13800000036");
        // Granting these permissions up front keeps permission dialogs off the dog form and its
        // video popup.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.start(MainActivity.class.getName());
        OwnerSaveBean owner = new OwnerSaveBean();
        owner.setUserId(DogUtil.sharedAccount().getUserId());
        owner.setStatus("1");
        GovSession.await(DogUtil.httpCovernment().ownerSave(owner));
        // Three rows in the media store; the popup must list all three, each with its own 选择
        // label.
        for (int i = 1; i <= 3; i++) { // the phone's recent videos, listed in the video popup
            android.content.ContentValues row = new android.content.ContentValues();
            row.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "walk" + i + ".mp4");
            row.put(android.provider.MediaStore.Video.Media.DURATION, 4000);
            host.top().getContentResolver().insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        }
        openChecklist("dog_wirter");
        host.tap("rl_dog_wirter");
        host.waitFor("dog form", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.DogCardInfoActivity"));
        host.tap("rl_upload");
        host.waitFor("recent videos", 5000, () -> ((RecyclerView) host.find("rlv_pictures")).getChildCount() == 3);
        assertEquals(3, java.util.Collections.frequency(host.texts(), "选择"));

        // a short clip of another dog, then a longer one of 阿黄 (a 中华田园犬 whose face the dog-face service knows)
        File other = clip("other.mp4", 1000);
        // 5,300,000 bytes is above 5 MB, whether that means 5,000,000 or 5,242,880 bytes, so only
        // this clip takes the transcoding path; the other is 1,000 bytes.
        File ahuang = clip("ahuang.mp4", 5_300_000);
        // The long clip's bytes are registered with the backend's dog/register endpoint under
        // pet_id "1", so the backend recognises that clip and not the other.
        okhttp3.RequestBody face = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("pet_id", "1")
                .addFormDataPart("video", "ahuang.mp4", okhttp3.RequestBody.create(okhttp3.MediaType.parse("video/mp4"), java.nio.file.Files.readAllBytes(ahuang.toPath()))).build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(System.getProperty("aidog.backend") + "dog/register").post(face).build()).execute().close();
        video(other);
        // The short clip is not recognised, and a dialog says so before the second pick replaces
        // it.
        host.waitFor("not recognised", 10000, () -> host.dialog() != null && host.texts().contains("未识别到犬只"));
        host.dialog().dismiss();
        video(ahuang); // over 5 MB: through the transcoder first
        // A longer limit than elsewhere, since the transcode runs before the clip is identified.
        host.waitFor("breed", 20000, () -> "中华田园犬".equals(((TextView) host.find("tv_breed")).getText().toString()));

        host.type("et_dog_name", "阿黄");
        host.type("et_dog_color", "黄色");
        host.tap("rl_birthday");
        host.tapText("确定");
        // A plain white JPEG serves as the vaccination photo, and the form is expected to accept
        // it.
        File vaccination = new File(host.top().getCacheDir(), "vaccination.jpg");
        android.graphics.Bitmap paper = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
        paper.eraseColor(android.graphics.Color.WHITE);
        try (java.io.OutputStream os = new java.io.FileOutputStream(vaccination)) {
            paper.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, os);
        }
        photo("iv_data", vaccination);
        host.waitFor("photo checked and stored", 10000, () -> host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.waitFor("dog step done", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.DogCardBidActivity")
                && "已完成".equals(((TextView) host.find("dog_wirter")).getText().toString()));
        // The backend's dog record must carry the breed identified from the clip.
        assertTrue(GovSession.get("api/jms/dogDetail/selectList?userId=" + DogUtil.sharedAccount().getUserId()).contains("\"dogBreed\":\"中华田园犬\""));
    }

    /** Adoption: the adoption page's apply button opens the form; an unreadable picture reported, the ID card read, district, address and phone sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adoptionFormSendsTheApplicantReadFromTheIdCard() throws Exception {
        openHub("13800000037");
        tapRow("rv_tab", "宠物领养");
        Object js = shadowOf(webView(host.top().getWindow().getDecorView())).getJavascriptInterface("android");
        // The adoption page's script would call dogApply; here it is invoked by reflection with 3.
        js.getClass().getMethod("dogApply", int.class).invoke(js, 3);
        host.waitFor("adoption form", 5000, () -> host.isTop("com.by.aidog.modules.government.activity.PetAdoptionApplyActivity"));

        photo("iv_take_front", unreadable());
        host.waitFor("unreadable picture reported", 10000, () -> toasted("上传失败,请检查图片") && host.dialog() == null);
        // The front of a readable ID card follows the refused picture in the same frame, then the
        // back.
        photo("iv_take_front", card("idcard-limei-front.png"));
        host.waitFor("front read", 10000, () -> host.dialog() == null);
        photo("iv_take_reverse", card("idcard-limei-back.png"));
        host.waitFor("back read", 10000, () -> host.dialog() == null);
        host.tap("tv_choose_address");
        host.tapText("确定");
        host.type("et_detail_address", "昌邑区解放路8号");
        host.type("tv_phone", "13800000037");
        assertTrue(host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.waitFor("sent", 10000, () -> toasted("领养成功"));
        String sent = GovSession.get("api/jms/adoptCheck/selectList?userId=" + DogUtil.sharedAccount().getUserId());
        // The backend's adoption record must hold the name and ID number read from the card and
        // the chosen district.
        assertTrue(sent, sent.contains("\"trueName\":\"李梅\"") && sent.contains("330602199203154329") && sent.contains("\"district\":\"昌邑区\""));
    }

    /** A neighbour who disagreed changes their mind: the entry opens filled in, and saving it replaces it. */
    @Test
    public void neighboursEntryOpensFilledInAndSavingReplacesIt() throws Exception {
        GovSession.login("13800000034");
        host.start(MainActivity.class.getName());
        int me = DogUtil.sharedAccount().getUserId();
        // The user's application gives the consent sheet id, as a string.
        int sheet = Integer.parseInt(GovSession.await(DogUtil.httpCovernment().getUserBidInfo(me)).getNeighbourId());
        sign(sheet, null, "1", "1");
        // A neighbour entry that disagrees, with an address and a phone, stored like the signing
        // screen stores it; its address is what tapRow looks for.
        com.by.aidog.baselibrary.http.webbean.SignSaveBean no = new com.by.aidog.baselibrary.http.webbean.SignSaveBean();
        no.setNeighbourId(sheet);
        no.setIsSelf("0");
        no.setIsAgree("0");
        no.setAddress("解放北路2号");
        no.setLinkPhone("13800000035");
        no.setSignImg("sign.png");
        no.setUserId(me);
        GovSession.await(DogUtil.httpCovernment().signSave(no));
        com.by.aidog.modules.government.activity.NeighboursOpinionActivity.actionStart(host.top(), String.valueOf(sheet));
        host.settle();
        tapRow("rv_oponion", "解放北路2号");
        host.waitFor("the entry", 5000, () -> host.isTop("com.by.aidog.modules.government.activity.EditSignatureActivity"));
        assertEquals("解放北路2号", ((TextView) host.find("tv_address")).getText().toString());
        // The stored disagreement must be loaded into ck_no.
        assertTrue(((android.widget.CheckBox) host.find("ck_no")).isChecked());

        host.tap("ck_ok");
        assertFalse("a changed answer needs a new signature", host.find("tv_go_on").isEnabled());
        host.tap("iv_signature");
        host.waitFor("signature pad", 5000, () -> host.isTop("com.by.aidog.modules.government.activity.SignatureActivity"));
        // tv_finish accepts the signature pad, and the edit screen gets a new signature that
        // unlocks go-on.
        host.tap("tv_finish");
        host.waitFor("signed", 5000, () -> host.isTop("com.by.aidog.modules.government.activity.EditSignatureActivity")
                && host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.waitFor("saved", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.NeighboursOpinionActivity"));
        resumeTop();
        host.waitFor("all agree", 10000, () -> host.find("tv_go_on").isEnabled());
        String saved = GovSession.get("api/jms/neighbour/selectOneById?neighbourId=" + sheet);
        // The reply is split on "signId", each occurrence followed by more JSON, so n entries give
        // n + 1 parts; two entries, own and neighbour's, mean the edit replaced the entry.
        assertEquals("the entry is replaced, not added", 2, saved.split("\"signId\"").length - 1);
    }

    /** Re-applying: a licence and owner's ID number on record take the materials in; a mismatch is refused. */
    @Test
    public void reApplyTakesMatchingNumbersAndRefusesAMismatch() throws Exception {
        GovSession.login(GovSession.PHONE);
        host.start(MainActivity.class.getName());
        com.by.aidog.modules.government.activity.DogCardReapply.actionStart(host.top());
        host.settle();
        // Submit stays off until both numbers are entered.
        assertFalse(host.find("tv_submit").isEnabled());
        host.type("et_people_card", "330602199001011235");
        host.type("et_dog_card", "SX2024000101");
        host.tap("tv_submit");
        // Numbers that do not match the record bring a dialog, which is closed before the retry.
        host.waitFor("refused", 10000, () -> host.dialog() != null && host.texts().contains("犬证号与身份证号不匹配"));
        host.dialog().dismiss();
        host.type("et_people_card", "330602199001011234");
        host.idle(600); // past the double-click guard
        host.tap("tv_submit");
        host.waitFor("taken in", 10000, () -> host.dialog() != null && host.texts().contains("材料提交成功"));
    }

    // ------------------------------------------------------------ helpers

    /** What the stand-in holds at that path now. */
    private static String stored(String path) {
        try {
            // Wraps the checked exception so the call fits inside waitFor's lambdas.
            return GovSession.get(path);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A picture kept with the backend stand-in's seed (the ID-card reader knows these). */
    private static File card(String name) {
        // Resolved from the working directory, so tests must run from the project root for these
        // files to exist.
        return new File("stubs/backend/cards", name).getAbsoluteFile();
    }

    /** A file the gallery lists as a picture but that holds none. */
    private File unreadable() throws Exception {
        File file = new File(host.top().getCacheDir(), "broken.jpg");
        // Text bytes under a .jpg name: listed as a picture, but no image can be decoded from it.
        java.nio.file.Files.write(file.toPath(), "no picture".getBytes(StandardCharsets.UTF_8));
        return file;
    }


    /** A video file of that size, 640 x 480 and 4 s long as the phone's media framework reads it. */
    private File clip(String name, int size) throws Exception {
        File file = new File(host.top().getCacheDir(), name);
        byte[] bytes = new byte[size];
        // Seeding Random with the name's hash gives the same bytes for the same name on every run.
        new java.util.Random(name.hashCode()).nextBytes(bytes);
        java.nio.file.Files.write(file.toPath(), bytes);
        // The shadows report the metadata and one avc track for this path, so the app sees a 4 s,
        // 640 x 480 video whatever the bytes are.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        org.robolectric.shadows.ShadowMediaExtractor.addTrack(org.robolectric.shadows.util.DataSource.toDataSource(file.getPath()),
                android.media.MediaFormat.createVideoFormat("video/avc", 640, 480), new byte[16]);
        return file;
    }

    /** The dog form's video: its upload row, the popup's album, the gallery's video. */
    private void video(File file) {
        host.tap("rl_upload");
        host.pickNext(file);
        // The popup is reached as the latest popup window; tv_pictures opens the album, which
        // returns the file queued just before.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.by.aidog.R.id.tv_pictures).performClick();
        host.settle();
    }

    /** Taps a photo frame and picks the picture from the gallery. */
    private void photo(String frame, File picture) {
        host.tap(frame);
        host.pickNext(picture);
        // pickNext comes before the album entry is tapped, so the gallery returns this picture.
        host.tapText("从手机相册选择");
    }

    /** The owner form's first page: 张三's ID card read from both pictures, the phone's SMS code, then 下一步. */
    private void idCardPage(String phone) {
        photo("iv_take_front", card("idcard-zhangsan-front.png"));
        // The front must be read, with the name shown, before the back is picked.
        host.waitFor("card read", 10000, () -> "张三".equals(((TextView) host.find("tv_name")).getText().toString()));
        photo("iv_take_reverse", card("idcard-zhangsan-back.png"));
        host.type("tv_phone", phone);
        host.tap("tv_send_code");
        host.waitFor("SMS", 10000, () -> GovSession.sms(phone) != null);
        host.type("tv_code", GovSession.sms(phone));
        // Go-on unlocks only after both sides are read and the code is typed.
        host.waitFor("both sides read", 10000, () -> host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
    }

    /** An individual's application checklist (applicant-type page, 下一步), once the given step is open. */
    private void openChecklist(String openStep) {
        CardBidChooseActivity.actionStart(host.top());
        host.settle();
        // Tapping 下一步 without choosing tv_unit leads to the individual checklist; the wait holds
        // until the named step is enabled.
        host.tap("tv_go_on");
        host.waitFor("checklist", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.DogCardBidActivity")
                && host.find(openStep).isEnabled());
    }

    /** A signature on the consent sheet (as the signing screens store it); its id. */
    private static int sign(int sheet, Integer signId, String self, String agree) throws Exception {
        com.by.aidog.baselibrary.http.webbean.SignSaveBean bean = new com.by.aidog.baselibrary.http.webbean.SignSaveBean();
        bean.setNeighbourId(sheet);
        // A null signId adds an entry; an existing id changes that entry, as the neighbour tests
        // rely on.
        bean.setSignId(signId);
        bean.setIsSelf(self);
        bean.setIsAgree(agree);
        bean.setSignImg("sign.png");
        bean.setUserId(DogUtil.sharedAccount().getUserId());
        // The backend's reply gives the saved entry's id, used later to change the same entry.
        return GovSession.await(DogUtil.httpCovernment().signSave(bean)).getSignId();
    }

    /** Closes the top screen; the one below comes to the front again (Host does not resume it). */
    private void back() {
        host.top().finish();
        host.settle();
        resumeTop();
    }

    /**
     * Pausing and resuming through Instrumentation runs the screen's resume again, so screens that
     * reload on resume show what changed meanwhile.
     */
    private void resumeTop() {
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(host.top());
        in.callActivityOnResume(host.top());
        host.settle();
    }

    /**
     * Returns the root view of the owner form's PeopleAddressInfoFragment; a missing fragment
     * fails the test.
     */
    private View addressPage() {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.by.aidog.modules.government.fragment.PeopleAddressInfoFragment) return f.getView();
        }
        throw new AssertionError("no address page");
    }

    private void tapRow(String list, String text) {
        RecyclerView rv = host.find(list);
        // Rows bind after their data arrives, so the row is awaited first and then looked up again
        // for the click.
        host.waitFor("row " + text, 10000, () -> row(rv, text) != null);
        row(rv, text).performClick();
        host.settle();
    }

    /**
     * Returns the first laid-out row holding any text that contains the given one, so "小白" matches
     * a row showing "昵称：小白"; null when no row matches.
     */
    private static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(rv.getChildAt(i), texts);
            for (String t : texts) if (t.contains(text)) return rv.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first, adding the text of each TextView under the view, itself included.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Depth-first search that returns the first WebView found, or null.
     */
    static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The page the top web screen loaded. */
    private String loadedUrl() {
        // The web screen may not be built yet, so its WebView is awaited before the last loaded
        // URL is read.
        host.waitFor("web page", 5000, () -> webView(host.top().getWindow().getDecorView()) != null);
        return shadowOf(webView(host.top().getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** Calls the page's bridge ("android") as the page's script would. */
    private void bridge(String method, String... args) throws Exception {
        Object js = shadowOf(webView(host.top().getWindow().getDecorView())).getJavascriptInterface("android");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        // The method is looked up with one String parameter per argument, so it must take exactly
        // that many strings.
        js.getClass().getMethod(method, types).invoke(js, (Object[]) args);
        host.settle();
    }

    /** Whether a toast with that text showed in this test (other pages' toasts may follow it). */
    private static boolean toasted(String text) {
        List<String> texts = new ArrayList<>();
        for (android.widget.Toast t : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null) collect(t.getView(), texts);
        }
        // Toasts with a custom view are matched by the texts inside it, and plain text toasts
        // through ShadowToast.showedToast.
        return texts.contains(text) || ShadowToast.showedToast(text);
    }

    private static Tag tag() throws Exception {
        // The Tag is created through reflection with a one-byte id, no technologies and no extras,
        // and goes into the NFC intent only as its EXTRA_TAG.
        return (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, android.os.Bundle[].class, long.class)
                .invoke(null, new byte[]{1}, new int[0], new android.os.Bundle[0], 0L);
    }
}
