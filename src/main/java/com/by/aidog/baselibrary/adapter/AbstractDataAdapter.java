/*
 * Keeps the rows in one in-memory list and turns each list edit into the matching RecyclerView
 * notify call, running the onListChange hook after each edit that adds or removes rows. It also
 * tracks which holder currently shows each item, filling the map on attach and emptying it on
 * recycle, so getShowViewHolder can reach a visible row by its data. Clicks go through one shared
 * listener that finds the holder from a view tag set while binding.
 */
package com.by.aidog.baselibrary.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.adapter.listener.OnItemDataClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抽象的适配器，实现了一些常用的方法
 *
 * @param <T>  适配器内的数据类型
 * @param <VH> ViewHolder继承于 {@link RecyclerView.ViewHolder}
 */
public abstract class AbstractDataAdapter<T, VH extends RecyclerView.ViewHolder> extends AbstractAdapter<VH> {
    /**
     * Backing data whose size is the item count; every edit method below notifies the adapter
     * after changing it.
     */
    protected final List<T> recyclerList = new ArrayList<>();

    /**
     * Keyed by item equality in a HashMap, so equal items share one entry and the last attached
     * holder wins.
     */
    protected final Map<T, VH> showViewHolder = new HashMap<>();
    private OnItemDataClickListener mOnItemClickListener;


    public OnItemDataClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemDataClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return recyclerList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // A position of -1 means the holder has no adapter position; the get may also throw if
            // the list shrank, which the catch absorbs.
            int position = holder.getAdapterPosition();
            if (position >= 0) {
                showViewHolder.put(recyclerList.get(position), holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);

    }


    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        try {
            // If the position is already -1 here, any entry still pointing at this holder is
            // dropped by value below.
            int position = holder.getAdapterPosition();
            if (position >= 0) {
                showViewHolder.remove(recyclerList.get(position));
            }
            showViewHolder.values().removeAll(Collections.singleton(holder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得给定数据对应的可视界面的ViewHolder
     *
     * @param t
     * @return
     */
    public VH getShowViewHolder(T t) {
        return showViewHolder.get(t);
    }

    /**
     * 清空集合中的数据
     */
    public void clearList() {
        clearList(null);
    }

    /**
     * 清空原静态代码中数据，设置新的数据
     *
     * @param list 集合,可以为null,如果为NULL则只会清空静态代码中的数据
     */
    public void clearList(List<T> list) {
        clearList(list, 1);
    }

    /**
     * 修改静态代码内的数据集合
     *
     * @param list       集合
     * @param updateType 1代表清空列表后再追加，其他值代表追加到尾部
     */
    public void clearList(List<T> list, int updateType) {
        // With updateType 1 the old rows go first and one full refresh follows even for a null or
        // empty list, which is how clearList() empties the screen. Any other value appends and
        // reports only the new range, e.g. 5 rows plus 3 gives notifyItemRangeInserted(5, 3).
        // onListChange runs only when rows were added.
        if (1 == updateType) {
            recyclerList.clear();
        }
        final int len = recyclerList.size();
        if (list != null && !list.isEmpty()) {
            recyclerList.addAll(list);
            onListChange(recyclerList);
            if (1 != updateType) {
                notifyItemRangeInserted(len, list.size());
            }
        }
        if (1 == updateType) {
            notifyDataSetChanged();
        }
    }


    /**
     * 数据更新回调
     *
     * @param list 数据对象列表
     */
    public void onListChange(List<T> list) {
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position,
                                 @NonNull List<Object> payloads) {
        // Wires the click listener on every bind; the base class then forwards to the two-argument
        // onBindViewHolder that subclasses implement.
        setupItemClick(holder);
        super.onBindViewHolder(holder, position, payloads);

    }

    protected void setupItemClick(@NonNull VH holder) {
        if (holder != null) {
            holder.itemView.setOnClickListener(innerClickListenr);
            // The holder is stored on its own view so the single shared listener can tell which
            // row was clicked.
            holder.itemView.setTag(R.id.tag_holder, holder);
        }

    }

    private View.OnClickListener innerClickListenr = v -> {
        Object o = v.getTag(R.id.tag_holder);
        if (o != null && o instanceof RecyclerView.ViewHolder) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) o;
            View itemView = holder.itemView;
            // Layout position is the row as currently drawn on screen.
            int pos = holder.getLayoutPosition();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(itemView, pos);
            }
        }


    };

    /**
     * 从指定下标中插入数据
     *
     * @param index 下标
     * @param list  数据集合
     */
    public void clearList(int index, List<T> list) {
        if (list != null && !list.isEmpty()) {
            // index must lie from 0 to the current size, or ArrayList.addAll throws.
            recyclerList.addAll(index, list);
            onListChange(recyclerList);
            notifyItemRangeInserted(index, list.size());
        }
    }

    /**
     * 增加一条item数据
     *
     * @param t 单条数据
     */
    public int add(T t) {
        int index = -1;

        if (recyclerList.add(t)) {
            // The new item is always appended, so its row is the last one.
            index = recyclerList.size() - 1;
            onListChange(recyclerList);
            notifyItemInserted(index);
        }
        return index;
    }

    /**
     * 删除一条item数据
     *
     * @param t 删除的item数据
     */
    public void remove(T t) {
        // The index is read before removing, since afterwards the item, or only a later equal one,
        // would no longer be there; only the first equal item is removed.
        final int index = recyclerList.indexOf(t);
        final boolean isRemoved = recyclerList.remove(t);
        if (isRemoved) {
            onListChange(recyclerList);
            notifyItemRemoved(index);
        }
    }

    /**
     * 添加多条数据
     *
     * @param list 数据集合
     */
    public void addAll(List<T> list) {
        final int len = recyclerList.size();
        // list must not be null; an empty list changes nothing and sends no notification.
        if (!list.isEmpty()) {
            final boolean isAdded = recyclerList.addAll(list);
            if (isAdded) {
                onListChange(recyclerList);
                notifyItemRangeInserted(len, list.size());
            }
        }
    }

    /**
     * 从集合中删除指定下表数据
     *
     * @param position 下标
     */
    public void deleteItem(int position) {
        // Positions at or past the end are ignored; the whole list is refreshed instead of a
        // single removal notice.
        if (position < getItemCount()) {
            recyclerList.remove(position);
            onListChange(recyclerList);
            notifyDataSetChanged();
        }
    }


    /**
     * Returns the live list, not a copy; edits made through it send no notify call and skip
     * onListChange.
     */
    public List<T> getRecyclerList() {
        return recyclerList;
    }
}
