package com.by.aidog.baselibrary.http.webbean;

public class UpLoadVideoBean {
    private String file_name;
    private String status;
    private UpLoadVideoBean.DataBean data;
    private String message;

    public String getFile_name() {
        return file_name;
    }

    public String getStatus() {
        return status;
    }

    public UpLoadVideoBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String classification_result;
        private String face_result;

        public String getClassification_result() {
            return classification_result;
        }

        public String getFace_result() {
            return face_result;
        }
    }
}
