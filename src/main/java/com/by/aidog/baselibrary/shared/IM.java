package com.by.aidog.baselibrary.shared;

import com.by.aidog.baselibrary.bean.ChatBgBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc 	IM有关的消息
 */
public class IM {

    //客服聊天背景id
    int customerBgId;// 客服聊天背景编号
    String customerBackground;
    //聊天背景使用状态
    HashMap<String,String> groupUseBackground;// 0不使用背景的情况展示默认 1使用背景时展示默认 2 聊天成员使用背景时展示白转透明
    HashMap<String,String> p2pUsebackground;// 0不使用背景的情况展示默认 1使用背景时展示默认 2 聊天成员使用背景时展示白转透明


    /**
     * The values are boxed Integers, so looking up an absent key returns null. Unboxing that into
     * an int without a check throws.
     */
    Map<String,Integer> storeIdForAccount;
    //bannedSenduserHashMap  消息 有好友时进入false   没有好友进入true     false可以发送   true不可以发送
    HashMap<String, Boolean> isSendMessageMap;
    //isReplyMessage  消息 标记 是否允许对方发送消息给我 有好友时进入true   没有好友进入false     true可以发送   false不可以发送
    HashMap<String,Boolean> isReplyMessageMap;
    HashMap<String,String> groupNoticeReaded;//群公告是否已阅读的状况
    //未读数
    int hxReceiveMsgNoReadNumber;//环信历史回复未读人数
    /**
     * The unread counters are primitive ints and start at 0.
     */
    int mainGroupCount;//记录群头一个未读消息
    int mainHxCount;
    int mainNoFriendCount;
    int mainRecentCount;
    //草稿
    HashMap<String, String> draft;
    //聊天背景图
    List<ChatBgBean> downloadBgList;// 下载的聊天背景表


}
