/*
 * Pairs an electronic dog number string with a certificate id, and implements Serializable so both
 * fields go along when an instance is serialized.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;

public class DogNumData implements Serializable {


    /**
     * certificateId : 1
     * electronicDogNum : 250001-0001-0001
     */
    private String electronicDogNum;
    /**
     * Integer rather than int, so a missing id stays null instead of reading as 0.
     */
    private Integer certificateId;

    public String getElectronicDogNum() {
        return electronicDogNum;
    }

    public void setElectronicDogNum(String electronicDogNum) {
        this.electronicDogNum = electronicDogNum;
    }

    public Integer getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(Integer certificateId) {
        this.certificateId = certificateId;
    }

}
