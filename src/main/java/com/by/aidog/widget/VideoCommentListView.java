/*
 * Overlay panel that lists the comments of one message, with a comment bar, a total count, an
 * empty-state placeholder, pull-to-refresh and load-more. resetMessageId has to be called to set
 * the message id and wire up the bar and the adapter; until then messageId is -1 and
 * getMessageChats does nothing. Pages are fetched through a replaceable CommentRequestCallback,
 * and this view registers itself as the RetrofitShowMessage, so each finished request stops the
 * refresh animations and each error moves the page index back. commentPageIndex is shared by
 * refresh, load-more and the comment bar's result callback.
 */
package com.by.aidog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.http.webbean.MessageVideoVO;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.baselibrary.widget.comment.factory.AbstractCommentFactory;
import com.by.aidog.baselibrary.widget.comment.factory.OnShareFunctionListener;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.widget.share.ShareFactory;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.lanvidor.library.retrofit.RetrofitShowMessage;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.lanvidor.library.widget.refresh.OnAppLayoutRefreshListener;
import com.dorsator.app.modules.message.video.VideoChatListAdapter;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.List;
import java.util.Locale;

/**
 * vv聊天布局
 */
public class VideoCommentListView extends FrameLayout implements RetrofitShowMessage, OnAppLayoutRefreshListener {
    private FrameLayout flContainer;
    private DogCommentBar dogCommentBar;
    private DefaultView defaultView;
    private FrameLayout flCommentList;
    private DogRefreshLayout commentRefresh;
    private RecyclerView rlvComment;
    private TextView tvClose;
    private TextView tvCommentNumber;
    /**
     * Page numbers start at 1; the value stays 0 until the first load.
     */
    private int commentPageIndex = 0;
    private VideoChatListAdapter adapter;
    /**
     * -1 means no message has been set, and getMessageChats returns early.
     */
    private int messageId = -1;

    private int fromPage;

    public VideoCommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_video_comment_list, this, true);
        dogCommentBar = view.findViewById(R.id.dogCommentBar);
        defaultView = (DefaultView) view.findViewById(R.id.defaultView);
        flCommentList = (FrameLayout) view.findViewById(R.id.flCommentList);
        commentRefresh = (DogRefreshLayout) view.findViewById(R.id.commentRefresh);
        rlvComment = (RecyclerView) view.findViewById(R.id.rlvComment);
        tvClose = (TextView) view.findViewById(R.id.tvClose);
        tvCommentNumber = (TextView) view.findViewById(R.id.tvCommentNumber);
        // This view receives both the refresh and the load-more callbacks.
        commentRefresh.setMaterialRefreshListener(this);
        // A tap anywhere on the panel hides it; the empty listener on the list frame consumes taps
        // inside it, so those taps do not reach the hide listener.
        setOnClickListener(v -> setVisibility(GONE));
        flCommentList.setOnClickListener(v -> {});
    }

    /**
     * 初始化设置
     *
     * @param fragment      初始化评论栏
     * @param bean          分享数据
     * @param messageId     评论，重置的id
     * @param commentResult 重置结果,可null
     */
    public void resetMessageId(DogBaseFragment fragment, MessageVideoVO bean, @NonNull Integer messageId, @Nullable AbstractCommentFactory commentResult) {
        // The field is set before delegating, because the other overload reads it for the adapter,
        // for sharing and for the first fetch.
        this.messageId = messageId;
        dogCommentBar.initRequest(fragment);
        resetMessageId(fragment.getContext(), bean, commentResult);
    }


    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    // 重置回复数据
    public void resetMessageId(Context context, MessageVideoVO bean, @Nullable AbstractCommentFactory commentResult) {
        dogCommentBar.initComment(commentResult);

        dogCommentBar.getCommentFactory().setOnCommentFunctionListener(new OnShareFunctionListener() {
            @Override
            public void share() {
                // Copies the current id into the bean just before sharing, so the bean carries the
                // id in use when the share is tapped.
                bean.setMessageId(messageId);
                ShareFactory.createProduct(7).setShareDate(bean, context);
            }
        });
        // After the bar reports a comment result, the list reloads from page 1 so the new comment
        // shows.
        dogCommentBar.setCommentResult(result -> {
            commentPageIndex = 1;
            getMessageChats();
        });

        // Like and star are on only when their status strings equal "1".
        dogCommentBar.setAgree("1".equals(bean.getAgreeStatus()));
        dogCommentBar.setStar("1".equals(bean.getCollectionStatus()));

        // The old adapter is cleared before a new one, bound to the current messageId, takes over
        // the RecyclerView.
        if (adapter != null) adapter.clear();
        adapter = new VideoChatListAdapter(messageId);
        adapter.setShowTitle(false);

        adapter.setRecyclerView(rlvComment);

        adapter.setOnAdapterEventClickListener(new VideoChatListAdapter.OnAdapterEventClickListener() {
            @Override
            public void onChildChatClick(int position, int parentId, String nickName) {
            }

            @Override
            public void onBlueNameClick(int userId) {
                PersonalFragment.skip(getContext(), userId);
            }

            @Override
            public void onChatReply(int position, int parentId, String nickName) {
                dogCommentBar.reply(position, parentId, nickName);
            }
        });

        commentPageIndex = 1;
        getMessageChats();
    }


    public DogCommentBar getDogCommentBar() {
        return dogCommentBar;
    }

    private void getMessageChats() {

        if (messageId == -1) {
            return;
        }

        // The request is built from the current page index; making this view its message handler
        // routes finish and error events to webRequestFinalFinish and showRequestErrorToast, and
        // start sends it.
        commentRequestCallback.request(commentPageIndex, messageId).setRetrofitShowMessage(this).addOnRetrofitResponseListener(resp -> {

            Page<CommentVO> data = resp.getData();

            // A response with no page leaves the list, the count and the placeholder unchanged.
            if (data == null) {
                return;
            }

            // With a total of 23 the header reads "共 23 条评论"; the same total is passed to the
            // comment bar.
            tvCommentNumber.setText(String.format(Locale.CHINA, "共 %d 条评论", data.getTotal()));
            dogCommentBar.setCommentCount(data.getTotal());

            List<CommentVO> responseData = data.getRecords();
            // The records go to the adapter with the page index; the placeholder shows only if the
            // adapter is empty afterwards.
            adapter.clearList(responseData, commentPageIndex);

            defaultView.setVisibility(adapter.getItemCount() != 0 ? GONE : VISIBLE);
        }).start();
    }


    /**
     * 评论布局隐藏
     */
    public void setCloseListener(OnClickListener listener) {
        if (tvClose != null) tvClose.setOnClickListener(listener);

    }

    /**
     * Starts with the interface's default request; setCommentRequestCallback can replace it.
     */
    private CommentRequestCallback commentRequestCallback = new CommentRequestCallback() {
    };

    @Override
    public void webRequestShowWait() {

    }

    @Override
    public void webRequestFinalFinish() {
        // Both are stopped because one request path serves refresh and load-more.
        commentRefresh.finishLoadMore();
        commentRefresh.finishRefresh();
    }

    /**
     * No toast is shown here: a failed request for page 3 leaves the index at 2, and a failed page
     * 1 keeps it at 1.
     */
    @Override
    public void showRequestErrorToast(DogException exception) {
        // A failed load-more returns to the last loaded page so the next load-more asks for it again.
        if (commentPageIndex > 1) commentPageIndex -= 1;
    }

    @Override
    public void onRefresh() {

        commentPageIndex = 1;
        getMessageChats();
    }

    @Override
    public void onRefreshLoadMore() {

        // After page 2 has loaded, this asks for page 3.
        commentPageIndex += 1;
        getMessageChats();
    }


    /**
     * Only later fetches use the new callback; set it before resetMessageId so the first page
     * comes through it too.
     */
    public void setCommentRequestCallback(CommentRequestCallback commentRequestCallback) {
        this.commentRequestCallback = commentRequestCallback;
    }

    public interface CommentRequestCallback {

        /**
         * Asks the circle comment list service for the page, the message and the signed-in
         * account's user id.
         */
        default Observable<DogResp<Page<CommentVO>>> request(int pageIndex, int messageId) {
            return DogUtil.httpUser().commentListCircle(pageIndex, messageId, DogUtil.sharedAccount().getUserId());
        }
    }
}
