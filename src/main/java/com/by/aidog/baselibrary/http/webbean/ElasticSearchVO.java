/*
 * Groups search result lists for messages, message labels, users, topics, questions and tribes,
 * each read-only.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class ElasticSearchVO {
    private List<MessageFileInfo> messageList;
    private List<MessageLabel> messageLabelList;
    private List<UserinfoVO> userinfoList;
    private List<TopicVO> topicList;
    /**
     * questionList is typed List<Object>, so its entries need a cast or type check before use.
     */
    private List<Object> questionList;
    private List<TribeVO> tribeList;

    public List<MessageFileInfo> getMessageList() {
        return messageList;
    }

    public List<MessageLabel> getMessageLabelList() {
        return messageLabelList;
    }

    public List<UserinfoVO> getUserinfoList() {
        return userinfoList;
    }

    public List<TopicVO> getTopicList() {
        return topicList;
    }

    public List<Object> getQuestionList() {
        return questionList;
    }

    public List<TribeVO> getTribeList() {
        return tribeList;
    }
}
