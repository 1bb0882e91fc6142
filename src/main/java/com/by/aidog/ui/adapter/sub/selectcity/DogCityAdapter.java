/*
 * Builds a sectioned city picker list for a RecyclerView: a title row, one row that holds a nested
 * three-column grid of hot cities, then the selectable city rows. clearList fills dataList, and
 * getItemViewType and onCreateViewHolder turn each row's Type into its enum ordinal and back so
 * the matching holder is inflated. Clicks on city rows, on hot-city grid cells and on the optional
 * all-cities entry in the title all go to the one OnItemClickListener. That listener should be set
 * before the hot row's holder is created, because the holder passes it to the inner grid only in
 * its constructor.
 */
package com.by.aidog.ui.adapter.sub.selectcity;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.device.gps.City;
import com.by.aidog.baselibrary.device.gps.RowData;
import com.by.aidog.baselibrary.device.gps.Type;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DogCityAdapter extends RecyclerView.Adapter<DogBaseViewHolder> {

    /**
     * Held by reference and handed to every HotCitiesAdapter that a hot-row holder builds.
     */
    private final List<City> hotCities;

    /**
     * Added by clearList after the title and the hot row.
     */
    private final List<City> selectCities;

    /**
     * When true, the hot-city title row shows an extra entry that reports an all-cities pick.
     */
    private final boolean showAllCity;

    /**
     * Rows in display order. The list is empty until clearList runs, so getItemCount is zero
     * before that.
     */
    private final List<RowData> dataList = new ArrayList<>();

    private final HashMap<String, Integer> alphaIndexer = new HashMap<>();
    private final List<String> sections = new ArrayList<>();

    //标题
    private final Title hotTitle = new Title("热门城市");
    //热门城市行
    private final RowData hotRow = new RowData() {
        // A placeholder row whose only role is its HOT type, which makes the adapter inflate the
        // hot-city grid. Its content is null because the hot holder's setMessage reads nothing
        // from it.
        @Override
        public Type getType() {
            return Type.HOT;
        }

        @Override
        public String getContent() {
            return null;
        }
    };

    /**
     * The lists are kept as given, and no row shows until clearList is called.
     */
    public DogCityAdapter(List<City> hotCities, List<City> selectCities, boolean showAllCity) {
        this.hotCities = hotCities;
        this.selectCities = selectCities;
        this.showAllCity = showAllCity;
    }

    /**
     * Gets every pick. It may stay null, and then city-row and grid clicks do nothing.
     */
    private OnItemClickListener<RowData> onItemClickListener;

    private static Pattern pattern = Pattern.compile("^[A-Za-z]+$"); // 正则表达式：仅字母

    /**
     * Returns an index label for a string. A trimmed string that starts with an ASCII letter gives
     * that letter in upper case. The exact strings "0" to "3" each give a fixed section label, and
     * anything else gives "#". For example, " beijing" gives "B" and "2" gives its fixed label,
     * while "12", null and a blank string give "#".
     */
    public static String getAlpha(String str) {

        if (str == null) {
            return "#";
        }

        if (str.trim().length() == 0) {
            return "#";
        }

        char c = str.trim().substring(0, 1).charAt(0);


        // The pattern is anchored and needs one or more letters, so matching a single character
        // tests whether it is A–Z or a–z.
        Matcher m = pattern.matcher(c + "");

        if (m.matches()) {

            return (c + "").toUpperCase();

        }


        // The numeric codes are compared with the whole untrimmed string, so " 2" falls through to
        // "#".
        if ("0".equals(str)) {

            return "定位";

        } else if ("1".equals(str)) {

            return "最近";

        } else if ("2".equals(str)) {

            return "热门";

        } else if ("3".equals(str)) {

            return "全部";

        } else {

            return "#";

        }

    }


    /**
     * Rebuilds the rows from scratch: the hot title at index 0, the hot grid row at index 1, then
     * every selected city. Because the list is cleared first, repeated calls never duplicate
     * entries. A full refresh follows.
     */
    public void clearList() {
        dataList.clear();
        dataList.add(0, hotTitle);
        dataList.add(1, hotRow);
        dataList.addAll(selectCities);
        this.notifyDataSetChanged();
    }

    /**
     * Reverses getItemViewType by indexing Type.values() with the ordinal. A Type with no case
     * here gives null.
     */
    public DogBaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        Type type = Type.values()[viewType];
        switch (type) {
            case TITLE:
                return new TitleViewHolder(layoutInflater.inflate(R.layout.activity_select_city_layout_head, viewGroup, false));
            case CITY:
                return new SelectCityViewHolder(layoutInflater.inflate(R.layout.activity_select_city_layout_city, viewGroup, false));
            case HOT:
                return new HotCityViewHolder(layoutInflater.inflate(R.layout.activity_select_city_layout_hot, viewGroup, false));
        }
        return null;
    }

    /**
     * Binds through the holder's setMessage with a raw type, so each row must reach the holder
     * built for its Type. Only CITY rows get a click handler. The handler looks up the adapter's
     * listener at click time, so a listener set after binding still applies. Any exception from
     * binding is caught and printed, not thrown.
     */
    public void onBindViewHolder(final DogBaseViewHolder viewHolder, int position) {
        try {
            final RowData row = dataList.get(position);
            viewHolder.setMessage(row, position);
            if (row.getType() == Type.CITY) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DogCityAdapter.this.onItemClickListener != null) {
                            DogCityAdapter.this.onItemClickListener.onAdapterItemClick(row);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The Type ordinal serves as the view type, and onCreateViewHolder turns it back into a Type.
     */
    public int getItemViewType(int position) {
        RowData row = dataList.get(position);
        return row.getType().ordinal();
    }

    /**
     * Returns the live list itself, so edits a caller makes here are not followed by any change
     * notification from the adapter.
     */
    public List<RowData> getDataList() {
        return dataList;
    }

    /**
     * A header row. Its TITLE type makes the adapter inflate the section header layout.
     */
    public static class Title implements RowData {

        private String content;

        public Title() {

        }

        public Title(String s) {
            this.content = s;
        }

        @Override
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public Type getType() {
            return Type.TITLE;
        }
    }

    public class TitleViewHolder extends DogBaseViewHolder<Title> {

        private TextView tvCityTitle;
        private final TextView tvNoSelect;

        /**
         * The all-cities label starts hidden, with its text set once here. setMessage can only
         * make it visible.
         */
        TitleViewHolder(View itemView) {
            super(itemView);
            tvCityTitle = (TextView) itemView.findViewById(R.id.tv_city_title);
            tvNoSelect = (TextView) itemView.findViewById(R.id.tvNoSelect);
            tvNoSelect.setVisibility(View.GONE);
            tvNoSelect.setText(itemView.getContext().getString(R.string.AllCity));
        }

        /**
         * Shows the title text. When showAllCity is on and the text equals the HotCity string
         * resource, it also shows the all-cities entry. Tapping that entry sends a new City, named
         * with the AllCity string, to the adapter's listener.
         */
        @Override
        public void setMessage(Title title, int position) throws Exception {
            tvCityTitle.setText(title.getContent());
            if (DogCityAdapter.this.showAllCity && itemView.getContext().getString(R.string.HotCity).equals(title.getContent())) {
                tvNoSelect.setVisibility(View.VISIBLE);
                tvNoSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        City city = new City();
                        city.setName(itemView.getContext().getString(R.string.AllCity));
                        DogCityAdapter.this.onItemClickListener.onAdapterItemClick(city);
                    }
                });
            }
        }
    }

    public class HotCityViewHolder extends DogBaseViewHolder<RowData> {

        private RecyclerView rlvHotCities;

        private HotCitiesAdapter adapter = new HotCitiesAdapter(hotCities);

        /**
         * Each hot-row holder owns its own HotCitiesAdapter over hotCities, laid out as a
         * three-column grid with 12 dp spacing converted to pixels. The outer listener is copied
         * in only here, so it must already be set when this holder is created.
         */
        public HotCityViewHolder(View view) {
            super(view);
            rlvHotCities = (RecyclerView) view.findViewById(R.id.rlv_hot_cities);
            rlvHotCities.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            rlvHotCities.addItemDecoration(new GridViewSpaceItemDecoration(DensityUtil.dip2px(view.getContext(), 12)));
            rlvHotCities.setAdapter(adapter);
            if (DogCityAdapter.this.onItemClickListener != null) {
                adapter.setOnItemClickListener(DogCityAdapter.this.onItemClickListener);
            }
        }


        /**
         * There is nothing to bind per position, because the grid's content comes from hotCities
         * through the inner adapter.
         */
        @Override
        public void setMessage(RowData rowData, int position) throws Exception {

        }
    }

    /**
     * The inner grid adapter. Its cells show each City's getContent text.
     */
    private class HotCitiesAdapter extends RecyclerView.Adapter<HotCityItemViewHolder> {

        private final List<City> cities;

        private HotCitiesAdapter(List<City> list) {
            this.cities = list;
        }

        private OnItemClickListener onItemClickListener;

        // The hot city currently shown as selected in this grid.
        private HotCityItemViewHolder selectViewHolder;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public HotCityItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HotCityItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_hot_city_item, parent, false));
        }

        /**
         * Sets the label and a click handler that captures this holder and the position at bind
         * time. On a click, the cell selected before goes back to the unselected style. This cell
         * then becomes selectViewHolder and takes the selected style. Last, the city at the
         * captured position goes to the listener if one is set.
         */
        @Override
        public void onBindViewHolder(final HotCityItemViewHolder holder, final int position) {
            holder.tvhotcity.setText(cities.get(position).getContent());
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                // All click listeners share the adapter's selectViewHolder, so selecting one
                // hot city clears the previous one.

                @Override
                public void onClick(View v) {
                    if (selectViewHolder != null) {
                        selectViewHolder.setSelect(false);
                    }
                    selectViewHolder = holder;
                    holder.setSelect(true);
                    if (onItemClickListener != null) {
                        onItemClickListener.onAdapterItemClick(cities.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }
    }

    private class HotCityItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvhotcity;

        public HotCityItemViewHolder(View view) {
            super(view);
            tvhotcity = (TextView) view.findViewById(R.id.tv_hot_city);
        }

        /**
         * Swaps the background drawable and text colour: white text on the selected background, or
         * a fixed dark grey on the unselected one.
         */
        public void setSelect(boolean select) {
            tvhotcity.setBackgroundResource(select ? R.drawable.select_city_hot_city_bg : R.drawable.select_no_city_hot_city_bg);
            tvhotcity.setTextColor(select ? DogUtil.getResources().getColor(R.color.white) : Color.parseColor("#212121"));
        }
    }

    /**
     * Gives each grid cell the full space on its left and right and half of it above and below.
     * Stacked cells therefore end up one space apart, while side-by-side cells are two spaces
     * apart. For a space of 36 px, a cell gets 36 left and right and 18 top and bottom.
     */
    private class GridViewSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int space;

        private GridViewSpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space / 2;
            outRect.top = space / 2;
        }
    }


}
