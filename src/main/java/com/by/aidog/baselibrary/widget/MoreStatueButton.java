/*
 * Turns a TextView into a favourite toggle for one store. Each enum constant sets the view's
 * label, selected state, 60×24dp size and click listener. A click sends a store-collection save
 * request built from the store id and the current constant. The response then decides which
 * constant re-initialises the same view, so the displayed state follows the server reply rather
 * than the click.
 */
package com.by.aidog.baselibrary.widget;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.http.mall.StoreCollection;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.lanvidor.library.retrofit.OnRetrofitResponseListener;

public final class MoreStatueButton {

    /**
     * Level 1 marks the starred state; it alone drives the label and the selected flag in
     * initTextView.
     */
    public enum MallStoreStar {
        STAR(R.color.MallDefaultGray, 1),
        NO_STAR(R.color.white, 0);
        final private int colorRes;
        final private int drawableLevel;

        MallStoreStar(int colorRes, int drawableLevel) {
            this.colorRes = colorRes;
            this.drawableLevel = drawableLevel;
        }

        public void initTextView(TextView textView, int storeId) {
            var dis = textView.getContext().getResources().getDisplayMetrics();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setText(drawableLevel == 1 ? "已收藏" : "收藏");
            textView.setSelected(drawableLevel == 1);
            var layoutParams = textView.getLayoutParams();
            // applyDimension multiplies dp by display density, and the cast truncates; at density
            // 2.0 this gives 120×48 px.
            var w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, dis);
            var h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, dis);
            // A view without params gets new ones; otherwise the existing params object is changed
            // in place.
            if (layoutParams == null) {
                textView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
            } else {
                layoutParams.width = w;
                layoutParams.height = h;
            }

            // The lambda captures this constant, so a click acts on the state the view was last
            // initialised with.
            textView.setOnClickListener(v -> onClick(textView, storeId));
        }

        private void onClick(TextView textView, int storeId) {
            Observable observable;
            switch (this) {
                case STAR:
                case NO_STAR:
                    // The flag passed to create is true only from NO_STAR, so the request differs
                    // depending on whether the view currently shows the starred state.
                    observable = DogUtil.httpMall().storeCollectionSave(StoreCollection.create(storeId, this == NO_STAR));
                    break;
                default:
                    return;
            }
            observable.start((OnRetrofitResponseListener<DogResp>) dogResp -> {
                final var data = (StoreCollection) dogResp.getData();
                // A delFlag of "0" counts as collected; null data or any other flag resets the
                // view to NO_STAR.
                if (data != null && "0".equals(data.getDelFlag())) {
                    MallStoreStar.STAR.initTextView(textView, storeId);
                    DogUtil.showDefaultToast("收藏成功");
                } else {
                    MallStoreStar.NO_STAR.initTextView(textView, storeId);
                    DogUtil.showDefaultToast("取消收藏");
                }
            });
        }
    }
}
