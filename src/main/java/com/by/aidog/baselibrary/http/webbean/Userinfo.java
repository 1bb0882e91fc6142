/*
 * Holds a user's profile and can travel between Android components either as a Parcelable or
 * through Java serialization. The Parcel constructor and writeToParcel must handle the twelve
 * fields in the same order, and CREATOR rebuilds objects through that constructor. boneValue,
 * createTime and inviteCode have getters but no setters, so only the deserialized or
 * parcel-restored data supplies them.
 */
package com.by.aidog.baselibrary.http.webbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class Userinfo implements Serializable, Parcelable {
    private String nickname;
    private Integer userId;
    private Integer boneValue;
    private String headImg;
    private String sex;
    private String birthday;
    private String province;
    private String city;
    private String intro;
    private Date createTime;
    private Integer userinfoId;
    private String inviteCode;

    public Userinfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later read.
     */
    protected Userinfo(Parcel in) {
        nickname = in.readString();
        // Boxed Integers go through readValue/writeValue, which carry a type tag and so keep null;
        // readInt would fail on a null.
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        boneValue = (Integer) in.readValue(Integer.class.getClassLoader());
        headImg = in.readString();
        sex = in.readString();
        birthday = in.readString();
        province = in.readString();
        city = in.readString();
        intro = in.readString();
        // writeValue stores a Date as a Serializable, and readValue gives it back as a Date
        // object, null included.
        createTime = (Date) in.readValue(Date.class.getClassLoader());
        userinfoId = (Integer) in.readValue(Integer.class.getClassLoader());
        inviteCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable strings go through writeString, which records null and restores it as null.
        dest.writeString(nickname);
        dest.writeValue(userId);
        dest.writeValue(boneValue);
        dest.writeString(headImg);
        dest.writeString(sex);
        dest.writeString(birthday);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(intro);
        dest.writeValue(createTime);
        dest.writeValue(userinfoId);
        dest.writeString(inviteCode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires a public static field named CREATOR; Android finds it by that name when
     * unparcelling.
     */
    public static final Creator<Userinfo> CREATOR = new Creator<Userinfo>() {
        @Override
        public Userinfo createFromParcel(Parcel in) {
            return new Userinfo(in);
        }

        @Override
        public Userinfo[] newArray(int size) {
            // Gives a typed array of nulls of the requested size, used when a whole array is read
            // from a Parcel.
            return new Userinfo[size];
        }
    };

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

    public Integer getBoneValue() {
        return boneValue;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getUserinfoId() {
        return userinfoId;
    }

    public void setUserinfoId(Integer userinfoId) {
        this.userinfoId = userinfoId;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
