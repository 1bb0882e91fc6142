/*
 * Holds one recognition result (an id, a list of breed names and a matching array of doubles) and
 * lets Android pass it between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the three fields in the same order, and CREATOR is how the platform
 * rebuilds instances.
 */
package com.by.aidog.baselibrary.http.face;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ResultDataBean implements Parcelable {

    private String face_id;
    private List<String> dog_breed;
    private double[] problity;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; createStringArrayList and
     * createDoubleArray return null when a null list or array was written.
     */
    protected ResultDataBean(Parcel in) {
        face_id = in.readString();
        dog_breed = in.createStringArrayList();
        problity = in.createDoubleArray();
    }

    public static final Creator<ResultDataBean> CREATOR = new Creator<ResultDataBean>() {
        @Override
        public ResultDataBean createFromParcel(Parcel in) {
            return new ResultDataBean(in);
        }

        @Override
        public ResultDataBean[] newArray(int size) {
            return new ResultDataBean[size];
        }
    };

    /**
     * Returns zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(face_id);
        dest.writeStringList(dog_breed);
        dest.writeDoubleArray(problity);
    }

    public String getFace_id() {
        return face_id;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public List<String> getDog_breed() {
        return dog_breed;
    }

    public void setDog_breed(List<String> dog_breed) {
        this.dog_breed = dog_breed;
    }

    public double[] getProblity() {
        return problity;
    }

    public void setProblity(double[] problity) {
        this.problity = problity;
    }

    @Override
    public String toString() {
        return "ResultDataBean{" +
                ", face_id='" + face_id + '\'' +
                ", dog_breed=" + dog_breed +
                ", problity=" + problity +
                '}';
    }
}
