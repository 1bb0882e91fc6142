/*
 * Shows items as a vertical list of text rows and highlights the row last tapped. Clicks pass
 * through a wrapper installed by setOnAdapterItemOnClickListener. The wrapper recolours the tapped
 * holder at once, stores its position in selectPosition, rebinds every row and then calls the
 * caller's listener. onBindViewHolder lets the base classes bind and size the row, then colours it
 * by comparing its position with selectPosition, so the highlight follows positions across
 * recycling.
 */
package com.by.aidog.widget.selectmore;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;

@SuppressWarnings("unchecked")
class DefaultAdapter<T> extends SelectBaseAdapter<T, DefaultViewHolder<T>> {
    /**
     * Row width in pixels or a LayoutParams constant. The constructor always overwrites this
     * initial value, and SelectBaseAdapter applies it to every bound row.
     */
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Position of the last clicked row; binding colours only that row as selected.
     */
    private int selectPosition = RecyclerView.NO_POSITION;

    DefaultAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public DefaultViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DefaultViewHolder<>(parent);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder<T> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Until a click is seen, selectPosition stays NO_POSITION (-1), which no bound position
        // equals, so every row starts unselected.
        holder.setSelectState(position == selectPosition);
    }

    public void setRecyclerView(RecyclerView libraryRecycler) {
        libraryRecycler.setLayoutManager(new LinearLayoutManager(libraryRecycler.getContext(), RecyclerView.VERTICAL, false));
        libraryRecycler.setAdapter(this);
    }

    @Override
    public void setOnAdapterItemOnClickListener(final DogBaseRecyclerAdapter.OnAdapterItemOnClickListener<T> onAdapterItemOnClickListener) {
        super.setOnAdapterItemOnClickListener(new DogBaseRecyclerAdapter.OnAdapterItemOnClickListener<T>() {
                    // Remembers the last clicked holder so that its colour is reset on the next
                    // click, and the clicked position, so that rows rebound later (a recycled
                    // holder among them) are coloured by their item.
                    private DefaultViewHolder defaultViewHolder;

                    @Override
                    public void onItemClick(DogBaseViewHolder<T> holder, T data, int position) {
                        if (defaultViewHolder != null) {
                            defaultViewHolder.setSelectState(false);
                        }
                        defaultViewHolder = (DefaultViewHolder) holder;
                        defaultViewHolder.setSelectState(true);
                        selectPosition = position;
                        notifyDataSetChanged();
                        // The caller's listener is called without a null check, so the one passed
                        // in must not be null.
                        onAdapterItemOnClickListener.onItemClick(holder, data, position);
                    }
                }
        );
    }

    @Override
    public int itemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
