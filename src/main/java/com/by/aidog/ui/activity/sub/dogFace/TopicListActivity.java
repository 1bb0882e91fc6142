/*
 * Topic page for one label. The header shows the title, participant count and description loaded
 * from the server. Below it, two TopicListFragment tabs for the label sit in a pager driven by a
 * MagicIndicator tab bar. The arguments come either from a deep-link URI's query parameters or
 * from extras set by skip. A pull-to-refresh reloads the header and rebuilds the tabs. The join
 * button opens the launch screen with a draft preset to the label name.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.DraftBean;
import com.by.aidog.baselibrary.http.webbean.MessageLabelTopInfoBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.CommonPageAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.fragment.TopicListFragment;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dorsator.app.modules.launch_circle.CircleLaunchConfig;
import com.dorsator.app.modules.launch_circle.LaunchFragment;
import com.dorsator.app.widget.LinePagerIndicator1;
import com.dorsator.app.widget.NoAnimationViewPager;
import com.dorsator.app.widget.SimplePagerTitleViewBold;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TopicListActivity extends DogBaseActivity {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R.id.viewPager)
    NoAnimationViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    /**
     * Holds exactly two fragments, and the list is replaced each time initViewPage runs.
     */
    private List<DogBaseFragment> fragments;
    /**
     * -1 when the activity was started with neither a URI nor an "id" extra.
     */
    private int labelId;
    private String labelName;
    @BindView(R.id.tv_des)
    TextView tvDes;


    /**
     * A null id is sent as 0, not omitted.
     */
    public static void skip(Context context, Integer id, String name) {
        context.startActivity(IntentHelper.get(context, TopicListActivity.class)
                .put("id", Integer.valueOf(id == null ? 0 : id))
                .put("name", name)
                .intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        ButterKnife.bind(this);
        setRefreshLayout(refresh);
        setSupportActionBar(toolbar);
        // initArg must run first because both initViewPage and loadTitleData read labelId.
        initArg();
        initViewPage();
        loadTitleData();
    }

    private void initArg() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            // On the deep-link path, both query parameters are required. A missing one throws
            // NullPointerException, and a non-numeric labelId throws NumberFormatException.
            labelId = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("labelId")));
            labelName = Objects.requireNonNull(uri.getQueryParameter("labelName"));
        } else {
            labelId = getIntent().getIntExtra("id", -1);
            labelName = getIntent().getStringExtra("name");
        }
        // Negative 50dp in pixels, e.g. -150px at density 3. AppBarLayout reports 0 when fully
        // expanded and more negative values as it collapses.
        final float offset = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Until the bar has collapsed past 50dp the toolbar title is blanked to a single
            // space, which trims to empty. Past that point it becomes "#name". Each branch checks
            // the current text so the title is not reset on every offset callback.
            if (verticalOffset > offset) {
                if (!TextUtils.isEmpty(toolbar.getTvTitle().getText().toString().trim())) {
                    toolbar.setTitle(" ");
                }
            } else {
                if (TextUtils.isEmpty(toolbar.getTvTitle().getText().toString().trim())) {
                    toolbar.setTitle(String.format("#%s", labelName));
                }
            }
        });
    }

    private void initViewPage() {
        // This method runs again from onRefresh, so the old pages are removed before new fragments
        // and a new adapter are attached.
        viewPager.removeAllViews();
        // The two tabs differ only in the type string passed to TopicListFragment.
        DogBaseFragment fragment1 = TopicListFragment.getInstance(labelId, "1");
        DogBaseFragment fragment2 = TopicListFragment.getInstance(labelId, "2");
        fragments = Arrays.asList(fragment1, fragment2);
        CommonPageAdapter adapter = new CommonPageAdapter(getSupportFragmentManager(), fragments);
        CommonNavigator commonNavigator = new CommonNavigator(getSelf());
        // Adjust mode makes the titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewBold simplePagerTitleView = new SimplePagerTitleViewBold(context);
                simplePagerTitleView.setNormalColor(DogUtil.getColor(R.color.tv_757575));
                simplePagerTitleView.setSelectedColor(DogUtil.getColor(R.color.color_44336));
                simplePagerTitleView.setTextSize(16);
                // Each tab's label comes from its fragment's getTitle.
                simplePagerTitleView.setText(fragments.get(index).getTitle());
                // Tapping a title switches the pager to that tab's index.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator1 indicator = new LinePagerIndicator1(context);
                indicator.setMode(2);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(5.0f);
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Connects the indicator to the pager so scrolling and selection stay in step between
        // them.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setAdapter(adapter);
    }

    private void loadTitleData() {
        DogUtil.httpUser()
                .getMessageLabelTopInfo(labelId)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    // If the response has no data the header keeps its previous text.
                    MessageLabelTopInfoBean bean = resp.getData();
                    if (bean != null) {
                        tvTitle.setText(String.format("#%s",bean.getLabelName()));
                        // The count is formatted with a fixed Chinese locale so the number format
                        // does not depend on device settings.
                        tvNum.setText(String.format(Locale.CHINA, "%d人参与了话题", bean.getUserCount()));
                        // The description view is hidden entirely when the description is empty,
                        // not left as a blank line.
                        tvDes.setVisibility(TextUtils.isEmpty(bean.getLabelDesc()) ? View.GONE : View.VISIBLE);
                        tvDes.setText(TextUtils.isEmpty(bean.getLabelDesc()) ? "" : bean.getLabelDesc());
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the header and recreates both tab fragments, which then load their own
        // data.
        loadTitleData();
        initViewPage();
    }

    @OnClick(R.id.tv_join)
    public void onViewClicked() {
        // Ignores rapid repeated taps so the launch screen is not opened twice.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        DraftBean draftBean = new DraftBean();
        // The draft is created with only the label name set, so the post being started is tagged
        // with this topic.
        draftBean.setLabelName(labelName);
        LaunchFragment.skip(context, new CircleLaunchConfig(context), draftBean);
    }
}
