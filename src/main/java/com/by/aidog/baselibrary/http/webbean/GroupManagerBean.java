/*
 * Carries a pet id, a grow-manager id and a date split into separate day, month and year strings.
 * Only petId and the date parts can be set here; growManagerId has a getter but no setter, so this
 * class never assigns it itself.
 */
package com.by.aidog.baselibrary.http.webbean;

public class GroupManagerBean {
    private Integer petId;
    private Integer growManagerId;
    private String day;
    private String month;
    private String year;

    public void setPetId(Integer petId) {
        this.petId = petId;
    }

    public Integer getGrowManagerId() {
        return growManagerId;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
