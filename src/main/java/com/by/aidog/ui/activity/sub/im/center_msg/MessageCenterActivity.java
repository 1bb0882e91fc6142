/*
 * Shows the message center. It has badges for likes, collections, comments and mentions, the
 * latest system notice, a red dot for unseen notices, and a prompt when app notifications are off.
 * initData loads the counts, and onResume reloads them only after one of the four sub-lists has
 * been opened, which isFirst tracks. Every resume also rechecks the notification setting and
 * compares the newest notice's send time with a stored timestamp. Row taps, bound through
 * ButterKnife, open the matching list screen or the system settings.
 */
package com.by.aidog.ui.activity.sub.im.center_msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.AppUtil;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.SysMsg;
import com.by.aidog.baselibrary.http.webbean.UserMessageCountVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 消息中心
 */

public class MessageCenterActivity extends DogBaseActivity {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.cl_notice)
    ConstraintLayout clNotice;
    @BindView(R.id.tv_agree_tip)
    TextView tvAgreeTip;
    @BindView(R.id.tv_collect_tip)
    TextView tvCollectTip;
    @BindView(R.id.tv_comment_tip)
    TextView tvCommentTip;
    @BindView(R.id.tv_at_tip)
    TextView tvAtTip;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.tv_push_time)
    TextView tvPushTime;
    @BindView(R.id.tv_push_tip)
    TextView tvPushTip;
    @BindView(R.id.ivComment)
    ImageView ivComment;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.ivAt)
    ImageView ivAt;
    @BindView(R.id.tvAt)
    TextView tvAt;
    /**
     * Set to true when the like, collect, comment or mention list is opened, and no shown code
     * sets it back. From then on, every onResume reloads the badge counts.
     */
    private boolean isFirst = false;

    public static void skip(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout is set before ButterKnife.bind, because binding needs the inflated views to
        // fill the @BindView fields that init and the click handler use.
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        init();
        getNoticeData();
    }

    private void init() {
        setSupportActionBar(toolbar);
    }

    /**
     * 获取最新通知
     */
    public void getNoticeData() {
        // Requests page 1 of the user's system messages and shows the first record's title and
        // show time. A null page or an empty record list leaves both texts unchanged, and errors
        // appear as a toast.
        DogUtil.httpUser().sysMsgSelectPageOfUser(DogUtil.sharedAccount().getUserId(), 1).setRetrofitShowMessage(this)
                .addOnRetrofitResponseListener(resp -> {
                    Page<SysMsg> data = resp.getData();
                    if (null == data) {
                        return;
                    }
                    List<SysMsg> records = data.getRecords();
                    if (records.isEmpty()) {
                        return;
                    }
                    SysMsg msg = records.get(0);
                    tvPush.setText(msg.getTitle());
                    tvPushTime.setText(msg.getShowTime());
                }).addOnErrorListener(error -> DogUtil.showDefaultToast(error.getMessage())).start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData calls getData itself. Here the counts are reloaded only after a sub-list has
        // been opened from this screen.
        if (isFirst) {
            getData();
        }
        judgeNoticeState();
        getNotifyDate();
    }

    /**
     * 点赞，收藏，评论，@界面我的数据
     */
    public void getData() {
        DogUtil.httpUser().userMessageCount(DogUtil.sharedAccount().getUserId()).setRetrofitShowMessage(this)
                .start(resp -> {
                    UserMessageCountVO data = resp.getData();
                    // Each badge shows when its count is at least 1 and hides at 0.
                    tvAgreeTip.setVisibility(data.getAgreeCount() >= 1 ? View.VISIBLE : View.GONE);
                    tvAtTip.setVisibility(data.getAtCount() >= 1 ? View.VISIBLE : View.GONE);
                    tvCommentTip.setVisibility(data.getCommentCount() >= 1 ? View.VISIBLE : View.GONE);
                    tvCollectTip.setVisibility(data.getCollectCount() >= 1 ? View.VISIBLE : View.GONE);
                });
    }

    /**
     * 推送消息红点是否显示
     */
    private void getNotifyDate() {
        DogUtil.httpUser().sysMsgSelectPageOfUser(DogUtil.sharedAccount().getUserId(), 1).setRetrofitShowMessage(this)
                .start(resp -> {
                    Page<SysMsg> data = resp.getData();
                    if (null == data) {
                        return;
                    }
                    List<SysMsg> records = data.getRecords();
                    if (!records.isEmpty() && records.get(0) != null) {
                        boolean hasNewer;
                        Date sendTime = data.getRecords().get(0).getSendTime();
                        // The two times are compared as text. The send time is formatted as
                        // fixed-width yyyyMMddHHmmss digits, so string order matches time order.
                        // When no value is stored the default "0" is a prefix-shorter string and
                        // sorts before any 14-digit value, so the dot shows.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                        String date = sdf.format(sendTime);
                        hasNewer = date.compareTo(SPUtils.getString(C.SpKey.NOTIFY_DATE, "0")) > 0;
                        tvPushTip.setVisibility(hasNewer ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 判断推送状态
     */
    private void judgeNoticeState() {
        boolean checkNotification = AppUtil.checkNotification(this);
        // The enable-notifications panel hides when notifications are allowed and shows otherwise.
        clNotice.setVisibility(checkNotification ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    /**
     * The like, collect, comment and mention rows set isFirst so the counts refresh when this
     * screen resumes. The push row and the settings link leave it unchanged.
     */
    @OnClick({R.id.tv_open_notice, R.id.ll_agree, R.id.ll_comment, R.id.ll_at, R.id.ll_collect, R.id.cl_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_notice://开启推送
                AppUtil.goSetting(MessageCenterActivity.this);
                break;
            case R.id.ll_agree://点赞
                PriseMeActivity.actionStart(context);
                isFirst = true;
                break;
            case R.id.ll_collect://收藏
                MsgCollectActivity.actionStart(getSelf());
                isFirst = true;
                break;
            case R.id.ll_comment://评论
                startActivity(new Intent(context, CommentMeActivity.class));
                isFirst = true;
                break;
            case R.id.ll_at://@我
                startActivity(new Intent(context, AtMeActivity.class));
                isFirst = true;
                break;
            case R.id.cl_push://推送列表
                Intent intent = new Intent(context, NotifyListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
