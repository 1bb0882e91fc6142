/*
 * Shows the user's orders in six swipeable tabs: all orders, four order-state lists and
 * after-sale. The screen opens on the tab passed to skip. onCreate reads the starting index from
 * the intent, and initView sets the layout and calls initTab. initTab builds the fragment list
 * once, and both the pager adapter and the indicator's navigator read that same list, so tab count
 * and titles come from the fragments themselves. ViewPagerHelper keeps the indicator and the pager
 * in step.
 */
package com.by.aidog.modules.myself;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.order.OrderType;
import com.by.aidog.modules.mall.order.list.OrderCardListFragment;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.shop.SaleAfterFragment;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.dorsator.app.widget.LinePagerIndicator1;
import com.dorsator.app.widget.SimplePagerTitleViewBold;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MyOrderActivity extends DogBaseActivity {
    public static void skip(Context context) {
        // Opens on tab 0, the list created without an order type.
        MyOrderActivity.skip(context, 0);
    }

    /**
     * index is the tab position in initTab's list, from 0 to 5; for example 1 opens the
     * waiting-to-pay tab and 5 the after-sale tab.
     */
    public static void skip(Context context, int index) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private List<DogBaseFragment> fragmentList;
    private DogToolbar dogToolbar;
    private MagicIndicator tabLayout;
    private ViewPager viewPager;
    /**
     * Starting tab taken from the intent; getInt gives 0 when the extra is absent.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Read before super.onCreate so the value is set before any setup the base class runs.
        // getExtras is expected to be non-null, as both skip overloads attach a bundle.
        index = extras.getInt("index");
        super.onCreate(savedInstanceState);
        DogUtil.registerEventBus(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout is set here, so the view lookups below must come after this call.
        setContentView(R.layout.activity_myself_order);
        dogToolbar = ((DogToolbar) findViewById(R.id.dogToolbar));
        tabLayout = ((MagicIndicator) findViewById(R.id.tablayout));
        viewPager = ((ViewPager) findViewById(R.id.viewPager));

        setSupportActionBar(dogToolbar);

        initTab();
    }

    private void initTab() {
        // The order of this list fixes each tab's position, both for skip's index and for the
        // titles.
        fragmentList = Arrays.asList(OrderCardListFragment.newInitialize(), OrderCardListFragment.newInitialize(OrderType.WAITING_PAY),
                OrderCardListFragment.newInitialize(OrderType.WAITING_SENDING), OrderCardListFragment.newInitialize(OrderType.WAITING_RECEIVE),
                OrderCardListFragment.newInitialize(OrderType.WAITING_COMMENTING), SaleAfterFragment.getInstance());
        Adapter fragmentPagerAdapter = new Adapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleViewBold simplePagerTitleView = new SimplePagerTitleViewBold(context);
                simplePagerTitleView.setNormalColor(DogUtil.getColor(R.color.tv_333333));
                simplePagerTitleView.setSelectedColor(DogUtil.getColor(R.color.tv_4d4d4d));
                simplePagerTitleView.setTextSize(17f);
                // The title text comes from the fragment at the same position, and tapping the
                // title moves the pager to that position.
                simplePagerTitleView.setText(fragmentList.get(index).getTitle());
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator1 indicator = new LinePagerIndicator1(context);
                indicator.setMode(2);
                indicator.setLineWidth(DogUtil.dip2px(34));
                indicator.setLineHeight(DogUtil.dip2px(2));
                indicator.setYOffset(DogUtil.dip2px(0));
                indicator.setStartColor("#FFE345");
                indicator.setEndColor("#FFE345");
                indicator.setRoundRadius(2);
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Binding comes after setNavigator so that page changes scroll and highlight the tab
        // titles.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Jumps to the starting tab without the swipe animation; this is done after binding so the
        // indicator also moves to it.
        viewPager.setCurrentItem(index, false);
    }

    /**
     * Hands out the pre-built fragments by position and creates none itself, so getItem returns
     * the instance from initTab's list.
     */
    private static class Adapter extends FragmentStatePagerAdapter {

        private final List<DogBaseFragment> fragments;

        Adapter(FragmentManager fm, List<DogBaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same titles as the navigator.
            return fragments.get(position).getTitle();
        }
    }
}
