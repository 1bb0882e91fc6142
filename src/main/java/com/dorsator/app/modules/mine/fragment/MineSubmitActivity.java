/*
 * Shows a user's submissions as two swipeable pages, with a bold-title tab strip and a link to
 * drafts. `actionStart` puts the user id into the launching intent. `onCreate` inflates and binds
 * the layout, installs the toolbar, reads the id, then builds the pager. `initArg` must run before
 * `initViewPager`, because both page fragments are created with that id. The tab strip and the
 * pager share the same `fragments` list, so tab index and page index always match.
 */
package com.dorsator.app.modules.mine.fragment;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.CommonPageAdapter;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.dorsator.app.modules.mine.activity.DraftActivity;
import com.dorsator.app.widget.LinePagerIndicator1;
import com.dorsator.app.widget.NoAnimationViewPager;
import com.dorsator.app.widget.SimplePagerTitleViewBold;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 我的投稿
 */
public class MineSubmitActivity extends DogBaseActivity {
    /**
     * Only the user id is passed. A start that skips this helper leaves the extra absent, and the
     * activity falls back to -1.
     */
    public static void actionStart(Context context, int userId) {
        context.startActivity(IntentHelper.get(context, MineSubmitActivity.class)
                .put(C.IKey.USER_ID, userId)
                .intent());
    }

    @BindView(R.id.dogToolbar)
    DogToolbar dogToolbar;
    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R.id.viewPager)
    NoAnimationViewPager viewPager;
    /**
     * Backs both the page adapter and the navigator adapter. Built with Arrays.asList, it is fixed
     * at two entries.
     */
    private List<DogBaseFragment> fragments;
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_submit);
        // Binding must happen before `setSupportActionBar`, because `dogToolbar` stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        setSupportActionBar(dogToolbar);
        initArg();
        initViewPager();
    }


    private void initArg() {
        // -1 is used when the extra is missing and is passed unchanged to both fragments.
        userId = getIntent().getIntExtra(C.IKey.USER_ID,-1);
    }

    private void initViewPager() {
        fragments = Arrays.asList(
                PersonalMainFragment.newInitialize(userId),
                PersonalSeedingFragment.getInstance(userId));
        CommonPageAdapter mPageAdapter = new CommonPageAdapter(getSupportFragmentManager(), fragments);
        CommonNavigator mCommonNavigator = new CommonNavigator(getSelf());
        // Adjust mode spreads the two titles across the full width instead of letting them scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleViewBold simplePagerTitleViewBold = new SimplePagerTitleViewBold(context);
                simplePagerTitleViewBold.setNormalColor(DogUtil.getColor(R.color.tv_757575));
                simplePagerTitleViewBold.setSelectedColor(DogUtil.getColor(R.color.color_44336));
                simplePagerTitleViewBold.setTextSize(16f);
                // Each tab's label comes from the fragment at the same index, so reordering the
                // list reorders the tabs as well.
                simplePagerTitleViewBold.setText(fragments.get(index).getTitle());
                // The lambda captures this title's `index`, so tapping tab 1 calls
                // `setCurrentItem(1)`.
                simplePagerTitleViewBold.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                });
                return simplePagerTitleViewBold;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator1 linePagerIndicator = new LinePagerIndicator1(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the underline at this fixed width, 40dp converted to pixels,
                // whatever the title's length.
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 40));
                linePagerIndicator.setRoundRadius(5);
                return linePagerIndicator;
            }
        });
        tabLayout.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip so the underline
        // follows swipes.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // A limit of 3 exceeds the two pages, so neither fragment is torn down when switching
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(mPageAdapter);
    }


    /**
     * No-argument handler; `tv_draft` is its only bound source.
     */
    @OnClick(R.id.tv_draft)
    public void onViewClicked() {
        DraftActivity.actionStart(getSelf());
    }
}
