/*
 * Mutable count paired with a flag telling whether the current user is among those counted.
 */
package com.by.aidog.baselibrary.shared.circle;

public class Cnt {
    private int cnt;
    private boolean isIncludeMe=false;
    public  Cnt(int cnt, boolean isIncludeMe) {
        this.cnt=cnt;
        this.isIncludeMe=isIncludeMe;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public boolean isIncludeMe() {
        return isIncludeMe;
    }

    public void setIncludeMe(boolean includeMe) {
        isIncludeMe = includeMe;
    }
}
