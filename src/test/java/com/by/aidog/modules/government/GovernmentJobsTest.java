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
import com.by.aidog.modules.government.activity.DogQueryActivity;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.unit.CardBidChooseActivity;
import com.dorsator.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The government dog-licence jobs, each from where the app opens it, with a code-login session
 * of the backend stand-in: the service hub (Mine tab "狗证"), the licence application the apply
 * page drives through the JS bridge, the application checklist and submission, the licence check
 * by NFC, and the annual inspection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovernmentJobsTest {

    private final Host host = new Host(new File("target/test-screens"));

    {
        host.quiet = true;
    }

    /** Mine tab -> "狗证": the hub with its tiles and the stand-in's nearby service points. */
    private void openHub(String phone) throws Exception {
        GovSession.login(phone);
        host.start(MainActivity.class.getName());
        // the app's manifest must name the hub, or the tap fails on a device
        assertNotNull(host.top().getPackageManager().getActivityInfo(new android.content.ComponentName(host.top(),
                com.by.aidog.modules.government.sxGovernment.HomeDogServiceActivity.class), 0));
        MainActivity.skip(host.top(), 4);
        host.settle();
        host.tap("tv_dog_card");
        host.waitFor("hub", 5000, () -> host.isTop("com.by.aidog.modules.government.sxGovernment.HomeDogServiceActivity"));
        host.tap("Button_OK"); // the app's notice before it asks for the location
        host.waitFor("service points", 10000, () -> host.texts().contains("越城区犬类服务点"));
    }

    @Test
    public void hubFromMineTabShowsTilesAndNearbyPointsAndOpensTheirPages() throws Exception {
        openHub(GovSession.PHONE);
        List<String> texts = host.texts();
        assertTrue(texts.contains("申办犬证") && texts.contains("办理流程") && texts.contains("柯桥区犬类服务点"));
        assertFalse("an ordinary user has no licence check", texts.contains("犬证查询"));

        tapRow("rv_tab", "电子犬证");
        assertEquals(C.WebUrl.ACQUIRE_PAGE + DogUtil.sharedAccount().getUserId(), loadedUrl());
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
        assertEquals(2, ((RecyclerView) host.find("rlv_common")).getAdapter().getItemCount());
    }

    /** The apply page (tile 申办犬证) opens the owner form through the bridge; the form saves the owner. */
    @Test
    public void applyPageOpensOwnerFormWhichChecksTheSmsCodeAndSavesTheOwner() throws Exception {
        openHub("13800000031");
        tapRow("rv_tab", "申办犬证");
        int me = DogUtil.sharedAccount().getUserId();
        assertTrue(loadedUrl().startsWith(C.WebUrl.APPLY_CERTIFICATE + me + "?useId=" + me));

        // an owner the user entered before (ID photos read by the OCR service)
        OwnerSaveBean owner = new OwnerSaveBean();
        owner.setUserId(me);
        owner.setTruename("张三");
        owner.setMobile("13800000031");
        owner.setCertificateFrontImg("front.jpg");
        owner.setCertificateBackImg("back.jpg");
        int ownerId = GovSession.await(DogUtil.httpCovernment().ownerSave(owner)).getOwnerId();

        bridge("startPeopleInfo", "1", String.valueOf(ownerId));
        host.waitFor("owner form", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.PeopleInformationActivity")
                && host.texts().contains("张三"));
        assertFalse("no code yet", host.find("tv_go_on").isEnabled());

        host.type("tv_phone", "1380000003");
        host.tap("tv_send_code");
        assertNull("a bad number is not sent", GovSession.sms("1380000003"));
        host.type("tv_phone", "13800000031");
        host.tap("tv_send_code");
        host.waitFor("SMS", 10000, () -> GovSession.sms("13800000031") != null);

        host.type("tv_code", GovSession.sms("13800000031").equals("000000") ? "111111" : "000000");
        assertTrue(host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.idle(1500);
        assertEquals("a wrong code stays on the first page", 0, ((ViewPager) host.find("people_viewpage")).getCurrentItem());

        host.type("tv_code", GovSession.sms("13800000031"));
        host.idle(600); // past the double-click guard
        host.tap("tv_go_on");
        host.waitFor("address page", 10000, () -> ((ViewPager) host.find("people_viewpage")).getCurrentItem() == 1);
        // the address page needs a district, an address and a house photo before it goes on
        host.type("et_detail_address", "解放北路1号");
        assertFalse(addressPage().findViewById(com.by.aidog.R.id.tv_go_on).isEnabled());
    }

    /** The application checklist follows the stored steps; submitting picks a service point. */
    @Test
    public void checklistOpensStepsInTurnAndSubmitSendsTheChosenServicePoint() throws Exception {
        GovSession.login("13800000032");
        host.start(MainActivity.class.getName());
        CardBidChooseActivity.actionStart(host.top());
        host.settle();
        host.tap("tv_go_on");
        host.waitFor("checklist", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.DogCardBidActivity")
                && host.find("people_wirter").isEnabled());
        assertFalse(host.find("dog_wirter").isEnabled());
        assertFalse(host.find("tv_submit").isEnabled());

        int me = DogUtil.sharedAccount().getUserId();
        host.tap("rl_people_wirter");
        host.waitFor("owner step", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.PeopleInformationActivity"));
        OwnerSaveBean owner = new OwnerSaveBean();
        owner.setUserId(me);
        owner.setTruename("李四");
        owner.setStatus("1");
        GovSession.await(DogUtil.httpCovernment().ownerSave(owner));
        back();
        host.waitFor("owner step done", 10000, () -> "已完成".equals(((TextView) host.find("people_wirter")).getText().toString())
                && host.find("dog_wirter").isEnabled());
        assertFalse(host.find("opinion_wirter").isEnabled());

        host.tap("rl_dog_wirter");
        host.waitFor("dog step", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.DogCardInfoActivity"));
        if (host.dialog() != null) host.dialog().dismiss(); // the camera permission question
        DogDetailSaveBean dog = new DogDetailSaveBean();
        dog.setUserId(me);
        dog.setStatus("1");
        GovSession.await(DogUtil.httpCovernment().dogDetailSave(dog));
        back();
        host.waitFor("dog step done", 10000, () -> host.find("opinion_wirter").isEnabled());
        assertFalse(host.find("tv_submit").isEnabled());

        // the neighbours' consent sheet: the applicant's own signature and every neighbour agreeing
        host.tap("rl_opinion_wirter");
        host.waitFor("consent sheet", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.NeighboursOpinionActivity")
                && host.texts().contains("李四"));
        assertFalse(host.find("tv_go_on").isEnabled());
        int sheet = Integer.parseInt(host.top().getIntent().getStringExtra("neighbour_id"));
        sign(sheet, null, "1", "1");
        int neighbour = sign(sheet, null, "0", "0");
        resumeTop();
        host.waitFor("signatures", 10000, () -> host.find("rv_oponion") != null && ((RecyclerView) host.find("rv_oponion")).getAdapter() != null);
        assertFalse("a neighbour disagrees", host.find("tv_go_on").isEnabled());
        sign(sheet, neighbour, "0", "1");
        resumeTop();
        host.waitFor("all agree", 10000, () -> host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.waitFor("sheet sent", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.DogCardBidActivity"));
        resumeTop();
        host.waitFor("all steps done", 10000, () -> host.find("tv_submit").isEnabled());
        host.tap("tv_submit");
        host.waitFor("service points", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.SubmitBidActivity")
                && host.texts().contains("柯桥区犬类服务点"));
        assertFalse("no point chosen yet", host.find("tv_go_on").isEnabled());
        tapRow("rv_office", "柯桥区犬类服务点");
        assertTrue(host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.waitFor("done page", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.FinishActivity"));
        assertTrue(host.texts().contains("申请成功"));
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
        if (host.dialog() != null) host.dialog().dismiss();
        com.by.aidog.baselibrary.http.SaveCompanyBean unit = new com.by.aidog.baselibrary.http.SaveCompanyBean();
        unit.setUserId(me);
        unit.setCompanyName("越城宠物店");
        unit.setStatus("1");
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

    /** A police user's hub has the licence check; reading a tag's text opens the licence page. */
    @Test
    public void policeUserChecksALicenceByNfcTag() throws Exception {
        openHub("13800000021");
        assertTrue(host.texts().contains("绑定狗牌"));
        tapRow("rv_tab", "犬证查询");
        host.waitFor("query", 5000, () -> host.isTop(DogQueryActivity.class.getName()));

        Intent nfc = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag())
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("en", "CPU0042"))});
        ((DogQueryActivity) host.top()).onNewIntent(nfc);
        host.settle();
        assertEquals(C.WebUrl.BIND_DOGDETAIL + "?cpuNum=CPU0042", loadedUrl());
    }

    @Test
    public void nfcTextRecordsAreDecodedAndOtherRecordsGiveNothing() {
        assertEquals("犬证A1", DogQueryActivity.parseTextRecord(NdefRecord.createTextRecord("zh", "犬证A1")));
        byte[] utf16 = "AB".getBytes(StandardCharsets.UTF_16BE);
        byte[] payload = new byte[3 + utf16.length];
        payload[0] = (byte) 0x82; // UTF-16, 2-byte language code
        payload[1] = 'e';
        payload[2] = 'n';
        System.arraycopy(utf16, 0, payload, 3, utf16.length);
        assertEquals("AB", DogQueryActivity.parseTextRecord(new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, null, payload)));
        assertNull(DogQueryActivity.parseTextRecord(NdefRecord.createUri("https://example.org/x")));
    }

    /** Annual inspection: only a licence due for it goes on, to the ID / licence number form. */
    @Test
    public void annualInspectionTakesADueLicenceToTheNumbersForm() throws Exception {
        GovSession.login(GovSession.PHONE);
        host.start(MainActivity.class.getName());
        com.by.aidog.modules.government.activity.AnnualInspectionActivity.actionStart(host.top());
        host.waitFor("licences", 10000, () -> host.texts().contains("昵称：小白"));

        tapRow("rv_list", "小白");
        host.tap("tv_next");
        assertTrue(toasted("当前犬证无需年检"));
        tapRow("rv_list", "阿黄");
        host.idle(600);
        host.tap("tv_next");
        host.waitFor("numbers form", 5000, () -> host.isTop("com.by.aidog.modules.government.activity.AnnualInspectionActivity1"));
        assertEquals("SX2024000101", ((TextView) host.find("et_dog_card")).getText().toString());
        host.type("et_people_card", " ");
        assertFalse("a blank ID number does not go on", host.find("tv_go_on").isEnabled());
        host.type("et_people_card", "330602199001011235");
        assertTrue(host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.idle(1000);
        assertTrue(toasted("犬证号与身份证号不匹配"));
        host.type("et_people_card", "330602199001011234");
        host.tap("tv_go_on");
        host.waitFor("photos step", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.AnnualInspectionActivity2"));
    }

    /** A neighbour who disagreed changes their mind: the entry opens filled in, and saving it replaces it. */
    @Test
    public void neighboursEntryOpensFilledInAndSavingReplacesIt() throws Exception {
        GovSession.login("13800000034");
        host.start(MainActivity.class.getName());
        int me = DogUtil.sharedAccount().getUserId();
        int sheet = Integer.parseInt(GovSession.await(DogUtil.httpCovernment().getUserBidInfo(me)).getNeighbourId());
        sign(sheet, null, "1", "1");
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
        assertTrue(((android.widget.CheckBox) host.find("ck_no")).isChecked());

        host.tap("ck_ok");
        assertFalse("a changed answer needs a new signature", host.find("tv_go_on").isEnabled());
        host.tap("iv_signature");
        host.waitFor("signature pad", 5000, () -> host.isTop("com.by.aidog.modules.government.activity.SignatureActivity"));
        host.tap("tv_finish");
        host.waitFor("signed", 5000, () -> host.isTop("com.by.aidog.modules.government.activity.EditSignatureActivity")
                && host.find("tv_go_on").isEnabled());
        host.tap("tv_go_on");
        host.waitFor("saved", 10000, () -> host.isTop("com.by.aidog.modules.government.activity.NeighboursOpinionActivity"));
        resumeTop();
        host.waitFor("all agree", 10000, () -> host.find("tv_go_on").isEnabled());
        String saved = GovSession.get("api/jms/neighbour/selectOneById?neighbourId=" + sheet);
        assertEquals("the entry is replaced, not added", 2, saved.split("\"signId\"").length - 1);
    }

    /** Re-applying: a licence and owner's ID number on record take the materials in; a mismatch is refused. */
    @Test
    public void reApplyTakesMatchingNumbersAndRefusesAMismatch() throws Exception {
        GovSession.login(GovSession.PHONE);
        host.start(MainActivity.class.getName());
        com.by.aidog.modules.government.activity.DogCardReapply.actionStart(host.top());
        host.settle();
        assertFalse(host.find("tv_submit").isEnabled());
        host.type("et_people_card", "330602199001011235");
        host.type("et_dog_card", "SX2024000101");
        host.tap("tv_submit");
        host.waitFor("refused", 10000, () -> host.dialog() != null && host.texts().contains("犬证号与身份证号不匹配"));
        host.dialog().dismiss();
        host.type("et_people_card", "330602199001011234");
        host.idle(600); // past the double-click guard
        host.tap("tv_submit");
        host.waitFor("taken in", 10000, () -> host.dialog() != null && host.texts().contains("材料提交成功"));
    }

    // ------------------------------------------------------------ helpers

    /** A signature on the consent sheet (as the signing screens store it); its id. */
    private static int sign(int sheet, Integer signId, String self, String agree) throws Exception {
        com.by.aidog.baselibrary.http.webbean.SignSaveBean bean = new com.by.aidog.baselibrary.http.webbean.SignSaveBean();
        bean.setNeighbourId(sheet);
        bean.setSignId(signId);
        bean.setIsSelf(self);
        bean.setIsAgree(agree);
        bean.setSignImg("sign.png");
        bean.setUserId(DogUtil.sharedAccount().getUserId());
        return GovSession.await(DogUtil.httpCovernment().signSave(bean)).getSignId();
    }

    /** Closes the top screen; the one below comes to the front again (Host does not resume it). */
    private void back() {
        host.top().finish();
        host.settle();
        resumeTop();
    }

    private void resumeTop() {
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(host.top());
        in.callActivityOnResume(host.top());
        host.settle();
    }

    private View addressPage() {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.by.aidog.modules.government.fragment.PeopleAddressInfoFragment) return f.getView();
        }
        throw new AssertionError("no address page");
    }

    private void tapRow(String list, String text) {
        RecyclerView rv = host.find(list);
        host.waitFor("row " + text, 10000, () -> row(rv, text) != null);
        row(rv, text).performClick();
        host.settle();
    }

    private static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(rv.getChildAt(i), texts);
            for (String t : texts) if (t.contains(text)) return rv.getChildAt(i);
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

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
        host.waitFor("web page", 5000, () -> webView(host.top().getWindow().getDecorView()) != null);
        return shadowOf(webView(host.top().getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** Calls the page's bridge ("android") as the page's script would. */
    private void bridge(String method, String... args) throws Exception {
        Object js = shadowOf(webView(host.top().getWindow().getDecorView())).getJavascriptInterface("android");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        js.getClass().getMethod(method, types).invoke(js, (Object[]) args);
        host.settle();
    }

    /** Whether a toast with that text showed in this test (other pages' toasts may follow it). */
    private static boolean toasted(String text) {
        List<String> texts = new ArrayList<>();
        for (android.widget.Toast t : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null) collect(t.getView(), texts);
        }
        return texts.contains(text) || ShadowToast.showedToast(text);
    }

    private static Tag tag() throws Exception {
        return (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, android.os.Bundle[].class, long.class)
                .invoke(null, new byte[]{1}, new int[0], new android.os.Bundle[0], 0L);
    }
}
