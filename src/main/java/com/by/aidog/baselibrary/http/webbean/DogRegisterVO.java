package com.by.aidog.baselibrary.http.webbean;

public class DogRegisterVO {
  private String faceId;
  private Integer searchId;

  public String getFaceId() {
    return faceId;
  }

  public void setFaceId(String faceId) {
    this.faceId = faceId;
  }

  public Integer getSearchId() {
    return searchId;
  }

  public void setSearchId(Integer searchId) {
    this.searchId = searchId;
  }
}
