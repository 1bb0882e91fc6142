/*
 * Shows the user's bone balance above two tabbed pages of bone records. The balance comes from one
 * server call that reads only the value field. The pages are two instances of the same fragment
 * created with arguments 1 and 2 and are attached to the sliding tab bar through the view pager.
 * The rule link opens MineBoneRuleActivity.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.CommonPageAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorsator.app.modules.mine.fragment.MineBonePageFragemnt;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 骨头相关
 */
public class MineBoneActivity extends DogBaseActivity {

    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.tv_bone_num)
    TextView tvBoneNum;
    @BindView(R.id.tablayout_state)
    SlidingTabLayout tablayoutState;
    @BindView(R.id.vp_bone)
    ViewPager vpBone;

    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, MineBoneActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bone);
        ButterKnife.bind(this);
        // Makes the status bar transparent so the header can draw behind it; light mode then
        // switches the status bar icons to a dark colour.
        StatusBarUtil.setTranslucentForImageView(this, DogUtil.getColor(R.color.transparent), null);
        StatusBarUtil.setLightMode(this);
        setSupportActionBar(toolbar);
        initViewPage();
        loadData();
    }

    private void loadData(){
        // Only getUserBoneValue is read from the response, so the record list it returns is unused
        // here.
        DogUtil.httpUser().selectUserBoneLog(DogUtil.sharedAccount().getUserId(), 1, 1)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    tvBoneNum.setText(String.valueOf(resp.getData().getUserBoneValue()));
                });
    }

    private void initViewPage() {
        List<DogBaseFragment> fragments = new ArrayList<>();
        // Page order matters: argument 1 is tab 0 and argument 2 is tab 1.
        fragments.add(MineBonePageFragemnt.getInstance(1));
        fragments.add(MineBonePageFragemnt.getInstance(2));
        CommonPageAdapter adapter = new CommonPageAdapter(getSupportFragmentManager(), fragments);
        vpBone.setAdapter(adapter);
        tablayoutState.setViewPager(vpBone);
        // Marks the first tab as selected at startup, since the view pager starts on page 0
        // without a page-change event.
        tablayoutState.onPageSelected(0);
    }

    @OnClick(R.id.tv_rule)
    public void onViewClicked() {
        MineBoneRuleActivity.actionStart(this);
    }
}
