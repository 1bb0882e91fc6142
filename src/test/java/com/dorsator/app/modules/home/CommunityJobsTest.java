/*
 * Drives the community tab and the screens reached from it under Robolectric. Each test signs in
 * the first seeded user and starts the main activity through Host, then clicks, types and waits on
 * real views. Many then confirm the server's state through DogUtil.httpUser() calls awaited with
 * Session.await. Helpers find views by id name, walk view trees for visible texts, and scroll
 * lists row by row until a text shows. Shared flows cover opening compose, keeping and reopening a
 * draft, picking media through the add cell, and inserting a mention. Several tests sign in the
 * second user to like, comment, follow or mention, then sign back in before driving the UI.
 */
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
import com.dorsator.app.modules.home.fragment.CommunityFragment;
import com.dorsator.app.modules.home.fragment.RecommendFragment;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.RecommendMessageVO;
import com.by.aidog.baselibrary.http.webbean.MessageVO;
import com.dorsator.app.modules.mine.fragment.MineFragment;
import android.view.inputmethod.EditorInfo;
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
    /**
     * Main activity class name, passed to host.start and host.isTop.
     */
    static final String MAIN = "com.dorsator.app.MainActivity";
    /**
     * Built anew in signIn before every test, so no Host state is shared between tests.
     */
    Host host;

    @Before
    public void signIn() throws Exception {
        // Butterknife's click debounce stays off across tests when a test ends inside it
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The static flag is set back to true before each test, so clicks a previous test left
        // blocked work again.
        enabled.setBoolean(null, true);
        // Signs in the default user. The API calls below pass 1 for this user's id and 2 for the
        // other seeded user's id.
        Session.login();
        host = new Host(new File("target/test-screens"));
        host.quiet = true;
    }

    /** The main screen on the community tab, page 0 topics or 1 recommended. */
    void openCommunity(int page) {
        host.start(MAIN);
        // MainActivity.skip selects tab 2 and the pager page, and settle lets the pages' fragments
        // attach before a test looks them up.
        MainActivity.skip(host.top(), 2, page);
        host.settle();
    }

    /**
     * Returns the root view of the first attached fragment of the given type, nested child
     * fragments included. It fails the test instead of returning null when none is attached.
     */
    View page(Class<? extends Fragment> type) {
        for (Fragment f : all(((FragmentActivity) host.top()).getSupportFragmentManager().getFragments())) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Flattens the fragment tree depth-first, each fragment followed by all its descendants, so
     * pages nested inside CommunityFragment are found.
     */
    static List<Fragment> all(List<Fragment> fragments) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fragments) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager().getFragments()));
        }
        return out;
    }

    static <V extends View> V in(View root, String id) {
        // Ids are resolved from their resource names at run time, so tests can name them as
        // strings. An unknown name gives 0, findViewById then finds nothing, and the error names
        // the id.
        int res = root.getResources().getIdentifier(id, "id", root.getContext().getPackageName());
        V v = root.findViewById(res);
        if (v == null) throw new AssertionError("no view " + id);
        return v;
    }

    /** The view with that id on the page itself, not in one of its lists' rows. */
    static View outsideLists(View v, int id) {
        if (v.getId() == id) return v;
        // The descent stops at every RecyclerView, so a row holding the same id, such as a comment
        // row's tv_comment, is never returned. A leaf that does not match gives null.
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

    /** The texts laid out in the top activity's window (some lie below the fold of the placeholder layouts). */
    List<String> screen() {
        return texts(host.top().getWindow().getDecorView());
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view is skipped along with its whole subtree. Empty texts are left out and the
        // rest are trimmed, so assertions compare trimmed strings in depth-first order.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The text of the app's last toast (a custom view with tvMessage). */
    static String toast() {
        // Gives null when no toast has been shown. Otherwise tvMessage is read from the toast's
        // custom view, and in() fails for a toast without one.
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : text(t.getView(), "tvMessage");
    }

    static PopupWindow popup() {
        // Returns whatever popup the application shadow recorded last. If none opened since an
        // earlier step, that earlier popup is returned.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types into the comment popup the screen opened and sends it. */
    void writeComment(String text) {
        // Reads the popup at call time, so the comment popup must already be open before this is
        // called.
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
        // Polls until the hot vote has loaded. The seeded counts give 3 for the positive side.
        host.waitFor("hot vote", 5000, () -> text(topic, "tv_positive").equals("要穿"));
        assertEquals("不用", text(topic, "tv_negative"));
        assertEquals("3", text(topic, "tv_positive_num"));

        in(topic, "iv_negative").performClick();
        // The negative count going to 2 means the seed holds 1 negative vote and this tap added
        // exactly one.
        host.waitFor("vote counted", 5000, () -> text(topic, "tv_negative_num").equals("2"));
        assertEquals("投票成功", toast());

        host.idle(600);
        // tv_comment also appears inside list rows, so outsideLists picks the page's own comment
        // button, which opens the write popup.
        outsideLists(topic, com.by.aidog.R.id.tv_comment).performClick();
        writeComment("穿件薄的就好");
        RecyclerView comments = in(topic, "rv_comment");
        host.waitFor("comment listed", 5000, () -> {
            // texts() sees only attached rows, so each poll scrolls to the last item to bring the
            // newest comment into view.
            comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
            return texts(comments).contains("穿件薄的就好");
        });
        // The topic's comment count goes from nothing to 1, so this comment is the only one on the
        // seeded vote.
        assertEquals("1", text(topic, "tv_comment_num"));
    }

    @Test
    public void afterTheMainScreenIsTurned_theRecommendedFeedStillOpens() {
        host.start(MAIN);
        // recreate rebuilds the activity as a configuration change would. Skipping afterwards must
        // still reach page index 1 of CommunityFragment's pager.
        host.top().recreate();
        host.settle();
        MainActivity.skip(host.top(), 2, 1);
        host.settle();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) in(page(CommunityFragment.class), "viewPager")).getCurrentItem());
    }

    /** The row of list showing text, scrolling down the list to it as the user would. */
    static View row(RecyclerView list, String text) {
        // a list whose adapter is set once its data came shows nothing until then
        for (int at = 0; list.getAdapter() != null && at < list.getAdapter().getItemCount(); at++) {
            // Each position is scrolled to, then the list is measured and laid out by hand at its
            // current size. The scrolled rows thus become children at once instead of waiting for
            // a frame.
            list.scrollToPosition(at);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        // Returns null when the adapter is unset or empty or no row shows the text. Callers poll
        // it inside waitFor until data arrives.
        return null;
    }

    @Test
    public void recommendedFeed_opensAPost_thatTheUserLikesCommentsOnAndWhoseAuthorTheyFollow() throws Exception {
        // Server-side setup before any UI: an attention call from user 1 to user 2 with "0". The
        // test later expects the follow button to turn into a followed label.
        Session.await(DogUtil.httpUser().relationAttention(1, 2, "0"));
        openCommunity(1);
        RecyclerView feed = in(page(RecommendFragment.class), "recyclerView");
        host.waitFor("feed", 5000, () -> row(feed, "豆豆第一次去海边") != null);
        row(feed, "豆豆第一次去海边").performClick();
        host.waitFor("post detail", 5000, () -> host.isTop("com.dorsator.app.modules.message.MessageDetailFragment$Activity"));
        host.waitFor("post shown", 5000, () -> screen().contains("豆豆第一次去海边"));
        assertTrue(screen().contains("豆豆妈"));

        // The starting count is read from the screen, so earlier likes do not matter. After one
        // tap both the screen and messageDetail's cntAgree must show exactly one more, for example
        // 4 becoming 5.
        int likes = Integer.parseInt(((TextView) host.find("tv_like_count")).getText().toString());
        host.tap("iv_like");
        host.waitFor("liked", 5000, () -> ((TextView) host.find("tv_like_count")).getText().toString().equals(String.valueOf(likes + 1)));
        assertEquals(likes + 1, Session.await(DogUtil.httpUser().messageDetail(1, 1)).getData().getCntAgree().intValue());

        host.tap("tvWriteComment");
        writeComment("好可爱");
        host.waitFor("comment listed", 5000, () -> row(host.find("rlvChat"), "好可爱") != null);
        assertEquals("评论成功", toast());

        host.tap("tvAttention");
        // Either followed label passes the match.
        host.waitFor("followed", 5000, () -> ((TextView) host.find("tvAttention")).getText().toString().matches("已关注|互相关注"));
    }

    @Test
    public void postButton_publishesAPost_whichOpensWithItsCountsAndLeadsTheFeed() throws Exception {
        openCompose();
        host.type("et_content", "今天带阿黄去公园");
        host.tap("tvSubmit");
        host.waitFor("the new post", 10000, () -> host.isTop("com.dorsator.app.modules.message.MessageDetailFragment$Activity")
                && screen().contains("今天带阿黄去公园"));
        assertEquals("发布成功", toast());
        assertEquals("0", ((TextView) host.find("tv_collect_count")).getText().toString());
        // The newest recommended entry must be the post just published, carrying the signed-in
        // user's nickname.
        RecommendMessageVO first = Session.await(DogUtil.httpUser().messageSelectMessageRecommendList(1, 1, 0, 0, "0"))
                .getData().getMessageList().get(0);
        assertEquals("今天带阿黄去公园", first.getMessageInfo());
        assertEquals("阿黄的主人", first.getNickname());
    }

    @Test
    public void searchButton_findsPostsAndPeopleByKeyword() {
        openCommunity(0);
        // iv_search is looked up outside lists on CommunityFragment's view so a row with that id
        // cannot be clicked by mistake.
        outsideLists(page(CommunityFragment.class), com.by.aidog.R.id.iv_search).performClick();
        host.settle();
        host.waitFor("search page", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.dogFace.AllSearchActivity"));
        host.tap("tr_search");
        EditText box = in(popup().getContentView(), "editSearch");
        box.setText("海边");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key being pressed in
        // the search popup.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.waitFor("results", 5000, () -> host.isTop("com.dorsator.app.modules.all_search.AllSearchResultFragment$Activity")
                && screen().contains("豆豆第一次去海边"));
        assertTrue(screen().contains("豆豆妈"));
    }

    @Test
    public void messageCentre_listsWhoLikedAndWhoCommentedOnTheUsersPost_aCommentOpensThePost() throws Exception {
        // User 1 publishes through the API. The session then switches to the second user, who
        // likes and comments on the post as user 2, and switches back so the message centre shows
        // both as notices to user 1.
        int id = publish("阿黄学会握手了", null);
        Session.login("13800000002");
        Session.await(DogUtil.httpUser().circleAgree(2, id));
        Session.await(DogUtil.httpUser().commentSave(2, id, "真聪明", ""));
        Session.login();

        openMessageCentre();
        host.waitFor("message centre", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.im.center_msg.MessageCenterActivity"));
        // The like dot shows while a like is unread. Opening the likes list and coming back must
        // set it to GONE.
        host.waitFor("the like dot", 5000, () -> host.find("tv_agree_tip").getVisibility() == View.VISIBLE);

        host.tap("ll_agree");
        host.waitFor("likes", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.im.center_msg.PriseMeActivity")
                && screen().contains("豆豆妈") && screen().contains("给你点赞"));
        // Finishing the likes activity returns to the message centre so its dot can be checked
        // again.
        host.top().finish();
        host.settle();
        host.waitFor("the likes read", 5000, () -> host.find("tv_agree_tip").getVisibility() == View.GONE);
        host.tap("ll_comment");
        host.waitFor("comments", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.im.center_msg.CommentMeActivity")
                && screen().contains("豆豆妈"));
        assertTrue(screen().contains("真聪明"));
        // The click goes to the row's ll_content area, which opens the post the comment was made
        // on.
        in(row(host.find("rlv_comment_me"), "真聪明"), "ll_content").performClick();
        host.settle();
        host.waitFor("the post commented on", 5000, () -> host.isTop("com.dorsator.app.modules.message.MessageDetailFragment$Activity")
                && screen().contains("阿黄学会握手了"));
    }

    @Test
    public void topicStrip_opensATopicWithItsPosts() {
        openCommunity(0);
        RecyclerView strip = in(page(TopicFragment.class), "rv_topic");
        host.waitFor("topics", 5000, () -> row(strip, "晒晒我家狗") != null);
        row(strip, "晒晒我家狗").performClick();
        host.settle();
        host.waitFor("topic page", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.dogFace.TopicListActivity")
                && screen().contains("#晒晒我家狗"));
        host.idle(1500);
        host.waitFor("its posts", 5000, () -> screen().contains("豆豆第一次去海边"));
    }

    @Test
    public void videoPost_opensTheVideoFeed_whereTheUserLikesIt() throws Exception {
        openCommunity(1);
        RecyclerView feed = in(page(RecommendFragment.class), "recyclerView");
        host.waitFor("feed", 5000, () -> row(feed, "豆豆接飞盘") != null);
        row(feed, "豆豆接飞盘").performClick();
        host.settle();
        host.waitFor("video feed", 5000, () -> host.isTop("com.dorsator.app.modules.message.video.VideoPlayListFragment$Activity")
                && screen().contains("豆豆接飞盘"));
        // The like count must become exactly 1, so the seeded video post starts with none.
        // messageDetail for post 2 must then give agreeStatus "1".
        host.tap("dogAgreeCheckBox");
        host.waitFor("liked", 5000, () -> ((TextView) host.find("tv_agree_count")).getText().toString().equals("1"));
        assertEquals("1", Session.await(DogUtil.httpUser().messageDetail(2, 1)).getData().getAgreeStatus());
    }

    @Test
    public void sharingAPost_offersThePlatforms_andTellsWhenTheirAppIsMissing() {
        host.start(MAIN);
        com.dorsator.app.modules.message.MessageDetailFragment.skip(host.top(), 1);
        host.settle();
        host.waitFor("post shown", 5000, () -> screen().contains("豆豆第一次去海边"));
        host.tap("ivShare");
        host.idle(500);
        // The share sheet is identified only by its class's simple name.
        assertEquals("ShareDialog", host.dialog().getClass().getSimpleName());
        host.tap("share_weixinitem");
        // Tapping share_weixinitem, whose app is not installed here, gives a toast and closes the
        // share dialog.
        assertEquals("微信应用未安装", toast());
        assertEquals(null, host.dialog());
    }

    @Test
    public void fansList_letsTheUserFollowBack_andTheFollowingListShowsIt() throws Exception {
        // Setup: user 1 calls attention on user 2 with "0", then user 2 calls attention on user 1
        // with "1". The fans list then shows user 2 with the 关注 button, and after following back
        // the following list shows 互相关注.
        Session.await(DogUtil.httpUser().relationAttention(1, 2, "0"));
        Session.login("13800000002");
        Session.await(DogUtil.httpUser().relationAttention(2, 1, "1"));
        Session.login();

        host.start(MAIN);
        MainActivity.skip(host.top(), 4);
        host.settle();
        outsideLists(page(MineFragment.class), com.by.aidog.R.id.cl_fans).performClick();
        host.settle();
        host.waitFor("fans", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.dogFace.MyFansActivity") && screen().contains("豆豆妈"));
        TextView follow = in(host.find("rlv_fans"), "tv_attention");
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // No screen text is awaited after the follow tap, so a fixed second is given for it before
        // the page closes.
        host.idle(1000);

        host.top().finish();
        host.settle();
        outsideLists(page(MineFragment.class), com.by.aidog.R.id.cl_attention).performClick();
        host.settle();
        host.waitFor("following", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.dogFace.MyFocusActivity")
                && screen().contains("豆豆妈") && screen().contains("互相关注"));
    }

    /**
     * Class name of the compose activity, compared with host.isTop.
     */
    static final String LAUNCH = "com.dorsator.app.modules.launch_circle.LaunchFragment$Activity";

    /** The compose page, opened from the community tab's post button. */
    void openCompose() {
        openCommunity(0);
        // iv_submit is found outside lists on CommunityFragment's view, the community tab's post
        // button.
        outsideLists(page(CommunityFragment.class), com.by.aidog.R.id.iv_submit).performClick();
        host.settle();
        host.waitFor("compose page", 5000, () -> host.isTop(LAUNCH));
    }

    /** The message centre, opened from the Mine tab. */
    void openMessageCentre() {
        host.start(MAIN);
        MainActivity.skip(host.top(), 4);
        host.settle();
        outsideLists(page(MineFragment.class), com.by.aidog.R.id.iv_msg).performClick();
        host.settle();
    }

    /** Publishes a post of the signed-in user through the API (atUserIds may be null) and gives its id. */
    static int publish(String text, String atUserIds) throws Exception {
        // Builds the post with only its text and mentioned ids, and returns messageId from the
        // publish response.
        MessageVO post = new MessageVO();
        post.setMessageInfo(text);
        post.setAtUserIds(atUserIds);
        return Session.await(DogUtil.httpUser().messagePublish(post)).getData().getMessageId();
    }

    static void grantMedia() {
        // Camera and storage permissions are granted through the application shadow; every media
        // test calls this before opening compose.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The shown view (in a popup or screen) whose text is exactly that. */
    static View withText(View v, String text) {
        // Like collect, this skips hidden subtrees and compares trimmed text. It returns the first
        // match in depth-first order, or null.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void unfinishedPost_keptAsDraft_opensAgainFromTheDraftsList() {
        openCompose();
        host.type("et_content", "阿黄的新窝还没搭完");
        keepDraftAndReopen("阿黄的新窝还没搭完");
    }

    /** Leaves compose keeping the draft, and opens it again from the Mine tab's drafts list. */
    void keepDraftAndReopen(String text) {
        // Back on compose asks whether to keep the draft. Button_OK keeps it and leaves compose,
        // and the main screen must come back to the top.
        host.top().onBackPressed();
        host.settle();
        host.tap("Button_OK");
        host.waitFor("draft kept", 10000, () -> host.isTop(MAIN));

        // On the Mine tab, tv_submit leads to a page whose tv_draft opens the drafts list. The
        // row's cl_draft reopens compose, which must show the same text.
        MainActivity.skip(host.top(), 4);
        host.settle();
        outsideLists(page(MineFragment.class), com.by.aidog.R.id.tv_submit).performClick();
        host.settle();
        host.tap("tv_draft");
        host.waitFor("drafts", 5000, () -> host.isTop("com.dorsator.app.modules.mine.activity.DraftActivity")
                && row(host.find("rv_list"), text) != null);
        in(row(host.find("rv_list"), text), "cl_draft").performClick();
        host.settle();
        host.waitFor("draft reopened", 5000, () -> host.isTop(LAUNCH)
                && ((EditText) host.find("et_content")).getText().toString().equals(text));
    }

    @Test
    public void ownComment_offersReplyAndDelete_theReplyListsBothNames_andDeleteRemovesIt() throws Exception {
        Session.await(DogUtil.httpUser().commentSave(1, 1, "我也想去海边", ""));
        host.start(MAIN);
        com.dorsator.app.modules.message.MessageDetailFragment.skip(host.top(), 1);
        host.settle();
        host.waitFor("comment", 5000, () -> row(host.find("rlvChat"), "我也想去海边") != null);
        row(host.find("rlvChat"), "我也想去海边").performClick();
        host.settle();
        View menu = popup().getContentView();
        // For the user's own comment the menu lists exactly reply then delete, in depth-first
        // order.
        assertEquals(java.util.Arrays.asList("回复", "删除"), texts(menu));
        withText(menu, "回复").performClick();
        host.settle();
        writeComment("明天就去");
        // The detail is finished and opened again, so the reply row is looked for in the list
        // loaded anew.
        host.top().finish();
        host.settle();
        com.dorsator.app.modules.message.MessageDetailFragment.skip(host.top(), 1);
        host.settle();
        // The reply row reads replier, 回复, replied-to writer, two spaces, then the text. Both
        // names are the signed-in user's here because the reply is to their own comment.
        host.waitFor("reply listed with both names", 5000, () -> row(host.find("rlvChat"), "阿黄的主人回复阿黄的主人  明天就去") != null);

        row(host.find("rlvChat"), "我也想去海边").performClick();
        host.settle();
        withText(popup().getContentView(), "删除").performClick();
        // Both conditions are polled together: the delete toast and the comment's row gone from
        // the list.
        host.waitFor("deleted", 5000, () -> "删除成功".equals(toast()) && row(host.find("rlvChat"), "我也想去海边") == null);
    }

    @Test
    public void replyClosedUnsent_thenTheWriteBox_commentsOnThePostItself() throws Exception {
        Session.login("13800000002");
        Session.await(DogUtil.httpUser().commentSave(2, 1, "海水凉不凉", ""));
        Session.login();
        host.start(MAIN);
        com.dorsator.app.modules.message.MessageDetailFragment.skip(host.top(), 1);
        host.settle();
        host.waitFor("comment", 5000, () -> row(host.find("rlvChat"), "海水凉不凉") != null);
        row(host.find("rlvChat"), "海水凉不凉").performClick(); // someone else's comment: a reply to it opens
        host.settle();
        // The reply popup is dismissed unsent. The write box must then comment on the post itself,
        // which commentListCircle for post 1 confirms.
        popup().dismiss();
        host.tap("tvWriteComment");
        writeComment("下次带上阿黄");
        host.waitFor("sent", 5000, () -> "评论成功".equals(toast()));
        List<String> onThePost = new ArrayList<>();
        for (com.by.aidog.baselibrary.http.webbean.CommentVO c : Session.await(DogUtil.httpUser().commentListCircle(1, 1, 1)).getData().getRecords()) {
            onThePost.add(c.getCommentInfo());
        }
        assertTrue(onThePost.toString(), onThePost.contains("下次带上阿黄"));
    }

    @Test
    public void recommendedFeed_showsTheDailyCard_andOpensATrialReport() {
        openCommunity(1);
        RecyclerView feed = in(page(RecommendFragment.class), "recyclerView");
        String motto = "狗狗不在乎你有多少钱，只在乎你陪它多久。";
        host.waitFor("daily card", 5000, () -> row(feed, motto) != null);
        row(feed, motto).performClick();
        host.settle();
        // Tapping the daily card opens a popup that repeats the motto.
        assertTrue(texts(popup().getContentView()).contains(motto));
        popup().dismiss();

        host.waitFor("report in feed", 5000, () -> row(feed, "智能项圈试用报告") != null);
        row(feed, "智能项圈试用报告").performClick();
        host.settle();
        host.waitFor("report page", 5000, () -> host.isTop("com.dorsator.app.modules.message.SpeedingDetailFragment$Activity")
                && screen().contains("定位准，续航三天"));
        assertTrue(screen().contains("豆豆妈"));
    }

    @Test
    public void messageCentre_listsWhoCollectedAndWhoMentionedTheUser() throws Exception {
        // User 1 publishes a post. User 2 then stars it and publishes a post whose atUserIds is
        // "1", a mention of user 1. Both must show in user 1's collect and @me lists.
        int id = publish("阿黄的新项圈", null);
        Session.login("13800000002");
        Session.await(DogUtil.httpUser().circleStar(2, id));
        publish("周末一起遛狗", "1");
        Session.login();

        openMessageCentre();
        host.tap("ll_collect");
        host.waitFor("collections", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.im.center_msg.MsgCollectActivity")
                && screen().contains("豆豆妈") && screen().contains("阿黄的新项圈"));
        host.top().finish();
        host.settle();
        host.tap("ll_at");
        host.waitFor("@me", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.im.center_msg.AtMeActivity")
                && screen().contains("豆豆妈") && screen().contains("周末一起遛狗"));
    }

    @Test
    public void authorsProfile_showsTheFollowButton_andFollowingCountsThem() throws Exception {
        Session.await(DogUtil.httpUser().relationAttention(1, 2, "0"));
        host.start(MAIN);
        com.dorsator.app.modules.message.MessageDetailFragment.skip(host.top(), 1);
        host.settle();
        host.waitFor("post shown", 5000, () -> screen().contains("豆豆第一次去海边"));
        host.tap("ivHead");
        host.waitFor("profile", 5000, () -> host.isTop("com.dorsator.app.modules.mine.fragment.PersonalFragment$Activity")
                && screen().contains("豆豆妈") && ((TextView) host.find("tvAttention")).getText().toString().equals("关注"));
        host.tap("tvAttention");
        host.waitFor("followed", 5000, () -> ((TextView) host.find("tvAttention")).getText().toString().matches("已关注|互相关注"));
        // After following, userIndex for user 2 must give a fan count of exactly 1, so the seed
        // gives user 2 no other fans.
        com.by.aidog.baselibrary.http.webbean.UserIndexVO index = Session.await(DogUtil.httpUser().userIndex(2)).getData();
        assertEquals(1, index.getFansCount().intValue());
        assertTrue(index.getFollowStatus().matches("已关注|互相关注"));
    }

    @Test
    public void postWithTwoPicturesFromTheGallery_keepsBoth() throws Exception {
        grantMedia();
        openCompose();
        RecyclerView grid = host.find("recycler_view");
        for (int picked = 1; picked <= 2; picked++) {
            // The last cell of the grid is the add cell. Because it stays in the grid, the adapter
            // count after each pick is picked + 1, for example 3 items after two pictures.
            in(grid.getChildAt(grid.getChildCount() - 1), "fiv").performClick();
            host.settle();
            // The loop variable is copied into an effectively final local so the wait's lambda can
            // read it.
            int count = picked;
            host.waitFor("picture " + picked, 5000, () -> grid.getAdapter().getItemCount() == count + 1);
        }
        host.type("et_content", "阿黄的两张照片");
        host.tap("tvSubmit");
        host.waitFor("the new post", 10000, () -> host.isTop("com.dorsator.app.modules.message.MessageDetailFragment$Activity")
                && screen().contains("阿黄的两张照片"));
        // The new post's id is found by its text in the recommended list; get() fails the test if
        // it is absent.
        int id = Session.await(DogUtil.httpUser().messageSelectMessageRecommendList(1, 1, 0, 0, "0")).getData().getMessageList()
                .stream().filter(m -> "阿黄的两张照片".equals(m.getMessageInfo())).findFirst().get().getMessageId();
        assertEquals(2, Session.await(DogUtil.httpUser().messageDetail(id, 1)).getData().getFiles().size());
    }

    @Test
    public void videoLongerThanAllowed_opensTheTrimmer() throws Exception {
        grantMedia();
        File video = video("walk");
        // The metadata retriever reports a duration of 20000 ms for this path, and picking that
        // video must open the trimmer.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        openCompose();
        pickThroughAddCell(video);
        host.waitFor("trimmer", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.edit.TrimVideoActivity"));
    }

    @Test
    public void videoWithNoCoverFrame_keptAsDraft_isSaved() throws Exception {
        grantMedia();
        declineResumingDrafts();
        openCompose();
        RecyclerView grid = pickThroughAddCell(video("nap"));
        // getList() holds only the picked media, without the add cell, so a size of 1 means the
        // video was taken.
        host.waitFor("video picked", 5000, () -> ((com.dorsator.app.modules.launch_circle.GridImageAdapter) grid.getAdapter()).getList().size() == 1);
        host.type("et_content", "阿黄午睡");
        host.top().onBackPressed();
        host.settle();
        host.tap("Button_OK");
        // Compose is left once the draft is kept. The server's drafts for user 1 must then hold
        // one with this text.
        host.waitFor("draft kept", 10000, () -> !host.isTop(LAUNCH));
        assertTrue(Session.await(DogUtil.httpUser().selectDraftByUserId(1, "1", 1, 100)).getData().getRecords()
                .stream().anyMatch(d -> "阿黄午睡".equals(d.getMessageInfo())));
    }

    @Test
    public void typingAtInAPost_picksAFollowedUser_whoFindsThePostUnderAtMe() throws Exception {
        Session.await(DogUtil.httpUser().relationAttention(1, 2, "1"));
        openCompose();
        mention("周末去公园 ");
        host.tap("tvSubmit");
        host.waitFor("the new post", 10000, () -> host.isTop("com.dorsator.app.modules.message.MessageDetailFragment$Activity"));
        // The post's text begins with the typed words followed by the mention, so startsWith is
        // checked. The first entry of user 2's @me list must be this post.
        assertTrue(mentionsOfDouDouMa().get(0).startsWith("周末去公园"));
    }

    @Test
    public void deletingFromInsideAMentionPastItsEnd_takesTheWholeMentionAndTheRest() throws Exception {
        Session.await(DogUtil.httpUser().relationAttention(1, 2, "1"));
        openCompose();
        mention("阿黄等你来玩 ");
        EditText box = host.find("et_content");
        box.getText().append("海边见面吧，带上飞盘和水");
        // the user selects from inside the name to the end and deletes it
        box.getText().delete(box.getText().toString().indexOf("@豆豆妈") + 2, box.length());
        host.settle();
        assertEquals("阿黄等你来玩 ", box.getText().toString());
    }

    @Test
    public void draftWithAMention_reopened_keepsTheMentionWhenPublished() throws Exception {
        Session.await(DogUtil.httpUser().relationAttention(1, 2, "1"));
        openCompose();
        // The returned text is the whole compose text after the pick, which the published post
        // must equal.
        String text = mention("阿黄等你来玩 ");
        keepDraftAndReopen(text);
        host.idle(600);
        host.tap("tvSubmit");
        host.waitFor("the new post", 10000, () -> host.isTop("com.dorsator.app.modules.message.MessageDetailFragment$Activity"));
        assertTrue(mentionsOfDouDouMa().contains(text));
    }

    @Test
    public void draftReopened_withTwoMorePictures_keepsThemInTheOrderPicked() throws Exception {
        grantMedia();
        declineResumingDrafts();
        openCompose();
        addPicture("draft-one");
        host.type("et_content", "阿黄的三张照片");
        keepDraftAndReopen("阿黄的三张照片");
        addPicture("draft-two");
        addPicture("draft-three");
        host.top().onBackPressed();
        host.settle();
        host.tap("Button_OK");
        host.waitFor("draft kept", 10000, () -> !host.isTop(LAUNCH));
        List<String> names = new ArrayList<>();
        for (com.by.aidog.baselibrary.http.webbean.DraftBean draft : Session.await(DogUtil.httpUser().selectDraftByUserId(1, "1", 1, 100)).getData().getRecords()) {
            if (!"阿黄的三张照片".equals(draft.getMessageInfo())) continue;
            for (com.by.aidog.baselibrary.http.webbean.FileListBean file : draft.getFileList()) {
                // Only the part after the last '/' of each file URL is compared, so the host and
                // path of stored files do not matter.
                names.add(file.getFileUrl().substring(file.getFileUrl().lastIndexOf('/') + 1));
            }
        }
        // The three names must come back in the order picked, including the one added before the
        // draft was first kept.
        assertEquals(java.util.Arrays.asList("draft-one.jpg", "draft-two.jpg", "draft-three.jpg"), names);
    }

    /** The user turned down resuming the drafts that earlier tests kept, so compose opens without that prompt. */
    void declineResumingDrafts() {
        // Sets the per-user boolean "diary_draft" plus the user id to false in shared preferences,
        // before compose opens.
        com.by.aidog.baselibrary.SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "diary_draft" + DogUtil.sharedAccount().getUserId(), false);
    }

    /** Picks a plain picture of that name from the gallery through compose's add cell. */
    void addPicture(String name) throws Exception {
        int before = ((RecyclerView) host.find("recycler_view")).getAdapter().getItemCount();
        // The new picture must add exactly one item to the grid's adapter.
        RecyclerView grid = pickThroughAddCell(com.dorsator.app.modules.mine.MineSession.photo(name, name.hashCode()));
        host.waitFor("picture " + name, 5000, () -> grid.getAdapter().getItemCount() == before + 1);
    }

    /** Hands the gallery that file and taps compose's add cell; gives compose's grid. */
    RecyclerView pickThroughAddCell(File file) {
        // The file is queued with the host first, so the gallery opened by the add cell's tap
        // returns it.
        host.pickNext(file);
        RecyclerView grid = host.find("recycler_view");
        in(grid.getChildAt(grid.getChildCount() - 1), "fiv").performClick();
        host.settle();
        return grid;
    }

    /** A four-byte mp4 of that name in the cache, from which no frame can be read. */
    File video(String name) throws Exception {
        // .mp4 is mapped to video/mp4 in the shadow MimeTypeMap, so the file is taken as a video.
        // Its four bytes give no frame to read.
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        return video;
    }

    /** Types text and an @ into compose, picks 豆豆妈 from the followed users and gives the text it makes. */
    String mention(String text) {
        EditText box = host.find("et_content");
        box.setText(text);
        // The "@" is appended after the text is set, and compose must then open the user picker
        // listing followed users.
        box.getText().append("@");
        host.settle();
        host.waitFor("@ picker", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.dogFace.AtUserActivity")
                && row(host.find("rlv_attention"), "豆豆妈") != null);
        row(host.find("rlv_attention"), "豆豆妈").performClick();
        host.settle();
        host.waitFor("mention in the text", 5000, () -> host.isTop(LAUNCH)
                && ((EditText) host.find("et_content")).getText().toString().contains("@豆豆妈"));
        // The compose text is trimmed at both ends before it is returned.
        return ((EditText) host.find("et_content")).getText().toString().trim();
    }

    /** The texts of the posts that mention 豆豆妈, newest first, as her @我 page gets them. */
    static List<String> mentionsOfDouDouMa() throws Exception {
        // The session switches to user 2 for the query and is signed back into the default user
        // before returning, so callers keep their session.
        Session.login("13800000002");
        List<String> out = new ArrayList<>();
        for (com.by.aidog.baselibrary.http.webbean.AtUserMessageVO at : Session.await(DogUtil.httpUser().userSelectAtUserList(1, 2)).getData().getRecords()) {
            out.add(at.getMessage().getMessageInfo());
        }
        Session.login();
        return out;
    }
}
