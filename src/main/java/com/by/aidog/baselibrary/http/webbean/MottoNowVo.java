/*
 * Read-only content item with an image, full content, an excerpt, a title and a date split into
 * day, month and year strings. The date parts stay separate strings, so any display must join
 * them.
 */
package com.by.aidog.baselibrary.http.webbean;

public class MottoNowVo {
    private String img;
    private String content;
    private String excerpt;
    private String day;
    private String month;
    private String year;
    private String title;

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getTitle() {
        return title;
    }
}
