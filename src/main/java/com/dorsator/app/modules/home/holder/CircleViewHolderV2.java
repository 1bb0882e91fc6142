/*
 * A RecyclerView holder that renders one MessageFileInfo as a feed card: the user row, text with
 * clickable @-mentions, media, an optional label, like, comment and read counts, and up to five
 * first-level comments. bindData drives every step in a fixed order, and each place* helper first
 * resets the views it owns, because recycled holders keep state from the previous item. Two inner
 * adapters, one for a three-column picture grid and one for comments, are built once in the
 * constructor and only have their data replaced on each bind. Liking re-registers its own click
 * listener after each server success so the captured state stays current.
 */
package com.dorsator.app.modules.home.holder;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.File;
import com.by.aidog.baselibrary.http.webbean.FirstCommentVO;
import com.by.aidog.baselibrary.http.webbean.MessageFileInfo;
import com.by.aidog.baselibrary.http.webbean.MessageLabel;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.shared.APP;
import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.widget.UserRowView;
import com.by.aidog.widget.pop.ReportPopupWindow;
import com.by.aidog.widget.share.ShareFactory;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.widget.DogImageView;
import com.dorsator.app.modules.message.MessageDetailFragment;
import com.dorsator.app.modules.message.video.VideoPlayListFragment;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.widget.AttentionUserDataResource;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Each visual section is bound by its own helper, and every helper must hide or reset its views
 * before showing anything, since a holder is reused for other messages.
 */
public class CircleViewHolderV2 extends RecyclerViewHolder<MessageFileInfo> {

    /**
     * Shown only when APP.isDebug() is true, and then it carries the message id.
     */
    private TextView tvDebugMessage;
    public UserRowView userRowView;
    private TextView tvContent; // 消息文字
    private RecyclerView rlvPictures;// 消息图片
    private RoundedImageView ivVideoCover; // 视频封面
    private DogImageView ivPlay;// 播放按钮
    private FrameLayout flMedia;// 视频图片父布局
    public TextView tvLabel;// 标签文本
    private ImageView dogCheckBox;
    private ImageView iv2;
    private TextView tvAgreeNumber; // 点赞数量
    private TextView tvCommentNumber; // 评论数量
    private TextView tvRedNum; // 阅读量
    private ImageView ivRedNum; // 阅读量logo
    private ImageView iv1;// 评论栏背景
    private RecyclerView rlvComments; // 评论列表
    private View viewCommentSpit;// 分割线
    private TextView tvLookMore;// 查看更多评论
    private LinearLayout llComment; // 评论栏父布局
    private ImageView ivMore; // 更多按钮
    private ViewGroup parent;
    private ConstraintLayout clParent;
    /**
     * A new popup is created on every tap of the more button, replacing the previous reference.
     */
    private ReportPopupWindow reportPopupWindow;
    private ImagesAdapter imagesAdapter;
    private CommentAdapter commentAdapter;
    /**
     * The default item tap target. bindData's listener reads this field at tap time, so a callback
     * installed through setSkipToDetailCallback applies even to holders already bound.
     */
    private CallbackListener<Integer> skipToDetailCallback = messageId -> {
        // 进入消息详情
        MessageDetailFragment.skip(this.itemView.getContext(), messageId);
    };
    /**
     * Used instead of the detail callback for video messages. It is read at tap time like the
     * detail callback, so setSkipToVideoDetailCallback takes effect on existing bindings.
     */
    private CallbackListener<Integer> skipToVideoDetailCallback = messageId -> {
        // 进入视频播放列表
        VideoPlayListFragment.skip(this.itemView.getContext(), messageId);
    };

    /**
     * Looks up every child view once, then builds the two inner adapters with null data; each
     * setRecyclerView call installs a layout manager, an item decoration and the adapter itself.
     */
    public CircleViewHolderV2(ViewGroup viewGroup) {
        super(viewGroup, R.layout.v2_vh_main_home_circle_medium_item);
        parent = viewGroup;
        userRowView = itemView.findViewById(R.id.userRowView);
        tvContent = itemView.findViewById(R.id.tvContent);
        rlvPictures = itemView.findViewById(R.id.rlvPictures);
        ivVideoCover = itemView.findViewById(R.id.ivVideoCover);
        ivPlay = itemView.findViewById(R.id.ivPlay);
        flMedia = itemView.findViewById(R.id.flMedia);
        tvLabel = itemView.findViewById(R.id.tvLabel);
        dogCheckBox = itemView.findViewById(R.id.dogCheckBox);
        iv2 = itemView.findViewById(R.id.iv2);
        tvAgreeNumber = itemView.findViewById(R.id.tvAgreeNumber);
        tvCommentNumber = itemView.findViewById(R.id.tvCommentNumber);
        tvRedNum = itemView.findViewById(R.id.tv_red_num);
        ivRedNum = itemView.findViewById(R.id.iv_red_num);
        iv1 = itemView.findViewById(R.id.iv1);
        rlvComments = itemView.findViewById(R.id.rlvComments);
        viewCommentSpit = itemView.findViewById(R.id.viewCommentSpit);
        tvLookMore = itemView.findViewById(R.id.tvLookMore);
        llComment = itemView.findViewById(R.id.llComment);
        ivMore = itemView.findViewById(R.id.ivMore);
        clParent = itemView.findViewById(R.id.clParent);
        tvDebugMessage = itemView.findViewById(R.id.tvDebugMessage);

        imagesAdapter = new ImagesAdapter(null);
        imagesAdapter.setRecyclerView(rlvPictures);
        commentAdapter = new CommentAdapter(null);
        commentAdapter.setRecyclerView(rlvComments);
        // The comment list sits inside a scrolling feed, so it is kept out of focus and out of
        // nested scrolling with its parent.
        rlvComments.setFocusable(false);
        rlvComments.setNestedScrollingEnabled(false);
        rlvComments.setEnabled(false);
    }

    @Override
    public void bindData(MessageFileInfo t) {
        // Visibility is set on every bind, not just in debug, so a recycled holder always matches
        // the current build mode.
        tvDebugMessage.setVisibility(APP.isDebug() ? View.VISIBLE : View.GONE);
        if (APP.isDebug()){
            tvDebugMessage.setText(String.format(Locale.CHINA,"messageID:%d",t.getMessageId()));
        }
        // 关联用户信息
        userRowView.setResource(new UserRowView.HeadBean(t),
                AttentionUserDataResource.create(t.getUserId()));
        // 进入消息详情
        itemView.setOnClickListener(v -> skipToDetailCallback.callback(t.getMessageId()));
        // 关联消息文本
        placeContent(t.getMessageInfo(), t.getAtusers());
        // 关联消息图片
        String messageType = t.getMessageType();
        // This must run after the item click listener above: for video messages placeMediaVideo
        // replaces that listener so a tap opens the video play list instead of the detail page.
        placeMedia(t.getMessageId(), messageType, t.getVideoCover(), t.getFileList());
        // 关联消息标签
        MessageLabel messageLabel = t.getMessageLabel();
        // Hidden first so a recycled holder never shows the previous message's label; it becomes
        // visible only when the label exists and its name is non-empty.
        tvLabel.setVisibility(View.GONE);
        if (null != messageLabel) {
            String labelName = messageLabel.getLabelName();
            if (!TextUtils.isEmpty(labelName)) {
                tvLabel.setText(labelName);
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setOnClickListener(v -> skipLabelList(messageLabel, t));
            }
        }
        // 更多
        ivMore.setOnClickListener(v -> {
            // The popup gets the author's id and the message id; the trailing 1 is passed through
            // as is.
            reportPopupWindow = new ReportPopupWindow(itemView.getContext(), t.getUserId(), t.getMessageId(), 1);
            reportPopupWindow.showDeleteButton(t.getMessageId(), new ReportPopupWindow.OnMyFunctionListener() {
                @Override
                public void share() {
                    // The share cover stays empty unless the type is "1" (video cover) or "0"
                    // (first file's URL).
                    String messageCover = "";
                    // 视频
                    if ("1".equals(t.getMessageType())) {
                        messageCover = t.getVideoCover();
                    } else if ("0".equals(t.getMessageType())) {
                        // A null or empty file list throws here; the exception is printed and the
                        // cover stays empty, so sharing still goes ahead.
                        try {
                            messageCover = t.getFileList().get(0).getFileUrl();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    shareClick(t, messageCover);
                }

                @Override
                public void onDelete() {
                }
            });
            // 删除请求回调
            reportPopupWindow.setDeleteRequestCallback(this::deleteRequestCallback);
            // The message text is passed to the popup for reporting before it is shown at the
            // bottom of the item view.
            reportPopupWindow.setReportMessage(t.getMessageInfo());
            reportPopupWindow.showAtLocation(itemView, Gravity.BOTTOM, 0, 0);
        });

        // 展示消息内统计参数
        placeArgs(t);
        // Counts are placed before comments; both reset their own views, so their order relative
        // to each other does not matter.
        placeComment(t.getMessageId(), t.getCommentList());
    }

    /**
     * Toggles the read-count icon and number together and moves the like check box: its start
     * margin is 89 when the read count is shown and 19 when hidden, both passed through
     * DogUtil.dip2px.
     */
    public void setRedNumIsVisible(boolean isVisible) {
        // 阅读量是否可见
        ivRedNum.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tvRedNum.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams checkBoxParams = (ConstraintLayout.LayoutParams) dogCheckBox.getLayoutParams();
        checkBoxParams.setMarginStart(DogUtil.dip2px(isVisible ? 89f : 19f));
        dogCheckBox.setLayoutParams(checkBoxParams);
    }


    /**
     * Opens the topic list for the tapped label using its id and name.
     */
    public void skipLabelList(MessageLabel messageLabel, MessageFileInfo t) {
        TopicListActivity.skip(itemView.getContext(), messageLabel.getLabelId(), messageLabel.getLabelName());
    }

    /**
     * Sends the delete request for this message with the signed-in user's id. On error the caller
     * is told false and the error text is toasted. On a response a MessageDeleteEventBean carrying
     * this holder's adapter position is posted on the default EventBus, and on success the caller
     * is told true.
     */
    public void deleteRequestCallback(int messageId, CallbackListener<Boolean> callbackBoolean) {
        // 删除该消息
        DogUtil.httpUser().messageDelete(messageId, DogUtil.sharedAccount().getUserId())
                .addOnErrorListener(e -> callbackBoolean.callback(false))
                .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                .addOnRetrofitResponseListener(dogResp -> EventBus.getDefault().post(new MessageDeleteEventBean(getAdapterPosition())))
                .start(dogResp -> callbackBoolean.callback(true));
    }

    /**
     * 分享消息
     *
     * @param t
     */
    protected void shareClick(MessageFileInfo t, String url) {
        // Any exception from creating or filling the share product is printed rather than thrown,
        // so a failed share leaves the card intact.
        try {
            ShareFactory.createProduct(2).setShareDate(t, this.itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新用户相关展示信息
     *
     * @param fileInfo
     */
    public void updateUserMessage(MessageFileInfo fileInfo) {
        // Rebinds only the user row, so author or follow data can be refreshed without rebinding
        // the whole card.
        userRowView.setResource(new UserRowView.HeadBean(fileInfo), AttentionUserDataResource.create(fileInfo.getUserId()));
    }


    /**
     * 点赞绑定
     *
     * @param messageFileInfo
     */
    private void placeArgs(MessageFileInfo messageFileInfo) {
        // A null like count is shown and stored as 0; the same applies to the comment count below.
        Integer cntAgree = messageFileInfo.getCntAgree() == null ? 0 : messageFileInfo.getCntAgree();
        // 点赞人数
        tvAgreeNumber.setText(String.valueOf(cntAgree));
        Integer cntComment = messageFileInfo.getCntComment() == null ? 0 : messageFileInfo.getCntComment();
        // 留言人数
        tvCommentNumber.setText(String.valueOf(cntComment));
        // 阅读量
        tvRedNum.setText(String.valueOf(messageFileInfo.getCntRead()));
        // The read icon switches to its "read" image once the read count is above zero.
        ivRedNum.setImageResource(messageFileInfo.getCntRead() > 0 ?
                R.mipmap.ic_circle_red : R.mipmap.ic_circle_unred);
        // The reply icon switches to its "has replies" image only when the comment count is above
        // zero.
        iv2.setImageResource(cntComment > 0 ? R.mipmap.circle_reply : R.mipmap.circle_unreply);
        // 重置点赞状态（传播）
        boolean isAgree = "1".equals(messageFileInfo.getAgreeStatus());
        // Starts the like state machine with the server's status, where "1" means liked, and the
        // count normalised above.
        setAgreeListener(messageFileInfo, isAgree, cntAgree);
    }

    /**
     * 服务器点赞
     *
     * @param userId
     * @param messageId
     * @param callbackBoolean
     */
    public void agreeRequest(int userId, int messageId, CallbackListener<Boolean> callbackBoolean) {
        // 请求点赞接口
        DogUtil.httpUser().circleAgree(userId, messageId)
                .start(resp -> callbackBoolean.callback(true));
    }

    /**
     * 取消点赞
     *
     * @param userId
     * @param messageId
     * @param callbackBoolean
     */
    public void cancelAgreeRequest(int userId, int messageId, CallbackListener<Boolean> callbackBoolean) {
        // Like agreeRequest, only the success path reports back, and always with true; an error
        // produces no callback, so the UI is left unchanged.
        DogUtil.httpUser().circleAgreeCancel(userId, messageId)
                .start(dogResp -> callbackBoolean.callback(true));
    }

    /**
     * 设置点赞监听
     *
     * @param messageFileInfo
     * @param isArgree
     */
    public void setAgreeListener(MessageFileInfo messageFileInfo, boolean isArgree, int agreeNum) {
        // The check box drawable uses level 1 for liked and 0 for not liked.
        dogCheckBox.getDrawable().setLevel(isArgree ? 1 : 0);
        tvAgreeNumber.setText(String.valueOf(agreeNum));
        // The new state is written back into the MessageFileInfo so that a later rebind of the
        // same item shows the updated like status and count.
        messageFileInfo.setAgreeStatus(isArgree ? "1" : "0");
        messageFileInfo.setCntAgree(agreeNum);
        // The listener captures isArgree and agreeNum from this call. It is replaced on every
        // success through the recursive setAgreeListener call, so the next tap sees fresh values.
        // Example: not liked with 5 likes, tap, then success gives level 1, text "6" and status
        // "1"; tapping again cancels and goes back to 5.
        dogCheckBox.setOnClickListener(v -> {
            // 当前UI状态
            Drawable drawable = dogCheckBox.getDrawable();
            // The request sent depends on the captured state, not on the drawable's current level.
            if (!isArgree) {
                // 点赞服务器请求...
                agreeRequest(DogUtil.sharedAccount().getUserId(), messageFileInfo.getMessageId(), aBoolean -> {
                    // 刷新UI
                    drawable.setLevel(1);
                    // The count is raised by one only after the server succeeds; a failed request
                    // sends no callback, so nothing changes.
                    setAgreeListener(messageFileInfo, true, agreeNum + 1);
                });
            } else {
                // 取消点赞服务器请求
                cancelAgreeRequest(DogUtil.sharedAccount().getUserId(), messageFileInfo.getMessageId(), aBoolean -> {
                    // 刷新UI
                    drawable.setLevel(0);
                    // The recursive call replaces the listener again, so the next tap sends a like
                    // request.
                    setAgreeListener(messageFileInfo, false, agreeNum - 1);
                });
            }
        });

    }

    /**
     * 评论绑定
     */
    private void placeComment(Integer MessageId, List<FirstCommentVO> firstCommentVOS) {
        // All comment views are hidden first so a recycled holder does not keep a previous
        // message's comments.
        llComment.setVisibility(View.GONE); // 评论父布局
        iv1.setVisibility(View.GONE); // 评论栏背景
        viewCommentSpit.setVisibility(View.GONE); // 分割线
        tvLookMore.setVisibility(View.GONE);// 查看更多评论按钮
        // With no comments the section stays fully hidden and the comment adapter keeps its old
        // data, which is never seen.
        if (null == firstCommentVOS || firstCommentVOS.size() == 0) {
            return;
        }
        llComment.setVisibility(View.VISIBLE); // 评论父布局
        iv1.setVisibility(View.VISIBLE); // 评论栏背景
        // The comment adapter shows at most five rows, so the divider and the "see more" entry
        // appear only when there are more than five, for example seven.
        if (firstCommentVOS.size() > 5) {
            viewCommentSpit.setVisibility(View.VISIBLE); // 分割线
            tvLookMore.setVisibility(View.VISIBLE);// 查看更多评论按钮
        }
        // The full list is handed over; CommentAdapter.getItemCount caps the rows it displays.
        commentAdapter.setData(firstCommentVOS, true);
    }


    /**
     * Resets the play button, cover image and picture grid, then branches on the message type: "0"
     * is pictures, "1" is video, and any other value, null or an empty file list leaves all media
     * hidden.
     */
    private void placeMedia(Integer messageId, String messageType, String videoCover, List<File> fileList) {
        // 初始化UI状态
        ivPlay.setVisibility(View.GONE);
        ivVideoCover.setVisibility(View.GONE);
        rlvPictures.setVisibility(View.GONE);
        ivVideoCover.setEnabled(false);
        // The cover view is restored to full-width video size on every bind, because the
        // single-picture branch shrinks it. With an absolute width of 1080, integer division gives
        // 1080 / 7 = 154, times 4 = 616.
        ViewGroup.LayoutParams layoutParams1 = ivVideoCover.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams1.height = DogUtil.density().getAbsWidth() / 7 * 4;
        // A null type would throw in the string switch, so it returns here with media hidden.
        if (null == messageType) {
            return;
        }
        switch (messageType) {
            case "0":
                if (null != fileList && fileList.size() > 0) {
                    placeMediaPicture(messageId, fileList);
                }
                break;
            case "1":
                if (null != fileList && fileList.size() > 0) {
                    placeMediaVideo(messageId, videoCover, fileList.get(0));
                }
                break;
        }
    }

    /**
     * Loads the cover into the shared ivVideoCover and shows the play button. The cover size is
     * set again here, so this method is correct even if called without placeMedia's reset.
     */
    private void placeMediaVideo(Integer messageId, String videoCover, File file) {
        // 视频封面
        ViewGroup.LayoutParams layoutParams1 = ivVideoCover.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams1.height = DogUtil.density().getAbsWidth() / 7 * 4;
        DogUtil.image(itemView).load(videoCover).into(ivVideoCover);
        ivVideoCover.setVisibility(View.VISIBLE);
        // 视频播放按钮
        ivPlay.setVisibility(View.VISIBLE);
        // 点击跳转详情
        View.OnClickListener gotoListener = v -> skipToVideoDetailCallback.callback(messageId);
        // The same listener goes on the whole item, the cover and the play button, so any tap on a
        // video card opens the video play list through the replaceable callback.
        itemView.setOnClickListener(gotoListener);
        ivVideoCover.setOnClickListener(gotoListener);
        ivPlay.setOnClickListener(gotoListener);
        ivVideoCover.setEnabled(true);
    }

    /**
     * 一张图片和多张图片的处理
     *
     * @param fileList
     */
    private void placeMediaPicture(Integer messageId, List<File> fileList) {
        // 只有一张图片进行单独处理
        if (fileList.size() == 1) {
            // A single picture reuses the video cover view, sized to half the width with a 1.2
            // height ratio. For example, a width of 1080 gives 540 by 648.
            ViewGroup.LayoutParams layoutParams1 = ivVideoCover.getLayoutParams();
            layoutParams1.width = DogUtil.density().getAbsWidth() / 2;
            layoutParams1.height = (int) (layoutParams1.width * 1.2);
            DogUtil.image(itemView).load(fileList.get(0).getFileUrl()).into(ivVideoCover);
            ivVideoCover.setVisibility(View.VISIBLE);
            // 设置点击，进入图片查看页（无法删除）
            ivVideoCover.setEnabled(true);
            ivVideoCover.setOnClickListener(v -> {
                Intent intent = new Intent(itemView.getContext(), ShowPictureActivity.class);
                // The viewer gets a one-element list holding the single URL and starts at position
                // 0.
                intent.putStringArrayListExtra("imagelist", new ArrayList<>(Collections.singletonList(fileList.get(0).getFileUrl())));
                intent.putExtra("position", 0);
                itemView.getContext().startActivity(intent);
            });
        } else {
            // Two or more pictures go to the grid adapter as a list of URLs mapped from each File,
            // and the grid is shown.
            imagesAdapter.setData(DogUtil.list().mapChild(fileList, File::getFileUrl), true);
            rlvPictures.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进入消息详情
     */
    public CallbackListener<Integer> getSkipToDetailCallback() {
        return skipToDetailCallback;
    }

    public void setSkipToDetailCallback(CallbackListener<Integer> skipToDetailCallback) {
        this.skipToDetailCallback = skipToDetailCallback;
    }

    /**
     * 跳转视频播放列表
     *
     * @param skipToVideoDetailCallback
     */
    public void setSkipToVideoDetailCallback(CallbackListener<Integer> skipToVideoDetailCallback) {
        this.skipToVideoDetailCallback = skipToVideoDetailCallback;
    }

    /**
     * 绑定消息文字的处理
     *
     * @param content
     * @param atusers
     */
    private void placeContent(String content, List<Userinfo> atusers) {
        // Null text hides the text view; an empty string still shows it.
        if (null == content) {
            tvContent.setVisibility(View.GONE);
            return;
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }
        // Any exception while building spans is printed, and the text view keeps whatever text it
        // already had.
        try {
            SpannableStringUtil builder = new SpannableStringUtil(content);
            // Each @-mentioned user gets an AtUserSpan carrying its nickname, id and the Userinfo
            // itself; searchAtUser then places the spans in the text.
            if (null != atusers && atusers.size() > 0) {
                List<SpannableStringUtil.AtUserSpan> userSpan = new ArrayList<>();
                for (Userinfo userinfo : atusers) {
                    SpannableStringUtil.AtUserSpan other = new SpannableStringUtil.AtUserSpan();
                    other.setNickname(userinfo.getNickname());
                    other.setUserId(userinfo.getUserId());
                    other.setObject(userinfo);
                    // A tap on a mention opens that user's personal page using the id given back
                    // by the span.
                    other.setListener((view1, id, name, object) ->
                            // 进入个人中心
                            PersonalFragment.skip(itemView.getContext(), id)
                    );
                    userSpan.add(other);
                }
                builder.searchAtUser(userSpan);
                // LinkMovementMethod is needed for the clickable spans to receive taps at all.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setText(builder);
            } else {
                // Without mentions the plain string is set and no spans are built.
                tvContent.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新关注状态
     */
    public void updateAttention(AttentionState state) {
        // The field is public and can be reassigned, so it is copied and null-checked before use.
        UserRowView userRowView = this.userRowView;
        if (userRowView != null) {
            userRowView.updateAttention(state);
        }
    }

    /**
     * 图片展示（当前只展示3张，超过时显示数量）
     */
    private class ImagesAdapter extends RecyclerAdapter<String> {
        /**
         * Holds the full URL list, while getItemCount limits how many cells are drawn.
         */
        public ImagesAdapter(List<String> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        /**
         * Sets up a vertical grid with 3 columns, adds a decoration that draws a picture-count
         * badge, and attaches this adapter. It runs once from the holder constructor.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // The badge is 32 by 17 dp, with a 2 sp inset from the bottom-right corner and 11 sp
            // white text; all values are converted to pixels with the current display metrics.
            int number_width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, recyclerView.getResources().getDisplayMetrics());
            int number_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, recyclerView.getResources().getDisplayMetrics());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, recyclerView.getResources().getDisplayMetrics());
            int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, recyclerView.getResources().getDisplayMetrics());
            Paint paint = new Paint();
            paint.setColor(0xffffffff);
            paint.setTextSize(textSize);
            // The badge is drawn over the children, after they are drawn, so it sits on top of the
            // last visible picture.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDrawOver(c, parent, state);
                    // The total number of URLs is used here, not the capped item count, so the
                    // badge shows the real number of pictures.
                    final int size = getData().size();
                    if (size > 3) {
                        Drawable drawable = recyclerView.getResources().getDrawable(R.drawable.v2_circle_number_bg);
                        int width = parent.getWidth();
                        int height = parent.getHeight();
                        // The badge's right and bottom edges sit padding pixels inside the grid.
                        // For example, a 1000 by 300 grid with a 96 by 51 badge and padding 6
                        // gives bounds (898, 243) to (994, 294).
                        drawable.setBounds(new Rect(width - number_width - padding, height - number_height - padding,
                                width - padding, height - padding));
                        drawable.draw(c);
                        String text = String.format(Locale.CHINA, "%d张", size);
                        Rect textBounds = new Rect();
                        paint.getTextBounds(text, 0, text.length(), textBounds);
                        // The text is centered horizontally in the badge, starting (number_width -
                        // text width) / 2 past its left edge. The baseline sits half the spare
                        // vertical space above the badge bottom. All of this uses integer
                        // division.
                        c.drawText(text, width - (number_width - textBounds.width()) / 2 - textBounds.width() - padding,
                                height - (number_height - textBounds.height()) / 2 - padding, paint);
                    }
                }
            });
            // The adapter is attached last, after the layout manager and decoration are in place.
            recyclerView.setAdapter(this);
        }

        @Override
        public int getItemCount() {
            // Only the first three pictures get cells; for five URLs three cells are drawn and the
            // badge reports 5.
            int size = super.getItemCount();
            if (size >= 3) {
                return 3;
            } else {
                return size;
            }
        }

        /**
         * One grid cell showing a center-cropped image loaded from its URL.
         */
        public class ViewHolder extends RecyclerViewHolder<String> {
            private DogImageView imageView;

            public ViewHolder(ViewGroup parent) {
                super(parent, R.layout.v2_vh_main_home_circle_media_picture_item);
                imageView = itemView.findViewById(R.id.imageView);
            }

            @Override
            public void bindData(String t) {
                DogUtil.image(itemView).load(t).centerCrop().into(imageView);
                itemView.setOnClickListener(v -> {
                    // 传入全部图片和点击的位置
                    Intent intent = new Intent(itemView.getContext(), ShowPictureActivity.class);
                    // The viewer receives the whole URL list, not just the three visible cells.
                    intent.putStringArrayListExtra("imagelist", (ArrayList<String>) ImagesAdapter.this.getData());
                    // The tapped cell's adapter position is the start index in the viewer.
                    intent.putExtra("position", getAdapterPosition());
                    itemView.getContext().startActivity(intent);
                });
            }
        }
    }

    /**
     * 评论展示adapter
     */
    private class CommentAdapter extends RecyclerAdapter<FirstCommentVO> {

        public CommentAdapter(List<FirstCommentVO> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are plain TextViews created in code; no layout is inflated.
            return new ViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public int getItemCount() {
            int itemCount = super.getItemCount();
            // Shows at most five comments, matching the "see more" threshold in placeComment.
            return itemCount > 5 ? 5 : itemCount;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            LinearLayoutManager manager = new LinearLayoutManager(
                    recyclerView.getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            // Every row except the first gets an 8 dp top offset, so the gaps fall between rows
            // and not above the first.
            int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, recyclerView.getResources().getDisplayMetrics());
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.top = space;
                    }
                }
            });
            recyclerView.setAdapter(this);
        }

        public class ViewHolder extends RecyclerViewHolder<FirstCommentVO> {
            private final TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView;
                // The row fills the width, wraps its height, and is cut to three lines ending in
                // an ellipsis, with 13 sp text.
                textView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setMaxLines(3);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(13);
            }

            @Override
            public void bindData(FirstCommentVO t) {
                List<Userinfo> atUsers = t.getAtUsers();
                String commentInfo = t.getCommentInfo();
                // The author's nickname followed by a full-width colon forms the row's prefix.
                String nickname = t.getNickname() + "：";
                final Integer userId = t.getUserId();
                // The clickable span covers exactly the prefix, from 0 to nickname.length(), colon
                // included. It opens the commenter's personal page and draws the prefix bold,
                // without underline, in the secondary color.
                SpannableStringUtil util = new SpannableStringUtil(nickname + commentInfo);
                util.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PersonalFragment.skip(itemView.getContext(), userId);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setFakeBoldText(true);
                        ds.setColor(itemView.getResources().getColor(R.color.v2_color_second));
                    }
                }, 0, nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Each @-mentioned user in the comment is mapped to an AtUserSpan that opens that
                // user's personal page when tapped.
                List<SpannableStringUtil.AtUserSpan> users = DogUtil.list().mapChild(atUsers,
                        userinfo -> {
                            SpannableStringUtil.AtUserSpan other = new SpannableStringUtil.AtUserSpan();
                            other.setNickname(userinfo.getNickname());
                            other.setUserId(userinfo.getUserId());
                            other.setObject(userinfo);
                            other.setListener((view1, id, name, object) ->
                                    // 进入个人中心
                                    PersonalFragment.skip(itemView.getContext(), id));
                            return other;
                        });

                // The mention spans are added after the nickname span, on the same combined text.
                util.searchAtUser(users);
                textView.setText(util);
                // The movement method lets both the nickname span and the mention spans receive
                // taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
