/*
 * Handles comments and replies on one tribe topic as the signed-in user. The like and star methods
 * are empty and never call the Request they receive. Comment text passes the base class's
 * sensitive word check before commentTheme or replyComment sends it, and each result reaches the
 * caller only through CommentResult.
 */
package com.by.aidog.baselibrary.widget.comment.factory;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.RetrofitShowMessage;

/**
 * 部落话题评论，仅支持评论与回复
 */

public class TribeCommentFactory extends AbstractCommentFactory implements RetrofitShowMessage {
    private final int topicInfoId; //主题帖
    private final int userId; //自己用户

    private TribeCommentFactory(int topicInfoId) {
        this.topicInfoId = topicInfoId;
        this.userId = DogUtil.sharedAccount().getUserId();
    }

    public static TribeCommentFactory create(int topicInfoId) {
        return new TribeCommentFactory(topicInfoId);
    }

    /**
     * Does nothing, so a caller waiting on request.result gets no answer.
     */
    @Override
    public void agree(Request request) {

    }

    @Override
    public void agreeCancel(Request request) {

    }

    @Override
    public void star(Request request) {

    }

    @Override
    public void starCancel(Request request) {

    }

    @Override
    protected void commentTheme(String content, String topic, CommentResult commentResult) {
        // Saves a top-level comment on the topic. On failure it reports false with no toast; on
        // success it reports true and then shows a toast.
        DogUtil.httpUser()
                .commentSaveReply(userId, topicInfoId, content, topic)
                .addOnErrorListener(e -> {
                    commentResult.comment(false);
                })
                .start(resp -> {
                    commentResult.comment(true);
                    DogUtil.showDefaultToast(R.string.CommentSuccess);
                });
    }

    @Override
    protected void replyComment(int replyId, int beReplyAccid, String content, String topic, CommentResult commentResult) {
        // Reads the user id from the shared account at call time rather than using the userId
        // field.
        DogUtil.httpUser().
                commentReplySave(DogUtil.sharedAccount().getUserId(), beReplyAccid, replyId, content, topic)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> commentResult.comment(false))
                .start(resp -> {
                    DogUtil.showDefaultToast(R.string.CommentSuccess);
                    commentResult.comment(true);
                });
    }

    @Override
    public void webRequestShowWait() {

    }

    /**
     * Empty, so an error on a reply request shows no message from this hook; the caller still
     * receives false.
     */
    @Override
    public void showRequestErrorToast(DogException doghttpException) {

    }

    @Override
    public void webRequestFinalFinish() {

    }
}
