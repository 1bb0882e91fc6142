/*
 * Groups coupons into six lists (store, platform, specified, two "Cill" variants for store and
 * platform, and a combined list) so they can travel as one object. It is Serializable, so Java
 * serialization of a populated instance also needs every CouponVO in those lists to be
 * serializable. The lists are stored and returned by reference, not copied, and each may be null
 * when unset.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.util.List;

public class CouponListVO implements Serializable {

    private List<CouponVO> storeCouponList;
    private List<CouponVO> platformCouponList;
    private List<CouponVO> specifiedCouponList;
    private List<CouponVO> platformCillCouponList;
    private List<CouponVO> storeCillCouponList;
    /**
     * Nothing here builds this list from the other five; it holds whatever the setter receives.
     */
    private List<CouponVO> allCouponList;

    public List<CouponVO> getStoreCouponList() {
        return storeCouponList;
    }

    public void setStoreCouponList(List<CouponVO> storeCouponList) {
        this.storeCouponList = storeCouponList;
    }

    public List<CouponVO> getPlatformCouponList() {
        return platformCouponList;
    }

    public void setPlatformCouponList(List<CouponVO> platformCouponList) {
        this.platformCouponList = platformCouponList;
    }

    public List<CouponVO> getSpecifiedCouponList() {
        return specifiedCouponList;
    }

    public void setSpecifiedCouponList(List<CouponVO> specifiedCouponList) {
        this.specifiedCouponList = specifiedCouponList;
    }

    public List<CouponVO> getPlatformCillCouponList() {
        return platformCillCouponList;
    }

    public void setPlatformCillCouponList(List<CouponVO> platformCillCouponList) {
        this.platformCillCouponList = platformCillCouponList;
    }

    public List<CouponVO> getStoreCillCouponList() {
        return storeCillCouponList;
    }

    public void setStoreCillCouponList(List<CouponVO> storeCillCouponList) {
        this.storeCillCouponList = storeCillCouponList;
    }

    public List<CouponVO> getAllCouponList() {
        return allCouponList;
    }

    public void setAllCouponList(List<CouponVO> allCouponList) {
        this.allCouponList = allCouponList;
    }
}
