/*
 * Holds text, a stars string, two product strings, an img string and two image lists: selectList
 * of LocalMedia items and evaluateImgList of EvaluateImgListBean items. EvaluateImgListBean.create
 * turns a File into an entry by copying its file URL, so a list of File objects can be mapped into
 * evaluateImgList.
 */
package com.by.aidog.baselibrary.http.mall;

import com.by.aidog.baselibrary.http.webbean.File;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ListByOrderIdBean {
    private String content;
    private String spuName;
    private String skuContent;
    /**
     * Both list setters keep the caller's list object itself, so later changes to that list show
     * through the getter.
     */
    private List<LocalMedia> selectList;
    private List<EvaluateImgListBean> evaluateImgList;
    /**
     * stars is a String, not a number; setStars stores whatever text it is given.
     */
    private String stars;
    private String img;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getSkuContent() {
        return skuContent;
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }

    public List<EvaluateImgListBean> getEvaluateImgList() {
        return evaluateImgList;
    }

    public void setEvaluateImgList(List<EvaluateImgListBean> evaluateImgList) {
        this.evaluateImgList = evaluateImgList;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public String getImg() {
        return img;
    }

    /**
     * A static nested class, so it can be created without an enclosing ListByOrderIdBean; its only
     * state is imgUrl, which has no getter.
     */
    public static class EvaluateImgListBean {
        private String imgUrl;

        /**
         * Copies file.getFileUrl() once, so later changes to the File do not reach the bean; a
         * null file throws NullPointerException.
         */
        public static EvaluateImgListBean create(File file) {
            EvaluateImgListBean bean = new EvaluateImgListBean();
            bean.imgUrl = file.getFileUrl();
            return bean;
        }
    }
}
