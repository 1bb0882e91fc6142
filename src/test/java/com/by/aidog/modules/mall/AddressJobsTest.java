/*
 * Drives the shipping-address screens end to end and checks each result against the server through
 * DogUtil.httpMall(). The first test saves a second address by API, goes cart → confirm order →
 * address list, checks that each row's address text carries exactly one LeadingMarginSpan, renames
 * the second row and reads it back. Its finally block sends the batch-update call for the saved id
 * even when an assertion fails. The second test clears a name from settings and expects the save
 * to be refused.
 */
package com.by.aidog.modules.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.UserAddress;
import com.lanvidor.library.retrofit.Observable;

import org.junit.Test;

/** Shipping addresses as confirm order opens them: the list with its rows, editing one. */
public class AddressJobsTest extends MallTestBase {

    @Test
    public void twoAddressesDrawAndEditingANameKeepsTheRegion() {
        UserAddress a = new UserAddress();
        a.setUserId(USER);
        a.setRealName("李四");
        a.setPhone("13800000009");
        a.setProvince("浙江省");
        a.setCity("杭州市");
        a.setArea("西湖区");
        a.setDistrict("西湖区");
        a.setAddress("文三路2号");
        a.setIsDefault("0");
        // The returned addressId is needed twice: to read the record back after editing and for
        // the cleanup call in finally.
        int id = call(DogUtil.httpMall().userAddressSave(a)).getData().getAddressId();
        // The try starts only after the save returned an id, so cleanup never runs without one.
        try {
            addToCart(3, 4, 1);
            main(3);
            host.waitFor("cart line", 5000, () -> list("rlvSpuList").getChildCount() == 1);
            host.tap("cbAllSelect");
            host.tap("tvSubmit");
            host.waitFor("confirm order", 5000, () -> host.isTop("com.by.aidog.modules.mall.order.make.ConfirmOrderActivity") && shows("张三"));
            host.tap("addressSelectCard");
            // Each row's text is province, city, area and street joined, e.g. 浙江省 + 杭州市 + 西湖区 +
            // 文三路2号.
            host.waitFor("both rows", 5000, () -> shows("浙江省杭州市西湖区文三路2号") && shows("浙江省绍兴市越城区人民中路1号"));
            // findViewHolderForAdapterPosition returns null for rows not yet laid out, so a short
            // idle lets the list finish its layout pass.
            host.idle(300);
            // each row's address text gets its label's indent once drawn (AddressAdapter.calculateTag)
            RecyclerView rows = host.find("rlv_address");
            for (int i = 0; i < 2; i++) {
                CharSequence text = ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_address)).getText();
                assertTrue(text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), LeadingMarginSpan.class).length == 1);
            }

            // The editor wait below requires 李四 in etName, which confirms that position 1 is the
            // address saved above.
            rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_edit).performClick();
            host.settle();
            host.waitFor("editor", 5000, () -> host.isTop("com.by.aidog.modules.mall.address.EditAddressActivity")
                    && "李四".equals(((EditText) host.find("etName")).getText().toString()));
            host.type("etName", "李四四");
            host.tap("tvSave");
            host.waitFor("saved", 5000, () -> host.isTop("com.by.aidog.modules.mall.address.ConfirmOrderAddressActivity"));
            UserAddress saved = call(DogUtil.httpMall().userAddressSelectById(id)).getData();
            assertEquals("李四四", saved.getRealName());
            // Only the name was edited, so province, city and area must come back unchanged.
            assertEquals("浙江省杭州市西湖区", saved.getProvince() + saved.getCity() + saved.getArea());
        } finally {
            @SuppressWarnings({"unchecked", "rawtypes"}) Observable delete = (Observable) DogUtil.httpMall().userAddressBatchUpdate(id, "1");
            call(delete);
        }
    }

    /** Settings → 收货地址 → 编辑: an address whose name was cleared is not saved. */
    @Test
    public void anAddressWithoutANameIsNotSaved() {
        main(4);
        host.tap("iv_setting");
        host.tap("fl_address");
        host.waitFor("my addresses", 5000, () -> host.isTop("com.by.aidog.modules.myself.MyAddressActivity") && shows("张三"));
        list("rlv_address").findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit).performClick();
        host.settle();
        host.waitFor("editor", 5000, () -> host.isTop("com.by.aidog.modules.mall.address.EditAddressActivity")
                && "张三".equals(((EditText) host.find("etName")).getText().toString()));
        host.type("etName", "");
        host.tap("tvSave");
        // A refused save leaves the screen where it is, so there is nothing to wait for and a
        // fixed pause is used instead.
        host.idle(1000);
        assertTrue(host.isTop("com.by.aidog.modules.mall.address.EditAddressActivity"));
        // The server copy of address 1 must still hold the old name.
        assertEquals("张三", call(DogUtil.httpMall().userAddressSelectById(1)).getData().getRealName());
    }
}
