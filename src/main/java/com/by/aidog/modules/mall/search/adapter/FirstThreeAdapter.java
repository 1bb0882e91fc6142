/*
 * Shows a fixed list of labels as a three-column grid in which at most one item is selected;
 * tapping the selected item again clears it. firstDate holds the selected position or -1, and
 * index holds the last tapped position. The views' selected state is set only during binding, from
 * these two values. Callers read the choice through getFirstDate.
 */
package com.by.aidog.modules.mall.search.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.dorsator.app.widget.GridRvDividerDecoration;

import java.util.List;

public class FirstThreeAdapter extends RecyclerAdapter<String> {
    private int index = -1;
    /**
     * setFirstDate changes this without redrawing, so callers must call notifyDataSetChanged
     * afterwards, as the reset in SearchSkuFilterView does.
     */
    private int firstDate = -1;

    public FirstThreeAdapter(List<String> date) {
        super(date);
    }

    public void setRecyclerViewForBase(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        GridRvDividerDecoration dividerDecoration = new GridRvDividerDecoration(
                15, 15, DogUtil.getColor(R.color.white));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new FirstThreeViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                                 List payloads) {
        super.onBindViewHolder((RecyclerViewHolder<String>) holder, position, payloads);
        // Each tap records the position, toggles the selection and redraws every item. Binding
        // below only shows the stored selection, so a redraw does not toggle it again.
        holder.itemView.setOnClickListener(v -> {
            index = position;
            // Example: with nothing selected, tapping item 1 sets index and firstDate to 1, and
            // item 1 draws selected. Tapping it again sets firstDate to -1, so all items draw
            // unselected. Tapping item 2 instead moves the selection to 2.
            firstDate = firstDate == position ? -1 : position;
            notifyDataSetChanged();
        });
        // Only the last tapped position can draw as selected, so a value given through
        // setFirstDate for any other position shows nothing.
        if (index == position) {
            // 再次点击同一项时取消选中
            if (firstDate != position) {
                ((FirstThreeViewHolder) holder).setNoSelect();
            } else {
                ((FirstThreeViewHolder) holder).setSelect();
            }
        } else {
            ((FirstThreeViewHolder) holder).setNoSelect();
        }
        // Overrides the branch above so that -1 clears every item, including the last tapped one.
        if (firstDate == -1) {
            ((FirstThreeViewHolder) holder).setNoSelect();
        }
    }

    class FirstThreeViewHolder extends RecyclerViewHolder<String> {
        private TextView tvCheck;

        public FirstThreeViewHolder(ViewGroup parent) {
            super(parent, R.layout.check_item);
            tvCheck = itemView.findViewById(R.id.tv_check);
        }

        @Override
        public void bindData(String date) {
            tvCheck.setText(date);
        }

        /**
         * Reads the view's selected state, which reflects the most recent bind.
         */
        public boolean isSelcet() {
            return tvCheck.isSelected();
        }

        public void setSelect() {
            tvCheck.setSelected(true);
        }

        public void setNoSelect() {
            tvCheck.setSelected(false);
        }
    }

    public int getFirstDate() {
        return firstDate;
    }

    public void setFirstDate(int firstDate) {
        this.firstDate = firstDate;
    }
}
