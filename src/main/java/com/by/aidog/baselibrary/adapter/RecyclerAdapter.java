package com.by.aidog.baselibrary.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.adapter.listener.CompatAdapter;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Base of the app's list adapters. Rows are laid out as: header views, the data rows (or the
 * empty page when there is no data), footer views and footer items, then the load-more footer
 * (only below data). Subclasses create the data holders in onAbsCreateViewHolder; a data row is
 * bound by RecyclerViewHolder.setData, and a click on it goes to the OnItemClickListener.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CompatAdapter {

    private static final int TYPE_HEADER = 0x10000000;
    private static final int TYPE_FOOTER = 0x20000000;
    private static final int TYPE_LOAD_MORE = 0x30000001;

    protected List<T> datas;

    private final List<PageItem> headers = new ArrayList<>();
    private final List<PageItem> footers = new ArrayList<>();
    private final Map<PageItem, Integer> itemIds = new IdentityHashMap<>();
    private int nextItemId;
    private PageItem empty;
    private LoadMoreFooter loadMoreFooter;
    private OnItemClickListener<T> onItemClickListener;
    private RecyclerView recyclerView;

    public RecyclerAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * The view type of the data row at position (a position within the data).
     */
    public int getAbsItemViewType(int position) {
        return 0;
    }

    /**
     * Binds the data row at position (a position within the data).
     */
    @SuppressWarnings("unchecked")
    public boolean onAbsBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            T data = datas.get(position);
            ((RecyclerViewHolder<T>) holder).setData(data);
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position, data));
            }
            return true;
        }
        return false;
    }

    /* ---------------- data ---------------- */

    public List<T> getData() {
        return datas;
    }

    /**
     * The row at position (a position within the data), or null past the end.
     */
    public T getData(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    public int getDataSize() {
        return datas.size();
    }

    public void setData(List<T> data) {
        setData(data, true);
    }

    /**
     * Replaces the rows with data; notify false leaves the refresh to the caller.
     */
    public void setData(List<T> data, boolean notify) {
        if (data != datas) {
            datas.clear();
            if (data != null) datas.addAll(data);
        }
        if (notify) notifyDataSetChanged();
    }

    /**
     * Page 1 replaces the rows, a later page is appended.
     */
    public void addData(List<T> data, int page) {
        if (page <= 1) {
            setData(data);
        } else if (data != null && !data.isEmpty()) {
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void clearList(List<T> data) {
        clearList(data, 1);
    }

    /**
     * type 1 empties the rows first, another value appends.
     */
    public void clearList(List<T> data, int type) {
        if (type == 1) datas.clear();
        if (data != null) datas.addAll(data);
        notifyDataSetChanged();
    }

    /* ---------------- headers, footers, empty page ---------------- */

    public void addHeaderView(View view) {
        headers.add(new PageItem(view));
        notifyDataSetChanged();
    }

    public void clearHeader() {
        for (PageItem item : headers) itemIds.remove(item);
        headers.clear();
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(new PageItem(view));
        notifyDataSetChanged();
    }

    /**
     * The item's view is created (once) when the list first shows it.
     */
    public void addFooter(PageItem item) {
        footers.add(item);
        notifyDataSetChanged();
    }

    public void clearFooter() {
        for (PageItem item : footers) itemIds.remove(item);
        footers.clear();
        notifyDataSetChanged();
    }

    /**
     * Shown in place of the rows while there is no data.
     */
    public void setEmpty(PageItem empty) {
        if (empty != this.empty) itemIds.remove(this.empty);
        this.empty = empty;
        notifyDataSetChanged();
    }

    public void setFooterLoadMore(LoadMoreFooter loadMoreFooter) {
        this.loadMoreFooter = loadMoreFooter;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // in a grid, header, footer, empty and load-more rows take the whole width
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isOverlayViewType(getItemViewType(position)) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * The holder of the row now on screen that shows data, or null when none does.
     */
    public RecyclerView.ViewHolder getShowViewHolder(T data) {
        for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof RecyclerViewHolder && Objects.equals(((RecyclerViewHolder<?>) holder).mData, data)) {
                return holder;
            }
        }
        return null;
    }

    /* ---------------- positions ---------------- */

    private boolean showEmpty() {
        return datas.isEmpty() && empty != null;
    }

    private int itemId(PageItem item) {
        Integer id = itemIds.get(item);
        if (id == null) itemIds.put(item, id = nextItemId++);
        return id;
    }

    private PageItem findItem(List<PageItem> items, int id) {
        for (PageItem item : items) {
            if (Objects.equals(itemIds.get(item), id)) return item;
        }
        return null;
    }

    private boolean showLoadMore() {
        return loadMoreFooter != null && !datas.isEmpty();
    }

    @Override
    public int getHeaderCount() {
        return headers.size();
    }

    @Override
    public int getFooterCount() {
        return footers.size() + (showLoadMore() ? 1 : 0);
    }

    @Override
    public boolean isInnerPosition(int position) {
        int inner = position - headers.size();
        return !showEmpty() && inner >= 0 && inner < datas.size();
    }

    @Override
    public int cleanPosition(int position) {
        return position - headers.size();
    }

    @Override
    public boolean isOverlayViewType(int type) {
        return type >= TYPE_HEADER;
    }

    @Override
    public int getItemCount() {
        return headers.size() + (showEmpty() ? 1 : datas.size()) + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER + itemId(headers.get(position));
        int inner = position - headers.size();
        if (showEmpty()) {
            if (inner == 0) return TYPE_LOAD_MORE + 1 + itemId(empty);
            inner -= 1;
        } else {
            if (inner < datas.size()) return getAbsItemViewType(inner);
            inner -= datas.size();
        }
        if (inner < footers.size()) return TYPE_FOOTER + itemId(footers.get(inner));
        return TYPE_LOAD_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType > TYPE_LOAD_MORE) return new ItemHolder(empty.onCreateView(parent));
        if (viewType == TYPE_LOAD_MORE) return new ItemHolder(loadMoreFooter.itemView);
        if (viewType >= TYPE_FOOTER) return new ItemHolder(findItem(footers, viewType - TYPE_FOOTER).onCreateView(parent));
        if (viewType >= TYPE_HEADER) return new ItemHolder(findItem(headers, viewType - TYPE_HEADER).onCreateView(parent));
        return onAbsCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isInnerPosition(position)) {
            onAbsBindViewHolder(holder, cleanPosition(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        onBindViewHolder((RecyclerViewHolder<?>) holder, position, payloads);
    }

    /**
     * Every holder of this adapter is a RecyclerViewHolder (rows, headers, footers); an adapter
     * that binds more overrides either this form or the one above, and calls super.
     */
    public void onBindViewHolder(RecyclerViewHolder<?> holder, int position, List<Object> payloads) {
        onBindViewHolder((RecyclerView.ViewHolder) holder, position);
    }

    /**
     * Holder of a header, footer, empty page or load-more row; the view is detached from a former
     * parent first. One inflated without a parent (the load-more footer) spans the list's width.
     */
    private static class ItemHolder extends RecyclerViewHolder<Object> {
        ItemHolder(View view) {
            super(detach(view));
            if (view.getLayoutParams() == null) view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }
}
