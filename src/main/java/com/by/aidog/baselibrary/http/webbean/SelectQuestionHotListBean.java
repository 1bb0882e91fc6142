/*
 * Carries one entry's data as private fields with paired getters and setters and no behaviour
 * beyond storing and returning values. It implements Serializable without declaring
 * serialVersionUID, so Java derives the version from the class shape. Adding, removing or retyping
 * a field therefore makes previously serialized instances fail to deserialize. Most counts and ids
 * are primitive int and read 0 when never set, while agreeNum alone is an Integer.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;

public class SelectQuestionHotListBean implements Serializable {
    /**
     * Boxed, unlike the other numeric fields, so it can hold null and its getter returns null
     * rather than 0 when the value was never set. Callers doing arithmetic on it must check first.
     */
    private Integer agreeNum;
    private String agreeStatus;
    /**
     * Primitive ints default to 0, so an id that was never set cannot be told apart from an id of
     * 0.
     */
    private int answerId;
    private int answerNum;
    private int answerUserId;
    private int commentNum;
    private String fileType;
    private String firstAnswer;
    private String firstFile;
    private String headImg;
    private String nickname;
    private int questionId;
    private int questionReadNum;
    private String textType;
    private String title;
    private int tribeId;
    private String tribeName;
    private int userId;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * agreeStatus is a String, not a boolean, so any text is accepted and returned exactly as
     * stored.
     */
    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    /**
     * Returns the boxed value unchanged; no unboxing happens, so a null agreeNum is passed through
     * to the caller.
     */
    public Integer getAgreeNum() {
        return agreeNum;
    }



    public void setAgreeNum(Integer agreeNum) {
        this.agreeNum = agreeNum;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public int getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(int answerUserId) {
        this.answerUserId = answerUserId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFirstAnswer() {
        return firstAnswer;
    }

    public void setFirstAnswer(String firstAnswer) {
        this.firstAnswer = firstAnswer;
    }

    public String getFirstFile() {
        return firstFile;
    }

    public void setFirstFile(String firstFile) {
        this.firstFile = firstFile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionReadNum() {
        return questionReadNum;
    }

    public void setQuestionReadNum(int questionReadNum) {
        this.questionReadNum = questionReadNum;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTribeId() {
        return tribeId;
    }

    public void setTribeId(int tribeId) {
        this.tribeId = tribeId;
    }

    public String getTribeName() {
        return tribeName;
    }

    public void setTribeName(String tribeName) {
        this.tribeName = tribeName;
    }

    /**
     * userId and answerUserId are separate fields; setting one never changes the other.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
