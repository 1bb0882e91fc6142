/*
 * Describes one tribe in full, including owner, group-chat ids, breed and counts, and converts
 * itself into the slimmer TribeListBean. Several values appear twice: tribeId, ownerId and the two
 * counts exist as Integer fields and again as String fields ending in X, and userCount sits beside
 * tribeUserCount. Nothing keeps the twins in step. toTribeListBean reads only the Integer forms
 * and tribeUserCount.
 */
package com.by.aidog.baselibrary.http.webbean;

public class TribeVO {
    private String accId;

    private String followStatus;

    private String groupImg;

    private String groupName;

    private String headImg;

    private String joinStatus;

    private String ownerHeadImg;

    private Integer ownerId;

    /**
     * String twins of tribeId, ownerId, tribeMessageCount and tribeUserCount. They are set and
     * read only through their own accessors and are never derived from the Integer fields.
     */
    private String tribeIdX;
    private String ownerIdX;
    private String tribeMessageCountX;
    private String tribeUserCountX;

    private String ownerNickName;

    private Integer recommendType;

    /**
     * thirdGroupId is held as text even though the tribe's own id is an Integer, and it is not
     * copied into TribeListBean.
     */
    private String thirdGroupId;

    /**
     * Primitive int, so an unset breed id reads as 0 rather than null; the same holds for
     * userCount.
     */
    private int dogBreedId;

    private String tribeDescription;

    /**
     * Integer and possibly null; toTribeListBean turns it into text with String.valueOf.
     */
    private Integer tribeId;

    private Integer tribeMessageCount;

    private String tribeName;

    private Integer tribeUserCount;

    private String weChatStatus;

    private String dogBreed;

    /**
     * Separate from tribeUserCount and not used by toTribeListBean.
     */
    private int userCount;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getOwnerHeadImg() {
        return ownerHeadImg;
    }

    public void setOwnerHeadImg(String ownerHeadImg) {
        this.ownerHeadImg = ownerHeadImg;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerNickName() {
        return ownerNickName;
    }

    public void setOwnerNickName(String ownerNickName) {
        this.ownerNickName = ownerNickName;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public String getThirdGroupId() {
        return thirdGroupId;
    }

    public void setThirdGroupId(String thirdGroupId) {
        this.thirdGroupId = thirdGroupId;
    }

    public String getTribeDescription() {
        return tribeDescription;
    }

    public void setTribeDescription(String tribeDescription) {
        this.tribeDescription = tribeDescription;
    }

    public Integer getTribeId() {
        return tribeId;
    }

    public void setTribeId(Integer tribeId) {
        this.tribeId = tribeId;
    }

    public Integer getTribeMessageCount() {
        return tribeMessageCount;
    }

    public void setTribeMessageCount(Integer tribeMessageCount) {
        this.tribeMessageCount = tribeMessageCount;
    }

    public String getTribeName() {
        return tribeName;
    }

    public void setTribeName(String tribeName) {
        this.tribeName = tribeName;
    }

    public Integer getTribeUserCount() {
        return tribeUserCount;
    }

    public void setTribeUserCount(Integer tribeUserCount) {
        this.tribeUserCount = tribeUserCount;
    }

    public String getWeChatStatus() {
        return weChatStatus;
    }

    public void setWeChatStatus(String weChatStatus) {
        this.weChatStatus = weChatStatus;
    }

    public String getDogBreed() {
        return dogBreed;
    }

    public void setDogBreed(String dogBreed) {
        this.dogBreed = dogBreed;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Creates a new TribeListBean from seven fields: id, name, head image, description, the two
     * counts and join status. Owner, group, breed, follow and chat fields are dropped, and the
     * bean's isCollect stays unset.
     */
    public TribeListBean toTribeListBean(){
        TribeListBean bean = new TribeListBean();
        // String.valueOf on an Integer takes the Object overload, so tribeId 12 gives "12" and a
        // null tribeId gives the text "null".
        bean.setTribeId(String.valueOf(tribeId));
        bean.setTribeName(tribeName);
        // headImg is copied; groupImg and ownerHeadImg are not.
        bean.setHeadImg(headImg);
        bean.setTribeDescription(tribeDescription);
        // Both counts follow the same rule: 0 becomes "0" and null becomes "null". tribeUserCount
        // is used here, never userCount.
        bean.setTribeMessageCount(String.valueOf(tribeMessageCount));
        bean.setTribeUserCount(String.valueOf(tribeUserCount));
        bean.setJoinStatus(joinStatus);
        return bean;
    }

    public String getTribeIdX() {
        return tribeIdX;
    }

    public void setTribeIdX(String tribeIdX) {
        this.tribeIdX = tribeIdX;
    }

    public String getOwnerIdX() {
        return ownerIdX;
    }

    public void setOwnerIdX(String ownerIdX) {
        this.ownerIdX = ownerIdX;
    }

    public String getTribeMessageCountX() {
        return tribeMessageCountX;
    }

    public void setTribeMessageCountX(String tribeMessageCountX) {
        this.tribeMessageCountX = tribeMessageCountX;
    }

    public String getTribeUserCountX() {
        return tribeUserCountX;
    }

    public void setTribeUserCountX(String tribeUserCountX) {
        this.tribeUserCountX = tribeUserCountX;
    }

    public int getDogBreedId() {
        return dogBreedId;
    }

    public void setDogBreedId(int dogBreedId) {
        this.dogBreedId = dogBreedId;
    }
}
