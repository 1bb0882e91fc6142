/*
 * Shows a search popup whose field reports each edit to a change listener and reports a submitted,
 * trimmed query to a search listener. Both listeners are optional and can be replaced. The result
 * list is shown only while text is present and a caller-supplied adapter is set. createView
 * inflates the layout and wires the field, the list and both close buttons, so setHint and
 * setAdapter need it to have run first.
 */
package com.by.aidog.baselibrary.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;

public class SearchPopWindow extends BaseDogPopupWindow {

    private RecyclerAdapter adapter;
    private ISearchListener listener;
    private Context context;
    private EditText editSearch;
    private RecyclerView rvList;
    private SearchChangeListener changeListener;

    public ISearchListener getListener() {
        return listener;
    }

    public void setListener(ISearchListener listener) {
        this.listener = listener;
    }

    public SearchChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(SearchChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public SearchPopWindow(Context context) {
        this(context, null);
    }

    /**
     * @param context 上下文
     */
    public SearchPopWindow(Context context, ISearchListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    public void setHint(String hint) {
        editSearch.setHint(hint);
    }


    @Override
    protected View createView(LayoutInflater layoutInflater, Context context) {
        View view = layoutInflater.inflate(R.layout.pop_search, null, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        editSearch = view.findViewById(R.id.editSearch);
        rvList = view.findViewById(R.id.rv_list);
        initRecy();
        // Both the cancel text and the back icon just dismiss the popup.
        view.findViewById(R.id.tvCance).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        editSearch.setOnEditorActionListener((v, actionId, event) -> {//设置软件盘的搜索按钮事件
            // Search fires for IME_NULL when a KeyEvent is present, or for the search action; the
            // text is trimmed first.
            if ((actionId == EditorInfo.IME_NULL && event != null) || actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = editSearch.getText().toString().trim();
                if (listener != null)
                    listener.search(text);
            }
            // Returning false leaves the event unconsumed, so the editor's default handling for
            // the action still happens.
            return false;
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility is recomputed only when the text changes, so an adapter set while
                // text is already present appears on the next edit.
                rvList.setVisibility(s.toString().length() > 0 && adapter != null ? View.VISIBLE : View.GONE);
                if (changeListener != null) {
                    changeListener.change(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRecy() {
        // Lays the results out vertically with a padded divider between rows.
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.addItemDecoration(RecyclerSpitLine.createDecPadding());
    }

    /**
     * The popup is shown first; then the keyboard is toggled and the field is made focusable and
     * focused.
     */
    public void showAtLocation(View view) {
        showAtLocation(view, Gravity.CENTER, 0, 0);
        DogUtil.toggleSoftInput();
        editSearch.setFocusable(true);
        editSearch.setFocusableInTouchMode(true);
        editSearch.requestFocus();
    }

    @FunctionalInterface
    public interface ISearchListener {
        void search(String txt);
    }

    @FunctionalInterface
    public interface SearchChangeListener {
        void change(String txt);
    }

    /**
     * The adapter is kept so the text watcher can check for it, and it is attached to rvList,
     * which createView must have assigned.
     */
    public void setAdapter(RecyclerAdapter adapter) {
        this.adapter = adapter;
        rvList.setAdapter(adapter);
    }
}
