/*
 * Holds one geofence for a pet: id, status, centre coordinates, name, radius and address, plus the
 * owning pet and user ids. Status, name and radius can be both read and set, while id, coordinates
 * and address are read-only here. Pet and user ids have setters but no getters.
 */
package com.by.aidog.baselibrary.bean;

public class FenceBean {
    private Integer fenceId;
    private String fenceStatus;
    /**
     * Coordinates and radius are kept as strings, so callers parse them before any arithmetic, and
     * a null or non-numeric value fails at that point, not here.
     */
    private String longitude;
    private String latitude;
    private String fenceName;
    private String radius;
    private String address;
    private Integer petId;
    private Integer userId;

    public Integer getFenceId() {
        return fenceId;
    }

    public void setFenceStatus(String fenceStatus) {
        this.fenceStatus = fenceStatus;
    }

    public String getFenceStatus() {
        return fenceStatus;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getAddress() {
        return address;
    }

    public void setPetId(Integer petId) {
        this.petId = petId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
