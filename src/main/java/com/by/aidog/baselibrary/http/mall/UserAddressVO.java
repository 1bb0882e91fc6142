/*
 * Pairs the default address with the full address list; both are read-only from outside.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.util.List;

public class UserAddressVO implements Serializable {
    private UserAddress defaultAddress;
    private List<UserAddress> userAddress;

    public UserAddress getDefaultAddress() {
        return defaultAddress;
    }

    public List<UserAddress> getUserAddress() {
        return userAddress;
    }
}
