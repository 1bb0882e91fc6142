/*
 * Read-only result of a two-answer vote: the user's vote status plus a nested HotVoteBean holding
 * a banner, both answer texts, a count for each answer and the vote id.
 */
package com.by.aidog.baselibrary.http.webbean;

public class HotVoteIndexBean {
    private String userVoteStatus;
    private HotVoteBean hotVote;

    public String getUserVoteStatus() {
        return userVoteStatus;
    }

    public HotVoteBean getHotVote() {
        return hotVote;
    }

    public static class HotVoteBean {
        private String banner;
        private String answerOne;
        private String answerTwo;
        /**
         * The counts are boxed Integers and may be null; adding answerOneNum and answerTwoNum with
         * auto-unboxing throws if either is missing.
         */
        private Integer answerOneNum;
        private Integer answerTwoNum;
        private String voteId;

        public String getBanner() {
            return banner;
        }

        public String getAnswerOne() {
            return answerOne;
        }

        public String getAnswerTwo() {
            return answerTwo;
        }

        public Integer getAnswerOneNum() {
            return answerOneNum;
        }

        public Integer getAnswerTwoNum() {
            return answerTwoNum;
        }

        public String getVoteId() {
            return voteId;
        }
    }
}
