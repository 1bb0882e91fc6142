package com.by.aidog.modules.mall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.CancelOrderBean;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.modules.mall.order.OrderBtn;
import com.by.aidog.modules.mall.order.OrderType;

import org.junit.Test;

/** My orders (from the mine tab): cancel and delete, pay (the stand-in leaves it unpaid), order detail; the status rules. */
public class OrderJobsTest extends MallTestBase {

    /** Opens the to-pay orders from the mine tab with only the order given unpaid. */
    private int onlyUnpaid(int skuId) {
        for (OrderVO o : call(DogUtil.httpMall().selectMyPageList(USER, 1, 0)).getData().getRecords()) {
            call(DogUtil.httpMall().cancelOrders(CancelOrderBean.create(o.getOrderId())));
        }
        int id = buyNow(skuId);
        main(4);
        host.tap("tv_pay");
        host.waitFor("unpaid order", 5000, () -> shows("等待买家付款"));
        host.idle(600);  // past the double-tap guard
        return id;
    }

    @Test
    public void cancelThenDeleteAnOrder() {
        int id = onlyUnpaid(3);
        tapText(null, "取消订单");
        tapText(popup(), "确认");
        host.waitFor("cancelled", 5000, () -> "6".equals(orderStatus(id)) && !shows("等待买家付款"));

        host.idle(600);
        int before = call(DogUtil.httpMall().selectMyPageList(USER, 1)).getData().getRecords().size();
        tapText(null, "删除订单");
        host.tap("Button_OK");
        host.idle(500);
        assertEquals(before - 1, call(DogUtil.httpMall().selectMyPageList(USER, 1)).getData().getRecords().size());
    }

    @Test
    public void payingFromTheListOpensThePaySheetAndTheOrderStaysUnpaid() {
        int id = onlyUnpaid(4);
        tapText(null, "立即付款");
        host.waitFor("pay sheet", 5000, () -> shows("299.00") && host.find("tvPay").isShown());
        host.tap("tvPay");
        host.idle(500);
        assertEquals("0", orderStatus(id));
    }

    @Test
    public void anOrderCardOpensItsDetail() {
        onlyUnpaid(3);
        View card = withText(host.root(), "等待买家付款");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        host.settle();
        host.waitFor("detail", 5000, () -> host.isTop("com.by.aidog.modules.mall.order.detail.DetailActivity")
                && shows("耐咬磨牙绳结玩具") && shows("立即付款"));
        assertTrue(shows("待付款"));
    }

    @Test
    public void statusCodesGiveTheirButtons() {
        OrderVO order = DogUtil.gson().fromJson("{\"orderStatus\":\"0\"}", OrderVO.class);
        assertArrayEquals(new OrderBtn.Type[]{OrderBtn.Type.CANCEL_ORDER, OrderBtn.Type.PAY}, OrderType.valueFor(order).getTypes());
        assertArrayEquals(new OrderBtn.Type[]{OrderBtn.Type.RECEIVE_YES}, OrderType.valueFor("3").getTypes());
        assertEquals(OrderType.PAY_CANCEL, OrderType.valueFor("6"));
        assertEquals(OrderType.NONE, OrderType.valueFor("x"));
        assertEquals(0, OrderType.valueFor(new OrderVO()).getTypes().length);
    }
}
