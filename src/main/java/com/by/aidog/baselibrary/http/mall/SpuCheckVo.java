/*
 * Groups four lists: category levels, brands, mfrs and packs. Each entry is a nested type that
 * pairs a name with a numeric id. The lists have no setters, so they stay null unless filled from
 * outside the class, and callers must check for null before iterating them.
 */
package com.by.aidog.baselibrary.http.mall;

import java.util.List;

public class SpuCheckVo {
    private List<SpuCategoryLevelBean> spuCategoryLevel;
    private List<Brand> brandList;
    private List<MfrsListBean> mfrsList;
    private List<PackListBean> packList;

    public List<SpuCategoryLevelBean> getSpuCategoryLevel() {
        return spuCategoryLevel;
    }

    public List<Brand> getBrandList() {
        return brandList;
    }

    public List<MfrsListBean> getMfrsList() {
        return mfrsList;
    }

    public List<PackListBean> getPackList() {
        return packList;
    }

    /**
     * Brand is the only nested type with setters, so only brand entries can be built or edited
     * through this API.
     */
    public static class Brand {
        private String brandName;
        /**
         * Every id in these nested types is a double, so an id of 12 reads back as 12.0. Casting
         * it to int drops any fraction.
         */
        private double brandId;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public double getBrandId() {
            return brandId;
        }

        public void setBrandId(double brandId) {
            this.brandId = brandId;
        }
    }

    public static class SpuCategoryLevelBean {
        private String cateName;
        private double cateId;

        public String getCateName() {
            return cateName;
        }

        public double getCateId() {
            return cateId;
        }
    }

    public static class MfrsListBean {
        private String mfrsName;
        private double mfrsId;

        public String getMfrsName() {
            return mfrsName;
        }

        public double getMfrsId() {
            return mfrsId;
        }
    }

    public static class PackListBean {
        private String packName;
        private double packId;

        public String getPackName() {
            return packName;
        }

        public double getPackId() {
            return packId;
        }
    }
}
