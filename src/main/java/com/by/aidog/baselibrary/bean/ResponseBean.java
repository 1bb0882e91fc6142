/*
 * Holds one boolean result flag, rel, which reads false unless set from outside its methods.
 */
package com.by.aidog.baselibrary.bean;

public class ResponseBean {
    private boolean rel;

    public boolean isRel() {
        return rel;
    }
}
