/*
 * A store collection toggle that shows its collected state through its background image.
 * setStoreId seeds that state and installs a click handler that saves the opposite state, then
 * takes the new state from the server's reply.
 */
package com.by.aidog.modules.mall.store;

import android.content.Context;
import android.util.AttributeSet;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.StoreCollection;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.lanvidor.library.retrofit.RetrofitShowMessage;

/**
 * Description: 店铺收藏按钮
 */
public class StoreCollectionBtn extends DogTextView {

    private boolean isCollect;

    public StoreCollectionBtn(Context context) {
        this(context, null);
    }

    public StoreCollectionBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreCollectionBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Shows the not-collected image until setStoreId supplies the real state.
        setBackgroundResource(R.mipmap.ic_store_collect);
    }

    public void setStoreId(RetrofitShowMessage retrofitShowMessage, int storeId, boolean isCollect) {
        this.isCollect = isCollect;
        setCollect(isCollect);

        setOnClickListener(v -> {
            // Requests the inverse of the current state, so each tap toggles.
            StoreCollection storeCollection = StoreCollection.create(storeId, !this.isCollect);
            // Collected only when the reply has data with delFlag "0"; any other reply shows not
            // collected.
            DogUtil.httpMall().storeCollectionSave(storeCollection).setRetrofitShowMessage(retrofitShowMessage)
                    .start(resp -> setCollect(resp.getData()!=null&&"0".equals(resp.getData().getDelFlag())));
        });
    }

    private void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
        setBackgroundResource(isCollect ? R.mipmap.ic_store_collected : R.mipmap.ic_store_collect);
    }
}
