package com.dorsator.app.modules.home;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.launcher.Host;
import com.dorsator.app.MainActivity;
import com.dorsator.app.modules.home.fragment.RecommendFragment;
import com.dorsator.app.modules.home.fragment.TopicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community tab of the main screen (tab 2) and the jobs reached from it, run against the
 * backend stand-in with the seeded user signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityJobsTest {
    static final String MAIN = "com.dorsator.app.MainActivity";
    Host host;

    @Before
    public void signIn() throws Exception {
        // the double-tap guard keeps the last tap's time across tests, while each test's clock starts again
        java.lang.reflect.Field last = com.by.aidog.baselibrary.ClickTracker.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Session.login();
        host = new Host(new File("target/test-screens"));
        host.quiet = true;
    }

    /** The main screen on the community tab, page 0 topics or 1 recommended. */
    void openCommunity(int page) {
        host.start(MAIN);
        MainActivity.skip(host.top(), 2, page);
        host.settle();
    }

    View page(Class<? extends Fragment> type) {
        for (Fragment f : all(((FragmentActivity) host.top()).getSupportFragmentManager().getFragments())) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static List<Fragment> all(List<Fragment> fragments) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fragments) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager().getFragments()));
        }
        return out;
    }

    static <V extends View> V in(View root, String id) {
        int res = root.getResources().getIdentifier(id, "id", root.getContext().getPackageName());
        V v = root.findViewById(res);
        if (v == null) throw new AssertionError("no view " + id);
        return v;
    }

    /** The view with that id on the page itself, not in one of its lists' rows. */
    static View outsideLists(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof RecyclerView || !(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = outsideLists(((android.view.ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    static String text(View root, String id) {
        return ((TextView) in(root, id)).getText().toString();
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The text of the app's last toast (a custom view with tvMessage). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : text(t.getView(), "tvMessage");
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types into the comment popup the screen opened and sends it. */
    void writeComment(String text) {
        View box = popup().getContentView();
        ((EditText) in(box, "etWrite")).setText(text);
        host.idle(600);
        in(box, "tvSubmit").performClick();
        host.settle();
    }

    @Test
    public void topicPage_showsTheHotVote_votesOnce_andPostsACommentOnIt() {
        openCommunity(0);
        View topic = page(TopicFragment.class);
        host.waitFor("hot vote", 5000, () -> text(topic, "tv_positive").equals("要穿"));
        assertEquals("不用", text(topic, "tv_negative"));
        assertEquals("3", text(topic, "tv_positive_num"));

        in(topic, "iv_negative").performClick();
        host.waitFor("vote counted", 5000, () -> text(topic, "tv_negative_num").equals("2"));
        assertEquals("投票成功", toast());

        host.idle(600);
        outsideLists(topic, com.by.aidog.R.id.tv_comment).performClick();
        writeComment("穿件薄的就好");
        RecyclerView comments = in(topic, "rv_comment");
        host.waitFor("comment listed", 5000, () -> {
            comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
            return texts(comments).contains("穿件薄的就好");
        });
        assertEquals("1", text(topic, "tv_comment_num"));
    }

    /** The feed card (or any row) of list showing text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void recommendedFeed_opensAPost_thatTheUserLikesCommentsOnAndWhoseAuthorTheyFollow() throws Exception {
        openCommunity(1);
        RecyclerView feed = in(page(RecommendFragment.class), "recyclerView");
        host.waitFor("feed", 5000, () -> row(feed, "豆豆第一次去海边") != null);
        row(feed, "豆豆第一次去海边").performClick();
        host.waitFor("post detail", 5000, () -> host.isTop("com.dorsator.app.modules.message.MessageDetailFragment$Activity"));
        host.waitFor("post shown", 5000, () -> host.texts().contains("豆豆第一次去海边"));
        assertTrue(host.texts().contains("豆豆妈"));

        int likes = Integer.parseInt(((TextView) host.find("tv_like_count")).getText().toString());
        host.tap("iv_like");
        host.waitFor("liked", 5000, () -> ((TextView) host.find("tv_like_count")).getText().toString().equals(String.valueOf(likes + 1)));
        assertEquals(likes + 1, Session.await(com.by.aidog.baselibrary.DogUtil.httpUser().messageDetail(1, 1)).getData().getCntAgree().intValue());

        host.tap("tvWriteComment");
        writeComment("好可爱");
        host.idle(1500);
        ((RecyclerView) host.find("rlvChat")).scrollToPosition(2);
        host.idle(200);
        RecyclerView chat = host.find("rlvChat");
        System.out.println("CHAT " + chat.getAdapter().getItemCount() + " children " + chat.getChildCount() + " h " + chat.getHeight() + " " + host.texts() + " toast " + toast());
        host.waitFor("comment listed", 5000, () -> host.texts().contains("好可爱"));
        assertEquals("评论成功", toast());

        host.tap("tvAttention");
        host.waitFor("followed", 5000, () -> ((TextView) host.find("tvAttention")).getText().toString().equals("已关注"));
    }

    @Test
    public void exploreLaunch() {
        openCommunity(0);
        View community = page(com.dorsator.app.modules.home.fragment.CommunityFragment.class);
        in(community, "iv_submit").performClick();
        host.settle();
        host.idle(1000);
        System.out.println("LAUNCH " + host.describeTop() + " " + host.texts());
        try {
            System.out.println("LAUNCH ids " + host.dialog());
            host.type("et_content", "今天带阿黄去公园");
            host.tap("tvSubmit");
            host.idle(3000);
            System.out.println("LAUNCHED " + host.describeTop() + " " + host.texts() + " toast " + toast());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        host.closeAll();
        openCommunity(0);
        in(page(com.dorsator.app.modules.home.fragment.CommunityFragment.class), "iv_search").performClick();
        host.settle();
        host.idle(1000);
        System.out.println("SEARCH " + host.describeTop() + " " + host.texts());
    }

}
