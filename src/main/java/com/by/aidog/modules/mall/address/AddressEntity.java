/*
 * Holds address data for display, built from server address objects through the forWeb factories.
 * Setting a default address copies its name, phone, id and default flag into flat fields and joins
 * province, city, area and street into one display string. Callers read those flat fields, while
 * the address list is kept as given.
 */
package com.by.aidog.modules.mall.address;

import com.by.aidog.baselibrary.http.mall.UserAddress;
import com.by.aidog.baselibrary.http.mall.UserAddressVO;

import java.io.Serializable;
import java.util.List;

public class AddressEntity implements Serializable {

    /**
     * Flat copies of the default address's fields, filled by setDefaultAddress; the plain setters
     * can change them later without touching defaultAddress.
     */
    private Integer addressId;
    private String recipients;
    private String address;
    private String recipientsPhone;
    private List<UserAddress> addresses;
    private UserAddress defaultAddress;
    private boolean isDefault = false;

    /**
     * Keeps the list as given and fills the display fields only when the VO has a default;
     * otherwise they stay null and isDefault stays false.
     */
    public static AddressEntity forWeb(UserAddressVO vo) {
        AddressEntity addressEntity = new AddressEntity();
        UserAddress defaultAddress = vo.getDefaultAddress();
        addressEntity.setAddresses(vo.getUserAddress());
        if (defaultAddress != null) {
            addressEntity.setDefaultAddress(defaultAddress);
        }
        return addressEntity;
    }

    /**
     * Returns null for a null address, otherwise an entity with no list and this address as its
     * default.
     */
    public static AddressEntity forWeb(UserAddress address) {
        if (address == null) {
            return null;
        }
        AddressEntity addressEntity = new AddressEntity();
        addressEntity.setDefaultAddress(address);
        return addressEntity;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRecipientsPhone() {
        return recipientsPhone;
    }

    public void setRecipientsPhone(String recipientsPhone) {
        this.recipientsPhone = recipientsPhone;
    }

    public List<UserAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<UserAddress> addresses) {
        this.addresses = addresses;
    }

    public UserAddress getDefaultAddress() {
        return defaultAddress;
    }

    /**
     * Needs a non-null address, since its getters are called straight away.
     */
    public void setDefaultAddress(UserAddress defaultAddress) {
        this.defaultAddress = defaultAddress;
        setRecipients(defaultAddress.getRealName());
        setRecipientsPhone(defaultAddress.getPhone());
        setAddressId(defaultAddress.getAddressId());
        // True only for the exact string "1"; null or "0" give false.
        setDefault("1".equals(defaultAddress.getIsDefault()));
        // Null parts become empty strings so the joined text never shows "null"; parts are joined
        // with no separator, e.g. province "A", city "B", a null area and address "C" give "ABC".
        String address = defaultAddress.getAddress();
        address = address == null ? "" : address;
        String province = defaultAddress.getProvince();
        province = province == null ? "" : province;
        String city = defaultAddress.getCity();
        city = city == null ? "" : city;
        String area = defaultAddress.getArea();
        area = area == null ? "" : area;
        setAddress(String.format("%s%s%s%s", province, city, area, address));
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
