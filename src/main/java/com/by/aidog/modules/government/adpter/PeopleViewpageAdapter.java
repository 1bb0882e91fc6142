/*
 * Supplies a two-page pager of person-information forms: a basic-details page and a residence
 * page, each a new fragment given the same click listener and owner id. Tab header views are
 * inflated once in the constructor, one per title, and handed out by position so a tab strip can
 * show them. Page count, titles and tabs all come from the same two-entry title array, which keeps
 * them aligned.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.modules.government.fragment.PeopleAddressInfoFragment;
import com.by.aidog.modules.government.fragment.PeopleBasicInfoFragment;
import com.by.aidog.modules.government.listener.IGoOnClickListener;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PeopleViewpageAdapter extends FragmentPagerAdapter {

    /**
     * Its length drives getCount and the number of tab views, so adding a title also needs a
     * matching case in getItem.
     */
    private String[] arrayTitles = {"①基本情况", "②居住信息"};
    private IGoOnClickListener listener;
    private String ownerId;

    private List<TextView> tab = new ArrayList<>();

    public PeopleViewpageAdapter(FragmentManager fm, IGoOnClickListener listener) {
        super(fm);
        // Field initializers for the title array and tab list have already run at this point, so
        // the tabs can be built before the listener is stored.
        initTabData();
        this.listener = listener;
    }

    public PeopleViewpageAdapter(FragmentManager fm, IGoOnClickListener listener, String id) {
        super(fm);
        initTabData();
        this.listener = listener;
        this.ownerId = id;
    }

    private void initTabData() {
        for (int i = 0; i < arrayTitles.length; i++) {
            TextView item = (TextView) DogUtil.inflate(R.layout.peopleinfo_tab);
            item.setText(arrayTitles[i]);
            tab.add(item);
        }
    }


    public View getTabView(int position) {
        return tab.get(position);
    }


    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 leave this null; the two-argument constructor passes a null
        // owner id to both pages.
        DogBaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new PeopleBasicInfoFragment();
                ((PeopleBasicInfoFragment) fragment).setGoOnClickListener(listener);
                ((PeopleBasicInfoFragment) fragment).setData(ownerId);
                break;
            case 1:
                fragment = new PeopleAddressInfoFragment();
                ((PeopleAddressInfoFragment) fragment).setGoOnClickListener(listener);
                ((PeopleAddressInfoFragment) fragment).setData(ownerId);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return arrayTitles.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return arrayTitles[position];
    }


}
