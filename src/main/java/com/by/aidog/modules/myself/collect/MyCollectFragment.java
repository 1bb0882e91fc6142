/*
 * Hosts the user's collection in three tabs, content, goods and stores, each of them a
 * MyCollectItemFragment. A toolbar menu item switches all three in and out of manage mode
 * together. onViewCreated sets up the toolbar, builds the three fragments and the pager, fills in
 * the tab labels and calls initTab to attach the indicator. The labels in mDataList and the
 * fragments in fragmentList are matched by position, so both lists must keep the same order and
 * length. isManage is the single mode flag that the menu toggles and pushes to every fragment.
 */
package com.by.aidog.modules.myself.collect;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.menu.MenuTextView;
import com.by.aidog.baselibrary.widget.viewpager.DogFragmentStatePagerAdapter;
import com.by.aidog.modules.mall.spu.SpuCollectListFragment;
import com.by.aidog.modules.mall.store.StoreCollectListFragment;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.dorsator.app.widget.LinePagerIndicator1;
import com.dorsator.app.widget.SimplePagerTitleViewBold;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MyCollectFragment extends DogBaseFragment {
    public static MyCollectFragment newInitialize() {
        MyCollectFragment collectFragment = new MyCollectFragment();
        collectFragment.setTitle("我的收藏");
        return collectFragment;
    }

    private List<MyCollectItemFragment> fragmentList;
    private DogFragmentStatePagerAdapter<MyCollectItemFragment> pagerAdapter;
    private DogToolbar dogToolbar;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private ArrayList<String> mDataList = new ArrayList<>();
    /**
     * Manage mode for all tabs at once; it starts off and flips on each tap of the manage menu
     * item.
     */
    private boolean isManage = false;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        return inflater.inflate(R.layout.fragment_myself_collect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dogToolbar = view.findViewById(R.id.dogToolbar);
        magicIndicator = view.findViewById(R.id.tablayout_state);
        viewPager = view.findViewById(R.id.viewPager);

        //初始化toolbar
        setSupportActionBar(dogToolbar, true);
        // Position 0 is the content tab, 1 goods and 2 stores, matching the labels added below.
        fragmentList = Arrays.asList(CircleMSGCollectFragment.newInitialize(),
                SpuCollectListFragment.newInitialize(),
                StoreCollectListFragment.newInitialize());
        //内容
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter = new DogFragmentStatePagerAdapter<>(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // The navigator's getCount and getTitleView read these labels; each index must have a
        // fragment at the same index in fragmentList.
        mDataList = new ArrayList<>();
        mDataList.add("内容");
        mDataList.add("商品");
        mDataList.add("店铺");
        initTab();
    }

    private void initTab() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the three titles across the full width of the indicator.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleViewBold simplePagerTitleView = new SimplePagerTitleViewBold(context);
                simplePagerTitleView.setNormalColor(DogUtil.getColor(R.color.tv_757575));
                simplePagerTitleView.setSelectedColor(DogUtil.getColor(R.color.color_44336));
                simplePagerTitleView.setTextSize(16f);
                simplePagerTitleView.setText(mDataList.get(index));
                // Tapping a title moves the pager to that index, and ViewPagerHelper then moves
                // the indicator.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator1 indicator = new LinePagerIndicator1(context);
                indicator.setMode(1);
                indicator.setRoundRadius(5);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator keeps the indicator and the pager in step in both directions.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the manage item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_myself_manager, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.navManage) {
            // The flag is toggled first, so the label and the fragments below receive the new
            // mode.
            isManage = !isManage;
            ActionProvider actionProvider = MenuItemCompat.getActionProvider(item);
            if (actionProvider instanceof MenuTextView) {
                MenuTextView textView = (MenuTextView) actionProvider;
                // Example: the first tap turns manage mode on and the label reads "完成" (done); the
                // next tap turns it off and the label reads "编辑" (edit).
                textView.setTitle(isManage ? "完成" : "编辑");
            }
            // Every fragment gets the same mode. A fragment that throws, such as one whose views
            // are not yet bound, is logged and the others still update.
            for (MyCollectItemFragment fragment : fragmentList) {
                try {
                    fragment.setOpenManage(isManage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Every item, including the manage item, still passes on to the base handler.
        return super.onOptionsItemSelected(item);
    }
}
