/*
 * Performs like, star, comment and reply actions on one topic post as the signed-in user. Each
 * action is a single request whose success or failure goes back through the caller's Request or
 * CommentResult callback. Like and star changes are posted on the default EventBus as
 * TopicAgreeEventBean or TopicStarEventBean, and no count cache is touched. Comment text passes
 * the base class's sensitive word check before commentTheme or replyComment sends it. The factory
 * registers itself as RetrofitShowMessage on the comment and reply requests.
 */
package com.by.aidog.baselibrary.widget.comment.factory;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.http.webbean.Comment;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnErrorListener;
import com.lanvidor.library.retrofit.OnRetrofitResponseListener;
import com.lanvidor.library.retrofit.RetrofitShowMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:
 * 1.点赞
 * <p>
 * 2.点赞取消
 * <p>
 * 3.收藏
 * <p>
 * 4.收藏取消
 */

public class TopicCommentFactory extends AbstractCommentFactory implements RetrofitShowMessage {
    /**
     * Topic post id sent with every request, and passed as messageId in the posted event beans.
     */
    private final int topicInfoId; //主题帖
    private final int userId; //自己用户

    private TopicCommentFactory(int topicInfoId) {
        this.topicInfoId = topicInfoId;
        // Read once from the shared account and reused by every request this factory sends.
        this.userId = DogUtil.sharedAccount().getUserId();
    }

    /**
     * The only way to get an instance. Each call makes a new factory whose inherited reply state
     * starts as a plain comment with zero ids.
     */
    public static TopicCommentFactory create(int topicInfoId) {
        return new TopicCommentFactory(topicInfoId);
    }

    /**
     * 点赞
     *
     * @param request 回执
     */
    @Override
    public void agree(Request request) {
        // Likes the topic. On failure the caller gets false and a failure toast; on success it
        // gets true, a success toast and a TopicAgreeEventBean with agree true.
        DogUtil.httpUser()
                .topicAgree(userId, topicInfoId)
                .addOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(DogException doghttpException) {
                        request.result(false);
                        DogUtil.showDefaultToast(R.string.AgreeFailure);
                    }
                })
                .start(new OnRetrofitResponseListener<DogResp<String>>() {
                    @Override
                    public void onResponse(DogResp<String> resp) throws Exception {
                        // The caller's callback runs before the toast and before the event is
                        // posted.
                        request.result(true);
                        DogUtil.showDefaultToast(R.string.AgreeSuccess);
                        EventBus.getDefault().post(new TopicAgreeEventBean(topicInfoId, true));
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
        // Same pattern as agree with the cancel toasts, and the event carries agree false so a
        // single subscriber can tell the two apart.
        DogUtil.httpUser()
                .topicAgreeCancel(userId, topicInfoId)
                .addOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(DogException doghttpException) {
                        request.result(false);
                        DogUtil.showDefaultToast(R.string.AgreeCancelFailure);
                    }
                })
                .start(new OnRetrofitResponseListener<DogResp<String>>() {
                    @Override
                    public void onResponse(DogResp<String> resp) throws Exception {
                        request.result(true);
                        DogUtil.showDefaultToast(R.string.AgreeCancelSuccess);
                        EventBus.getDefault().post(new TopicAgreeEventBean(topicInfoId, false));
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
        // Written with lambdas where the other actions use anonymous classes. The pattern is the
        // same: false and a failure toast, or true, a toast and a TopicStarEventBean with star
        // true.
        DogUtil.httpUser()
                .topicStar(userId, topicInfoId)
                .addOnErrorListener(e -> {
                    request.result(false);
                    DogUtil.showDefaultToast(R.string.StarFailure);
                })
                .start(resp -> {
                    request.result(true);
                    DogUtil.showDefaultToast(R.string.StarSuccess);
                    EventBus.getDefault().post(new TopicStarEventBean(topicInfoId, true));
                });
    }

    /**
     * 收藏取消
     *
     * @param request 回执
     */
    @Override
    public void starCancel(Request request) {
        // Cancels the star. The posted TopicStarEventBean carries star false.
        DogUtil.httpUser()
                .topicStarCancel(userId, topicInfoId)
                .addOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(DogException doghttpException) {
                        request.result(false);
                        DogUtil.showDefaultToast(R.string.StarCancelFailure);
                    }
                })
                .start(new OnRetrofitResponseListener<DogResp<String>>() {
                    @Override
                    public void onResponse(DogResp<String> resp) throws Exception {
                        request.result(true);
                        DogUtil.showDefaultToast(R.string.StarCancelSuccess);
                        EventBus.getDefault().post(new TopicStarEventBean(topicInfoId, false));
                    }

                });
    }

    /**
     * Only delegates. The sensitive word check and the choice between commentTheme and
     * replyComment both happen in the base class.
     */
    @Override
    public void comment(String content, String topic, CommentResult commentResult) {
        //验证敏感词汇
        super.comment(content, topic, commentResult);
    }

    /**
     * 主题评论
     *
     * @param content       评论内容
     * @param topic         话题
     * @param commentResult 结果
     */
    @Override
    protected void commentTheme(String content, String topic, CommentResult commentResult) {
        // On failure, reports false and shows a CommentFailure toast. On success, the toast comes
        // first and then the caller gets true.
        DogUtil.httpUser()
                .commentSaveCommforTopicinfo(userId, topicInfoId, content, topic)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(DogException doghttpException) {
                        commentResult.comment(false);
                        DogUtil.showDefaultToast(R.string.CommentFailure);
                    }
                })
                .start(new OnRetrofitResponseListener<DogResp<Comment>>() {
                    @Override
                    public void onResponse(DogResp<Comment> resp) throws Exception {
                        DogUtil.showDefaultToast(R.string.CommentSuccess);
                        commentResult.comment(true);
                    }
                });
    }

    /**
     * 回复评论
     *
     * @param replyId       评论id
     * @param beReplyAccid  被回复accid
     * @param content       评论内容
     * @param topic         话题
     * @param commentResult 结果
     */
    @Override
    protected void replyComment(int replyId, int beReplyAccid, String content, String topic, CommentResult commentResult) {
        // Passes replyId before beReplyAccid, the reverse of the circle and tribe reply calls, and
        // also sends the topic id. On failure it reports false with no toast of its own.
        DogUtil.httpUser()
                .commentReplySaveCommforTopicinfo(userId, replyId, beReplyAccid, topicInfoId, content, topic)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(DogException doghttpException) {
                        commentResult.comment(false);
                    }
                })
                .start(new OnRetrofitResponseListener<DogResp<Comment>>() {
                    @Override
                    public void onResponse(DogResp<Comment> resp) throws Exception {
                        DogUtil.showDefaultToast(R.string.CommentSuccess);
                        commentResult.comment(true);
                    }
                });
    }

    //主题话题点赞或取消点赞传值
    public class TopicAgreeEventBean {
        /**
         * Private, with accessors; subscribers read it through isAgree and getMessageId.
         */
        private boolean agree = false;
        private int messageId;

        /**
         * This is a non-static inner class, so each instance keeps a reference to the factory that
         * created it.
         */
        public TopicAgreeEventBean(int messageId, boolean agree) {
            this.messageId = messageId;
            this.agree = agree;
        }

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public boolean isAgree() {
            return agree;
        }

        public void setAgree(boolean agree) {
            this.agree = agree;
        }
    }

    //主题话题收藏或取消收藏传值
    public class TopicStarEventBean {
        /**
         * Set only through the constructor: true for a star and false for a cancel.
         */
        private boolean star = false;
        private int messageId;

        public TopicStarEventBean(int messageId, boolean star) {
            this.messageId = messageId;
            this.star = star;
        }
    }

    /**
     * No wait indicator is shown while a request runs.
     */
    @Override
    public void webRequestShowWait() {

    }

    @Override
    public void showRequestErrorToast(DogException doghttpException) {
        // Toasts the exception message for the comment and reply requests that register this
        // factory.
        DogUtil.showDefaultToast(doghttpException.getMessage());
    }

    /**
     * Nothing is done when a request finishes.
     */
    @Override
    public void webRequestFinalFinish() {

    }
}
