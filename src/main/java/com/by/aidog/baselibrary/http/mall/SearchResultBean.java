/*
 * Mutable holder of eight strings, each with a plain getter and setter that store and return the
 * value unchanged.
 */
package com.by.aidog.baselibrary.http.mall;

public class SearchResultBean {
    private String spuName;
    /**
     * sale, comprehensive and price are independent strings; setting one leaves the others as they
     * were.
     */
    private String sale;
    private String comprehensive;
    private String price;
    private String brandId;
    private String labelName;
    /**
     * minPrice and maxPrice are strings, so the class never compares them; a minimum above the
     * maximum, such as "50" and "20", is stored as given.
     */
    private String minPrice;
    private String maxPrice;

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getSale() {
        return sale;
    }

    public void setComprehensive(String comprehensive) {
        this.comprehensive = comprehensive;
    }

    public String getComprehensive() {
        return comprehensive;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
