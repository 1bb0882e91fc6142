/*
 * Binds one feed message to a reusable card in a RecyclerView: author row, text with tappable
 * mentions, an optional label, media (a picture grid of at most three cells or one video cover),
 * agree and comment counts, up to five comment previews, and a more-menu for report, delete and
 * share. bindData is the entry point and fills each section through the place helpers; the media
 * and comment helpers hide their views first, so a recycled card keeps nothing from an earlier
 * message. The picture and comment adapters are built once in the constructor and reused, and
 * their listeners read the messageId field, which each bind overwrites. Navigation to the detail
 * and video screens goes through two callback fields that a host can replace through the setters.
 */
package com.dorsator.app.modules.home.holder;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.widget.DogImageView;
import com.dorsator.app.event.RedPonitEvent;
import com.dorsator.app.modules.message.MessageDetailFragment;
import com.dorsator.app.modules.message.video.VideoPlayListFragment;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.widget.AttentionUserDataResource;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance is reused for many messages as the list recycles it, so every bind must overwrite
 * or hide whatever an earlier message set.
 */
public class CircleViewHolderV3 extends RecyclerViewHolder<MessageFileInfo> {
    private ImagesAdapter imagesAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Default detail navigation; the card click, grid taps and comment rows all read this field
     * when they fire, so a callback set later through setSkipToDetailCallback takes effect without
     * rebinding.
     */
    private CallbackListener<Integer> skipToDetailCallback = messageID -> MessageDetailFragment.skip(itemView.getContext(), messageID);
    /**
     * Default video navigation, used only by the listeners that placeMediaVideo installs; it is
     * read when they fire, so it too can be swapped later.
     */
    private CallbackListener<Integer> skipToVideoDetailCallback = messageID -> VideoPlayListFragment.skip(itemView.getContext(), messageID);
    /**
     * Id of the message bound last; the grid touch listener and comment row clicks are set once in
     * the constructor, so they read this field instead of capturing a message.
     */
    private int messageId;
    private ViewGroup parent;
    public UserRowView userRowView;
    private TextView tvContent;
    private RecyclerView rlvPictures;
    private RoundedImageView ivVideoCover;
    private DogImageView ivPlay;
    public TextView tvLabel;
    private ImageView dogCheckBox;
    private ImageView iv2;
    private ImageView ivShare;
    private TextView tvAgreeNumber;
    private TextView tvCommentNumber;
    private ImageView iv1;
    private RecyclerView rlvComments;
    private View viewCommentSpit;
    private TextView tvLookMore;
    private LinearLayout llComment;
    private ImageView ivMore;
    private TextView tvDebugMessage;
    private ConstraintLayout clParent;
    /**
     * Rebuilt on each tap of the more button; the field only keeps the most recent popup.
     */
    private ReportPopupWindow reportPopupWindow;

    public CircleViewHolderV3(ViewGroup parent) {
        super(parent, R.layout.v2_vh_main_home_circle_medium_item_v3);
        this.parent = parent;
        userRowView = itemView.findViewById(R.id.userRowView);
        tvContent = itemView.findViewById(R.id.tvContent);
        rlvPictures = itemView.findViewById(R.id.rlvPictures);
        ivVideoCover = itemView.findViewById(R.id.ivVideoCover);
        ivPlay = itemView.findViewById(R.id.ivPlay);
        tvLabel = itemView.findViewById(R.id.tvLabel);
        dogCheckBox = itemView.findViewById(R.id.dogCheckBox);
        iv2 = itemView.findViewById(R.id.iv2);
        ivShare = itemView.findViewById(R.id.ivShare);
        tvAgreeNumber = itemView.findViewById(R.id.tvAgreeNumber);
        tvCommentNumber = itemView.findViewById(R.id.tvCommentNumber);
        iv1 = itemView.findViewById(R.id.iv1);
        rlvComments = itemView.findViewById(R.id.rlvComments);
        viewCommentSpit = itemView.findViewById(R.id.viewCommentSpit);
        tvLookMore = itemView.findViewById(R.id.tvLookMore);
        llComment = itemView.findViewById(R.id.llComment);
        ivMore = itemView.findViewById(R.id.ivMore);
        tvDebugMessage = itemView.findViewById(R.id.tvDebugMessage);
        clParent = itemView.findViewById(R.id.clParent);

        // Starts with no data; placeMediaPicture supplies the URLs on each bind.
        imagesAdapter = new ImagesAdapter(null);
        imagesAdapter.setRecyclerView(rlvPictures);
        // a tap on the picture grid (no real movement) opens the message detail
        rlvPictures.setOnTouchListener((v, event) -> {
            // The touch-down position is kept in scrollX and scrollY until the matching ACTION_UP
            // arrives.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                scrollX = event.getX();
                scrollY = event.getY();
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (v.getId() != 0) {
                    // Example: down at (100, 40) and up at (103, 44) gives deltas 3 and 4, both
                    // within 5, so the detail opens; up at (100, 60) gives a Y delta of 20 and
                    // counts as a drag.
                    if (Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5) {
                        skipToDetailCallback.callback(messageId);
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView and its cells still
            // handle the same touch.
            return false;
        });
        commentAdapter = new CommentAdapter(null);
        commentAdapter.setRecyclerView(rlvComments);
        // The comment list gets no focus and no nested scrolling of its own, so it lays out inside
        // the card instead of scrolling separately.
        rlvComments.setFocusable(false);
        rlvComments.setNestedScrollingEnabled(false);
        rlvComments.setEnabled(false);
    }

    /**
     * Instance fields despite sitting below the constructor; they start at 0 and are written on
     * each ACTION_DOWN.
     */
    private float scrollX;
    private float scrollY;

    @Override
    public void bindData(MessageFileInfo message) {
        // A null message returns at once and leaves the card showing the previous bind.
        if (message == null) {
            return;
        }
        messageId = message.getMessageId();
        // The debug line is shown and filled only when APP.isDebug() is true; otherwise it is
        // removed from layout.
        tvDebugMessage.setVisibility(APP.isDebug() ? View.VISIBLE : View.GONE);
        if (APP.isDebug()) {
            tvDebugMessage.setText(String.format(Locale.CHINA, "messageID:%d", message.getMessageId()));
        }
        // attentionSuccess is passed as the attention callback; it is an empty protected hook that
        // subclasses may override.
        userRowView.setResource(new UserRowView.HeadBean(message), new AttentionUserDataResource(message.getUserId()).setAttentionCallback(this::attentionSuccess));
        // The default card click must be set before placeMedia, because the video path replaces it
        // with the video listener.
        itemView.setOnClickListener(v -> {
            skipToDetailCallback.callback(message.getMessageId());
        });
        placeContent(message.getMessageInfo(), message.getAtusers());
        String messageType = message.getMessageType();
        placeMedia(message.getMessageId(), messageType, message.getVideoCover(), message.getFileList());
        MessageLabel messageLabel = message.getMessageLabel();
        // Hidden first so a recycled card drops an old label; it reappears only for a non-null
        // label with a non-empty name.
        tvLabel.setVisibility(View.GONE);
        if (messageLabel != null) {
            String labelName = messageLabel.getLabelName();
            if (!TextUtils.isEmpty(labelName)) {
                tvLabel.setText(labelName);
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setOnClickListener(v -> skipLabelList(messageLabel, message));
            }
        }
        // The listener is replaced on every bind and captures this bind's message, so the popup
        // always targets the message currently shown.
        ivMore.setOnClickListener((view) -> {
            reportPopupWindow = new ReportPopupWindow(itemView.getContext(), message.getUserId(), message.getMessageId(), 1);
            reportPopupWindow.showDeleteButton(message.getMessageId(), new ReportPopupWindow.OnMyFunctionListener() {
                @Override
                public void share() {
                    // Type "1" uses the video cover and type "0" the first file's URL; a null or
                    // empty file list throws, is caught and leaves "", as do all other types.
                    String messageCover;
                    if ("1".equals(message.getMessageType())) {
                        messageCover = message.getVideoCover();
                    } else if ("0".equals(message.getMessageType())) {
                        try {
                            messageCover = message.getFileList().get(0).getFileUrl();
                        } catch (Exception e) {
                            e.printStackTrace();
                            messageCover = "";
                        }
                    } else {
                        messageCover = "";
                    }
                    shareClick(message, messageCover);
                }

                @Override
                public void onDelete() {

                }
            });
            // Inside this lambda the reference points to the holder, so the popup's delete request
            // runs through deleteRequestCallback below.
            reportPopupWindow.setDeleteRequestCallback(this::deleteRequestCallback);
            reportPopupWindow.setReportMessage(message.getMessageInfo());
            reportPopupWindow.showAtLocation(itemView, Gravity.BOTTOM, 0, 0);
        });
        // Counts and the agree button are filled before the comment previews.
        placeArgs(message);
        placeComment(message.getMessageId(), message.getCommentList());
        // Same cover choice as the popup's share action: "1" takes the video cover, "0" the first
        // file, anything else or a failed lookup "".
        ivShare.setOnClickListener((v) -> {
            String messageCover;
            if ("1".equals(message.getMessageType())) {
                messageCover = message.getVideoCover();
            } else if ("0".equals(message.getMessageType())) {
                try {
                    messageCover = message.getFileList().get(0).getFileUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                    messageCover = "";
                }
            } else {
                messageCover = "";
            }
            shareClick(message, messageCover);
        });
    }

    /**
     * Opens the topic list using the label's id and name.
     */
    public void skipLabelList(MessageLabel messageLabel, MessageFileInfo message) {
        TopicListActivity.skip(itemView.getContext(), messageLabel.getLabelId(), messageLabel.getLabelName());
    }

    /**
     * Deletes with the signed-in user's id; an error reports false and shows the error text as a
     * toast, while a response posts a MessageDeleteEventBean with the holder's adapter position,
     * read at that moment, and success reports true. If the holder has been detached by then,
     * RecyclerView gives NO_POSITION (-1).
     */
    public void deleteRequestCallback(int messageId, CallbackListener<Boolean> callback) {
        DogUtil.httpUser().messageDelete(messageId, DogUtil.sharedAccount().getUserId())
                .addOnErrorListener(e -> callback.callback(false))
                .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                .addOnRetrofitResponseListener((DogResp<String> resp) -> EventBus.getDefault().post(new MessageDeleteEventBean(getAdapterPosition())))
                .start(resp -> callback.callback(true));
    }

    /**
     * Any exception from building or starting the share is printed and swallowed, so a failed
     * share never leaves this method.
     */
    protected void shareClick(MessageFileInfo data, String messageCover) {
        try {
            //设置动态的分享类型为：2
            ShareFactory.createProduct(2).setShareDate(data, itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes only the author row; unlike bindData, the attention resource built here carries no
     * attentionSuccess callback.
     */
    public void updateUserMessage(MessageFileInfo messageFileInfo) {
        userRowView.setResource(new UserRowView.HeadBean(messageFileInfo), AttentionUserDataResource.create(messageFileInfo.getUserId()));
    }


    /**
     * Null counts become 0, e.g. a null comment count shows "0" and gives iv2 the unreply image;
     * an agree status of "1" counts as agreed.
     */
    private void placeArgs(MessageFileInfo data) {
        Integer cntAgree = data.getCntAgree();
        cntAgree = cntAgree == null ? 0 : cntAgree;
        tvAgreeNumber.setText(String.valueOf(cntAgree));
        Integer cntComment = data.getCntComment();
        cntComment = (cntComment == null ? 0 : cntComment);
        iv2.setImageResource(cntComment > 0 ? R.mipmap.circle_reply : R.mipmap.circle_unreply);
        tvCommentNumber.setText(String.valueOf(cntComment));
        //点赞
        setAgreeListener(data, "1".equals(data.getAgreeStatus()), cntAgree);
    }

    /**
     * The callback fires only on success and always with true; on failure nothing is called, so
     * the agree button keeps its state.
     */
    public void agreeRequest(int userId, int messageId, CallbackListener<Boolean> callback) {
        DogUtil.httpUser().circleAgree(userId, messageId).start(resp -> callback.callback(true));
    }

    /**
     * Same contract as agreeRequest: true on success, no callback on failure.
     */
    public void cancelAgreeRequest(int userId, int messageId, CallbackListener<Boolean> callback) {
        DogUtil.httpUser().circleAgreeCancel(userId, messageId).start(resp -> callback.callback(true));
    }

    //region 点赞

    /**
     * 点赞事件
     */
    public void setAgreeListener(final MessageFileInfo data, boolean isAgree, int cntAgree) {
        // Drawable level 1 shows agreed and 0 not agreed; the state is written back into data so
        // rebinding the same object shows the new count.
        Drawable drawable = dogCheckBox.getDrawable();
        drawable.setLevel(isAgree ? 1 : 0);
        tvAgreeNumber.setText(String.valueOf(cntAgree));
        data.setAgreeStatus(isAgree ? "1" : "0");
        data.setCntAgree(cntAgree);
        // The listener captures isAgree and cntAgree, and each success calls setAgreeListener
        // again to install new values. Example: 7 and not agreed, tap, success gives 8 and agreed;
        // the next tap cancels back to 7.
        dogCheckBox.setOnClickListener(v -> {
            Drawable checkDrawable = dogCheckBox.getDrawable();
            if (!isAgree) {
                //点赞
                agreeRequest(DogUtil.sharedAccount().getUserId(), data.getMessageId(), resp -> {
                    checkDrawable.setLevel(1);
                    setAgreeListener(data, true, cntAgree + 1);
                    // Only a successful agree posts a RedPonitEvent on the default EventBus; a
                    // cancel posts nothing.
                    EventBus.getDefault().post(new RedPonitEvent());
                });
            } else {
                //取消点赞
                cancelAgreeRequest(DogUtil.sharedAccount().getUserId(), data.getMessageId(), resp -> {
                    checkDrawable.setLevel(0);
                    setAgreeListener(data, false, cntAgree - 1);
                });
            }
        });
    }

    //endregion
    /**
     * 设置评论
     */
    private void placeComment(Integer messageId, List<FirstCommentVO> commentList) {
        // All comment views are hidden first, and an empty or null list leaves them hidden.
        llComment.setVisibility(View.GONE);
        iv1.setVisibility(View.GONE);
        viewCommentSpit.setVisibility(View.GONE);
        tvLookMore.setVisibility(View.GONE);

        if (commentList == null || commentList.size() == 0) {
            return;
        }
        llComment.setVisibility(View.VISIBLE);
        iv1.setVisibility(View.VISIBLE);
        // The adapter shows at most five rows, so 7 comments give 5 rows plus the look-more views,
        // 4 give 4 rows alone, and exactly 5 give 5 rows with look-more shown.
        if (commentList.size() >= 5) {
            viewCommentSpit.setVisibility(View.VISIBLE);
            tvLookMore.setVisibility(View.VISIBLE);
        }
        commentAdapter.setData(commentList, true);
    }

    /**
     * Every media view is hidden and the cover disabled before the type is checked, so a null or
     * unknown type shows no media.
     */
    private void placeMedia(Integer messageId, String mediaType, String videoCover, List<File> fileList) {
        ivPlay.setVisibility(View.GONE);
        ivVideoCover.setVisibility(View.GONE);
        rlvPictures.setVisibility(View.GONE);
        ivVideoCover.setEnabled(false);

        ViewGroup.LayoutParams coverLayoutParams = ivVideoCover.getLayoutParams();
        coverLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer division: an absolute width of 1080 gives 1080 / 7 = 154, then 154 * 4 = 616 px
        // high; the video path overrides this size.
        coverLayoutParams.height = DogUtil.density().getAbsWidth() / 7 * 4;
        if (mediaType != null) {
            switch (mediaType) {
                case "0":
                    //图片
                    if (fileList != null && fileList.size() > 0) {
                        placeMediaPicture(messageId, fileList);
                    }
                    break;
                case "1":
                    //视频
                    if (fileList != null && fileList.size() > 0) {
                        // Only the first file is passed on; a video message without files shows no
                        // media.
                        placeMediaVideo(messageId, videoCover, fileList.get(0));
                    }
                    break;
            }
        }
    }

    private void placeMediaVideo(Integer messageId, String videoCover, File file) {
        //设置视频属性
        ViewGroup.LayoutParams layoutParams = ivVideoCover.getLayoutParams();
        // Half the absolute width, height 1.2 times that: 1080 gives 540 by 648.
        layoutParams.width = DogUtil.density().getAbsWidth() / 2;
        layoutParams.height = (int) (layoutParams.width * 1.2);
        //显示视频封面
        DogUtil.image(itemView).load(videoCover).into(ivVideoCover);
        //显示封面和播放按钮
        ivVideoCover.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        //设置点击事件
        View.OnClickListener skipToVideoListener = view -> skipToVideoDetailCallback.callback(messageId);
        // Replaces the detail click from bindData, so a tap anywhere on a video card opens the
        // video screen.
        itemView.setOnClickListener(skipToVideoListener);
        ivVideoCover.setOnClickListener(skipToVideoListener);
        ivPlay.setOnClickListener(skipToVideoListener);
        ivVideoCover.setEnabled(true);
    }

    private void placeMediaPicture(Integer messageId, List<File> fileList) {
        // Only the file URLs reach the grid; the adapter then shows at most three of them.
        List<String> list = DogUtil.list().mapChild(fileList, File::getFileUrl);
        imagesAdapter.setData(list, true);
        rlvPictures.setVisibility(View.VISIBLE);
    }

    //region 图片显示
    private class ImagesAdapter extends RecyclerAdapter<String> {

        /**
         * Each grid cell is a ViewHolder that loads one image URL.
         */
        public ImagesAdapter(List<String> dataList) {
            super(dataList);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        /**
         * Three-column grid, with a decoration that paints a count badge over the bottom-right
         * corner when there are more than three images. Each call adds another decoration, so it
         * is called once, in the holder's constructor; sizes are converted from dp and sp a single
         * time.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            int span = 3;
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), span));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, recyclerView.getResources().getDisplayMetrics());
            int textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, recyclerView.getResources().getDisplayMetrics());
            int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, recyclerView.getResources().getDisplayMetrics());
            int textBgPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, recyclerView.getResources().getDisplayMetrics());
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDrawOver(c, parent, state);
                    // Uses the full data size, not the capped item count, so 5 images fill 3 cells
                    // and the badge shows 5.
                    int count = ImagesAdapter.this.getData().size();
                    if (count > 3) {
                        Drawable bg = recyclerView.getResources().getDrawable(R.drawable.v2_circle_number_bg);
                        int right = parent.getWidth();
                        int bottom = parent.getHeight();
                        //画背景
                        bg.setBounds(new Rect(right - padding - textBgPadding, bottom - textPadding - textBgPadding, right - textBgPadding, bottom - textBgPadding));
                        bg.draw(c);
                        //画字
                        String text = String.format(Locale.CHINA, "%d张", count);
                        Rect rect = new Rect();
                        paint.getTextBounds(text, 0, text.length(), rect);
                        // Centers the text inside the badge: text width 20 with W=300 gives x =
                        // 300 - 6 - 20 - 2 = 272, so the text covers 272 to 292 within 266 to 298,
                        // leaving 6 px on each side; y is a baseline centered the same way.
                        c.drawText(text, right - (padding - rect.width()) / 2 - rect.width() - textBgPadding, bottom - (textPadding - rect.height()) / 2 - textBgPadding, paint);
                    }
                }
            });
            recyclerView.setAdapter(this);
        }

        @Override
        public int getItemCount() {
            int count = super.getItemCount();
            // Counts 0, 1 and 2 pass through; any larger count becomes 3.
            return count >= 3 ? 3 : count;
        }

        public class ViewHolder extends RecyclerViewHolder<String> {
            private DogImageView imageView;

            /**
             * Inflates one grid cell and keeps its image view.
             */
            public ViewHolder(ViewGroup parent) {
                super(parent, R.layout.v2_vh_main_home_circle_media_picture_item);
                imageView = itemView.findViewById(R.id.imageView);
            }

            @Override
            public void bindData(String data) {
                // The viewer gets the full URL list, including images beyond the three cells, and
                // the tapped cell's position.
                DogUtil.image(itemView).load(data).centerCrop().into(imageView);
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(itemView.getContext(), ShowPictureActivity.class);
                    intent.putStringArrayListExtra("imagelist", (ArrayList<String>) ImagesAdapter.this.getData());
                    intent.putExtra("position", getAdapterPosition());
                    itemView.getContext().startActivity(intent);
                });
            }
        }
    }

    //endregion

    public CallbackListener<Integer> getSkipToDetailCallback() {
        // Returns the detail callback currently in use.
        return skipToDetailCallback;
    }

    /**
     * Both setters return the holder for chaining; listeners read the fields when they fire, so no
     * rebind is needed.
     */
    public CircleViewHolderV3 setSkipToDetailCallback(CallbackListener<Integer> skipToDetailCallback) {
        this.skipToDetailCallback = skipToDetailCallback;
        return this;
    }

    public CircleViewHolderV3 setSkipToVideoDetailCallback(CallbackListener<Integer> skipToVideoDetailCallback) {
        this.skipToVideoDetailCallback = skipToVideoDetailCallback;
        return this;
    }

    /**
     * Null content hides the text view; with mentions, each mention span opens that user's
     * profile, and LinkMovementMethod is set so spans receive taps. Without mentions the plain
     * text is set, and any exception is printed and ignored.
     */
    private void placeContent(String content, List<Userinfo> atUsers) {
        if (content != null) {
            tvContent.setVisibility(View.VISIBLE);
            try {
                SpannableStringUtil spannableStringUtil = new SpannableStringUtil(content);
                if (atUsers != null && atUsers.size() > 0) {
                    List<SpannableStringUtil.AtUserSpan> spans = new ArrayList<>();
                    for (Userinfo atUser : atUsers) {
                        SpannableStringUtil.AtUserSpan span = new SpannableStringUtil.AtUserSpan();
                        span.setNickname(atUser.getNickname());
                        span.setUserId(atUser.getUserId());
                        span.setObject(atUser);
                        span.setListener((view, userId, nickname, object) -> PersonalFragment.skip(itemView.getContext(), userId));
                        spans.add(span);
                    }
                    spannableStringUtil.searchAtUser(spans);
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    tvContent.setText(spannableStringUtil);
                } else {
                    tvContent.setText(content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * Empty by default; bindData passes it as the attention callback for subclasses to fill in.
     */
    protected void attentionSuccess(boolean isAttention) {

    }

    /**
     * 更新关注状态
     */
    public void updateAttention(AttentionState attentionState) {
        // Forwards the new attention state to the author row when that row exists.
        if (userRowView != null) {
            userRowView.updateAttention(attentionState);
        }
    }

    private class CommentAdapter extends RecyclerAdapter<FirstCommentVO> {
        /**
         * Comment rows are plain TextViews, styled in the row holder's constructor.
         */
        public CommentAdapter(List<FirstCommentVO> dataList) {
            super(dataList);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            // Creates a bare TextView per row; its layout and text style are set in ViewHolder.
            return new ViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public int getItemCount() {
            // Caps the rows at five, matching the look-more rule in placeComment.
            int dataSize = super.getItemCount();
            if (dataSize > 5) {
                dataSize = 5;
            }
            return dataSize;
        }

        /**
         * Vertical list with an 8dp gap above each row except the first.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, recyclerView.getResources().getDisplayMetrics());
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Example: rows 0, 1 and 2 get top offsets 0, 8dp and 8dp.
                    if (childAdapterPosition != 0) {
                        outRect.top = space;
                    }
                }
            });
            recyclerView.setAdapter(this);
        }

        public class ViewHolder extends RecyclerViewHolder<FirstCommentVO> {
            private final TextView textView;

            /**
             * Rows show up to three lines at 13sp with an ellipsis; a row tap opens the detail for
             * the messageId field as it stands at tap time.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView;
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setMaxLines(3);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(13);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipToDetailCallback.callback(messageId);
                    }
                });
            }

            @Override
            public void bindData(FirstCommentVO data) {
                // Text is the nickname, a full-width colon, then the comment; Java string joining
                // turns a null nickname or comment into "null".
                List<Userinfo> atUsers = data.getAtUsers();
                String commentInfo = data.getCommentInfo();
                String head = data.getNickname() + "：";
                Integer userId = data.getUserId();
                SpannableStringUtil stringUtil = new SpannableStringUtil(head + commentInfo);
                // The bold, colored, non-underlined span covers only the head: nickname "abc"
                // gives head "abc：" of length 4, so range 0 to 4 opens the author's profile.
                stringUtil.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PersonalFragment.skip(itemView.getContext(), userId);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setFakeBoldText(true);
                        ds.setColor(itemView.getResources().getColor(R.color.tv_03a9f4));
                    }
                }, 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Each mentioned user becomes a span that opens that user's profile.
                stringUtil.searchAtUser(DogUtil.list().mapChild(atUsers, atUser -> {
                    SpannableStringUtil.AtUserSpan span = new SpannableStringUtil.AtUserSpan();
                    span.setNickname(atUser.getNickname());
                    span.setUserId(atUser.getUserId());
                    span.setObject(atUser);
                    span.setListener((view, userIdClicked, nickname, object) -> PersonalFragment.skip(itemView.getContext(), userIdClicked));
                    return span;
                }));
                textView.setText(stringUtil);
                // LinkMovementMethod is set so the head and mention spans receive taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
