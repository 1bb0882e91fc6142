/*
 * Search popup over a city list supplied by setCitiesData and filtered locally, without a request.
 * Each key yields the cities whose name or spelling contains it, followed by the cities matched
 * only through their merged name. Tapping a row closes the popup, passes the city to the click
 * listener and clears the search text.
 */
package com.by.aidog.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.device.gps.City;
import com.by.aidog.baselibrary.widget.popup.NewSearchPopupWindow;
import com.by.aidog.ui.adapter.sub.selectcity.OnItemClickListener;
import com.by.aidog.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchCityPopupWindow extends NewSearchPopupWindow<City> {

    private OnItemClickListener listener;
    /**
     * Empty until setCitiesData is called, so an earlier search returns an empty result.
     */
    private List<City> citiesData = new ArrayList<>();

    public SearchCityPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(parent);
    }

    @Override
    protected void inputSearch(String key, OnSearchResult<City> onSearchResult) {
        // Two buckets put direct matches ahead of merged-name matches, each keeping input order;
        // e.g. a city matched only by its merged name comes after every city whose name or
        // spelling matched, even if it came first in citiesData. An empty key is contained in
        // every name, so every city lands in the first bucket.
        List<City> nameMatches = new ArrayList<>();
        List<City> mergerNameMatches = new ArrayList<>();
        for (City city : citiesData) {
            String sName = city.getName(); // 城市的名称。
            String sSpell = city.getSpell(); // 城市名称的汉字拼音
            String mergerName = city.getMergerName(); // 合并前面所有以及自己的名称
            if (sName.contains(key) || sSpell.contains(key)) { // 名称拼音包含就加进去
                nameMatches.add(city);
            } else if (mergerName != null && mergerName.contains(key)) { // 合并名称匹配的排在后面
                mergerNameMatches.add(city);
            }
        }
        nameMatches.addAll(mergerNameMatches);
        onSearchResult.result(nameMatches);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new SpaceItemDecoration(recyclerView.getContext(), 0, 1, DogUtil.getColor(R.color.e6e6e6)));
    }

    public void setAdapterClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Keeps the list reference as given; each search reads whatever the list holds at that moment.
     */
    public void setCitiesData(List<City> citiesData){
        this.citiesData = citiesData;
    }

    public class CityViewHolder extends RecyclerViewHolder<City>{
        private ConstraintLayout clHistory;
        private TextView textCity;
        private TextView tvProvince;

        public CityViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_select_city_layout_city);
            initView(itemView);
        }

        @Override
        public void bindData(City data) {
            textCity.setText(data.getContent());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes first, then notifies the listener if one is set, then clears the
                    // search text.
                    dismiss();
                    if (listener != null){
                        listener.onAdapterItemClick(data);
                    }
                    setSearchStr("");
                }
            });
            // Shows the second comma-separated part of the merged name only when there are more
            // than two parts; e.g. "a,b,c" splits into 3 parts and shows "（b）", while "a,b" hides
            // the label.
            String mergerName = data.getMergerName();
            if (mergerName != null){
                String[] split = mergerName.split(",");
                if (split.length > 2){
                    tvProvince.setText(String.format("（%s）", split[1]));
                    // Visibility is set in every branch because a holder is reused for other
                    // cities and must not keep an earlier label.
                    tvProvince.setVisibility(View.VISIBLE);
                }else {
                    tvProvince.setVisibility(View.GONE);
                }
            } else {
                tvProvince.setVisibility(View.GONE);
            }
        }

        private void initView(View root) {
            clHistory = root.findViewById(R.id.cl_history);
            textCity = root.findViewById(R.id.textCity);
            tvProvince = root.findViewById(R.id.tv_province);
        }
    }
}
