/*
 * A selectable message label that can travel through an Android Parcel or through Java
 * serialization. writeToParcel and the Parcel constructor must handle labelName, select and
 * labelId in the same order, because a Parcel is read back by position.
 */
package com.by.aidog.baselibrary.http.webbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MessageLabel implements Serializable, Parcelable {
    private String labelName;
    private boolean select;
    private Integer labelId;

    public MessageLabel() {
    }

    protected MessageLabel(Parcel in) {
        labelName = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        select = in.readByte() != 0;
        // readValue returns null when writeValue stored null, so an unset labelId survives the
        // round trip.
        labelId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(labelName);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeValue(labelId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageLabel> CREATOR = new Creator<MessageLabel>() {
        @Override
        public MessageLabel createFromParcel(Parcel in) {
            return new MessageLabel(in);
        }

        @Override
        public MessageLabel[] newArray(int size) {
            return new MessageLabel[size];
        }
    };

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public Integer getLabelId() {
        return labelId;
    }
}
