package com.by.aidog.modules.mall;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.AffirmOrderBean;
import com.by.aidog.baselibrary.http.mall.ConfirmOrderParameterBean;
import com.by.aidog.baselibrary.http.mall.CreateOrderParameterBean;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.http.mall.UserCartBean;
import com.by.aidog.launcher.Host;
import com.dorsator.app.MainActivity;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.Backend;

/**
 * The mall jobs from where the app opens them: the seeded user (13800000001) signed in against the
 * backend stand-in, the main screen on the tab the job starts from. Cart lines and orders are made
 * through the app's own MallAPI, as the product page would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class MallTestBase {
    static final int USER = 1;
    Host host;

    static {
        try {
            if (System.getProperty("aidog.backend") == null) System.setProperty("aidog.backend", Backend.start(0));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void signIn() throws Exception {
        DogUtil.saveUserInfo(call(DogUtil.loginPassword("13800000001", "dog123456")).getData());
        emptyCart();
        host = new Host(new File("target/test-screens"));
        host.quiet = true;
    }

    /** Closes the test's screens, so their lists no longer follow the order events of the next test. */
    @After
    public void closeScreens() {
        if (host != null) host.closeAll();
    }

    /** The user's cart is shared with the other tests of the JVM: each test starts and leaves it empty. */
    @After
    public void emptyCart() {
        List<UserCartBean> cart = call(DogUtil.httpMall().selectUserCart(USER)).getData();
        for (UserCartBean line : cart) call(DogUtil.httpMall().cartRemoveSpu(line.getCartId()));
    }

    /** The main screen on a tab (0 mall, 3 cart, 4 mine), loaded. */
    void main(int tab) {
        host.start(MainActivity.class.getName());
        if (tab != 0) MainActivity.skip(host.top(), tab);
        host.idle(1500);
    }

    static <T> DogResp<T> call(Observable<DogResp<T>> request) {
        Object[] out = new Object[1];
        request.addOnErrorListener(e -> out[0] = e).start(r -> out[0] = r);
        for (long end = System.currentTimeMillis() + 10000; out[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!(out[0] instanceof DogResp)) throw new AssertionError("no answer: " + out[0]);
        @SuppressWarnings("unchecked") DogResp<T> resp = (DogResp<T>) out[0];
        return resp;
    }

    static int addToCart(int spuId, int skuId, int count) {
        return call(DogUtil.httpMall().cartInsertCartSpu(USER, spuId, skuId, count)).getData().getCartId();
    }

    /** An unpaid order of one sku, as "buy now" on the product page makes it. */
    static int buyNow(int skuId) {
        ConfirmOrderParameterBean c = new ConfirmOrderParameterBean();
        c.setSkuId(skuId);
        c.setCartNum(1);
        c.setConfirmType("1");
        c.setUserId(USER);
        CreateOrderParameterBean b = new CreateOrderParameterBean();
        b.setConfirmOrder(c);
        return call(DogUtil.httpMall().createOrder(b)).getData().getOrderId();
    }

    /**
     * An order of one sku, marked paid by test code (the app's payment stays unpaid) and shipped by
     * the merchant's call of the stand-in; earlier shipped orders are taken as received first, so
     * the shipped list holds this one.
     */
    static int shippedOrder(int skuId) throws Exception {
        for (OrderVO o : call(DogUtil.httpMall().selectMyPageList(USER, 1, 3)).getData().getRecords()) {
            call(DogUtil.httpMall().affirmOrders(AffirmOrderBean.create(o.getOrderId())));
        }
        int id = buyNow(skuId);
        backend("api/mall/order/save", "{\"orderId\":" + id + ",\"orderStatus\":\"2\"}");
        backend("ship/" + id + "?deliveryNum=SF100" + id, null);
        return id;
    }

    /** A call on the stand-in as the signed-in user (POST with a JSON body, else GET); its answer. */
    static String backend(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("aidog.backend") + path).openConnection();
        c.setRequestProperty("Authorization", DogUtil.sharedAccount().getToken());
        if (json != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static String orderStatus(int orderId) {
        return call(DogUtil.httpMall().orderGetOrderInfoByOrderId(orderId)).getData().getOrderStatus();
    }

    RecyclerView list(String id) {
        return host.find(id);
    }

    /** Taps the row at position of the list (the list's own click, as a finger would). */
    void tapRow(String listId, int position) {
        RecyclerView list = list(listId);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(listId + " row " + position, holder);
        holder.itemView.performClick();
        host.settle();
    }

    /** Taps the first visible view showing text on the top window (or the popup window given). */
    void tapText(View root, String text) {
        View v = withText(root == null ? host.root() : root, text);
        assertNotNull("no \"" + text + "\" on " + host.describeTop() + ": " + host.texts(), v);
        v.performClick();
        host.settle();
    }

    static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        return window.getContentView();
    }

    /** A view of the top window shows text (scrolled into view or not: the generated layouts are long). */
    boolean shows(String text) {
        return withText(host.root(), text) != null;
    }
}
