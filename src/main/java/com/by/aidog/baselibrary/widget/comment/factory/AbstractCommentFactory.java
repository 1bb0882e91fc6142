package com.by.aidog.baselibrary.widget.comment.factory;

import com.by.aidog.baselibrary.DogUtil;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnRetrofitResponseListener;

/**
 * @Description: 抽象评论
 * 评论 回复 区分
 */
public abstract class AbstractCommentFactory implements CommentFoundButtonClickListener {
    /**
     * Stays null until setOnCommentFunctionListener is called; share() checks for null and logs
     * instead of sharing.
     */
    OnShareFunctionListener onShareFunctionListener;

    /**
     * Defaults mean a comment on the theme with no target. Both ids are only read when isComment
     * is false.
     */
    public static class CommentStatue {
        public boolean isComment = true;
        public int commentId = 0;
        public int beReplyUserId = 0;
    }

    /**
     * 记录评论状态
     * 评论:针对主题
     * 回复:针对某一条评论
     */
    private final CommentStatue commentStatue = new CommentStatue();

    /**
     * 评论入口
     * 根据是否回复判断
     *
     * @param content       评论内容
     * @param topic         话题
     * @param commentResult 回调评论结果
     */
    @Override
    public void comment(String content, String topic, CommentResult commentResult) {
        // The mode is read inside the callback, after the sensitive-word check returns. A
        // replyComment() or clear() made while the check is in flight changes where the comment
        // goes.
        verifyComment(content, commentResult, resp -> {
            if (commentStatue.isComment) { //主题评论
                commentTheme(content, topic, commentResult);
            } else {  //回复评论
                // Uses the ids stored by replyComment(int, int). In reply mode they are never
                // reset to 0 before being sent.
                replyComment(commentStatue.commentId, commentStatue.beReplyUserId, content, topic, commentResult);
            }
        });
    }

    /**
     * 转换为主题评论
     */
    public void commentTheme() {
        // Only flips the flag. The old reply ids stay until clear() or the next replyComment().
        commentStatue.isComment = true;
    }

    /**
     * 回复某人
     *
     * @param replyId      回复id
     * @param beReplyAccid 被回复id
     */
    public void replyComment(int replyId, int beReplyAccid) {
        // Sets all three fields together. The state stays in reply mode for every later comment
        // until commentTheme() or clear().
        commentStatue.isComment = false;
        commentStatue.commentId = replyId;
        commentStatue.beReplyUserId = beReplyAccid;
    }

    @Override
    public void share() {
        if (onShareFunctionListener != null) {
            onShareFunctionListener.share();
        } else {
            DogUtil.l(this).e("未获取到分享信息");
        }
    }

    /**
     * 重置为评论状态
     */
    public void clear() {
        commentStatue.isComment = true;
        commentStatue.commentId = 0;
        commentStatue.beReplyUserId = 0;
    }

    /**
     * 评论主体
     *
     * @param content       评论内容
     * @param topic         话题
     * @param commentResult 评论结果
     */
    protected abstract void commentTheme(String content, String topic, CommentResult commentResult);

    /**
     * 评论回复
     *
     * @param replyId       回复id
     * @param beReplyAccid  被回复accid
     * @param content       内容
     * @param topic         话题
     * @param commentResult 结果
     */
    protected abstract void replyComment(int replyId, int beReplyAccid, String content, String topic, CommentResult commentResult);

    /**
     * 验证评论内容
     *
     * @param content            评论内容
     * @param commentResult      结果
     * @param onRetrofitResponse 回复
     */
    private void verifyComment(String content, CommentResult commentResult, OnRetrofitResponseListener<DogResp<Object>> onRetrofitResponse) {
        // If the check fails, a toast is shown and comment(false) is reported, and no save request
        // is sent. On success the response body is not inspected before the save runs.
        DogUtil.httpUser()
                .commonCheckSensitiveWord(content)
                .addOnRetrofitResponseListener(onRetrofitResponse)
                .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                .addOnErrorListener(e -> commentResult.comment(false))
                .start();
    }

    /**
     * Despite its name, this sets the listener that share() calls.
     */
    public void setOnCommentFunctionListener(OnShareFunctionListener onShareFunctionListener) {
        this.onShareFunctionListener = onShareFunctionListener;
    }
}
