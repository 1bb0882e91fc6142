package com.by.aidog.baselibrary.widget.comment.factory;

/**
 * @Description: 社区点赞收藏评论分享通用fragment点击监听
 */
public interface CommentFoundButtonClickListener {
    /**
     * 评论
     *
     * @param content 内容
     * @param topic   话题
     *                1.点击评论   验证评论   向对应接口提交评论
     */
    void comment(String content, String topic, CommentResult commentResult);

    /**
     * 点赞
     */
    void agree(Request request);

    /**
     * 点赞取消
     */
    void agreeCancel(Request request);

    /**
     * 收藏
     */
    void star(Request request);

    /**
     * 取消收藏
     */
    void starCancel(Request request);

    /**
     * fragment 弹出一些信息页面进行分享
     */
    void share();

    /**
     * Receives true after the server accepts, false on request error.
     */
    interface Request {
        void result(boolean result);
    }
}
