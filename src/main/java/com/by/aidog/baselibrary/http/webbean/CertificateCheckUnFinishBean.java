/*
 * Serializable, read-only record of a punish flag string, an immune front image, and Integer
 * apply, certificate check and neighbour ids.
 */
package com.by.aidog.baselibrary.http.webbean;

public class CertificateCheckUnFinishBean implements java.io.Serializable {
    /**
     * isPunish is a String rather than a boolean, so it must be compared with equals.
     */
    private String isPunish;
    private String immuneFrontImg;
    private Integer applyId;
    private Integer certificateCheckId;
    private Integer neighbourId;

    public String getIsPunish() {
        return isPunish;
    }

    public String getImmuneFrontImg() {
        return immuneFrontImg;
    }

    public Integer getApplyId() {
        return applyId;
    }

    public Integer getCertificateCheckId() {
        return certificateCheckId;
    }

    public Integer getNeighbourId() {
        return neighbourId;
    }
}
