/*
 * Builds a pet-breed picker list: a hot title, one row that hosts a flexbox of hot breeds, then
 * breeds grouped under their initials. clearList loads the hot breeds and the grouped rows and
 * records where each group starts. getItemViewType and onCreateViewHolder map row Types to holders
 * through the enum ordinal. onBindViewHolder connects the hot row and the optional all-breeds
 * entry to the adapter's click listener, and both report picks as BreedVO objects.
 */
package com.by.aidog.ui.adapter.sub.selectpetkind;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.http.webbean.BreedVO;
import com.by.aidog.baselibrary.widget.recycler.RowData;
import com.by.aidog.baselibrary.widget.recycler.Type;
import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DogPetKindAdapter extends DogBaseRecyclerAdapter<RowData, DogBaseViewHolder<RowData>> {

    private final boolean showAllPet;

    /**
     * A copy of the hot breeds passed to clearList. Each bind of the hot row reloads the nested
     * adapter from it.
     */
    private final List<BreedVO> _hotList = new ArrayList<>();

    //热门宠物标题
    private final Title hotTitle = new Title("热门宠物");
    //热门宠物行
    private final RowData hotRow = new RowData() {
        // A placeholder whose HOT type makes the adapter create the nested hot-breed holder. It
        // carries no text and no image.
        @Override
        public Type getType() {
            return Type.HOT;
        }

        @Override
        public String getContent() {
            return null;
        }

        @Override
        public String imageUrl() {
            return null;
        }
    };

    /**
     * The start position of each initial group in _list, stored as strings and filled by
     * clearList.
     */
    private List<String> index = new ArrayList<>();

    public DogPetKindAdapter(boolean showAllPet) {
        this.showAllPet = showAllPet;
    }

    private static Pattern pattern = Pattern.compile("^[A-Za-z]+$"); // 正则表达式：仅字母

    /**
     * Gives "#" for null, blank or unmatched input. A trimmed string that starts with an ASCII
     * letter gives that letter in upper case, and exactly "0" to "3" each give a fixed label. For
     * example, "poodle" gives "P" and " 3" gives "#".
     */
    public static String getAlpha(String str) {

        if (str == null) {
            return "#";
        }

        if (str.trim().length() == 0) {
            return "#";
        }

        char c = str.trim().substring(0, 1).charAt(0);


        Matcher m = pattern.matcher(c + "");

        if (m.matches()) {

            return (c + "").toUpperCase();

        }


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

    @NonNull
    @Override
    public DogBaseViewHolder<RowData> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is a Type ordinal from getItemViewType. Types other than TITLE, KIND and
        // HOT give null.
        Type type = Type.values()[viewType];
        switch (type) {
            case TITLE:
                return new TitleViewHolder(parent);
            case KIND:
                return new PetChooseHolder(parent);
            case HOT:
                return new HotPetKindViewHolder(parent);
            default:
                return null;
        }

    }

    /**
     * After the base binding, the row at position 0, which clearList fills with the hot title,
     * gets the all-breeds entry when showAllPet is set. Otherwise a hot-row holder is refilled
     * from _hotList. Its clicks are forwarded to this adapter's listener, together with the outer
     * hot-row holder, the hot breed and that breed's position inside the flexbox.
     */
    @Override
    public void onBindViewHolder(@NonNull DogBaseViewHolder<RowData> holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 0 && showAllPet) {
            //全部宠物入口
            try {
                if (holder instanceof TitleViewHolder) {
                    ((TitleViewHolder) holder).setAllPet();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof HotPetKindViewHolder) {
            HotPetKindViewHolder hotHolder = (HotPetKindViewHolder) holder;
            hotHolder.clearList(_hotList);
            //热门
            hotHolder.setOnAdapterItemOnClickListener(new OnAdapterItemOnClickListener<BreedVO>() {
                @Override
                public void onItemClick(DogBaseViewHolder<BreedVO> hotItemHolder, BreedVO bean, int position) {
                    DogPetKindAdapter.this.onAdapterItemOnClickListener.onItemClick((DogBaseViewHolder) holder, bean, position);
                }
            });
        }

    }


    /**
     * Replaces all content. hotList may be null or empty, which leaves the hot row with no breeds,
     * but groupList must not be null. With groups of three and two breeds, the rows are the title,
     * the hot row, then indexes 2–4 and 5–6, and index becomes ["2", "5"].
     */
    public void clearList(List<BreedVO> hotList, List<BreedVO> groupList) {

        _hotList.clear();
        if (hotList != null && !hotList.isEmpty()) {
            _hotList.addAll(hotList);
        }
        _list.clear();

        index.clear();
        _list.add(0, hotTitle);
        _list.add(1, hotRow);
        for (BreedVO vos : groupList) {
            String alpha = vos.getInitial();
            index.add(_list.size() + "");
            // Only each group's first breed gets the group initial, which PetChooseHolder shows as
            // the letter header. Each group needs at least one breed for get(0) to work.
            vos.getInitialList().get(0).setInitial(alpha);
            _list.addAll(vos.getInitialList());
        }
        this.notifyDataSetChanged();
    }

    /**
     * Attaches this adapter to the given list with a vertical LinearLayoutManager, replacing any
     * layout manager already set.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
    }


    @Override
    public int getItemViewType(int position) {
        RowData row = _list.get(position);
        return row.getType().ordinal();
    }


    /**
     * The header row type for this picker. Its null imageUrl is never loaded, because titles bind
     * through TitleViewHolder.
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

        @Override
        public String imageUrl() {
            return null;
        }
    }

    public class TitleViewHolder extends DogBaseViewHolder<RowData> {

        private TextView tv_city_title;
        private final TextView tvNoSelect;

        /**
         * The all-breeds label is hidden here and only setAllPet shows it.
         */
        TitleViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_select_city_layout_head);
            tv_city_title = (TextView) itemView.findViewById(R.id.tv_city_title);
            tvNoSelect = (TextView) itemView.findViewById(R.id.tvNoSelect);
            tvNoSelect.setText(itemView.getContext().getString(R.string.AllBreed));
            tvNoSelect.setVisibility(View.GONE);
        }

        @Override
        public void setMessage(RowData rowData, int position) throws Exception {
            tv_city_title.setText(rowData.getContent());
        }

        /**
         * Shows the all-breeds label. A tap sends a new BreedVO named with the AllBreed string to
         * the adapter's listener, together with this holder and its current adapter position.
         */
        public void setAllPet() {
            tvNoSelect.setVisibility(View.VISIBLE);
            tvNoSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BreedVO bean = new BreedVO();
                    bean.setBreedName(itemView.getContext().getString(R.string.AllBreed));
                    onAdapterItemOnClickListener.onItemClick(TitleViewHolder.this, bean, getAdapterPosition());
                }
            });
        }
    }
}
