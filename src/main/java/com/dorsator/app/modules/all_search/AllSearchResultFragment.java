/*
 * Shows the results of one search keyword as five tabs in a pager that cannot be swiped, hosted by
 * the nested Activity that skip() starts for a result. The keyword travels as the "keywords"
 * extra, is read in onCreate, and is handed to each child fragment's factory in initViewPager. A
 * MagicIndicator navigator built from the same fragments list supplies the tab titles, and
 * ViewPagerHelper keeps tab and page in step. The first tab's "more" callback switches both
 * indicator and pager directly. Tapping the search box returns the keyword to the caller with
 * RESULT_OK, while cancel and back simply finish.
 */
package com.dorsator.app.modules.all_search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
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

public class AllSearchResultFragment extends DogBaseFragment {

    private NoAnimationViewPager viewPager;

    private TableRow trSearchBox;
    private TextView editSearch;
    private TextView tvCancel;
    private ImageView ivBack;
    private String keywords;

    private MagicIndicator tabLayout;

    /**
     * Host screen for this fragment: defaultFragment copies the intent extras into the fragment
     * arguments, so the "keywords" entry written by createBundle is what onCreate reads.
     */
    public static class Activity extends FrameLayoutActivity {
        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            AllSearchResultFragment fragment = new AllSearchResultFragment();
            fragment.setArguments(intent.getExtras());
            return fragment;
        }
    }

    /**
     * 跳转到搜索结果页
     *
     * @param activity      来源
     * @param requestCode   请求码
     * @param keyword       关键字
     */
    public static void skip(AppCompatActivity activity, int requestCode, String keyword) {
        // Started for a result, so the caller gets the keyword back under the same requestCode
        // when the search box is tapped.
        Intent intent = new Intent(activity, Activity.class);
        intent.putExtras(createBundle(keyword));
        activity.startActivityForResult(intent, requestCode);
    }

    private static Bundle createBundle(String keyword) {
        Bundle bundle = new Bundle();
        // The key "keywords" must match the one read in onCreate and the one written into the
        // result intent.
        bundle.putString("keywords", keyword);
        return bundle;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are the launching intent's extras; if the extra is absent, getString yields
        // null and the search box is shown empty.
        keywords = getArguments().getString("keywords");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v2_fragment_all_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trSearchBox = view.findViewById(R.id.trSearchBox);
        editSearch = view.findViewById(R.id.edit_search);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        ivBack = view.findViewById(R.id.iv_back);
        // The search box is a TextView that only displays the keyword, so tapping it leaves this
        // screen instead of editing in place.
        editSearch.setText(keywords);
        // Hands the current keyword back to the caller and closes this screen.
        trSearchBox.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("keywords", keywords);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        tvCancel.setOnClickListener(v ->getActivity().finish());
        ivBack.setOnClickListener(v -> getActivity().finish());
        initViewPager();
    }

    /**
     * Runs from onViewCreated after all views are found, because it touches tabLayout and
     * viewPager.
     */
    private void initViewPager(){
        allSearchResultAllFragment = AllSearchResultAllFragment.newInitialize(keywords);
        // Maps the first tab's "more" type to a page position in the order of the fragments list:
        // DYNAMIC to 1, MESSAGE_LABEL to 2, TOPIC to 3, and Discuss and USER_MESSAGE both to 4.
        // Each case updates the indicator first and then jumps the pager without animation.
        allSearchResultAllFragment.setOnMoreClickListener((view, type) -> {
            switch (type){
                case DYNAMIC:
                    tabLayout.onPageSelected(1);
                    viewPager.setCurrentItem(1, false);
                    break;
                case MESSAGE_LABEL:
                    tabLayout.onPageSelected(2);
                    viewPager.setCurrentItem(2, false);
                    break;
                case TOPIC:
                    tabLayout.onPageSelected(3);
                    viewPager.setCurrentItem(3, false);
                    break;
                case Discuss:
                    tabLayout.onPageSelected(4);
                    viewPager.setCurrentItem(4, false);
                    break;
                case USER_MESSAGE:
                    tabLayout.onPageSelected(4);
                    viewPager.setCurrentItem(4, false);
                    break;
            }
        });
        // List order fixes each tab's position, so it must stay in step with the indices used in
        // the "more" switch above.
        fragments = Arrays.asList(allSearchResultAllFragment,
                AllSearchResultDynamicFragment.newInitialize(keywords),
                AllSearchResultMessageLabelFragment.newInitialize(keywords),
                AllSearchResultTopicFragment.newInitialize(keywords),
                AllSearchResultUserFragment.newInitialize(keywords)
        );
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), fragments);
        // 导航栏
        CommonNavigator navigator = new CommonNavigator(getActivity());
        // Adjust mode makes the titles share the navigator width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewBold simplePagerTitleViewBold = new SimplePagerTitleViewBold(context);
                simplePagerTitleViewBold.setNormalColor(DogUtil.getColor(R.color.tv_757575));
                simplePagerTitleViewBold.setSelectedColor(DogUtil.getColor(R.color.color_44336));
                simplePagerTitleViewBold.setTextSize(16);
                // Titles come from each page's getTitle, as set by its newInitialize factory.
                simplePagerTitleViewBold.setText(fragments.get(index).getTitle());
                // Tapping a title goes to the page with the default animated switch, unlike the
                // "more" path, which passes false.
                simplePagerTitleViewBold.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleViewBold;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator1 indicator = new LinePagerIndicator1(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the underline at this fixed 40dp width rather than the title
                // width.
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(5);
                return indicator;
            }
        });
        tabLayout.setNavigator(navigator);
        // Binding forwards the pager's page changes to the indicator.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // 视图
        viewPager.setAdapter(pagerAdapter);
        // Swiping is turned off, so pages change only through title taps or the "more" callback.
        viewPager.setCanScroll(false);
    }

    /**
     * Kept as a field because it is both the first page and the source of the "more" callback.
     */
    private AllSearchResultAllFragment allSearchResultAllFragment;
    private List<DogBaseFragment> fragments;
    /**
     * Serves the prebuilt fragment list: getItem returns the same instances, and getPageTitle
     * reuses each page's title.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        private final List<DogBaseFragment> list;

        public PagerAdapter(FragmentManager fm, List<DogBaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getTitle();
        }
    }

}
