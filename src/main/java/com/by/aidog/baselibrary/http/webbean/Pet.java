/*
 * Holds one pet's record and lets Android hand it between components inside a Parcel. The
 * protected Parcel constructor and writeToParcel walk the fields in the same fixed order, and each
 * nullable Integer is preceded by a presence byte. CREATOR is the hook the platform calls to
 * rebuild an instance. Only the Integer and String fields travel through the Parcel, so
 * createTime, modifyTime and delTime come back null after a round trip. Everything else is getters
 * and setters that store values as given, with the flag and code fields kept as strings.
 */
package com.by.aidog.baselibrary.http.webbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 宠物信息
 */
public class Pet implements Parcelable {
    /**
     * Sent through the Parcel as the last string, after adoptionDate; toString does not print it.
     */
    private String selectWay;

    public String getSelectWay() {
        return selectWay;
    }

    public void setSelectWay(String selectWay) {
        this.selectWay = selectWay;
    }

    /**
     * 宠物编号
     */
    private Integer petId;
    /**
     * 用户编号
     */
    private Integer userId;
    /**
     * 登记小本id
     */
    private String registrationMark;
    /**
     * 人脸编码
     */
    private String faceId;
    /**
     * 宠物头像
     */
    private String petImg;
    /**
     * 宠物名字
     */
    private String petName;
    /**
     * 宠物品种
     */
    private String petBreed;
    /**
     * 是否绝育0-未绝育;1-已绝育
     */
    private String isSterilization;
    /**
     * 宠物性别0-母 1-公
     */
    private String sex;
    /**
     *宠物生日
     */
    private String birthday;
    /**
     * 宠物公斤数
     */
    private String petKg;
    /**
     *设备编号
     */
    private String deviceNo;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     *修改时间
     */
    private Date modifyTime;
    /**
     * 删除时间
     */
    private Date delTime;
    /**
     * 数据是否有效1-有效0-无效
     */
    private String isFlag;
    /**
     * 数据是否删除 1-正常0-删除
     */
    private String delFlag;
    /**
     * 创建人
     */
    private Integer createPerson;
    /**
     * 修改人
     */
    private Integer modifyPerson;

     /**
      * A free-form string rather than a Date, so it is parceled with writeString; it is written
      * just before selectWay.
      */
     private String adoptionDate;//领养时间

    public String getAdoptionDate() {
        return adoptionDate;
    }

    public void setAdoptionDate(String adoptionDate) {
        this.adoptionDate = adoptionDate;
    }

    /**
     * Leaves every field null, for callers that fill the record through setters.
     */
    public Pet() {
    }

    /**
     * Rebuilds a Pet from a Parcel produced by writeToParcel. A Parcel carries no field names, so
     * reads must follow the write order exactly; one step out of place shifts every later value
     * and can make readInt consume a string's bytes.
     */
    protected Pet(Parcel in) {
        // Presence byte: 0 means the writer had null and no int follows, and any other value means
        // an int follows. For example, petId 7 arrives as byte 1 then int 7, while a null petId
        // arrives as a single 0 byte.
        if (in.readByte() == 0) {
            petId = null;
        } else {
            petId = in.readInt();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        // Strings need no presence byte, since Parcel's readString and writeString carry null
        // themselves.
        registrationMark = in.readString();
        faceId = in.readString();
        petImg = in.readString();
        petName = in.readString();
        petBreed = in.readString();
        isSterilization = in.readString();
        sex = in.readString();
        birthday = in.readString();
        petKg = in.readString();
        deviceNo = in.readString();
        isFlag = in.readString();
        delFlag = in.readString();
        // adoptionDate and selectWay sit between delFlag and createPerson in the stream; moving
        // either here without the same move in writeToParcel misreads both neighbours.
        adoptionDate=in.readString();
        selectWay = in.readString();
        // createPerson and modifyPerson end the stream with the same byte-then-int encoding as
        // petId and userId.
        if (in.readByte() == 0) {
            createPerson = null;
        } else {
            createPerson = in.readInt();
        }
        if (in.readByte() == 0) {
            modifyPerson = null;
        } else {
            modifyPerson = in.readInt();
        }
    }


    /**
     * Writes the fields in the order the Parcel constructor reads them back; the flags argument is
     * ignored and the three Date fields are not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeInt takes a primitive, so passing a null Integer would throw on unboxing; a 0 byte
        // marks null instead, and a 1 byte precedes a real value.
        if (petId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(petId);
        }
        if (userId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(userId);
        }
        parcel.writeString(registrationMark);
        parcel.writeString(faceId);
        parcel.writeString(petImg);
        parcel.writeString(petName);
        parcel.writeString(petBreed);
        parcel.writeString(isSterilization);
        parcel.writeString(sex);
        parcel.writeString(birthday);
        parcel.writeString(petKg);
        parcel.writeString(deviceNo);
        parcel.writeString(isFlag);
        parcel.writeString(delFlag);
        parcel.writeString(adoptionDate);
        parcel.writeString(selectWay);
        if (createPerson == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(createPerson);
        }
        if (modifyPerson == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(modifyPerson);
        }
    }

    /**
     * Returns 0 because a Pet holds no file descriptors for the Parcel to track.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android's Parcelable machinery reads this static field to recreate Pets; createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of the given
     * size filled with null.
     */
    public static final Creator<Pet> CREATOR = new Creator<Pet>() {
        @Override
        public Pet createFromParcel(Parcel in) {
            return new Pet(in);
        }

        @Override
        public Pet[] newArray(int size) {
            return new Pet[size];
        }
    };

    /**
     * Debug text of the stored fields, including the three Dates, but without adoptionDate and
     * selectWay.
     */
    @Override
    public String toString() {
        return "Pet{" +
                "petId=" + petId +
                ", userId=" + userId +
                ", registrationMark='" + registrationMark + '\'' +
                ", faceId='" + faceId + '\'' +
                ", petImg='" + petImg + '\'' +
                ", petName='" + petName + '\'' +
                ", petBreed='" + petBreed + '\'' +
                ", isSterilization='" + isSterilization + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                ", petKg='" + petKg + '\'' +
                ", deviceNo='" + deviceNo + '\'' +
                ", createTime=" + createTime +
                ", modifyTime=" + modifyTime +
                ", delTime=" + delTime +
                ", isFlag='" + isFlag + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", createPerson=" + createPerson +
                ", modifyPerson=" + modifyPerson +
                '}';
    }

    /**
     * The accessors below store and return values unchanged, with no null checks or format
     * validation.
     */
    public Integer getPetId() {
        return petId;
    }

    public void setPetId(Integer petId) {
        this.petId = petId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getRegistrationMark() {
        return registrationMark;
    }

    public void setRegistrationMark(String registrationMark) {
        this.registrationMark = registrationMark;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getPetImg() {
        return petImg;
    }

    public void setPetImg(String petImg) {
        this.petImg = petImg;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetBreed() {
        return petBreed;
    }

    public void setPetBreed(String petBreed) {
        this.petBreed = petBreed;
    }

    public String getIsSterilization() {
        return isSterilization;
    }

    public void setIsSterilization(String isSterilization) {
        this.isSterilization = isSterilization;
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

    public String getPetKg() {
        return petKg;
    }

    public void setPetKg(String petKg) {
        this.petKg = petKg;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * createTime, modifyTime and delTime live only in memory; a Pet rebuilt from a Parcel has all
     * three null until they are set again.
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
