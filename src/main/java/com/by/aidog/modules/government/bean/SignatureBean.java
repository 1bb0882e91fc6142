package com.by.aidog.modules.government.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable that pairs an int position with a bitmap so both can travel together through a
 * parcel.
 */
public class SignatureBean implements Parcelable {
    private int positon;
    private Bitmap bitmapl;

    public SignatureBean(int positon, Bitmap bitmapl) {
        this.positon = positon;
        this.bitmapl = bitmapl;
    }

    /**
     * Reads in the same order writeToParcel writes, the int first and then the bitmap; changing
     * one side without the other corrupts the restored object.
     */
    protected SignatureBean(Parcel in) {
        positon = in.readInt();
        bitmapl = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild single instances, and typed arrays of them, from a
     * parcel.
     */
    public static final Creator<SignatureBean> CREATOR = new Creator<SignatureBean>() {
        @Override
        public SignatureBean createFromParcel(Parcel in) {
            return new SignatureBean(in);
        }

        @Override
        public SignatureBean[] newArray(int size) {
            return new SignatureBean[size];
        }
    };

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public Bitmap getBitmapl() {
        return bitmapl;
    }

    public void setBitmapl(Bitmap bitmapl) {
        this.bitmapl = bitmapl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(positon);
        // The flags are passed through so the bitmap is written under the same rules as this
        // object.
        dest.writeParcelable(bitmapl, flags);
    }
}
