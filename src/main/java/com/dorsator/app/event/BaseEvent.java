/*
 * Generic event holding a payload of any type and an int type code. Both fields are public and
 * mutable, and mType stays 0 unless a type is passed in or set.
 */
package com.dorsator.app.event;

public class BaseEvent<T> {
    public T mData;
    public int mType;

    public BaseEvent() {
    }

    public BaseEvent(T data) {
        mData = data;
    }

    public BaseEvent(T data, int type) {
        mData = data;
        mType = type;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public T getmData() {
        return mData;
    }

    public void setmData(T mData) {
        this.mData = mData;
    }
}
