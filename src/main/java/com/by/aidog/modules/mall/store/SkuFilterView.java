/*
 * A side filter panel for a store's product list: it loads the store's categories into a
 * selectable list, holds low and high price fields, and reports choices to its host through
 * callbacks. setStoreId fills the category list. setOnClickConfirmListener hands over the current
 * category selection when the confirm button is tapped. setPrice streams each price edit as it
 * happens. The reset button clears the selection and both fields; clearing a field fires the price
 * watchers with empty text, so a host registered through setPrice also receives null bounds after
 * a reset.
 */
package com.by.aidog.modules.mall.store;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.widget.DogEditText;
import com.by.aidog.baselibrary.widget.TextWatcherImp;
import com.by.aidog.ui.adapter.sub.mall.ScreenOutAdapter;
import com.by.aidog.widget.MyNestedScrollView;

import java.math.BigDecimal;
import java.util.Set;

/**
 * Description: 筛选层
 */
public class SkuFilterView extends FrameLayout {

    /**
     * Owns the category selection; the reset handler and the confirm callback both work on the set
     * returned by getSelectBean.
     */
    private final ScreenOutAdapter screenOutAdapter;
    private RecyclerView rlvCategory;
    //筛选区间
    private DogEditText edLow;
    private DogEditText edBig;
    private MyNestedScrollView container;
    private TextView btnReset;
    private TextView btnConfirm;

    public SkuFilterView(Context context) {
        this(context, null);
    }

    public SkuFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkuFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化布局
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.widget_mall_store_sku_filter, this, true);

        //初始化视图
        rlvCategory = findViewById(R.id.rlv_category);
        edLow = findViewById(R.id.ed_low);
        edBig = findViewById(R.id.ed_big);
        container = findViewById(R.id.container);
        btnReset = findViewById(R.id.btn_reset);
        btnConfirm = findViewById(R.id.btn_confirm);

        //初始化适配
        screenOutAdapter = new ScreenOutAdapter(context, null);
        screenOutAdapter.setRecyclerViewForBase(rlvCategory);
        //限制价格输入格式
        edLow.setFilters(new InputFilter[]{DogUtil.regex().doubleInputFilter(), DogUtil.regex().maxLengthInputFilter(7)});
        edBig.setFilters(new InputFilter[]{DogUtil.regex().doubleInputFilter(), DogUtil.regex().maxLengthInputFilter(7)});

        btnReset.setOnClickListener(v -> {
            screenOutAdapter.getSelectBean().clear();
            screenOutAdapter.notifyDataSetChanged();
            // Setting null empties the field and runs any watchers added by setPrice, which then
            // report a null bound to the host.
            edLow.setText(null);
            edBig.setText(null);
        });
        // A no-op listener makes the panel clickable, so taps on its empty areas are consumed here
        // instead of reaching views behind it.
        this.setOnClickListener(v -> {
        });
    }

    /**
     * The request is tied to lifecycleOwner. Each returned category is wrapped as a ScreenOutBean
     * that exposes its cateName and cateId, and the mapped list replaces the adapter's content.
     */
    public void setStoreId(LifecycleOwner lifecycleOwner, int storeId) {
        DogUtil.httpMall().storeSelectCateListByStoreId(storeId)
                .addLifecycle(lifecycleOwner)
                .addOnRetrofitResponseListener(resp -> screenOutAdapter.clearList(DogUtil.list().mapChild(resp.getData(), bean -> new ScreenOutAdapter.ScreenOutBean() {
                    @Override
                    public String getName() {
                        return bean.getCateName();
                    }

                    @Override
                    public int getId() {
                        return bean.getCateId();
                    }
                }), 1))
                .start();
    }

    public void setOnClickConfirmListener(CallBackListener<Set<ScreenOutAdapter.ScreenOutBean>> onClickConfirmListener) {
        // The callback gets the adapter's selection as it stands at tap time, so it includes
        // changes made since any earlier confirm.
        btnConfirm.setOnClickListener(v -> onClickConfirmListener.callBack(screenOutAdapter.getSelectBean()));
    }

    /**
     * Each watcher reports the field's value on every edit. Empty or non-numeric text gives null,
     * so the callback sees no bound rather than a stale one. Call this once, because each call
     * adds another pair of watchers.
     */
    public void setPrice(CallBackListener<BigDecimal> small, CallBackListener<BigDecimal> big) {
        edLow.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                BigDecimal price = null;
                try {
                    // For example "12.50" yields 12.50 and keeps its scale of 2, while "" or "."
                    // throws and leaves price null.
                    price = new BigDecimal(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                small.callBack(price);
            }
        });
        edBig.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                BigDecimal price = null;
                try {
                    price = new BigDecimal(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                big.callBack(price);
            }
        });
    }
}
