package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class NeighBaseInfoBean {
    private List<SignListBean> signList;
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

    public static class SignListBean {
        private String isSelf;
        private Integer signId;
        private String signImg;
        private String isAgree;
        private String address;
        private String linkPhone;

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
