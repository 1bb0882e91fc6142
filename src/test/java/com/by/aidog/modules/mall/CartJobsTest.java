package com.by.aidog.modules.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.UserCartBean;

import org.junit.Test;

import java.util.List;

/** The cart tab (tab 3 of the main screen): selection, totals, count, delete, and settling into an order. */
public class CartJobsTest extends MallTestBase {

    private void cartTab() {
        addToCart(1, 1, 2);   // 2 x 89.00
        addToCart(3, 4, 1);   // 1 x 299.00
        main(3);
        host.waitFor("cart lines", 5000, () -> list("rlvSpuList").getChildCount() == 2);
    }

    private String total() {
        return ((TextView) host.find("tvSpuMoneySum")).getText().toString();
    }

    private View inRow(int position, int id) {
        return list("rlvSpuList").findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void selectionSetsTheTotal_countAndDeleteReachTheServer() {
        cartTab();
        host.tap("cbAllSelect");
        host.waitFor("total of all", 5000, () -> total().equals("￥477.00"));

        inRow(0, R.id.viewSelect).performClick();
        host.waitFor("total without the first line", 5000, () -> total().equals("￥299.00"));
        assertFalse(((CheckBox) host.find("cbAllSelect")).isChecked());

        // the stepper's face the finger meets is the last one CartNumView adds (its binding's copy)
        android.view.ViewGroup stepper = (android.view.ViewGroup) inRow(1, R.id.cart_num);
        stepper.getChildAt(stepper.getChildCount() - 1).findViewById(R.id.view_add).performClick();
        host.waitFor("total with two collars", 5000, () -> total().equals("￥598.00"));
        List<UserCartBean> stored = call(DogUtil.httpMall().selectUserCart(USER)).getData();
        assertEquals(2, stored.get(1).getCartNum());

        inRow(0, R.id.tvDelete).performClick();
        host.waitFor("line deleted", 5000, () -> list("rlvSpuList").getChildCount() == 1);
        assertEquals(1, call(DogUtil.httpMall().selectUserCart(USER)).getData().size());
    }

    @Test
    public void settlingMakesAnOrderThatStaysUnpaid() {
        cartTab();
        host.tap("cbAllSelect");
        host.waitFor("total of all", 5000, () -> total().equals("￥477.00"));
        host.tap("tvSubmit");
        host.waitFor("confirm order", 5000, () -> host.isTop("com.by.aidog.modules.mall.order.make.ConfirmOrderActivity")
                && shows("张三") && shows("宠物智能项圈"));
        assertEquals("￥ 477.00", ((TextView) host.find("tvSumMoney")).getText().toString());

        host.tap("tvPay");
        host.waitFor("pay sheet", 5000, () -> host.dialog() != null);
        host.tap("tvPay");
        host.idle(500);
        assertNotNull("the refused payment leaves the sheet up", host.dialog());
        host.tap("ivClose");
        host.tap("Button_OK");
        host.waitFor("order detail", 5000, () -> host.isTop("com.by.aidog.modules.mall.order.detail.DetailActivity") && shows("待付款"));
        assertTrue(shows("￥ 477.00"));
        assertTrue(call(DogUtil.httpMall().selectUserCart(USER)).getData().isEmpty());
    }
}
