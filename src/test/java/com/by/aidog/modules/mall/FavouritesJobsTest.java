/*
 * Sets up favourites and store state through the mall and user APIs, then checks the collection
 * page and the store page that StoreActivity.skip opens over the current top activity. Store state
 * is read from the screen: fan counts from text, and button or card state from the drawable
 * resource a background was created from, via look and storeCollected, which use Robolectric
 * shadows. Each reopen of the store page loads its header and coupon strip again, so a change is
 * confirmed on a fresh page rather than on the one that was tapped.
 */
package com.by.aidog.modules.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.StoreCollection;
import com.by.aidog.modules.mall.store.StoreActivity;

import org.junit.Test;

/** My favourites (mine tab → 收藏): the posts, products (seeded: the rope toy) and stores the user keeps; a store page's 收藏, its coupon strip and its price filter. */
public class FavouritesJobsTest extends MallTestBase {

    @Test
    public void favouritesListPostsProductsAndStores() {
        // Both favourites are made by API calls, so the page only has to list them; the product
        // favourite comes from the seeded data.
        call(DogUtil.httpUser().circleStar(USER, 1));                                // a post's star, as its page sends it
        call(DogUtil.httpMall().storeCollectionSave(StoreCollection.create(1, true)));   // a store's collect button
        main(4);
        host.tap("tv_collect");
        host.waitFor("posts", 5000, () -> host.isTop("com.by.aidog.modules.myself.collect.MyCollectActivity") && shows("豆豆妈"));
        // The page's tabs are chosen by their visible labels, each followed by a wait for its
        // content.
        tapText(null, "商品");
        host.waitFor("products", 5000, () -> shows("耐咬磨牙绳结玩具"));
        tapText(null, "店铺");
        host.waitFor("stores", 5000, () -> shows("犬易官方旗舰店"));
    }

    @Test
    public void aCollectedStoreReopensCollectedAndCountsItsFan() {
        // Starting uncollected keeps the fan count at zero, so after one collect the reopened page
        // must show exactly one fan.
        call(DogUtil.httpMall().storeCollectionSave(StoreCollection.create(1, false)));
        main(0);
        StoreActivity.skip(host.top(), 1);   // as the product page's store link opens it
        host.waitFor("header", 5000, () -> shows("0个粉丝"));
        host.tap("btnStoreCollection");
        host.waitFor("collected", 5000, this::storeCollected);
        StoreActivity.skip(host.top(), 1);
        host.waitFor("reopened: one fan", 5000, () -> shows("1个粉丝"));
        assertTrue(storeCollected());
    }

    @Test
    public void theStoreCouponStripClaimsACouponUpToItsLimit() {
        DogUtil.saveUserInfo(call(DogUtil.loginPassword("13800000002", "dog123456")).getData());   // 豆豆妈: none of her claims are taken by other tests
        main(0);
        StoreActivity.skip(host.top(), 1);
        host.waitFor("coupon strip", 5000, () -> shows("满99元可用") && shows("无门槛"));
        View card = (View) withText(host.root(), "无门槛").getParent();   // 新人无门槛5元, one per user
        // An unclaimed card has the store_coupon background; once claimed, the reopened page shows
        // store_coupon_over, and a further tap must raise the exhausted toast.
        assertEquals(R.mipmap.store_coupon, look(card));
        card.performClick();
        // A successful claim disables the tapped card, which marks the claim as done before the
        // page is reopened.
        host.waitFor("claimed", 5000, () -> !card.isEnabled());
        StoreActivity.skip(host.top(), 1);
        host.waitFor("reopened", 5000, () -> shows("无门槛"));
        View claimed = (View) withText(host.root(), "无门槛").getParent();
        assertEquals(R.mipmap.store_coupon_over, look(claimed));
        claimed.performClick();
        host.waitFor("past its limit", 5000, () -> com.dorsator.app.modules.mine.MineTabJobsTest.toasted("该优惠券已领完"));
    }

    @Test
    public void aStoresPriceFilterTakesAPriceWithCents() {
        main(0);
        StoreActivity.skip(host.top(), 1);
        // Counts the adapter's data rather than drawn rows, so all four products count even when
        // some are off screen.
        host.waitFor("the store's products", 5000, () -> storeRows() == 4);
        host.tap("tv_check");
        // A low price with cents checks that the box accepts decimals: of the four products only
        // the collar is above 129.50.
        host.type("ed_low", "129.50");
        host.tap("btn_confirm");
        host.waitFor("only the collar costs more", 5000, () -> storeRows() == 1 && shows("宠物智能项圈"));
    }

    private int storeRows() {
        return ((com.by.aidog.baselibrary.adapter.RecyclerAdapter<?>) list("rlv_shop").getAdapter()).getDataSize();
    }

    private static int look(View card) {
        // Robolectric records the resource id a drawable was inflated from, which lets the tests
        // tell backgrounds apart without comparing images.
        return shadowOf(card.getBackground()).getCreatedFromResId();
    }

    private boolean storeCollected() {
        return shadowOf(host.find("btnStoreCollection").getBackground()).getCreatedFromResId() == R.mipmap.ic_store_collected;
    }
}
