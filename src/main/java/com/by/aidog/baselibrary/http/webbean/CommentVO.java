/*
 * Carries one top-level comment and passes the whole tree between Android components as a
 * Parcelable: its author, text, publish time, counters, like status, mentioned users and its own
 * list of replies. writeToParcel and the Parcel constructor share one field order. Nullable
 * Integers travel as a presence byte plus an int, strings go directly, and the two lists go as
 * typed lists rebuilt through CommentReplyVO.CREATOR and Userinfo.CREATOR. Parcelling a comment
 * therefore also parcels every reply and every mentioned user beneath it.
 */
package com.by.aidog.baselibrary.http.webbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentVO implements Parcelable {

    private Integer commentId;
    private String commentInfo;
    private Integer userId;
    private Integer authorUserId;
    private String nickname;
    private String truename;
    private String headImg;
    private String petDays;
    private Integer replySize;
    private String publishTime;
    private Integer cntReply;
    /**
     * Each reply carries its own mentioned-users list, so a parcelled comment nests two levels of
     * typed lists.
     */
    private List<CommentReplyVO> commentReplyVOs;
    private List<Userinfo> atusers;
    private String agreeStatus;
    private Integer cntAgree;

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public Integer getCntAgree() {
        return cntAgree;
    }

    public void setCntAgree(Integer cntAgree) {
        this.cntAgree = cntAgree;
    }

    public Integer getAuthorUserId() {
        return authorUserId;
    }

    public void setAuthorUserId(Integer authorUserId) {
        this.authorUserId = authorUserId;
    }

    /**
     * Leaves every field null; getPetDays is the one getter that substitutes a value for null.
     */
    public CommentVO() {
    }

    /**
     * Reads in the exact order writeToParcel writes. A field added to one method must be added to
     * the other at the same position, or every later value is misread.
     */
    protected CommentVO(Parcel in) {
        if (in.readByte() == 0) {
            commentId = null;
        } else {
            commentId = in.readInt();
        }
        commentInfo = in.readString();
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        if (in.readByte() == 0) {
            authorUserId = null;
        } else {
            authorUserId = in.readInt();
        }
        nickname = in.readString();
        truename = in.readString();
        headImg = in.readString();
        petDays = in.readString();
        if (in.readByte() == 0) {
            replySize = null;
        } else {
            replySize = in.readInt();
        }
        publishTime = in.readString();
        if (in.readByte() == 0) {
            cntReply = null;
        } else {
            cntReply = in.readInt();
        }
        // Replies and mentioned users come back as new lists, or as null when null lists were
        // written. The replies list must be read before the users list to match the write order.
        commentReplyVOs = in.createTypedArrayList(CommentReplyVO.CREATOR);
        atusers = in.createTypedArrayList(Userinfo.CREATOR);
        agreeStatus = in.readString();
        if (in.readByte() == 0) {
            cntAgree = null;
        } else {
            cntAgree = in.readInt();
        }
    }

    public static final Creator<CommentVO> CREATOR = new Creator<CommentVO>() {
        @Override
        public CommentVO createFromParcel(Parcel in) {
            return new CommentVO(in);
        }

        @Override
        public CommentVO[] newArray(int size) {
            return new CommentVO[size];
        }
    };

    public Integer getCommentId() {
        return commentId;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(String commentInfo) {
        this.commentInfo = commentInfo;
    }


    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Gives "0" whenever the field is null, including after a parcel round trip of a null value,
     * since writeToParcel stores the raw field and not this default.
     */
    public String getPetDays() {
        if (petDays == null) return "0";
        return petDays;
    }

    public void setPetDays(String petDays) {
        this.petDays = petDays;
    }

    public Integer getReplySize() {
        return replySize;
    }

    public void setReplySize(Integer replySize) {
        this.replySize = replySize;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public Integer getCntReply() {
        return cntReply;
    }

    public void setCntReply(Integer cntReply) {
        this.cntReply = cntReply;
    }

    public List<CommentReplyVO> getCommentReplyVOs() {
        return commentReplyVOs;
    }

    public void setCommentReplyVOs(List<CommentReplyVO> commentReplyVOs) {
        this.commentReplyVOs = commentReplyVOs;
    }

    public List<Userinfo> getAtusers() {
        return atusers;
    }

    public void setAtusers(List<Userinfo> atusers) {
        this.atusers = atusers;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, commentId 10 and a null userId write byte 1, int 10, the comment text, then
        // byte 0 with no int before authorUserId's marker.
        if (commentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(commentId);
        }
        dest.writeString(commentInfo);
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
        if (authorUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(authorUserId);
        }
        dest.writeString(nickname);
        dest.writeString(truename);
        dest.writeString(headImg);
        dest.writeString(petDays);
        if (replySize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(replySize);
        }
        dest.writeString(publishTime);
        if (cntReply == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cntReply);
        }
        // Each list is written as its size followed by its elements, or as -1 when null.
        dest.writeTypedList(commentReplyVOs);
        dest.writeTypedList(atusers);
        dest.writeString(agreeStatus);
        // cntAgree comes last on both sides. New fields can be appended after it without shifting
        // existing reads, provided both methods change together.
        if (cntAgree == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cntAgree);
        }
    }
}
