/*
 * Holds data loaded from network responses: the user, home-page adverts and counts, the breed
 * list, profile and member level. Two nested records turn response beans into plain int counters
 * for the mine page and for order badges. Both are filled through static forBean factories and
 * have getters but no setters, so a fresh record replaces an old one rather than being changed in
 * place.
 */
package com.by.aidog.baselibrary.shared;

import com.by.aidog.baselibrary.bean.AdvBean;
import com.by.aidog.baselibrary.bean.OrderNumberBean;
import com.by.aidog.baselibrary.http.webbean.NavigationRecommend;
import com.by.aidog.baselibrary.http.webbean.SearchBreedVO;
import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.http.webbean.UserIndexVO;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.http.webbean.Userlevel;

import java.util.List;

/**
 * desc 	App缓存，账号等资料的缓存在这里，一般从网络请求加载
 */
public class Cache {


    //用户信息
    private User user;
    //主页推荐
    private List<AdvBean> homeRecommedAdv;// 广告轮播
    private NavigationRecommend homeNavigationRecommend;

    private int homeNearTotalCount;// 本地狗友数量，距离最近
    private int homeAttentionTotalCount;// 关注用户数量
    private int homeRecommendTotalCount;// 推荐用户数量
    //狗品种列表
    private SearchBreedVO searchBreedVO;
    //用户主页信息
    private UserIndexVO userIndexVO;
    //本人用户信息
    private Userinfo userinfo;
    private UserIndexVO.UserMemberBean memberBean;
    //我的徽章显示数量
    private int medalNum;
    //会员等级
    private Userlevel userlevel;
    //我的页面计数
    private MineCountRecord mineCountRecord;
    /**
     * Counters for the mine page, each starting at 0 so a missing server value shows as zero.
     */
    public static class MineCountRecord {
        private int agreeCount = 0;//赞过的数量
        private int petCount = 0;//狗狗数量
        private int dynamicCount = 0;   // 动态

        private int fansCount = 0;//粉丝
        private int attentionCount = 0;//关注

        /**
         * Copies each nullable Integer from the bean, turning null into 0; for example a null fans
         * count and a follow count of 7 give fansCount 0 and attentionCount 7. A null bean throws
         * a NullPointerException on the first getter call.
         */
        public static MineCountRecord forBean(UserIndexVO bean) {
            MineCountRecord mineCountRecord = new MineCountRecord();
            mineCountRecord.agreeCount = bean.getAgreeCount() == null ? 0 : bean.getAgreeCount();
            mineCountRecord.petCount = bean.getPetCount() == null ? 0 : bean.getPetCount();
            // The server's message count feeds the dynamics counter.
            mineCountRecord.dynamicCount = bean.getMessageCount() == null ? 0 : bean.getMessageCount();
            mineCountRecord.fansCount = bean.getFansCount() == null ? 0 : bean.getFansCount();
            // The server's follow count feeds the attention counter.
            mineCountRecord.attentionCount = bean.getFollowCount() == null ? 0 : bean.getFollowCount();
            return mineCountRecord;
        }


        public int getPetCount() {
            return petCount;
        }

        public int getDynamicCount() {
            return dynamicCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getAttentionCount() {
            return attentionCount;
        }

        public int getAgreeCount() {
            return agreeCount;
        }
    }
    private OrderCountRecord orderCountRecord;
    /**
     * Order-badge counters built from string fields of an OrderNumberBean.
     */
    public static class OrderCountRecord {
        private int waitPay = 0;// 待支付
        private int waitSend = 0;// 待发货
        private int waitReceive = 0;// 待收货
        private int waitComment = 0;// 待评价
        private int backMoney = 0;// 退款

        /**
         * Each of the five strings is parsed on its own. Null gives 0; a parse failure prints the
         * stack trace and leaves the field at its initial 0. For example "3" gives 3, "-1" gives
         * -1, and " 3", "abc" or "3000000000" (past int range) give 0. A failure in one field does
         * not stop the fields after it.
         */
        public static OrderCountRecord forBean(OrderNumberBean bean) {

            OrderCountRecord recordInstance = new OrderCountRecord();
            String unpaid = bean.getUnpaid();
            // The explicit 0 here matches the field initializer, so null and unparsable input end
            // up alike.
            if (null == unpaid) {
                recordInstance.waitPay = 0;
            } else {
                try {
                    int num = Integer.parseInt(unpaid);
                    recordInstance.waitPay = num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String unshipped = bean.getUnshipped();
            if (null == unshipped) {
                recordInstance.waitSend = 0;
            } else {
                try {
                    int num = Integer.parseInt(unshipped);
                    recordInstance.waitSend = num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String unreceivedGoods = bean.getUnreceivedGoods();
            if (null == unreceivedGoods) {
                recordInstance.waitReceive = 0;
            } else {
                try {
                    int num = Integer.parseInt(unreceivedGoods);
                    recordInstance.waitReceive = num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String notEvaluated = bean.getNotEvaluated();
            if (null == notEvaluated) {
                recordInstance.waitComment = 0;
            } else {
                try {
                    int num = Integer.parseInt(notEvaluated);
                    recordInstance.waitComment = num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The after-sale count feeds the refund counter.
            String afterSaleCount = bean.getAfterSaleCount();
            if (null == afterSaleCount) {
                recordInstance.backMoney = 0;
            } else {
                try {
                    int num = Integer.parseInt(afterSaleCount);
                    recordInstance.backMoney = num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return recordInstance;
        }

        public int getWaitPay() {
            return waitPay;
        }

        public int getWaitSend() {
            return waitSend;
        }

        public int getWaitReceive() {
            return waitReceive;
        }

        public int getWaitComment() {
            return waitComment;
        }

        public int getBackMoney() {
            return backMoney;
        }
    }
}
