/*
 * Robolectric tests of the rules behind the Mine tab, each run logged in as the seeded user
 * against the local backend that MineSession starts. doTask puts one made-up bone task into the
 * task list and taps its finish button, so that each action code can be checked for the page it
 * leads to. post writes straight to the backend's API with the session token to set up server
 * state, such as a membership. The tests share the helpers of MineTabJobsTest (openTab, tap, text,
 * toasted), which idle the main looper between steps.
 */
package com.dorsator.app.modules.mine;

import static com.dorsator.app.modules.mine.MineTabJobsTest.openTab;
import static com.dorsator.app.modules.mine.MineTabJobsTest.tap;
import static com.dorsator.app.modules.mine.MineTabJobsTest.text;
import static com.dorsator.app.modules.mine.MineTabJobsTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.BoneValueRuleListBean;
import com.by.aidog.baselibrary.http.webbean.PlusPrice;
import com.by.aidog.launcher.Host;
import com.dorsator.app.modules.mine.adapter.BoneTaskAdapter;
import com.dorsator.app.modules.mine.adapter.OpenMemberAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** The rules the Mine jobs rest on: where a bone task sends the user, the member badge, choosing a V-card plan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineRulesTest {
    private Host host;

    @Before
    public void logIn() throws Exception {
        MineSession.login();
        host = new Host(new File("target/test-screens"));
        host.quiet = true;
        // The camera and storage permissions are granted before any page opens, because some tasks
        // lead to the scan pages.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the button of a task with that action code on the bone-task page. */
    private void doTask(String code) {
        openTab(host, 4);
        tap(host, "tv_bone_award");
        // Only the action code differs between calls, and the redirect URL is used by the task
        // that opens a web page (100030).
        BoneValueRuleListBean.EverydayListBean task = new BoneValueRuleListBean.EverydayListBean();
        task.setGetAction("task " + code);
        task.setGetActionCode(code);
        task.setRedirectUrl(com.by.aidog.modules.government.comment.C.WebUrl.LOVE_BASE);
        RecyclerView tasks = host.find("rv_task");
        ((BoneTaskAdapter) tasks.getAdapter()).setData(Collections.singletonList(task), true);
        // Lets the RecyclerView lay out the new row, so the view holder at position 0 exists
        // before it is read.
        host.idle(300);
        // The click goes to the row's tv_finish button, not to the row itself.
        tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(com.by.aidog.R.id.tv_finish).performClick();
        host.settle();
    }

    private int mainTab() {
        return ((ViewPager) host.find("viewPager")).getCurrentItem();
    }

    @Test
    public void eachBoneTaskSendsTheUserToWhereItIsDone() {
        // Each doTask reopens the main screen on tab 4, so the page a previous task left on top
        // does not matter. Tasks that stay on the main screen are told apart by the pager's tab:
        // 100015 gives 1, 100022 gives 2 and 100040 gives 0.
        doTask("100008");
        assertTrue(host.isTop("com.dorsator.app.modules.scan.ScanPrepareActivity"));
        doTask("100012");
        assertTrue(host.isTop("com.dorsator.app.modules.scan.ScanFragment$Activity"));
        doTask("100015");
        assertTrue(host.isTop(MineTabJobsTest.MAIN));
        assertEquals(1, mainTab());
        doTask("100022");
        assertEquals(2, mainTab());
        doTask("100040");
        assertEquals(0, mainTab());
        doTask("100021");
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.SettingPersonalActivity"));
        doTask("100030");
        assertTrue(host.isTop("com.by.aidog.modules.WebViewToolbarFragment$Activity"));
        doTask("100013");
        assertTrue(host.isTop("com.dorsator.app.modules.mine.activity.MineBoneAwardActivity"));
        // 100013 is expected to stay on the bone-award page and only show this toast.
        assertTrue("暂未开放", toasted("暂未开放"));
    }

    @Test
    public void aVCardMemberSeesTheGoldBadgeAndNoOpenButton() throws Exception {
        // a user of its own, made a member from test code (the app's payment stays unpaid)
        MineSession.login("13800000078");
        // Makes this user a member directly on the backend (plusStatus "1"), with no payment.
        post("api/user/userMember/save", "{\"userId\":" + DogUtil.sharedAccount().getUserId() + ",\"plusStatus\":\"1\"}");
        openTab(host, 4);
        // Waits until the profile has loaded, which the non-empty name shows, before the badge
        // state is read.
        host.waitFor("profile", 30000, () -> ((android.widget.TextView) MineTabJobsTest.onMine(host, "tvName")).getText().length() > 0);
        assertEquals(View.GONE, MineTabJobsTest.onMine(host, "iv_open_member").getVisibility());
        // For a member, the level of the badge's background drawable is expected to be 2.
        assertEquals(2, ((ImageView) MineTabJobsTest.onMine(host, "iv_member_icon")).getBackground().getLevel());
    }

    @Test
    public void choosingAnotherVCardPlanMovesTheSelectionAndThePrice() {
        openTab(host, 4);
        tap(host, "iv_open_member");
        RecyclerView plans = host.find("rv_price");
        // Both plans must be loaded; the first is selected by default, so the open button shows
        // its price, 0.50.
        host.waitFor("plans", 30000, () -> plans.getAdapter().getItemCount() == 2);
        assertTrue(text(host, "tv_open").contains("0.50"));
        // Scrolling first ensures that a view holder exists at position 1 before it is clicked.
        plans.scrollToPosition(1);
        host.idle(300);
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.settle();
        OpenMemberAdapter adapter = (OpenMemberAdapter) plans.getAdapter();
        assertFalse(((PlusPrice) adapter.getData(0)).getSelected());
        assertTrue(((PlusPrice) adapter.getData(1)).getSelected());
        assertTrue(text(host, "tv_open").contains("0.35"));
    }

    /**
     * The base URL comes from the aidog.backend property that MineSession.start sets, and the
     * token goes in the bare Authorization header. An HTTP error status makes getInputStream
     * throw. An answer without "rel":true fails the assertion, with the body as its message.
     */
    static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("aidog.backend") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", DogUtil.sharedAccount().getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"rel\":true"));
    }
}
