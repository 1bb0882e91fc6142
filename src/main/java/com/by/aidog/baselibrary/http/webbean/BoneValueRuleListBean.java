/*
 * Groups two lists of rule entries, everydayList and rookieList, each with a String count beside
 * it; both lists use the nested EverydayListBean type. The outer class and the static nested type
 * are accessor-only beans with no validation. The counts are Strings set separately, not derived
 * from list sizes, so a list of 3 entries may sit beside any count value.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class BoneValueRuleListBean {

    /**
     * A String, so numeric use needs parsing; an empty or null value makes Integer.parseInt throw
     * NumberFormatException.
     */
    private String everydayNum;
    private String rookieNum;
    private List<EverydayListBean> everydayList;
    /**
     * Reuses EverydayListBean as its element type, so any field added to that class appears in
     * entries of both lists.
     */
    private List<EverydayListBean> rookieList;

    public String getEverydayNum() {
        return everydayNum;
    }

    public void setEverydayNum(String everydayNum) {
        this.everydayNum = everydayNum;
    }

    public String getRookieNum() {
        return rookieNum;
    }

    public void setRookieNum(String rookieNum) {
        this.rookieNum = rookieNum;
    }

    public List<EverydayListBean> getEverydayList() {
        return everydayList;
    }

    public void setEverydayList(List<EverydayListBean> everydayList) {
        this.everydayList = everydayList;
    }

    public List<EverydayListBean> getRookieList() {
        return rookieList;
    }

    public void setRookieList(List<EverydayListBean> rookieList) {
        this.rookieList = rookieList;
    }

    /**
     * Static nested, so it can be created as new BoneValueRuleListBean.EverydayListBean() without
     * an outer instance.
     */
    public static class EverydayListBean {

        /**
         * boneRuleId, boneValue, limitValue and rankNo are primitive ints: an unset value reads 0,
         * not null, so 0 cannot tell an absent value from zero.
         */
        private int boneRuleId;
        private String category;
        private String icon;
        private String buttonText;
        /**
         * The field name already starts with get, so the JavaBeans accessors are getGetAction and
         * setGetAction. Keep the doubled prefix, because getAction() would map to a property named
         * action instead.
         */
        private String getAction;
        private String getActionCode;
        private String actionBoneIcon;
        private String actionBone;
        private String actionDescribe;
        private int boneValue;
        private int limitValue;
        private String limitUnit;
        /**
         * rankNo is only stored and the lists are not sorted by it here. A caller that wants rank
         * order must sort, for example with Integer.compare on getRankNo().
         */
        private int rankNo;
        private String showFlag;
        private String redirectType;
        private String createTime;
        private String isFlag;
        private String delFlag;
        /**
         * Primitive boolean, default false. Its getter uses the is-prefix form isFinish, which
         * JavaBeans tools map to the property finish.
         */
        private boolean finish;
        private String checkMessage;
        /**
         * A String, so any calculation with it must parse it first and handle malformed text.
         */
        private String exchangeRate;
        private String redirectUrl;

        public int getBoneRuleId() {
            return boneRuleId;
        }

        public void setBoneRuleId(int boneRuleId) {
            this.boneRuleId = boneRuleId;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getGetAction() {
            return getAction;
        }

        public void setGetAction(String getAction) {
            this.getAction = getAction;
        }

        public String getGetActionCode() {
            return getActionCode;
        }

        public void setGetActionCode(String getActionCode) {
            this.getActionCode = getActionCode;
        }

        public String getActionBoneIcon() {
            return actionBoneIcon;
        }

        public void setActionBoneIcon(String actionBoneIcon) {
            this.actionBoneIcon = actionBoneIcon;
        }

        public String getActionBone() {
            return actionBone;
        }

        public void setActionBone(String actionBone) {
            this.actionBone = actionBone;
        }

        public String getActionDescribe() {
            return actionDescribe;
        }

        public void setActionDescribe(String actionDescribe) {
            this.actionDescribe = actionDescribe;
        }

        public int getBoneValue() {
            return boneValue;
        }

        public void setBoneValue(int boneValue) {
            this.boneValue = boneValue;
        }

        public int getLimitValue() {
            return limitValue;
        }

        public void setLimitValue(int limitValue) {
            this.limitValue = limitValue;
        }

        public String getLimitUnit() {
            return limitUnit;
        }

        public void setLimitUnit(String limitUnit) {
            this.limitUnit = limitUnit;
        }

        public int getRankNo() {
            return rankNo;
        }

        public void setRankNo(int rankNo) {
            this.rankNo = rankNo;
        }

        public String getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(String showFlag) {
            this.showFlag = showFlag;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIsFlag() {
            return isFlag;
        }

        public void setIsFlag(String isFlag) {
            this.isFlag = isFlag;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public boolean isFinish() {
            return finish;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public String getCheckMessage() {
            return checkMessage;
        }

        public void setCheckMessage(String checkMessage) {
            this.checkMessage = checkMessage;
        }

        public String getExchangeRate() {
            return exchangeRate;
        }

        public void setExchangeRate(String exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }
}
