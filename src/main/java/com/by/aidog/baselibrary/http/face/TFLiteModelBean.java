/*
 * Wraps a model result (an int state, a nested ResultDataBean, a message and an image Uri) as a
 * Parcelable so it can travel between Android components. writeToParcel and the Parcel constructor
 * keep the same field order. The nested bean and the Uri are stored with writeParcelable, which
 * records their class so readParcelable can find their CREATOR through the given class loader.
 */
package com.by.aidog.baselibrary.http.face;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class TFLiteModelBean implements Parcelable {

    private int result_state;
    private ResultDataBean result_data;
    private String result_message;
    private Uri bitmapUri;

    protected TFLiteModelBean(Parcel in) {
        result_state = in.readInt();
        // Passing ResultDataBean's loader lets the Parcel resolve the class name written by
        // writeParcelable; a null written there comes back as null.
        result_data = in.readParcelable(ResultDataBean.class.getClassLoader());
        result_message = in.readString();
        bitmapUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<TFLiteModelBean> CREATOR = new Creator<TFLiteModelBean>() {
        @Override
        public TFLiteModelBean createFromParcel(Parcel in) {
            return new TFLiteModelBean(in);
        }

        @Override
        public TFLiteModelBean[] newArray(int size) {
            return new TFLiteModelBean[size];
        }
    };

    public int getResult_state() {
        return result_state;
    }

    public void setResult_state(int result_state) {
        this.result_state = result_state;
    }

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public void setResult_data(ResultDataBean result_data) {
        this.result_data = result_data;
    }

    public String getResult_message() {
        return result_message;
    }

    public void setResult_message(String result_message) {
        this.result_message = result_message;
    }

    public Uri getBitmapUri() {
        return bitmapUri;
    }

    public void setBitmapUri(Uri bitmapUri) {
        this.bitmapUri = bitmapUri;
    }

    /**
     * The text includes state, data and message but leaves bitmapUri out.
     */
    @Override
    public String toString() {
        return "TFLiteModelBean{" +
                "result_state=" + result_state +
                ", result_data=" + result_data +
                ", result_message='" + result_message + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result_state);
        // The flags are passed on so the nested objects are written with the same write context.
        dest.writeParcelable(result_data, flags);
        dest.writeString(result_message);
        dest.writeParcelable(bitmapUri, flags);
    }

}
