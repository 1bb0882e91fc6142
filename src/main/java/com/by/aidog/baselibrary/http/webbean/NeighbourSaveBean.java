/*
 * Write-only request data with a neighbour id, an image, a status and a user id; each field has a
 * setter and none has a getter.
 */
package com.by.aidog.baselibrary.http.webbean;

public class NeighbourSaveBean {
    private Integer neighbourId;
    private String img;
    private String status;
    private Integer userId;

    public void setNeighbourId(Integer neighbourId) {
        this.neighbourId = neighbourId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
