/*
 * Read-only owner record with front and back certificate images, name, mobile, district, address
 * and a list of dog files.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class SelectByIdForOwneBean {
    private String certificateFrontImg;
    private String certificateBackImg;
    private String truename;
    private String mobile;
    /**
     * The list stays null, not empty, when never filled, so callers must check for null before
     * iterating.
     */
    private List<SelectByIdForOwneBean.DogFileListBean> dogFileList;
    private String district;
    private String address;

    public String getCertificateFrontImg() {
        return certificateFrontImg;
    }

    public String getCertificateBackImg() {
        return certificateBackImg;
    }

    public String getTruename() {
        return truename;
    }

    public String getMobile() {
        return mobile;
    }

    public List<SelectByIdForOwneBean.DogFileListBean> getDogFileList() {
        return dogFileList;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Each dog file has a URL, a boxed id that may be null, and an isCheck string.
     */
    public static class DogFileListBean {
        private String fileUrl;
        private Integer dogFileId;
        private String isCheck;

        public String getFileUrl() {
            return fileUrl;
        }

        public Integer getDogFileId() {
            return dogFileId;
        }

        public String getIsCheck() {
            return isCheck;
        }
    }
}
