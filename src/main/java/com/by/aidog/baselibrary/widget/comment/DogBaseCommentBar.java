/*
 * Bottom bar of a comment area that inflates a light or dark layout from its themeType attribute,
 * wires the input, emoji, like, favourite and comment-icon controls, and hands every action to an
 * AbstractCommentFactory set through initComment. Text typed in the WritePopup comment box is
 * checked in onSubmitComment and passed to the factory; on success the factory and popup are
 * cleared and the CommentResult is told. Like and favourite toggles call the factory and reset the
 * box when it reports failure; on success the shown count is worked out from the baseline set by
 * setInitAgree or setInitStar. The commentId field remembers which comment a reply targets, with
 * -1 meaning the subject itself, and switching targets clears the draft. Until initComment is
 * called, most actions only fire their statistics hooks.
 */
package com.by.aidog.baselibrary.widget.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.ThemeType;
import com.by.aidog.baselibrary.widget.checkbox.DogAgreeCheckBox;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.by.aidog.baselibrary.widget.checkbox.DogStarCheckBox;
import com.by.aidog.baselibrary.widget.comment.factory.AbstractCommentFactory;
import com.by.aidog.baselibrary.widget.comment.factory.CommentResult;
import com.lanvidor.library.core.CallbackListener;

/**
 * comment的底部按钮
 *
 */
public class DogBaseCommentBar extends FrameLayout {
    // 评论框
    protected final WritePopup writePopup;
    // 点赞
    private DogCheckBox dogAgreeCheckBox;
    /**
     * Wraps the like box; setCanAgree shows or hides the whole container.
     */
    private final FrameLayout flAgreeContainer;
    // 收藏
    private DogStarCheckBox dogStarCheckBox;
    /**
     * Toggled by both setCanStar and setCanCollect, so whichever runs last wins; the constructor
     * calls setCanCollect after setCanStar, so isCanCollect decides the first visibility.
     */
    private final FrameLayout flStarContainer;
    /**
     * Shown only when the isShowSubmit attribute is true, and opens the same input box as
     * tvWriteComment.
     */
    private TextView tvSubmit;

    private ImageView ivSmile;
    private TextView tvComment;
    private TextView tvWriteComment;
    // 评论图标 也是评论分享
    private ImageView ivComment;

    // 父容器
    private ConstraintLayout commentContainer;
    // 功能容器
    private TableRow trFunction;

    // 回复对象
    private final OnlyReply onlyReplyBean = new OnlyReply();
    // 评论工厂
    private AbstractCommentFactory commentFactory;
    /**
     * Told true after a submit the factory reports as successful; left untold on failure.
     */
    private CommentResult commentResult;

    // 初始是否已点赞
    private boolean isAgree;
    // 初始是否已收藏
    private boolean isStar;

    // 初始点赞数量
    private int initAgreeCount = 0;
    // 初始收藏数量
    private int initStarCount = 0;

    // 点赞数量展示
    private TextView dogAgreeCountText;
    // 数量是否覆盖点赞
    private boolean dogAgreeCountCover;
    /**
     * Receives the like count parsed back from its text each time setAgreeCount runs; the next
     * field receives the liked flag passed with it.
     */
    private CallbackListener<Integer> agreeChangeCallback;
    private CallbackListener<Boolean> agreeStateChangeCallback;
    /**
     * These success callbacks are called with true only after the factory confirms a like or
     * favourite; cancelling calls neither.
     */
    private CallbackListener<Boolean> agreeSuccess;
    private CallbackListener<Boolean> startSuccess;

    /**
     * Star counterparts of the agree callbacks, fed by setStarCount and set together through
     * setStarCountChange.
     */
    private CallbackListener<Integer> starCallbackListener;
    private CallbackListener<Boolean> starStateChangeCallback;

    /**
     * Optional outside label registered through registerCommentCountView; setCommentCount writes
     * to it only when it is not null.
     */
    private TextView tvCommentCount;

    /**
     * Fixed reply target read by showCommentBox and showSmilePopup while onlyReply is true.
     */
    private class OnlyReply {
        public int commentId;
        public int replyId;
        public String replyNickname;
    }

    /**
     * Passes null attributes, so every attribute takes its default: theme 1, all features enabled
     * and the submit button hidden.
     */
    public DogBaseCommentBar(Context context) {
        this(context, null);
    }

    /**
     * When true, opening the input box or emoji panel aims the draft at onlyReplyBean rather than
     * at the subject.
     */
    private boolean onlyReply;

    /**
     * Id of the comment targeted by the last reply call, or -1 when the draft belongs to the
     * subject; the input and emoji openers reset it to -1 and clear the draft.
     */
    private int commentId = -1;

    public DogBaseCommentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int themeType;
        boolean isCanAgree;
        boolean isCanStar;
        boolean isCanShare;
        boolean isCanSmile;
        boolean isShowSubmit;
        boolean isCanCollect;
        // 获取属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DogBaseCommentBar, 0, 0);
        // The raw int goes to ThemeType.create; only the Dark case picks the dark layout, and any
        // other value falls through to the default one.
        themeType = typedArray.getInt(R.styleable.DogBaseCommentBar_themeType, 1);
        isCanAgree = typedArray.getBoolean(R.styleable.DogBaseCommentBar_isCanAgree, true);
        isCanStar = typedArray.getBoolean(R.styleable.DogBaseCommentBar_isCanStar, true);
        isCanShare = typedArray.getBoolean(R.styleable.DogBaseCommentBar_isCanShare, true);
        isCanSmile = typedArray.getBoolean(R.styleable.DogBaseCommentBar_isCanSmile, true);
        isShowSubmit = typedArray.getBoolean(R.styleable.DogBaseCommentBar_isShowSubmit, false);
        isCanCollect = typedArray.getBoolean(R.styleable.DogBaseCommentBar_isCanCollect, true);
        // Recycled only after every attribute has been read, since the TypedArray may not be used
        // afterwards.
        typedArray.recycle();

        // 加载主题
        View view;
        switch (ThemeType.create(themeType)) {
            case Dark:
                // With attachToRoot true, inflate returns this bar itself, so lookups on view and
                // on this find the same children.
                view = LayoutInflater.from(context).inflate(
                        R.layout.widget_comment_bar_dark, this, true);
                break;
            default:
                view = LayoutInflater.from(context).inflate(
                        R.layout.widget_comment_bar, this, true);
                break;
        }
        // 容器
        flAgreeContainer = findViewById(R.id.flAgreeContainer);
        flStarContainer = findViewById(R.id.flStarContainer);

        commentContainer = view.findViewById(R.id.commentContainer);
        trFunction = view.findViewById(R.id.trFunction);

        // 按钮
        ivSmile = view.findViewById(R.id.ivSmile);
        dogStarCheckBox = view.findViewById(R.id.dogStarCheckBox);
        tvComment = view.findViewById(R.id.tvComment);
        ivComment = view.findViewById(R.id.ivComment);
        dogAgreeCheckBox = view.findViewById(R.id.dogAgreeCheckBox);
        tvWriteComment = view.findViewById(R.id.tvWriteComment);
        tvSubmit = view.findViewById(R.id.tvSubmit);

        // Built before the listeners below because the submit callback is registered on its
        // comment box.
        writePopup = new WritePopup(getContext());
        // 设置输入框
        tvWriteComment.setOnClickListener(this::showCommentBox);
        // 设置表情框
        ivSmile.setOnClickListener(this::showSmilePopup);
        // 设置点赞监听
        dogAgreeCheckBox.setOnCheckedChangeListener(this::agreeChangeListener);
        // 设置收藏监听
        dogStarCheckBox.setOnCheckedChangeListener(this::starChangeListener);
        // 点击评论图标，未被拦截时评论本身
        ivComment.setOnClickListener(v -> {
            // The icon click is counted as a share; a listener returning true takes the click,
            // otherwise comment() opens a comment on the subject.
            buriedPointIntercept.buriedClickShare();
            if (!this.onCommentClickListener.onCommentClick()) {
                comment();
            }
        });
        // 发送评论
        writePopup.getDogCommentBox().submitComment(this::onSubmitComment);

        // 控制权限
        setCanAgree(isCanAgree);
        // Order matters: setCanCollect below drives the same container as setCanStar and overrides
        // it.
        setCanStar(isCanStar);
        setCanShare(isCanShare);
        setCanCollect(isCanCollect);
        setCanSmile(isCanSmile);

        tvSubmit.setVisibility(isShowSubmit ? View.VISIBLE : View.GONE);
        // The submit button opens the input box rather than sending anything itself.
        tvSubmit.setOnClickListener(this::showCommentBox);
    }

    /**
     * 提交回调
     */
    private void onSubmitComment(String content, String url) {
        // 点击事件
        buriedPointIntercept.buriedClickSubmit();
        // Checks run in order: empty, then over 150 chars (e.g. 151 shows the limit toast), then
        // whitespace only via checkEmptyChar; only content passing all three with a factory
        // present is sent. Length counts UTF-16 chars.
        int commentLength = content.length();
        if (commentLength < 1) {
            DogUtil.showDefaultToast("不能发布空内容");
        } else if (commentLength > 150) {
            DogUtil.showDefaultToast("超出150字符限制");
        } else if (DogUtil.regex().checkEmptyChar.matcher(content).matches()) {
            DogUtil.showDefaultToast("不能是纯空字符");
        } else if (commentFactory != null) {
            // 评论模型
            commentFactory.comment(content, url, success -> {
                // On failure nothing is cleared, so the draft stays for another try.
                if (!success) return;
                commentFactory.clear();
                writePopup.clearEditStatues();
                if (commentResult != null) {
                    // An exception from the result callback is caught and printed so it does not
                    // escape the factory callback.
                    try {
                        commentResult.comment(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 收藏监听
     */
    private void starChangeListener(CompoundButton buttonView, boolean isChecked) {
        // The statistics hook runs before the null check, so it fires even when no factory is set.
        buriedPointIntercept.buriedClickStar();
        if (commentFactory != null) {
            if (isChecked) {
                // On failure the box goes back to unchecked; on success the count is the baseline
                // if it started starred, else baseline plus one (initStarCount 10: starred shows
                // 10, not starred shows 11).
                commentFactory.star(success -> {
                    if (!success) {
                        dogStarCheckBox.setChecked(false, false);
                    } else {
                        if (startSuccess != null)
                            startSuccess.callback(true);
                        if (this.isStar)
                            setStarCount(String.valueOf(this.initStarCount), true);
                        else
                            setStarCount(String.valueOf(this.initStarCount + 1), true);
                    }
                });
            } else {
                // On success the count is baseline minus one if it started starred, floored at 0
                // (10 becomes 9, 0 stays 0), otherwise the baseline itself.
                commentFactory.starCancel(success -> {
                    if (!success) {
                        this.dogStarCheckBox.setChecked(true, false);
                    } else {
                        if (isStar) {
                            int count = this.initStarCount - 1;
                            setStarCount(String.valueOf(count < 0 ? 0 : count), false);
                        } else {
                            setStarCount(String.valueOf(this.initStarCount), false);
                        }
                    }
                });
            }
        }
    }

    /**
     * 点赞监听
     */
    private void agreeChangeListener(CompoundButton buttonView, boolean isChecked) {
        buriedPointIntercept.buriedClickAgree();
        if (commentFactory != null) {
            if (isChecked) {
                // Same count rule as the favourite path, relative to initAgreeCount and isAgree.
                commentFactory.agree(success -> {
                    if (!success) {
                        dogAgreeCheckBox.setChecked(false, false);
                    } else {
                        ((DogAgreeCheckBox) findViewById(R.id.dogAgreeCheckBox))
                                .setChecked(true, false);
                        dogAgreeCheckBox.setChecked(true, false);
                        if (agreeSuccess != null)
                            agreeSuccess.callback(true);
                        if (isAgree)
                            setAgreeCount(String.valueOf(this.initAgreeCount), true);
                        else
                            setAgreeCount(String.valueOf(this.initAgreeCount + 1), true);
                    }
                });
            } else {
                // Cancel mirrors the favourite case: baseline minus one floored at 0 when it
                // started liked, otherwise the baseline.
                commentFactory.agreeCancel(success -> {
                    if (!success) {
                        dogAgreeCheckBox.setChecked(true, false);
                    } else {
                        ((DogAgreeCheckBox) findViewById(R.id.dogAgreeCheckBox))
                                .setChecked(false, false);
                        dogAgreeCheckBox.setChecked(false, false);
                        if (isAgree) {
                            int count = this.initAgreeCount - 1;
                            setAgreeCount(String.valueOf(count < 0 ? 0 : count), false);
                        } else {
                            setAgreeCount(String.valueOf(this.initAgreeCount), false);
                        }
                    }
                });
            }
        }
    }

    /**
     * 展示输入框
     */
    private void showCommentBox(View view) {
        buriedPointIntercept.buriedClickInputBox();
        // Runs before the popup is set up, so the callback sees the bar before any state changes.
        if (onWriteBefore != null) {
            onWriteBefore.write();
        }
        // Leaving a target set by reply(): the draft is cleared, commentId goes back to -1 and the
        // factory is pointed back at the subject.
        if (commentId != -1) {
            writePopup.clearEditStatues();
            commentId = -1;
            if (commentFactory != null) commentFactory.commentTheme();
        }

        writePopup.getDogCommentBox().setWriteMode();
        // In only-reply mode the factory targets the stored comment and the hint is the ReplyWho
        // string filled with the stored nickname.
        if (onlyReply && this.commentFactory != null) {
            this.commentFactory.replyComment(onlyReplyBean.commentId, onlyReplyBean.replyId);
            writePopup.getDogCommentBox()
                    .setHint(
                            String.format(
                                    DogUtil.getResources().getString(R.string.ReplyWho)
                                    , onlyReplyBean.replyNickname)
                    );
        }
        // Anchored to this bar at the bottom of its window.
        writePopup.showAtLocation(this, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 展示表情框
     */
    private void showSmilePopup(View view) {
        // Same steps as showCommentBox, except the box opens in emoji mode.
        buriedPointIntercept.buriedClickSmall();
        if (onWriteBefore != null) {
            onWriteBefore.write();
        }

        if (commentId != -1) {
            writePopup.clearEditStatues();
            commentId = -1;
            if (commentFactory != null) commentFactory.commentTheme();
        }

        writePopup.getDogCommentBox().setEmoticonMode();
        if (onlyReply && this.commentFactory != null) {
            this.commentFactory.replyComment(onlyReplyBean.commentId, onlyReplyBean.replyId);
            writePopup.getDogCommentBox()
                    .setHint(
                            String.format(
                                    DogUtil.getResources().getString(R.string.ReplyWho)
                                    , onlyReplyBean.replyNickname)
                    );
        }
        writePopup.showAtLocation(this, Gravity.BOTTOM, 0, 0);
    }


    // ------------------------------------------ about functions ------------------------------------------------

    public void initComment(AbstractCommentFactory commentFactory) {
        // Must be called before like, favourite, submit or reply reach the factory; until then
        // those paths do nothing beyond their hooks.
        this.commentFactory = commentFactory;
    }

    /**
     * 展示评论数量
     */
    public void setCommentCount(int count) {
        tvComment.setText(String.valueOf(count));
        // A count above 0 picks the filled icon variant; 0 or a negative count picks the plain
        // one.
        ivComment.setImageResource(count > 0 ? R.mipmap.v2_comment_bar_ico_apply : R.mipmap.v2_comment_bar_ico);
        if (null != tvCommentCount) {
            tvCommentCount.setText(String.valueOf(count));
        }
    }

    /**
     * 注册评论数量
     */
    public void registerCommentCountView(TextView tvCommentCount) {
        this.tvCommentCount = tvCommentCount;
    }

    /**
     * 获取评论功能对象
     */
    public AbstractCommentFactory getCommentFactory() {
        return commentFactory;
    }

    /**
     * 控制是否可点赞
     */
    public void setCanAgree(boolean show) {
        // Hides the container, not just the box, so its count text goes too.
        flAgreeContainer.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 控制是否可收藏
     */
    public void setCanStar(boolean show) {
        flStarContainer.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 控制是否可分享
     *
     */
    public void setCanShare(boolean show) {
        // The comment icon doubles as the share control, so this hides it.
        ivComment.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 控制是否可收藏
     */

    public void setCanCollect(boolean show) {
        // Drives the same container as setCanStar; the later call of the two decides visibility.
        flStarContainer.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 控制是否可表情
     */

    public void setCanSmile(boolean show) {
        ivSmile.setVisibility(show ? VISIBLE : GONE);
    }


    /**
     * 初始化点赞数据
     *
     */
    public void setInitAgree(boolean isAgree, int agreeCount) {
        // Stores the baseline that later toggles count from; negative counts are clamped to 0
        // before display.
        this.isAgree = isAgree;
        this.initAgreeCount = agreeCount;
        if (this.initAgreeCount < 0) this.initAgreeCount = 0;
        dogAgreeCheckBox.setChecked(isAgree, false);
        setAgreeCount(String.valueOf(this.initAgreeCount), isAgree);
    }

    /**
     * 初始化收藏数据
     *
     */
    public void setInitStar(boolean isStar, int starCount) {
        // Favourite version of setInitAgree: clamps negatives to 0 and stores the baseline.
        this.isStar = isStar;
        this.initStarCount = starCount;
        if (this.initStarCount < 0) this.initStarCount = 0;
        dogStarCheckBox.setChecked(isStar, false);
        setStarCount(String.valueOf(this.initStarCount), isStar);
    }

    /**
     * 回复指定人
     *
     * @param replyId       对方id
     * @param commentId     评论展示id
     * @param replyNickname 对方昵称
     */
    public void reply(int replyId, int commentId, String replyNickname) {
        // The draft is cleared only when the target changes, so reopening the same comment keeps
        // the typed text.
        if (this.commentId != commentId)
            writePopup.clearEditStatues();
        // Stored even without a factory, though the popup then stays hidden.
        this.commentId = commentId;
        if (commentFactory != null) {
            this.commentFactory.replyComment(commentId, replyId);
            writePopup.getDogCommentBox()
                    .setHint(
                            String.format(
                                    DogUtil.getResources().getString(R.string.ReplyWho)
                                    , replyNickname)
                    );
            writePopup.showAtLocation(this, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 评论本身
     */
    public void comment() {
        // Unlike the input and emoji openers, commentId is left as is; the factory is pointed at
        // the subject and the popup is shown only with a factory.
        if (onWriteBefore != null) {
            onWriteBefore.write();
        }

        if (commentFactory != null) {
            commentFactory.commentTheme();
            writePopup.showAtLocation(this, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 评论回调
     */
    public void setCommentResult(CommentResult commentResult) {
        this.commentResult = commentResult;
    }

    /**
     * 写评论之前的回调
     */
    public interface OnWriteBefore {
        /**
         * Called on every path that opens the writing popup, before it is shown.
         */
        void write();
    }

    private OnWriteBefore onWriteBefore;

    /**
     * 写评论之前的回调
     */
    public void setWriteBefore(OnWriteBefore onWriteBefore) {
        this.onWriteBefore = onWriteBefore;
    }

    /**
     * 设置仅回复模式及回复对象
     */
    public void setOnlyReply(boolean onlyReply, int replyId, int commentId, String replyNickname) {
        // Only stored here; it takes effect the next time the input or emoji popup opens.
        this.onlyReply = onlyReply;
        this.onlyReplyBean.replyId = replyId;
        this.onlyReplyBean.commentId = commentId;
        this.onlyReplyBean.replyNickname = replyNickname;
    }

    /**
     * 是否仅回复
     */
    public boolean isOnlyReply() {
        return onlyReply;
    }

    /**
     * 埋点拦截 用于统计点击事件
     */
    public interface BuriedPointIntercept {
        /**
         * 点赞
         */
        void buriedClickAgree();

        /**
         * 点击输入框 弹出输入框
         */
        void buriedClickInputBox();

        /**
         * 点击分享
         */
        void buriedClickShare();

        /**
         * 点击表情框
         */
        void buriedClickSmall();

        /**
         * 点击收藏框
         */
        void buriedClickStar();

        /**
         * 点击提交评论
         */
        void buriedClickSubmit();
    }

    /**
     * 默认空实现
     */
    private BuriedPointIntercept buriedPointIntercept = new BuriedPointIntercept() {
        // The no-op default lets click handlers call the hooks without a null check.
        @Override
        public void buriedClickAgree() {

        }

        @Override
        public void buriedClickInputBox() {

        }

        @Override
        public void buriedClickShare() {

        }

        @Override
        public void buriedClickSmall() {

        }

        @Override
        public void buriedClickStar() {

        }

        @Override
        public void buriedClickSubmit() {

        }
    };

    /**
     * desc 用于统计点击事件回调
     */
    public void setBuriedPointIntercept(BuriedPointIntercept buriedPointIntercept) {
        this.buriedPointIntercept = buriedPointIntercept;
    }

    /**
     * desc 获取收藏状态
     */
    public boolean isStar() {
        // Reads the live box state, not the baseline kept in the isStar field.
        return dogStarCheckBox.isChecked();
    }

    /**
     * desc 设置收藏状态
     */
    public void setStar(boolean isStar) {
        // Changes only the box; no count is updated and the factory is not called.
        dogStarCheckBox.setChecked(isStar, false);
    }

    /**
     * desc 获取点赞状态
     */
    public boolean isAgree() {
        // Reads from the current dogAgreeCheckBox field, which is the outside box after
        // setAgreeView.
        return dogAgreeCheckBox.isChecked();
    }

    /**
     * desc 设置点赞状态
     */
    public void setAgree(boolean isAgree) {
        // Updates box and count without calling the factory, using the same rule as the listener:
        // baseline plus one or minus one, relative to the starting like state.
        dogAgreeCheckBox.setChecked(isAgree, false);
        if (isAgree) {
            setAgreeCount(String.valueOf(this.isAgree ? this.initAgreeCount : this.initAgreeCount + 1), true);
        } else {
            int count = this.isAgree ? this.initAgreeCount - 1 : this.initAgreeCount;
            setAgreeCount(String.valueOf(count < 0 ? 0 : count), false);
        }
    }

    /**
     * desc 获取初始点赞数量
     */
    public int getInitAgreeCount() {
        // Returns the stored baseline, not the count currently shown.
        return initAgreeCount;
    }

    /**
     * desc 获取初始收藏数量
     */
    public int getInitStarCount() {
        return initStarCount;
    }

    // 外部设置点赞控件及点赞数量展示
    public void setAgreeView(DogCheckBox dogAgreeCheckBox, TextView dogAgreeCountText,
                             boolean dogAgreeCountCover, CallbackListener<Integer> agreeChangeCallback, CallbackListener<Boolean> agreeStateChangeCallback) {
        // From here like toggles drive the outside box, and counts go to dogAgreeCountText; unless
        // dogAgreeCountCover is set, the layout box shows the count too.
        this.dogAgreeCheckBox = dogAgreeCheckBox;
        this.dogAgreeCountCover = dogAgreeCountCover;
        this.agreeChangeCallback = agreeChangeCallback;
        this.agreeStateChangeCallback = agreeStateChangeCallback;
        // Re-registers the listener, since the outside box has none of its own from this bar.
        this.dogAgreeCheckBox.setOnCheckedChangeListener(this::agreeChangeListener);
        this.dogAgreeCountText = dogAgreeCountText;
    }

    // 设置点赞成功回调
    public void setAgreeSuccessCallback(CallbackListener<Boolean> agreeSuccess) {
        this.agreeSuccess = agreeSuccess;
    }

    // 设置收藏成功回调
    public void setStarSuccessCallback(CallbackListener<Boolean> startSuccess) {
        this.startSuccess = startSuccess;
    }

    /**
     * Both callbacks are guarded so a parse failure or a throwing callback is printed and the text
     * is still written.
     */
    private void setAgreeCount(String countText, boolean isAgree) {
        if (agreeChangeCallback != null) {
            try {
                agreeChangeCallback.callback(Integer.parseInt(countText));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (agreeStateChangeCallback != null) {
            try {
                agreeStateChangeCallback.callback(isAgree);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With an outside label the count goes there, otherwise onto the current like box.
        if (dogAgreeCountText != null) {
            dogAgreeCountText.setText(countText);
            if (!dogAgreeCountCover) ((DogAgreeCheckBox) findViewById(R.id.dogAgreeCheckBox))
                    .setText(countText);
        } else {
            dogAgreeCheckBox.setText(countText);
        }
    }

    /**
     * Uses the interface default that returns false, so the comment icon opens comment() until a
     * listener is set.
     */
    private OnCommentClickListener onCommentClickListener = new OnCommentClickListener() {
    };

    /**
     * Only NumberFormatException is caught here, unlike setAgreeCount, so other exceptions thrown
     * by these callbacks propagate to the caller.
     */
    private void setStarCount(String countText, boolean isStar) {
        if (starCallbackListener != null) {
            try {
                starCallbackListener.callback(Integer.parseInt(countText));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (starStateChangeCallback != null) {
            try {
                starStateChangeCallback.callback(isStar);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The count text goes onto the favourite box in every case.
        dogStarCheckBox.setText(countText);
    }

    /**
     * Either callback may be null; setStarCount skips a null one.
     */
    public void setStarCountChange(CallbackListener<Integer> starCallbackListener, CallbackListener<Boolean> starStateChangeCallback) {
        this.starCallbackListener = starCallbackListener;
        this.starStateChangeCallback = starStateChangeCallback;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public interface OnCommentClickListener {
        /**
         * Return true to take the icon click and stop the default comment().
         */
        default boolean onCommentClick() {
            return false;
        }
    }
}
