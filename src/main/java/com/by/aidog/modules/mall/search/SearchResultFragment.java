/*
 * Shows mall search results in a two-column grid, with sort tabs (composite, sales, price) and a
 * filter drawer. Every query setting lives in searchResultBean. Each tab or filter action edits it
 * and calls loadData, which fetches page 1 and replaces the list. loadMore fetches later pages
 * with the same settings, and onLoadMoreSuccess appends them. search must be called before the
 * view is created, because the title and the first request read the term from the bean.
 */
package com.by.aidog.modules.mall.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.LoadMore;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.mall.SearchResultBean;
import com.by.aidog.baselibrary.http.webbean.HomeRecommendSpuListBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.modules.MallAdapter;
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnResponseListener;
import com.dorsator.app.widget.CartView;
import com.dorsator.app.widget.popWindow.BrandSpuChoosePop;

import java.util.Objects;

public class SearchResultFragment extends DogBaseFragment implements OnItemClickListener<HomeRecommendSpuListBean>, ILoadMoreListener<DogResp<Page<HomeRecommendSpuListBean>>> {

    private RecyclerView rvList;
    /**
     * Holds the current query: search term, sort choice and drawer filters. Choosing a composite
     * option replaces the whole object.
     */
    private SearchResultBean searchResultBean = new SearchResultBean();

    public static SearchResultFragment newInitialize() {
        return new SearchResultFragment();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.fragment_mall_search_result, container, false);
        rvList = view.findViewById(R.id.rv_list);
        ivBack = view.findViewById(R.id.iv_back);
        tvName = view.findViewById(R.id.tv_name);
        cartView = view.findViewById(R.id.cartView);
        drawerLayout = view.findViewById(R.id.drawerLayout);
        chooseView = view.findViewById(R.id.choose_view);
        ivPrice = view.findViewById(R.id.iv_price);
        clComposite = view.findViewById(R.id.cl2);
        clNum = view.findViewById(R.id.cl3);
        clPrice = view.findViewById(R.id.cl4);
        clChoose = view.findViewById(R.id.cl5);
        viewComposite = view.findViewById(R.id.view_composite);
        viewNum = view.findViewById(R.id.view_num);
        viewPrice = view.findViewById(R.id.view_price);
        viewChoose = view.findViewById(R.id.view_choose);
        tvComposite = view.findViewById(R.id.tv_composite);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the adapter that initClick and loadData use, and the
        // first request runs only after all listeners are wired.
        initView();
        initClick();
        loadData();
    }

    private ImageView ivBack;

    private CartView cartView;
    private TextView tvName;

    /**
     * Spacing for the two-column grid. Even positions get 16dp left and 5dp right; odd positions
     * get 5dp left and 16dp right. The columns therefore meet with a 10dp gap, and each item gets
     * 16dp above.
     */
    RecyclerView.ItemDecoration decor = new RecyclerView.ItemDecoration() {
        //定义间隔
        int padding = DogUtil.dip2px(16f);
        int centerPadding = DogUtil.dip2px(10f);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // No offsets while the list is empty, so the empty page is not indented.
            if (adapter != null && adapter.getDataSize() == 0) return;
            int position = parent.getChildAdapterPosition(view);
            // A view with no adapter position reports -1 and gets no offsets.
            if (position < 0) return;
            if (position % 2 == 0) {//偶数，左边
                outRect.left = padding;
                outRect.right = centerPadding / 2;
            } else {//右边
                outRect.right = padding;
                outRect.left = centerPadding / 2;
            }
            outRect.top = padding;
        }
    };

    private void initView() {
        addLifecycle(cartView);
        // The title shows the term set by search before the view was created.
        this.tvName.setText(searchResultBean.getSpuName());
        rvList.setLayoutManager(new GridLayoutManager(this._context, 2));
        rvList.addItemDecoration(decor);
        // This fragment is the adapter's second argument. It implements ILoadMoreListener, whose
        // methods below fetch and append the next pages.
        adapter = new MallAdapter(null, this);
        adapter.setEmpty(new EmptyViewPage("", R.mipmap.empty_seach, R.color.white));
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);
    }

    private DrawerLayout drawerLayout;
    private SearchChooseView chooseView;

    private ImageView ivPrice;
    private ConstraintLayout clComposite;
    private ConstraintLayout clNum;
    private ConstraintLayout clPrice;
    private ConstraintLayout clChoose;
    private View viewComposite;
    private View viewNum;
    private View viewPrice;
    private View viewChoose;
    private TextView tvComposite;

    private void initClick() {
        // The back arrow finishes the whole activity, not just this fragment.
        ivBack.setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());
        clComposite.setOnClickListener(v -> {//综合
            BrandSpuChoosePop pop = new BrandSpuChoosePop(Objects.requireNonNull(getActivity()));
            pop.setClickListener((comprehensive, name) -> {
                tvComposite.setText(name);
                setViewStats(viewComposite);
                // A composite choice discards every other setting, including sales, price and
                // drawer filters. Only the term kept in the search field is copied into the new
                // bean.
                searchResultBean = new SearchResultBean();
                searchResultBean.setComprehensive(comprehensive);
                searchResultBean.setSpuName(search);
                loadData();
                return null;
            });
            pop.showAsDropDown(clComposite, 0, 0);
        });
        clNum.setOnClickListener(v -> {//销量
            setViewStats(viewNum);
            // Sales sorting keeps the drawer filters but clears composite and price sorting, so
            // only one sort is sent.
            searchResultBean.setSale("true");
            searchResultBean.setComprehensive(null);
            searchResultBean.setPrice(null);
            loadData();
        });

        clPrice.setOnClickListener(v -> {//设置价格
            setViewStats(viewPrice);
            // The arrow's drawable level tracks the price order: 0 → 1 (ascending, "1"), 1 → 2
            // (descending, "2"), 2 → 1. Level 0 is only seen after the composite or sales tab
            // resets it, so the first tap after those always sorts ascending.
            int level = ivPrice.getBackground().getLevel();
            switch (level) {
                case 0://正序>>>1
                    ivPrice.getBackground().setLevel(1);
                    searchResultBean.setPrice("1");
                    break;
                case 1://倒序>>>>>>>>>>>>>>>>>>>2
                    ivPrice.getBackground().setLevel(2);
                    searchResultBean.setPrice("2");
                    break;
                case 2://正序>>>>>>>>>>>>>>1
                    ivPrice.getBackground().setLevel(1);
                    searchResultBean.setPrice("1");
                    break;
            }
            // Price sorting replaces any sales or composite sort.
            searchResultBean.setSale(null);
            searchResultBean.setComprehensive(null);
            loadData();

        });
        clChoose.setOnClickListener(v -> {
            this.drawerLayout.openDrawer(Gravity.END);
        });
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                // reset runs on every close, including the close done by the filter callback after
                // a confirm. Values already copied into searchResultBean stay in effect.
                chooseView.reset();
            }
        });
        chooseView.setCallbackListener(bean -> {
            // Drawer filters copy four fields and leave the current sort untouched.
            searchResultBean.setLabelName(bean.getLabelName());
            searchResultBean.setBrandId(bean.getBrandId());
            searchResultBean.setMinPrice(bean.getMinPrice());
            searchResultBean.setMaxPrice(bean.getMaxPrice());
            this.drawerLayout.closeDrawer(Gravity.END);
            this.setViewStats(viewChoose);
            loadData();
        });
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // An open drawer is closed; otherwise back leaves the screen, as iv_back does.
                if (drawerLayout.isDrawerVisible(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    requireActivity().finish();
                }
            }
        };
        // Registering with the view lifecycle owner removes this callback when the view is
        // destroyed, so it never outlives the drawer it checks.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * 改变选中项目的样式
     */
    private void setViewStats(View v) {
        // The composite tab hides every other indicator and resets the price arrow to level 0.
        if (v == viewComposite) {
            viewComposite.setVisibility(View.VISIBLE);
            viewNum.setVisibility(View.GONE);
            viewPrice.setVisibility(View.GONE);
            viewChoose.setVisibility(View.GONE);
            ivPrice.getBackground().setLevel(0);
        } else if (v == viewChoose) {
            // The filter indicator is only turned on here, and sort indicators are left as they
            // are. Only choosing a composite option hides it again.
            viewChoose.setVisibility(View.VISIBLE);
        } else {
            // Sales and price hide each other and the composite indicator. Only sales resets the
            // price arrow; price sets the arrow itself.
            viewNum.setVisibility(v == viewNum ? View.VISIBLE : View.GONE);
            viewPrice.setVisibility(v == viewPrice ? View.VISIBLE : View.GONE);
            if (v == viewNum) ivPrice.getBackground().setLevel(0);
            viewComposite.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新数据
     */
    private void loadData() {
        // Paging is reset before page 1 is requested, so later load-more calls follow the new
        // query.
        adapter.restPageSize();
        DogUtil.httpMall()
                .newSearch(DogUtil.sharedAccount().getUserId(), 1
                        , searchResultBean.getBrandId(), searchResultBean.getComprehensive(), searchResultBean.getSale()
                        , searchResultBean.getPrice(), searchResultBean.getLabelName(), searchResultBean.getMinPrice(), searchResultBean.getMaxPrice(), searchResultBean.getSpuName())
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    // Page 1's records go to the adapter, replacing what the previous query
                    // showed.
                    adapter.setData(resp.getData().getRecords(), true);
                });

    }

    /**
     * 搜索内容
     */
    private String search;

    public void search(String value) {
        // The term is also kept in this field so that a composite choice can copy it into the new
        // bean it creates.
        this.search = value;
        searchResultBean.setSpuName(value);
    }

    private MallAdapter adapter;

    @Override
    public void onItemClick(View view, int position, HomeRecommendSpuListBean value) {
        // Clicks are ignored until initView has created the adapter.
        if (adapter == null) return;
        SpuDetailWebActivity.skip(view.getContext(), value.getSpuId());
    }

    @Override
    public void loadMore(OnResponseListener<DogResp<Page<HomeRecommendSpuListBean>>> listener, int nextPage) {
        // Same request as loadData, with nextPage instead of 1. The response goes to the adapter's
        // listener rather than being applied here.
        DogUtil.httpMall()
                .newSearch(DogUtil.sharedAccount().getUserId(), nextPage
                        , searchResultBean.getBrandId(), searchResultBean.getComprehensive(), searchResultBean.getSale()
                        , searchResultBean.getPrice(), searchResultBean.getLabelName(), searchResultBean.getMinPrice(), searchResultBean.getMaxPrice(), searchResultBean.getSpuName())
                .setRetrofitShowMessage(this)
                .subject(listener);
    }

    @Override
    public void onLoadMoreSuccess(DogResp<Page<HomeRecommendSpuListBean>> resp, LoadMore loadMore, int nextPage) {
        if (adapter == null) return;
        // Appends the records of nextPage to the list already shown.
        adapter.addData(resp.getData().getRecords(), nextPage);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // chooseView is read from the view found in initView. Its event bus registration is
        // released here, when the fragment is destroyed.
        chooseView.unRegisterEventBus();
    }
}
