/*
 * Binds one recommended message into a home-feed card with cover, round avatar, nickname, topic
 * label, content, like state and, in debug builds, the message id. Item taps go to skip, which
 * picks a detail screen by the numeric type; like icon or count taps go to agree, which picks a
 * server call by type and current agree status. Each request's success callback updates mData in
 * place (status "1" or "0", count string up or down by one) and the like views, so the card shows
 * the new state without a rebind. Subclasses override skip and the request methods to add
 * behaviour on the same paths.
 */
package com.dorsator.app.modules.home.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.RecommendMessageVO;
import com.by.aidog.baselibrary.shared.APP;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.ui.activity.sub.dogFace.VideoMessageActivity;
import com.by.aidog.webview.TopicWebActivity;
import com.dorsator.app.event.RedPonitEvent;
import com.dorsator.app.modules.message.SpeedingDetailFragment;
import com.dorsator.app.modules.message.video.VideoPlayListFragment;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表条目的ViewHolder
 */
public class MessageViewHolder extends RecyclerViewHolder<RecommendMessageVO> {

    /**
     * These fields stay null until ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.ivCover)
    RoundedImageView ivCover;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.ivVideoIco)
    ImageView ivVideoIco;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.ivTypeIco)
    ImageView ivTypeIco;
    @BindView(R.id.tvDebugMessage)
    TextView tvDebugMessage;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.cl_topic)
    ConstraintLayout clTopic;

    /**
     * Read once per holder, at construction.
     */
    private boolean isDebug = APP.isDebug();

    public MessageViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
        // Fills every @BindView field and wires onViewClicked; it must run before bindData touches
        // any view.
        ButterKnife.bind(this, view);
    }

    public MessageViewHolder(ViewGroup viewGroup) {
        this(viewGroup, R.layout.v2_vh_main_home_recommend_item_message);
    }

    @Override
    public void bindData(final RecommendMessageVO data) {


        tvDebugMessage.setVisibility(isDebug ? View.VISIBLE : View.GONE);

        if (isDebug)
            tvDebugMessage.setText(String.format(Locale.CHINA, "messageID:%d", data.getMessageId()));

        // The container hides for a null or empty label, but the text is still set either way.
        clTopic.setVisibility(TextUtils.isEmpty(data.getLabelName()) ? View.GONE : View.VISIBLE);
        tvTopic.setText(data.getLabelName());

        DogUtil.image(itemView)
                .load(data.getVideoCover())
                .setDefaultBg(R.mipmap.ic_default_home)
                .into(ivCover);

        DogUtil.image(itemView)
                .load(data.getHeadImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .setHeadImg()
                .centerCrop()
                .circleCrop() // 把图片切成圆形
                .into(ivHead);
        tvName.setText(data.getNickname());
        // isVideo comes from the string messageType, separate from the int type used for routing;
        // it is true only for exactly "1", and the final copy lets the click lambda capture it.
        boolean isVideo1 = false;
        String messageType = data.getMessageType();
        if (!TextUtils.isEmpty(messageType) && "1".equals(messageType)) {
            isVideo1 = true;
        }
        final boolean isVideo = isVideo1;

        ivVideoIco.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        final int messageTypeInt = data.getType();

        // Type 4, which skip routes to a topic, hides both like views.
        if (messageTypeInt == 4) {
            ivLike.setVisibility(View.GONE);
            tvLikeCount.setVisibility(View.GONE);
        } else {
            ivLike.setVisibility(View.VISIBLE);
            tvLikeCount.setVisibility(View.VISIBLE);
        }
        // Types 2 and 3 share a detail screen and show the type icon.
        final boolean isSpeeding = (2 == messageTypeInt) || (3 == messageTypeInt);
        ivTypeIco.setVisibility(isSpeeding ? View.VISIBLE : View.GONE);
        // Level 1 for type 2, level 2 for every other type, including ones where the icon is
        // hidden.
        ivTypeIco.getBackground().setLevel(2 == messageTypeInt ? 1 : 2);
        // The leading spaces are added only in the same case where ivTypeIco is shown.
        tvContent.setText(isSpeeding ? String.format("            %s", data.getMessageInfo()) : data.getMessageInfo());
        // The listener is replaced on every bind and captures this bind's type, video flag and
        // data.
        itemView.setOnClickListener(v -> {
            skip(messageTypeInt, isVideo, data);
        });
        // Only an exact "1" counts as liked; null or any other value shows the unliked icon.
        final boolean isAgree = "1".equals(data.getAgreeStatus());
        ivLike.setImageResource(isAgree ? R.mipmap.ic_attention_like : R.mipmap.ic_attention_unlike);
        tvLikeCount.setSelected(isAgree);
        // The count is shown as the raw string from the data; the callbacks below parse it as an
        // integer.
        tvLikeCount.setText(data.getMessageAgreeNum());

        DogUtil.l("Message").e("-----------" + data.getMessageId());

    }

    /**
     * Types 1 and 4 use separate like and cancel calls. Every other type uses
     * trialReportAgreeRequest, which handles both directions.
     */
    private void agree(RecommendMessageVO data) {
        // Any status other than "1", null included, takes the like branch.
        if (!"1".equals(data.getAgreeStatus())) {
            if (data.getType() == 1) {
                agreeRequest(DogUtil.sharedAccount().getUserId(), data.getMessageId());
            } else if (data.getType() == 4) {
                topicAgree();
            } else {
                trialReportAgreeRequest();
            }
        } else {
            if (data.getType() == 1) {
                cancelAgreeRequest(DogUtil.sharedAccount().getUserId(), data.getMessageId());
            } else if (data.getType() == 4) {
                topicAgreeCancel();
            } else {
                trialReportAgreeRequest();
            }

        }
    }

    /**
     * Called from the item click with the int type autoboxed, so null only comes from outside
     * callers.
     */
    protected void skip(Integer type, boolean isVideo, RecommendMessageVO vo) {

        EventBaseUtil.eventBase("游览推荐社区详情", "");

        if (type == null) return;

        switch (type) {
            case 1: //跳转到视频
                if (isVideo) {
                    VideoPlayListFragment.skip(context, vo.getMessageId());
                } else {
                    VideoMessageActivity.skipThis(context, vo.getMessageId());
                }
                break;
            case 2:
            case 3:
                SpeedingDetailFragment.skip(context, vo.getMessageId());
                break;
            case 4://跳转到话题
                TopicWebActivity.skip(context, vo.getMessageId());
                break;
            default:
                break;
        }
    }

    /**
     * Acts on mData, the item the callbacks below also update, so a second tap sees the status set
     * by the first response.
     */
    @OnClick({R.id.iv_like, R.id.tv_like_count, R.id.tv_topic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_like:
            case R.id.tv_like_count:
                agree(mData);
                break;
            case R.id.tv_topic:
                //跳到话题详情
                TopicListActivity.skip(itemView.getContext(), mData.getMessageLabelId(), mData.getLabelName());
                break;
        }
    }

    /**
     * Only failures show a toast here; success marks the item liked and adds one to the count.
     */
    protected void topicAgree() {
        DogUtil.httpUser()
                .topicAgree(DogUtil.sharedAccount().getUserId(), mData.getMessageId())
                .addOnErrorListener(e -> DogUtil.showDefaultToast("点赞失败"))
                .start(resp -> {
                    ivLike.setImageResource(R.mipmap.ic_attention_like);
                    // The count must be a plain integer string: "12" becomes "13"; anything else
                    // makes parseInt throw inside the callback.
                    mData.setMessageAgreeNum(String.valueOf(Integer.parseInt(mData.getMessageAgreeNum()) + 1));
                    tvLikeCount.setText(mData.getMessageAgreeNum());
                    tvLikeCount.setSelected(true);
                    mData.setAgreeStatus("1");
                    DogUtil.showDefaultToast("点赞成功");
                });
    }

    /**
     * Has no error listener, so a failed request changes nothing on screen; only this like path
     * posts RedPonitEvent.
     */
    protected void agreeRequest(int userId, int messageId) {
        DogUtil.httpUser()
                .circleAgree(userId, messageId)
                .start(resp -> {
                    ivLike.setImageResource(R.mipmap.ic_attention_like);
                    mData.setMessageAgreeNum(String.valueOf(Integer.parseInt(mData.getMessageAgreeNum()) + 1));

                    tvLikeCount.setText(mData.getMessageAgreeNum());
                    tvLikeCount.setSelected(true);
                    mData.setAgreeStatus("1");
                    DogUtil.showDefaultToast("点赞成功");
                    EventBus.getDefault().post(new RedPonitEvent());
                });
    }

    protected void trialReportAgreeRequest() {
        DogUtil.httpUser()
                .updateTrialReportAgree(mData.getMessageId(), DogUtil.sharedAccount().getUserId(), !"0".equals(mData.getAgreeStatus()) ? "1" : "0")
                .addLifecycle((LifecycleOwner) itemView.getContext())
                .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                .start(resp -> {
                    // The branch is chosen by the status at response time, not at tap time; "0"
                    // becomes a like, anything else a cancel.
                    if ("0".equals(mData.getAgreeStatus())) {
                        ivLike.setImageResource(R.mipmap.ic_attention_like);
                        mData.setMessageAgreeNum(String.valueOf(Integer.parseInt(mData.getMessageAgreeNum()) + 1));

                        tvLikeCount.setText(mData.getMessageAgreeNum());
                        tvLikeCount.setSelected(true);
                        mData.setAgreeStatus("1");
                        DogUtil.showDefaultToast("点赞成功");
                    } else {
                        ivLike.setImageResource(R.mipmap.ic_attention_unlike);
                        mData.setMessageAgreeNum(String.valueOf(Integer.parseInt(mData.getMessageAgreeNum()) - 1));

                        tvLikeCount.setText(mData.getMessageAgreeNum());
                        tvLikeCount.setSelected(false);
                        mData.setAgreeStatus("0");
                        DogUtil.showDefaultToast("取消点赞成功");
                    }
                });

    }

    /**
     * On success the count goes down by one, "13" becoming "12", and the status becomes "0".
     */
    protected void cancelAgreeRequest(int userId, int messageId) {
        DogUtil.httpUser()
                .circleAgreeCancel(userId, messageId)
                .start(resp -> {
                    ivLike.setImageResource(R.mipmap.ic_attention_unlike);
                    mData.setMessageAgreeNum(String.valueOf(Integer.parseInt(mData.getMessageAgreeNum()) - 1));

                    tvLikeCount.setText(mData.getMessageAgreeNum());
                    tvLikeCount.setSelected(false);
                    mData.setAgreeStatus("0");
                    DogUtil.showDefaultToast("取消点赞成功");
                });
    }

    /**
     * Mirrors topicAgree, but with a cancel failure toast and the count going down by one.
     */
    protected void topicAgreeCancel() {
        DogUtil.httpUser()
                .topicAgreeCancel(DogUtil.sharedAccount().getUserId(), mData.getMessageId())
                .addOnErrorListener(e -> DogUtil.showDefaultToast("取消点赞失败"))
                .start(resp -> {
                    ivLike.setImageResource(R.mipmap.ic_attention_unlike);
                    mData.setMessageAgreeNum(String.valueOf(Integer.parseInt(mData.getMessageAgreeNum()) - 1));
                    tvLikeCount.setText(mData.getMessageAgreeNum());
                    tvLikeCount.setSelected(false);
                    mData.setAgreeStatus("0");
                    DogUtil.showDefaultToast("取消点赞成功");
                });
    }
}
