/*
 * Shows a dog-licence service screen with a header grid of service tabs, a short list of service
 * points fetched from the server, and a footer link to the full list. Coordinates and govType
 * arrive in the argument bundle, are read once in onViewCreated, and are then reused by the fetch,
 * the row and tab clicks, and the footer. The header and footer holders are inner classes that
 * inflate against rvDogService, so they can only be built after the fragment's views are bound.
 * Pull-to-refresh repeats the same fetch, and loading more is switched off.
 */
package com.by.aidog.modules.government.sxGovernment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.webbean.AddressInfoBean;
import com.by.aidog.baselibrary.http.webbean.SelectPageListBean;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.government.activity.AllCityListActivity;
import com.by.aidog.modules.government.activity.DogQueryActivity;
import com.by.aidog.modules.government.adpter.SXHomeTabAdpter;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.GridRvDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class SXDogCardServiceFragment extends DogBaseFragment implements OnItemClickListener<SelectPageListBean> {

    @BindView(R.id.rv_dog_service)
    RecyclerView rvDogService;
    /**
     * ButterKnife.bind returns this in onCreateView and onDestroyView releases it; it covers only
     * the fragment's own two fields.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    private SXDogServiceAdapter serviceAdapter;
    private List<String> citys;
    private List<AddressInfoBean> addressInfoBeans;
    /**
     * PARAM1 is the longitude key and PARAM2 the latitude key, which is the reverse of
     * getInstance's parameter order.
     */
    private static final String ARG_PARAM1 = "longitude";
    private static final String ARG_PARAM2 = "latitude";
    /**
     * loadData treats a longitude of exactly 0 as having no location.
     */
    private double longitude, latitude;
    private HomeHeaderViewHolder headerView;
    private FooterViewholder footerView;
    /**
     * Passed unchanged to the server query, the web page URLs and the full-list screen.
     */
    private String govType;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param latitude  Parameter 1.
     * @param longitude Parameter 2.
     * @param govType  Parameter
     * @return A new instance of fragment SXDogCardServiceFragment.
     */
    public static SXDogCardServiceFragment getInstance(double latitude, double longitude,String govType) {

        // Latitude comes first here, so swapping the two at a call site compiles but stores each
        // value under the other's key.
        SXDogCardServiceFragment fragment = new SXDogCardServiceFragment();
        Bundle args = new Bundle();
        args.putDouble(ARG_PARAM2, latitude);
        args.putDouble(ARG_PARAM1, longitude);
        args.putString("govType",govType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sx_dogcard, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: initArg needs the bound refresh view, the arguments must be read
        // before the fetch uses them, and the adapter must be set in initHeardFooter before
        // loadData's callback calls setData on it.
        initArg();
        setRefreshLayout(refresh);
        initRecycler();
        initHeardFooter();
        loadData(longitude, latitude);
    }

    private void initArg() {
        longitude = getArguments().getDouble(ARG_PARAM1);
        latitude = getArguments().getDouble(ARG_PARAM2);
        govType = getArguments().getString("govType");
        // Only pull-to-refresh is offered, and each fetch asks for the same first page.
        refresh.setLoadMore(false);
    }

    private void initHeardFooter() {
        headerView = new HomeHeaderViewHolder();
        footerView = new FooterViewholder();
        // The adapter starts empty, and rows appear only when loadData's response hands it the
        // records.
        serviceAdapter = new SXDogServiceAdapter(new ArrayList<>());
        serviceAdapter.setOnItemClickListener(this);
        serviceAdapter.addFooterView(footerView.view);
        serviceAdapter.addHeaderView(headerView.view);
        rvDogService.setAdapter(serviceAdapter);
    }

    private void loadData(double longitude, double latitude) {
        // With no longitude the overload without coordinates is used; both branches send the same
        // paging arguments and govType and give the returned records to the adapter.
        if (longitude == 0) {
            DogUtil.httpCovernment().
                    selectPageList(1, 3,govType).
                    setRetrofitShowMessage(this).
                    start(resp -> serviceAdapter.setData(resp.getData().getRecords(), true));
        } else
            DogUtil.httpCovernment().
                    selectPageList(longitude, latitude, 1, 3, govType).
                    setRetrofitShowMessage(this).
                    start(resp -> serviceAdapter.setData(resp.getData().getRecords(), true));
    }

    private void initRecycler() {
        rvDogService.setLayoutManager(new LinearLayoutManager(_context));
    }

    @Override
    public void onRefresh() {
        loadData(longitude, latitude);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, int position, SelectPageListBean shop) {
        // Builds the detail URL from the point's id followed by latitude and longitude, joined
        // with '&'; for id 12 at latitude 30.0 and longitude 120.5 the suffix is "12&30.0&120.5".
        StringBuffer   url=      new StringBuffer().append(C.WebUrl.SERVICE_DETAILS)
                .append(shop.getPetshopId())
                .append("&")
                .append(latitude)
                .append("&")
                .append(longitude);
        WebViewFragment.skip(getActivity(), url.toString());
    }

    /**
     * Inflates the header layout, fills a four-column tab grid, and handles tab taps by opening
     * web pages or screens.
     */
    class HomeHeaderViewHolder implements OnItemClickListener<PageInfo> {

        @BindView(R.id.rv_tab)
        RecyclerView rvTab;
        ImageView ivBg;
        private SXHomeTabAdpter tabAdpter;
        /**
         * Inflated with rvDogService as its parent but not attached, so the holder must be created
         * after the fragment's views are bound.
         */
        private final View view = DogUtil.inflate(R.layout.home_dog_service_header, rvDogService, false);

        public HomeHeaderViewHolder() {
            ButterKnife.bind(this, view);
            initData();
        }

        private void initData() {
            // With four columns, the six fixed tabs fill one row and two cells of the next; user
            // type "2" adds two tabs, making eight, or exactly two rows.
            rvTab.setLayoutManager(new GridLayoutManager(_context, 4));
            rvTab.addItemDecoration(new GridRvDividerDecoration(9, 0, DogUtil.getColor(R.color.white)));
            List<PageInfo> list = new ArrayList<>();
            list.add(new PageInfo(R.mipmap.ic_dog_card_bid, "申办犬证"));
            list.add(new PageInfo(R.mipmap.ic_electronic_dog_card, "电子犬证"));
            list.add(new PageInfo(R.mipmap.ic_progress_query, "进度查询"));
            list.add(new PageInfo(R.mipmap.ic_dog_current, "养犬时事"));
            list.add(new PageInfo(R.mipmap.ic_dog_adopt, "宠物领养"));
            list.add(new PageInfo(R.mipmap.ic_handling_procedures, "办理流程"));
            // extra tabs depend on the account's user type
            String type = DogUtil.sharedAccount().getUserType();
            // Any other user type adds nothing and keeps only the six fixed tabs.
            switch (type) {
                case "4":
                    list.add(new PageInfo(R.mipmap.ic_bind_dogcard, "绑定狗牌"));
                    break;
                case "2":
                    list.add(new PageInfo(R.mipmap.ic_search, "犬证查询"));
                    list.add(new PageInfo(R.mipmap.ic_bind_dogcard, "绑定狗牌"));
                    break;

            }
            tabAdpter = new SXHomeTabAdpter(list);
            tabAdpter.setOnItemClickListener(this);
            rvTab.setAdapter(tabAdpter);
        }

        @Override
        public void onItemClick(View view, int position, PageInfo tab) {
            // Dispatch goes by the label text, so each label here must match the one added in
            // initData exactly; a label with no case does nothing.
            switch (tab.getName()) {
                case "申办犬证": {
                    // Appends the user id twice, once in the path and once as the useId query
                    // value, then a dogOwnerId fixed at 0 and the govType.
                    StringBuffer url = new StringBuffer().append(C.WebUrl.APPLY_CERTIFICATE)
                            .append(DogUtil.sharedAccount().getUserId())
                            .append("?useId=")
                            .append(DogUtil.sharedAccount().getUserId())
                            .append("&dogOwnerId=0")
                            .append("&govType=")
                            .append(govType);

                    WebViewFragment.skip(getActivity(), url.toString());
                }
                break;
                case "绑定狗牌":
                    WebViewFragment.skip(getActivity(), C.WebUrl.BIND_DOG_TAG);
                    break;
                case "犬证查询":
                    DogQueryActivity.actionStart(_context);
                    break;
                case "电子犬证":
                    WebViewFragment.skip(getActivity(), C.WebUrl.ACQUIRE_PAGE + DogUtil.sharedAccount().getUserId());
                    break;
                case "进度查询":
                    WebViewFragment.skip(getActivity(), C.WebUrl.SCHEDULE_LIST + DogUtil.sharedAccount().getUserId());
                    break;
                case "养犬时事":
                    // This page gets both the user id and govType, while the adoption list below
                    // gets only govType.
                    WebViewFragment.skip(getActivity(), C.WebUrl.ARTICLE_LIST + DogUtil.sharedAccount().getUserId()+"?govType="+govType);
                    break;
                case "宠物领养":
                    WebViewFragment.skip(getActivity(), C.WebUrl.PETADOPTION_LIST +"?govType="+govType);
                    break;
                case "办理流程":
                    WebViewFragment.skip(getActivity(),C.WebUrl.APPLY_RULE);
                    break;

            }
        }
    }

    /**
     * Inflates the footer layout and opens the full list of service points when its text is
     * tapped.
     */
    class FooterViewholder {

        @BindView(R.id.tv_show_more)
        TextView tvShowMore;
        private final View view = DogUtil.inflate(R.layout.dog_service_footer, rvDogService, false);


        public FooterViewholder() {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.tv_show_more)
        public void onViewClicked() {
            // Passes the current coordinates and govType to the full-list screen, so it searches
            // around the same place as the short list.
            AllCityListActivity.skip(context, new AllCityListActivity.Data("线下服务点", "绍兴", 5, latitude, longitude,govType));
        }
    }

    /**
     * Tab model holding an icon resource id and the label that the header's onItemClick switches
     * on.
     */
    public static class PageInfo {
        private int icon;

        private String name;

        public PageInfo(int icon, String name) {
            this.icon = icon;
            this.name = name;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
