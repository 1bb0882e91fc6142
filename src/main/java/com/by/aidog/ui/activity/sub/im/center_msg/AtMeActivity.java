/*
 * Shows a paged list of messages in which the current user was @-mentioned. Items can be opened,
 * replied to through a comment bar, or used to jump to the sender's profile. On start, initData
 * marks the mentions read on the server and then requests page 1. The page field is shared by
 * refresh, load-more and getData: refresh resets it to 1, load-more raises it first, and a failed
 * request lowers it again. Before opening or replying to an item, the click handlers check its
 * delete flags and show a "deleted" popup instead.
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
import com.by.aidog.baselibrary.http.webbean.AtUserMessageVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.comment.factory.CircleCommentFactory;
import com.by.aidog.baselibrary.widget.comment.factory.TopicCommentFactory;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.VideoMessageActivity;
import com.by.aidog.ui.activity.sub.im.center_msg.adapter.AtMeAdapter;
import com.by.aidog.webview.TopicWebActivity;
import com.by.aidog.widget.DogCommentBar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.message.SpeedingDetailFragment;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.Objects;

public class AtMeActivity extends DogBaseActivity {

    private RecyclerView rlvatme;
    private RecyclerView rlv_at_me;
    private DogRefreshLayout refresh;

    private DogToolbar toolbar;
    private DogCommentBar dogCommentBar;
    private AtMeAdapter atMeAdapter;

    /**
     * The page counter is 1-based. getData always requests whatever this holds at the time of the
     * call.
     */
    private int page = 1;
    /**
     * Holds only the most recent popup. Each dismiss button reads this field, so it closes
     * whichever popup was built last.
     */
    private DogRequestPopupWindow popupWindow;

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_at_me);
        dogCommentBar = findViewById(R.id.dogCommentBar);
        refresh = findViewById(R.id.refresh);
        rlvatme = findViewById(R.id.rlv_at_me);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The comment bar is wired to this activity and its lifecycle but stays hidden until
        // onReply opens it.
        dogCommentBar.initRequest(this);
        dogCommentBar.setCommentResult(this::commentResult);
        addLifecycle(dogCommentBar);
        dogCommentBar.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rlv_at_me = findViewById(R.id.rlv_at_me);
        refresh = findViewById(R.id.refresh);
        setRefreshLayout(refresh);
        rlv_at_me.addItemDecoration(RecyclerSpitLine.createDec());
        rlv_at_me.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter starts with no list. Rows arrive only through addData in getData.
        atMeAdapter = new AtMeAdapter(null);
        atMeAdapter.setEmpty(new EmptyViewPage("您还没有被@哦~", R.mipmap.empty_comment));
        rlv_at_me.setAdapter(atMeAdapter);

    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // Tapping the toolbar scrolls the list smoothly back to the first row.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (AtMeActivity.this.rlv_at_me != null) {
                    AtMeActivity.this.rlv_at_me.smoothScrollToPosition(0);
                }
            }
        });
        atMeAdapter.setOnItemClickListener(new AtMeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, AtUserMessageVO data, int position) {
                // Base message type "3" opens the report detail directly, without checking either
                // delete flag.
                if ("3".equals(data.getBaseMessageType())){
                    SpeedingDetailFragment.skip(getSelf(),data.getTrialReportId());
                }else {
                    // If the message has a delete flag, only "1" shows the popup and any other
                    // value does nothing here. Only when there is no flag at all can a type "0"
                    // message open the video page.
                    if (data.getDelFlag() != null ) {
                        if ("1".equals(data.getDelFlag())) {
                            popupWindow = DogUtil.requestPopup(context)
                                    .setContent("该内容已删除")
                                    .setButton("知道啦", DogUtil.getResources().getColor(R.color.colorPrimarySecond), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow.dismiss();
                                        }
                                    })
                                    .build();
                            popupWindow.showAtLocation(AtMeActivity.this.rlv_at_me, Gravity.CENTER, 0, 0);
                        }
                    }else {
                        if ("0".equals(data.getBaseMessageType())){
                            VideoMessageActivity.skipThis(context,data.getMessageId(),position);
                        }
                    }
                    // The topic check runs after the message check whatever that check did. One
                    // tap can therefore show a popup and also open the topic page, or show two
                    // popups.
                    if (data.getTopicinfo() != null &&  data.getTopicinfo().getDelFlag() != null ){
                        if ("1".equals(data.getTopicinfo().getDelFlag())) {
                            popupWindow = DogUtil.requestPopup(context)
                                    .setContent("该内容已删除")
                                    .setButton("知道啦", DogUtil.getResources().getColor(R.color.colorPrimarySecond), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow.dismiss();
                                        }
                                    })
                                    .build();
                            popupWindow.showAtLocation(AtMeActivity.this.rlv_at_me, Gravity.CENTER, 0, 0);
                        }else {
                            TopicWebActivity.skip(context, data.getTopicinfoId());
                        }
                    }
                }
            }

            @Override
            public void onReply(AtUserMessageVO data) {
                // A deleted message shows the popup and returns before the comment bar is touched.
                if (data.getDelFlag() != null ) {
                    if ("1".equals(data.getDelFlag())) {
                        popupWindow = DogUtil.requestPopup(context)
                                .setContent("该内容已删除")
                                .setButton("知道啦", DogUtil.getResources().getColor(R.color.colorPrimarySecond), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                })
                                .build();
                        popupWindow.showAtLocation(AtMeActivity.this.rlv_at_me, Gravity.CENTER, 0, 0);
                        return;
                    }
                }
                if (data.getTopicinfo() != null &&  data.getTopicinfo().getDelFlag() != null ){
                    if ("1".equals(data.getTopicinfo().getDelFlag())) {
                        popupWindow = DogUtil.requestPopup(context)
                                .setContent("该内容已删除")
                                .setButton("知道啦", DogUtil.getResources().getColor(R.color.colorPrimarySecond), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                })
                                .build();
                        popupWindow.showAtLocation(AtMeActivity.this.rlv_at_me, Gravity.CENTER, 0, 0);
                    }else {

                        // Base message type "1" targets the topic's comments by topic id. Every
                        // other type targets the circle post by message id.
                        if (Objects.equals(data.getBaseMessageType(), "1")) {
                            dogCommentBar.initComment(TopicCommentFactory.create(data.getTopicinfoId()));
                        } else {
                            dogCommentBar.initComment(CircleCommentFactory.create(data.getMessageId()));
                        }
                        // Type "0" opens a plain comment. "1" replies to the sender on commentId,
                        // and "2" replies to the sender under parentCommentId. Any other type
                        // leaves the bar prepared but not opened.
                        switch (data.getType()) {
                            case "0":
                                dogCommentBar.comment();
                                break;
                            case "1":
                                dogCommentBar.reply(data.getSenderId(), data.getCommentId(), data.getSender().getNickname());
                                break;
                            case "2":
                                dogCommentBar.reply(data.getSenderId(), data.getParentCommentId(), data.getSender().getNickname());
                                break;
                            default:
                                break;
                        }
                    }
                }else {
                    if (Objects.equals(data.getBaseMessageType(), "1")) {
                        dogCommentBar.initComment(TopicCommentFactory.create(data.getTopicinfoId()));
                    } else {
                        dogCommentBar.initComment(CircleCommentFactory.create(data.getMessageId()));
                    }
                    switch (data.getType()) {
                        case "0":
                            dogCommentBar.comment();
                            break;
                        case "1":
                            dogCommentBar.reply(data.getSenderId(), data.getCommentId(), data.getSender().getNickname());
                            break;
                        case "2":
                            dogCommentBar.reply(data.getSenderId(), data.getParentCommentId(), data.getSender().getNickname());
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void goPersonal(AtUserMessageVO data) {
                // Opens the profile of the user who sent the mention.
                PersonalFragment.skip(context, data.getSenderId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests start here one after the other. Nothing waits for the read-flag update
        // before the list request is sent.
        getRead();
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting to 1 makes the next response go to the adapter as page 1, even when it is
        // empty.
        page = 1;
        getData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // The page is incremented before the request. It is rolled back if the request fails,
        // not if it returns nothing.
        ++page;
        getData();
    }


    private void commentResult(boolean isSuccess) {
    }

    public void getData() {
        //@我消息列表
        DogUtil.httpUser().userSelectAtUserList(page, DogUtil.sharedAccount().getUserId()).setRetrofitShowMessage(this)
                .addOnErrorListener(e -> {
                    // The guard keeps page at 1 or above. Example: a failed load-more from 2 to 3
                    // sets it back to 2, and a failed page-1 load leaves it at 1.
                    if (page > 1) page--;
                })
                .start(data -> {
                    // A null record list, or an empty one after page 1, leaves the adapter untouched.
                    if (data.getData().getRecords() != null && (data.getData().getRecords().size() > 0 || page == 1)) {
                        // Example: if page 3 returns zero records, nothing is added and page stays
                        // 3, so the next load-more asks for page 4.
                        atMeAdapter.addData(data.getData().getRecords(),page);
                    }
                });
    }


    //改变未读状态
    public void getRead() {
        // Clears the unread state of the current user's mentions. The response is not used.
        DogUtil.httpUser().userUpdateAtUserReadFlag(DogUtil.sharedAccount().getUserId()).setRetrofitShowMessage(this).start();
    }
}
