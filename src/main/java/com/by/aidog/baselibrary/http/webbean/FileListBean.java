/*
 * Serializable, read-only file entry of URL, Integer id and type; DraftBean holds these in its
 * fileList.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;

public class FileListBean implements Serializable {
    private String fileUrl;
    private Integer fileId;
    private String fileType;

    public String getFileUrl() {
        return fileUrl;
    }

    public Integer getFileId() {
        return fileId;
    }

    public String getFileType() {
        return fileType;
    }
}
