/*
 * Carries an activity flag, a status, a countdown in seconds and a list of spu entries. Each entry
 * holds an image, a price string and an id.
 */
package com.by.aidog.baselibrary.http.mall;

import java.util.List;

public class SuperActivityBean {
    private String hasActivity;
    private String status;
    /**
     * Declared as Long rather than long, so a missing countdown reads as null instead of 0.
     */
    private Long countdownSecond;
    private List<SpuListBean> spuList;

    public String getHasActivity() {
        return hasActivity;
    }

    public String getStatus() {
        return status;
    }

    public Long getCountdownSecond() {
        return countdownSecond;
    }

    public List<SpuListBean> getSpuList() {
        return spuList;
    }

    public static class SpuListBean {
        private String img;
        private String price;
        private Integer spuId;

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public Integer getSpuId() {
            return spuId;
        }
    }
}
