/*
 * Read-only holder of six strings, a BigDecimal price and a list of EvaluateImg entries; with no
 * setters, values arrive only by reflection.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;
import java.util.List;

public class EvaluateVO {
    private String headImg;
    private String nickname;
    private String time;
    private String img;
    private String spuName;
    /**
     * price is a BigDecimal, while time stays an unparsed string.
     */
    private BigDecimal price;
    private String content;
    /**
     * The getter hands out this same list, so a caller that modifies it modifies this object; it
     * may be null.
     */
    private List<EvaluateImg> evaluateImgList;

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTime() {
        return time;
    }

    public String getImg() {
        return img;
    }

    public String getSpuName() {
        return spuName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }

    public List<EvaluateImg> getEvaluateImgList() {
        return evaluateImgList;
    }
}
