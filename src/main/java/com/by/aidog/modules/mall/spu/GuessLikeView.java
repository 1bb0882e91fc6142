/*
 * Shows product recommendations for an order, fetched from the mall service and handed to a grid
 * adapter. The view is set visible only inside the response callback, so it appears once data has
 * arrived.
 */
package com.by.aidog.modules.mall.spu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;

public class GuessLikeView extends FrameLayout {

    private final LikeAdapter likeAdapter;
    private RecyclerView rlvList;

    public GuessLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's children children of this
        // FrameLayout, which is why findViewById on this view finds the list below.
        LayoutInflater.from(context).inflate(R.layout.widget_mall_spu_guess_like, this, true);

        // Starts with no data. Items arrive only through setData in the request callbacks.
        likeAdapter = new LikeAdapter(null);

        rlvList = findViewById(R.id.rlvList);
        likeAdapter.setRecyclerView(rlvList);

    }

    /**
     * Both request methods send the same order-keyed request and handle the response the same way.
     */
    public void requestWeb(Integer orderId) {
        DogUtil.httpMall().spuGuessYouLikeOrderId(orderId).start(resp -> {
            likeAdapter.setData(resp.getData(), true);
            setVisibility(View.VISIBLE);
        });

    }

    public void requestWebOrderId(Integer orderId) {
        DogUtil.httpMall().spuGuessYouLikeOrderId(orderId).start(resp -> {
            likeAdapter.setData(resp.getData(), true);
            setVisibility(View.VISIBLE);
        });

    }

}
