/*
 * Read-only neighbour profile made of three parts: a list of SignListBean entries, an OwnerBean
 * and a DogDetailBean, each exposed through getters without setters. Only SignListBean implements
 * Parcelable, so it is the one part that can be put into an Intent or Bundle on its own; the outer
 * bean and the other two nested types are not Parcelable.
 */
package com.by.aidog.baselibrary.http.webbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NeighBaseInfoBean {
    private List<SignListBean> signList;
    /**
     * The qualified NeighBaseInfoBean.OwnerBean form names the same nested type as a plain
     * OwnerBean.
     */
    private NeighBaseInfoBean.OwnerBean owner;
    private NeighBaseInfoBean.DogDetailBean dogDetail;

    public List<SignListBean> getSignList() {
        return signList;
    }

    public NeighBaseInfoBean.OwnerBean getOwner() {
        return owner;
    }

    public NeighBaseInfoBean.DogDetailBean getDogDetail() {
        return dogDetail;
    }

    /** Handed to EditSignatureActivity as a Parcelable extra ("sign_bean"). */
    public static class SignListBean implements Parcelable {
        private String isSelf;
        private Integer signId;
        private String signImg;
        private String isAgree;
        private String address;
        private String linkPhone;

        public SignListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: isSelf, signId, signImg,
         * isAgree, address, linkPhone; reordering either side shifts every later string into the
         * wrong field.
         */
        protected SignListBean(Parcel in) {
            isSelf = in.readString();
            // signId goes through readValue, so a null written by writeValue comes back as null
            // instead of failing on unboxing.
            signId = (Integer) in.readValue(Integer.class.getClassLoader());
            signImg = in.readString();
            isAgree = in.readString();
            address = in.readString();
            linkPhone = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(isSelf);
            dest.writeValue(signId);
            dest.writeString(signImg);
            dest.writeString(isAgree);
            dest.writeString(address);
            dest.writeString(linkPhone);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Parcelable needs this static CREATOR; Android uses it to rebuild single instances and
         * arrays from a Parcel.
         */
        public static final Creator<SignListBean> CREATOR = new Creator<SignListBean>() {
            @Override
            public SignListBean createFromParcel(Parcel in) {
                return new SignListBean(in);
            }

            @Override
            public SignListBean[] newArray(int size) {
                return new SignListBean[size];
            }
        };

        public String getIsSelf() {
            return isSelf;
        }

        public Integer getSignId() {
            return signId;
        }

        public String getSignImg() {
            return signImg;
        }

        public String getIsAgree() {
            return isAgree;
        }

        public String getAddress() {
            return address;
        }

        public String getLinkPhone() {
            return linkPhone;
        }
    }

    /**
     * Owner name, sex, mobile number and address, all held as strings.
     */
    public static class OwnerBean {
        private String truename;
        private String ownerSex;
        private String mobile;
        private String address;

        public String getTruename() {
            return truename;
        }

        public String getOwnerSex() {
            return ownerSex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class DogDetailBean {
        private String dogName;
        private String dogBreed;
        private String hairColor;
        private String dogSex;

        public String getDogName() {
            return dogName;
        }

        public String getDogBreed() {
            return dogBreed;
        }

        public String getHairColor() {
            return hairColor;
        }

        public String getDogSex() {
            return dogSex;
        }
    }
}
