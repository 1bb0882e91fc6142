/*
 * Shows one city row with an optional index letter, the city text and, when there is one, a
 * province taken from the city's merged name. The static create inflates the same layout the
 * adapter uses for CITY rows.
 */
package com.by.aidog.ui.adapter.sub.selectcity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.device.gps.City;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;

public class SelectCityViewHolder extends DogBaseViewHolder<City> {

    private TextView text;
    private TextView tvIindex;
    private TextView tvprovince;
    private TextView textCity;

    SelectCityViewHolder(View itemView) {
        super(itemView);
        text = (TextView) itemView.findViewById(R.id.textCity);
        tvprovince = (TextView) itemView.findViewById(R.id.tv_province);
        tvIindex = (TextView) itemView.findViewById(R.id.tv_index);
    }

    public static SelectCityViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_city_layout_city, parent, false);
        return new SelectCityViewHolder(view);
    }

    @Override
    public void setMessage(City city, int position) throws Exception {
        // The index view is hidden when getRealFirstChar is null or empty. Otherwise it is shown
        // with that text.
        if (TextUtils.isEmpty(city.getRealFirstChar())) {
            tvIindex.setVisibility(View.GONE);
        } else {
            tvIindex.setVisibility(View.VISIBLE);
            tvIindex.setText(city.getRealFirstChar());
        }
        text.setText(city.getContent());
        //省份取自合并名称的第二段
        String name = city.getMergerName();
        // The province shows only when the merged name has at least three comma-separated parts.
        // For "A,B,C" the label reads "（B）", while "A,B" or a null name hides it.
        if (name != null) {
            String[] names = name.split(",");
            if (names.length > 2) {
                tvprovince.setVisibility(View.VISIBLE);
                tvprovince.setText(String.format("（%s）", names[1]));
            } else {
                tvprovince.setVisibility(View.GONE);
            }
        } else {
            tvprovince.setVisibility(View.GONE);
        }

    }

}
