/*
 * Walks the mall home tab and the pages reached from it: the menu row, coupon centre, categories,
 * brand page, and search with its filter drawer. Lists are checked through their adapters' data
 * where rows may be off screen. The product list of a page is found by searching the view tree for
 * a RecyclerView whose adapter is a MallAdapter. Sorting tests tap a price control and wait for
 * the first product to change, pausing between taps where the page ignores a quick second tap.
 */
package com.by.aidog.modules.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.HomeMenuSpuListBean;
import com.by.aidog.modules.MallAdapter;

import org.junit.Test;

/** The mall home tab (tab 0 of the main screen) and the jobs its search box, menu and rows open (sorting and the filter among them). */
public class MallHomeJobsTest extends MallTestBase {

    @Test
    public void homeShowsMenuAndRecommendedProducts_aProductOpensItsWebPage() {
        main(0);
        // Four recommended products come from the seeded data; the adapter's count is used because
        // only the first rows are laid out.
        host.waitFor("recommended products", 5000, () -> ((com.by.aidog.baselibrary.adapter.RecyclerAdapter<?>) list("rv_list").getAdapter()).getDataSize() == 4);
        assertTrue(shows("主粮") && shows("领券") && shows("全部"));
        // The second product is scrolled into place so that its row is bound before tapRow looks
        // up its holder.
        list("rv_list").scrollToPosition(1);
        host.settle();
        assertTrue(shows("牛肉味成犬粮 2kg"));
        tapRow("rv_list", 1);
        assertEquals("com.by.aidog.modules.WebViewFragment$Activity", host.top().getClass().getName());
        // The product page is a web page whose launch extras must contain the text 1&1, the user
        // id coming after the ampersand; only the extras' string form is searched.
        assertTrue(host.top().getIntent().getExtras().toString().contains("1&" + USER));
    }

    @Test
    public void aSmallScrollOfTheHomeListShowsNoBackToTop() {
        main(0);
        host.waitFor("recommended products", 5000, () -> ((com.by.aidog.baselibrary.adapter.RecyclerAdapter<?>) list("rv_list").getAdapter()).getDataSize() == 4);
        // Fifty pixels of scrolling must not be enough to show the back-to-top button.
        list("rv_list").scrollBy(0, 50);
        host.settle();
        assertFalse(host.find("ivBackTop").isShown());
    }

    @Test
    public void menuChannelListsItsOwnProductsAndSortsByPrice() {
        main(0);
        tapRow("rv_tab", 0);
        // The channel opened by the first menu entry holds two products, listed cheapest first
        // before any sort is chosen.
        host.waitFor("channel products", 5000, () -> "牛肉味成犬粮 2kg".equals(firstChannelRow()));
        assertEquals(2, channelRows().getDataSize());
        // The first tap on the price header sorts dearest first and the second reverses it; each
        // order is checked on the first row only.
        host.tap("ll_price");
        host.waitFor("dearest first", 5000, () -> "羊肉味成犬粮 5kg".equals(firstChannelRow()));
        host.tap("ll_price");
        host.waitFor("cheapest first", 5000, () -> "牛肉味成犬粮 2kg".equals(firstChannelRow()));
    }

    private com.by.aidog.baselibrary.adapter.RecyclerAdapter<?> channelRows() {
        return (com.by.aidog.baselibrary.adapter.RecyclerAdapter<?>) list("rlv_shop").getAdapter();
    }

    private String firstChannelRow() {
        // Returns null for an empty list so that wait conditions can be checked before the data
        // arrives.
        return channelRows().getDataSize() == 0 ? null : ((HomeMenuSpuListBean) channelRows().getData(0)).getSpuName();
    }

    @Test
    public void couponCentreClaimsACoupon() {
        main(0);
        tapRow("rv_tab", 1);
        host.waitFor("coupons", 5000, () -> shows("新人无门槛5元"));
        // The coupon count comes back as a string, so it is parsed before comparing; claiming must
        // raise it by exactly one.
        int before = Integer.parseInt(call(DogUtil.httpMall().getUserCouponNum(USER)).getData());
        list("rv_list").findViewHolderForAdapterPosition(0).itemView.findViewById(com.by.aidog.R.id.tv_confirm).performClick();
        host.idle(500);
        assertEquals(before + 1, Integer.parseInt(call(DogUtil.httpMall().getUserCouponNum(USER)).getData()));
    }

    @Test
    public void allCategoriesShowSubcategoriesAndTheirProducts() {
        main(0);
        tapRow("rv_tab", 2);
        host.waitFor("first category", 5000, () -> shows("成犬粮") && shows("牛肉味成犬粮 2kg"));
        // Picking the second top-level category replaces the product list, so the first category's
        // product must be gone.
        tapRow("rv_level1", 1);
        host.waitFor("second category", 5000, () -> shows("磨牙玩具") && shows("耐咬磨牙绳结玩具"));
        assertFalse(shows("牛肉味成犬粮 2kg"));
    }

    @Test
    public void brandPageListsTheBrandsProductsAndSortsByPrice() {
        main(0);
        host.waitFor("brand row", 5000, () -> list("rv_brand").getChildCount() > 0);
        tapRow("rv_brand", 0);
        host.waitFor("brand products", 5000, () -> shows("宠物智能项圈"));
        host.tap("cl_price");
        // The arrow's drawable level follows the sort, and after one tap it must be 1, matching
        // the cheapest-first order waited for next.
        assertEquals(1, ((ImageView) host.find("iv_price")).getBackground().getLevel());
        host.waitFor("cheapest first", 5000, () -> "耐咬磨牙绳结玩具".equals(firstProduct()));
        host.idle(800);  // past the double-tap guard (700 ms)
        host.tap("cl_price");
        host.waitFor("dearest first", 5000, () -> "宠物智能项圈".equals(firstProduct()));
    }

    /** The first product of the page's product list (the search page keeps other lists under the same id). */
    private String firstProduct() {
        // The search page keeps several lists under one id, so the adapter is found by type
        // instead of by id.
        MallAdapter adapter = productAdapter(host.root());
        return adapter.getDataSize() == 0 ? null : adapter.getData(0).getSpuName();
    }

    private static MallAdapter productAdapter(View v) {
        // Depth-first search that returns the first MallAdapter found, or null when none is under
        // v.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MallAdapter) return (MallAdapter) ((RecyclerView) v).getAdapter();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            MallAdapter found = productAdapter(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Searches 宠物 from the mall's home, waits for its results and opens the filter drawer. */
    private void searchAndOpenTheFilter() {
        main(0);
        host.tap("search");
        host.type("editSearch", "宠物");
        ((android.widget.EditText) host.find("editSearch")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The editor action stands in for the keyboard's search key; the results are ready once
        // the collar is the first product.
        host.waitFor("results", 5000, () -> "宠物智能项圈".equals(firstProduct()));
        // Opens the filter drawer over the results, which the tests below fill in or close.
        host.tap("cl5");
    }

    @Test
    public void searchResultsFilterByPriceRange() {
        searchAndOpenTheFilter();
        host.type("et_max_price", "100");
        host.tap("tv_finish");
        // No result for this search costs 100 or less, so the list empties and firstProduct
        // returns null.
        host.waitFor("none up to 100", 5000, () -> firstProduct() == null);
    }

    @Test
    public void systemBackClosesTheFilterThenLeavesTheSearchResults() {
        searchAndOpenTheFilter();
        host.idle(500);
        host.show("search-filter");  // a drawn frame lets the drawer slide in
        // The first back press only closes the drawer and leaves the search page on top; the
        // second one leaves the page.
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.isTop("com.by.aidog.modules.mall.search.MallSearchActivity"));
        host.idle(500);
        host.show("search-filter-closed");  // and slide out
        assertFalse(((androidx.drawerlayout.widget.DrawerLayout) host.find("drawerLayout")).isDrawerVisible(android.view.Gravity.END));
        host.top().onBackPressed();
        host.settle();
        assertFalse(host.isTop("com.by.aidog.modules.mall.search.MallSearchActivity"));
    }

    @Test
    public void searchShowsSuggestionsThenResults() {
        main(0);
        host.tap("search");
        host.type("editSearch", "玩具");
        host.waitFor("suggestion", 5000, () -> shows("耐咬磨牙绳结玩具"));
        ((android.widget.EditText) host.find("editSearch")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The results are recognised by a price in their format, and the food product must not be
        // among them.
        host.waitFor("results", 5000, () -> shows("￥ 19.90"));
        assertFalse(shows("牛肉味成犬粮 2kg"));
        // an emptied box shows the search history, the word just searched first
        host.type("editSearch", "");
        // Waits until the emptied box shows the history, which must include the word just
        // searched.
        host.waitFor("history", 5000, () -> shows("玩具"));
    }
}
