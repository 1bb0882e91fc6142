/*
 * Home-feed message card for the community page: it keeps the parent's binding and like logic,
 * calls CLICK_COMMUNITY_AGREE.star() after each like request it overrides, and routes item taps to
 * detail screens with the community page argument. Each override calls super first, so the request
 * is already started when the point is recorded, and the point does not wait for the server's
 * answer. Only the like-side methods are overridden here; the cancel requests for types 1 and 4
 * keep the parent's behaviour and record no point.
 */
package com.dorsator.app.modules.home.holder;

import android.view.ViewGroup;

import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.RecommendMessageVO;
import com.by.aidog.ui.activity.sub.dogFace.VideoMessageActivity;
import com.by.aidog.webview.TopicWebActivity;
import com.dorsator.app.modules.home.fragment.CommunityActivity;
import com.dorsator.app.modules.message.SpeedingDetailFragment;
import com.dorsator.app.modules.message.video.VideoPlayListFragment;

/**
 * 首页推荐的消息部分
 */
public class CommuntityMessageViewHolder extends MessageViewHolder {

    /**
     * Community variant of the home message item; it adds click points and passes the extra
     * argument CommunityActivity.Community_PAGE when opening details.
     */
    public CommuntityMessageViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public void topicAgree() {
        super.topicAgree();
        // Reached only from the parent's agree for a not-yet-liked type 4 item.
        BuriedPoint.CLICK_COMMUNITY_AGREE.star();
    }

    @Override
    protected void agreeRequest(int userId, int messageId) {
        super.agreeRequest(userId, messageId);
        BuriedPoint.CLICK_COMMUNITY_AGREE.star();
    }

    @Override
    protected void trialReportAgreeRequest() {
        super.trialReportAgreeRequest();
        // The parent's trial-report request toggles in both directions, so this point is also
        // recorded when a like is cancelled.
        BuriedPoint.CLICK_COMMUNITY_AGREE.star();
    }

    /**
     * Same routing as the parent, but every target gets the extra argument Community_PAGE, and
     * non-video type 1 opens VideoMessageActivity.skip rather than skipThis.
     */
    @Override
    protected void skip(Integer type, boolean isVideo, RecommendMessageVO vo) {
        // Logged before the null check, so a tap with a null type is still counted.
        EventBaseUtil.eventBase("游览推荐社区详情", "");

        // Types from bindData come from an int, so null only arrives from other callers.
        if (type == null) return;
        switch (type) {
            case 1: //跳转到视频
                if (isVideo) {
                    VideoPlayListFragment.skip(context, vo.getMessageId(), CommunityActivity.Community_PAGE);
                } else {
                    VideoMessageActivity.skip(context, vo.getMessageId(), CommunityActivity.Community_PAGE);
                }
                break;
            case 2:
            case 3:
                SpeedingDetailFragment.skip(context, vo.getMessageId(), CommunityActivity.Community_PAGE);
                break;
            case 4://跳转到话题
                TopicWebActivity.skip(context, vo.getMessageId(), CommunityActivity.Community_PAGE);
                break;
            // Types outside 1 to 4 open nothing.
            default:
                break;
        }
    }
}
