/*
 * Adds page titles to the shared fragment pager adapter; the titles are read from the
 * community_tabs array once, at construction.
 */
package com.dorsator.app.modules.home.adapter;

import androidx.fragment.app.FragmentManager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.widget.viewpager.DogFragmentPagerAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

import java.util.List;

/**
 * The community pages (0 topics, 1 recommended) with the titles the tab strip shows.
 */
public class CommunityPageAdapter extends DogFragmentPagerAdapter<DogBaseFragment> {
    private final String[] titles;

    public CommunityPageAdapter(FragmentManager fm, List<DogBaseFragment> list) {
        super(fm, list);
        titles = DogUtil.getResources().getStringArray(R.array.community_tabs);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position indexes the array directly, so the array needs at least as many entries as
        // there are fragments.
        return titles[position];
    }
}
