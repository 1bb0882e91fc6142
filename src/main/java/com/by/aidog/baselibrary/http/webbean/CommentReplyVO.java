/*
 * Carries one reply under a comment and moves it between Android components as a Parcelable: the
 * replying user, reply text, avatar, publish times, reply count, nickname and mentioned users. The
 * Parcel constructor must read exactly what writeToParcel writes, in the same order. Nullable
 * Integers travel as a presence byte plus a value, strings go directly, and the mentioned users go
 * as a typed list through Userinfo.CREATOR. Reordering or adding a field on one side alone shifts
 * every later read.
 */
package com.by.aidog.baselibrary.http.webbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Its only constructor takes a Parcel and is protected, so code outside this package and its
 * subclasses gets instances through CREATOR.
 */
public class CommentReplyVO implements Parcelable {

    private Integer userId;
    private Integer replyUserId;
    private String replyNickname;
    private String replyTruename;
    private String commentInfo;
    private Integer replyId;
    private String headImg;
    private String replyPublishTime;
    private Integer cntReply;
    private String nickname;
    private List<Userinfo> atusers;

    private String petDays;

    protected CommentReplyVO(Parcel in) {
        // A 0 byte means the Integer was null and no int follows; otherwise the next int is the
        // value. The same pattern repeats for replyUserId, replyId and cntReply.
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        if (in.readByte() == 0) {
            replyUserId = null;
        } else {
            replyUserId = in.readInt();
        }
        replyNickname = in.readString();
        replyTruename = in.readString();
        commentInfo = in.readString();
        if (in.readByte() == 0) {
            replyId = null;
        } else {
            replyId = in.readInt();
        }
        headImg = in.readString();
        replyPublishTime = in.readString();
        if (in.readByte() == 0) {
            cntReply = null;
        } else {
            cntReply = in.readInt();
        }
        nickname = in.readString();
        // Parcel yields null here if a null list was written, and otherwise builds each element
        // with Userinfo's own CREATOR.
        atusers = in.createTypedArrayList(Userinfo.CREATOR);
    }

    /**
     * Lets Parcel and Bundle APIs rebuild single instances and typed arrays; createFromParcel
     * simply delegates to the protected constructor.
     */
    public static final Creator<CommentReplyVO> CREATOR = new Creator<CommentReplyVO>() {
        @Override
        public CommentReplyVO createFromParcel(Parcel in) {
            return new CommentReplyVO(in);
        }

        @Override
        public CommentReplyVO[] newArray(int size) {
            return new CommentReplyVO[size];
        }
    };

    /**
     * A separate field from replyPublishTime; the two are set and read independently.
     */
    private String publishTime;

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public List<Userinfo> getAtusers() {
        return atusers;
    }

    public void setAtusers(List<Userinfo> atusers) {
        this.atusers = atusers;
    }

    public Integer getCntReply() {
        return cntReply;
    }

    public void setCntReply(Integer cntReply) {
        this.cntReply = cntReply;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getReplyPublishTime() {
        return replyPublishTime;

    }

    public void setReplyPublishTime(String replyPublishTime) {
        this.replyPublishTime = replyPublishTime;

    }


    public Integer getReplyId() {
        return replyId;
    }

    public void setReplyId(Integer replyId) {
        this.replyId = replyId;
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(String commentInfo) {
        this.commentInfo = commentInfo;
    }

    public Integer getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(Integer replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public String getReplyTruename() {
        return replyTruename;
    }

    public void setReplyTruename(String replyTruename) {
        this.replyTruename = replyTruename;
    }

    public String getPetDays() {
        return petDays;
    }

    public void setPetDays(String petDays) {
        this.petDays = petDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the layout the constructor reads. For example, userId 42 and replyUserId null produce
     * byte 1 and int 42, then byte 0 with no int, then the three strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
        if (replyUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(replyUserId);
        }
        dest.writeString(replyNickname);
        dest.writeString(replyTruename);
        dest.writeString(commentInfo);
        if (replyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(replyId);
        }
        dest.writeString(headImg);
        dest.writeString(replyPublishTime);
        if (cntReply == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cntReply);
        }
        dest.writeString(nickname);
        // A null list is written as a -1 length, which createTypedArrayList turns back into null.
        dest.writeTypedList(atusers);
    }
}
