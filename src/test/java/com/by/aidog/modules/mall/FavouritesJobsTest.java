package com.by.aidog.modules.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.StoreCollection;
import com.by.aidog.modules.mall.store.StoreActivity;

import org.junit.Test;

/** My favourites (mine tab → 收藏): the posts, products (seeded: the rope toy) and stores the user keeps; a store page's 收藏. */
public class FavouritesJobsTest extends MallTestBase {

    @Test
    public void favouritesListPostsProductsAndStores() {
        call(DogUtil.httpUser().circleStar(USER, 1));                                // a post's star, as its page sends it
        call(DogUtil.httpMall().storeCollectionSave(StoreCollection.create(1, true)));   // a store's collect button
        main(4);
        host.tap("tv_collect");
        host.waitFor("posts", 5000, () -> host.isTop("com.by.aidog.modules.myself.collect.MyCollectActivity") && shows("豆豆妈"));
        tapText(null, "商品");
        host.waitFor("products", 5000, () -> shows("耐咬磨牙绳结玩具"));
        tapText(null, "店铺");
        host.waitFor("stores", 5000, () -> shows("犬易官方旗舰店"));
    }

    @Test
    public void aCollectedStoreReopensCollectedAndCountsItsFan() {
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

    private boolean storeCollected() {
        return shadowOf(host.find("btnStoreCollection").getBackground()).getCreatedFromResId() == R.mipmap.ic_store_collected;
    }
}
