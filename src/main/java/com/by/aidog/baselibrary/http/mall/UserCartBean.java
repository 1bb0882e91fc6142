/*
 * Represents one cart line: spu, cart and store ids, stock, quantity, two images, price and vip
 * price as strings, a status, and sku details. Only cartNum and select have setters, so those are
 * the only values callers can change locally.
 */
package com.by.aidog.baselibrary.http.mall;

public class UserCartBean {
    private Integer spuId;
    /**
     * stock and cartNum are primitive ints and start at 0. The ids are Integer and may be null.
     */
    private int stock;
    private Integer cartId;
    private int cartNum;
    private String img;
    private String spuImg;
    private String price;
    private boolean select;
    private String cartSpuStatus;
    private Integer storeId;
    private String spuName;
    private String skuContent;
    private boolean isVipFLag;
    private String vipPrice;
    private String skuType;

    public Integer getSpuId() {
        return spuId;
    }

    public int getStock() {
        return stock;
    }

    public Integer getCartId() {
        return cartId;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public String getImg() {
        return img;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public String getPrice() {
        return price;
    }

    /**
     * getSelect and isSelect both return the same select field, so either name reads the same
     * state.
     */
    public boolean getSelect() {
        return select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCartSpuStatus() {
        return cartSpuStatus;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getSkuContent() {
        return skuContent;
    }

    public boolean isVipFLag() {
        return isVipFLag;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getSkuType() {
        return skuType;
    }
}
