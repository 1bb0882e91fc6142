/*
 * Shows a three-column grid of selectable filter labels and tracks which ones the user has picked.
 * Selection lives in a set on the adapter rather than in the items, so it outlasts view recycling.
 * Each bind reapplies the selected state from the set, and each tap toggles both the set and the
 * label's selected flag. Callers read the picks through getSelectBean and reset them by loading
 * page 1 through clearList.
 */
package com.by.aidog.ui.adapter.sub.mall;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.SpuCheckVo;
import com.dorsator.app.widget.GridRvDividerDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScreenOutAdapter extends RecyclerAdapter<ScreenOutAdapter.ScreenOutBean> {
    private final Context context;
    boolean is6Button;
    /**
     * Membership is decided by the beans' equals and hashCode, so two distinct objects with the
     * same id count as one only if the implementing class overrides those methods.
     */
    private final Set<ScreenOutBean> selectBean = new HashSet<>();

    private List<SpuCheckVo.Brand> markBean = new ArrayList<>();

    public ScreenOutAdapter(Context context, List<ScreenOutBean> stringList) {
        this(context, stringList, false);
    }

    public ScreenOutAdapter(Context context, List<ScreenOutBean> stringList, boolean is6Button) {
        super(stringList);
        this.is6Button = is6Button;
        this.context = context;
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ScreenOutViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ScreenOutBean bean = getData().get(holder.getAdapterPosition());
        if (selectBean.contains(bean)) {
            ((ScreenOutViewHolder) holder).setSelect();
        } else {
            ((ScreenOutViewHolder) holder).setNoSelect();
        }

        // The item is looked up again by getAdapterPosition at click time, so a tap toggles the
        // item the holder shows now, not the one it showed when bound.
        holder.itemView.setOnClickListener((v) -> {
            ScreenOutBean clickedBean = getData().get(holder.getAdapterPosition());
            if (selectBean.contains(clickedBean)) {
                selectBean.remove(clickedBean);
                ((ScreenOutViewHolder) holder).setNoSelect();
            } else {
                selectBean.add(clickedBean);
                ((ScreenOutViewHolder) holder).setSelect();
            }
        });

    }

    public class ScreenOutViewHolder extends RecyclerViewHolder<ScreenOutBean> {
        private TextView tvCheck;

        public ScreenOutViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.check_item);
            tvCheck = itemView.findViewById(R.id.tv_check);
        }

        @Override
        public void bindData(ScreenOutBean data) {
            tvCheck.setText(data.getName());
        }




        public void setSelect() {
             tvCheck.setSelected(true);
        }

        public void setNoSelect() {
            tvCheck.setSelected(false);
        }

        public void setLabelName(String labelName){
            tvCheck.setText(labelName);
        }
    }

    //给固定位置
    public void setRecyclerViewForBase(RecyclerView view) {
        // Three columns with 15-unit dividers drawn in white.
        view.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        GridRvDividerDecoration gridRvDividerDecoration = new GridRvDividerDecoration(15f, 15f, DogUtil.getColor(R.color.white));
        view.addItemDecoration(gridRvDividerDecoration);
        view.setAdapter(this);
    }

    public void setRecyclerView(RecyclerView view) {
        setRecyclerViewForBase(view);
    }


    /**
     * Returns the live set rather than a copy, so callers see later taps, and any change they make
     * alters what the grid shows on its next bind.
     */
    public Set<ScreenOutBean> getSelectBean() {
        return selectBean;
    }

    /**
     * Selections are cleared only when loading page 1, so paging onward keeps earlier picks. The
     * list and page number are then passed to addData.
     */
    public void clearList(List<ScreenOutBean> list, int selectPage) {
        if (1 == selectPage) {
            selectBean.clear();
        }
        addData(list,selectPage);
    }

    public void setMarkBean(List<SpuCheckVo.Brand> markBean) {
        this.markBean = markBean;
    }

    public interface ScreenOutBean {
         int getId();

         String getName();
    }

}
