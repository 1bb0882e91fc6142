/*
 * Carries a dog-face result (id, breed, image URL, two nullable integer flags and a message) as a
 * Parcelable. Strings go straight into the Parcel, while each Integer is preceded by a marker byte
 * so that null survives the round trip; the Parcel constructor reads everything back in the
 * writeToParcel order.
 */
package com.by.aidog.baselibrary.http.face;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultDogFaceBean implements Parcelable {

    private String faceId;
    private String breed;
    private String img_url;
    private Integer faceFlag;
    private Integer breedFlag;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This is the only constructor, so instances come from CREATOR unless a subclass or a
     * same-package class calls it; it must stay in step with writeToParcel field by field.
     */
    protected ResultDogFaceBean(Parcel in) {
        faceId = in.readString();
        breed = in.readString();
        img_url = in.readString();
        // A 0 marker means the writer had null, so no int follows; any other byte means an int
        // follows.
        if (in.readByte() == 0) {
            faceFlag = null;
        } else {
            faceFlag = in.readInt();
        }
        if (in.readByte() == 0) {
            breedFlag = null;
        } else {
            breedFlag = in.readInt();
        }
        message = in.readString();
    }

    public static final Creator<ResultDogFaceBean> CREATOR = new Creator<ResultDogFaceBean>() {
        @Override
        public ResultDogFaceBean createFromParcel(Parcel in) {
            return new ResultDogFaceBean(in);
        }

        @Override
        public ResultDogFaceBean[] newArray(int size) {
            return new ResultDogFaceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(faceId);
        dest.writeString(breed);
        dest.writeString(img_url);
        // Example: with faceFlag null and breedFlag 3, this writes the byte 0, then the byte 1,
        // then the int 3, and reading restores null and 3.
        if (faceFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(faceFlag);
        }
        if (breedFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(breedFlag);
        }
        dest.writeString(message);
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }


    public Integer getFaceFlag() {
        return faceFlag;
    }

    public void setFaceFlag(Integer faceFlag) {
        this.faceFlag = faceFlag;
    }


    public Integer getBreedFlag() {
        return breedFlag;
    }

    public void setBreedFlag(Integer breedFlag) {
        this.breedFlag = breedFlag;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
