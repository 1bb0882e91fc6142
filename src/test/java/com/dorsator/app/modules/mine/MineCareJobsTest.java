/*
 * Drives the pet day page and pet centre on a Robolectric Host and checks results both on screen
 * and on the server through MineSession.call. Each job first calls userWithAPet, which logs in a
 * phone number of its own and saves one new pet, so every list starts with just that pet. Data a
 * screen should show, such as a health record with two uploaded files, is saved on the server
 * before the screen opens, because screens load on opening. Login must come before openTab, and
 * openDayPage must run before anything that reads today's day record.
 */
package com.dorsator.app.modules.mine;

import static com.dorsator.app.modules.mine.MineTabJobsTest.openTab;
import static com.dorsator.app.modules.mine.MineTabJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.Pet;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.launcher.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** A pet's health records and care plans, and deleting a pet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineCareJobsTest {
    /**
     * JUnit builds a new instance for each job, so each gets its own Host; quiet is only set once
     * userWithAPet has logged in.
     */
    private final Host host = new Host(new File("target/test-screens"));

    /** Logs a user of its own in (the other classes' jobs leave the seeded user's pets as they find them) with one pet. */
    private Pet userWithAPet(String phone, String name) throws Exception {
        // The login must come first, since the pet's userId is read from the shared account just
        // after it.
        MineSession.login(phone);
        host.quiet = true;
        Pet pet = new Pet();
        pet.setUserId(DogUtil.sharedAccount().getUserId());
        pet.setPetName(name);
        pet.setPetBreed("柯基犬");
        // Returns the pet as the server saved it, so later calls can use its petId and userId.
        return MineSession.call(DogUtil.httpUser().petSave(pet)).getData();
    }

    /** The pet's day page from the Mine tab, once today's record is there. */
    private void openDayPage() {
        openTab(host, 4);
        // rv_pet must hold more than one item before tv_manage is tapped; waiting first keeps the
        // tap from landing on an unloaded list.
        host.waitFor("pets", 30000, () -> ((RecyclerView) MineTabJobsTest.onMine(host, "rv_pet")).getAdapter().getItemCount() > 1);
        tap(host, "tv_manage");
        // This text showing is the sign that today's day page has loaded.
        host.waitFor("day record", 30000, () -> host.texts().contains("驱虫"));
    }

    @Test
    public void aHealthRecordOpensWithWhatWasWrittenItsDateAndFiles() throws Exception {
        Pet pet = userWithAPet("13800000041", "豆豆");
        openDayPage();
        // a record of today's page, written earlier (adding one: MinePetJobsTest)
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Takes the first entry of this year's grow-manager list as the day to attach the record
        // to; it relies on openDayPage having loaded today's record, so it must run after it.
        Integer day = MineSession.call(DogUtil.httpUser().selectGrowManagerListNew(pet.getPetId(),
                String.valueOf(today.get(java.util.Calendar.YEAR)), null, null)).getData().getGrowManagerList().get(0).getGrowManagerId();
        com.by.aidog.baselibrary.http.webbean.HealthManagerBody record = new com.by.aidog.baselibrary.http.webbean.HealthManagerBody();
        record.setGrowManagerId(day);
        record.setSymptom("咳嗽");
        record.setDiagnosticResult("感冒");
        record.setDesc("两天");
        // saved with two files (as the form uploads them)
        StringBuilder fileIds = new StringBuilder();
        // Each value goes into both the file name and the photo, so the two uploads are distinct
        // files.
        for (int rgb : new int[]{0xcc3333, 0x3333cc}) {
            File photo = MineSession.photo("record-" + rgb, rgb);
            // Each upload returns file entries whose ids are joined with a trailing comma: ids 7
            // and 9 would give "7,9,".
            for (com.by.aidog.baselibrary.http.webbean.File f : MineSession.call(DogUtil.httpUser().fileImgUploads(pet.getUserId(),
                    okhttp3.MultipartBody.Part.createFormData("files", photo.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), photo)))).getData())
                fileIds.append(f.getFileId()).append(',');
        }
        record.setFileIds(fileIds.toString());
        // Saved before the health screen opens, so its first load already holds the record.
        MineSession.call(DogUtil.httpUser().diseaseRecordSave(record));

        tap(host, "cl3");
        assertTrue(host.isTop("com.dorsator.app.modules.group.HealthManagerActivity"));
        host.waitFor("the record", 30000, () -> host.texts().contains("咳嗽"));
        // The date has no zero padding, and Calendar.MONTH counts from 0, so month index 2 becomes
        // "3" and day 5 stays "5" rather than "05".
        assertTrue(host.texts().contains(today.get(java.util.Calendar.YEAR) + "-" + (today.get(java.util.Calendar.MONTH) + 1) + "-" + today.get(java.util.Calendar.DAY_OF_MONTH)));
        ((RecyclerView) host.find("recycler_view")).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Lets the started AddHealthActivity come up before the top screen is checked.
        host.settle();
        assertTrue(host.isTop("com.dorsator.app.modules.group.AddHealthActivity"));
        assertEquals("感冒", MineTabJobsTest.text(host, "tvDiagnoses"));
        assertEquals("两天", MineTabJobsTest.text(host, "tvIllness"));
        // the app's storage notice, once per file, allowed; then both files show (and the add cell after them)
        host.waitFor("storage notice", 30000, () -> host.dialog() != null);
        // Taps OK at most twice and stops early once no dialog is left.
        for (int notices = 0; notices < 2 && host.dialog() != null; notices++) host.tap("Button_OK");
        // Counts laid-out children of the list rather than adapter items.
        host.waitFor("the files", 30000, () -> ((RecyclerView) host.find("recycler_view")).getChildCount() == 3);
    }

    @Test
    public void carePlansListEveryPlanMade() throws Exception {
        // The returned pet isn't needed here; the plan screen works on the user's one pet.
        userWithAPet("13800000042", "球球");
        openDayPage();
        for (int day = 0; day < 2; day++) {
            // The first plan is added through tv_add_plan and the second through iv_add_plan; both
            // passes pick the type and day at the loop's index.
            tap(host, day == 0 ? "tv_add_plan" : "iv_add_plan");
            ((RecyclerView) host.find("rv_type")).findViewHolderForAdapterPosition(day).itemView.performClick();
            ((RecyclerView) host.find("rv_data")).findViewHolderForAdapterPosition(day).itemView.performClick();
            tap(host, "tv_confirm");
            // A final copy of the count for the lambda: after the second pass it is 2, and the
            // label must read "（2）".
            int made = day + 1;
            host.waitFor("plan " + made, 30000, () -> MineTabJobsTest.text(host, "tv_plan_num").equals("（" + made + "）"));
        }
        tap(host, "tv_plan");
        assertTrue(host.isTop("com.by.aidog.ui.fragment.sub.remind.GroupManagePlanActivity"));
        // The two plans may be split between rv_plan and rv_planed, so the counts of both lists
        // are summed.
        host.waitFor("plans", 30000, () -> ((RecyclerView) host.find("rv_plan")).getAdapter().getItemCount()
                + ((RecyclerView) host.find("rv_planed")).getAdapter().getItemCount() == 2);
        // tomorrow's plan is still to come
        assertTrue(((RecyclerView) host.find("rv_plan")).getAdapter().getItemCount() >= 1);
    }

    @Test
    public void aDeletedPetLeavesThePetCentreAndStaysGone() throws Exception {
        // A fresh user with one pet, so row 0 of the pet centre is this pet.
        Pet gone = userWithAPet("13800000043", "小白");
        openTab(host, 4);
        tap(host, "tv_pet_more");
        host.waitFor("pets", 30000, () -> host.texts().contains("小白"));
        RecyclerView pets = host.find("rlv_pet_center");
        pets.findViewHolderForAdapterPosition(0).itemView.findViewById(com.by.aidog.R.id.tvDelete).performClick();
        // Success is read from the toast Robolectric records.
        host.waitFor("deleted", 30000, () -> org.robolectric.shadows.ShadowToast.showedToast("删除成功"));
        // Checks the server as well: the deleted pet's id must be absent from the user's pets.
        List<PetVO> left = MineSession.call(DogUtil.httpUser().petSelectUserIdFront(DogUtil.sharedAccount().getUserId(), 1)).getData();
        assertFalse(left.stream().anyMatch(p -> gone.getPetId().equals(p.getPetId())));
        // Closes the pet centre and opens it again so its list loads anew.
        host.top().finish();
        host.settle();
        tap(host, "tv_pet_more");
        // With no text to wait for, a fixed idle gives the reload time.
        host.idle(1500);
        assertFalse(host.texts().contains("小白"));
        // The list view itself stays visible even with no pet in it.
        assertEquals(View.VISIBLE, host.find("rlv_pet_center").getVisibility());
    }
}
