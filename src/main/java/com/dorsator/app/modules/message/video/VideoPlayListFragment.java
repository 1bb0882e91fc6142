/*
 * Shows a vertically paged, auto-playing video feed with a swipe-over author profile, a comment
 * panel and like/collect counters, loading its videos page by page through a pluggable
 * DataResource. A ViewPager holds two prebuilt views: page 0 is the video RecyclerView, and page 1
 * is a container whose child fragment is swapped to the current video author's profile. When the
 * layout manager reports a selected page, that holder is bound, its player starts, the shared
 * comment panel is re-pointed at the video and, near the end of the list, the next page is
 * requested. The page leaving the screen releases the shared player. Each loaded page passes
 * through placeVideoList, which seeds the like-count and follow caches before handing the items to
 * the adapter. Two host activities build the fragment with a circle or tribe data resource from
 * the intent extras that the static skip helpers put there.
 */
package com.dorsator.app.modules.message.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.http.webbean.MessageVideoVO;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.by.aidog.baselibrary.shared.circle.Cnt;
import com.by.aidog.baselibrary.shared.circle.MessageCnt;
import com.by.aidog.baselibrary.shared.circle.MessageCntCache;
import com.by.aidog.baselibrary.shared.circle.Relation;
import com.by.aidog.baselibrary.shared.circle.Relations;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.by.aidog.baselibrary.widget.comment.factory.AbstractCommentFactory;
import com.by.aidog.baselibrary.widget.comment.factory.CircleCommentFactory;
import com.by.aidog.common.MainApplication;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.widget.DogCommentBar;
import com.by.aidog.widget.VideoCommentListView;
import com.by.aidog.widget.share.NewShareMessage;
import com.by.aidog.widget.share.ShareFactory;
import com.lanvidor.library.L;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.home.fragment.CommunityActivity;
import com.dorsator.app.modules.message.MessageDetailFragment;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.widget.AttentionUserDataResource;
import com.jaeger.library.StatusBarUtil;
import com.xiao.nicevideoplayer.DouYinVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayListFragment extends DogBaseFragment {

    private RecyclerView rlvVideoList;
    private VideoListAdapter videoListAdapter;
    private ViewPager viewPager;
    private VideoCommentListView videoCommentListView;
    private View listView;
    private FrameLayout container;
    /**
     * Subscription of the current page load. onRefreshLoadMore treats a subscription that is not
     * yet disposed as a load still in flight and refuses to start another.
     */
    private Disposable disposable;
    /**
     * Decides where videos, comments, sharing, label navigation and view counting come from. It is
     * fixed at construction, so every load and callback in this fragment goes through the same
     * source.
     */
    private final DataResource dataResource;
    /**
     * Origin marker read from the C.IKey.TYPE argument. It is 0 when absent, and is compared with
     * CommunityActivity.Community_PAGE to decide whether analytics events fire.
     */
    private int fromPage;
    /**
     * Like state per messageId reported by agree events. setDogCommentBar uses it to override
     * stale server state, and it is cleared whenever page 1 is loaded again.
     */
    private final Map<Integer, Boolean> agreeStatCache = new HashMap<>();

    /**
     * One-based page number of the last requested page. Load-more increments it first, and
     * onLoadError rolls it back, so it always names the page currently shown or being fetched.
     */
    private int pageIndex = 1;
    private Integer messageId;
    private boolean first = true;

    /**
     * The no-argument constructor falls back to a circle source with messageId 0. Because 0 is not
     * null, the first page-1 load still goes through the message-anchored request, with id 0.
     */
    public VideoPlayListFragment() {

        dataResource = new CircleVideoDataResource(DogUtil.sharedAccount().getUserId(), 0);
    }

    /**
     * A fragment that the system re-creates is built through the no-argument constructor, so a
     * resource passed here applies only to instances created in code, as the host activities do.
     */
    public VideoPlayListFragment(DataResource dataResource) {
        this.dataResource = dataResource;
    }

    /**
     * Starts the circle host activity. When messageId is null the key is left out, and
     * Bundle.getInt then reads 0 both in onCreate and in Activity.defaultFragment.
     */
    public static void skip(Context context, Integer messageId) {
        Intent intent = new Intent(context, Activity.class);

        Bundle bundle = new Bundle();

        if (messageId != null) {
            bundle.putInt("messageId", messageId);
        }

        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * Same as the two-argument skip, but also records the origin page. A fromPage of 0 is not
     * written, which is equivalent because a missing key reads back as 0.
     */
    public static void skip(Context context, Integer messageId, int fromPage) {
        Intent intent = new Intent(context, Activity.class);

        Bundle bundle = new Bundle();

        if (messageId != null) {
            bundle.putInt("messageId", messageId);
        }

        if (fromPage != 0) {
            bundle.putInt(C.IKey.TYPE, fromPage);
        }

        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * Starts the tribe host, which reads both ids from these extras to build a
     * TribeVideoDataResource anchored on tribeMessageId.
     */
    public static void skipForTribe(Context context, int tribeId, int tribeMessageId) {

        Intent intent = new Intent(context, TribeActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("messageId", tribeMessageId);
        bundle.putInt("tribeId", tribeId);

        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave messageId null and fromPage 0. Present arguments without the
        // keys give 0 for both, because getInt defaults to 0.
        if (getArguments() != null) {
            messageId = getArguments().getInt("messageId");

            fromPage = getArguments().getInt(C.IKey.TYPE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v2_fragment_message_video_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // The comment panel starts hidden and only appears through the comment buttons in a
        // holder. Its request callback and origin page come from this fragment's data resource and
        // arguments.
        videoCommentListView = rootView.findViewById(R.id.videoCommentListView);
        videoCommentListView.setVisibility(View.GONE);
        videoCommentListView.setCommentRequestCallback(dataResource.commentRequestCallback());
        videoCommentListView.setFromPage(fromPage);
        // The list view and the profile container are built once per fragment instance and kept in
        // fields, so a rebuilt fragment view reuses them instead of inflating new ones.
        if (listView == null) {
            listView = createVideoPlayList();
        }
        if (container == null) {
            container = createPersonalContainer();
        }

        // The pager is wired only once. Its adapter serves exactly the two prebuilt views, in the
        // order list then profile, so position 0 always means the video list.
        if (viewPager == null) {
            viewPager = rootView.findViewById(R.id.viewPager);
            Adapter adapter = new Adapter(Arrays.asList(listView, container));
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Remembered so that onResume only resumes playback when the video list page
                    // is the one showing.
                    viewPagerIndex = position;
                    // Back on the list page, the current shared player is restarted and the status
                    // bar is made translucent with dark mode. This mirrors the profile branch,
                    // which paints a white bar and pauses the player.
                    if (position == 0) {

                        if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() != null) {
                            NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().restart();
                        }

                        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), DogUtil.getColor(R.color.translucent), null);
                        StatusBarUtil.setDarkMode(Objects.requireNonNull(getActivity()));
                    } else {

                        StatusBarUtil.setColor(getActivity(), DogUtil.getColor(R.color.white), DogUtil.getColor(R.color.translucent));
                        StatusBarUtil.setLightMode(Objects.requireNonNull(getActivity()));
                        if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() != null) {
                            NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().pause();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        if (videoCommentListView != null) {
            // Closing the panel only hides it. The panel keeps its state until startPlayVideo
            // re-points it at another video.
            videoCommentListView.setCloseListener(v -> {

                videoCommentListView.setVisibility(View.GONE);
            });
        }
    }

    private int viewPagerIndex = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is requested once the activity exists. Errors here are only printed,
        // unlike onLoadError, and completion ends the refresh indicator through finishRefresh.
        disposable = dataResource
                .loadVideoList(pageIndex)
                .subscribe(this::placeVideoList, Throwable::printStackTrace, this::finishRefresh);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pausing instead of releasing keeps the player ready, so onResume can restart the same
        // video.
        NiceVideoPlayer videoPlayer = NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer();

        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending page load so its results do not reach the adapter after destruction.
        // The shared player is then released, because it outlives this fragment.
        if (disposable != null) {
            disposable.dispose();
        }
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the list page is in front. An idle player, one never started, is
        // started; any other state is restarted. A profile page in front keeps the player paused.
        if (viewPagerIndex == 0) {
            getNowShowVH(holder -> {
                if (holder.videoView.isIdle()) {
                    holder.videoView.start();
                } else {
                    holder.videoView.restart();
                }
            });
        }
    }

    private View createVideoPlayList() {

        // Inflated without a parent because the pager Adapter adds this view to its container
        // itself.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.v2_vp_message_video_full_list, null, false);
        rlvVideoList = view.findViewById(R.id.recyclerView);
        DogRefreshLayout refreshLayout = view.findViewById(R.id.refresh);
        setRefreshLayout(refreshLayout);
        videoListAdapter = new VideoListAdapter(null);
        // The custom layout manager pages one video at a time and reports each selected and
        // released position to the listener below. That listener is what drives playback, rather
        // than scroll offsets.
        VideoLayoutManager layoutManager = new VideoLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        rlvVideoList.setLayoutManager(layoutManager);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Each newly selected page binds its holder and starts playing, and may trigger
                // the next page load.
                startPlayVideo(position);

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

                // The page scrolled away stops playing, but only if it owns the shared player.
                stopPlayVideo(position);
            }
        });
        rlvVideoList.setAdapter(videoListAdapter);
        return view;
    }

    private void startPlayVideo(int position) {
        // Before the first page arrives the adapter was created with null data, so selection
        // events are ignored.
        if (videoListAdapter.getData() == null) {
            return;
        }
        MessageVideoVO bean = videoListAdapter.getData().get(position);

        // The holder is looked up by bean instead of by position. A holder that is not currently
        // bound comes back null.
        VideoListAdapter.ViewHolder holder = (VideoListAdapter.ViewHolder) videoListAdapter.getShowViewHolder(bean);

        if (bean != null) {

            // The profile page always follows the selected video, so swiping right shows the
            // author of the video on screen.
            replacePersonal(bean.getUserId());

            dataResource.recordLookCount(bean.getMessageId(), DogUtil.sharedAccount().getUserId());

            // Playback starts only while the list page is in front. Binding again right before
            // start makes sure the player is set up for this bean even if the holder was reused.
            if (viewPager.getCurrentItem() == 0) {

                try {
                    holder.bindData(bean);

                    holder.videoView.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // The single shared comment panel is re-pointed at the selected video's comments,
            // using the factory supplied by the data resource for this messageId.
            videoCommentListView.resetMessageId(
                    this,
                    bean,
                    bean.getMessageId(),
                    dataResource.commentFactory(bean.getMessageId()));

            // Wires the panel's comment bar to this holder's like and collect widgets, so actions
            // in either place update the same bean.
            holder.setDogCommentBar(videoCommentListView.getDogCommentBar(), bean);

            // Prefetches when fewer than three items remain after the selected one. For example,
            // with 10 loaded items and position 8, 10 - 8 = 2 < 3, so page 2 is requested. At
            // position 7 the difference is 3 and no load starts.
            if (videoListAdapter.getData().size() - holder.getAdapterPosition() < 3) {

                onRefreshLoadMore();
            }
        }
    }

    private void stopPlayVideo(int position) {

        MessageVideoVO bean = videoListAdapter.getData().get(position);
        VideoListAdapter.ViewHolder holder = (VideoListAdapter.ViewHolder) videoListAdapter.getShowViewHolder(bean);
        if (holder != null) {
            // Only the holder whose player is the globally current one releases it. This keeps a
            // late release of an old page from stopping the video that is already playing.
            if (holder.videoView == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
            }
        }
    }

    private FrameLayout createPersonalContainer() {

        FrameLayout container = new FrameLayout(context);
        container.setBackgroundColor(DogUtil.getColor(R.color.white));
        // The fixed id is required, because replacePersonal targets the container by
        // container.getId() when it swaps the profile fragment.
        container.setId(R.id.v2_diy_message_video_container);
        container.setPadding(0, 0, 0, 0);
        return container;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // A refresh first releases playback and resets to page 1. It then disposes any in-flight
        // load, so an older page cannot land after the fresh list.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        pageIndex = 1;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = dataResource.loadVideoList(pageIndex)
                .subscribe(this::placeVideoList, this::onLoadError, this::finishRefresh);
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();

        // A subscription that is still active means a load is running, so the call returns without
        // advancing pageIndex. Repeated near-end selections therefore cannot skip pages.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        pageIndex++;

        disposable = dataResource.loadVideoList(pageIndex)
                .subscribe(this::placeVideoList, this::onLoadError, this::finishRefresh);
    }

    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        // Undoes the increment made by load-more, so the failed page is retried next time. For
        // example, a failure while loading page 3 sets pageIndex back to 2. Page 1 is never
        // decremented.
        if (pageIndex > 1) {
            pageIndex--;
        }
        finishRefresh();
    }

    /**
     * Calls the listener with the holder of the first attached list child, which is the video on
     * screen. It returns without calling when nothing is attached, when the child has no adapter
     * position yet (-1), or when no holder is bound for that bean.
     */
    public void getNowShowVH(CallbackListener<VideoListAdapter.ViewHolder> listener) {

        try {
            View itemView = rlvVideoList.getChildAt(0);

            if (itemView == null) {
                return;
            }

            int itemAdapterPosition = rlvVideoList.getChildAdapterPosition(itemView);

            if (itemAdapterPosition < 0) {
                return;
            }
            try {
                MessageVideoVO bean = videoListAdapter.getData().get(itemAdapterPosition);
                VideoListAdapter.ViewHolder holder = (VideoListAdapter.ViewHolder) videoListAdapter.getShowViewHolder(bean);

                if (holder == null) {
                    return;
                }

                listener.callback(holder);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void placeVideoList(List<MessageVideoVO> videoVOS) {

        // pageIndex is captured now because load-more or a refresh may change it before the posted
        // block runs. The captured value decides both replace-versus-append and the page-1 reset.
        final int page = pageIndex;
        Handler handler = new Handler(Looper.getMainLooper());

        // Posting to the main looper makes sure the caches, the adapter and the views are touched
        // on the UI thread, whatever thread the load emitted on.
        handler.post(() -> {

            // Before the items are shown, each one seeds two shared caches: its like count and
            // like state under its messageId, and its author's follow state.
            if (videoVOS != null) {
                Relations relations = Relations.getForSP();
                MessageCntCache messageCnt = MessageCntCache.forSP();
                for (MessageVideoVO videoVO : videoVOS) {

                    int messageId = videoVO.getMessageId();

                    String agreeStatus = videoVO.getAgreeStatus();

                    // Normalises the like flag. Null and "0" both become "0", and any other value,
                    // for example "2", becomes "1". The Cnt then gets liked = true exactly when
                    // the result is "1".
                    if (agreeStatus == null || agreeStatus.equals("0")) {
                        agreeStatus = "0";
                    } else {
                        agreeStatus = "1";
                    }

                    MessageCnt cnt = new MessageCnt(messageId, new Cnt(videoVO.getCntAgree(), !agreeStatus.equals("0")));

                    messageCnt.add(cnt);

                    relations.add(new Relation(videoVO.getUserId(), AttentionState.build(videoVO.getFollowStatus())));
                }
                // Both caches are written back once per batch instead of once per item.
                messageCnt.commit();
                relations.comment();
                videoListAdapter.addData(videoVOS, page);
                if (page == 1) {

                    // A fresh first page drops the like states collected from events, because the
                    // newly loaded data already carries them.
                    agreeStatCache.clear();
                }
                List<MessageVideoVO> videoList = videoListAdapter.getData();

                // Only a first page shown while the list is in front auto-starts its first video;
                // appended pages leave playback alone.
                if (videoList.size() > 0 && page == 1 && viewPager.getCurrentItem() == 0) {
                    try {
                        MessageVideoVO videoBean = videoList.get(0);
                        // This handler is created on the main thread inside the posted block. Its
                        // post runs on a later turn, after the newly added items have had a chance
                        // to be bound, and a still-missing holder simply means nothing starts.
                        Handler h = new Handler();
                        h.post(() -> {

                            VideoListAdapter.ViewHolder holder = (VideoListAdapter.ViewHolder) videoListAdapter.getShowViewHolder(videoBean);
                            if (holder != null) {
                                holder.videoView.start();
                            }
                        });
                        // Points the profile page at the first video's author even when the holder
                        // was not ready to play.
                        replacePersonal(videoBean.getUserId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    private void replacePersonal(int userId) {
        PersonalFragment fragment = PersonalFragment.newInitialize(userId);
        fragment.setInViewPager(true);
        // commitAllowingStateLoss lets the swap run from load callbacks and scroll events even
        // after the host has saved its state. Each call replaces the previous profile fragment in
        // the container.
        getChildFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
    }

    @Override
    public boolean onFragmentBack() {
        // Back first returns from the profile page to the list. Next it closes an open comment
        // panel. Only when neither applies does the default back handling run, and returning true
        // stops the host from finishing.
        int index = viewPager.getCurrentItem();
        try {

            if (index != 0) {
                viewPager.setCurrentItem(0);
                return true;
            }

            if (videoCommentListView.getVisibility() == View.VISIBLE) {
                videoCommentListView.setVisibility(View.GONE);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onFragmentBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agreeChange(CircleCommentFactory.CircleAgreeEventBean listListener) {

        agreeStatCache.put(listListener.messageId, listListener.agree);
    }

    /**
     * Adapter whose items are MessageVideoVO and whose holders are full video pages.
     * getShowViewHolder(bean) maps a bean back to the holder currently bound to it.
     */
    private class VideoListAdapter extends RecyclerAdapter<MessageVideoVO> {

        private final L logger = L.tag("视频列表");

        public VideoListAdapter(List<MessageVideoVO> dataList) {

            super(dataList);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        /**
         * Sets up a plain vertical list with two hooks. A holder being recycled gives up the
         * shared player if it holds it. Every scroll reports the first completely visible item to
         * the callback, after pointing the profile page at its author.
         */
        public void setRecyclerView(final RecyclerView recyclerView, final ScrollCallback callback) {

            recyclerView.setNestedScrollingEnabled(false);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);

            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
                @Override
                public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
                    NiceVideoPlayer videoView = (((ViewHolder) holder).videoView);

                    DogUtil.l("VideoPlay").e("onViewRecycled" + holder + ":::" + (videoView == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()));
                    if (videoView == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    }
                }
            });

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView scrolledView, int dx, int dy) {
                    super.onScrolled(scrolledView, dx, dy);

                    RecyclerView.LayoutManager manager = scrolledView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        // findFirstCompletelyVisibleItemPosition returns -1 while no item is fully
                        // on screen, for example midway through a swipe, and then nothing is
                        // reported.
                        int position = ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();

                        if (position < 0) {
                            return;
                        }

                        logger.d("当前位置 :position " + position);

                        DogUtil.l("VideoPlay").e("onScrolled" + position);

                        MessageVideoVO bean = getData().get(position);

                        if (bean != null) {

                            replacePersonal(bean.getUserId());
                            callback.scrollCallback(VideoListAdapter.this, recyclerView, bean, (ViewHolder) getShowViewHolder(bean));
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }
            });
        }

        /**
         * One full video page: the player with its controller, author row, follow button, like,
         * comment and share counters, the description and the label tag. Holders are recycled, so
         * bindData resets every view it may leave changed.
         */
        public class ViewHolder extends RecyclerViewHolder<MessageVideoVO> {

            private MessageVideoVO bean;

            private NiceVideoPlayer videoView;

            private DouYinVideoPlayerController controller;

            private ImageView ivUserCover;
            private TextView tvName;

            private TextView tvAttention;
            private DogToolbar dogToolbar;
            private DogCheckBox dogAgreeCheckBox;
            private TextView tvAgreeCount;

            private LinearLayout llComment;

            private LinearLayout llShare;

            private DogTextView tvContent;
            private TextView tvTag;
            private ConstraintLayout clParent;

            private TextView tvCommentCount;
            private final TextView tvWriteComment;
            private TextView tvShareCount;
            private boolean isCanPlay = false;

            public ViewHolder(ViewGroup parent) {
                super(parent, R.layout.v2_vh_message_video_item);

                videoView = itemView.findViewById(R.id.videoView);
                ivUserCover = itemView.findViewById(R.id.ivUserCover);
                tvName = itemView.findViewById(R.id.tvName);
                tvWriteComment = itemView.findViewById(R.id.tvWriteComment);
                tvAttention = itemView.findViewById(R.id.tvAttention);
                dogToolbar = itemView.findViewById(R.id.dogToolbar);
                dogAgreeCheckBox = itemView.findViewById(R.id.dogAgreeCheckBox);
                tvAgreeCount = itemView.findViewById(R.id.tv_agree_count);
                tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
                llComment = itemView.findViewById(R.id.ll_comment);
                tvShareCount = itemView.findViewById(R.id.tv_share_count);
                llShare = itemView.findViewById(R.id.ll_share);
                tvContent = itemView.findViewById(R.id.tvContent);
                tvTag = itemView.findViewById(R.id.tv_tag);
                clParent = itemView.findViewById(R.id.clParent);

                dogToolbar.setNavigationOnClickListener(v -> {

                    try {
                        // The toolbar's back arrow goes through the activity's back handling, so
                        // onFragmentBack's profile and comment-panel steps apply to it too.
                        getActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                // Selects the player's native playback engine for every holder once, at creation.
                videoView.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
            }

            @Override
            public void bindData(MessageVideoVO bean) {

                // Both comment entry points only reveal the shared panel. startPlayVideo has
                // already pointed that panel at the video on screen.
                setCommentClick(v -> videoCommentListView.setVisibility(View.VISIBLE));
                this.bean = bean;

                isCanPlay = false;
                // Tag and description are hidden first, because a recycled holder may still show
                // the previous video's values, and are shown again below only when this bean has
                // them.
                tvTag.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);

                DogUtil.image(itemView).load(bean.getHeadImg()).setSize36HeadImg().into(ivUserCover);

                tvName.setText(bean.getNickName());

                // The follow button reflects the bean's follow status. Its callback receives true
                // when the tap turned following on.
                AttentionState.build(bean.getFollowStatus()).setAttentionButton(context, tvAttention, new AttentionUserDataResource(bean.getUserId()).setAttentionCallback(star -> {

                    // The analytics event fires only when fromPage is Community_PAGE and the action
                    // turned the state on.
                    if (fromPage == CommunityActivity.Community_PAGE && star) {

                        BuriedPoint.CLICK_COMMUNITY_ATTENTION.star();
                    }
                }));

                initContent(bean);

                initVideoPlayer(bean);

                // A non-empty label shows a tag that opens that label's message list through the
                // data resource. An empty or null label keeps the tag hidden.
                final String labelName = bean.getLabelName();

                if (!TextUtils.isEmpty(labelName)) {
                    tvTag.setVisibility(View.VISIBLE);

                    tvTag.setText(labelName);

                    tvTag.setOnClickListener(v -> dataResource.skipToLabelMessageList(context, bean));
                } else {

                    tvTag.setVisibility(View.GONE);
                }

                Integer cntComment = bean.getCntComment();

                // A null comment count is shown as 0, not as the text "null".
                if (cntComment == null) {
                    cntComment = 0;
                }

                tvCommentCount.setText(String.valueOf(cntComment));

                llShare.setOnClickListener(v -> dataResource.share(itemView.getContext(), bean));

                // Tapping the avatar swipes to the profile page, which replacePersonal has already
                // loaded for this author.
                ivUserCover.setOnClickListener(v -> viewPager.setCurrentItem(1));
            }

            private void initVideoPlayer(MessageVideoVO video) {
                // The controller is created once per holder and reused across binds; only its
                // cover image and the player source change.
                if (controller == null) {
                    controller = new DouYinVideoPlayerController(itemView.getContext());
                }

                ImageView imageView = controller.imageView();
                DogUtil.image(controller.imageView()).load(video.getVideoCover()).into(imageView);

                videoView.setController(controller);
                // A non-empty file URL is played through the application's proxy URL. A null or
                // empty URL is passed to setUp unchanged.
                if (!TextUtils.isEmpty(video.getFileUrl())) {
                    String proxyUrl = MainApplication.getProxy().getProxyUrl(video.getFileUrl());
                    videoView.setUp(proxyUrl, null);
                } else {
                    videoView.setUp(video.getFileUrl(), null);
                }
            }

            /**
             * Shows the message's label key-value text if present, otherwise its message info.
             * When both are empty the view stays hidden. Either way the clickable detail link text
             * is appended at the end.
             */
            private void initContent(MessageVideoVO bean) {

                tvContent.setText("");
                tvContent.setVisibility(View.GONE);

                // LinkMovementMethod is required for the ClickableSpan in the appended text to
                // receive taps.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());

                final String kvStr = bean.getMessageLabelKvStr();
                final String messageInfo = bean.getMessageInfo();

                SpannableString spannableString = new SpannableString("更多详情 >");

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        MessageDetailFragment.skip(context, bean.getMessageId());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {

                        super.updateDrawState(ds);

                        ds.setUnderlineText(false);
                        ds.setColor(DogUtil.getResources().getColor(R.color.colorPrimarySecond));
                    }
                };

                // The span covers characters 0 to 6, which is the whole six-character link text.
                // Changing the text requires changing this end index too, or setSpan fails or
                // leaves part of the text unlinked.
                spannableString.setSpan(clickableSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvContent.setAddEndText(spannableString);

                if (!TextUtils.isEmpty(kvStr)) {

                    tvContent.setVisibility(View.VISIBLE);

                    tvContent.setText(kvStr);
                } else if (!TextUtils.isEmpty(messageInfo)) {

                    tvContent.setVisibility(View.VISIBLE);

                    tvContent.setText(messageInfo);
                }
            }


            /**
             * Both the write-comment text and the comment counter run the same listener.
             */
            public void setCommentClick(View.OnClickListener clickListener) {
                tvWriteComment.setOnClickListener(clickListener);
                llComment.setOnClickListener(clickListener);
            }


            /**
             * Binds the shared comment bar to this holder's like and collect widgets and seeds it
             * from the bean. Any exception is printed, leaving the bar partly wired but keeping
             * the page alive.
             */
            public void setDogCommentBar(DogCommentBar dogCommentBar, final MessageVideoVO bean) {

                // The counter is reset before wiring, so a recycled holder never shows the
                // previous video's count while the bar initialises.
                tvAgreeCount.setText(String.valueOf(0));

                DogUtil.l("VideoPlay").e("网络更新数据" + bean.toString());

                try {
                    dogCommentBar.initRequest(VideoPlayListFragment.this);

                    // The setters passed here write like count and status back into the bean ("1"
                    // or "0"), so a later rebind of the same bean shows the user's change.
                    dogCommentBar.setAgreeView(dogAgreeCheckBox, tvAgreeCount, false, bean::setCntAgree, b -> bean.setAgreeStatus(b ? "1" : "0"));

                    DogUtil.l("VideoPlay").e("点赞修改数据" + bean.toString());

                    // The analytics event fires only for the community origin page and only when
                    // the like was turned on.
                    dogCommentBar.setAgreeSuccessCallback(star -> {

                        if (fromPage == CommunityActivity.Community_PAGE && star) {

                            BuriedPoint.CLICK_COMMUNITY_AGREE.star();
                        }
                    });

                    // The collect count and status are written back into the bean the same way as
                    // likes.
                    dogCommentBar.setStarCountChange(bean::setCollectionNum, b -> bean.setCollectionStatus(b ? "1" : "0"));

                    dogCommentBar.setStarSuccessCallback(star -> {

                        if (fromPage == CommunityActivity.Community_PAGE && star) {

                            BuriedPoint.CLICK_COMMUNITY_COLLECTION.star();
                        }
                    });

                    Integer cntAgree = bean.getCntAgree();

                    if (cntAgree == null) {
                        cntAgree = 0;
                    }

                    // Only the exact string "1" counts as liked. Null and any other value give
                    // false, and a null count is seeded as 0.
                    boolean initAgree = bean.getAgreeStatus() != null && bean.getAgreeStatus().equals("1");
                    dogCommentBar.setInitAgree(
                            initAgree,

                            cntAgree);

                    dogCommentBar.registerCommentCountView(tvCommentCount);


                    // An event-reported like state wins over the server value. For example, the
                    // server says "0", but a true was cached for this messageId after a like
                    // elsewhere, so setAgree(true) updates the bar. An equal or missing cached
                    // value changes nothing.
                    Boolean aBoolean = agreeStatCache.get(bean.getMessageId());
                    if (aBoolean != null && aBoolean != initAgree) {
                        dogCommentBar.setAgree(aBoolean);
                    }

                    Integer collectionNum = bean.getCollectionNum();
                    if (collectionNum == null) {
                        collectionNum = 0;
                    }
                    // Collect state is seeded with the same "1"-only rule, and a null count
                    // becomes 0.
                    dogCommentBar.setInitStar(bean.getCollectionStatus() != null && bean.getCollectionStatus().equals("1"), collectionNum);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Pager adapter over a fixed list of prebuilt views. Each view serves as its own page key, so
     * the same two views are added and removed instead of being recreated.
     */
    private class Adapter extends PagerAdapter {

        private final List<View> showView;

        private Adapter(List<View> showView) {
            this.showView = showView;
        }

        @Override
        public int getCount() {
            return showView.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is re-added whenever the pager re-creates the page. It must
            // have no parent at that point, which destroyItem ensures by removing it.
            View view = showView.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(showView.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return view == object;
        }
    }

    /**
     * Source of everything content-specific: pages of videos, sharing, the comment list request,
     * label navigation, view counting and the comment factory. Circle and tribe implementations
     * follow.
     */
    public interface DataResource {

        Observable<List<MessageVideoVO>> loadVideoList(int pageIndex);

        void share(Context context, MessageVideoVO bean);

        VideoCommentListView.CommentRequestCallback commentRequestCallback();

        void skipToLabelMessageList(Context context, MessageVideoVO bean);

        void recordLookCount(Integer messageId, int userId);

        AbstractCommentFactory commentFactory(int messageId);
    }

    /**
     * Receives the bean and holder of the first fully visible item from setRecyclerView's scroll
     * listener.
     */
    interface ScrollCallback {

        void scrollCallback(VideoListAdapter listAdapter, RecyclerView recyclerView, MessageVideoVO bean, VideoListAdapter.ViewHolder holder);
    }

    /**
     * Host for the circle video feed. It draws behind translucent system bars and builds the
     * fragment from the intent extras written by skip.
     */
    public static class Activity extends FrameLayoutActivity {
        /**
         * True between onSaveInstanceState or onStop and the next onStart. While it is set, key
         * presses and back presses are swallowed, so back handling that changes fragments does not
         * run after state has been saved.
         */
        private boolean mStateSaved;
        private VideoPlayListFragment fragment;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mStateSaved = false;

            setStatusBarFullTransparent();

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            mStateSaved = true;
        }

        @Override
        protected void onStart() {
            super.onStart();
            mStateSaved = false;
        }

        @Override
        protected void onStop() {
            super.onStop();
            mStateSaved = true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Keys reach the normal handling only while the state is not saved; otherwise they are
            // reported as consumed.
            if (!mStateSaved) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }

        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                // Anchors the circle source on the messageId extra, which reads 0 when the key is
                // missing. The extras are also passed as fragment arguments, so the fragment sees
                // fromPage.
                fragment = new VideoPlayListFragment(new CircleVideoDataResource(DogUtil.sharedAccount().getUserId(), bundle.getInt("messageId")));

                fragment.setArguments(bundle);
            }
            return fragment;
        }

        /**
         * Lays the content out under the status bar and gives the bar a transparent color.
         * onCreate then adds the translucent status and navigation flags on top of these settings.
         */
        protected void setStatusBarFullTransparent() {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            window.setStatusBarColor(Color.TRANSPARENT);
        }

        @Override
        public void onBackPressed() {
            try {
                if (fragment != null) {
                    // The fragment gets the first chance to consume back (profile page or comment
                    // panel). Exceptions from it are printed, and the default back still runs when
                    // the state is not saved.
                    if (fragment.onFragmentBack()) {
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!mStateSaved) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Host for a tribe's video feed. It builds the fragment with a TribeVideoDataResource anchored
     * on the tribe and message ids from skipForTribe's extras.
     */
    public static class TribeActivity extends FrameLayoutActivity {
        private VideoPlayListFragment fragment;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setStatusBarFullTransparent();

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {

                // Missing extras read as 0 for both ids.
                int tribeMessageId = bundle.getInt("messageId");
                int tribeId = bundle.getInt("tribeId");

                fragment = new VideoPlayListFragment(new TribeVideoDataResource(DogUtil.sharedAccount().getUserId(), tribeId, tribeMessageId));

                fragment.setArguments(bundle);
            }
            return fragment;
        }

        protected void setStatusBarFullTransparent() {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            window.setStatusBarColor(Color.TRANSPARENT);
        }

        @Override
        public void onBackPressed() {
            try {
                if (fragment != null) {
                    if (fragment.onFragmentBack()) {
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onBackPressed();
        }
    }

    public static class TribeVideoDataResource implements DataResource {

        private final int tribeId;

        private final int userId;
        /**
         * Non-null only until the first page-1 load, which uses it to anchor the feed on the
         * opened message and then clears it.
         */
        private Integer tribeMessageId;

        public TribeVideoDataResource(int userId, int tribeId, int tribeMessageId) {
            this.tribeId = tribeId;
            this.userId = userId;
            this.tribeMessageId = tribeMessageId;
        }

        @Override
        public Observable<List<MessageVideoVO>> loadVideoList(int pageIndex) {

            com.lanvidor.library.retrofit.Observable<DogResp<Page<MessageVideoVO>>> page;

            // Only the first page-1 request is anchored on the opened message. Clearing the id
            // afterwards makes every later refresh of page 1 fetch the plain tribe feed.
            if (tribeMessageId != null && pageIndex == 1) {

                page = DogUtil.httpUser().tribeMessageGetTribeMessageVideoPage(userId, tribeId, tribeMessageId, pageIndex);

                tribeMessageId = null;
            } else {

                page = DogUtil.httpUser().tribeMessageGetTribeMessageVideoPage(userId, tribeId, pageIndex);
            }

            return page.getObservable()
                    .map(pageResponse -> {
                        List<MessageVideoVO> records =
                                pageResponse.body().getData().getRecords();

                        // tribe videos carry their id in tribeMessageId
                        for (MessageVideoVO record : records) {

                            // The id is copied into messageId so the rest of the fragment,
                            // including the caches, comments, view counting and sharing, keys
                            // tribe videos the same way as circle videos.
                            record.setMessageId(record.getTribeMessageId());
                        }

                        return records;
                    });
        }

        @Override
        public void share(Context context, MessageVideoVO bean) {

            String title = bean.getNickName() + "的部落-" + context.getResources().getString(com.umeng.R.string.app_name);

            // Builds the share link from the web host, the message id and the current user id. For
            // example, message 42 and user 7 give the host followed by "tribeShare/42&7".
            String url = String.format(Locale.CHINA, "%stribeShare/%d&%d", Constants.WEB_VIEW_HOST, bean.getMessageId(), DogUtil.sharedAccount().getUserId());

            NewShareMessage shareMessage = new NewShareMessage(bean.getVideoCover(), bean.getMessageInfo(), title, url);
            ShareFactory.createProduct(1).setShareDate(shareMessage, context);
        }

        @Override
        public VideoCommentListView.CommentRequestCallback commentRequestCallback() {

            return new VideoCommentListView.CommentRequestCallback() {
                @Override
                public com.lanvidor.library.retrofit.Observable<DogResp<Page<CommentVO>>> request(int pageIndex, int agreeType) {

                    // The comment list request depends only on page, agree type and current user;
                    // the messageId is not part of this request.
                    return DogUtil.httpUser().commentListTribe(pageIndex, agreeType, DogUtil.sharedAccount().getUserId());
                }
            };
        }

        @Override
        public void skipToLabelMessageList(Context context, MessageVideoVO bean) {

            TopicListActivity.skip(context, bean.getLabelId(), bean.getLabelName());
        }

        @Override
        public void recordLookCount(Integer messageId, int userId) {
            // Records a view of the tribe video. The request is started and its result is not
            // observed.
            DogUtil.httpUser().messageV1908ltIncreaseVideoReadingTribe(messageId, userId).start();
        }

        @Override
        public AbstractCommentFactory commentFactory(int messageId) {
            // Tribe videos supply no comment factory, so resetMessageId receives null for them.
            return null;
        }
    }

    /**
     * Circle feed source. Like the tribe source, it anchors only its first page-1 load on the
     * opened message and serves the plain feed afterwards.
     */
    public static class CircleVideoDataResource implements DataResource {

        private final int userId;

        private Integer messageId;

        public CircleVideoDataResource(int userId, int messageId) {
            this.userId = userId;

            this.messageId = messageId;
        }

        @Override
        public Observable<List<MessageVideoVO>> loadVideoList(int pageIndex) {

            com.lanvidor.library.retrofit.Observable<DogResp<List<MessageVideoVO>>> messageSelectCurrentVideoPage = null;

            // The first page-1 request asks for the page around the opened message. The id is then
            // cleared, so a refresh returns the plain feed.
            if (messageId != null && pageIndex == 1) {
                messageSelectCurrentVideoPage = DogUtil.httpUser().messageSelectCurrentVideoPage(messageId, pageIndex, userId);
                messageId = null;
            } else {
                messageSelectCurrentVideoPage = DogUtil.httpUser().messageSelectCurrentVideoPage(pageIndex, userId);
            }

            return messageSelectCurrentVideoPage
                    .getObservable()
                    .map(pageResponse -> pageResponse.body().getData());
        }

        @Override
        public AbstractCommentFactory commentFactory(int messageId) {
            return CircleCommentFactory.create(messageId);
        }

        @Override
        public void share(Context context, MessageVideoVO bean) {
            String nickName = bean.getNickName();
            String labelName = context.getResources().getString(com.umeng.R.string.app_name);
            // Shares the bean itself through share product 7, not through a prebuilt title and URL
            // as the tribe source does.
            ShareFactory.createProduct(7).setShareDate(bean, context);
        }

        @Override
        public VideoCommentListView.CommentRequestCallback commentRequestCallback() {

            return new VideoCommentListView.CommentRequestCallback() {
                @Override
                public com.lanvidor.library.retrofit.Observable<DogResp<Page<CommentVO>>> request(int pageIndex, int agreeType) {

                    return DogUtil.httpUser().commentListCircle(pageIndex, agreeType, DogUtil.sharedAccount().getUserId());
                }
            };
        }

        @Override
        public void skipToLabelMessageList(Context context, MessageVideoVO bean) {

            TopicListActivity.skip(context, bean.getLabelId(), bean.getLabelName());
        }

        @Override
        public void recordLookCount(Integer messageId, int userId) {

            // Records a view of the circle video. The request is started and its result is not
            // observed.
            DogUtil.httpUser().messageV1908ltIncreaseVideoReadingCircle(messageId, userId).start();
        }
    }
}
