/*
 * Gathers the data for one user's index view: the User and Userinfo records, level and medals,
 * membership rank as an inner UserMemberBean, counts, status strings and a banner. Four counter
 * getters (messages, fans, follows, agrees) replace a missing value with 0. petCount and every
 * other field return exactly what was set, null included. Serializable is imported only for the
 * inner member class; UserIndexVO itself does not implement it.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;
import java.util.List;

public class UserIndexVO{
    private User user;

    /**
     * The deviceStatus accessors sit above the field's declaration. As a Boolean it can be null,
     * and no default is applied.
     */
    public Boolean getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(Boolean deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    private Userinfo userinfo;
    private Integer messageCount;
    private Integer fansCount;
    private Integer followCount;
    private Integer petCount;
    private Boolean deviceStatus;
    private String isSelf;
    private String followStatus;
    private String totalWalkDogTime;
    /**
     * Rule resolves to this package; the reference is stored and returned as given.
     */
    private Rule targetRule;
    private String fansNotifyStatus;
    private Integer agreeCount;
    private UserMemberBean userMember;
    /**
     * Primitive boolean, so it reads false until set; its getter follows the isXxx naming.
     */
    private boolean tribeFirstStatus;
    private String userIndexBanner;

    /**
     * Non-static inner class: each instance is bound to an enclosing UserIndexVO, so code outside
     * the class creates one with outer.new UserMemberBean().
     */
    public class UserMemberBean implements Serializable{
        /**
         * rankId and rankValue are primitive ints and read 0 when unset.
         */
        private int rankId;
        private String rankName;
        private String plusStatus;
        private String plusType;
        private int rankValue;

        public int getRankId() {
            return rankId;
        }

        public void setRankId(int rankId) {
            this.rankId = rankId;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public String getPlusStatus() {
            return plusStatus;
        }

        public void setPlusStatus(String plusStatus) {
            this.plusStatus = plusStatus;
        }

        public String getPlusType() {
            return plusType;
        }

        public void setPlusType(String plusType) {
            this.plusType = plusType;
        }

        public int getRankValue() {
            return rankValue;
        }

        public void setRankValue(int rankValue) {
            this.rankValue = rankValue;
        }
    }

    private Userlevel userlevel;

    private List<Usermedal> usermedalList;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(Userinfo userinfo) {
        this.userinfo = userinfo;
    }

    public Userlevel getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(Userlevel userlevel) {
        this.userlevel = userlevel;
    }

    public List<Usermedal> getUsermedalList() {
        return usermedalList;
    }

    public void setUsermedalList(List<Usermedal> usermedalList) {
        this.usermedalList = usermedalList;
    }

    /**
     * Unlike the counters below, petCount is returned unchanged and may be null.
     */
    public Integer getPetCount() {
        return petCount;
    }

    public void setPetCount(Integer petCount) {
        this.petCount = petCount;
    }

    /**
     * A null count is reported as 0, so a caller cannot tell an unset value from a real zero. For
     * example, never set gives 0 and set to 5 gives 5. The field itself stays null.
     */
    public Integer getMessageCount() {
        return messageCount == null ? 0 : messageCount;
    }

    public void setMessageCount(Integer messageCount) {
        this.messageCount = messageCount;
    }

    /**
     * Same null-to-0 rule as getMessageCount.
     */
    public Integer getFansCount() {
        return fansCount == null ? 0 : fansCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * Same null-to-0 rule as getMessageCount.
     */
    public Integer getFollowCount() {
        return followCount == null ? 0 : followCount;
    }

    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getTotalWalkDogTime() {
        return totalWalkDogTime;
    }

    public void setTotalWalkDogTime(String totalWalkDogTime) {
        this.totalWalkDogTime = totalWalkDogTime;
    }

    public Rule getTargetRule() {
        return targetRule;
    }

    public void setTargetRule(Rule targetRule) {
        this.targetRule = targetRule;
    }

    public String getFansNotifyStatus() {
        return fansNotifyStatus;
    }

    public void setFansNotifyStatus(String fansNotifyStatus) {
        this.fansNotifyStatus = fansNotifyStatus;
    }

    public UserMemberBean getUserMember() {
        return userMember;
    }

    public void setUserMember(UserMemberBean userMember) {
        this.userMember = userMember;
    }

    public boolean isTribeFirstStatus() {
        return tribeFirstStatus;
    }

    public void setTribeFirstStatus(boolean tribeFirstStatus) {
        this.tribeFirstStatus = tribeFirstStatus;
    }

    /**
     * Same null-to-0 rule; setting null later makes this read 0 again.
     */
    public Integer getAgreeCount() {
        return agreeCount == null ? 0 : agreeCount;
    }

    public void setAgreeCount(Integer agreeCount) {
        this.agreeCount = agreeCount;
    }

    public String getUserIndexBanner() {
        return userIndexBanner;
    }

    public void setUserIndexBanner(String userIndexBanner) {
        this.userIndexBanner = userIndexBanner;
    }
}
