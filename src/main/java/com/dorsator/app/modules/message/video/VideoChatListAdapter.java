/*
 * Drives a vertical list of comments whose first row, when showTitle is on, is a header built from
 * an empty placeholder CommentVO. Each comment row shows the avatar, name, time and text with
 * clickable @-mentions. It also has an agree toggle that calls the server and up to
 * MaxChildChatNumber inline replies held in a nested ChildChatAdapter. Taps are forwarded to
 * OnAdapterEventClickListener, or open CommentMoreListActivity with state from
 * OnGetAgreeStarStatue. setRecyclerView or setRecyclerViewTopic must run first, because
 * deleteComment looks rows up through the stored RecyclerView. clearList with NORMAL_TAG is the
 * call that resets the rows and puts the header placeholder back.
 */
package com.dorsator.app.modules.message.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.BaseViewHolder;
import com.by.aidog.baselibrary.http.webbean.CommentReplyVO;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.baselibrary.widget.comment.old.OnAtUserClickListener;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.by.aidog.baselibrary.widget.popup.ListPopupWindow;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.activity.sub.dogFace.CommentMoreListActivity;
import com.by.aidog.util.L;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.DogResp;
import com.dorsator.app.event.RedPonitEvent;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class VideoChatListAdapter extends RecyclerView.Adapter<BaseViewHolder<CommentVO>> implements OnAtUserClickListener {

    /**
     * Mode value that switches the header to the topic-style heading; passed as clearList's second
     * argument it also means "append" because it differs from NORMAL_TAG.
     */
    public final static int TOPICWEB_TAG = 2;
    /**
     * Default mode: standard header wording, and in clearList the value that means "replace the
     * rows".
     */
    private final static int NORMAL_TAG = 1;
    /**
     * Cap on replies shown inline per comment; above it only the first four are shown, plus the
     * total-replies link.
     */
    private final static int MaxChildChatNumber = 4;

    /**
     * View type of the header row; every other row uses the default type from
     * super.getItemViewType.
     */
    protected final static int TITLE_TYPE_CODE = 2;

    /**
     * Backing rows; when showTitle is on, index 0 holds the empty placeholder, so indexes here
     * equal adapter positions and the delete paths can remove by position directly.
     */
    private final List<CommentVO> _list = new ArrayList<>();
    /**
     * Total shown in the header; it is set from outside and not derived from _list's size.
     */
    private int commentCount;
    /**
     * Chooses the header wording only; set once through the two-argument constructor.
     */
    private int TAG = NORMAL_TAG;
    private final int messageId;
    private OnAdapterEventClickListener onAdapterEventClickListener;
    /**
     * Kept so deleteComment can find the on-screen holder of a comment row.
     */
    private RecyclerView recyclerView;
    private BuriedPointIntercept buriedPointIntercept = new BuriedPointIntercept() { //空实现防止空指针
    };
    private OnGetAgreeStarStatue onGetAgreeStarStatue = new OnGetAgreeStarStatue() { //空实现防止空指针
    };

    public VideoChatListAdapter(int messageId) {
        this.messageId = messageId;
    }

    public VideoChatListAdapter(int messageId, int mode) {
        this.messageId = messageId;
        this.TAG = mode;
    }

    @NonNull
    @Override
    public BaseViewHolder<CommentVO> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TITLE_TYPE_CODE ? new TitleViewHolder(parent) : new MyViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<CommentVO> holder, int position) {
        // A failure while binding one row is printed and swallowed, so the row stays partly bound
        // instead of the list crashing.
        try {
            holder.setMessage(_list.get(position), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, and only while showTitle is on; for example position 0
        // gives 2 and position 1 gives the default type.
        return showTitle && position < 1 ? TITLE_TYPE_CODE : super.getItemViewType(position);
    }

    /**
     * Read both here and by clearList when it inserts the placeholder, so it must be set before
     * the first clearList; changing it later neither adds nor removes the placeholder.
     */
    private boolean showTitle = true;

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Attaches this adapter to the list with a vertical LinearLayoutManager and a divider inset by
     * 53dp.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        Context context = recyclerView.getContext();
        RecyclerSpitLine line = RecyclerSpitLine.createDec();
        line.addSpitPositionInputFilter(new RecyclerSpitLine.SpitPositionInputFilter() {
            @Override
            public boolean isShowSpit(int position) {
                // Dividers start at position 3.
                return position > 2;
            }
        });
        line.setPaddingStart(DogUtil.dip2px(recyclerView.getContext(), 53));
        recyclerView.addItemDecoration(line);
        RecyclerView.LayoutManager linearLayout = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(this);
    }

    /**
     * Same wiring as setRecyclerView, except that dividers start at position 2.
     */
    public void setRecyclerViewTopic(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        Context context = recyclerView.getContext();
        RecyclerSpitLine line = RecyclerSpitLine.createDec();
        line.addSpitPositionInputFilter(new RecyclerSpitLine.SpitPositionInputFilter() {
            @Override
            public boolean isShowSpit(int position) {
                return position > 1;
            }
        });
        line.setPaddingStart(DogUtil.dip2px(recyclerView.getContext(), 53));
        recyclerView.addItemDecoration(line);
        RecyclerView.LayoutManager linearLayout = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(this);
    }

    /**
     * Replaces all rows with the given comments and restores the header placeholder if showTitle
     * is on.
     */
    public void clearList(List<CommentVO> list) {
        this.clearList(list, NORMAL_TAG);
    }

    /**
     * The TAG parameter hides the field of the same name: NORMAL_TAG clears and re-adds the
     * placeholder, any other value just appends. Example: showTitle on and three comments gives
     * four rows, with the header at 0.
     */
    public void clearList(List<CommentVO> list, int TAG) {
        if (TAG == NORMAL_TAG) {
            this._list.clear();
            if (showTitle) {
                this._list.add(new CommentVO());
            }
        }
        // list must not be null; an empty list still notifies, so the header and its empty state
        // refresh.
        if (list.size() > 0) {
            this._list.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Also removes the header placeholder; a following clearList with NORMAL_TAG puts it back.
     */
    public void clear() {
        this._list.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Appends and always notifies; unlike addList it does not accept null.
     */
    public void addAll(List<CommentVO> list) {
        if (list.size() > 0) {
            this._list.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    public void setOnAdapterEventClickListener(OnAdapterEventClickListener onAdapterEventClickListener) {
        this.onAdapterEventClickListener = onAdapterEventClickListener;
    }

    /**
     * Builds a span that reports userId to onBlueNameClick and draws its text bold and coloured,
     * without underline.
     */
    private ClickableSpan getClickableSpan(final int userId) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                L.e("点击行蓝色字体，" + ((TextView) widget).getText().toString() + ">>>" + userId);
                if (onAdapterEventClickListener != null) {
                    onAdapterEventClickListener.onBlueNameClick(userId);
                }
            }

            //设置文字的颜色
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(DogUtil.getColor(R.color.tv_03a9f4));
                ds.setFakeBoldText(true);//文本加粗
                ds.setUnderlineText(false); //去除下划线
            }
        };
    }

    /**
     * Binds one comment row: header info, mention text, the agree toggle and the inline reply
     * list.
     */
    class MyViewHolder extends BaseViewHolder<CommentVO> {

        private final LinearLayout llCallback;
        private final ImageView ivAgree;
        private final TextView tvCommentAgreeNumber;

        private LinearLayout llchat;
        private TextView tvchatnumber;
        private RecyclerView rvchat;
        private ImageView ivUp;
        private TextView tvcontent;
        private TextView tvtime;
        private TextView tvnickname;
        private CircleImageView civheaderico;
        private ChildChatAdapter childChatAdapter;


        public MyViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_video_message_item);
            llCallback = itemView.findViewById(R.id.llCallback);
            ivAgree = itemView.findViewById(R.id.ivAgree);
            tvCommentAgreeNumber = itemView.findViewById(R.id.tvCommentAgreeNumber);

            llchat = itemView.findViewById(R.id.ll_chat);
            tvchatnumber = itemView.findViewById(R.id.tv_chat_number);
            rvchat = itemView.findViewById(R.id.rv_chat);
            ivUp = itemView.findViewById(R.id.iv_up);
            tvcontent = itemView.findViewById(R.id.tv_content);
            tvtime = itemView.findViewById(R.id.tv_time);
            tvnickname = itemView.findViewById(R.id.tv_nickname);
            civheaderico = itemView.findViewById(R.id.civ_header_ico);

            // Inner list refuses vertical scrolling and, with nested scrolling off on the next
            // line, leaves drags to the outer list.
            rvchat.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvchat.setNestedScrollingEnabled(false);
            // Hidden until setMessage finds at least one reply.
            llchat.setVisibility(View.GONE);
        }

        /**
         * Comment currently bound; holders are recycled, so it is replaced on every bind.
         */
        private CommentVO bean;

        @Override
        public void setMessage(CommentVO data, int position) throws Exception {
            bean = data;
            // Row tap opens the option menu for this comment, see messageOption.
            itemView.setOnClickListener(messageOption(bean));
            try {
                int commentId = bean.getCommentId();
                // A new inner adapter per bind, holding this comment and the position at bind
                // time; if reading the id throws, the previous adapter stays in the field.
                childChatAdapter = new ChildChatAdapter(commentId, bean, getAdapterPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Agree status "1" means agreed; a null agree count is treated as 0.
            boolean isAgree = "1".equals(data.getAgreeStatus());
            setAgreeListener(data, isAgree, data.getCntAgree() == null ? 0 : data.getCntAgree());


            // Attached before it is filled; clearList on the inner adapter then notifies it.
            rvchat.setAdapter(childChatAdapter);

            //点击更多回复
            tvchatnumber.setOnClickListener(v ->
                    //查看更人
                    CommentMoreListActivity.skip(itemView.getContext(), messageId, data, getAdapterPosition(), onGetAgreeStarStatue.getAgree(), onGetAgreeStarStatue.getAgreeCount(), onGetAgreeStarStatue.getStar(), onGetAgreeStarStatue.getStarCount())

            );
            //点击头像
            civheaderico.setOnClickListener(v -> PersonalFragment.skip(itemView.getContext(), data.getUserId()));
            DogUtil.image(itemView).load(data.getHeadImg()).setSmallHeadImg().into(civheaderico);
            tvnickname.setText(data.getNickname());
            tvtime.setText(data.getPublishTime());

            //添加@功能
            SpannableStringUtil util = new SpannableStringUtil(data.getCommentInfo());
            List<SpannableStringUtil.AtUserSpan> atUserList = new ArrayList<>();
            // getAtusers must not be null; each mentioned user becomes a span whose clicks come
            // back to onSpannableItemClick.
            for (Userinfo atUser : data.getAtusers()) {
                SpannableStringUtil.AtUserSpan userSpan = new SpannableStringUtil.AtUserSpan();
                userSpan.setUserId(atUser.getUserId());
                userSpan.setNickname(atUser.getNickname());
                userSpan.setListener(VideoChatListAdapter.this);
                atUserList.add(userSpan);
            }
            util.searchAtUser(atUserList);
            // Not focusable, with LinkMovementMethod, so taps on spans reach the spans and other
            // taps reach the click listener set below.
            tvcontent.setFocusable(false);
            tvcontent.setMovementMethod(LinkMovementMethod.getInstance());
            tvcontent.setText(util);
            tvcontent.setOnClickListener(messageOption(data));
            //评论

            List<CommentReplyVO> commentReplyVOs = data.getCommentReplyVOs();
            // getCommentReplyVOs must not be null.
            int length = commentReplyVOs.size();

            llchat.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
            ivUp.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
            // One to four replies are all shown and the link hidden. Five or more show only the
            // first four plus the link; for example six replies show indexes 0 to 3. With none,
            // the fresh inner adapter stays empty.
            if (length > 0 && length <= MaxChildChatNumber) {
                childChatAdapter.clearList(commentReplyVOs);
                tvchatnumber.setVisibility(View.GONE);
            } else if (length > MaxChildChatNumber) {
                tvchatnumber.setVisibility(View.VISIBLE);
                // The total comes from getCntReply, the server's count, not from the size of the
                // list held here.
                tvchatnumber.setText(String.format("共%s条回复", data.getCntReply()));
                List<CommentReplyVO> commentReplyVOS = new ArrayList<>();
                for (int i = 0; i < MaxChildChatNumber; i++) {
                    commentReplyVOS.add(commentReplyVOs.get(i));
                }
                childChatAdapter.clearList(commentReplyVOS);

            }
        }

        /**
         * Shows the agree state as drawable level 1 or 0 and the capped count, then writes both
         * back into the comment so a later bind matches. It installs a tap handler that sends the
         * opposite request. On success it calls itself with the toggled state and count plus or
         * minus one, replacing the handler. Example: not agreed with 5, a tap that succeeds gives
         * level 1 and 6, and the next tap cancels back to 5.
         */
        public void setAgreeListener(CommentVO bean, boolean isAgree, int agreeCount) {
            final Drawable d = ivAgree.getDrawable();
            if (isAgree) {
                d.setLevel(1);
            } else {
                d.setLevel(0);
            }
            tvCommentAgreeNumber.setText(DogUtil.limitMax(agreeCount));
            bean.setAgreeStatus(isAgree ? "1" : "0");
            bean.setCntAgree(agreeCount);
            llCallback.setOnClickListener(v -> {
                final Drawable d1 = ivAgree.getDrawable();
                // isAgree and agreeCount are the values captured when this handler was installed;
                // each success re-installs the handler with fresh ones.
                if (!isAgree) {
                    //赞
                    agreeRequest(DogUtil.sharedAccount().getUserId(), bean.getCommentId(), result -> {
                        d1.setLevel(1);
                        setAgreeListener(bean, true, agreeCount + 1);
                        // Posted only after an agree succeeds, not after a cancel.
                        EventBus.getDefault().post(new RedPonitEvent());
                    });
                } else {
                    //取消赞
                    cancelAgreeRequest(DogUtil.sharedAccount().getUserId(), bean.getCommentId(), result -> {
                        d1.setLevel(0);
                        setAgreeListener(bean, false, agreeCount - 1);
                    });
                }

            });

        }

        /**
         * The callback runs only on success; no error listener is added, so a failed request
         * leaves the icon and count unchanged.
         */
        public void agreeRequest(int userId, int commentId, CallbackListener<Boolean> listener) {
            DogUtil.httpUser().commentAgree(userId, commentId).start(new DogResp<Boolean>() {
                @Override
                public void onSuccess(Boolean data) throws DogException {
                    listener.callback(true);
                }
            });
        }

        public void cancelAgreeRequest(int userId, int commentId, CallbackListener<Boolean> listener) {
            DogUtil.httpUser().commentAgreeCancel(userId, commentId).start(new DogResp<Boolean>() {
                @Override
                public void onSuccess(Boolean data) throws DogException {
                    listener.callback(true);
                }
            });
        }


        /**
         * A new listener per bind. popupWindow lives in the listener so the button lambdas can
         * dismiss it once it has been built at tap time.
         */
        private View.OnClickListener messageOption(CommentVO bean) {
            return new View.OnClickListener() {
                ListPopupWindow popupWindow;

                @Override
                public void onClick(View v) {
                    //判断是否是自己 还是别人
                    Integer userId = bean.getUserId();
                    // Compares the signed-in account with the comment's author; Objects.equals
                    // also copes with a null author id.
                    if (Objects.equals(DogUtil.sharedAccount().getUserId(), userId)) {
                        //自己
                        ListPopupWindow.Builder popupBuilder = DogUtil.listPopup(itemView.getContext()).setButton("回复", v1 -> {
                            buriedPointIntercept.buriedOtherPeopleCommentReply();
                            if (onAdapterEventClickListener != null) {
                                onAdapterEventClickListener.onChatReply(bean.getUserId(), bean.getCommentId(), bean.getNickname());
                            }
                            popupWindow.dismiss();
                        });
                        Integer userId1 = bean.getUserId();
                        if (Objects.equals(DogUtil.sharedAccount().getUserId(), userId1)) {
                            popupBuilder.setButton("删除", v1 -> {
                                DogUtil.httpUser().commentDelete(bean.getCommentId(), DogUtil.sharedAccount().getUserId())
                                        .addOnErrorListener(e -> DogUtil.showDefaultToast("删除失败"))
                                        .start(new DogResp<Object>() {
                                            @Override
                                            public void onSuccess(Object data) throws DogException {
                                                DogUtil.showDefaultToast("删除成功");
                                                try {
                                                    // The position is read when the response arrives,
                                                    // after earlier rows may have moved. _list and the
                                                    // notification use the same index, which holds
                                                    // because of the placeholder at 0. A holder that is
                                                    // no longer bound gives an index that makes remove
                                                    // throw, and that is caught.
                                                    int adapterPosition = getAdapterPosition();
                                                    _list.remove(adapterPosition);
                                                    notifyItemRemoved(adapterPosition);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                // Runs right after the request starts, without waiting for the
                                // reply.
                                popupWindow.dismiss();
                            });
                        }

                        popupWindow = popupBuilder.build();
                        // A tap on the popup's container outside the buttons closes it.
                        popupWindow.setOnContainerClickListener(view -> popupWindow.dismiss());
                        popupWindow.showAtLocation(itemView, Gravity.CENTER, 0, 0);
                    } else {
                        // For other users' comments there is no menu; the tap goes straight to
                        // reply.
                        buriedPointIntercept.buriedOtherPeopleCommentReply();
                        if (onAdapterEventClickListener != null) {
                            onAdapterEventClickListener.onChatReply(bean.getUserId(), bean.getCommentId(), bean.getNickname());
                        }
                    }


                }
            };
        }

        /**
         * Removes the first inline reply with this id. It returns at once after removing, because
         * continuing the for-each after a remove would throw ConcurrentModificationException. The
         * comment's own reply list is left as it is.
         */
        public void deleteReply(int replyId) {
            if (childChatAdapter != null) {
                int index = 0;
                for (CommentReplyVO commentReply : childChatAdapter._childList) {
                    if (commentReply.getReplyId() == replyId) {
                        /*跳转更多回复 删掉回复*/
                        childChatAdapter._childList.remove(index);
                        childChatAdapter.notifyItemRemoved(index);
                        return;
                    }
                    index++;
                }
            }
        }

        /**
         * Inline reply list of one comment; _childList is also read and edited directly by
         * deleteReply.
         */
        class ChildChatAdapter extends RecyclerView.Adapter<ChildChatAdapter.ChildChatViewHolder> {

            private final List<CommentReplyVO> _childList = new ArrayList<>();
            private final int commentId;
            private final CommentVO bean;
            private final int adapterPosition;

            /**
             * adapterPosition is the bind-time position; the comment's current position is read
             * when a reply is tapped.
             */
            ChildChatAdapter(int commentId, CommentVO bean, int adapterPosition) {
                this.commentId = commentId;
                this.bean = bean;
                this.adapterPosition = adapterPosition;
            }

            @NonNull
            @Override
            public VideoChatListAdapter.MyViewHolder.ChildChatAdapter.ChildChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // inflate returns a View, so the View constructor runs, which looks up row_comment
                // inside the layout.
                return new VideoChatListAdapter.MyViewHolder.ChildChatAdapter.ChildChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_video_message_child_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ChildChatViewHolder holder, int position) {
                try {
                    // The comment author's id lets setMessage tag names with "(作者)".
                    holder.setMessage(_childList.get(position), position, bean.getAuthorUserId());
                    // Uses MyViewHolder's position at tap time rather than the stored bind-time
                    // position.
                    holder.rowcomment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //查看更人
                            CommentMoreListActivity.skip(holder.itemView.getContext(), messageId, bean, MyViewHolder.this.getAdapterPosition(), onGetAgreeStarStatue.getAgree(), onGetAgreeStarStatue.getAgreeCount(), onGetAgreeStarStatue.getStar(), onGetAgreeStarStatue.getStarCount());
                        }
                    });
                    // Tapping a reply row replies to the parent comment's author, not to the
                    // reply's author.
                    holder.itemView.setOnClickListener(v -> {
                        if (onAdapterEventClickListener != null) {
                            onAdapterEventClickListener.onChatReply(bean.getUserId(), bean.getCommentId(), bean.getNickname());
                        }
                    });
                } catch (Exception e) {
                    L.e(e.getMessage());
                    e.printStackTrace();
                }


            }

            @Override
            public int getItemCount() {
                return _childList.size();
            }

            /**
             * list must not be null; empty input leaves the list cleared and notifies.
             */
            void clearList(List<CommentReplyVO> list) {
                this._childList.clear();
                if (list.size() > 0) {
                    this._childList.addAll(list);
                }
                notifyDataSetChanged();
            }


            class ChildChatViewHolder extends RecyclerView.ViewHolder {

                private TextView rowcomment;

                /**
                 * For an item view that is itself the TextView: sets text size, colour and line
                 * spacing in code and enables span taps.
                 */
                ChildChatViewHolder(TextView itemView) {
                    super(itemView);
                    this.rowcomment = itemView;
                    itemView.setTextSize(12);
                    this.rowcomment.setTextColor(itemView.getResources().getColor(R.color.tv_212121));
                    this.rowcomment.setFocusable(false);
                    this.rowcomment.setMovementMethod(LinkMovementMethod.getInstance());
                    this.rowcomment.setLineSpacing(2, 2);
                }

                /**
                 * For an inflated layout: finds row_comment and enables span taps without extra
                 * styling.
                 */
                ChildChatViewHolder(View itemView) {
                    super(itemView);
                    this.rowcomment = itemView.findViewById(R.id.row_comment);
                    this.rowcomment.setFocusable(false);
                    this.rowcomment.setMovementMethod(LinkMovementMethod.getInstance());
                }

                /**
                 * Builds "replyNickname[(作者)]回复nickname  info". The author tag is added to at most
                 * one name, the reply-side name first. Example: "A" is the author and "B" is not:
                 * "A(作者)回复B  …". The first span covers 0 to 5, "回复" fills 5 and 6, and the second
                 * span covers 7 to 8.
                 */
                public void setMessage(CommentReplyVO commentReplyVO, int position, Integer authorUserId) throws Exception {
                    StringBuilder replyusername = new StringBuilder();
                    String replyname = commentReplyVO.getReplyNickname();
                    replyusername.append(replyname);
                    boolean isReplyAuthor = false;
                    if (authorUserId != null && commentReplyVO.getReplyUserId() != null && commentReplyVO.getReplyUserId().intValue() == authorUserId.intValue()) {
                        replyusername.append("(作者)");
                        isReplyAuthor = true;
                    }
                    //格式：昵称(作者)回复昵称  内容
                    String name = commentReplyVO.getNickname();
                    StringBuilder username = new StringBuilder();
                    username.append(name);
                    if (!isReplyAuthor && authorUserId != null && commentReplyVO.getUserId() != null && commentReplyVO.getUserId().intValue() == authorUserId.intValue()) {
                        username.append("(作者)");
                    }
                    String commentInfo = commentReplyVO.getCommentInfo();
                    SpannableStringUtil util = new SpannableStringUtil(replyusername.toString() + "回复" + username.toString() + "  " + commentInfo);
                    // getClickableSpan takes an int, so a null reply user id throws here and
                    // onBindViewHolder catches it.
                    util.setSpan(getClickableSpan(commentReplyVO.getReplyUserId()), 0, replyusername.toString().length(), 33);
                    // The plus 2 skips the two characters of "回复" between the two names.
                    util.setSpan(getClickableSpan(commentReplyVO.getUserId()), replyusername.toString().length() + 2, replyusername.toString().length() + 2 + username.length(), 33);

                    //添加@用户功能
                    List<Userinfo> atUserList = commentReplyVO.getAtusers();
                    List<SpannableStringUtil.AtUserSpan> userSpanList = new ArrayList<>();
                    for (Userinfo userinfo : atUserList) {
                        SpannableStringUtil.AtUserSpan userSpan = new SpannableStringUtil.AtUserSpan();
                        userSpan.setUserId(userinfo.getUserId());
                        userSpan.setNickname(userinfo.getNickname());
                        userSpan.setListener(VideoChatListAdapter.this);
                        userSpanList.add(userSpan);
                    }
                    // The start offset comes from the raw nickname, without any "(作者)" suffix.
                    util.searchAtUser(replyname.length() + 1, userSpanList);
                    rowcomment.setText(util);
                }
            }
        }
    }

    /**
     * Header row: it ignores its data and shows commentCount and an empty-state view.
     */
    class TitleViewHolder extends BaseViewHolder<CommentVO> {

        private TextView tvCount;
        private DefaultView defaultView;

        public TitleViewHolder(ViewGroup parent) {
            super(parent, R.layout.v2_vh_message_comment_title);
            tvCount = itemView.findViewById(R.id.tvCount);
            defaultView = itemView.findViewById(R.id.defaultView);
        }

        @Override
        public void setMessage(CommentVO data, int position) throws Exception {
            if (TAG == TOPICWEB_TAG) {
                tvCount.setText(String.format(Locale.CHINA, "宠物主心得(%d)", commentCount));
            } else {
                tvCount.setText(String.format(Locale.CHINA, "共 %d 条评论", commentCount));
            }
            // Empty state shows when item count minus topViewCount is zero. With the default of 2
            // and only the placeholder row, 1 - 2 = -1, so it stays hidden; with
            // setTopViewCount(1) the same list gives 0 and it shows.
            defaultView.setVisibility((getItemCount() - topViewCount) == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Receives taps on @-mention spans and forwards the position argument to onBlueNameClick.
     */
    @Override
    public void onSpannableItemClick(View view, int position, String nickname, Object tag) {
        if (onAdapterEventClickListener != null) {
            onAdapterEventClickListener.onBlueNameClick(position);
        }
    }

    /**
     * Callbacks for name taps and reply requests; onBlueNameClick gets user ids from name spans
     * and also the values passed on from mention taps.
     */
    public interface OnAdapterEventClickListener {
        void onBlueNameClick(int userId);

        void onChatReply(int userId, int id, String nickname);

        void onChildChatClick(int commentId, int id, String nickname);
    }

    /**
     * Appends without touching the placeholder; null or empty input returns without notifying.
     */
    public void addList(List<CommentVO> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        _list.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * A reply id of -1 means the comment itself, removed from _list at its position. Otherwise the
     * on-screen holder at that position drops the reply inline. Both paths catch and print
     * exceptions, including when setRecyclerView was never called.
     */
    public void deleteComment(CommentMoreListActivity.DeleteCommentEvent deleteCommentEvent) {
        if (deleteCommentEvent.getReplyId() == -1) {
            {
                try {
                    _list.remove(deleteCommentEvent.getCommentPosition());
                    notifyItemRemoved(deleteCommentEvent.getCommentPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                View childAt = recyclerView.getLayoutManager().findViewByPosition(deleteCommentEvent.getCommentPosition());
                MyViewHolder viewHoldr = (MyViewHolder) recyclerView.getChildViewHolder(childAt);
                viewHoldr.deleteReply(deleteCommentEvent.getReplyId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Replaces the no-op default; passing null makes the later calls to it throw.
     */
    public void setBuriedPointIntercept(BuriedPointIntercept buriedPointIntercept) {
        this.buriedPointIntercept = buriedPointIntercept;
    }

    /**
     * Tracking hooks with empty default bodies, so callers override only what they need.
     */
    public interface BuriedPointIntercept {
        default void buriedOtherPeopleCommentReply() {

        }

        default void buriedOtherPeopleCommentReport() {

        }

        default void buriedOtherPeopleCommentReportTypeClick() {

        }
    }

    /**
     * Supplies the parent's agree and star state that every open of CommentMoreListActivity passes
     * on; the defaults are false and 0.
     */
    public interface OnGetAgreeStarStatue {
        default boolean getAgree() {
            return false;
        }

        default int getAgreeCount() {
            return 0;
        }

        default boolean getStar() {
            return false;
        }

        default int getStarCount() {
            return 0;
        }
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Does not notify; the header shows the new value on its next bind.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setOnGetAgreeStarStatue(OnGetAgreeStarStatue onGetAgreeStarStatue) {
        this.onGetAgreeStarStatue = onGetAgreeStarStatue;
    }

    /**
     * Number of rows treated as non-comment in the header's empty-state check.
     */
    private int topViewCount = 2;

    public void setTopViewCount(int topViewCount) {
        this.topViewCount = topViewCount;
    }
}
