/*
 * Read-only pet shop list entry: name, address, distances text, image, boxed id, petshopStarttime
 * and petshopEndtime, and startDay and endDay. Every value except the id is a string, so distances
 * and times need parsing before any sorting or comparison.
 */
package com.by.aidog.baselibrary.http.webbean;

public class SelectPageListBean {
    private String petshopName;
    private String petshopAddress;
    private String distances;
    private String petshopImg;
    private Integer petshopId;
    private String petshopStarttime;
    private String petshopEndtime;
    private String startDay;
    private String endDay;

    public String getPetshopName() {
        return petshopName;
    }

    public String getPetshopAddress() {
        return petshopAddress;
    }

    public String getDistances() {
        return distances;
    }

    public String getPetshopImg() {
        return petshopImg;
    }

    public Integer getPetshopId() {
        return petshopId;
    }

    public String getPetshopStarttime() {
        return petshopStarttime;
    }

    public String getPetshopEndtime() {
        return petshopEndtime;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getEndDay() {
        return endDay;
    }
}
