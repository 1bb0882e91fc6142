/*
 * Adapter that owns an internal list and binds each item through the holder's setMessage. The
 * clearList overloads either replace the list or insert into it, then call onDataSourceChange and
 * refresh every row.
 */
package com.lanvidor.library.core;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 完成部分简单操作（自动填充holder数据）
 */
public abstract class DataCoreRecyclerViewAdapter<T, VH extends DataViewHolder<T>> extends AbstractCoreRecyclerViewAdapter<VH> {

    private final List<T> dataSource = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        try {
            // Uses the bind position passed in; lookup failures are printed and the row is left
            // unbound.
            holder.setMessage(dataSource.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }


    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }


    public void clearList() {
        clearList(-1, null, 1);
    }

    public void clearList(List<T> list) {
        clearList(-1, list, 1);
    }

    public void clearList(List<T> list, int directionType) {
        clearList(-1, list, directionType);
    }

    public void clearList(int position, List<T> list) {
        clearList(position, list, 1);
    }

    /**
     * directionType 1 clears and appends; any other value keeps the data and inserts at position
     * if it is 0 or more, else appends. With [a,b], list [x] and position 0, type 2 gives [x,a,b]
     * and type 1 gives [x].
     */
    public void clearList(int position, List<T> list, int directionType) {
        if (directionType == 1) {
            dataSource.clear();
        }

        if (list != null) {
            if (directionType != 1 && position >= 0)
                dataSource.addAll(position, list);
            else
                dataSource.addAll(list);
        }

        // The hook runs before notifyDataSetChanged, with the list already updated.
        onDataSourceChange(dataSource);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made through it are not shown until the adapter is notified.
     */
    public List<T> getDataSource() {
        return dataSource;
    }


    /**
     * 在数据改变结束后调用
     */
    public void onDataSourceChange(List<T> dataSource) {

    }
}
