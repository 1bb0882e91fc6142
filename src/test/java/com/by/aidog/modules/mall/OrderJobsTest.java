/*
 * Drives the my-orders pages reached from the mine tab against the backend, with orders made
 * through buyNow or shippedOrder and after-sales records saved directly through the API. Helpers
 * first put the list into a known state. onlyUnpaid cancels the orders its query returns before
 * buying, and onlyShipped relies on shippedOrder taking older shipped orders as received.
 * returnAgreed has the return accepted through a direct backend call. Results are checked on
 * screen and again on the server through order status codes, after-sales records and the review
 * list. A final test checks the mapping from status code to buttons in OrderType without any
 * screen.
 */
package com.by.aidog.modules.mall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.CancelOrderBean;
import com.by.aidog.baselibrary.http.mall.EvaluateVO;
import com.by.aidog.baselibrary.http.mall.OrderAfterSales;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.modules.mall.order.OrderBtn;
import com.by.aidog.modules.mall.order.OrderType;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/**
 * My orders (from the mine tab): cancel and delete, pay (the stand-in leaves it unpaid), order detail; a shipped order:
 * confirm receipt and review, logistics, refund only, its follow-up page and the 退款 tab, the return parcel of a
 * 退货退款; the status rules.
 */
public class OrderJobsTest extends MallTestBase {

    /** Opens the to-pay orders from the mine tab with only the order given unpaid. */
    private int onlyUnpaid(int skuId) {
        // Every order this query returns is cancelled first, so after buying, the to-pay list
        // holds just the new order and text lookups on it find that order's card.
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
        // The cancel is confirmed in a popup; the order's status must then be 6 on the server and
        // the unpaid card must be gone from the list.
        tapText(null, "取消订单");
        tapText(popup(), "确认");
        host.waitFor("cancelled", 5000, () -> "6".equals(orderStatus(id)) && !shows("等待买家付款"));

        // the lists reload after the cancel: the all-orders page lists the cancelled order first
        host.waitFor("delete button", 5000, () -> shows("删除订单"));
        host.idle(600);
        // The total is read from the server just before deleting, so the check does not depend on
        // how many orders earlier tests left.
        int before = call(DogUtil.httpMall().selectMyPageList(USER, 1)).getData().getTotal();
        tapText(null, "删除订单");
        // Deletion asks for confirmation in a dialog whose OK button is tapped by id.
        host.tap("Button_OK");
        host.idle(500);
        assertEquals(before - 1, (int) call(DogUtil.httpMall().selectMyPageList(USER, 1)).getData().getTotal());
    }

    @Test
    public void payingFromTheListOpensThePaySheetAndTheOrderStaysUnpaid() {
        int id = onlyUnpaid(4);
        tapText(null, "立即付款");
        // The sheet shows the order's 299.00 before its pay button is pressed; afterwards the
        // status is still 0 because the backend does not complete the payment.
        host.waitFor("pay sheet", 5000, () -> shows("299.00") && host.find("tvPay").isShown());
        host.tap("tvPay");
        host.idle(500);
        assertEquals("0", orderStatus(id));
    }

    @Test
    public void anOrderCardOpensItsDetail() {
        onlyUnpaid(3);
        // Climbs from the status text to the nearest ancestor with a click listener, which opens
        // the order's detail.
        View card = withText(host.root(), "等待买家付款");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        host.settle();
        host.waitFor("detail", 5000, () -> host.isTop("com.by.aidog.modules.mall.order.detail.DetailActivity")
                && shows("耐咬磨牙绳结玩具") && shows("立即付款"));
        assertTrue(shows("待付款"));
    }

    /** Opens the shipped orders from the mine tab with only the order given shipped. */
    private int onlyShipped(int skuId) throws Exception {
        int id = shippedOrder(skuId);
        main(4);
        host.tap("tv_send");
        host.waitFor("shipped order", 5000, () -> shows("确认收货"));
        host.idle(600);  // past the double-tap guard
        return id;
    }

    @Test
    public void confirmingReceiptLeadsToTheReviewWhichIsKept() throws Exception {
        int id = onlyShipped(3);
        tapText(null, "确认收货");
        host.tap("Button_OK");
        host.waitFor("deal result", 5000, () -> host.isTop("com.by.aidog.modules.mall.pay.ReceiveSuccessFragment$Activity"));
        // Confirming receipt must move the order to status 4 on the server before the review is
        // written.
        assertEquals("4", orderStatus(id));

        host.tap("tv_look");
        host.waitFor("the order's line to review", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.shop.LaunchCommentActivity")
                && shows("耐咬磨牙绳结玩具"));
        host.type("et_content", "结实耐咬");
        // The review is sent from the toolbar menu, so the shadow activity clicks that menu item
        // directly.
        shadowOf(host.top()).clickMenuItem(R.id.launch);
        host.waitFor("review sent", 5000, () -> host.isTop("com.by.aidog.modules.mall.pay.CommentSuccessFragment$Activity"));
        List<EvaluateVO> mine = call(DogUtil.httpMall().evaluateGetMyEvaluate(USER, 1)).getData().getRecords();
        // The newest review is expected first in the user's list.
        assertEquals("结实耐咬", mine.get(0).getContent());
    }

    @Test
    public void aShippedOrderShowsItsParcelAndOffersRefundOnlyUpToItsPrice() throws Exception {
        int id = onlyShipped(4);
        // The card is found by its order number, read from the server, and then climbed to its
        // clickable ancestor.
        View card = withText(host.root(), "订单编号 : " + call(DogUtil.httpMall().orderGetOrderInfoByOrderId(id)).getData().getOrderNo());
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        host.settle();
        host.waitFor("detail", 5000, () -> host.isTop("com.by.aidog.modules.mall.order.detail.DetailActivity") && shows("张三"));

        host.tap("clLogistics");
        host.waitFor("logistics", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.shop.AllLogisticsActivity")
                && shows("物流公司：顺丰速运") && shows("物流单号：SF100" + id) && shows("商家已发货，顺丰速运SF100" + id));
        // Finishing the logistics page returns to the detail page for the refund steps.
        host.top().finish();
        host.settle();

        tapText(null, "申请退款");
        host.waitFor("service type", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.shop.ServiceTypeActivity"));
        host.tap("ll_back_money");
        host.waitFor("refund form", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.shop.RequestBackMoneyActivity"));
        // The refund form is prefilled with the line's full price, the most a refund can ask.
        assertEquals("299.00", ((TextView) host.find("ed_money")).getText().toString());

        // the refund is kept and its follow-up page opens with the order line it is for
        host.tap("rl_team");
        tapText(popup(), "未收到货");
        host.tap("rl_reason");
        tapText(popup(), "空包裹");
        host.tap("tvCommit");
        host.waitFor("refund follow-up", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.shop.BackMoneyActivity")
                && shows("宠物智能项圈") && shows("退款原因：空包裹"));
        // Saving the refund must set the order's refund status to 1 on the server.
        assertEquals("1", call(DogUtil.httpMall().orderGetOrderInfoByOrderId(id)).getData().getRefundStatus());

        // back on my orders, the 退款 tab lists it as 仅退款 waiting for the merchant
        while (!host.isTop("com.by.aidog.modules.myself.MyOrderActivity")) {
            // Pages are finished one at a time until my orders is on top, however many pages the
            // refund flow stacked.
            host.top().finish();
            host.settle();
        }
        tapText(null, "退款");
        host.waitFor("refund row", 5000, () -> shows("仅退款") && shows("退款待处理") && shows("宠物智能项圈"));
    }

    @Test
    public void aReturnParcelSentIsKeptOnItsRefundWhichThenWaitsForTheMerchant() throws Exception {
        int id = shippedOrder(3);
        // The return is accepted on the backend before any screen opens, so the follow-up page
        // asks for the parcel details.
        returnAgreed(id);
        main(4);
        openRefundFollowUp();
        host.waitFor("follow-up", 5000, () -> shows("请退货并填写物流信息"));
        host.tap("tv_write_logistics");
        host.tap("rl_company");
        host.waitFor("companies", 5000, () -> withText(popup(), "顺丰速运") != null);
        tapText(popup(), "顺丰速运");
        host.type("et_logistics", "SF200" + id);
        host.type("et_phone", "13800000001");
        // Submitting with company, number and phone filled in returns to the follow-up page.
        host.tap("tvLogin");
        host.waitFor("sent", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.shop.BackMoneyActivity"));

        // the 退款 tab opened again: the follow-up follows the parcel, waiting for the merchant to receive it
        while (!host.isTop("com.dorsator.app.MainActivity")) {
            // Finishing down to the main screen drops the follow-up page, so the reopened one is
            // loaded afresh from the server.
            host.top().finish();
            host.settle();
        }
        openRefundFollowUp();
        host.waitFor("follow-up", 5000, () -> shows("等待商家收货") && shows("买家已寄出"));
        // Once the parcel is sent, the write-logistics entry is hidden.
        assertFalse(host.find("tv_write_logistics").isShown());
    }

    @Test
    public void aPhotoOfTheReturnParcelIsKeptOnceWhenSentOnASecondTap() throws Exception {
        int id = shippedOrder(4);
        int after = returnAgreed(id);
        main(4);
        openRefundFollowUp();
        host.waitFor("follow-up", 5000, () -> shows("请退货并填写物流信息"));
        host.tap("tv_write_logistics");
        host.tap("Button_OK");   // the app's notice before it asks for storage
        RecyclerView photos = list("recycler_view");
        // The last cell of the photo grid adds a photo, so one chosen photo plus that cell makes
        // two items.
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        host.waitFor("photo", 5000, () -> photos.getAdapter().getItemCount() == 2);
        host.tap("rl_company");
        host.waitFor("companies", 5000, () -> withText(popup(), "顺丰速运") != null);
        tapText(popup(), "顺丰速运");
        host.type("et_logistics", "SF300" + id);
        host.tap("tvLogin");   // no phone yet: the photo goes up, nothing is sent
        // The upload runs behind a dialog; waiting for the dialog to close keeps the next steps
        // from running while it is up.
        host.waitFor("upload", 5000, () -> host.dialog() == null);
        host.type("et_phone", "13800000001");
        // The second submit sends the photo that is already uploaded; the stored record must hold
        // exactly one image, not one per tap.
        host.tap("tvLogin");
        host.waitFor("sent", 5000, () -> host.isTop("com.by.aidog.ui.activity.sub.shop.BackMoneyActivity"));
        // The after-sales record is read through the backend directly, and the images array of its
        // first record is counted.
        String sent = backend("api/mall/orderAfterSales/selectOrderAfteSalesList?storeId=0&afterSalesId=" + after, null);
        assertEquals(1, JsonParser.parseString(sent).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records")
                .get(0).getAsJsonObject().getAsJsonArray("images").size());
    }

    @Test
    public void aRefundKeptWithoutItsTypeIsListedOnTheRefundTab() throws Exception {
        int id = shippedOrder(4);
        OrderAfterSales ask = new OrderAfterSales();
        ask.setOrderId(id);
        ask.setOrderSpuId(call(DogUtil.httpMall().orderGetOrderInfoByOrderId(id)).getData().getOrderSpuVOList().get(0).getOrderSpuId());
        ask.setRefundReason("空包裹");
        // No refund type is set, which is the case this test covers; the price is a nominal 1.
        ask.setRefundPrice(BigDecimal.ONE);
        call(DogUtil.httpMall().orderAfterSalesSave(ask));
        main(4);
        host.tap("tv_common");
        tapText(null, "退款");
        RecyclerView refunds = list("rlv_sale_after");
        host.waitFor("refund row", 5000, () -> {
            RecyclerView.ViewHolder row = refunds.findViewHolderForAdapterPosition(0);
            TextView name = row == null ? null : row.itemView.findViewById(R.id.tv_name);  // none on the empty page shown while loading
            return name != null && "宠物智能项圈".equals(name.getText().toString());
        });
    }

    /** A 退货退款 on the order, as the refund form sends it, which the merchant agrees to take back; its after-sales id. */
    private int returnAgreed(int id) throws Exception {
        OrderAfterSales ask = new OrderAfterSales();
        ask.setOrderId(id);
        ask.setOrderSpuId(call(DogUtil.httpMall().orderGetOrderInfoByOrderId(id)).getData().getOrderSpuVOList().get(0).getOrderSpuId());
        // Type 0 is the refund type this flow sends for a return, and the status 3 saved right
        // after is the merchant's agreement the method's description names.
        ask.setRefundType("0");
        ask.setRefundReason("不想要了");
        ask.setRefundPrice(BigDecimal.ONE);
        int after = call(DogUtil.httpMall().orderAfterSalesSave(ask)).getData().getAfterSalesId();
        // Saved directly on the backend rather than through the app's API, so no merchant screen
        // is needed.
        backend("api/mall/orderAfterSales/save", "{\"afterSalesId\":" + after + ",\"refundStatus\":\"3\"}");
        return after;
    }

    /** From the mine tab: my orders, the 退款 tab, the newest refund's 查看详情. */
    private void openRefundFollowUp() {
        host.tap("tv_common");
        tapText(null, "退款");
        // The return-state text shows that the row has loaded; the parent of the detail label is
        // the element that is clicked.
        host.waitFor("refund row", 5000, () -> shows("退货中"));
        ((View) withText(host.root(), "查看详情").getParent()).performClick();
        host.settle();
    }

    @Test
    public void statusCodesGiveTheirButtons() {
        // Status 0 must give the cancel and pay buttons in that order, 3 only confirm receipt, 6
        // PAY_CANCEL, an unknown code NONE, and an order without a status no buttons.
        OrderVO order = DogUtil.gson().fromJson("{\"orderStatus\":\"0\"}", OrderVO.class);
        assertArrayEquals(new OrderBtn.Type[]{OrderBtn.Type.CANCEL_ORDER, OrderBtn.Type.PAY}, OrderType.valueFor(order).getTypes());
        assertArrayEquals(new OrderBtn.Type[]{OrderBtn.Type.RECEIVE_YES}, OrderType.valueFor("3").getTypes());
        assertEquals(OrderType.PAY_CANCEL, OrderType.valueFor("6"));
        assertEquals(OrderType.NONE, OrderType.valueFor("x"));
        assertEquals(0, OrderType.valueFor(new OrderVO()).getTypes().length);
    }
}
