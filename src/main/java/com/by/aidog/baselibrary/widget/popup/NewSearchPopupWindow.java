/*
 * Provides a base search popup that passes typed text to a subclass search and shows the results
 * in a list with optional paging. Each change to the search field goes through searchChange. Empty
 * text only redraws the current list. Other text calls inputSearch with loadList as the result
 * callback. loadList adds the returned items to the shared adapter, recomputes the empty state in
 * changeResults and stops any refresh or load-more animation. The adapter hands holder creation
 * and binding back to the subclass hooks, and dismiss resets the field, data, keyboard and
 * backdrop before closing.
 */
package com.by.aidog.baselibrary.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.baselibrary.widget.DefaultView.Type;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.comment.InputMethodUtils;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

import java.util.List;

public abstract class NewSearchPopupWindow<T extends Object> extends BaseDogPopupWindow implements TextWatcher {

    protected DogToolbar dogToolbar;
    public EditText editSearch;
    protected TextView tvCancel;
    protected DogRefreshLayout refresh;
    protected DefaultView defaultView;
    protected RecyclerView recyclerView;

    private View view;
    private boolean isShowDefaultView = true;
    private final Adapter adapter = new Adapter(null);
    private Type type;
    private String defaultMessage;

    /**
     * recyclerView and defaultView are dereferenced right after super(context), so createView must
     * already have assigned them by then.
     */
    public NewSearchPopupWindow(Context context) {
        super(context);
        adapter.setRecyclerView(recyclerView);
        // With no data and the default view enabled, changeResults makes defaultView visible and
        // the backdrop white. The next line then hides defaultView, so the popup opens without the
        // empty placeholder while the white backdrop remains.
        changeResults();
        defaultView.setVisibility(View.GONE);
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, Context context) {
        view = layoutInflater.inflate(R.layout.popup_search, null, false);
        editSearch = view.findViewById(R.id.editSearch);
        tvCancel = view.findViewById(R.id.tvCancel);
        dogToolbar = view.findViewById(R.id.dogToolbar);
        defaultView = view.findViewById(R.id.defaultView);
        recyclerView = view.findViewById(R.id.recyclerView);
        refresh = view.findViewById(R.id.refresh);

        initEditText(editSearch);
        tvCancel.setOnClickListener(v -> cancel());
        editSearch.addTextChangedListener(this);
        editSearch.setOnFocusChangeListener(this::focusChange);
        dogToolbar.setNavigationOnClickListener(v -> dismiss());
        return view;
    }

    //自定义edit操作
    protected void initEditText(EditText editText) {
    }

    //自定义recyclerView操作
    protected void initRecyclerView(RecyclerView recyclerView) {
    }

    //取消操作
    public void cancel() {
        dismiss();
    }

    /**
     * Hides the soft keyboard whenever the search field loses focus.
     */
    private void focusChange(View view, boolean hasFocus) {
        if (!hasFocus) InputMethodUtils.hideKeyboard(view);
    }

    //加载更多
    public void setLoadMore(OnLoadMoreListener<T> onLoadMoreListener) {
        // Each load-more gesture gives the caller a callback that sends its page of results
        // through loadList, the same path that searches use.
        refresh.setEnableLoadMore(true);
        refresh.setOnLoadMoreListener(refreshLayout -> {
           onLoadMoreListener.loadMore(this::loadList);
        });
    }

    //加载List数据
    private void loadList(List<T> list, int page) {
        // page is passed to the adapter unchanged, and OnSearchResult.result(list) supplies 1.
        adapter.addData(list, page);
        changeResults();
        // Both finish calls run after every load, whichever gesture started it; an exception from
        // either is printed and ignored.
        try {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //处理无数据情况
    protected void changeResults() {
        try {
            // Example: 0 items with the default view enabled gives a visible placeholder and a
            // white backdrop, 0 items with it disabled gives a transparent backdrop, and 3 items
            // give the #f5f5f5 backdrop.
            int size = adapter.getItemCount();
            defaultView.setVisibility(size != 0 || !isShowDefaultView ? View.GONE : View.VISIBLE);
            view.setBackgroundColor(size != 0 ? Color.parseColor("#f5f5f5") : defaultView.getVisibility() == View.VISIBLE ? Color.WHITE : Color.TRANSPARENT);
            // size is captured when this listener is set. A tap on the root therefore dismisses
            // only if the list was empty at the last changeResults call; otherwise it just hides
            // the keyboard.
            rootView.setOnClickListener((view) -> {
                if (size == 0) dismiss();
                else {
                    try {
                        InputMethodUtils.hideKeyboard(editSearch);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //展示
    public void show(View view) {
        // The keyboard is toggled and focus requested before the popup is shown at the center of
        // the parent.
        InputMethodUtils.toggleSoftInput(view);
        editSearch.requestFocus();
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    //文本改变操作
    protected void searchChange(String content) {
        // Empty text runs no search and leaves the adapter data as it is, only refreshing the list
        // and the empty state.
        if (content.isEmpty()) {
            adapter.notifyDataSetChanged();
            changeResults();
        } else this.inputSearch(content, this::loadList);
    }

    //搜索
    protected abstract void inputSearch(String content, OnSearchResult<T> result);

    //创建ViewHolder
    protected abstract RecyclerViewHolder createViewHolder(ViewGroup parent, int type);

    //绑定ViewHolder
    protected void onBindViewHolder(RecyclerViewHolder holder, T item, int position) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including the ones made by setSearchStr and dismiss, so each
        // keystroke starts a new search.
        searchChange(s.toString());
    }

    @Override
    public void dismiss() {
        try {
            // Clearing the text first fires onTextChanged with an empty string, which calls
            // changeResults on the old data. The lines after it then clear the data and force the
            // placeholder hidden and the backdrop transparent, overriding that result.
            editSearch.setText("");
            adapter.setData(null);
            adapter.notifyDataSetChanged();
            InputMethodUtils.hideKeyboard(editSearch);
            defaultView.setVisibility(View.GONE);
            view.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }

    //是否显示无数据图片
    public void setShowDefaultView(boolean showDefaultView) {
        isShowDefaultView = showDefaultView;
        // Only turning the placeholder off re-evaluates the empty state at once; turning it on
        // waits for the next changeResults call.
        if (!showDefaultView)
            changeResults();
    }

    //设置无数据类型
    public void setDefaultViewType(Type type) {
        this.type = type;
        // defaultView may still be null if this is called before createView, in which case the
        // type is only stored in the field.
        if (defaultView != null)
            defaultView.setMode(type);
    }

    //设置无数据类型
    public void setDefaultViewType(Type type, String msg) {
        this.type = type;
        this.defaultMessage = msg;
        if (defaultView != null) {
            defaultView.setMode(type);
            defaultView.setMessage(msg);
        }
    }

    //外部设置搜索字样
    public void setSearchStr(String text) {
        try {
            Editable editable = editSearch.getText();
            // clear and append each fire onTextChanged, so this first runs the empty-text path and
            // then a search for the new text.
            editable.clear();
            editable.append(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置提示字样
    public void setSearchHint(String text) {
        editSearch.setHint(text);
    }

    //获取adapter
    public Adapter getAdapter() {
        return adapter;
    }


    public class Adapter extends RecyclerAdapter<T> {

        public Adapter(List<T> datas) {
            super(datas);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return NewSearchPopupWindow.this.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            // Item data is taken at holder.getAdapterPosition(), while the position argument is
            // passed on unchanged to the subclass hook.
            NewSearchPopupWindow.this.onBindViewHolder((RecyclerViewHolder) holder, this.datas.get(holder.getAdapterPosition()), position);
        }

        public void setRecyclerView(@NonNull RecyclerView recyclerView){
            // Sets a vertical linear layout, then lets the subclass adjust the list before the
            // adapter is attached.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),LinearLayoutManager.VERTICAL,false));
            NewSearchPopupWindow.this.initRecyclerView(recyclerView);
            recyclerView.setAdapter(this);
        }

    }


    public interface OnSearchResult<T> {

        /**
         * A result that is a single list counts as page 1.
         */
        default void result(List<T> list) {
            result(list, 1);
        }

        void result(List<T> list, int page);

    }

    public interface OnLoadMoreListener<T> {

        /**
         * Implementations fetch the next page and report it through the given callback.
         */
        void loadMore(OnSearchResult<T> onSearchResult);

    }


}
