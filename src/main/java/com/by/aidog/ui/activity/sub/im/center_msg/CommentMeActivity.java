/*
 * Shows the current user's comment messages as a paged list and marks them read on load. A tapped
 * item opens a detail screen or a "deleted" popup. initData wires the adapter and its three
 * callbacks, then loads the first page. onRefresh resets the page to 1 and onRefreshLoadMore
 * advances it, and both then call getData, which hands each page's records and page number to the
 * adapter. Replies go through the shared DogCommentBar, whose target is rebuilt from the message
 * type before each reply.
 */
package com.by.aidog.ui.activity.sub.im.center_msg;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.webbean.CommentMessageVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.comment.factory.CircleCommentFactory;
import com.by.aidog.baselibrary.widget.comment.factory.TopicCommentFactory;
import com.by.aidog.baselibrary.widget.comment.factory.TribeCommentFactory;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.VideoMessageActivity;
import com.by.aidog.ui.activity.sub.im.center_msg.adapter.CommentMeAdapter;
import com.by.aidog.webview.TopicWebActivity;
import com.by.aidog.widget.DogCommentBar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.message.SpeedingDetailFragment;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.Objects;

/**
 * 评论
 */
public class CommentMeActivity extends DogBaseActivity {

    private CommentMeAdapter commentMeAdapter;
    private RecyclerView rlv_comment_me;
    /**
     * One-based page number sent with each list request. It is reset to 1 on refresh and
     * incremented on load-more, and getData's error listener steps it back so a failed load-more
     * asks for the same page next time.
     */
    private int page = 1;
    private DogToolbar toolbar;
    private DogRefreshLayout refresh;
    /**
     * Holds the most recently built "content deleted" popup so its own button listener can dismiss
     * it; each new popup replaces the reference.
     */
    private DogRequestPopupWindow popupWindow;
    private RecyclerView rlvcommentme;
    private DogCommentBar dogCommentBar;

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_comment_me);
        dogCommentBar = findViewById(R.id.dogCommentBar);
        refresh = findViewById(R.id.refresh);
        rlvcommentme = findViewById(R.id.rlv_comment_me);
        toolbar = findViewById(R.id.toolbar);
        // Registers the comment bar with the activity lifecycle, then initRequest binds it to this
        // activity before onReply starts any reply through it.
        addLifecycle(dogCommentBar);
        dogCommentBar.initRequest(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rlv_comment_me = findViewById(R.id.rlv_comment_me);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        refresh = findViewById(R.id.refresh);
        setRefreshLayout(refresh);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // Tapping the toolbar scrolls the list back to its first item; the null check keeps the
        // tap harmless while rlv_comment_me is unassigned.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rlv_comment_me != null) {
                    rlv_comment_me.smoothScrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Sends the read-flag update before the first page is requested. It has no callback, so
        // the list loads whatever its result.
        getRead();
        rlv_comment_me.addItemDecoration(RecyclerSpitLine.createDec());
        rlv_comment_me.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Starts with no data; getData fills it, and the empty page with its message and image
        // shows while the list holds no records.
        commentMeAdapter = new CommentMeAdapter(null);
        commentMeAdapter.setEmpty(new EmptyViewPage("您还没有收到消息哦～", R.mipmap.empty_comment));
        rlv_comment_me.setAdapter(commentMeAdapter);
        commentMeAdapter.setOnItemClickListener(new CommentMeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CommentMessageVO commentMessageVO, int position) {
                // Base message type "4" opens the trial report detail directly and skips every
                // deletion check. For other types, a message delFlag of "1" shows the deleted
                // popup, and otherwise a type "0" message opens the video message. Then, as a
                // separate check, a topic whose delFlag is "1" shows the popup and any other
                // non-null topic delFlag opens the topic page. For example, a type "1" message
                // whose topic has delFlag "0" opens TopicWebActivity with getTopicinfoId.
                if ("4".equals(commentMessageVO.getBaseMessageType())) {
                    SpeedingDetailFragment.skip(getSelf(), commentMessageVO.getTrialReportId());
                } else {
                    if (commentMessageVO.getDelFlag() != null) {
                        if ("1".equals(commentMessageVO.getDelFlag())) {
                            popupWindow = DogUtil.requestPopup(context).setContent("该内容已删除").setButton("知道啦", DogUtil.getResources().getColor(R.color.colorPrimarySecond), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            }).build();
                            popupWindow.showAtLocation(rlv_comment_me, Gravity.CENTER, 0, 0);
                        } else if ("0".equals(commentMessageVO.getBaseMessageType())) {
                            VideoMessageActivity.skipThis(context, commentMessageVO.getMessageId(), position);
                        }
                    }
                    if (commentMessageVO.getTopicinfo() != null && commentMessageVO.getTopicinfo().getDelFlag() != null) {
                        if ("1".equals(commentMessageVO.getTopicinfo().getDelFlag())) {
                            popupWindow = DogUtil.requestPopup(context).setContent("该内容已删除").setButton("知道啦", DogUtil.getResources().getColor(R.color.colorPrimarySecond), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            }).build();
                            popupWindow.showAtLocation(rlv_comment_me, Gravity.CENTER, 0, 0);
                        } else {
                            TopicWebActivity.skip(CommentMeActivity.this.context, commentMessageVO.getTopicinfoId());
                        }
                    }
                }
            }

            @Override
            public void onReply(CommentMessageVO commentMessageVO) {
                // A deleted message blocks the reply and returns before the topic is checked.
                if (commentMessageVO.getDelFlag() != null && "1".equals(commentMessageVO.getDelFlag())) {
                    popupWindow = DogUtil.requestPopup(context).setContent("该内容已删除").setButton("知道啦", DogUtil.getResources().getColor(R.color.colorPrimarySecond), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    }).build();
                    popupWindow.showAtLocation(rlv_comment_me, Gravity.CENTER, 0, 0);
                    return;
                }
                // When nothing is deleted, the base message type chooses the comment bar's target.
                // "0" uses the message id and "1" the topic id. Any other value, including null,
                // uses the answer id.
                if (commentMessageVO.getTopicinfo() != null && commentMessageVO.getTopicinfo().getDelFlag() != null && "1".equals(commentMessageVO.getTopicinfo().getDelFlag())) {
                    popupWindow = DogUtil.requestPopup(context).setContent("该内容已删除").setButton("知道啦", DogUtil.getResources().getColor(R.color.colorPrimarySecond), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    }).build();
                    popupWindow.showAtLocation(rlv_comment_me, Gravity.CENTER, 0, 0);
                } else {
                    String baseMessageType = commentMessageVO.getBaseMessageType();
                    if (Objects.equals(baseMessageType, "0")) {
                        dogCommentBar.initComment(CircleCommentFactory.create(commentMessageVO.getMessageId()));
                    } else if (Objects.equals(baseMessageType, "1")) {
                        dogCommentBar.initComment(TopicCommentFactory.create(commentMessageVO.getTopicinfoId()));
                    } else {
                        dogCommentBar.initComment(TribeCommentFactory.create(commentMessageVO.getAnswerId()));
                    }
                    // Type "0" replies to the comment itself by its comment id. Any other type
                    // replies under its parent comment id, with the same user id and nickname.
                    if ("0".equals(commentMessageVO.getType())) {
                        dogCommentBar.reply(commentMessageVO.getUserId(), commentMessageVO.getCommentId(), commentMessageVO.getNickname());
                    } else {
                        dogCommentBar.reply(commentMessageVO.getUserId(), commentMessageVO.getParentCommentId(), commentMessageVO.getNickname());
                    }
                }
            }

            @Override
            public void goPersonal(CommentMessageVO commentMessageVO) {
                PersonalFragment.skip(context, commentMessageVO.getUserId());
            }
        });
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        page++;
        getData();
    }

    public void getData() {
        // Requests the current page for the current user. The success callback reads the page
        // field when the response arrives, so the adapter receives the page number as it stands at
        // that moment.
        DogUtil.httpUser().userSelectCommentList(page, DogUtil.sharedAccount().getUserId()).setRetrofitShowMessage(this)
                .addOnErrorListener(e -> {
                    // Only load-more pages roll back, so a failed first page leaves page at 1.
                    if (page > 1) page--;
                })
                .start(resp -> commentMeAdapter.addData(resp.getData().getRecords(), page));
    }

    /**
     * 设置红点为已读
     */
    public void getRead() {
        // Sent with no listeners, so neither a result nor an error reaches the screen.
        DogUtil.httpUser().userUpdateCommentReadFlag(DogUtil.sharedAccount().getUserId()).start();
    }

}
