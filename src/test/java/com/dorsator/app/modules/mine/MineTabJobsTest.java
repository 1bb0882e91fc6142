/*
 * Robolectric tests of the main screen's Mine tab (4), its tab 1 web page and the pages that the
 * Mine tab opens, each run logged in as the seeded user. The static helpers (openTab, text, tap,
 * onMine, toasted, findView, bones) are also used by MineRulesTest. Balances and cart counts are
 * checked against what the backend reports through MineSession.call, not against fixed numbers.
 * Tests that change membership or the cart log in with a phone number of their own first.
 */
package com.dorsator.app.modules.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.launcher.Host;
import com.by.aidog.modules.government.comment.C;
import com.dorsator.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The "Mine" tab (4) and the love-fund tab (1) of the main screen, and the jobs the Mine tab opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTabJobsTest {
    /**
     * Activity class name, given to host.start and host.isTop.
     */
    static final String MAIN = "com.dorsator.app.MainActivity";
    private Host host;

    @Before
    public void logIn() throws Exception {
        MineSession.login();
        host = new Host(new File("target/test-screens"));
        host.quiet = true;
    }

    /** The main screen on a tab, as the app's "back to a tab" links open it. */
    static void openTab(Host host, int tab) {
        // The activity is started first; MainActivity.skip then switches it to the tab, and settle
        // runs the resulting work.
        host.start(MAIN);
        MainActivity.skip(host.top(), tab);
        host.settle();
    }

    static String text(Host host, String id) {
        // a page's own view, not a row of a list on another tab (the community feed's cards use the same ids)
        int res = host.top().getResources().getIdentifier(id, "id", host.top().getPackageName());
        // Returns the first match found outside any list; host.find is used only when every view
        // with that id sits inside a RecyclerView.
        for (View v : byId(host.root(), res)) return ((TextView) v).getText().toString();
        return ((TextView) host.find(id)).getText().toString();
    }

    private static java.util.List<View> byId(View v, int id) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (v.getId() == id) out.add(v);
        // A RecyclerView itself can match, but its rows are not searched.
        if (v instanceof android.view.ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(byId(((android.view.ViewGroup) v).getChildAt(i), id));
        }
        return out;
    }

    /** Taps and lets the backend answer (the app drops a tap that follows the last one too soon). */
    static void tap(Host host, String id) {
        // The wait before the tap keeps it from following the previous tap too soon. Resetting the
        // toasts makes toasted see only what this tap produced.
        host.idle(600);
        ShadowToast.reset();
        host.tap(id);
        // Leaves 1.5 s for the backend's answer to reach the page.
        host.idle(1500);
    }

    /** A view of the Mine tab's page (the other tab pages may use the same ids). */
    static <V extends View> V onMine(Host host, String id) {
        // Searches only the top activity's fragments, so this throws when the main screen is not
        // on top.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dorsator.app.modules.mine.fragment.MineFragment) {
                return f.getView().findViewById(host.top().getResources().getIdentifier(id, "id", host.top().getPackageName()));
            }
        }
        throw new AssertionError("no Mine tab");
    }

    @Test
    public void mineTabShowsTheProfileBonesAndPetsFromTheBackend() {
        openTab(host, 4);
        // The profile counts as loaded once the name shows the seeded user's nickname.
        host.waitFor("profile", 30000, () -> ((TextView) onMine(host, "tvName")).getText().toString().equals("阿黄的主人"));
        // The tab must show the same balance that the backend returns for this user.
        assertEquals(bones(), ((TextView) onMine(host, "tv_bone")).getText().toString());
        RecyclerView pets = onMine(host, "rv_pet");
        assertEquals(View.VISIBLE, pets.getVisibility());
        // the pets and the add-pet tile after them (a request of its own, answered in any order)
        host.waitFor("pets", 30000, () -> pets.getAdapter().getItemCount() >= 2);
        assertEquals(View.VISIBLE, onMine(host, "iv_open_member").getVisibility());
    }

    @Test
    public void loveTabLoadsTheLoveFundPageForTheUserWithTheSessionCookies() {
        openTab(host, 1);
        WebView web = host.find("webView");
        // The page URL is LOVE_BASE followed by the user id, and the cookies for that URL must
        // carry the session token.
        String url = C.WebUrl.LOVE_BASE + DogUtil.sharedAccount().getUserId();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies.contains("token=" + DogUtil.sharedAccount().getToken()));
    }

    @Test
    public void bonesShowTheBalanceAndLogAndTheTasksSendTheUserToWhereTheyAreDone() {
        openTab(host, 4);
        tap(host, "tv_bone");
        host.waitFor("bone page", 30000, () -> host.isTop("com.dorsator.app.modules.mine.activity.MineBoneActivity"));
        // The log entry text appears only once the bone page's data has loaded, so the balance is
        // compared after it.
        host.waitFor("balance", 30000, () -> host.texts().contains("每日签到"));
        assertTrue(host.texts().contains(bones()));
        // Finishing the bone page returns to the main screen, where the next tap takes place.
        host.top().finish();
        host.settle();

        tap(host, "tv_bone_award");
        RecyclerView tasks = host.find("rv_task");
        // Two tasks are expected from the seed; index 1 is checked below.
        host.waitFor("tasks", 30000, () -> tasks.getAdapter().getItemCount() == 2);
        // "like a post" (100018) opens the community tab on its recommended page
        tasks.scrollToPosition(1);
        host.idle(300);
        tasks.findViewHolderForAdapterPosition(1).itemView.findViewById(com.by.aidog.R.id.tv_finish).performClick();
        host.settle();
        assertTrue(host.isTop(MAIN));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) host.find("viewPager")).getCurrentItem());
    }

    @Test
    public void aPrizeIsExchangedForBonesWhileTheBalanceLasts() throws Exception {
        openTab(host, 4);
        tap(host, "tv_bone_award");
        tap(host, "tv_exchange");
        assertTrue(host.isTop("com.dorsator.app.modules.mine.activity.MineBoneExchangeActivity"));
        host.waitFor("prizes", 30000, () -> host.texts().contains("5元无门槛券"));
        // The balance before any exchange; the loop below assumes the first prize costs 20 bones.
        int before = Integer.parseInt(bones());
        RecyclerView prizes = host.find("rv_list");
        View exchange = prizes.findViewHolderForAdapterPosition(0).itemView.findViewById(com.by.aidog.R.id.cl_exchange);
        ShadowToast.reset();
        // Exchanges repeat until one is refused. For example, 40 becomes 20, then 0, and then the
        // click at 0 is refused and leaves 0. With 45, it becomes 25, then 5, then the click is
        // refused and leaves 5. The expected balance max(left - 20, left % 20) gives left - 20
        // after a success and left after the refusal.
        for (int left = before; left >= 0; left -= 20) {
            exchange.performClick();
            String answer = left >= 20 ? "兑换成功" : "铲屎骨不足";
            host.waitFor(answer, 10000, () -> toasted(answer));
            assertEquals(String.valueOf(Math.max(left - 20, left % 20)), bones());
            ShadowToast.reset();
        }
    }

    @Test
    public void couponGoodsListLetsTheUserAddOneToTheCart() throws Exception {
        // a user of its own: the seeded user's cart stays as the other tests find it
        MineSession.login("13800000077");
        openTab(host, 4);
        // The cart count before adding, so the check below does not depend on what the cart
        // already held.
        int inCart = MineSession.call(DogUtil.httpMall().cartSelectCartNumByUserId(DogUtil.sharedAccount().getUserId())).getData();
        // as the coupon web page asks the app (JavaScriptObject)
        com.dorsator.app.modules.mine.activity.CouponActivity.skip(host.top(), 2);
        host.settle();
        RecyclerView goods = host.find("rlv_ticket");
        // the header, then the coupon's goods
        host.waitFor("goods", 30000, () -> goods.getAdapter().getItemCount() == 5);
        ShadowToast.reset();
        // Starts at 1 to skip the header. Each row is scrolled into view so that its holder
        // exists, and only the row with that product name has its cart icon tapped.
        for (int i = 1; i < 5; i++) {
            goods.scrollToPosition(i);
            host.idle(300);
            View row = goods.findViewHolderForAdapterPosition(i).itemView;
            if ("耐咬磨牙绳结玩具".equals(((TextView) row.findViewById(com.by.aidog.R.id.tv_name)).getText().toString())) {
                row.findViewById(com.by.aidog.R.id.iv_car).performClick();
            }
        }
        host.waitFor("added", 30000, () -> toasted("加入购物车成功"));
        // The cart must have grown by exactly one item.
        assertEquals(inCart + 1, (int) MineSession.call(DogUtil.httpMall().cartSelectCartNumByUserId(DogUtil.sharedAccount().getUserId())).getData());
    }

    /** The user's bone balance as the backend keeps it. */
    static String bones() {
        try {
            // Asks for one log entry per page, since only the balance field of the answer is used.
            return MineSession.call(DogUtil.httpUser().selectUserBoneLog(DogUtil.sharedAccount().getUserId(), 1, 1)).getData().getUserBoneValue();
        } catch (InterruptedException e) {
            // Wrapped so that bones() can be called inside expressions and lambdas without a
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void membershipShowsThePlansAndPaymentLeavesTheUserUnpaid() {
        openTab(host, 4);
        tap(host, "iv_open_member");
        host.waitFor("plans", 30000, () -> host.texts().contains("月卡"));
        tap(host, "tv_open");
        // The first tap, with the agreement box unticked, must be refused with this toast.
        assertTrue("请勾选协议", toasted("请勾选协议"));
        host.<android.widget.CheckBox>find("ck_xieyi").setChecked(true);
        tap(host, "tv_open");
        // After the box is ticked, payment is refused by the backend and the order stays unpaid.
        host.waitFor("payment answer", 30000, () -> toasted("支付未完成，订单仍为待付款"));
        assertTrue(host.isTop("com.dorsator.app.modules.mine.activity.OpenMemberActivity"));
    }

    @Test
    public void aMemberOpensTheVCardPageWhileItHasNoAds() throws Exception {
        MineSession.login("13800000076");
        MineRulesTest.post("api/user/userMember/save", "{\"userId\":" + DogUtil.sharedAccount().getUserId() + ",\"plusStatus\":\"1\"}");
        // Removes the ad with id 1. The finally block below saves an ad under that id again, even
        // if the wait fails.
        MineRulesTest.post("api/mall/vipAd/delete", "{\"vipAdId\":1}");
        try {
            // a member's badge opens the V-card page (the open button is gone)
            openTab(host, 4);
            tap(host, "iv_member_icon");
            // The membership saved above has no end time; the backend's day count then comes out
            // as 0, so the page shows 0 days left.
            host.waitFor("days left", 30000, () -> host.texts().contains("剩余有效期0天"));
        } finally {
            MineRulesTest.post("api/mall/vipAd/save", "{\"vipAdId\":1,\"img\":\"\",\"url\":\"\"}");
        }
    }

    @Test
    public void invitationOpensTheInvitePageForTheUser() {
        openTab(host, 4);
        tap(host, "tv_invite");
        assertTrue(host.isTop("com.by.aidog.modules.WebViewFragment$Activity"));
        // The invite page's WebView is found in the top window's view tree, and its last URL must
        // be Invitation_FRIEND followed by the user id.
        assertEquals(C.WebUrl.Invitation_FRIEND + DogUtil.sharedAccount().getUserId(),
                shadowOf(findView(host.top().getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void theCityPickerOffersTheHotCitiesAndShaoxing() {
        openTab(host, 4);
        tap(host, "cl_tab");
        tap(host, "fl_city");
        // Taps this confirm text before the city page is expected on top.
        host.tapText("确定");
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.SelectCityActivity"));
        assertTrue(host.texts().contains("天津市"));
        tap(host, "tr_search");
        host.type("editSearch", "绍兴");
        host.tapText("绍兴市");
        // The address reads province and city with two spaces between them.
        assertEquals("浙江省  绍兴市", text(host, "tv_address"));
    }

    /** Whether a toast with that text showed since the last tap. */
    public static boolean toasted(String text) {
        // Reads each shown toast's tvMessage view, so only toasts built on that layout can match.
        // The list covers the toasts since the last ShadowToast.reset.
        for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.equals(((TextView) t.getView().findViewById(com.by.aidog.R.id.tvMessage)).getText().toString())) return true;
        }
        return false;
    }

    /** The first view of that type in the tree. */
    static <V extends View> V findView(View v, Class<V> type) {
        // Depth-first: a view is checked before its children, and the first match wins; null if no
        // view of that type exists.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V w = findView(g.getChildAt(i), type);
                if (w != null) return w;
            }
        }
        return null;
    }
}
