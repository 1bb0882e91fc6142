/*
 * Shows one post and its comment thread. The nested Activity builds the arguments from intent
 * extras or from a messageId query parameter on a launch URI, and onCreate reads the id and page
 * type and picks a DataResourceFactory. View setup creates the list adapter and a single
 * HeadViewHolder that becomes the list header. onRefresh then loads the post, which fills the
 * header, toolbar and comment bar, together with the first page of comments; later pages come from
 * load-more. The loaded post is kept in the message field and shared by the like, collect, share
 * and more-menu handlers. A read-count request goes out after five visible seconds or on scrolling
 * to the end, and the reading time is posted when the fragment is destroyed.
 */
package com.dorsator.app.modules.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.adapter.BaseViewHolder;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.http.webbean.File;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.shared.APP;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.comment.DogBaseCommentBar;
import com.by.aidog.baselibrary.widget.comment.factory.AbstractCommentFactory;
import com.by.aidog.baselibrary.widget.comment.factory.CircleCommentFactory;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.ui.activity.sub.edit.UIUtil;
import com.by.aidog.ui.activity.sub.im.tools.TimeUtil;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.ui.fragment.sub.circle.CircleDeleteEventBean;
import com.by.aidog.widget.DogCommentBar;
import com.by.aidog.widget.pop.ReportPopupWindow;
import com.by.aidog.widget.share.ShareFactory;
import com.lanvidor.library.Objects;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.lanvidor.library.widget.DogImageView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.home.fragment.CommunityActivity;
import com.dorsator.app.modules.launch_circle.CircleLaunchConfig;
import com.dorsator.app.modules.launch_circle.LaunchFragment;
import com.dorsator.app.modules.message.video.VideoChatListAdapter;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.widget.AttentionUserDataResource;
import com.dorsator.app.widget.TopLinearSmoothScroller;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageDetailFragment extends DogBaseFragment {

    /**
     * Opens the post with page type 1 and also logs the id at error level.
     */
    public static void skip(Context context, int messageId) {
        Intent intent = new Intent(context, Activity.class);
        Log.e("MessageDetaFragment", String.valueOf(messageId));
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(createBundle(messageId, 1));
        context.startActivity(intent);
    }

    /**
     * The page type selects the read-count category in redNum and the read-time endpoint in
     * onDestroy. CommunityActivity.Community_PAGE also turns on the agree, collection and attention
     * tracking events.
     */
    public static void skip(Context context, int messageId, int pageType) {
        Intent intent = new Intent(context, Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(createBundle(messageId, pageType));
        context.startActivity(intent);
    }

    /**
     * Called only from Activity.defaultFragment. The bundle may be null; then onCreate skips
     * reading arguments and keeps messageId 0 and pageType 1.
     */
    private static MessageDetailFragment newInitialize(Bundle bundle) {
        MessageDetailFragment fragment = new MessageDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The keys "messageId" and "type" are the ones onCreate reads back. A deep link in
     * Activity.defaultFragment writes only "messageId".
     */
    public static Bundle createBundle(int messageId, int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("messageId", messageId);
        bundle.putInt("type", pageType);
        return bundle;
    }

    /**
     * Comment page number, starting at 1. Refresh and a successful comment post reset it to 1,
     * load-more adds one, and loadChats steps it back when a request fails or is cancelled.
     */
    private int pageIndex = 1;
    private DLog L = DLog.tag(this);
    private Disposable disposableCommentGet;
    protected HeadViewHolder headViewHolder;
    private MessageChatListAdapter chatListAdapter;
    private TextView tvName, tvTime;
    private DogTextView tvAttention;
    private DogImageView ivShare;
    private RecyclerView rlvChat;
    private DogRefreshLayout refresh;
    /**
     * Poster's user id, set in placeMoreButton. The more menu does nothing while it is null, that
     * is, before the first post load.
     */
    private Integer messageUserId;
    /**
     * Type 1 and type 5 choose the read-count category in redNum. In onDestroy, any value other
     * than 1 goes to the saveReadTimeTry endpoint.
     */
    private int pageType = 1;
    private DataResourceFactory dataResourceFactory;
    /**
     * The delayed read-count task. It is kept so that onStop and the scroll-to-end listener can
     * cancel it.
     */
    private Runnable redRunnable;
    private DogCommentBar dogCommentBar;
    private DogToolbar dogToolbar;
    private ImageView ivHead;
    /**
     * Set only in the success callback of increaseReadNum. Once true, redNum sends nothing more;
     * after a failed request it stays false, so a later trigger can try again.
     */
    private boolean redTag;
    protected int messageId;
    /**
     * Wall-clock time taken in onCreate. onDestroy sends it with the end time as the reading
     * interval.
     */
    protected String startTime;

    /**
     * The video manager gets the back press first, for example to leave full screen. Otherwise the
     * header's player is released only if it is the manager's current one, and the base class
     * decides.
     */
    @Override
    public boolean onFragmentBack() {
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return true;
        }
        if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() == headViewHolder.niceVideoPlayer) {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        return super.onFragmentBack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken here rather than when the view is created, so the reading interval also covers
        // view creation and loading.
        startTime = TimeUtil.getNowDatetime();
        Bundle bundle = getArguments();
        if (bundle != null) {
            messageId = bundle.getInt("messageId");
            pageType = bundle.getInt("type");
        }
        // The factory has to exist before onViewCreated, because initCommentBox asks it for the
        // comment factory and the first load uses it for both requests.
        dataResourceFactory = getDataResourceFactory(messageId);
    }

    /**
     * Subclasses override this to load another kind of post; by default the post is read through
     * CircleMessageDataResource.
     */
    protected DataResourceFactory getDataResourceFactory(int messageId) {
        return new CircleMessageDataResource(messageId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v2_fragment_message_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivHead = view.findViewById(R.id.ivHead);
        tvName = view.findViewById(R.id.tvName);
        tvTime = view.findViewById(R.id.tv_time);
        tvAttention = view.findViewById(R.id.tvAttention);
        ivShare = view.findViewById(R.id.ivShare);
        dogToolbar = view.findViewById(R.id.dogToolbar);
        rlvChat = view.findViewById(R.id.rlvChat);
        dogCommentBar = view.findViewById(R.id.dogCommentBar);
        refresh = view.findViewById(R.id.refresh);
        setSupportActionBar(dogToolbar);
        setRefreshLayout(refresh);
        initRecyclerList();
        initCommentBox();
        addLifecycle(dogCommentBar);
    }

    /**
     * The first load runs only after onViewCreated has set up the list, header and comment bar
     * that the load callbacks write into.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each start schedules redNum 5000 ms later on the list view and stores the new runnable,
        // so the cancel in onStop targets the latest one.
        rlvChat.postDelayed(redRunnable = this::redNum, 5000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving within five seconds cancels the pending read count. The video is released only
        // when the header's player is the manager's current player, so a player from another
        // screen is left alone.
        rlvChat.removeCallbacks(redRunnable);
        if (headViewHolder.niceVideoPlayer != null && NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() == headViewHolder.niceVideoPlayer) {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
    }

    /**
     * 阅读数自增
     */
    private void redNum() {
        // Page type 1 sends category "1" and type 5 sends "2"; any other page type sends nothing.
        // With two triggers (the timer and the scroll-to-end), a request may go out twice before
        // the first success sets redTag.
        if (!redTag) {
            if (pageType == 1) {
                DogUtil.httpUser().increaseReadNum(DogUtil.sharedAccount().getUserId(), messageId, "1")
                        .setRetrofitShowMessage(this).start(resp -> redTag = true);
            } else if (pageType == 5) {
                DogUtil.httpUser().increaseReadNum(DogUtil.sharedAccount().getUserId(), messageId, "2")
                        .setRetrofitShowMessage(this).start(resp -> redTag = true);
            }
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerList() {
        // The header holder is kept in a field because the load callbacks and the comment-bar
        // listeners write to it directly; it is made now, before the list is first laid out.
        chatListAdapter = new MessageChatListAdapter(messageId) {
            // Returns the holder built in initRecyclerList instead of inflating a new header, so
            // the views filled by the place methods are the ones the list shows.
            @Nullable
            @Override
            public BaseViewHolder<CommentVO> onCreateHeadViewHolder(ViewGroup parent) {
                return headViewHolder;
            }
        };
        chatListAdapter.setRecyclerView(rlvChat);
        headViewHolder = getHeadViewHolder(rlvChat);
        rlvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Counts as read when the last fully visible position is the adapter's last item
                // while scrolling down; for example, with 12 items, position 11 fully shown and dy
                // 5 fires redNum. It also cancels the timed request.
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                if ((lastCompletelyVisibleItemPosition == (itemCount - 1)) && dy > 0) {
                    redNum();
                    rlvChat.removeCallbacks(redRunnable);
                }
            }
        });
        chatListAdapter.setOnAdapterEventClickListener(new VideoChatListAdapter.OnAdapterEventClickListener() {
            @Override
            public void onBlueNameClick(int childCommentId) {
                PersonalFragment.skip(context, childCommentId);
            }

            @Override
            public void onChildChatClick(int commentId, int replyId, String nickname) {
            }

            // Hands the comment and reply ids with the nickname to the comment bar, which opens
            // its input as a reply.
            @Override
            public void onChatReply(int commentId, int replyId, String nickname) {
                dogCommentBar.reply(commentId, replyId, nickname);
            }
        });
        // The adapter reads the like and collect state and the initial counts from the comment
        // bar, so it sees whatever loadMessage or the event handlers last set there.
        chatListAdapter.setOnGetAgreeStarStatue(new VideoChatListAdapter.OnGetAgreeStarStatue() {
            @Override
            public boolean getAgree() {
                return dogCommentBar.isAgree();
            }

            @Override
            public boolean getStar() {
                return dogCommentBar.isStar();
            }

            @Override
            public int getAgreeCount() {
                return dogCommentBar.getInitAgreeCount();
            }

            @Override
            public int getStarCount() {
                return dogCommentBar.getInitStarCount();
            }
        });
    }

    /**
     * 创建headView
     */
    public HeadViewHolder getHeadViewHolder(ViewGroup parent) {
        return new HeadViewHolder(parent);
    }

    /**
     * 评论
     */
    private void initCommentBox() {
        // Sits outside the try, so the host activity must be a DogBaseActivity or this cast
        // throws.
        dogCommentBar.initRequest((DogBaseActivity) getActivity());
        // If anything in this block throws, the header like and collect views stay without
        // listeners, but the comment-result handler below is still installed.
        try {
            AbstractCommentFactory commentFactory = dataResourceFactory.commentFactory();
            dogCommentBar.initComment(commentFactory); // 设置评论模块
            // The tracking event fires only on the community page, and only when the callback
            // reports true.
            dogCommentBar.setAgreeSuccessCallback(aBoolean -> {
                if (pageType == CommunityActivity.Community_PAGE && aBoolean) {
                    BuriedPoint.CLICK_COMMUNITY_AGREE.star();
                }
            });
            dogCommentBar.setStarSuccessCallback(aBoolean -> {
                if (pageType == CommunityActivity.Community_PAGE && aBoolean) {
                    BuriedPoint.CLICK_COMMUNITY_COLLECTION.star();
                }
            });
            dogCommentBar.setOnCommentClickListener(new DogBaseCommentBar.OnCommentClickListener() {
                @Override
                public boolean onCommentClick() {
                    try {
                        if ((chatListAdapter.getItemCount() - 2) <= 0) {
                            dogCommentBar.comment();
                        } else {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) rlvChat.getLayoutManager();
                            if (layoutManager != null) {
                                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                                //用一个常量记录 listview 的第二个 item 头位置
                                int secondHead = 1;
                                // 如果当前显示0/1两，那么输入框悬浮的时候直接弹出键盘
                                // 如果底部都没出现当前页面的最后一条item，则滚动
                                if (firstVisibleItemPosition != secondHead && (firstVisibleItemPosition != 0 || lastVisibleItemPosition != chatListAdapter.getItemCount() - 1)) {
                                    TopLinearSmoothScroller scroller = new TopLinearSmoothScroller(getContext());
                                    scroller.setTargetPosition(secondHead);
                                    layoutManager.startSmoothScroll(scroller);
                                } else {
                                    dogCommentBar.comment();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
            // Chooses between agree and cancel from the post's status at click time, which is "1"
            // when already liked. Icon, count and status change only after the server reports
            // success, and a null count is taken as 0, so a count of 3 becomes 4 on like and 2 on
            // cancel. A post must have been loaded first.
            View.OnClickListener agreeClickListener = v -> {
                if ("1".equals(message.getAgreeStatus())) {
                    commentFactory.agreeCancel(success -> {
                        if (success) {
                            headViewHolder.ivLike.setImageResource(R.mipmap.ic_attention_unlike);
                            message.setAgreeCount((message.getAgreeCount() == null ? 0 : message.getAgreeCount()) - 1);
                            headViewHolder.tvLikeCount.setText(String.valueOf(message.getAgreeCount()));
                            message.setAgreeStatus("0");
                        }
                    });
                } else {
                    commentFactory.agree(success -> {
                        if (success) {
                            headViewHolder.ivLike.setImageResource(R.mipmap.ic_attention_like);
                            message.setAgreeCount((message.getAgreeCount() == null ? 0 : message.getAgreeCount()) + 1);
                            headViewHolder.tvLikeCount.setText(String.valueOf(message.getAgreeCount()));
                            message.setAgreeStatus("1");
                        }
                    });
                }
            };
            // The icon and the count share one listener, so tapping either one toggles the like.
            headViewHolder.ivLike.setOnClickListener(agreeClickListener);
            headViewHolder.tvLikeCount.setOnClickListener(agreeClickListener);
            // Same flow as the like toggle, but on the collection status and count with the
            // collect icons.
            View.OnClickListener starClickListener = v -> {
                if ("1".equals(message.getCollectionsStatus())) {
                    commentFactory.starCancel(success -> {
                        if (success) {
                            headViewHolder.ivCollect.setImageResource(R.mipmap.ic_normal_collect);
                            message.setCollectionsCount((message.getCollectionsCount() == null ? 0 : message.getCollectionsCount()) - 1);
                            headViewHolder.tvCollectCount.setText(String.valueOf(message.getCollectionsCount()));
                            message.setCollectionsStatus("0");
                        }
                    });
                } else {
                    commentFactory.star(success -> {
                        if (success) {
                            headViewHolder.ivCollect.setImageResource(R.mipmap.ic_selecter_collect);
                            message.setCollectionsCount((message.getCollectionsCount() == null ? 0 : message.getCollectionsCount()) + 1);
                            headViewHolder.tvCollectCount.setText(String.valueOf(message.getCollectionsCount()));
                            message.setCollectionsStatus("1");
                        }
                    });
                }
            };
            headViewHolder.ivCollect.setOnClickListener(starClickListener);
            headViewHolder.tvCollectCount.setOnClickListener(starClickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a comment is posted, the first page is reloaded so the new comment and the updated
        // totals appear.
        dogCommentBar.setCommentResult(aBoolean -> {
            if (aBoolean) {
                pageIndex = 1;
                loadChats();
            }
        });
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // The page index is reset before loadChats runs, so the comment reload asks for page 1;
        // the post reload runs in parallel.
        pageIndex = 1;
        loadMessage();
        loadChats();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // The index is raised before the request. loadChats rolls it back if the request fails or
        // is cancelled.
        pageIndex += 1;
        loadChats();
    }

    @Override
    public void onDestroy() {
        // Sends the reading interval, from startTime to now, as a fire-and-forget request with no
        // callback. Page type 1 uses the circle endpoint and every other type uses the other
        // endpoint.
        super.onDestroy();
        //圈子
        if (pageType == 1) {
            //个人账户ID，圈子ID,开始时间，结束时间
            DogUtil.httpUser().saveReadTimeCircle(DogUtil.sharedAccount().getUserId(), messageId, startTime, TimeUtil.getNowDatetime()).start();
        } else {
            //个人账户ID，圈子ID,开始时间，结束时间
            DogUtil.httpUser().saveReadTimeTry(DogUtil.sharedAccount().getUserId(), messageId, startTime, TimeUtil.getNowDatetime()).start();
        }
    }

    /**
     * 加载帖子详情
     */
    private void loadMessage() {
        try {
            // The post is stored first so the click handlers read the new data. Null counts are
            // passed to the comment bar as 0 and the header icons count as set only for status
            // "1".
            dataResourceFactory.loadMessage(this, message -> {
                this.message = message;
                placeUserMessage(message); //更新/设置 用户消息信息
                placeMessage(message); //设置消息
                placeMedia(message); // 设置视频或图片
                placeMoreButton(message); // ...的按钮功能，作用到headViewHolder.ivMore和ivMore1上
                placeOther(message);
                dogCommentBar.setInitAgree("1".equals(message.getAgreeStatus()), message.getAgreeCount() == null ? 0 : message.getAgreeCount());
                dogCommentBar.setInitStar("1".equals(message.getCollectionsStatus()), message.getCollectionsCount() == null ? 0 : message.getCollectionsCount());
                headViewHolder.ivLike.setImageResource("1".equals(message.getAgreeStatus()) ? R.mipmap.ic_attention_like : R.mipmap.ic_attention_unlike);
                headViewHolder.ivCollect.setImageResource("1".equals(message.getCollectionsStatus()) ? R.mipmap.ic_selecter_collect : R.mipmap.ic_normal_collect);
                headViewHolder.tvLikeCount.setText(String.valueOf(message.getAgreeCount()));
                headViewHolder.tvCollectCount.setText(String.valueOf(message.getCollectionsCount()));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The most recently loaded post, which is null until the first load callback. The like,
     * collect and more-menu handlers read it at click time.
     */
    protected Message message;

    /**
     * 设置用户头像、用户昵称、关注按钮
     * 包括点击头像事件
     */
    private void placeUserMessage(Message message) {
        //设置 用户头像
        DogUtil.image(this).load(message.getHeadImg()).setSize36HeadImg().circleCrop().into(ivHead);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText(message.getNickName());
        // 设置关注按钮
        message.getAttentionState().setAttentionButton(context, tvAttention,
                new AttentionUserDataResource(message.getUserId()).setAttentionCallback(aBoolean -> {
                    // Attention tracking fires only on the community page and only when the
                    // callback reports true.
                    if (pageType == CommunityActivity.Community_PAGE && aBoolean) {
                        BuriedPoint.CLICK_COMMUNITY_ATTENTION.star();
                    }
                }));
        // 设置 点击用户头像事件
        ivHead.setOnClickListener(view -> PersonalFragment.skip(context, message.getUserId()));
    }

    /**
     * 设置消息
     * 识别结果信息（图片、结果），消息内容，地址，标签，
     * 右上角分享，消息发送时间，收藏点赞状态
     */
    private void placeMessage(Message message) {
        //识别结果信息
        if (!TextUtils.isEmpty(message.getIdentificationResult())) {
            // The identification block is shown only for a non-empty result. The first-time marker
            // is kept per user under a key built from the user id and a fixed suffix; its default
            // is true, so the marker shows on the first such post and the flag is then stored as
            // false.
            headViewHolder.clIdent.setVisibility(View.VISIBLE);
            headViewHolder.tvIdentResult.setText(message.getIdentificationResult());
            DogUtil.image(headViewHolder.ivIdent).load(message.getIdentificationImg()).into(headViewHolder.ivIdent);
            if (SPUtils.getBoolean(_context, String.format(Locale.CHINA, "%d圈子", DogUtil.sharedAccount().getUserId()), true)) {
                headViewHolder.ivFirstIdent.setVisibility(View.VISIBLE);
                SPUtils.putBoolean(_context, String.format(Locale.CHINA, "%d圈子", DogUtil.sharedAccount().getUserId()), false);
            }
        }
        // 消息内容
        String content = message.getMessageInfo();
        if (content != null) {
            // Each single space is doubled and the ends are trimmed, so " a b " becomes "a  b".
            content = content.replace(" ", "  ").trim();
            headViewHolder.tvContent.setVisibility(View.VISIBLE);
            try {
                SpannableStringUtil spanUtil = new SpannableStringUtil(content);
                List<Userinfo> userinfoList = message.getAtusers();
                List<SpannableStringUtil.AtUserSpan> atUserSpanList = new ArrayList<>();
                // Spans are built only when the at-user list is non-null, and each span opens that
                // user's profile. LinkMovementMethod is needed for the clickable spans to receive
                // taps.
                if (userinfoList != null) {
                    for (Userinfo userinfo : userinfoList) {
                        SpannableStringUtil.AtUserSpan atUserSpan = new SpannableStringUtil.AtUserSpan();
                        atUserSpan.setNickname(userinfo.getNickname());
                        atUserSpan.setUserId(userinfo.getUserId());
                        atUserSpan.setObject(userinfo);
                        atUserSpan.setListener((view, userId, nickname, o) -> PersonalFragment.skip(context, userId));
                        atUserSpanList.add(atUserSpan);
                    }
                    spanUtil.searchAtUser(atUserSpanList);
                    headViewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                }
                headViewHolder.tvContent.setText(spanUtil, TextView.BufferType.SPANNABLE);
            } catch (Exception e) {
                // On failure the content and the error are logged; the text view stays visible
                // with whatever text it held before.
                L.e("welcome_4 " + messageId + " 内容显示错误！内容为：" + content);
                L.e("welcome_4 " + messageId + " 内容显示错误！异常为：" + e.getMessage());
                e.printStackTrace();
            }
        } else {
            headViewHolder.tvContent.setVisibility(View.GONE);
        }
        String location = message.getAddress();
        // A non-null address goes to both location views, and a null one hides both.
        if (location != null) {
            headViewHolder.tvLocation.setText(location);
            headViewHolder.tvLocation1.setText(location);
        } else {
            headViewHolder.tvLocation.setVisibility(View.GONE);
            headViewHolder.tvLocation1.setVisibility(View.GONE);
        }
        String label = message.getLabel();
        if (!TextUtils.isEmpty(label)) {
            headViewHolder.tvLabel.setText(String.format("# %s", label));
            headViewHolder.tvLabel.setVisibility(View.VISIBLE);
            Integer labelId = message.getLabelId();
            if (labelId != null) {
                headViewHolder.tvLabel.setOnClickListener(v -> TopicListActivity.skip(context, labelId, message.getLabel()));
            }
            String labelKvStr = message.getMessageLabelKvStr();
            // 1为特殊标签
            if ("1".equals(message.getLabelType()) && !TextUtils.isEmpty(labelKvStr)) {
                String labelName = label + "：";
                SpannableString spannableString = new SpannableString(labelName + labelKvStr);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#1b82d2"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                    }
                };
                spannableString.setSpan(clickableSpan, 0, labelName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                headViewHolder.tvSpecialLabelMessage.setText(spannableString);
                headViewHolder.tvSpecialLabelMessage.setVisibility(View.VISIBLE);
            }
        } else {
            headViewHolder.tvLabel.setVisibility(View.GONE);
        }
        // The share listener is rebuilt on every load, so it captures the current post.
        onShare(message);
        tvTime.setText(message.getCreateTime());
        String agreeStatus = message.getAgreeStatus(); // 点赞状态
        String collectionsStatus = message.getCollectionsStatus(); // 收藏状态
        // Here a status counts as set when it is non-null and not "0", so "2" is set for the
        // comment bar, while the header icons test for exactly "1".
        boolean star = collectionsStatus != null && !"0".equals(collectionsStatus);
        boolean agree = agreeStatus != null && !"0".equals(agreeStatus);
        dogCommentBar.setStar(star);
        dogCommentBar.setAgree(agree);
    }

    /**
     * 右上角分享
     * 作用在ivShare上
     */
    final void onShare(Message message) {
        // The share image is the first file's URL for image posts and its cover URL for video
        // posts; any other type, or an empty file list, gives an empty string. The final copy lets
        // the lambda capture it.
        List<File> fileList = message.getFiles();
        String img;
        switch (message.getType()) {
            case Image:
                img = Objects.isNotEmpty(fileList) ? fileList.get(0).getFileUrl() : null;
                break;
            case Video:
                img = Objects.isNotEmpty(fileList) ? fileList.get(0).getCoverUrl() : null;
                break;
            default:
                img = null;
        }
        if (img == null) {
            img = "";
        }
        String finalImg = img;
        ivShare.setOnClickListener(view -> shareUrl(finalImg, message));
    }

    /**
     * 分享帖子
     */
    protected void shareUrl(String img, Message message) {
        // Writes this fragment's messageId into the post before handing the post to the share
        // product.
        EventBaseUtil.eventBase("社区详情分享", "");
        message.setMessageId(messageId);
        ShareFactory.createProduct(6).setShareDate(message, context);
    }

    /**
     * 生成底部举报和删除的按钮
     */
    protected void placeMoreButton(Message message) {
        // The id is read when the menu is clicked. The delete action removes the post, posts a
        // CircleDeleteEventBean carrying the id so other subscribers can react, and closes the
        // host activity.
        this.messageUserId = message.getUserId();
        View.OnClickListener clickListener = view -> {
            if (messageUserId != null) {
                ReportPopupWindow.Builder builder = new ReportPopupWindow
                        .Builder(getContext(), messageUserId, messageId, pageType);
                ReportPopupWindow popupWindow = builder.build().setReportMessage();
                popupWindow.showDeleteButton(messageId, new ReportPopupWindow.OnMyFunctionListener() {
                    @Override
                    public void onDelete() {//删除圈子
                        DogUtil.httpUser().messageDelete(messageId, DogUtil.sharedAccount().getUserId())
                                .addOnErrorListener(e -> DogUtil.showDefaultToast("删除失败"))
                                .start(resp -> {
                                    DogUtil.showDefaultToast("删除成功");
                                    EventBus.getDefault().post(new CircleDeleteEventBean(messageId));
                                    getActivity().finish();
                                });
                    }

                    @Override
                    public void share() {
                        onShare(message);
                    }
                }).showAtLocation(dogToolbar, Gravity.BOTTOM, 0, 0);
            }
        };
        headViewHolder.ivMore.setOnClickListener(clickListener);
        headViewHolder.ivMore1.setOnClickListener(clickListener);
    }


    /**
     * 设置视频或图片
     */
    private void placeMedia(Message message) {
        // Both media containers are hidden first, so reloading a post whose type has changed
        // cannot leave the other container visible.
        headViewHolder.clVideo.setVisibility(View.GONE);
        headViewHolder.clPictures.setVisibility(View.GONE);
        switch (message.getType()) {
            case Video:
                List<File> fileList = message.getFiles();
                if (Objects.isNotEmpty(fileList)) {
                    headViewHolder.clVideo.setVisibility(View.VISIBLE);
                    // Only the first file is used: its URL is the video source, the source of the
                    // duration, and the source of the cover image.
                    headViewHolder.niceVideoPlayer.setPlayerType(222);
                    headViewHolder.niceVideoPlayer.setUp(fileList.get(0).getFileUrl(), null);
                    TxVideoPlayerController controller = new TxVideoPlayerController(context);
                    controller.setLenght(UIUtil.getVideoDuration(fileList.get(0).getFileUrl()));
                    DogUtil.image(this).load(fileList.get(0).getFileUrl()).setVideoCoverImg().into(controller.imageView());
                    controller.setStarToFullScreen(); // 添加全屏按钮
                    headViewHolder.niceVideoPlayer.setController(controller);
                } else {
                    if (APP.isDebug()) {
                        DogUtil.showDefaultToast("调试：没有视频数据！fileList empty");
                    }
                }
                break;
            case Image:
                fileList = message.getFiles();
                if (Objects.isNotEmpty(fileList)) {// 图片处理
                    // The pager shows every file with the indicator. A tap, ignored when
                    // ClickTracker reports a double click, opens ShowPictureActivity with all file
                    // URLs and the pager's current index.
                    headViewHolder.clPictures.setVisibility(View.VISIBLE);
                    PageBean pageBean = new PageBean.Builder<>()
                            .setDataObjects(message.getFiles())
                            .setIndicator(headViewHolder.bottomScaleLayout)
                            .builder();
                    headViewHolder.dogViewPager.setPageNoListener(pageBean, R.layout.v2_message_vp_picture, (PageHelperListener<File>) (view, data) -> {
                        ImageView imageView = view.findViewById(R.id.imageView);
                        DogUtil.image(this).load(data.getFileUrl()).centerCrop().into(imageView);
                        // 设置图片点击事件
                        imageView.setOnClickListener(view1 -> {
                            if (ClickTracker.isDoubleClick()) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), ShowPictureActivity.class);
                            intent.putStringArrayListExtra("imagelist", (ArrayList<String>) DogUtil.list().mapChild(message.getFiles(), File::getFileUrl));
                            intent.putExtra("position", headViewHolder.dogViewPager.getCurrentItem());
                            startActivity(intent);
                        });
                    });
                    // 指示器为GONE时改为INVISIBLE，保留其占位
                    if (headViewHolder.bottomScaleLayout.getVisibility() == View.GONE) {
                        headViewHolder.bottomScaleLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (APP.isDebug()) {
                        DogUtil.showDefaultToast("调试：没有图片数据！fileList empty");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 加载评论
     */
    private void loadChats() {
        // 停止未完成的任务
        if (disposableCommentGet != null && !disposableCommentGet.isDisposed()) {
            if (pageIndex > 1) {
                pageIndex -= 1;
            }
            disposableCommentGet.dispose();
        }
        try {
            disposableCommentGet = dataResourceFactory.loadComment(pageIndex)
                    .setRetrofitShowMessage(this)
                    .addOnErrorListener(e -> {
                        // Failure of page 3 returns the index to 2, so the next load-more retries
                        // page 3.
                        if (pageIndex > 1) {
                            pageIndex -= 1;
                        }
                    })
                    .addOnRetrofitResponseListener(resp -> {
                        // The records go to the adapter together with the index of the page they
                        // belong to. The total count goes to both the adapter and the comment bar,
                        // and finishRefresh ends the refresh or load-more indicator.
                        Page<CommentVO> page = resp.getData();
                        List<CommentVO> list = page.getRecords();
                        chatListAdapter.clearList(list, pageIndex);
                        chatListAdapter.setCommentCount(page.getTotal());
                        dogCommentBar.setCommentCount(page.getTotal());
                        finishRefresh();
                    }).getObservable().subscribe(response -> {
                    }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread and ignores events for other posts; only the comment bar's state
     * changes, not the header icons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAgree(CircleCommentFactory.CircleAgreeEventBean bean) {
        if (bean.messageId == messageId) {
            dogCommentBar.setAgree(bean.agree);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStar(CircleCommentFactory.CircleStarEventBean bean) {
        if (bean.messageId == messageId) {
            dogCommentBar.setStar(bean.star);
        }
    }

    /**
     * Hook for subclasses. It is called after the other place methods in the load callback and
     * does nothing by default.
     */
    protected void placeOther(Message message) {
    }

    /**
     * Hosts the fragment. It builds the arguments from intent extras and an optional launch URI,
     * and passes back presses to the fragment first.
     */
    public static class Activity extends FrameLayoutActivity {
        private MessageDetailFragment fragment;

        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            Bundle bundle = intent.getExtras();
            Uri uri = intent.getData();
            // A messageId query parameter adds to or overrides the extras, and Integer.parseInt
            // throws on non-numeric text. A fresh bundle has no "type", so onCreate then reads
            // pageType as 0.
            if (uri != null) {
                String messageId = uri.getQueryParameter("messageId");
                if (!TextUtils.isEmpty(messageId)) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putInt("messageId", Integer.parseInt(messageId));
                }
            }
            fragment = newInitialize(bundle);
            return fragment;
        }

        @Override
        public void onBackPressed() {
            // The default back handling runs only when there is no fragment or the fragment did
            // not consume the press.
            if (fragment == null || !fragment.onFragmentBack()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * 头view的holder
     */

    protected class HeadViewHolder extends BaseViewHolder<CommentVO> {

        @BindView(R.id.nice_video_player)
        NiceVideoPlayer niceVideoPlayer;

        @BindView(R.id.clVideo)
        ConstraintLayout clVideo;

        @BindView(R.id.dogViewPager)
        BannerViewPager dogViewPager;

        @BindView(R.id.bottomScaleLayout)
        ZoomIndicator bottomScaleLayout;

        @BindView(R.id.clPictures)
        ConstraintLayout clPictures;

        @BindView(R.id.iv_ident)
        ImageView ivIdent;

        @BindView(R.id.tv_ident)
        TextView tvIdent;

        @BindView(R.id.tv_ident_result)
        TextView tvIdentResult;

        @BindView(R.id.cl_ident)
        ConstraintLayout clIdent;

        @BindView(R.id.iv_first_ident)
        ImageView ivFirstIdent;

        @BindView(R.id.cl_star)
        ConstraintLayout clStar;

        @BindView(R.id.rat_comment)
        RatingBar ratComment;

        @BindView(R.id.ivSpuCover)
        RoundedImageView ivSpuCover;

        @BindView(R.id.tvSpuName)
        TextView tvSpuName;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.tv_price_symbol)
        TextView tvPriceSymbol;

        @BindView(R.id.tvOldPrice)
        TextView tvOldPrice;

        @BindView(R.id.tv_SpuDetail)
        TextView tvSpuDetail;

        @BindView(R.id.clSpuDetail)
        ConstraintLayout clSpuDetail;

        @BindView(R.id.tvContentTitle)
        TextView tvContentTitle;

        @BindView(R.id.tvContent)
        TextView tvContent;

        @BindView(R.id.tvLocation)
        TextView tvLocation;

        @BindView(R.id.tvLabel)
        TextView tvLabel;

        @BindView(R.id.ivMore)
        DogImageView ivMore;

        @BindView(R.id.ivMore1)
        DogImageView ivMore1;

        @BindView(R.id.tvSpecialLabelMessage)
        TextView tvSpecialLabelMessage;

        @BindView(R.id.group_normal)
        Group groupNormal;

        @BindView(R.id.tvLocation1)
        TextView tvLocation1;

        @BindView(R.id.iv_like)
        ImageView ivLike;

        @BindView(R.id.tv_like_count)
        TextView tvLikeCount;

        @BindView(R.id.iv_collect)
        ImageView ivCollect;

        @BindView(R.id.tv_collect_count)
        TextView tvCollectCount;

        @BindView(R.id.group_version)
        Group groupVersion;

        public HeadViewHolder(ViewGroup parent) {
            super(parent, R.layout.v2_message_vh_detail_item);
            ButterKnife.bind(this, itemView);
            // setFlags replaces all paint flags with strike-through plus anti-aliasing, which
            // draws the old price struck out.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // These sections start hidden, and the fragment's place methods show them once post
            // data arrives.
            tvContent.setVisibility(View.GONE);
            clVideo.setVisibility(View.GONE);
            clPictures.setVisibility(View.GONE);
            tvLocation.setVisibility(View.GONE);
            tvLabel.setVisibility(View.GONE);
            clSpuDetail.setVisibility(View.GONE);
            tvContentTitle.setVisibility(View.GONE);
        }

        /**
         * Does nothing: the header is filled by the fragment's place methods, not by adapter
         * binding.
         */
        @Override
        public void setMessage(CommentVO commentVO, int position) throws Exception {
        }

        @OnClick(R.id.tv_ident)
        public void onViewClicked() {
            // Opens the launch screen with a circle config built from the fragment's context.
            LaunchFragment.skip(MessageDetailFragment.this, new CircleLaunchConfig(MessageDetailFragment.this._context));
        }
    }


    /**
     * Supplies the data for one post. loadMessage delivers the post through a callback, and
     * loadComment returns the request for a 1-based page, which loadChats starts by subscribing.
     * commentFactory provides the agree and collect actions and the comment module used by the
     * comment bar.
     */
    public interface DataResourceFactory {

        void loadMessage(MessageDetailFragment fragment, CallbackListener<Message> callbackListener);

        Observable<DogResp<Page<CommentVO>>> loadComment(int pageIndex);

        AbstractCommentFactory commentFactory();

    }
}
