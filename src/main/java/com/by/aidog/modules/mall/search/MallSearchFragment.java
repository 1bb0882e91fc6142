/*
 * Drives the mall search screen: a search box above a container showing one of three child
 * fragments for history, suggestions and results. Empty text shows history, non-empty text shows
 * suggestions for that text, and the search key or a tapped history or suggestion entry shows
 * results and runs the search. replaceFragment hides the child currently shown and shows or adds
 * the target, and records it in showFragment. Children are tagged with their class names, so
 * restored instances are found and reused. onViewCreated fills the child fields that
 * onActivityCreated then relies on.
 */
package com.by.aidog.modules.mall.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.TextWatcherImp;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

public class MallSearchFragment extends DogBaseFragment {
    private EditText editSearch;
    private TextView tvCancel;
    private FrameLayout container;
    private ImageView ivClose;

    private ConstraintLayout flSearchContainer;

    private HistoryFragment historyFragment;
    private SearchResultFragment searchResultFragment;
    private SearchAssociateFragment searchAssociateFragment;

    /**
     * The child currently visible in the container. replaceFragment hides it before showing
     * another, so it must match what is actually on screen.
     */
    private DogBaseFragment showFragment;

    public MallSearchFragment() {
    }

    public static MallSearchFragment newInitialize() {
        return new MallSearchFragment();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        return inflater.inflate(R.layout.fragment_mall_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editSearch = view.findViewById(R.id.editSearch);
        tvCancel = view.findViewById(R.id.tvCancel);
        container = view.findViewById(R.id.container);
        ivClose = view.findViewById(R.id.iv_close);
        flSearchContainer = view.findViewById(R.id.flSearchContainer);

        // The tags are the class names used in every add call, so this finds children the fragment
        // manager restored.
        HistoryFragment restoredHistory = (HistoryFragment) getChildFragmentManager().findFragmentByTag(HistoryFragment.class.getName());
        SearchResultFragment restoredResult = (SearchResultFragment) getChildFragmentManager().findFragmentByTag(SearchResultFragment.class.getName());
        SearchAssociateFragment restoredAssociate = (SearchAssociateFragment) getChildFragmentManager().findFragmentByTag(SearchAssociateFragment.class.getName());
        historyFragment = restoredHistory != null ? restoredHistory : HistoryFragment.newInitialize();
        searchResultFragment = restoredResult != null ? restoredResult : SearchResultFragment.newInitialize();
        searchAssociateFragment = restoredAssociate != null ? restoredAssociate : SearchAssociateFragment.getInstance();


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // History is added directly and recorded as shown, so replaceFragment can hide it later.
        // Restored children are reused, and the visible one is recorded as shown.
        if (!historyFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(container.getId(), historyFragment, historyFragment.getClass().getName()).commit();
            showFragment = historyFragment;
        } else if (searchResultFragment.isAdded() && !searchResultFragment.isHidden()) {
            showFragment = searchResultFragment;
        } else if (searchAssociateFragment.isAdded() && !searchAssociateFragment.isHidden()) {
            showFragment = searchAssociateFragment;
        } else {
            showFragment = historyFragment;
        }
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == KeyEvent.ACTION_DOWN) {
                // Surrounding spaces are trimmed, so "  bone " searches for "bone". Text that is
                // empty after trimming returns false and starts no search.
                String key = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    replaceFragment(searchResultFragment, searchResultFragment.getClass().getName());
                    searchResultFragment.search(key);
                    return true;
                }
            }
            return false;
        });
        // This watcher also fires for setText calls in this class, so it moves between the history
        // and suggestion fragments automatically.
        editSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if(TextUtils.isEmpty(s)){
                    replaceFragment(historyFragment,historyFragment.getClass().getName());
                    ivClose.setVisibility(View.GONE);
                }else {
                    ivClose.setVisibility(View.VISIBLE);
                    replaceFragment(searchAssociateFragment,searchAssociateFragment.getClass().getName());
                    searchAssociateFragment.setSreachText(s.toString());
                }
            }
        });
        ivClose.setOnClickListener(v -> {
            // Clearing the text fires the watcher, which shows history and hides this close
            // button.
            editSearch.setText("");
        });
        tvCancel.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        historyFragment.setHistoryClickCallback(data -> {
            if(!TextUtils.isEmpty(data)){
                // setText fires the watcher first, which shows the suggestion fragment for the
                // tapped text. The next lines then switch to results, so the screen ends on
                // results.
                editSearch.setText(data);
                editSearch.setSelection(data.length());
                replaceFragment(searchResultFragment, searchResultFragment.getClass().getName());
                searchResultFragment.search(data);
            }
        });
        searchAssociateFragment.setHistoryClickCallback(data -> {
            if(!TextUtils.isEmpty(data)){
                editSearch.setText(data);
                editSearch.setSelection(data.length());
                replaceFragment(searchResultFragment, searchResultFragment.getClass().getName());
                searchResultFragment.search(data);
            }
        });
    }

    /**
     * Does nothing when the target is already showing, which also avoids repeated hide/show
     * transactions on every keystroke.
     */
    private void replaceFragment(DogBaseFragment fragment, String tag) {
        if(showFragment == fragment){
            return;
        }
        if(fragment == searchResultFragment){
            // Switching to results hides flSearchContainer.
            flSearchContainer.setVisibility(View.GONE);
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // With nothing recorded as shown, there is nothing to hide. The target is added only if
        // neither it nor a fragment under its tag is already present; otherwise it is just shown.
        if (showFragment == null) {
            if (!fragment.isAdded() && getChildFragmentManager().findFragmentByTag(tag) == null) {
                ft.add(container.getId(), fragment, tag).commit();
            } else {
                ft.show(fragment).commit();
            }
            showFragment = fragment;
            return;
        }
        if (showFragment != fragment) {
            if (!fragment.isAdded()) {
                // Adding the new child and hiding the old one in one transaction avoids a frame
                // where both are visible.
                ft.add(container.getId(), fragment, tag).hide(showFragment).commit();
            } else {
                ft.hide(showFragment).show(fragment).commit();
            }
        }
        showFragment = fragment;
    }
}
