/*
 * Hosts the five tab pages in a pager that only the bottom tab bar drives, with listeners in both
 * directions keeping the two in step. skip puts the tab and sub-tab into the intent extras.
 * onCreate and onNewIntent both hand the intent to showTab, so a fresh launch and a relaunch of
 * the running instance land on the same requested tab. The community page is held in a field so
 * showTab can also pick its sub-tab.
 */
package com.dorsator.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.viewpager.DogFragmentPagerAdapter;
import com.by.aidog.databinding.ActivityVi2MainBinding;
import com.by.aidog.databinding.VsMainBinding;
import com.by.aidog.modules.mall.cart.CartFragment;
import com.by.aidog.modules.mall.main.MallFragment;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.dorsator.app.modules.home.fragment.CommunityFragment;
import com.dorsator.app.modules.home.fragment.LoveBaseFragment;
import com.dorsator.app.modules.mine.fragment.MineFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main screen: a bottom tab bar over a pager of the five tab pages. The tab numbers the callers
 * pass: 0 home (mall), 1 love fund, 2 community (sub-tab 0 topics, 1 recommended), 3 cart, 4 mine.
 */
public class MainActivity extends DogBaseActivity {
    /**
     * Extra keys written by skip and read back in showTab.
     */
    private static final String TAB = "tab";
    private static final String SUB_TAB = "subTab";
    /**
     * Index of the community page in the list built in onCreate; showTab forwards the sub-tab only
     * for this index.
     */
    private static final int TAB_COMMUNITY = 2;

    public static void skip(Context context) {
        skip(context, 0);
    }

    public static void skip(Context context, int tab) {
        skip(context, tab, 0);
    }

    /**
     * Opens the main screen on a tab; a main screen already open comes to the front (the screens
     * above it close) and switches tab.
     */
    public static void skip(Context context, int tab, int subTab) {
        // CLEAR_TOP together with SINGLE_TOP makes a running instance receive onNewIntent instead
        // of being created again.
        context.startActivity(IntentHelper.get(context, MainActivity.class).put(TAB, tab).put(SUB_TAB, subTab)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).intent());
    }

    private ActivityVi2MainBinding binding;
    private VsMainBinding vsMain;
    private CommunityFragment communityFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVi2MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The pager sits in a view stub; inflate swaps the stub for its layout and returns that
        // view, which is bound here to reach the pager.
        vsMain = VsMainBinding.bind(binding.vsViewpager.inflate());

        communityFragment = CommunityFragment.newInitialize();
        // After the activity is recreated, the fragment manager already holds a restored
        // CommunityFragment. Reusing it means showTab talks to the instance that is actually on
        // screen. Only the community page is looked up this way.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommunityFragment) {
                communityFragment = (CommunityFragment) fragment;
            }
        }
        // The order of this list fixes the tab indices, and it must match the order of the titles
        // in main_tabs.
        List<DogBaseFragment> fragments = Arrays.asList(MallFragment.Companion.newInitialize(),
                LoveBaseFragment.Companion.newInitialize(), communityFragment,
                CartFragment.Companion.newInitialize(), MineFragment.newInitialize());
        // All pages stay alive, so switching tabs does not reload them.
        vsMain.viewPager.setOffscreenPageLimit(fragments.size());
        vsMain.viewPager.setAdapter(new DogFragmentPagerAdapter<>(getSupportFragmentManager(), fragments));

        // The tab count comes from the string array, not from the fragment list.
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new TabEntity(title));
        }
        binding.tabLayout.setIconVisible(false);
        binding.tabLayout.setTabData(tabs);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false switches pages without the scroll animation.
                vsMain.viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vsMain.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step when code changes the page, as showTab does.
                binding.tabLayout.setCurrentTab(position);
            }
        });
        showTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(intent);
    }

    private void showTab(Intent intent) {
        int tab = intent.getIntExtra(TAB, 0);
        vsMain.viewPager.setCurrentItem(tab, false);
        // The bar is also set here directly, because the pager does not report onPageSelected when
        // it is already on that item.
        binding.tabLayout.setCurrentTab(tab);
        if (tab == TAB_COMMUNITY) {
            // The fragment may have no view yet; setCurrentTab keeps the value until its view is
            // made.
            communityFragment.setCurrentTab(intent.getIntExtra(SUB_TAB, 0));
        }
    }

    /**
     * A bottom tab: a title, no icons.
     */
    private static class TabEntity implements CustomTabEntity {
        private final String title;

        TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            // A resource id of 0 means no icon; the bar also hides icons through
            // setIconVisible(false).
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
