/*
 * Loads the list in two paths. loadData fetches page 1 when the view is made and on each refresh,
 * and replaces the adapter's data. The adapter calls loadMore for later pages and hands the
 * response back through onLoadMoreSuccess, which appends it. Both requests use boneType from the
 * arguments set by getInstance, together with the signed-in user's id.
 */
package com.dorsator.app.modules.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.LoadMore;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.SelectUserBoneLogBean;
import com.by.aidog.databinding.FragmentMineBoneBinding;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.dorsator.app.modules.mine.adapter.MineBonePageAdapter;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnResponseListener;

/**
 * One tab of the bone page (MineBoneActivity): the signed-in user's bone log of one bone type,
 * 1 the bones gained and 2 the bones spent, page by page.
 */
public class MineBonePageFragemnt extends DogBaseFragment implements ILoadMoreListener<DogResp<SelectUserBoneLogBean>> {
    private static final String BONE_TYPE = "bone_type";
    private FragmentMineBoneBinding binding;
    private MineBonePageAdapter adapter;
    private int boneType;

    public static MineBonePageFragemnt getInstance(int boneType) {
        MineBonePageFragemnt fragment = new MineBonePageFragemnt();
        Bundle bundle = new Bundle();
        bundle.putInt(BONE_TYPE, boneType);
        fragment.setArguments(bundle);
        // Type 1 is titled as gained; any other value is titled as spent.
        fragment.setTitle(boneType == 1 ? "获得" : "消耗");
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        binding = FragmentMineBoneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults to 1 (gained) when the key is missing. This reads the arguments without a null
        // check, so it relies on the fragment being made by getInstance.
        boneType = getArguments().getInt(BONE_TYPE, 1);
        // Registering the layout is what makes a pull call onRefresh.
        setRefreshLayout(binding.refresh);
        binding.rvList.setLayoutManager(new LinearLayoutManager(_context));
        // Starts with no data; this fragment is passed as the adapter's load-more listener.
        adapter = new MineBonePageAdapter(null, this);
        // The adapter shows this empty page when there are no records.
        adapter.setEmpty(new EmptyViewPage("什么也没有哦~", R.mipmap.empty_defult));
        binding.rvList.setAdapter(adapter);
        loadData();
    }

    /**
     * Page 1, replacing the list: the first load and each pull to refresh.
     */
    private void loadData() {
        DogUtil.httpUser().selectUserBoneLog(DogUtil.sharedAccount().getUserId(), boneType, 1)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    adapter.setData(resp.getData().getBoneValueLogs().getRecords());
                    // Runs after every replacement with page 1, whether from the first load or a
                    // refresh.
                    adapter.restPageSize();
                });
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void loadMore(OnResponseListener<DogResp<SelectUserBoneLogBean>> listener, int pageIndex) {
        // pageIndex comes from the adapter, and the response goes to the adapter's listener
        // instead of a callback here.
        DogUtil.httpUser().selectUserBoneLog(DogUtil.sharedAccount().getUserId(), boneType, pageIndex)
                .setRetrofitShowMessage(this)
                .subject(listener);
    }

    @Override
    public void onLoadMoreSuccess(DogResp<SelectUserBoneLogBean> resp, LoadMore loadMore, int pageIndex) {
        // The page number goes to the adapter along with the records it appends.
        adapter.addData(resp.getData().getBoneValueLogs().getRecords(), pageIndex);
    }
}
