/*
 * Shows one topic article: the article body loads as a web page in H24WebView, while the article
 * details (author, share data, star and follow state) and paged comments are fetched separately.
 * The first comment page is held in pageCommentList and only pushed to the list once the web page
 * has also finished, whichever of the two arrives last. Refresh resets comments to page 1 and
 * reloads the details, and load-more steps the page forward. The time from onCreate to onDestroy
 * is sent to the server as reading time, and attentionChange keeps the follow button in step with
 * AttentionEvenBean events for the author.
 */
package com.by.aidog.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SystemWindowManager;
import com.by.aidog.baselibrary.evenbean.AttentionEvenBean;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.RecommendMessageVO;
import com.by.aidog.baselibrary.http.webbean.TopicinfoVO;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.comment.factory.TopicCommentFactory;
import com.by.aidog.common.H24WebView;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.im.tools.TimeUtil;
import com.by.aidog.widget.CircleImageView;
import com.by.aidog.widget.DogCommentBar;
import com.by.aidog.widget.share.NewShareMessage;
import com.by.aidog.widget.share.ShareFactory;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.widget.DogImageView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.home.fragment.CommunityActivity;
import com.dorsator.app.modules.message.video.VideoChatListAdapter;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.widget.AttentionUserDataResource;
import com.dorsator.app.widget.TopLinearSmoothScroller;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicWebActivity extends DogBaseActivity {
    public static final int AT_USER_CODE = 323;

    private DLog logger = DogUtil.l(this);

    private DogToolbar toolbar;
    private DogImageView ivShare;
    private TextView tvTitle;
    private CircleImageView civHeader;
    private TextView tvName;
    private TextView tvDescription;
    private TextView tvAttention;
    private H24WebView dogWebView;
    private RecyclerView rlvComment;
    private DogRefreshLayout refresh;
    private DogCommentBar dogCommentBar;
    private View viewSpit;

    /**
     * Built once in initArgs from the web host, the topic id and the current user's id.
     */
    private String url;
    /** 文章id */
    private int topicInfoId;
    /** 文章作者id */
    private Integer userId;
    /** 来源 */
    private int fromPage;
    /** 消息数据集合 */
    private List<RecommendMessageVO> messageList;
    /** 评论列表页数 */
    private int commentPageIndex = 1;
    /** 开始时间 */
    private String startTime;
    /** 用于第一次获取评论数据 */
    private Page<CommentVO> pageCommentList;
    /** 适配器 */
    private VideoChatListAdapter chatListAdapter;
    /** 标记web加载是否完成 */
    private boolean isWebViewLoadFinish = false;

    /**
     * No type extra is put here, so initArgs reads fromPage as 0 and the community tracking
     * callbacks never fire for pages opened this way.
     */
    public static void skip(Context context, int topicInfoId) {
        Intent intent = new Intent(context, TopicWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("topicInfoId", topicInfoId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The type is stored under C.IKey.TYPE and read back into fromPage, which decides whether the
     * community tracking events are sent.
     */
    public static void skip(Context context, int topicInfoId, int type) {
        Intent intent = new Intent(context, TopicWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("topicInfoId", topicInfoId);
        bundle.putInt(C.IKey.TYPE, type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The start time is taken before anything else so the reading time sent in onDestroy
        // covers the page's whole life.
        startTime = TimeUtil.getNowDatetime();
        // The arguments are parsed before super.onCreate, so topicInfoId, fromPage and url are
        // already set when the base class's onCreate runs.
        initArgs();
        setUIMode(SystemWindowManager.UIMode.Light);
        super.onCreate(savedInstanceState);
    }

    /**
     * 这里是那放一些初始化参数的
     */
    private void initArgs() {
        Uri data = getIntent().getData();
        if (data != null) {
            // Deep-link path: the id comes from the topicInfoId query parameter; a missing
            // parameter throws from requireNonNull, a non-numeric one from parseInt, and fromPage
            // stays 0.
            topicInfoId = Integer.parseInt(Objects.requireNonNull(data.getQueryParameter("topicInfoId")));
        } else {
            Bundle bundle = getIntent().getExtras();
            // getInt returns 0 when the key is absent, so a launch without extras loads topic 0.
            topicInfoId = bundle.getInt("topicInfoId");
            fromPage = bundle.getInt(C.IKey.TYPE);
        }
        // For topic 42 and user 7 the URL ends in "updateArticle_particulars/42&7"; the '&' is a
        // char appended as text.
        url = Constants.WEB_VIEW_HOST + "updateArticle_particulars/" + topicInfoId + '&' + DogUtil.sharedAccount().getUserId();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_topic_message_web_view);
        // 浏览文章详情
        EventBaseUtil.eventBase("游览文章详情", "");
        // 找到下面的页面布局即可
        toolbar = findViewById(R.id.toolbar);
        ivShare = findViewById(R.id.ivShare);
        tvTitle = findViewById(R.id.tvTitle);
        civHeader = findViewById(R.id.civHeader);
        tvName = findViewById(R.id.tvName);
        tvDescription = findViewById(R.id.tvDescription);
        tvAttention = findViewById(R.id.tvAttention);
        dogWebView = findViewById(R.id.dogWebView);
        rlvComment = findViewById(R.id.rlvComment);
        refresh = findViewById(R.id.refresh);
        dogCommentBar = findViewById(R.id.dogCommentBar);
        viewSpit = findViewById(R.id.viewSpit);
        // Each setup step has its own try so a failure in the comment list does not skip the
        // comment box setup or the rest of initView.
        try {
            //初始化评论列表
            initCommentList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // 初始化评论框
            initCommentBox();
        } catch (Exception e) {
            e.printStackTrace();
        }

        dogCommentBar.getCommentFactory().setOnCommentFunctionListener(() -> {
            try {
                //当前无评论直接打开评论框
                if (chatListAdapter.getItemCount() - 2 <= 0) {
                    dogCommentBar.comment();
                    return;
                }
                //展示评论框前判断 list能否调节
                LinearLayoutManager layoutManager = (LinearLayoutManager) rlvComment.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Position 1 is the first row after the single top view. If it is already
                    // first on screen, or the whole list fits (first visible 0, last visible the
                    // last item), the box opens; otherwise the list smooth-scrolls to position 1
                    // and the box is not opened on this tap.
                    if (firstVisibleItemPosition != 1 && !(firstVisibleItemPosition == 0 && lastVisibleItemPosition == chatListAdapter.getItemCount() - 1)) {
                        TopLinearSmoothScroller topLinearSmoothScroller = new TopLinearSmoothScroller(this);
                        topLinearSmoothScroller.setTargetPosition(1);
                        // 开始带弹性的滚动
                        layoutManager.startSmoothScroll(topLinearSmoothScroller);
                    } else {
                        dogCommentBar.comment();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        setSupportActionBar(toolbar);
        // 设置刷新页面的样式
        setRefreshLayout(refresh);
    }

    /**
     * 初始化评论框
     */
    private void initCommentBox() throws Exception {
        logger.d("初始化评论框");
        dogCommentBar.initRequest(this);
        // The comment factory is bound to this topic so comments, stars and agrees post against
        // topicInfoId.
        dogCommentBar.initComment(TopicCommentFactory.create(topicInfoId));
        dogCommentBar.setCanAgree(false);
        // Tracking is sent only when the star succeeded and the page was opened from the community
        // page; the agree callback below follows the same rule.
        dogCommentBar.setStarSuccessCallback(star -> {
            if (fromPage == CommunityActivity.Community_PAGE && star)
                BuriedPoint.CLICK_COMMUNITY_COLLECTION.star();
        });
        dogCommentBar.setAgreeSuccessCallback(agree -> {
            if (fromPage == CommunityActivity.Community_PAGE && agree)
                BuriedPoint.CLICK_COMMUNITY_AGREE.star();
        });
        // After a comment is posted, page 1 is fetched again; that result goes through
        // pageCommentList, so it shows right away if the web page has already finished.
        dogCommentBar.setCommentResult(commentSuperior -> {
            commentPageIndex = 1;
            requestCommentList();
        });
    }


    private void initCommentList() throws Exception {
        logger.d("初始化评论列表");
        // setTopViewCount(1) keeps position 0 for the top view, which is why the comment box
        // scroll targets position 1.
        chatListAdapter = new VideoChatListAdapter(topicInfoId, 2);
        chatListAdapter.setTopViewCount(1);
        chatListAdapter.setRecyclerViewTopic(rlvComment);
        chatListAdapter.setOnAdapterEventClickListener(new VideoChatListAdapter.OnAdapterEventClickListener() {
            @Override
            public void onBlueNameClick(int userId) {
                PersonalFragment.skip(context, userId);
            }

            @Override
            public void onChatReply(int result, int replyId, String formId) {
                dogCommentBar.reply(result, replyId, formId);
            }

            // Clicks on child comments are received but do nothing here.
            @Override
            public void onChildChatClick(int result, int formId, String type) {

            }
        });
    }


    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // userId is only set once the article details arrive, so taps on the avatar before that do
        // nothing.
        civHeader.setOnClickListener(v -> {
            if (userId != null)
                PersonalFragment.skip(context, userId);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        pd.show();
        // Only a true finish sets the flag and tries to apply any first comment page that is
        // already waiting.
        dogWebView.setPageFinishListener(finish -> {
            if (finish) {
                isWebViewLoadFinish = true;
                setDataToCommentList();
            }
        });
        // The page load and both requests start together and may finish in any order, which is why
        // setDataToCommentList checks both conditions.
        dogWebView.loadUrl(url);
        // 请求文章具体信息
        requestTopicMessage();
        // 请求评论
        requestCommentList();
    }

    /** 处理评论请求 */
    private void requestCommentList() {
        DogUtil.httpUser().commentListTopic(commentPageIndex, topicInfoId, DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(this)
                // A failed load-more returns to the last loaded page so the next load-more asks for it again.
                .addOnErrorListener(e -> {
                    // A failure on page 1 leaves the index at 1, so a refresh asks for page 1
                    // again.
                    if (commentPageIndex > 1) commentPageIndex -= 1;
                })
                .start(resp -> {
                    Page<CommentVO> pageComment = resp.getData();
                    // A response without data leaves the list and counts as they were.
                    if (pageComment == null) return;
                    // 设置评论数量
                    chatListAdapter.setCommentCount(pageComment.getTotal());
                    // 处理 pageData
                    if (commentPageIndex == 1) {
                        pageCommentList = pageComment;
                        setDataToCommentList();
                        return;
                    }
                    // Later pages are handed to the adapter with their page number to be merged
                    // with rows already shown.
                    List<CommentVO> records = pageComment.getRecords();
                    if (records != null) {
                        // 做数据合并
                        chatListAdapter.clearList(records, commentPageIndex);
                    }
                });
    }

    /** 请求文章具体信息 */
    private void requestTopicMessage() {
        DogUtil.httpDiscover().topicinfoSelectOneByInfoId(DogUtil.sharedAccount().getUserId(), topicInfoId)
                .setRetrofitShowMessage(this)
                .start(this::responseTopicMessage);
    }

    /** 处理请求回来的数据 */
    private void responseTopicMessage(DogResp<TopicinfoVO> resp) {
        final TopicinfoVO vo = resp.getData();
        // With no data the share button keeps no listener, userId stays null and the header stays
        // empty.
        if (vo == null) return;

        // 1.首先根据数据对象创建分享信息
        userId = vo.getUserId();
        NewShareMessage share = new NewShareMessage();
        share.setId(topicInfoId);
        share.setTitle(vo.getTopicinfoTitle());
        share.setDescription(vo.getTopicDetailText());
        share.setImg(vo.getTopicinfoPicture());
        // 2.分享
        ivShare.setOnClickListener(v -> {
            ShareFactory.createProduct(0).setShareDate(share, context);
        });
        Integer collectionNum = vo.getCollectionNum() == null ? 0 : vo.getCollectionNum();
        // A collectionsStatus of "0" is passed as starred, and a null collection count is shown as
        // 0.
        dogCommentBar.setInitStar("0".equals(vo.getCollectionsStatus()), collectionNum);
        AttentionState attentionState = AttentionState.build(vo.getFollowStatus());
        Integer deployPerson = vo.getDeployPerson();
        // If deployPerson is null, intValue inside setAttention throws; catching it here still
        // lets the avatar, title, name and time be filled below.
        try {
            setAttention(deployPerson, attentionState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 填充数据
        DogUtil.image(this).load(vo.getHeadImg()).setSize36HeadImg().into(civHeader);
        tvTitle.setText(vo.getTopicinfoTitle());
        tvName.setText(vo.getNickname());
        tvDescription.setText(vo.getPublishTime());
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // The web view is not reloaded; since isWebViewLoadFinish stays true, the new page 1 is
        // applied as soon as it arrives.
        commentPageIndex = 1;
        requestCommentList();
        requestTopicMessage();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // The index moves forward before the request, and the error listener moves it back; with
        // pages 1 and 2 loaded, a failed page 3 returns it to 2.
        commentPageIndex++;
        requestCommentList();
    }


    @Override
    protected void onDestroy() {
        // The reading time is reported from the start time taken in onCreate to now; the request
        // is started with no result handler.
        super.onDestroy();
        /**
         * 这个页面已关闭记录阅读时长
         */
        DogUtil.httpUser()
                .saveReadTimeTopic(DogUtil.sharedAccount()
                                .getUserId(),
                        topicInfoId,
                        startTime,
                        TimeUtil.getNowDatetime())
                .start();
    }

    private void setAttention(Integer dynamicsUserId, AttentionState attentionState) throws Exception {
        // A null author id throws here on intValue, which the caller catches.
        AttentionUserDataResource registerData = new AttentionUserDataResource(dynamicsUserId.intValue());
        attentionState.setAttentionButton(context, tvAttention, registerData.setAttentionCallback(attentionSuccess -> {
            // The follow tracking event is sent only on a successful follow from a page opened via
            // the community page.
            if (fromPage == CommunityActivity.Community_PAGE && attentionSuccess)
                BuriedPoint.CLICK_COMMUNITY_ATTENTION.star();
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attentionChange(AttentionEvenBean attentionEvenBean) {
        // Events are matched against the article author's userId; before the details load userId
        // is null and every event is ignored.
        if (userId != null && userId.intValue() == attentionEvenBean.userId) {
            attentionEvenBean.attentionState.setAttentionButton(context, tvAttention, AttentionUserDataResource.create(userId.intValue()));
        }
    }

    private synchronized void setDataToCommentList() {
        // This runs from both the page-finish listener and the page-1 response; if the web page
        // finishes first, nothing is pending, and when the comments later arrive the flag is
        // already set, so either order applies the page exactly once.
        if (isWebViewLoadFinish && pageCommentList != null) {
            // 设置评论数量
            chatListAdapter.setCommentCount(pageCommentList.getTotal());
            // 设置评论框的评论总数
            dogCommentBar.setCommentCount(pageCommentList.getTotal());
            List<CommentVO> records = pageCommentList.getRecords();
            if (records != null) {
                // 做数据合并
                chatListAdapter.clearList(records, commentPageIndex);
            }
            // Clearing the pending page stops a later page-finish callback from applying the same
            // comments a second time.
            pageCommentList = null;
        }
    }
}
