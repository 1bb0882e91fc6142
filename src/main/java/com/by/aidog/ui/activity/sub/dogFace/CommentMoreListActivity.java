/*
 * Shows one comment with its paged replies under a comment bar for replying, liking and starring.
 * The launcher packs the comment bean, message id, a reply id and agree/star state into the intent
 * extras, and setCustomLayout copies them into fields; initView and the later methods dereference
 * commentVO, so it must be read before they run. getData fetches replies page by page using the
 * shared index, replacing the list for page 1 and appending for later pages, and a successful
 * reply from the bar triggers a reload from page 1. Tapping the header or a reply either opens a
 * reply/delete popup, when the current user owns it, or starts a reply straight away; deletions
 * post DeleteCommentEvent on EventBus, and agree/star events for the same message update the bar.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.CommentReplyVO;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.comment.factory.CircleCommentFactory;
import com.by.aidog.baselibrary.widget.comment.old.DogEditTextView;
import com.by.aidog.baselibrary.widget.popup.BaseDogPopupWindow;
import com.by.aidog.baselibrary.widget.popup.ListPopupWindow;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;
import com.by.aidog.widget.CircleImageView;
import com.by.aidog.widget.CommentView;
import com.by.aidog.widget.DogCommentBar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentMoreListActivity extends DogBaseActivity {

    /**
     * Full launcher; every key written here is read back in setCustomLayout, so the key strings
     * must stay in step with it.
     */
    public static void skip(Context context, int messageId, CommentVO vo, int replyId, boolean agree, int agreeCount, boolean star, int starCount) {
        Intent intent = new Intent(context, CommentMoreListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("messageId", messageId);
        bundle.putInt("replyId", replyId);
        bundle.putBoolean("agree", agree);
        bundle.putBoolean("star", star);
        bundle.putInt("agreeCount", agreeCount);
        bundle.putInt("starCount", starCount);
        bundle.putParcelable("bean", vo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Shorter launcher that omits the agree/star keys, so setCustomLayout reads them as false and
     * 0, the Bundle defaults for missing keys.
     */
    public static void skip(Context context, int messageId, CommentVO vo,int replyId) {
        Intent intent = new Intent(context, CommentMoreListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("messageId", messageId);
        bundle.putInt("replyId", replyId);
        bundle.putParcelable("bean", vo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    private CommentView commentView;
    private DogToolbar toolbar;
    private CommentVO commentVO;
    private RecyclerView recyclerView;
    private DogRefreshLayout refresh;
    private DogCommentBar dogCommentBar;
    private int messageId;
    /**
     * Filled from the "replyId" extra; it is not used for lookups here and is only passed on
     * inside DeleteCommentEvent.
     */
    private int commentPosition;
    private int agreeCount;
    private int starCount;
    private boolean agree;
    private boolean star;

    @Override
    protected void setCustomLayout(Bundle savedInstance) {
        super.setCustomLayout(savedInstance);
        Bundle bundle = getIntent().getExtras();
        // Callers must supply "bean": without it commentVO is null and initView throws on its
        // first getter call.
        commentVO = (CommentVO) bundle.getParcelable("bean");
        messageId = bundle.getInt("messageId");
        commentPosition = bundle.getInt("replyId");
        agree = bundle.getBoolean("agree");
        star = bundle.getBoolean("star");
        agreeCount = bundle.getInt("agreeCount");
        starCount = bundle.getInt("starCount");
    }

    @Override
    protected void initView(Bundle savedInstance) {
        super.initView(savedInstance);
        setContentView(R.layout.activity_comment_more_list);
        dogCommentBar = findViewById(R.id.dogCommentBar);
        refresh = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recyclerView);
        commentView = findViewById(R.id.commentView);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRefreshLayout(refresh);
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        // The bar is set up in reply-only mode aimed at the header comment, with its factory keyed
        // by messageId and its initial star and agree state taken from the extras.
        dogCommentBar.initRequest(this);
        dogCommentBar.initComment(CircleCommentFactory.create(messageId));
        // After the bar posts successfully, commentResult reloads page 1 so the new reply shows
        // up.
        dogCommentBar.setCommentResult(this::commentResult);
        dogCommentBar.setOnlyReply(true, commentVO.getUserId(), commentVO.getCommentId(), commentVO.getNickname());
        dogCommentBar.setInitStar(star, starCount);
        dogCommentBar.setInitAgree(agree, agreeCount);
        // The adapter attaches itself, sets a vertical layout manager and adds the divider
        // decoration.
        adapter.setRecyclerView(recyclerView);
        // Position -1 and reply id -1 mark the header case: ItemClickListener then replies to or
        // deletes the whole comment instead of a single reply.
        commentView.setOnClickListener(new ItemClickListener(commentVO.getUserId(), -1, -1));
    }

    private void commentResult(boolean isSuccess) {
        if (isSuccess) {
            onRefresh();
        }
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // The header shows the comment's own data; its reply callback targets the comment author
        // and comment id, the same target that setOnlyReply set.
        commentView.setCallBackVisible(false);
        commentView.setMessage(commentVO.getHeadImg(), commentVO.getNickname(), commentVO.getPublishTime(), commentVO.getCommentInfo(), commentVO.getPetDays(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dogCommentBar.reply(commentVO.getUserId(), commentVO.getCommentId(), commentVO.getNickname());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Both the first load and a pull-to-refresh restart from page 1, so getData replaces the
        // list instead of appending.
        index = 1;
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        index = 1;
        getData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // The index is raised before the request; getData's error handler lowers it again if that
        // page fails.
        index++;
        getData();
    }

    private int index = 1;

    void getData() {
        // The page is captured so each callback knows which page it answers, even if index has
        // changed since the request was sent.
        final int page = index;
        DogUtil.httpUser().commentSelectCommentPageForComment(page, commentVO.getCommentId(), DogUtil.sharedAccount().getUserId()).setRetrofitShowMessage(this).addOnErrorListener(e -> {
            // The rollback happens only while no other load has moved index. Example: load-more
            // takes index from 2 to 3, the request fails, and index returns to 2. If a refresh has
            // reset index to 1 in the meantime, index != page and it stays 1. A failed page 1 is
            // never rolled back.
            if (page > 1 && index == page) index--;
        }).start(resp -> {
            try {
                // Each page holds the parent comment as the first record, with that page's replies
                // nested inside it. Empty records make get(0) throw, and the catch below turns
                // that into the "no more data" toast.
                CommentVO comment = resp.getData().getRecords().get(0);
                if (comment != null) {
                    // The title shows the total reply count followed by "replies", taken from the
                    // latest response.
                    toolbar.setTitle(comment.getCntReply()+"条回复");
                    if (page == 1) {
                        adapter.clearList(comment.getCommentReplyVOs());
                    } else {
                        adapter.add(comment.getCommentReplyVOs());
                    }
                }
            } catch (Exception e) {
                DogUtil.showDefaultToast("没有更多数据！");
            }
        });
    }

    private Adapter adapter = new Adapter();

    /**
     * Holds the CommentReplyVO rows and binds each one through ViewHolder.
     */
    private class Adapter extends DogBaseRecyclerAdapter<CommentReplyVO, ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setAdapter(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Divider settings: a 1 px line inset 15 dp on both sides, coloured e6e6e6 when
                // drawn.
                Paint spitPaint = new Paint();
                private int spit = 1;
                private int padding = DogUtil.dip2px(15);

                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                    spitPaint.setColor(DogUtil.getResources().getColor(R.color.e6e6e6));
                    spitPaint.setStrokeWidth(spit);
                    int count = parent.getChildCount();
                    // Starting at 1 means no line above the first visible child. Each later child
                    // gets a line along its top edge, inside the 1 px gap that getItemOffsets
                    // reserves.
                    for (int i = 1; i < count; i++) {
                        try {
                            View child = parent.getChildAt(i);
                            // Lines are drawn from the padding to child.getRight() - padding, so
                            // they end the same inset before the right edge.
                            c.drawLine(padding, child.getTop(), child.getRight() - padding, child.getTop(), spitPaint);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    // Every row except adapter position 0 is pushed down by the 1 px divider
                    // width, so rows do not cover the lines drawn in onDraw.
                    if (pos != 0) {
                        outRect.top = spit;
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks whether the keyboard should close; the touch is then passed on
        // through the normal super dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof DogEditTextView) {
            ViewGroup parentViewGroup = ((DogEditTextView) v).getParentViewGroup();
            if (parentViewGroup != null) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                parentViewGroup.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + parentViewGroup.getHeight();
                int right = left + parentViewGroup.getWidth();
                float x = event.getX();
                float y = event.getY();
                if (x > left && x < right && y > top && y < bottom) {//点击位置如果是EditText的区域，忽略他，不收起键盘
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Inflates widget_comment_view for each reply. The field initializers below run after the
     * super constructor call, so they depend on itemView being set there.
     */
    private class ViewHolder extends DogBaseViewHolder<CommentReplyVO> {
        protected ViewHolder(ViewGroup parent) {
            super(parent, R.layout.widget_comment_view);
        }

        private TableRow trcallback = itemView.findViewById(R.id.tr_callback);
        private TextView tvContent = itemView.findViewById(R.id.tvContent);
        private TextView tvTime = itemView.findViewById(R.id.tvTime);
        private TextView tvName = itemView.findViewById(R.id.tvName);
        private CircleImageView civHeader = itemView.findViewById(R.id.civHeader);

        @Override
        public void setMessage(CommentReplyVO commentReplyVO, int position) throws Exception {
            // In a reply, the replyUserId/replyNickname/replyPublishTime fields describe its
            // author, while userId/nickname name the user being answered.
            DogUtil.image(itemView).load(commentReplyVO.getHeadImg()).setHeadImg().into(civHeader);
            civHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalFragment.skip(itemView.getContext(), commentReplyVO.getReplyUserId());
                }
            });
            String value = commentReplyVO.getReplyNickname();
            // A missing author name is shown as "匿名" (anonymous), and a missing time as an empty
            // string.
            tvName.setText(value == null ? "匿名" : value);
            value = commentReplyVO.getReplyPublishTime();
            tvTime.setText(value == null ? "" : value);
            String content = commentReplyVO.getCommentInfo();
            // A non-null userId means the reply answers a specific user, so the content gets a
            // "回复<nickname> " prefix and that nickname links to the user's profile.
            if (commentReplyVO.getUserId() != null) {
                String at = "回复" + commentReplyVO.getNickname() + " ";
                SpannableString spannableString = new SpannableString(at + content);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PersonalFragment.skip(itemView.getContext(), commentReplyVO.getUserId());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#1b82d2"));
                        ds.setFakeBoldText(true);
                        ds.setUnderlineText(false);
                    }
                }, 2, at.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setText(spannableString);
            } else {
                tvContent.setText(content);
            }
            trcallback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replies to a reply stay under the same top comment id and are addressed to
                    // the reply's author.
                    dogCommentBar.reply(commentReplyVO.getReplyUserId(), commentVO.getCommentId(), commentReplyVO.getReplyNickname());
                }
            });
            // A non-negative adapter position selects the reply branch in ItemClickListener; the
            // position itself is not used to locate the row when deleting.
            ItemClickListener itemClickListener = new ItemClickListener(commentReplyVO.getReplyUserId(), getAdapterPosition(), commentReplyVO.getReplyId());
            itemClickListener.onDeleteCallBack = new OnDeleteCallBack() {
                @Override
                public void delete() {
                    try {
                        Integer id = commentReplyVO.getReplyId();
                        // Deletes a single reply by its reply id for the current account; failures
                        // only show a "删除失败" (delete failed) toast.
                        DogUtil.httpUser().commentReplyDelete(id, DogUtil.sharedAccount().getUserId()).addOnErrorListener(e -> DogUtil.showDefaultToast("删除失败")).start(resp -> {
                            DogUtil.showDefaultToast("删除成功");
                            // The row is located by its reply object in the list when the server
                            // responds, not by the position captured at bind time.
                            int pos = adapter.getDataList().indexOf(commentReplyVO);
                            if (pos >= 0) {
                                adapter.getDataList().remove(pos);
                                adapter.notifyItemRemoved(pos);
                            }
                            // The event carries the parent comment id, the launcher's
                            // commentPosition and the deleted reply id, so subscribers can tell a
                            // reply deletion from a whole-comment deletion.
                            DeleteCommentEvent event = new DeleteCommentEvent(commentVO.getCommentId(), commentPosition);
                            event.setReplyId(id);
                            EventBus.getDefault().post(event);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReply() {
                    dogCommentBar.reply(commentReplyVO.getReplyUserId(), commentVO.getCommentId(), commentReplyVO.getReplyNickname());
                }
            };
            itemView.setOnClickListener(itemClickListener);
        }
    }

    /**
     * Lets ItemClickListener hand reply and delete actions for a row back to the ViewHolder that
     * knows that row's CommentReplyVO.
     */
    private interface OnDeleteCallBack {
        void delete();

        void onReply();
    }

    /**
     * Decides what a tap does from the owner id it was built with: the owner gets a popup, anyone
     * else starts a reply right away. adapterPosition < 0 means the header comment; otherwise the
     * tap concerns a single reply.
     */
    private class ItemClickListener implements View.OnClickListener {
        private OnDeleteCallBack onDeleteCallBack;

        private int userId;
        private final int adapterPosition;
        private final int replyId;
        private ListPopupWindow popupWindow;

        private ItemClickListener(int userId, int adapterPosition, int replyId) {
            this.userId = userId;
            this.adapterPosition = adapterPosition;
            this.replyId = replyId;
        }

        @Override
        public void onClick(View v) {
            if (Objects.equals(DogUtil.sharedAccount().getUserId(), userId)) {
                // The popup is 310 dp wide and centred over the window; its first button is a
                // reply that routes like a non-owner tap does.
                ListPopupWindow.Builder builder = DogUtil.listPopup(context).setWidth(DogUtil.dip2px(310)).setButton("回复", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapterPosition >= 0) {
                            if (onDeleteCallBack != null) onDeleteCallBack.onReply();
                        } else {
                            dogCommentBar.reply(commentVO.getUserId(), commentVO.getCommentId(), commentVO.getNickname());
                        }
                        // popupWindow is assigned after the builder finishes but before the popup
                        // is shown, so it is set by the time any button can be tapped.
                        popupWindow.dismiss();
                    }
                });
                if (Objects.equals(DogUtil.sharedAccount().getUserId(), userId)) {
                    builder.setButton("删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (adapterPosition >= 0) {
                                // A reply row is deleted only when it has a non-negative reply id
                                // and a delete callback.
                                if (replyId >= 0) if (onDeleteCallBack != null) onDeleteCallBack.delete();
                            } else {
                                // In the header case the whole comment is deleted; the event keeps
                                // replyId at -1 and the screen closes, since it has nothing left
                                // to show.
                                DogUtil.httpUser().commentDelete(commentVO.getCommentId(), DogUtil.sharedAccount().getUserId()).addOnErrorListener(e -> DogUtil.showDefaultToast("删除失败")).start(resp -> {
                                    DogUtil.showDefaultToast("删除成功");
                                    try {
                                        DeleteCommentEvent event = new DeleteCommentEvent(commentVO.getCommentId(), commentPosition);
                                        EventBus.getDefault().post(event);
                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                            popupWindow.dismiss();
                        }
                    });
                }
                popupWindow = builder.build();
                // Tapping the popup's container outside the buttons dismisses it without doing
                // anything.
                popupWindow.setOnContainerClickListener(new BaseDogPopupWindow.OnContainerClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                popupWindow.showAtLocation(commentView, Gravity.CENTER, 0, 0);
            } else {
                // For non-owners the tap goes straight to a reply: to the reply author through the
                // callback, or to the comment author for the header.
                if (adapterPosition >= 0) {
                    if (onDeleteCallBack != null) onDeleteCallBack.onReply();
                } else {
                    dogCommentBar.reply(commentVO.getUserId(), commentVO.getCommentId(), commentVO.getNickname());
                }
            }
        }
    }

    /**
     * Agree changes made elsewhere are applied only when they belong to the same message this
     * screen was opened with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAgree(CircleCommentFactory.CircleAgreeEventBean bean) {
        if (bean.messageId == messageId) {
            dogCommentBar.setAgree(bean.agree);
        }
    }

    /**
     * The star state is kept in sync the same way, again filtered by messageId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStar(CircleCommentFactory.CircleStarEventBean bean) {
        if (bean.messageId == messageId) {
            dogCommentBar.setStar(bean.star);
        }
    }


    /**
     * Posted after a successful delete. A replyId of -1 means the whole comment identified by
     * commentId was removed; any other value names the single reply that was deleted.
     */
    public static class DeleteCommentEvent {
        private int commentId = -1;

        public DeleteCommentEvent(int commentId,int commentPosition) {
            this.commentId = commentId;
            this.commentPosition =commentPosition;
        }

        public int getReplyId() {
            return replyId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        private int commentPosition;

        public int getCommentId() {
            return commentId;
        }

        private int replyId = -1;

        public int getCommentPosition() {
            return commentPosition;
        }
    }
}
