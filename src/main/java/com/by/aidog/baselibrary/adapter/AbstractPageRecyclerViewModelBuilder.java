/*
 * Builds a paging adapter that uses this object as its DiffUtil item callback, so subclasses
 * supply the item-equality checks plus view holder creation. A DogViewModel is created with an
 * observer that hands each new PagedList to the adapter's submitList, which diffs it against the
 * shown list. build attaches the adapter to a RecyclerView and returns that view model for the
 * caller to drive.
 */
package com.by.aidog.baselibrary.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页使用的RecyclerViewAdapter
 *
 * @param <T>
 */
public abstract class AbstractPageRecyclerViewModelBuilder<T, VH extends BaseViewHolder<T>> extends DiffUtil.ItemCallback<T> {
    private final LifecycleOwner lifecycleOwner;
    private PagedListAdapter<T, VH> recyclerAdapter;
    private ViewModelProvider.Factory factory;
    private DogViewModel<T> viewModel;


    /**
     * 初始化分页
     *
     * @param activity
     */
    public AbstractPageRecyclerViewModelBuilder(FragmentActivity activity) {
        // initAdapter must run before the ViewModel is made because it creates factory. With
        // factory still null, there would be no way to build DogViewModel.
        this.lifecycleOwner = activity;
        initAdapter();
        // Each builder makes its own DogViewModel, tied to this owner and this adapter. One kept
        // in the owner's store would hold the observer and screen it was first created with.
        viewModel = factory.create(DogViewModel.class);

    }

    /**
     * 初始化分页
     *
     * @param fragment
     */
    public AbstractPageRecyclerViewModelBuilder(Fragment fragment) {
        this.lifecycleOwner = fragment;
        initAdapter();
        viewModel = factory.create(DogViewModel.class);
    }

    /**
     * Creates both the adapter and the factory; the factory's observer reads recyclerAdapter, so
     * the adapter must exist before any list arrives.
     */
    private void initAdapter() {
        recyclerAdapter = new PagedListAdapter<T, VH>(this) {
            @NonNull
            @Override
            public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return AbstractPageRecyclerViewModelBuilder.this.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull VH holder, int position) {
                try {
                    // getItem can return null for paging placeholders; a throwing setMessage is
                    // only logged so the subclass bind hook below still runs.
                    holder.setMessage(getItem(position), position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AbstractPageRecyclerViewModelBuilder.this.onBindViewHolder(holder, position);
            }

            @Override
            public int getItemViewType(int position) {
                return AbstractPageRecyclerViewModelBuilder.this.getItemViewType(position);
            }
        };
        factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
                // The requested class is ignored: this factory always returns a DogViewModel given
                // the owner and the submit observer.
                return (VM)
                        new DogViewModel<>(lifecycleOwner, new Observer<PagedList<T>>() {
                            @Override
                            public void onChanged(PagedList<T> list) {
                                recyclerAdapter.submitList(list);
                            }
                        });
            }
        };


    }

    /**
     * 关联RecyclerViewAdapter与RecyclerView
     *
     * @param recyclerView
     * @return
     */
    public DogViewModel<T> build(RecyclerView recyclerView) {
        // Every call attaches the same adapter and returns the same view model.
        recyclerView.setAdapter(recyclerAdapter);
        return viewModel;
    }

    protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);


    /**
     * Runs after setMessage for extra per-row work; empty by default.
     */
    protected void onBindViewHolder(@NonNull VH holder, int position) {

    }


    /**
     * One view type by default; the anonymous adapter forwards getItemViewType here.
     */
    public int getItemViewType(int position) {
        return 0;
    }
}
