/*
 * Builds its two child pages in onViewCreated and wires the tab strip, search and post buttons.
 * currentTab carries a requested page across the time before the view exists: setCurrentTab stores
 * it, and onViewCreated applies it once the adapter is set.
 */
package com.dorsator.app.modules.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.databinding.V2FragmentCommunityBinding;
import com.by.aidog.ui.activity.sub.dogFace.AllSearchActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.dorsator.app.modules.home.adapter.CommunityPageAdapter;
import com.dorsator.app.modules.launch_circle.CircleLaunchConfig;
import com.dorsator.app.modules.launch_circle.LaunchFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The community tab of the main screen: the pages of {@link CommunityActivity} (0 topics,
 * 1 recommended) on the same layout, without its back button.
 */
public class CommunityFragment extends DogBaseFragment {
    private V2FragmentCommunityBinding binding;
    /**
     * Requested page, 0 by default. The field lives on the fragment, so it outlasts a rebuilt
     * view.
     */
    private int currentTab;

    public static CommunityFragment newInitialize() {
        return new CommunityFragment();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        binding = V2FragmentCommunityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBack.setVisibility(View.GONE);
        // A limit of 3 is more than the two pages, so both stay attached.
        binding.viewPager.setOffscreenPageLimit(3);
        List<DogBaseFragment> fragments = Arrays.asList(TopicFragment.newInitialize(), RecommendFragment.newInitialize());
        // The child fragment manager makes the pages belong to this fragment and be restored with
        // it.
        binding.viewPager.setAdapter(new CommunityPageAdapter(getChildFragmentManager(), fragments));
        binding.tabLayout.setViewPager(binding.viewPager);
        // This call must come after setAdapter, because a pager without an adapter ignores
        // setCurrentItem.
        binding.viewPager.setCurrentItem(currentTab, false);
        binding.ivSearch.setOnClickListener(v -> {
            // Logs the event code, then opens search with the given hint text.
            EventBaseUtil.eventBaseCode("120010");
            AllSearchActivity.skip(context, "搜索用户动态等相关信息");
        });
        binding.ivSubmit.setOnClickListener(v -> {
            EventBaseUtil.eventBase("APP社区-萌宠日记");
            LaunchFragment.skip(this, new CircleLaunchConfig(context));
        });
    }

    /**
     * Shows page pos (0 topics, 1 recommended), now or once the view is made.
     */
    public void setCurrentTab(int pos) {
        currentTab = pos;
        // binding is null until initView has run; until then only the stored value changes.
        if (binding != null) {
            binding.viewPager.setCurrentItem(pos, false);
        }
    }
}
