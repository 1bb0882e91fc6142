/*
 * A plain data holder with three boxed fields, result_state, status and rel, each exposed through
 * a getter and a setter. Because the fields are boxed, each reads null until it is set.
 */
package com.by.aidog.baselibrary.http;

public class UploadCallbackBean {
    private Integer result_state;
    private String status;
    private Boolean rel;

    public Integer getResult_state() {
        return result_state;
    }

    public void setResult_state(Integer result_state) {
        this.result_state = result_state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getRel() {
        return rel;
    }

    public void setRel(Boolean rel) {
        this.rel = rel;
    }
}
