package com.by.aidog.common;

import androidx.fragment.app.FragmentManager;

import com.by.aidog.baselibrary.core.BaseLibraryFragment;
import com.by.aidog.baselibrary.widget.viewpager.DogFragmentPagerAdapter;

import java.util.List;

/**
 * The pager adapter of the tabbed screens: one page per fragment of the list, in list order. The
 * same thing as {@link DogFragmentPagerAdapter} under the name these screens use.
 */
public class CommonPageAdapter<T extends BaseLibraryFragment> extends DogFragmentPagerAdapter<T> {

    public CommonPageAdapter(FragmentManager fm, List<T> list) {
        super(fm, list);
    }

    /**
     * The tab label (SlidingTabLayout reads it): the page fragment's title, "" when it has none.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return getItem(position).getTitle();
    }
}
