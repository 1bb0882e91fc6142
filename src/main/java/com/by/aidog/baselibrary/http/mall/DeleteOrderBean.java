package com.by.aidog.baselibrary.http.mall;

public class DeleteOrderBean {
    private int position;
    private Integer orderId;
    /** what saveOrders is asked to do with the order */
    private String delFlag;

    /** Takes the order's id for the request and its list position for the listeners of the delete event. */
    public static DeleteOrderBean create(OrderVO order) {
        DeleteOrderBean bean = new DeleteOrderBean();
        bean.orderId = order.getOrderId();
        bean.delFlag = "1";
        bean.position = order.getPosition();
        return bean;
    }

    public int getPosition() {
        return position;
    }
}
