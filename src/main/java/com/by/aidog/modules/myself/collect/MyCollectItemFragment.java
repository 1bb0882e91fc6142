/*
 * Base for one paged collection list, with a manage mode for choosing and deleting items.
 * Subclasses supply the adapter, load a page in update and remove items in delete, then report
 * back through clearList and removeList. The order is onCreate, which captures the user id, then
 * onViewCreated, which binds the views and the adapter, then onActivityCreated, which loads page
 * 1. setOpenManage works only after onViewCreated has bound the views. The all-select box and the
 * adapter's selection set are kept in step in both directions.
 */
package com.by.aidog.modules.myself.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class MyCollectItemFragment<T, VH extends Adapter.ViewHolder<T>> extends DogBaseFragment {


    protected DefaultView defaultView;
    private RecyclerView recyclerView;
    private Adapter<T, VH> adapter;
    private DogRefreshLayout refresh;
    private DogCheckBox cbAllSelect;
    private TextView tvAllDelete;
    private ConstraintLayout clManagerBar;
    private TextView tvSpit;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        return inflater.inflate(R.layout.fragment_my_collect_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        defaultView = view.findViewById(R.id.defaultView);
        recyclerView = view.findViewById(R.id.recyclerView);
        refresh = view.findViewById(R.id.refresh);
        cbAllSelect = view.findViewById(R.id.cbAllSelect);
        tvAllDelete = view.findViewById(R.id.tvAllDelete);
        clManagerBar = view.findViewById(R.id.clManagerBar);
        tvSpit = view.findViewById(R.id.tvSpit);
        setRefreshLayout(refresh);
        adapter = createAdapter(recyclerView);
        adapter.setRecyclerView(recyclerView);
        // Shows the empty-state view while the adapter holds no rows.
        defaultView.setVisibility(adapter.getRecyclerList().size() > 0 ? View.GONE : View.VISIBLE);
        // Reapplies the stored mode, so a view that is built again after an earlier setOpenManage
        // call keeps that mode.
        setOpenManage(isManage);
        cbAllSelect.setOnCheckedChangeListener((buttonView, isChecked) -> adapter.setAllSelect(isChecked));
        // The box is checked only when something is selected and every row is; for example 3 of 3
        // checks it, while 2 of 3 or 0 of 0 clears it.
        adapter.setOnChangeListener(selectBeans -> cbAllSelect.setChecked(selectBeans.size() != 0 && selectBeans.size() == adapter.getRecyclerList().size(), false));
        // Passes the adapter's live selection set to the subclass.
        tvAllDelete.setOnClickListener(v -> delete(adapter.getSelectBeans()));
    }

    private int userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment instance; every later page request uses this id.
        userId = DogUtil.sharedAccount().getUserId();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, after the views and the adapter exist.
        onRefresh();
    }

    private boolean isManage = false;

    public void setOpenManage(boolean openManage) {
        this.isManage = openManage;
        tvSpit.setVisibility(openManage ? View.VISIBLE : View.GONE);
        clManagerBar.setVisibility(openManage ? View.VISIBLE : View.GONE);
        adapter.setOpenManage(openManage);
        // Pull-to-refresh is turned off while in manage mode and turned back on when it ends.
        refresh.setEnableRefresh(!openManage);
    }

    protected abstract void update(int userId, int page);

    protected abstract Adapter<T, VH> createAdapter(RecyclerView recyclerView);

    protected abstract void delete(Set<T> selectBeans);

    private int pageIndex = 1;

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageIndex = 1;
        update(userId, pageIndex);
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // Asks for the next page; the count is not stepped back here if that load fails.
        pageIndex = pageIndex + 1;
        update(userId, pageIndex);
    }

    protected void clearList(List<T> page) {
        // pageIndex here is the page most recently requested by onRefresh or onRefreshLoadMore.
        adapter.clearList(page, pageIndex);
        defaultView.setVisibility(adapter.getRecyclerList().size() > 0 ? View.GONE : View.VISIBLE);
    }

    protected void removeList(Collection<T> selectBeans) {
        // Removes the deleted items by equality and then redraws the whole list; the adapter's
        // selection set is not cleared here.
        adapter.getRecyclerList().removeAll(selectBeans);
        defaultView.setVisibility(adapter.getRecyclerList().size() > 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }
}
