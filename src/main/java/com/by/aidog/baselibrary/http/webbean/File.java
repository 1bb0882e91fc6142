/*
 * Serializable file entry with type, URL, id, upload position and cover URL.
 */
package com.by.aidog.baselibrary.http.webbean;

public class File implements java.io.Serializable {
    private String fileType;
    private String fileUrl;
    private Integer fileId;
    private Integer upLoadPosition;
    private String coverUrl;

    /**
     * fileType and upLoadPosition have setters only, so this class never reads them back.
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public void setUpLoadPosition(Integer upLoadPosition) {
        this.upLoadPosition = upLoadPosition;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
