/*
 * Drives the cart tab of the main screen against the backend: it seeds lines through addToCart,
 * then checks both what the screen shows and what selectUserCart returns afterwards. The helpers
 * cartTab, total and inRow are shared by the tests. cartTab waits until both rows are bound, which
 * inRow relies on, since findViewHolderForAdapterPosition yields null for rows not laid out.
 * MallTestBase empties the cart before and after each test, so the seeded lines are the only ones
 * the tab lists.
 */
package com.by.aidog.modules.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.UserCartBean;
import com.by.aidog.baselibrary.http.mall.UserCoupon;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The cart tab (tab 3 of the main screen): selection, totals, count, a line's spec, delete, settling into an order, a coupon there. */
public class CartJobsTest extends MallTestBase {

    /**
     * Seeds the two lines the expected totals are built from: 2 × 89.00 + 1 × 299.00 = 477.00, the
     * amount shown once everything is selected.
     */
    private void cartTab() {
        addToCart(1, 1, 2);   // 2 x 89.00
        addToCart(3, 4, 1);   // 1 x 299.00
        main(3);
        // Waiting on the child count, rather than a fixed delay, keeps inRow from reaching a row
        // whose view holder is not bound yet.
        host.waitFor("cart lines", 5000, () -> list("rlvSpuList").getChildCount() == 2);
    }

    private String total() {
        // Read as displayed text, with the currency sign and two decimals, so tests compare
        // against strings such as ￥477.00 rather than numbers.
        return ((TextView) host.find("tvSpuMoneySum")).getText().toString();
    }

    private View inRow(int position, int id) {
        // Throws a NullPointerException when the row at that position has no bound holder, so
        // callers wait for the row count first.
        return list("rlvSpuList").findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void selectionSetsTheTotal_countAndDeleteReachTheServer() {
        cartTab();
        host.tap("cbAllSelect");
        host.waitFor("total of all", 5000, () -> total().equals("￥477.00"));

        // Unselecting the first line (2 × 89.00 = 178.00) leaves 477.00 − 178.00 = 299.00, and the
        // select-all box must clear because not every line is selected.
        inRow(0, R.id.viewSelect).performClick();
        host.waitFor("total without the first line", 5000, () -> total().equals("￥299.00"));
        assertFalse(((CheckBox) host.find("cbAllSelect")).isChecked());

        // the stepper's face the finger meets is the last one CartNumView adds (its binding's copy)
        android.view.ViewGroup stepper = (android.view.ViewGroup) inRow(1, R.id.cart_num);
        stepper.getChildAt(stepper.getChildCount() - 1).findViewById(R.id.view_add).performClick();
        // One more of the 299.00 line gives 2 × 299.00 = 598.00 with the first line still
        // unselected; the stored count of the second line must then be 2, which shows the stepper
        // change reached the server.
        host.waitFor("total with two collars", 5000, () -> total().equals("￥598.00"));
        List<UserCartBean> stored = call(DogUtil.httpMall().selectUserCart(USER)).getData();
        assertEquals(2, stored.get(1).getCartNum());

        // Deleting is checked twice: the list drops to one row and the server's cart shrinks to
        // one line.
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
        // The confirm page formats money with a space after the sign, unlike the cart's total.
        assertEquals("￥ 477.00", ((TextView) host.find("tvSumMoney")).getText().toString());

        host.tap("tvPay");
        host.waitFor("pay sheet", 5000, () -> host.dialog() != null);
        // The second tap on the same id hits the pay button inside the sheet; payment is refused
        // there, so the sheet must still be open afterwards.
        host.tap("tvPay");
        host.idle(500);
        assertNotNull("the refused payment leaves the sheet up", host.dialog());
        // Closing the sheet and confirming the prompt leads to the order's detail page, which must
        // show the unpaid status and the full 477.00.
        host.tap("ivClose");
        host.tap("Button_OK");
        host.waitFor("order detail", 5000, () -> host.isTop("com.by.aidog.modules.mall.order.detail.DetailActivity") && shows("待付款"));
        assertTrue(shows("￥ 477.00"));
        // Settling moves the selected lines into the order, so the server's cart is empty
        // afterwards.
        assertTrue(call(DogUtil.httpMall().selectUserCart(USER)).getData().isEmpty());
    }

    @Test
    public void aLinesSpecChangesThroughThePicker() {
        addToCart(1, 1, 1);   // 2kg
        main(3);
        host.waitFor("cart line", 5000, () -> list("rlvSpuList").getChildCount() == 1);
        inRow(0, R.id.tvType).performClick();
        // Tapping the spec text opens a PopupWindow; Robolectric's shadow of the application
        // reports the latest one, which popup() also returns.
        host.waitFor("spec picker", 5000, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        tapText(popup(), "5kg");
        // The picker's confirm button is enabled only once the chosen spec is matched, so the
        // click waits for it.
        host.waitFor("5kg found", 5000, () -> popup().findViewById(R.id.tvGoToMakeOrder).isEnabled());
        popup().findViewById(R.id.tvGoToMakeOrder).performClick();
        host.waitFor("line changed", 5000, () -> ((TextView) inRow(0, R.id.tvType)).getText().toString().equals("5kg"));
        assertEquals("5kg", call(DogUtil.httpMall().selectUserCart(USER)).getData().get(0).getSkuContent());
    }

    @Test
    public void aClaimedCouponChosenAtConfirmOrderComesOffTheTotal_andIsClaimedOnlyOnce() {
        // call throws AssertionError whenever the answer is not a DogResp, so the first claim must
        // succeed and the repeated claim of the same coupon is expected to be refused that way.
        call(DogUtil.httpMall().userCouponSaveUserCoupon(UserCoupon.createGetCoupon(2)));   // 新人无门槛5元, one per user
        assertThrows(AssertionError.class, () -> call(DogUtil.httpMall().userCouponSaveUserCoupon(UserCoupon.createGetCoupon(2))));
        addToCart(3, 4, 1);   // 299.00
        main(3);
        host.waitFor("cart line", 5000, () -> list("rlvSpuList").getChildCount() == 1);
        host.tap("cbAllSelect");
        host.tap("tvSubmit");
        host.waitFor("confirm order", 5000, () -> host.isTop("com.by.aidog.modules.mall.order.make.ConfirmOrderActivity")
                && shows("有可用优惠券，去选择"));
        host.tap("cl_coupon");
        RecyclerView coupons = popup().findViewById(R.id.rlvCouponList);
        host.waitFor("coupon rows", 5000, () -> coupons.findViewHolderForAdapterPosition(0) != null);
        // The matched text view has no click listener of its own, so the loop below climbs parents
        // until it reaches the view that has one.
        View row = withText(coupons, "新人无门槛5元");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        popup().findViewById(R.id.tvClose).performClick();
        // 299.00 less the 5.00 coupon gives 294.00, and the coupon line shows the deduction as a
        // negative amount.
        host.waitFor("total less the coupon", 5000, () -> ((TextView) host.find("tvSumMoney")).getText().toString().equals("￥ 294.00"));
        assertEquals("- ￥ 5.00", ((TextView) host.find("tvCouponNumber")).getText().toString());
    }
}
