// Stand-in for PictureSelector 2.x (com.luck.picture.lib, the app's modified copy), not served by any registry:
// one picked (or listed) medium; setFile/setDogFileIds/setIsCheckList are the app's own additions.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;

public class LocalMedia implements Serializable, Parcelable {
    private String path;
    private String compressPath;
    private String cutPath;
    private boolean isCut;
    private boolean compressed;
    private long duration;
    private int mimeType;
    private String pictureType;
    private boolean isChecked;
    private transient File file;
    private String dogFileIds;
    private String isCheckList;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return isCut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setDogFileIds(String dogFileIds) {
        this.dogFileIds = dogFileIds;
    }

    public void setIsCheckList(String isCheckList) {
        this.isCheckList = isCheckList;
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        compressPath = in.readString();
        cutPath = in.readString();
        isCut = in.readByte() != 0;
        compressed = in.readByte() != 0;
        duration = in.readLong();
        mimeType = in.readInt();
        pictureType = in.readString();
        isChecked = in.readByte() != 0;
        String filePath = in.readString();
        file = filePath == null ? null : new File(filePath);
        dogFileIds = in.readString();
        isCheckList = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeByte((byte) (isCut ? 1 : 0));
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeLong(duration);
        dest.writeInt(mimeType);
        dest.writeString(pictureType);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(file == null ? null : file.getPath());
        dest.writeString(dogFileIds);
        dest.writeString(isCheckList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
