/*
 * Stores one address: contact name, phone, region parts, detail, label and flags. It can be passed
 * on both through Java serialization and as an Android Parcel. A Parcel is read back by position,
 * so writeToParcel and the Parcel constructor must handle the twelve fields in exactly the same
 * order. Every field except userId has both a getter and a setter; userId has only a setter.
 */
package com.by.aidog.baselibrary.http.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserAddress implements Serializable, Parcelable {
    private String realName;
    private String phone;
    private Integer addressId;
    private String isDefault;
    private String address;
    private String province;
    private String city;
    private String area;
    private Integer userId;
    private String labelName;
    private String district;
    private String detail;

    /**
     * Leaves every field null, for callers that fill in the address through the setters.
     */
    public UserAddress() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A new field must go in the same
     * position in both methods; otherwise each later field reads its neighbour's data.
     */
    protected UserAddress(Parcel in) {
        realName = in.readString();
        phone = in.readString();
        // readValue with Integer's class loader restores the boxed id, including null, which a
        // plain readInt could not represent.
        addressId = (Integer) in.readValue(Integer.class.getClassLoader());
        isDefault = in.readString();
        address = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        labelName = in.readString();
        district = in.readString();
        detail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realName);
        dest.writeString(phone);
        // writeValue keeps a null addressId as null; writeInt would need an unboxed, non-null
        // value. userId below is written the same way.
        dest.writeValue(addressId);
        dest.writeString(isDefault);
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeValue(userId);
        dest.writeString(labelName);
        dest.writeString(district);
        dest.writeString(detail);
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android reads this public static CREATOR field to rebuild UserAddress objects from a Parcel.
     * newArray supplies typed arrays when a list or array of addresses is parcelled.
     */
    public static final Creator<UserAddress> CREATOR = new Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel in) {
            return new UserAddress(in);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
