/*
 * Read-only grow plans split into validList and invalidList, both holding the same ValidListBean
 * type.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class MyGrowPlanListBean {
    private List<ValidListBean> validList;
    private List<ValidListBean> invalidList;

    public List<ValidListBean> getValidList() {
        return validList;
    }

    public List<ValidListBean> getInvalidList() {
        return invalidList;
    }

    /**
     * One plan entry with image, type and time strings; growPlanId is a primitive int, so it reads
     * 0 rather than null when unset.
     */
    public static class ValidListBean {
        private String planImg;
        private String planType;
        private String planTime;
        private int growPlanId;

        public String getPlanImg() {
            return planImg;
        }

        public String getPlanType() {
            return planType;
        }

        public String getPlanTime() {
            return planTime;
        }

        public int getGrowPlanId() {
            return growPlanId;
        }
    }
}
