/*
 * Represents one pet record as a bean of mostly nullable fields with getters and setters, and
 * moves it between Android components through a Parcel. writeToParcel and the protected Parcel
 * constructor are a matched pair: the constructor reads the same fields in exactly the order they
 * were written, so any field added, removed or moved must change in both places at once or every
 * later read is shifted. Boxed Integer and Double fields carry a leading presence byte, the two
 * Boolean fields use a three-value byte, and the string list travels last. Fields the parcel code
 * does not touch come back at their declared defaults.
 */
package com.by.aidog.baselibrary.http.webbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Parcelable lets an instance be put into an Intent or Bundle; Android rebuilds it through the
 * static CREATOR field further down, which calls the protected Parcel constructor.
 */
public class PetVO implements Parcelable {
    /**
     * Primitive, so it is false unless set; unlike the Boolean fields it has no null state and is
     * parceled as a plain 1 or 0 byte.
     */
    private  boolean isGuardian;
    private  String petAide ;
    private  String messageInfo;
    private  String messageId;
    private  String messageType;
    private  String age;
    private  String address;
    private  String labelName;
    private  String isLoss;
    private  String isPair;
    private  String status;
    private  String nickname;
    private  String city;
    private  String province;
    private  String birthday1;
    private  String likeFind;
    private  String currentStatus;
    /**
     * Nullable Double; the parcel code writes a presence byte before it so that null survives a
     * round trip instead of being unboxed.
     */
    private  Double sumDistance;
    private  String consume;
    private  String stepnumber;
    private  String day;
    /**
     * Integer fields such as this one are nullable and each is parceled with its own presence
     * byte; unboxing one that is null into an int in caller code throws NullPointerException.
     */
    private  Integer openStatus;
    private  Integer lossId;
    private  Integer pairId;
    /**
     * Boolean with three states, null, true and false, each mapped to its own byte value when
     * parceled; it is separate from isOnline further down, which has its own accessors.
     */
    private  Boolean isOnLine;
    private  String orderColumn;
    private  String orderRule;
    private  Integer remindId;
    private  String electricQuantity;
    private  String backgroundUrl;
    private  Integer petId;
    private  String isSterilization;
    private  Integer userId;
    private  String registrationMark;
    private  String faceId;
    private  String petImg;
    private  String petName;
    private  String petBreed;
    private  String sex;
    private  String birthday;
    private  Integer breedId;
    private  String petKg;
    private  String deviceNo;
    private  Date createTime;
    private  Date modifyTime;
    private  Date delTime;
    private  String isFlag;
    private  String delFlag;
    private  Integer createPerson;
    private  Integer modifyPerson;
    private  String adoptionDate;
    private  String mode;

    /**
     * 以下字段表示否能选中
     */
    private boolean hasSelect = false;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object and in the next parcel written from it.
     */
    public List<String> getNearlyGrowPlanStringVOList() {
        return nearlyGrowPlanList;
    }

    public void setNearlyGrowPlanStringVOList(List<String> nearlyGrowPlanList){
        this.nearlyGrowPlanList = nearlyGrowPlanList;
    }

        /**
         * Parceled last as a string list; writeStringList and createStringArrayList must stay
         * paired and in the final position.
         */
        private List<String> nearlyGrowPlanList;

    public String getPetAide() {
        return petAide;
    }

    public void setPetAide(String petAide) {
        this.petAide = petAide;
    }

    /**
     * Getter and setter for the primitive isGuardian follow the boolean bean style, isX to read
     * and setX without the is prefix to write.
     */
    public boolean isGuardian() {
        return isGuardian;
    }

    public void setGuardian(boolean guardian) {
        isGuardian = guardian;
    }

    public String getAdoptionDate() {
        return adoptionDate;
    }

    public void setAdoptionDate(String adoptionDate) {
        this.adoptionDate = adoptionDate;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        // Joins name and breed with a middle dot, for example petName Lucky and petBreed Husky
        // give Lucky·Husky; a null part prints as the text null, so an empty object gives
        // null·null.
        return String.format("%s·%s",getPetName(),getPetBreed());
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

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

    public Integer getBreedId() {
        return breedId;
    }

    public void setBreedId(Integer breedId) {
        this.breedId = breedId;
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

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getIsLoss() {
        return isLoss;
    }

    public void setIsLoss(String isLoss) {
        this.isLoss = isLoss;
    }

    public String getIsPair() {
        return isPair;
    }

    public void setIsPair(String isPair) {
        this.isPair = isPair;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getBirthday1() {
        return birthday1;
    }

    public void setBirthday1(String birthday1) {
        this.birthday1 = birthday1;
    }

    /**
     * createTime1, declared just below, is a Date held only through these accessors and is not
     * part of the parcel.
     */
    public Date getCreateTime1() {
        return createTime1;
    }

    public void setCreateTime1(Date createTime1) {
        this.createTime1 = createTime1;
    }

    private Date createTime1;

    public String getLikeFind() {
        return likeFind;
    }

    public void setLikeFind(String likeFind) {
        this.likeFind = likeFind;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public Double getSumDistance() {
        return sumDistance;
    }

    public void setSumDistance(Double sumDistance) {
        this.sumDistance = sumDistance;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public String getStepnumber() {
        return stepnumber;
    }

    public void setStepnumber(String stepnumber) {
        this.stepnumber = stepnumber;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    private  List<File> fileList;

    public Integer getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public Integer getLossId() {
        return lossId;
    }

    public void setLossId(Integer lossId) {
        this.lossId = lossId;
    }

    public Integer getPairId() {
        return pairId;
    }

    public void setPairId(Integer pairId) {
        this.pairId = pairId;
    }

    /**
     * Reads isOnLine with a capital L; getOnline further down reads the separate isOnline field,
     * so the two calls can return different values.
     */
    public Boolean getOnLine() {
        return isOnLine;
    }

    public void setOnLine(Boolean onLine) {
        isOnLine = onLine;
    }

    public String getOrderColumn() {
        return orderColumn;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public String getOrderRule() {
        return orderRule;
    }

    public void setOrderRule(String orderRule) {
        this.orderRule = orderRule;
    }

    public Integer getRemindId() {
        return remindId;
    }

    public void setRemindId(Integer remindId) {
        this.remindId = remindId;
    }

    public String getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(String electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    /**
     * Reads isOnline, distinct from isOnLine behind getOnLine; each is written and read with its
     * own three-value byte.
     */
    public Boolean getOnline() {
        return isOnline;
    }

    public void setOnline(Boolean online) {
        isOnline = online;
    }

    private  Boolean isOnline;

    public List<File> getFileList() {
        return fileList;
    }

    public void setFileList(List<File> fileList) {
        this.fileList = fileList;
    }

    /**
     * Accessors for the selection marker; it starts false and is carried in the parcel, so a
     * rebuilt copy keeps the same selection.
     */
    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    /**
     * Leaves every field at its default, null for objects and false for the primitive booleans, so
     * callers fill it through the setters.
     */
    public PetVO() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel holds values by
     * position with no field names, so any mismatch shifts every later value onto the wrong field.
     */
    protected PetVO(Parcel in) {
        messageInfo = in.readString();
        messageId = in.readString();
        messageType = in.readString();
        age = in.readString();
        address = in.readString();
        labelName = in.readString();
        isLoss = in.readString();
        isPair = in.readString();
        status = in.readString();
        nickname = in.readString();
        city = in.readString();
        province = in.readString();
        birthday1 = in.readString();
        likeFind = in.readString();
        currentStatus = in.readString();
        // Presence byte 0 means null and nothing else was written for this field; any other value
        // means a double follows. For example 2.5 was written as byte 1 then 2.5, while null was
        // written as the byte 0 alone, so reading a double here would consume the next field's
        // data.
        if (in.readByte() == 0) {
            sumDistance = null;
        } else {
            sumDistance = in.readDouble();
        }
        consume = in.readString();
        stepnumber = in.readString();
        day = in.readString();
        // breedId is read here, after day, because that is where writeToParcel puts it rather than
        // where it is declared; the same presence byte rule applies to each Integer that follows.
        if (in.readByte() == 0) {
            breedId = null;
        } else {
            breedId = in.readInt();
        }
        if (in.readByte() == 0) {
            openStatus = null;
        } else {
            openStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            lossId = null;
        } else {
            lossId = in.readInt();
        }
        if (in.readByte() == 0) {
            pairId = null;
        } else {
            pairId = in.readInt();
        }
        // Three-value byte: 0 gives null, 1 gives true and any other value gives false, matching
        // the writer's 0, 1 and 2. For example a stored false arrives as 2, which is neither 0 nor
        // 1, so the field becomes false.
        byte tmpIsOnLine = in.readByte();
        isOnLine = tmpIsOnLine == 0 ? null : tmpIsOnLine == 1;
        orderColumn = in.readString();
        orderRule = in.readString();
        if (in.readByte() == 0) {
            remindId = null;
        } else {
            remindId = in.readInt();
        }
        electricQuantity = in.readString();
        backgroundUrl = in.readString();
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
        // Same three-value decoding for the second online field, read in its own slot after
        // modifyPerson.
        byte tmpIsOnline = in.readByte();
        isOnline = tmpIsOnline == 0 ? null : tmpIsOnline == 1;
        // Any nonzero byte counts as true, matching the writer's 1 for true and 0 for false.
        hasSelect = in.readByte() != 0;
        petAide = in.readString();
        adoptionDate = in.readString();
        mode = in.readString();
        isGuardian = in.readByte() != 0;
        // Rebuilds the list from writeStringList's output; it must remain the last read, as the
        // list is the last thing written.
        nearlyGrowPlanList = in.createStringArrayList();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray when it needs a typed
     * array; the field must be public, static and named CREATOR for the framework to find it.
     */
    public static final Creator<PetVO> CREATOR = new Creator<PetVO>() {
        @Override
        public PetVO createFromParcel(Parcel in) {
            return new PetVO(in);
        }

        @Override
        public PetVO[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new PetVO[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches what is written here:
        // strings, numbers and bytes only.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageInfo);
        dest.writeString(messageId);
        dest.writeString(messageType);
        dest.writeString(age);
        dest.writeString(address);
        dest.writeString(labelName);
        dest.writeString(isLoss);
        dest.writeString(isPair);
        dest.writeString(status);
        dest.writeString(nickname);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(birthday1);
        dest.writeString(likeFind);
        dest.writeString(currentStatus);
        // Nullable numbers are written as a flag byte, 0 alone for null, or 1 followed by the
        // value, so the reader knows whether a number comes next.
        if (sumDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(sumDistance);
        }
        dest.writeString(consume);
        dest.writeString(stepnumber);
        dest.writeString(day);
        if (breedId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(breedId);
        }
        if (openStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(openStatus);
        }
        if (lossId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lossId);
        }
        if (pairId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pairId);
        }
        // Encodes the Boolean in one byte: null as 0, true as 1, false as 2, so all three states
        // survive the round trip.
        dest.writeByte((byte) (isOnLine == null ? 0 : isOnLine ? 1 : 2));
        dest.writeString(orderColumn);
        dest.writeString(orderRule);
        if (remindId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(remindId);
        }
        dest.writeString(electricQuantity);
        dest.writeString(backgroundUrl);
        if (petId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(petId);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
        dest.writeString(registrationMark);
        dest.writeString(faceId);
        dest.writeString(petImg);
        dest.writeString(petName);
        dest.writeString(petBreed);
        dest.writeString(isSterilization);
        dest.writeString(sex);
        dest.writeString(birthday);
        dest.writeString(petKg);
        dest.writeString(deviceNo);
        dest.writeString(isFlag);
        dest.writeString(delFlag);
        if (createPerson == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createPerson);
        }
        if (modifyPerson == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(modifyPerson);
        }
        // Second online Boolean with the same 0, 1, 2 encoding, written after modifyPerson to
        // match the read order.
        dest.writeByte((byte) (isOnline == null ? 0 : isOnline ? 1 : 2));
        // Primitive booleans need no null state and are written as 1 or 0.
        dest.writeByte((byte) (hasSelect ? 1 : 0));
        dest.writeString(petAide);
        dest.writeString(adoptionDate);
        dest.writeString(mode);
        dest.writeByte((byte) (isGuardian ? 1 : 0));
        // Written last; writeStringList also records a null list, which createStringArrayList
        // reads back as null.
        dest.writeStringList(nearlyGrowPlanList);
    }
}
