/*
 * Hosts a two-tab community screen. init fills a ViewPager with a topic page and a recommendation
 * page and links it to a SlidingTabLayout. An analytics event is reported each time the user lands
 * on a page. Toolbar clicks, wired through ButterKnife in onCreate, close the screen, open a
 * search screen or open the posting launch screen. setContentView must run before
 * ButterKnife.bind, and bind before init, because init uses the bound tabLayout and viewPager.
 */
package com.dorsator.app.modules.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.AllSearchActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorsator.app.modules.home.adapter.CommunityPageAdapter;
import com.dorsator.app.modules.launch_circle.CircleLaunchConfig;
import com.dorsator.app.modules.launch_circle.LaunchFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 社区
 */
public class CommunityActivity extends DogBaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static final int Community_PAGE = 100;

    /**
     * Starts this activity from any Context using an intent built by IntentHelper.
     */
    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, CommunityActivity.class).intent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_fragment_community);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        // With only two pages, a limit of three keeps both fragments alive, so switching tabs does
        // not recreate either of them.
        viewPager.setOffscreenPageLimit(3);
        // Tab order follows this list: index 0 is TopicFragment and index 1 is RecommendFragment,
        // which the page-change listener's switch relies on.
        List<DogBaseFragment> fragments = Arrays.asList(TopicFragment.newInitialize(), RecommendFragment.newInitialize());
        CommunityPageAdapter adapter = new CommunityPageAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);

        tabLayout.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(onPageChangeListener);

        // This calls the tab layout's own handler, not onPageChangeListener, so opening the screen
        // reports no page-selected event for the first tab.
        tabLayout.onPageSelected(0);

        // 默认选中第一个页面
        tabLayout.setCurrentTab(0);
    }

    /**
     * Each page the user lands on records a BuriedPoint click and an event code; positions other
     * than 0 and 1 fall through without reporting anything.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {


            switch (position) {
                case 0:
                    BuriedPoint.CLICK_COMMUNITY_ATTATION.star();

                    EventBaseUtil.eventBaseCode("120005");
                    break;
                case 1:
                    BuriedPoint.CLICK_COMMUNITY_RECOMMEND.star();

                    EventBaseUtil.eventBaseCode("120006");
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 跳转至第几个页面
     *
     * @param pos 页面下标
     */
    public void setCurrentTab(int pos) {
        // viewPager stays null until ButterKnife.bind has run in onCreate, so an earlier call is
        // ignored rather than throwing; passing false jumps without the smooth-scroll animation.
        if (viewPager != null) {
            viewPager.setCurrentItem(pos, false);
        }
    }

    /**
     * Shared click handler for the three toolbar views, dispatched by view id; the binding class
     * routes all three clicks here.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                EventBaseUtil.eventBaseCode("120010");
                AllSearchActivity.skip(context, "搜索用户动态等相关信息");
                break;
            case R.id.iv_submit:

                EventBaseUtil.eventBase("APP社区-萌宠日记");
                BuriedPoint.SELECT_CATEGORY.star();
                // Opens the launch screen with a CircleLaunchConfig built from the activity
                // context.
                LaunchFragment.skip(this, new CircleLaunchConfig(context));
                break;
        }
    }
}
