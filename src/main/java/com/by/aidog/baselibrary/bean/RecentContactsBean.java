/*
 * Two lists of users, contacts and relations, each entry with nickname, id and head image.
 * ContactsBean and RelationsBean have the same fields but are separate types, so one cannot be
 * passed where the other is expected. Both lists are returned as held and may be null.
 */
package com.by.aidog.baselibrary.bean;

import java.util.List;

public class RecentContactsBean {
    private List<RecentContactsBean.ContactsBean> contacts;
    private List<RecentContactsBean.RelationsBean> relations;

    public List<RecentContactsBean.ContactsBean> getContacts() {
        return contacts;
    }

    public List<RecentContactsBean.RelationsBean> getRelations() {
        return relations;
    }

    public static class ContactsBean {
        private String nickname;
        /**
         * Boxed, so a missing id is null.
         */
        private Integer userId;
        private String headImg;

        public String getNickname() {
            return nickname;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    public static class RelationsBean {
        private String nickname;
        private Integer userId;
        private String headImg;

        public String getNickname() {
            return nickname;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
