/*
 * Shows a hot-vote topic screen: a horizontal strip of topic labels, a header with the current
 * vote and its tallies, and a paged list of comments on that vote. onViewCreated builds the
 * comment popup and lists, then loadData fetches the labels and the hot vote. The hot-vote
 * response stores voteId, which every later comment load, post and page fetch relies on. One
 * WritePopup serves both top-level comments and replies, and its submit callback is replaced each
 * time it is shown. Deleting, replying and voting update the header and list in place from server
 * responses.
 */
package com.dorsator.app.modules.home.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.LoadMore;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.http.webbean.HotVoteIndexBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.SelectMessageLabelListBean;
import com.by.aidog.baselibrary.widget.comment.WritePopup;
import com.by.aidog.baselibrary.widget.popup.ListPopupWindow;
import com.by.aidog.ui.activity.sub.dogFace.AtUserActivity;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnResponseListener;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.home.adapter.TopicAdaper;
import com.dorsator.app.modules.home.adapter.TopicAdapter;
import com.dorsator.app.widget.CommentsView;

import java.util.List;
import java.util.Objects;

/**
 * The fragment is passed to TopicAdaper, which can then request further comment pages through
 * loadMore and hand them back through onLoadMoreSuccess.
 */
public class TopicFragment extends DogBaseFragment implements ILoadMoreListener<DogResp<Page<CommentVO>>> {
    /**
     * Identifies the at-user picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;

    private WritePopup writePopup;
    private ListPopupWindow popupWindow;
    private TopicAdaper topicAdaper;
    private HeaderView headerView;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    /**
     * Id of the hot vote shown in the header; it is zero until loadHotVoteIndexData succeeds and
     * is overwritten each time that call succeeds.
     */
    private int voteId;


    public static TopicFragment newInitialize() {
        return new TopicFragment();

    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.v2_fragment_topic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRefreshLayout(refresh);
        initCommentPop();
        initRecycler();
        loadData();
    }

    private void initCommentPop() {
        writePopup = new WritePopup(_context);
        // The @ button opens the user picker; its result comes back through onActivityResult with
        // REQUEST_CODE.
        writePopup.setIvAtClickListener(view -> startActivityForResult(new Intent(_context, AtUserActivity.class), REQUEST_CODE));
    }

    private void initRecycler() {
        rvTopic.setLayoutManager(new LinearLayoutManager(_context, LinearLayoutManager.HORIZONTAL, false));
        rvComment.setLayoutManager(new LinearLayoutManager(_context));
        topicAdaper = new TopicAdaper(null, this);
        headerView = new HeaderView();
        // The vote header is added as the comment adapter's header, so it scrolls with the
        // comments.
        topicAdaper.addHeaderView(headerView.itemView);
        topicAdaper.setEmpty(new EmptyViewPage("什么也没有哦~", R.mipmap.empty_defult));
        topicAdaper.setReplyClickListener((vo, view1, position) -> replyComment(vo, view1, position));
        rvComment.setAdapter(topicAdaper);
    }

    /**
     * A comment whose user id matches the signed-in account gets a popup offering reply or delete;
     * anyone else's comment goes straight to the reply box.
     */
    private void replyComment(CommentVO vo, CommentsView view1, Integer position) {
        if (vo.getUserId() == DogUtil.sharedAccount().getUserId()) {
            popupWindow = DogUtil.listPopup(_context).setButton("回复", v -> {
                reply(vo, view1);
            }).setButton("删除", v -> {
                // The comment is removed locally only after the server answers; the header count
                // drops by one through removeTvCommentNum and the row is animated out.
                DogUtil.httpUser().commentDelete(vo.getCommentId(), DogUtil.sharedAccount().getUserId())
                        .addOnErrorListener(throwable -> DogUtil.showDefaultToast("删除失败"))
                        .start(resp -> {
                            DogUtil.showDefaultToast("删除成功");
                            // Exceptions from the local list update are caught and printed so they
                            // do not escape the response callback.
                            try {
                                topicAdaper.getData().remove(vo);
                                headerView.removeTvCommentNum();
                                topicAdaper.notifyItemRemoved(position);
                                topicAdaper.notifyItemChanged(position, topicAdaper.getDataSize());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        });
                // Runs as soon as the request is started, not when it completes.
                popupWindow.dismiss();
            }).build();
            // Tapping the popup's container also closes it.
            popupWindow.setOnContainerClickListener(view -> popupWindow.dismiss());
            popupWindow.showAtLocation(rvComment, Gravity.CENTER, 0, 0);
        } else {
            reply(vo, view1);
        }
    }

    /**
     * Fills the hint with the target's nickname, opens the write box and points its submit
     * callback at comment with this vo, replacing any callback set earlier.
     */
    private void reply(CommentVO vo, CommentsView view1) {

        writePopup.getDogCommentBox().setHint(String.format(DogUtil.getResources().getString(R.string.ReplyWho), vo.getNickname()));
        writePopup.showAtLocation(Objects.requireNonNull(getView()).getRootView(), Gravity.BOTTOM, 0, 0);
        writePopup.submitComment((s, geoDog) -> comment(s, geoDog, vo, view1));
        // popupWindow is only set for the user's own comments, so it may be null here.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * A non-null vo posts a reply to that comment and then refreshes only its reply list inside
     * view1; a null vo posts a top-level comment on voteId and reloads the first comment page.
     */
    private void comment(String content, String geoDog, CommentVO vo, CommentsView view1) {
        if (vo != null) {
            DogUtil.httpUser().commentReplySave(DogUtil.sharedAccount().getUserId(), vo.getUserId(), vo.getCommentId(), content, geoDog)
                    .setRetrofitShowMessage(this)
                    .start(resp -> {
                        loadCommentDataReply(voteId, view1, vo);
                    });
        } else {
            DogUtil.httpUser().voteCommentSave(DogUtil.sharedAccount().getUserId(), voteId, content, geoDog)
                    .addLifecycle(this)
                    .start(resp -> {
                        loadCommentData(voteId);
                    });
        }
    }

    /**
     * Labels and the hot vote load independently; comments load only after the hot vote returns.
     */
    private void loadData() {
        loadTopicData();
        loadHotVoteIndexData();
    }

    private void loadTopicData() {
        DogUtil.httpUser().selectMessageLabelList(1, 5)
                .setRetrofitShowMessage(this)
                .start(resp -> setData(resp.getData().getRecords()));
    }

    /**
     * An empty label list hides the strip; otherwise a new TopicAdapter replaces any earlier one,
     * and its item clicks log an event and open that label's topic list.
     */
    private void setData(List<SelectMessageLabelListBean> data) {
        if (data.isEmpty()) {
            rvTopic.setVisibility(View.GONE);
        } else {
            rvTopic.setVisibility(View.VISIBLE);
            TopicAdapter topicAdapter = new TopicAdapter(data);
            topicAdapter.setOnItemClickListener((holder, position, bean) -> {
                EventBaseUtil.eventBaseCode("120007");
                TopicListActivity.skip(_context, bean.getLabelId(), bean.getLabelName());
            });
            rvTopic.setAdapter(topicAdapter);
        }
    }

    private void loadHotVoteIndexData() {
        DogUtil.httpUser().hotVoteIndex(DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    // The header is filled first, then voteId is parsed from the vote's string id
                    // and used to load that vote's comments.
                    if (resp != null && resp.getData() != null) {
                        headerView.bindData(resp.getData());
                        loadCommentData(voteId = Integer.parseInt(resp.getData().getHotVote().getVoteId()));
                    }
                });


    }

    /**
     * Requests page 1 and shows the response's total in the header, so after a new top-level
     * comment the count comes from the server rather than from local edits.
     */
    private void loadCommentData(int voteId) {
        DogUtil.httpUser().commentSelectTopic(voteId, DogUtil.sharedAccount().getUserId(), 1)
                .addLifecycle(this)
                .start(resp -> {
                    if (resp.getData() != null) {
                        headerView.setTvCommentNum(resp.getData().getTotal());
                        topicAdaper.setData(resp.getData().getRecords(), true);
                        topicAdaper.restPageSize();
                        writePopup.clearEditStatues();
                    }
                });
    }

    /**
     * Reloads the replied-to comment by its id and, when at least one record comes back, passes
     * the first record's replies and reply count to view1 so only that comment's thread redraws.
     */
    private void loadCommentDataReply(int voteId, CommentsView view1, CommentVO vo) {
        DogUtil.httpUser().commentSelectCommentPageForComment(1, vo.getCommentId(), DogUtil.sharedAccount().getUserId())
                .addLifecycle(this)
                .start(resp -> {
                    EventBaseUtil.eventBaseCode("120009");
                    if (resp.getData() != null) {
                        if (resp.getData().getRecords().size() > 0) {
                            view1.setList(resp.getData().getRecords().get(0).getCommentReplyVOs(), resp.getData().getRecords().get(0).getCntReply());
                            writePopup.clearEditStatues();
                        }
                    }
                });
    }

    @OnClick(R.id.tv_comment)
    public void onViewClicked() {
        writePopup.showAtLocation(Objects.requireNonNull(getView()).getRootView(), Gravity.BOTTOM, 0, 0);
        writePopup.submitComment((s, geoDog) -> comment(s, geoDog, null, null));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        topicAdaper.restPageSize();
        loadData();
    }

    /**
     * An inner class, so it can use the fragment's rvTopic, resources and lifecycle. It holds the
     * views bound from header_topic together with the latest vote and the user's vote status.
     */
    public class HeaderView {
        @BindView(R.id.iv_question)
        ImageView ivQuestion;
        @BindView(R.id.tv_positive)
        TextView tvPositive;
        @BindView(R.id.tv_negative)
        TextView tvNegative;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.tv_positive_num)
        TextView tvPositiveNum;
        @BindView(R.id.tv_negative_num)
        TextView tvNegativeNum;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        public View itemView;
        private HotVoteIndexBean.HotVoteBean hotVote;
        private String userVoteStatus;

        HeaderView() {
            // rvTopic supplies layout parameters only; the view is not attached here but is added
            // to the comment adapter as a header.
            itemView = DogUtil.inflate(R.layout.header_topic, rvTopic, false);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(HotVoteIndexBean data) {
            if (data != null) {
                // Both are kept for onViewClicked and userVote, which need the vote and the user's
                // vote status.
                userVoteStatus = data.getUserVoteStatus();
                hotVote = data.getHotVote();
                DogUtil.image(ivQuestion).load(hotVote.getBanner()).into(ivQuestion);
                tvPositive.setText(hotVote.getAnswerOne());
                tvNegative.setText(hotVote.getAnswerTwo());
                setProgress(hotVote);
            }
        }

        private void setProgress(HotVoteIndexBean.HotVoteBean hotVote) {
            // Zeroing max and both progress values first clears the previous tallies before the
            // new drawable and numbers are applied.
            progressBar.setMax(0);
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
            tvPositiveNum.setText(String.valueOf(hotVote.getAnswerOneNum()));
            tvNegativeNum.setText(String.valueOf(hotVote.getAnswerTwoNum()));
            // The primary progress is set to max, filling the bar, and the first answer's count
            // becomes the secondary progress, marking its share. For 30 and 10 votes, max is 40
            // and the secondary level sits at 30 of 40.
            int max = hotVote.getAnswerOneNum() + hotVote.getAnswerTwoNum();

            Drawable drawable = getResources().getDrawable(R.drawable.progressbar_identification);
            Drawable drawableOne = getResources().getDrawable(R.drawable.progressbar_identification_1);
            drawable.setBounds(progressBar.getProgressDrawable().getBounds());
            drawableOne.setBounds(progressBar.getProgressDrawable().getBounds());
            // When the second answer has no votes, max equals the first count and drawableOne is
            // used; copying the old drawable's bounds keeps the new one the same size.
            progressBar.setProgressDrawable(max == hotVote.getAnswerOneNum() ? drawableOne : drawable);
            progressBar.setMax(max);
            progressBar.setProgress(max);
            progressBar.setSecondaryProgress(hotVote.getAnswerOneNum());
        }

        void setTvCommentNum(int num) {
            tvCommentNum.setText(String.valueOf(num));
        }

        void removeTvCommentNum() {
            // Parses the shown count and subtracts one, so "12" becomes "11"; it relies on the
            // text holding a plain integer set by setTvCommentNum.
            tvCommentNum.setText(String.valueOf(Integer.parseInt((tvCommentNum.getText().toString())) - 1));
        }

        @OnClick({R.id.iv_positive, R.id.iv_negative})
        public void onViewClicked(View view) {
            // A second guard on top of the debounced listener in the binding.
            if (ClickTracker.isDoubleClick()) {
                return;
            }
            if ("2".equals(userVoteStatus)) {
                DogUtil.showDefaultToast("您已投票");
                return;
            }
            // The positive image sends answer "1" and the negative image sends "2".
            switch (view.getId()) {
                case R.id.iv_positive:
                    userVote("1");
                    break;
                case R.id.iv_negative:
                    userVote("2");
                    break;
            }
        }

        private void userVote(String index) {
            EventBaseUtil.eventBaseCode("120008");
            // Nothing is sent until bindData has stored a vote.
            if (hotVote != null) {
                DogUtil.httpUser().userVote(DogUtil.sharedAccount().getUserId(), Integer.parseInt(hotVote.getVoteId()), index).addLifecycle(TopicFragment.this).start(resp -> {
                    DogUtil.showDefaultToast("投票成功");
                    if (resp != null) {
                        // The returned status and tallies replace the local ones, so the header
                        // redraws with the server's counts and the next tap is checked against the
                        // new status.
                        userVoteStatus = resp.getData().getUserVoteStatus();
                        setProgress(resp.getData().getHotVote());
                    }
                });
            }
        }
    }

    @Override
    public void initData() throws Exception {
        super.initData();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the at-user picker's result is handled; the chosen user is registered in the
        // comment box as a mention.
        if (requestCode == REQUEST_CODE) {
            AtUserActivity.forResultExecute(resultCode, data, (userinfo, bundle) -> {
                writePopup.getDogCommentBox().registerAtUser(userinfo.getUserId(), userinfo.getNickname());
                return false;
            });
        }
    }

    @Override
    public void loadMore(OnResponseListener<DogResp<Page<CommentVO>>> listener, int page) {
        DogUtil.httpUser().commentSelectTopic(voteId, DogUtil.sharedAccount().getUserId(), page)
                .addLifecycle(this)
                .subject(listener);
    }

    @Override
    public void onLoadMoreSuccess(DogResp<Page<CommentVO>> data, LoadMore loadMoreHandler, int page) {
        topicAdaper.addData(data.getData().getRecords(), page);
    }
}
