/*
 * Builds and holds a flattened view of one comment. It keeps the author's id and nickname, the
 * comment text, the mentioned users, and the id of the message it sits under.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class FirstCommentVO {
    private List<Userinfo> atUsers;
    private String commentInfo;
    private String nickname;
    private Integer userId;
    private Integer messageId;

    /** The comment as shown under the post tribeMessageId: author, text and @-users. */
    public static FirstCommentVO create(CommentVO comment, int tribeMessageId) {
        FirstCommentVO vo = new FirstCommentVO();
        // tribeMessageId is an int that is boxed into messageId, so a built instance never has a
        // null messageId.
        vo.messageId = tribeMessageId;
        // The fields are read straight from comment, so passing a null comment throws
        // NullPointerException here.
        vo.userId = comment.getUserId();
        vo.nickname = comment.getNickname();
        vo.commentInfo = comment.getCommentInfo();
        vo.atUsers = comment.getAtusers();
        return vo;
    }

    public List<Userinfo> getAtUsers() {
        return atUsers;
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getUserId() {
        return userId;
    }
}
