/*
 * Shows the current user's collected circle posts as a list of cards and lets the user delete a
 * selection of them. update fetches one page and hands the records to the base list. After each
 * load or removal the adapter rebuilds a user-id to position index, so all of one user's rows can
 * be refreshed together. Each ItemViewHolders binds a MessageFileInfo into an author row, text
 * with clickable @-mentions, pictures or a video cover, a topic label, agree and comment counts
 * and at most five comments. Holders are reused, so each bind resets visibility and listeners
 * before setting them for the new item.
 */
package com.by.aidog.modules.myself.collect;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.interfaces.CircleViewHolderCallBack;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.widget.UserRowView;
import com.by.aidog.widget.pop.ReportPopupWindow;
import com.by.aidog.widget.share.ShareFactory;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.widget.DogImageView;
import com.dorsator.app.modules.home.holder.MessageDeleteEventBean;
import com.dorsator.app.modules.message.MessageDetailFragment;
import com.dorsator.app.modules.message.video.VideoPlayListFragment;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.widget.AttentionUserDataResource;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述： 圈子信息 收藏列表
 */

public class CircleMSGCollectFragment extends MyCollectItemFragment<MessageFileInfo, CircleMSGCollectFragment.MyAdapter.ItemViewHolders> {

    /**
     * Factory that creates the fragment and sets its tab title to 日记; no other state is set here.
     */
    public static CircleMSGCollectFragment newInitialize() {
        CircleMSGCollectFragment fragment = new CircleMSGCollectFragment();
        fragment.setTitle("日记");
        return fragment;
    }

    @Override
    protected void update(int userId, int page) {
        // Loads one page of the user's collected posts and hands the records to clearList.
        DogUtil.httpUser().collectionsGetMyCollectionsByCollectionType0(page, userId)
                .setRetrofitShowMessage(this)
                .start(resp -> clearList(resp.getData().getRecords()));
    }

    @Override
    protected MyAdapter createAdapter(RecyclerView rlvList) {
        return new MyAdapter();
    }

    @Override
    protected void delete(Set<MessageFileInfo> select) {
        // Sends the collection ids of the selected items, not their message ids, in one request
        // together with the current account's user id. The removal, toast and reload happen only
        // inside the start callback, so they run after the server has answered.
        DogUtil.httpUser().collectionsCircleDelete(DogUtil.sharedAccount().getUserId(),
                DogUtil.list().mapChild(select, MessageFileInfo::getCollectionId).toArray(new Integer[0]))
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    removeList(select);
                    DogUtil.showDefaultToast(R.string.deleteSuccess);
                    // Reloads after the local removal so the list and the paging match the server
                    // again.
                    onRefresh();
                });
    }

    /**
     * Row adapter that also serves as the CircleViewHolderCallBack. It keeps the user-to-positions
     * index in step with the list so that updateItemForUserId can refresh every card by one
     * author.
     */
    public class MyAdapter extends Adapter<MessageFileInfo, MyAdapter.ItemViewHolders> implements CircleViewHolderCallBack {

        /**
         * Maps each user id to the adapter positions of that user's items, e.g. users [7, 9, 7]
         * give {7: [0, 2], 9: [1]}. It is rebuilt in clearList and in itemRemoved.
         */
        private HashMap<Integer, List<Integer>> map = new HashMap<>();

        @Override
        public ItemViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolders(parent);
        }

        @Override
        public void setRecyclerView(RecyclerView recyclerView) {
            super.setRecyclerView(recyclerView);
            // Sets its own vertical layout manager and divider decoration, so the fragment only
            // has to pass in the RecyclerView.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(RecyclerSpitLine.createDecPadding());
        }

        @Override
        public void updateItemForUserId(int userId) {
            // Notifies each position recorded for that user so each of those cards rebinds; with
            // the map {7: [0, 2]}, userId 7 refreshes rows 0 and 2.
            for (Integer integer : map.get(userId)) {
                notifyItemChanged(integer);
            }
        }

        @Override
        public void itemRemoved(int position) {
            // The index is rebuilt before notifying because removing a row shifts every later
            // position down by one. For example, removing row 0 from users [7, 9, 7] turns {7: [0,
            // 2], 9: [1]} into {9: [0], 7: [1]}.
            getRecyclerList().remove(position);
            setIndexMap();
            notifyItemRemoved(position);
        }

        private void setIndexMap() {
            // Clearing first drops the positions of the previous contents; the loop then appends
            // each index to its user's list, so every list stays in ascending order.
            map.clear();
            for (int i = 0; i < getRecyclerList().size(); i++) {
                MessageFileInfo info = getRecyclerList().get(i);
                List<Integer> indexList = map.get(info.getUserId());
                if (indexList == null) {
                    indexList = new ArrayList<>();
                }
                indexList.add(i);
                map.put(info.getUserId(), indexList);
            }
        }

        @Override
        public void clearList(List<MessageFileInfo> newList, int page) {
            super.clearList(newList, page);
            // The base call updates the list first, so the index is built from the records as they
            // stand after this page.
            setIndexMap();
        }

        /**
         * One collected-post card. The constructor finds the views once; setMessage fills them for
         * each bound item and resets state left over from the item bound before.
         */
        public class ItemViewHolders extends Adapter.ViewHolder<MessageFileInfo> {

            public UserRowView userRowView;//用户
            private TextView tvContent;//内容
            private RecyclerView rlvPictures;//图片
            private RoundedImageView ivVideoCover;//视频封面
            private DogImageView ivPlay;//视频播放按钮
            private FrameLayout flMedia;//媒体控件
            public TextView tvLabel;//标签
            private ImageView dogCheckBox;//点赞
            private ImageView ivComment;//评论
            private ImageView ivShare;//分享
            private TextView tvAgreeNumber;//点赞数量
            private TextView tvCommentNumber;//评论数量
            private ImageView ivCollect;//收藏
            private RecyclerView rlvComments;//评论内容
            private View viewCommentSpit;//分割线,评论超过五个，显示全部评论分割线
            private TextView tvLookMore;//查看更多评论
            private LinearLayout llComment;//评论布局（不包含分割线，不包含查看更多）
            private ImageView ivMore;//更多按钮
            private TextView tvDebugMessage;//消息编号
            private View viewSpit;//分割线
            private ConstraintLayout clParent;

            private ImagesAdapter imagesAdapter;
            private CommentAdapter commentAdapter;

            private final ViewGroup parent;//本组建所在的Parent，但是不用，如果调用请getParent()

            private final DogCheckBox checkBox;

            public ItemViewHolders(ViewGroup vg) {
                super(vg, R.layout.v2_vh_my_collection);
                this.parent = vg;
                //各个部件的绑定
                userRowView = itemView.findViewById(R.id.userRowView);
                tvContent = itemView.findViewById(R.id.tvContent);
                rlvPictures = itemView.findViewById(R.id.rlvPictures);
                ivVideoCover = itemView.findViewById(R.id.ivVideoCover);
                ivPlay = itemView.findViewById(R.id.ivPlay);
                flMedia = itemView.findViewById(R.id.flMedia);
                tvLabel = itemView.findViewById(R.id.tvLabel);
                dogCheckBox = itemView.findViewById(R.id.dogCheckBox);
                ivComment = itemView.findViewById(R.id.iv2);
                ivShare = itemView.findViewById(R.id.ivShare);
                tvAgreeNumber = itemView.findViewById(R.id.tvAgreeNumber);
                tvCommentNumber = itemView.findViewById(R.id.tvCommentNumber);
                ivCollect = itemView.findViewById(R.id.iv1);
                rlvComments = itemView.findViewById(R.id.rlvComments);
                viewCommentSpit = itemView.findViewById(R.id.viewCommentSpit);
                tvLookMore = itemView.findViewById(R.id.tvLookMore);
                llComment = itemView.findViewById(R.id.llComment);
                ivMore = itemView.findViewById(R.id.ivMore);
                tvDebugMessage = itemView.findViewById(R.id.tvDebugMessage);
                viewSpit = itemView.findViewById(R.id.view1);
                clParent = itemView.findViewById(R.id.clParent);

                // Each holder owns its own picture adapter and comment adapter. They start with no
                // data and are filled through setData on every bind.
                imagesAdapter = new ImagesAdapter(null);
                imagesAdapter.setRecyclerView(rlvPictures);
                commentAdapter = new CommentAdapter(null);
                commentAdapter.setRecyclerView(rlvComments);

                // The comment list is kept non-focusable, disabled and out of nested scrolling, so
                // it does not take focus or scroll apart from the outer list.
                rlvComments.setFocusable(false);
                rlvComments.setNestedScrollingEnabled(false);
                rlvComments.setEnabled(false);

                checkBox = itemView.findViewById(R.id.checkBox);
                // At creation the selection box follows the adapter's manage mode; showSelect
                // changes it later.
                checkBox.setVisibility(MyAdapter.this.isManage() ? View.VISIBLE : View.GONE);
            }

            @Override
            public DogCheckBox getCheckBox() {
                return checkBox;
            }

            @Override
            protected void showSelect(boolean show) {
                // Hiding the box also unchecks it, so leaving manage mode does not leave stale
                // ticks on recycled cards.
                checkBox.setVisibility(show ? View.VISIBLE : View.GONE);
                if (!show) checkBox.setChecked(false);
            }

            @Override
            public void selectCheckBox(boolean select) {
                checkBox.setChecked(select);
            }

            /**
             * Binds every part of the card for one post, and the order of the steps matters. The
             * whole-card click to the detail page is set before placeMedia, which replaces it with
             * the video page for video posts. placeComment also runs before placeArgs, so the
             * comment icon that placeArgs picks from the count is the one left showing.
             */
            @Override
            public void setMessage(final MessageFileInfo info, int position) throws Exception {

                //设置选择
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) MyAdapter.this.select(info);
                    else MyAdapter.this.removeSelect(info);
                });

                tvDebugMessage.setVisibility(APP.isDebug() ? View.VISIBLE : View.GONE);
                // The message id line is shown only when APP.isDebug() is true.
                if (APP.isDebug()) tvDebugMessage.setText(String.format(Locale.CHINA, "messageID:%d", info.getMessageId()));

                //用户信息
                userRowView.setResource(new UserRowView.HeadBean(info), AttentionUserDataResource.create(info.getUserId()));

                //跳转详情页
                itemView.setOnClickListener(v -> skipToDetailCallback.callback(info.getMessageId()));

                //发表内容
                placeContent(info.getMessageInfo(), info.getAtusers());

                //发表的媒体
                String messageType = info.getMessageType();
                placeMedia(info.getMessageId(), messageType, info.getVideoCover(), info.getFileList());

                //标签
                MessageLabel messageLabel = info.getMessageLabel();
                // Hidden first because the holder may still show the previous item's label. It
                // becomes visible again only for a label with a non-empty name.
                tvLabel.setVisibility(View.GONE);
                if (messageLabel != null) {
                    String labelName = messageLabel.getLabelName();
                    if (!TextUtils.isEmpty(labelName)) {
                        tvLabel.setText(labelName);
                        tvLabel.setVisibility(View.VISIBLE);
                        tvLabel.setOnClickListener(v -> skipLabelList(messageLabel, info));
                    }
                }
                // A new popup is built on each tap and kept in reportPopupWindow. Its delete
                // action goes through deleteRequestCallback, and its share action uses the same
                // share product as ivShare.
                ivMore.setOnClickListener(v -> {
                    reportPopupWindow = new ReportPopupWindow(itemView.getContext(), info.getUserId(), info.getMessageId(), 1);
                    reportPopupWindow.showDeleteButton(info.getMessageId(), new ReportPopupWindow.OnMyFunctionListener() {
                        @Override
                        public void share() {
                            ShareFactory.createProduct(2).setShareDate(info, context);
                        }

                        @Override
                        public void onDelete() {

                        }
                    }); //删除按钮
                    reportPopupWindow.setDeleteRequestCallback(ItemViewHolders.this::deleteRequestCallback);
                    reportPopupWindow.setReportMessage(info.getMessageInfo());
                    reportPopupWindow.showAtLocation(itemView, Gravity.BOTTOM, 0, 0);
                });

                //评论信息
                placeComment(info.getMessageId(), info.getCommentList());

                //点赞，评论，收藏 数
                placeArgs(info);

                // 分享
                ivShare.setOnClickListener(v -> ShareFactory.createProduct(2).setShareDate(info, context));

                //分割线
                viewSpit.setVisibility(View.INVISIBLE);
            }


            /**
             * Opens the topic list using only the label's id and name.
             */
            public void skipLabelList(MessageLabel messageInfo, MessageFileInfo messageFileInfo) {
                TopicListActivity.skip(itemView.getContext(), messageInfo.getLabelId(), messageInfo.getLabelName());
            }

            @Nullable
            private ReportPopupWindow reportPopupWindow;

            /**
             * Deletes the post on the server for the current account. On error it reports false to
             * the popup's callback and shows the error text. On a response it posts a
             * MessageDeleteEventBean carrying this holder's current adapter position, and start
             * reports true.
             */
            public void deleteRequestCallback(int messageId, CallbackListener<Boolean> resultCallback) {
                DogUtil.httpUser().messageDelete(messageId, DogUtil.sharedAccount().getUserId())
                        .addOnErrorListener(e -> resultCallback.callback(false))
                        .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                        .addOnRetrofitResponseListener(result -> EventBus.getDefault().post(new MessageDeleteEventBean(getAdapterPosition())))
                        .start(result -> resultCallback.callback(true));
            }

            //刷新列表单个用户数据
            public void updateUserMessage(MessageFileInfo info) {
                // Rebinds only the author row, so a change to one user's data does not redo the
                // whole card.
                userRowView.setResource(new UserRowView.HeadBean(info), AttentionUserDataResource.create(info.getUserId()));
            }

            //点赞，评论，收藏 数
            private void placeArgs(MessageFileInfo info) {

                //赞
                Integer cntAgree = info.getCntAgree();
                // A missing count is shown as 0 and passed on as 0, so setAgreeListener always
                // gets a number.
                if (cntAgree == null) cntAgree = 0;

                tvAgreeNumber.setText(String.valueOf(cntAgree));

                //评论
                Integer cntComment = info.getCntComment();
                if (cntComment == null) cntComment = 0;
                //评论 头像
                if (cntComment == 0) ivComment.setImageResource(R.mipmap.circle_unreply);
                else ivComment.setImageResource(R.mipmap.circle_reply);
                tvCommentNumber.setText(String.valueOf(cntComment));//评论

                // Only the string "1" counts as agreed; null or any other value is shown as not
                // agreed.
                setAgreeListener(info, "1".equals(info.getAgreeStatus()), cntAgree);
            }

            public void agreeRequest(int userId, int messageId, CallbackListener<Boolean> agreeStateChangeCallback) {
                // The callback is invoked only from the start handler, and always with true.
                DogUtil.httpUser().circleAgree(userId, messageId)
                        .start(result -> agreeStateChangeCallback.callback(true));//点赞请求
            }

            public void cancelAgreeRequest(int userId, int messageId, CallbackListener<Boolean> agreeStateChangeCallback) {
                // Mirrors agreeRequest for undoing an agree; the callback is again invoked only
                // from start, with true.
                DogUtil.httpUser().circleAgreeCancel(userId, messageId)
                        .start(result -> agreeStateChangeCallback.callback(true));//取消点赞请求
            }


            /**
             * Shows the agree state and count, writes them back into info, and arms a click that
             * sends the opposite request. The click lambda captures agree and agreeNumber from
             * this call, so after a successful request the method calls itself again to re-arm
             * with the new pair. For example, 4 not agreed becomes 5 agreed after a tap and
             * success, and the next tap cancels down to 4.
             */
            public void setAgreeListener(MessageFileInfo info, boolean agree, int agreeNumber) {
                dogCheckBox.getDrawable().setLevel(agree ? 1 : 0);
                tvAgreeNumber.setText(String.valueOf(agreeNumber));//点赞
                info.setAgreeStatus(agree ? "1" : "0");
                info.setCntAgree(agreeNumber);
                // The tag records which post the button currently belongs to, so a late server
                // reply can tell whether the holder has been rebound since the tap.
                dogCheckBox.setTag(info);
                dogCheckBox.setOnClickListener((v) -> {
                    final Drawable drawable = dogCheckBox.getDrawable();
                    if (!agree) {
                        agreeRequest(DogUtil.sharedAccount().getUserId(), info.getMessageId(), success -> {
                            // If the holder now shows another post, only the model is updated and
                            // the views are left alone; the new count and state appear when this
                            // post is bound again.
                            if (dogCheckBox.getTag() != info) {
                                info.setAgreeStatus("1");
                                info.setCntAgree(agreeNumber + 1);
                                return;
                            }
                            drawable.setLevel(1);
                            setAgreeListener(info, true, agreeNumber + 1);
                        });
                    } else {
                        cancelAgreeRequest(DogUtil.sharedAccount().getUserId(), info.getMessageId(), success -> {
                            if (dogCheckBox.getTag() != info) {
                                info.setAgreeStatus("0");
                                info.setCntAgree(agreeNumber - 1);
                                return;
                            }
                            drawable.setLevel(0);
                            setAgreeListener(info, false, agreeNumber - 1);
                        });
                    }
                });
            }

            /**
             * 评论信息
             */
            private void placeComment(Integer messageId, List<FirstCommentVO> commentList) {
                //默认情况
                llComment.setVisibility(View.GONE);//评论布局
                // Every part starts hidden because the holder is reused. Only a non-empty comment
                // list turns the comment block back on.
                ivCollect.setVisibility(View.GONE);
                viewCommentSpit.setVisibility(View.GONE);//分割线
                tvLookMore.setVisibility(View.GONE);//查看更多

                if (commentList == null || commentList.size() == 0) {
                    //无评论
                    ivComment.setImageResource(R.mipmap.circle_unreply);
                } else {
                    ivComment.setImageResource(R.mipmap.circle_reply);
                    llComment.setVisibility(View.VISIBLE);
                    //有评论，添加评论
                    if (commentList.size() > 5) {
                        // The divider and "see more" appear only above five comments, which is the
                        // same limit CommentAdapter's getItemCount cuts the list to.
                        viewCommentSpit.setVisibility(View.VISIBLE);//添加 评论 分割线
                        tvLookMore.setVisibility(View.VISIBLE);     //添加 更多 按钮
                    }
                    // The full list is handed over, but only the first five rows are laid out.
                    commentAdapter.setData(commentList, true);
                }
            }

            private void placeMedia(Integer messageId, String messageType, String videoCover, List<File> imageList) {
                // All media views start hidden and the cover is disabled, so a holder last used
                // for a video or picture shows nothing for posts of another type.
                ivPlay.setVisibility(View.GONE);
                ivVideoCover.setVisibility(View.GONE);
                rlvPictures.setVisibility(View.GONE);

                ivVideoCover.setEnabled(false);

                ViewGroup.LayoutParams layoutParams = ivVideoCover.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Default cover size: full width and 4/7 of the screen width, computed in
                // integers; for 1080 px, 1080 / 7 = 154 and 154 * 4 = 616 px high. The video and
                // single-picture paths then override this size.
                layoutParams.height = DogUtil.density().getAbsWidth() / 7 * 4;

                // A null or unrecognised type leaves every media view hidden. Type "0" is handled
                // as pictures and type "1" as a video taken from the first file.
                if (messageType == null) return;
                switch (messageType) {
                    case "0"://纯图片
                        if (imageList != null && imageList.size() > 0) {
                            placeMediaPicture(messageId, imageList);
                        }
                        break;
                    case "1"://视频
                        if (imageList != null && imageList.size() > 0) {
                            placeMediaVideo(messageId, videoCover, imageList.get(0));
                        }
                        break;
                }
            }

            private void placeMediaVideo(Integer messageId, String videoCover, File video) {
                ViewGroup.LayoutParams layoutParams = ivVideoCover.getLayoutParams();

                // Portrait box: half the screen width and 1.2 times as tall, e.g. 540 x 648 px on
                // a 1080 px wide screen.
                layoutParams.width = DogUtil.density().getAbsWidth() / 2;
                layoutParams.height = (int) (layoutParams.width * 1.2);

                DogUtil.image(itemView).load(videoCover).into(ivVideoCover);
                ivVideoCover.setVisibility(View.VISIBLE);

                ivPlay.setVisibility(View.VISIBLE);
                // One listener is shared by the card, the cover and the play button. It replaces
                // the detail-page click set in setMessage, so a tap anywhere on a video post opens
                // the video page.
                View.OnClickListener onClickListener = v -> skipToVideoDetailCallback.callback(messageId);
                itemView.setOnClickListener(onClickListener);//跳转详情页面
                ivVideoCover.setOnClickListener(onClickListener);
                ivPlay.setOnClickListener(onClickListener);
                ivVideoCover.setEnabled(true);
            }

            private void placeMediaPicture(Integer messageId, List<File> imageList) {
                // A single picture reuses the video cover view at the same portrait size. Tapping
                // it opens the viewer with a one-item list at position 0.
                if (imageList.size() == 1) {
                    ViewGroup.LayoutParams layoutParams = ivVideoCover.getLayoutParams();

                    layoutParams.width = DogUtil.density().getAbsWidth() / 2;
                    layoutParams.height = (int) (layoutParams.width * 1.2);

                    DogUtil.image(itemView).load(imageList.get(0).getFileUrl()).into(ivVideoCover);
                    ivVideoCover.setVisibility(View.VISIBLE);
                    ivVideoCover.setEnabled(true);
                    ivVideoCover.setOnClickListener(v -> {
                        Intent intent = new Intent(itemView.getContext(), ShowPictureActivity.class);
                        intent.putStringArrayListExtra("imagelist", new ArrayList<>(Collections.singletonList(imageList.get(0).getFileUrl())));
                        intent.putExtra("position", 0);
                        itemView.getContext().startActivity(intent);
                    });
                } else {
                    // Two or more pictures go to the grid as URLs; the grid shows at most three
                    // cells and draws a count badge when there are more.
                    imagesAdapter.setData(DogUtil.list().mapChild(imageList, File::getFileUrl), true);
                    rlvPictures.setVisibility(View.VISIBLE);
                }
            }

            /**
             * The click lambdas read this field when tapped, not when bound, so a callback set
             * through the setters still applies to cards that are already bound.
             */
            private CallbackListener<Integer> skipToDetailCallback = messageId -> MessageDetailFragment.skip(itemView.getContext(), messageId);//跳转至消息详情

            private CallbackListener<Integer> skipToVideoDetailCallback = messageId -> VideoPlayListFragment.skip(itemView.getContext(), messageId);//跳转 视频详情

            public CallbackListener<Integer> getSkipToDetailCallback() {
                return skipToDetailCallback;
            }

            public void setSkipToDetailCallback(CallbackListener<Integer> skipToDetailCallback) {
                this.skipToDetailCallback = skipToDetailCallback;
            }

            public void setSkipToVideoDetailCallback(CallbackListener<Integer> skipToVideoDetailCallback) {
                this.skipToVideoDetailCallback = skipToVideoDetailCallback;
            }


            /**
             * Null content hides the text view. Otherwise the text is shown, with a clickable span
             * for each @-mentioned user when there are any, or as plain text when there are none.
             * Any exception from building the spans is printed and not rethrown.
             */
            private void placeContent(String content, List<Userinfo> atusers) {
                if (content != null) {
                    tvContent.setVisibility(View.VISIBLE);//添加内容
                    try {
                        final SpannableStringUtil spannableStringUtil = new SpannableStringUtil(content);
                        if (atusers != null && atusers.size() > 0) {
                            final List<SpannableStringUtil.AtUserSpan> result = new ArrayList<>();
                            for (Userinfo userinfo : atusers) {
                                SpannableStringUtil.AtUserSpan span = new SpannableStringUtil.AtUserSpan();
                                span.setNickname(userinfo.getNickname());
                                span.setUserId(userinfo.getUserId());
                                span.setObject(userinfo);
                                // Each mention opens that user's personal page by the id stored in
                                // the span.
                                span.setListener((view, userId, nickname, object) -> PersonalFragment.skip(itemView.getContext(), userId));
                                result.add(span);
                            }
                            spannableStringUtil.searchAtUser(result);
                            // LinkMovementMethod is what passes taps on to the clickable mention
                            // spans; without it they would render but not respond.
                            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                            tvContent.setText(spannableStringUtil);
                        } else {
                            tvContent.setText(content);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //内容
                    tvContent.setVisibility(View.GONE);
                }
            }


            public void updateAttention(AttentionState attentionState) {
                // userRowView is checked for null before it is told about the new attention state.
                if (userRowView != null) {
                    userRowView.updateAttention(attentionState);
                }
            }


            /**
             * Grid of at most three thumbnails, three per row. When the data holds more than three
             * URLs, a badge with the total count is drawn over the bottom-right corner of the
             * grid.
             */
            private class ImagesAdapter extends RecyclerAdapter<String> {

                public ImagesAdapter(List<String> data) {
                    super(data);
                }

                @Override
                public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ViewHolder(parent);
                }

                public void setRecyclerView(RecyclerView recyclerView) {
                    recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3, GridLayoutManager.VERTICAL, false));
                    //数组长度超过3个的时候，显示数量
                    final int itemNumberWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, recyclerView.getResources().getDisplayMetrics());
                    // Badge size and text metrics are converted once from dp or sp to pixels: a 32
                    // x 17 dp box, 11 sp text and a 2-unit inset from the edges.
                    final int itemNumberHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, recyclerView.getResources().getDisplayMetrics());
                    final int itemSpFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, recyclerView.getResources().getDisplayMetrics());
                    final int itemPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, recyclerView.getResources().getDisplayMetrics());
                    final Paint itemTextPaint = new Paint();
                    itemTextPaint.setColor(Color.WHITE);
                    itemTextPaint.setTextSize(itemSpFontSize);
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.onDrawOver(c, parent, state);
                            // The count comes from the full data, not from getItemCount, so seven
                            // pictures show three cells and the badge reads 7张.
                            int number = ImagesAdapter.this.getData().size();
                            if (number > 3) {
                                Drawable iconDrawable = recyclerView.getResources().getDrawable(R.drawable.v2_circle_number_bg);
                                int maxwidth = parent.getWidth();
                                int maxheight = parent.getHeight();
                                // The badge box sits itemPadding in from the right and bottom
                                // edges of the whole grid; on a 300 x 100 px grid with a 64 x 34
                                // px badge and 4 px padding, it spans 232..296 horizontally and
                                // 62..96 vertically.
                                iconDrawable.setBounds(new Rect(maxwidth - itemNumberWidth - itemPadding, maxheight - itemNumberHeight - itemPadding, maxwidth - itemPadding, maxheight - itemPadding));
                                iconDrawable.draw(c);
                                String numberString = String.format(Locale.CHINA, "%d张", number);
                                Rect textBounds = new Rect();
                                itemTextPaint.getTextBounds(numberString, 0, numberString.length(), textBounds);
                                // x centres the text in the badge: it starts half the leftover
                                // badge width in from the box's right edge, minus the text width.
                                // The y baseline is set half the leftover badge height above the
                                // box's bottom edge.
                                c.drawText(numberString,
                                        maxwidth - ((itemNumberWidth - textBounds.width()) / 2) - textBounds.width() - itemPadding,
                                        maxheight - ((itemNumberHeight - textBounds.height()) / 2) - itemPadding
                                        , itemTextPaint);
                            }
                        }
                    });
                    recyclerView.setAdapter(this);
                }

                @Override
                public int getItemCount() {
                    int number = super.getItemCount();
                    // Caps the laid-out cells at three whatever the data size; the remaining
                    // pictures are reachable through the viewer.
                    return number >= 3 ? 3 : number;
                }

                public class ViewHolder extends RecyclerViewHolder<String> {
                    private DogImageView imageView;

                    public ViewHolder(ViewGroup vg) {
                        super(vg, R.layout.v2_vh_main_home_circle_media_picture_item);
                        imageView = itemView.findViewById(R.id.imageView);
                    }

                    @Override
                    public void bindData(String url) {
                        DogUtil.image(itemView)
                                .load(url)
                                .centerCrop()
                                .into(imageView);
                        itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(itemView.getContext(), ShowPictureActivity.class);
                            // The viewer receives the whole URL list, not just the three visible
                            // ones, and starts at the tapped cell's position.
                            intent.putStringArrayListExtra("imagelist", ((ArrayList) ImagesAdapter.this.getData()));//获取数组
                            intent.putExtra("position", getAdapterPosition());
                            itemView.getContext().startActivity(intent);
                        });
                    }
                }
            }


            /**
             * Shows at most five comments as plain TextViews, with each row starting with a
             * clickable author name. Rows after the first get an 8 dp top gap.
             */
            private class CommentAdapter extends RecyclerAdapter<FirstCommentVO> {

                public CommentAdapter(List<FirstCommentVO> data) {
                    super(data);
                }

                @Override
                public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ViewHolder(new TextView(parent.getContext()));
                }

                @Override
                public int getItemCount() {
                    int number = super.getItemCount();
                    // Limits the rows to five; placeComment shows the "see more" link when there
                    // are more than five.
                    return number > 5 ? 5 : number;
                }

                public void setRecyclerView(RecyclerView recyclerView) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
                    final int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, recyclerView.getResources().getDisplayMetrics());
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Only rows after the first get the top gap, so the list starts flush
                            // with its container.
                            if (parent.getChildAdapterPosition(view) != 0)
                                outRect.top = space;
                        }
                    });
                    recyclerView.setAdapter(this);
                }


                public class ViewHolder extends RecyclerViewHolder<FirstCommentVO> {
                    private final TextView textView;

                    /**
                     * Rows are bare TextViews set up in code: full width, at most three lines with
                     * an end ellipsis, and 13 sp text.
                     */
                    public ViewHolder(View itemView) {
                        super(itemView);
                        textView = (TextView) itemView;
                        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        textView.setMaxLines(3);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setTextSize(13f);
                    }

                    @Override
                    public void bindData(FirstCommentVO comment) {
                        List<Userinfo> atUsers = comment.getAtUsers();
                        String content = comment.getCommentInfo();
                        // The author name plus a full-width colon forms the prefix; for nickname
                        // "Ann" the prefix "Ann：" has length 4, so the author span covers
                        // characters 0 to 4.
                        String prefix = comment.getNickname() + "：";
                        Integer userId = comment.getUserId();

                        SpannableStringUtil spannableStringUtil = new SpannableStringUtil(prefix + content);

                        // The prefix opens the commenter's personal page and is drawn bold in the
                        // secondary colour without an underline. The comment text after it keeps
                        // its normal style.
                        spannableStringUtil.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                PersonalFragment.skip(itemView.getContext(), userId);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setFakeBoldText(true);
                                ds.setColor(itemView.getResources().getColor(R.color.v2_color_second));
                            }
                        }, 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//前缀部分设置为 局部点击事件，点击事件为 打开评论者个人信息页面

                        // Each @-mentioned user in the comment becomes a span that opens that
                        // user's page, the same way as in the post text.
                        spannableStringUtil.searchAtUser(DogUtil.list().mapChild(atUsers, userinfo -> {
                            SpannableStringUtil.AtUserSpan span = new SpannableStringUtil.AtUserSpan();
                            span.setNickname(userinfo.getNickname());
                            span.setUserId(userinfo.getUserId());
                            span.setObject(userinfo);
                            span.setListener((view, userId1, nickname, object) -> PersonalFragment.skip(itemView.getContext(), userId1));
                            return span;
                        }));

                        textView.setText(spannableStringUtil);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }

        }
    }
}
