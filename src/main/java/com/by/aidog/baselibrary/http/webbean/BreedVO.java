/*
 * Carries one dog breed (id, name, initial, pinyin, image URL and an optional nested list of
 * breeds) and serves it both as a recycler row and as a Parcelable. As a row it shows the breed
 * name as text and the image URL as its picture, and it always reports Type.KIND. As a Parcelable,
 * writeToParcel and the Parcel constructor move the fields in the same order, and the nested list
 * goes through this class's own CREATOR.
 */
package com.by.aidog.baselibrary.http.webbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.by.aidog.baselibrary.widget.recycler.RowData;
import com.by.aidog.baselibrary.widget.recycler.Type;

import java.util.List;

public class BreedVO implements RowData, Parcelable {

    private Integer breedId;
    private String breedName;
    private String initial;
    private String pinyin;
    private String breedImg;

    public Integer getBreedId() {
        return breedId;
    }

    public void setBreedId(Integer breedId) {
        this.breedId = breedId;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getBreedImg() {
        return breedImg;
    }

    public void setBreedImg(String breedImg) {
        this.breedImg = breedImg;
    }

    public List<BreedVO> getInitialList() {
        return initialList;
    }

    public void setInitialList(List<BreedVO> initialList) {
        this.initialList = initialList;
    }

    /**
     * Holds breeds of this same class, so a parcel can carry a tree of any depth, with each level
     * written and read through CREATOR.
     */
    private List<BreedVO> initialList;

    @Override
    public String getContent() {
        return getBreedName();
    }

    @Override
    public Type getType() {
        return Type.KIND;
    }

    public BreedVO() {
    }

    @Override
    public String imageUrl() {
        return breedImg;
    }

    protected BreedVO(Parcel in) {
        // The leading byte marks whether breedId was present: 0 restores null, and any other value
        // is followed by the int, so 7 travels as byte 1 then 7.
        if (in.readByte() == 0) {
            breedId = null;
        } else {
            breedId = in.readInt();
        }
        breedName = in.readString();
        initial = in.readString();
        pinyin = in.readString();
        breedImg = in.readString();
        // Parcel returns null here when writeToParcel was given a null list, so null comes back as
        // null rather than as an empty list.
        initialList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<BreedVO> CREATOR = new Creator<BreedVO>() {
        @Override
        public BreedVO createFromParcel(Parcel in) {
            return new BreedVO(in);
        }

        @Override
        public BreedVO[] newArray(int size) {
            return new BreedVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (breedId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(breedId);
        }
        dest.writeString(breedName);
        dest.writeString(initial);
        dest.writeString(pinyin);
        dest.writeString(breedImg);
        dest.writeTypedList(initialList);
    }
}
