package com.by.aidog.baselibrary.device.gps;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements RowData, Parcelable {
    private String name;
    private String mergerName;
    private String spell;
    private String realFirstChar;

    public City() {
    }

    protected City(Parcel in) {
        name = in.readString();
        mergerName = in.readString();
        spell = in.readString();
        realFirstChar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mergerName);
        dest.writeString(spell);
        dest.writeString(realFirstChar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    /** First letter of the pinyin spelling, upper case; null when the spelling is empty. */
    public String getFirstChar() {
        return spell == null || spell.isEmpty() ? null : spell.substring(0, 1).toUpperCase();
    }

    @Override
    public Type getType() {
        return Type.CITY;
    }

    @Override
    public String getContent() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMergerName() {
        return mergerName;
    }

    public void setMergerName(String mergerName) {
        this.mergerName = mergerName;
    }

    public String getSpell() {
        return spell;
    }

    public String getRealFirstChar() {
        return realFirstChar;
    }

    public void setRealFirstChar(String realFirstChar) {
        this.realFirstChar = realFirstChar;
    }
}
