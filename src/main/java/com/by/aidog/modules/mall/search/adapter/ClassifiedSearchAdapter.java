/*
 * Lists search result products in a load-more list. Each row shows the product name, image,
 * current price and struck-through original price. Paging and loading come from
 * LoadMoreRecyclerAdapter through the given ILoadMoreListener. This class only creates the rows
 * and fills them from a HomeMenuSpuListBean.
 */
package com.by.aidog.modules.mall.search.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.HomeMenuSpuListBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.ui.adapter.sub.mall.LabelAdapter;
import com.lanvidor.library.retrofit.DogResp;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Locale;

public class ClassifiedSearchAdapter extends
        LoadMoreRecyclerAdapter<HomeMenuSpuListBean, DogResp<Page<HomeMenuSpuListBean>>> {

    public ClassifiedSearchAdapter(List<HomeMenuSpuListBean> date,
            ILoadMoreListener<DogResp<Page<HomeMenuSpuListBean>>> iLoadMoreListener) {
        super(date, iLoadMoreListener);
    }

    @Override
    public RecyclerViewHolder<HomeMenuSpuListBean> onAbsCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Every view type gets the same row.
        return new ClassifiedSearchViewHolder(parent);
    }

    static class ClassifiedSearchViewHolder extends
            RecyclerViewHolder<HomeMenuSpuListBean> {

        @BindView(R.id.iv_shop_header) RoundedImageView ivShopHeader;
        @BindView(R.id.tv_init_money) TextView tvInitMoney;
        @BindView(R.id.tv_money) TextView tvMoney;
        @BindView(R.id.tv_shop_name) TextView tvShopName;

        private LabelAdapter labelAdapter;

        ClassifiedSearchViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_classified_search);
            // Runs after the superclass has inflated the row, binding the annotated fields to
            // views inside it.
            ButterKnife.bind(this, view);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bindData(HomeMenuSpuListBean bean) {
            tvShopName.setText(bean.getSpuName());
            // The currency text from DogUtil.format￥() is followed by a space and the price with
            // two decimals, so a price of 12.5 ends in " 12.50". Locale.CHINA keeps the decimal
            // point as a dot.
            tvMoney.setText(String.format(Locale.CHINA, "%s %.2f", DogUtil.format￥(), bean.getPrice()));
            // The same gray drawable shows while loading and when loading fails.
            DogUtil.image(itemView).load(bean.getSpuImg())
                    .placeholder(R.drawable.default_radius_5dp_gray_bg)
                    .error(R.drawable.default_radius_5dp_gray_bg)
                    .into(ivShopHeader);
            // The original price uses the same format as the current one.
            String initMoeny = String.format(Locale.CHINA, "%s %.2f", DogUtil.format￥(), bean.getOtPrice());
            tvInitMoney.setText(initMoeny);
            // The strike is added to the paint's existing flags, keeping the others. It is applied
            // on every bind, so a reused row keeps the strike.
            tvInitMoney.getPaint().setFlags(tvInitMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
