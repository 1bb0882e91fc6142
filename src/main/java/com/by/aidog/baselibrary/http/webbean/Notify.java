/*
 * Holds a record of a user id, five status strings, two flags, two person ids and three dates, and
 * lets it travel either by Java serialization or as an Android Parcelable. writeToParcel and the
 * Parcel constructor must visit fields in exactly the same order, because a Parcel carries no
 * field names. Each Integer is written as a presence flag, 0 for null and 1 for present, followed
 * by the int only when present. The three Date fields are neither written nor read there, so a
 * copy rebuilt from a parcel has them null, while Java serialization does carry them.
 */
package com.by.aidog.baselibrary.http.webbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class Notify implements Serializable, Parcelable {

    private Integer notifyId;
    private Integer userId;
    private String commentStatus;
    private String atStatus;
    private String agreeStatus;
    private String sysStatus;
    private String followStatus;
    private Date createTime;
    private Date modifyTime;
    private Date delTime;
    private String isFlag;
    private String delFlag;
    private Integer createPerson;
    private Integer modifyPerson;

    /**
     * CREATOR is the static field Android reads to rebuild instances; createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an array whose slots are
     * null.
     */
    public final static Creator<Notify> CREATOR = new Creator<Notify>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Notify createFromParcel(Parcel in) {
            return new Notify(in);
        }

        public Notify[] newArray(int size) {
            return (new Notify[size]);
        }

    };

    /**
     * Reads in the order writeToParcel wrote; for each Integer the flag comes first, so a written
     * notifyId of 12 reads as flag 1 then the int 12, and a null one reads as flag 0 alone.
     */
    protected Notify(Parcel in) {
        if (in.readByte() == 0) {
            this.notifyId = null;
        } else {
            this.notifyId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = in.readInt();
        }
        // Strings need no presence flag because Parcel.readString returns null for a string that
        // was written as null.
        this.commentStatus = in.readString();
        this.atStatus = in.readString();
        this.agreeStatus = in.readString();
        this.sysStatus = in.readString();
        this.followStatus = in.readString();
        this.isFlag = in.readString();
        this.delFlag = in.readString();
        if (in.readByte() == 0) {
            this.createPerson = null;
        } else {
            this.createPerson = in.readInt();
        }
        if (in.readByte() == 0) {
            this.modifyPerson = null;
        } else {
            this.modifyPerson = in.readInt();
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the constructor, or every later
     * field is read from the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a null notifyId writes only flag 0, while notifyId 12 writes flag 1 then
        // 12.
        if (notifyId == null) {
            dest.writeByte((byte) (0));
        }
        else {
            dest.writeByte((byte) (1));
            dest.writeInt(notifyId);
        }
        if (userId == null) {
            dest.writeByte((byte) (0));
        }
        else {
            dest.writeByte((byte) (1));
            dest.writeInt(userId);
        }
        // The seven Strings follow the two ids in the same order the constructor reads them; the
        // dates are skipped between followStatus and isFlag.
        dest.writeString(commentStatus);
        dest.writeString(atStatus);
        dest.writeString(agreeStatus);
        dest.writeString(sysStatus);
        dest.writeString(followStatus);
        dest.writeString(isFlag);
        dest.writeString(delFlag);
        // The two person ids close the parcel, so they must also be the last values the
        // constructor reads.
        if (createPerson == null) {
            dest.writeByte((byte) (0));
        }
        else {
            dest.writeByte((byte) (1));
            dest.writeInt(createPerson);
        }
        if (modifyPerson == null) {
            dest.writeByte((byte) (0));
        }
        else {
            dest.writeByte((byte) (1));
            dest.writeInt(modifyPerson);
        }
    }

    public Integer getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(Integer notifyId) {
        this.notifyId = notifyId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getAtStatus() {
        return atStatus;
    }

    public void setAtStatus(String atStatus) {
        this.atStatus = atStatus;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public String getSysStatus() {
        return sysStatus;
    }

    public void setSysStatus(String sysStatus) {
        this.sysStatus = sysStatus;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * Returns the Date object itself, and Date is mutable, so a caller changing it changes this
     * record too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getDelTime() {
        return delTime;
    }

    public void setDelTime(Date delTime) {
        this.delTime = delTime;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public Integer getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(Integer createPerson) {
        this.createPerson = createPerson;
    }

    public Integer getModifyPerson() {
        return modifyPerson;
    }

    public void setModifyPerson(Integer modifyPerson) {
        this.modifyPerson = modifyPerson;
    }
}
