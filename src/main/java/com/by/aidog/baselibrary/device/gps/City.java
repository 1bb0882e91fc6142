/*
 * Plain city record that also serves as a list row and as a Parcelable. Its getType and getContent
 * give the list a CITY row that shows the name. writeToParcel and the Parcel constructor carry all
 * five strings between Android components.
 */
package com.by.aidog.baselibrary.device.gps;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city of assets/cityCode.json, and a CITY row of the city list. realFirstChar is the index
 * letter the list files the city under.
 */
public class City implements RowData, Parcelable {

    private String name;
    private String spell;
    private String firstChar;
    private String mergerName;
    private String realFirstChar;

    /**
     * Leaves every field null. Setters then fill name, mergerName and realFirstChar, while spell
     * and firstChar have no setter.
     */
    public City() {
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them. Changing the order in
     * one place but not the other shifts each value into the wrong field.
     */
    protected City(Parcel in) {
        name = in.readString();
        spell = in.readString();
        firstChar = in.readString();
        mergerName = in.readString();
        realFirstChar = in.readString();
    }

    /**
     * Android uses this to rebuild City objects and arrays from a Parcel.
     */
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(spell);
        dest.writeString(firstChar);
        dest.writeString(mergerName);
        dest.writeString(realFirstChar);
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixed, so every City is shown as a city row.
     */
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

    public String getSpell() {
        return spell;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public String getMergerName() {
        return mergerName;
    }

    public void setMergerName(String mergerName) {
        this.mergerName = mergerName;
    }

    public String getRealFirstChar() {
        return realFirstChar;
    }

    public void setRealFirstChar(String realFirstChar) {
        this.realFirstChar = realFirstChar;
    }
}
