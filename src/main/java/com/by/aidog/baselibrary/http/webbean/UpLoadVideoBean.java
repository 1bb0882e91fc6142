/*
 * Holds the reply to a video upload: a file name, a status string, a message and a nested result.
 * DataBean carries a face result string and a classification result, which holds a list of dog
 * breeds and a forbidden flag.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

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
        private ClassificationResultBean classification_result;
        private String face_result;

        public ClassificationResultBean getClassification_result() {
            return classification_result;
        }

        public String getFace_result() {
            return face_result;
        }

        public static class ClassificationResultBean {
            /**
             * Null when never filled, so check it before iterating.
             */
            private List<String> dog_breed;
            /**
             * A primitive, so it reads false whenever the value was never set.
             */
            private boolean is_forbidden;

            public List<String> getDog_breed() {
                return dog_breed;
            }

            /**
             * The "is" getter prefix sits on a field already named is_forbidden, which gives
             * isIs_forbidden.
             */
            public boolean isIs_forbidden() {
                return is_forbidden;
            }
        }
    }
}
