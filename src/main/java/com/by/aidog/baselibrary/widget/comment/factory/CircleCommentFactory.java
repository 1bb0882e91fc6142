/*
 * Sends like, unlike, star, unstar, comment and reply requests for one circle message as the
 * signed-in user, and passes each outcome back through the caller's Request or CommentResult
 * callback. The inherited comment flow first checks the text for sensitive words, then sends it to
 * commentTheme or replyComment depending on the reply state held in the base class. Successful
 * like and star changes are posted on the default EventBus for other screens, and like changes are
 * also written to the shared message count cache. The factory is its own RetrofitShowMessage for
 * reply requests.
 */
package com.by.aidog.baselibrary.widget.comment.factory;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.shared.circle.Cnt;
import com.by.aidog.baselibrary.shared.circle.MessageCnt;
import com.by.aidog.baselibrary.shared.circle.MessageCntCache;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.RetrofitShowMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:
 * 1.点赞
 * 2.点赞取消
 * 3.收藏
 * 4.收藏取消
 */

public class CircleCommentFactory extends AbstractCommentFactory implements RetrofitShowMessage {
    /**
     * Message id that every request from this factory targets; it is fixed at creation.
     */
    private final int messageId;
    /**
     * Read once in the constructor, so a factory keeps the user id of the account that was current
     * when create was called.
     */
    private final int userId; //自己用户id DogUtil.sharedAccount().getUserId()

    /**
     * Private, so instances come only from create, and each one starts with the base class in
     * plain comment mode.
     */
    private CircleCommentFactory(int messageId) {
        this.messageId = messageId;
        this.userId = DogUtil.sharedAccount().getUserId();
    }

    public static CircleCommentFactory create(int messageId) {
        return new CircleCommentFactory(messageId);
    }

    /**
     * 点赞
     *
     * @param request 回执
     */
    @Override
    public void agree(Request request) {
        //社区详情点赞
        EventBaseUtil.eventBase("社区详情点赞", "");
        // Logs an analytics event first. On error the caller gets false and a failure toast; on
        // success it gets true, a toast, an agree event and a cache update.
        DogUtil.httpUser()
                .circleAgree(userId, messageId)
                .addOnErrorListener(e -> {
                    request.result(false);
                    DogUtil.showDefaultToast(R.string.AgreeFailure);
                })
                .start(resp -> {
                    request.result(true);
                    DogUtil.showDefaultToast(R.string.AgreeSuccess);
                    // Carries agree true here. agreeCancel posts the same bean type with false, so
                    // one subscriber can handle both directions.
                    EventBus.getDefault().post(new CircleAgreeEventBean(messageId, true));
                    // The cache write runs after the caller has already been told true, so a
                    // NumberFormatException here is only printed and the like still stands.
                    try {
                        MessageCntCache messageCntCache = MessageCntCache.forSP();
                        // Records a like for this message in the cache and commits it. The unlike
                        // path writes the same shape of entry with false.
                        messageCntCache.add(new MessageCnt(messageId, new Cnt(-1, true)));
                        messageCntCache.commit();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 取消点赞
     *
     * @param request 回执
     */
    @Override
    public void agreeCancel(Request request) {
        // Works like agree but without the analytics event: cancel toasts, and the posted bean
        // carries agree false along with a matching cache entry.
        DogUtil.httpUser()
                .circleAgreeCancel(userId, messageId)
                .addOnErrorListener(e -> {
                    request.result(false);
                    DogUtil.showDefaultToast(R.string.AgreeCancelFailure);
                })
                .start(resp -> {
                    request.result(true);
                    DogUtil.showDefaultToast(R.string.AgreeCancelSuccess);
                    EventBus.getDefault().post(new CircleAgreeEventBean(messageId, false));
                    try {
                        MessageCntCache messageCntCache = MessageCntCache.forSP();
                        messageCntCache.add(new MessageCnt(messageId, new Cnt(-1, false)));
                        messageCntCache.commit();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 收藏
     *
     * @param request 回执
     */
    @Override
    public void star(Request request) {
        // Star has no cache write. Success only reports true, shows a toast and posts a
        // CircleStarEventBean with star true.
        EventBaseUtil.eventBase("社区详情收藏", "");
        DogUtil.httpUser()
                .circleStar(userId, messageId)
                .addOnErrorListener(e -> {
                    request.result(false);
                    DogUtil.showDefaultToast(R.string.StarFailure);
                })
                .start(resp -> {

                    request.result(true);
                    DogUtil.showDefaultToast(R.string.StarSuccess);
                    EventBus.getDefault().post(new CircleStarEventBean(messageId, true));
                });
    }

    /**
     * 收藏取消
     *
     * @param request 回执
     */
    @Override
    public void starCancel(Request request) {
        DogUtil.httpUser()
                .circleStarCancel(userId, messageId)
                .addOnErrorListener(e -> {
                    request.result(false);
                    DogUtil.showDefaultToast(R.string.StarCancelFailure);
                })
                .start(resp -> {
                    request.result(true);
                    DogUtil.showDefaultToast(R.string.StarCancelSuccess);
                    EventBus.getDefault().post(new CircleStarEventBean(messageId, false));
                });
    }

    /**
     * 评论
     *
     * @param content       评论内容
     * @param topic         话题
     * @param commentResult 评论结果
     */
    @Override
    protected void commentTheme(String content, String topic, CommentResult commentResult) {
        // Runs only after the base class's sensitive word check succeeds. A failed save reports
        // false with no toast of its own; success reports true and then shows a toast.
        EventBaseUtil.eventBase("社区详情评论", "");
        DogUtil.httpUser().commentSave(userId, messageId, content, topic)
                .addOnErrorListener(e -> {
                    commentResult.comment(false);
                })
                .start(resp -> {
                    commentResult.comment(true);
                    DogUtil.showDefaultToast(R.string.CommentSuccess);
                });
    }

    /**
     * 回复
     *
     * @param replyId       评论id
     * @param beReplyAccid  被回复人id
     * @param content       回复内容
     * @param topic         话题
     * @param commentResult 结果回执
     */
    @Override
    protected void replyComment(int replyId, int beReplyAccid, String content, String topic, CommentResult commentResult) {
        // Arguments go in the order userId, beReplyAccid, replyId. setRetrofitShowMessage
        // registers this factory's hooks below for this request.
        DogUtil.httpUser()
                .commentReplySave(userId, beReplyAccid, replyId, content, topic)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> commentResult.comment(false))
                .start(resp -> {
                    commentResult.comment(true);
                    DogUtil.showDefaultToast(R.string.CommentSuccess);
                });
    }

    /**
     * No wait indicator is shown while a request runs.
     */
    @Override
    public void webRequestShowWait() {

    }

    @Override
    public void showRequestErrorToast(DogException doghttpException) {
        // Shows the exception's message as a toast for requests that registered this factory,
        // which in this class is only replyComment.
        DogUtil.showDefaultToast(doghttpException.getMessage());
    }

    @Override
    public void webRequestFinalFinish() {

    }

    //社区详情点赞或取消点赞传值
    public class CircleAgreeEventBean {
        /**
         * The constructor always overwrites this field, so the false initializer never survives.
         */
        public boolean agree = false;
        public int messageId;

        /**
         * This is a non-static inner class, so each instance also holds a reference to the factory
         * that posted it.
         */
        public CircleAgreeEventBean(int messageId, boolean agree) {
            this.messageId = messageId;
            this.agree = agree;
        }
    }

    //社区详情收藏或取消收藏传值
    public class CircleStarEventBean {
        public boolean star = false;
        public int messageId;

        /**
         * Star is true when a star is added and false when it is cancelled; messageId names the
         * circle message.
         */
        public CircleStarEventBean(int messageId, boolean star) {
            this.messageId = messageId;
            this.star = star;
        }
    }
}
