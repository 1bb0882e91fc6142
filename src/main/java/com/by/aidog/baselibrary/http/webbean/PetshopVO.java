/*
 * Extends Petshop with four extra nullable fields reached through plain getters and setters that
 * store and return values without checks. No constructor sets them, so each stays null until
 * assigned.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.Date;

public class PetshopVO extends Petshop {
    private Integer likeFind;
    private Date createTime1;
    /**
     * Kept as a String, so the setter stores whatever text the caller supplies.
     */
    private String distances;
    private Integer orderDetail;

    public Integer getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(Integer orderDetail) {
        this.orderDetail = orderDetail;
    }

    public Integer getLikeFind() {
        return likeFind;
    }

    public void setLikeFind(Integer likeFind) {
        this.likeFind = likeFind;
    }

    public Date getCreateTime1() {
        return createTime1;
    }

    public void setCreateTime1(Date createTime1) {
        this.createTime1 = createTime1;
    }

    public String getDistances() {
        return distances;
    }

    public void setDistances(String distances) {
        this.distances = distances;
    }

}
