/*
 * Holds a message string and an int status, both read-only; status defaults to 0.
 */
package com.by.aidog.baselibrary.http.face;

public class ResultData {
    private String message;
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
