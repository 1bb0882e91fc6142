/*
 * Lets the user pick a pet breed from a list and hands the choice back to the caller as an
 * activity result. Callers start it with one of the skip methods and decode the reply with
 * forResultExecute. On start, the list is filled from cached breed data when a cache exists,
 * otherwise from the server, and DataResource writes each server reply to that cache. Picking a
 * breed row in the main list or the search popup packs it as a Parcelable under RESULT_TAG, sets
 * RESULT_OK and finishes. The letter index bar only scrolls the list.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.BreedVO;
import com.by.aidog.baselibrary.http.webbean.SearchBreedVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.recycler.RowData;
import com.by.aidog.baselibrary.widget.recycler.Type;
import com.by.aidog.interfaces.OnResultListener;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;
import com.by.aidog.ui.adapter.sub.selectpetkind.DogPetKindAdapter;
import com.by.aidog.ui.adapter.sub.selectpetkind.SearchPetKindPopupWindows;
import com.by.aidog.util.L;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.SymptomQuickIndexView;

import java.util.List;

/**
 * 选择宠物品种类型
 */
public class SelectPetKindActivity extends DogBaseActivity implements DogBaseRecyclerAdapter.OnAdapterItemOnClickListener<RowData> {

    /**
     * Bundle key under which the chosen BreedVO is returned; forResultExecute reads the same key.
     */
    public static final String RESULT_TAG = "bean";

    /**
     * 首字母快速索引
     */
    private SymptomQuickIndexView quickIndexView;
    private RecyclerView recyclerView;

    private DogToolbar toolbar;
    private DogRefreshLayout refresh;
    private DogPetKindAdapter kindAdapter;
    private SearchPetKindPopupWindows searchPetKindPopupWindows;
    //是否显示所有城市
    private boolean showAllPet;

    private TableRow trsearch;

    /**
     * Starts the picker with showAllPet false; the reply arrives in the activity's
     * onActivityResult under the given request code.
     */
    public static void skip(Activity activity, int requestCode) {
        skip(activity, false, requestCode);
    }


    /**
     * 宠物搜索
     *
     * @param showAllPet true：不限宠物
     */
    public static void skip(Activity activity, boolean showAllPet, int requestCode) {
        Intent intent = new Intent(activity, SelectPetKindActivity.class);
        Bundle bundle = new Bundle();
        // The flag travels under the key "isShowAllCity", which setCustomLayout reads back, so
        // both sides must use the same key.
        bundle.putBoolean("isShowAllCity", showAllPet);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 宠物搜索
     */
    public static void skip(Fragment fragment, int requestCode) {
        skip(fragment, false, requestCode);
    }

    /**
     * 宠物搜索
     *
     * @param showAllPet true：不限宠物
     */
    public static void skip(Fragment fragment, boolean showAllPet, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SelectPetKindActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowAllCity", showAllPet);
        intent.putExtras(bundle);
        // Started through the fragment so the result is delivered to the fragment's
        // onActivityResult rather than to its host activity's.
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * Decodes the picker's reply and returns whatever the listener returns. It returns false
     * without calling the listener when the result is not RESULT_OK, when data is null or when
     * data has no extras. The listener gets the BreedVO stored under RESULT_TAG together with the
     * whole extras bundle.
     */
    public static boolean forResultExecute(int resultCode, Intent data, OnResultListener<BreedVO> onResultListener) {
        if (Activity.RESULT_OK == resultCode && null != data) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return false;

            }
            BreedVO breedVO = extras.getParcelable(RESULT_TAG);
            return onResultListener.onSelectRow(breedVO, extras);
        } else {
            L.e("发生错误");
            return false;
        }
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_select_pet_kind);
        // Expects the extras written by a skip method, since getExtras() must be non-null here; it
        // runs before initView because the adapter is built with this flag.
        showAllPet = getIntent().getExtras().getBoolean("isShowAllCity");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refresh = findViewById(R.id.refresh);
        toolbar = findViewById(R.id.toolbar);
        quickIndexView = (SymptomQuickIndexView) findViewById(R.id.quickIndexView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        trsearch = (TableRow) findViewById(R.id.tr_search);

        setSupportActionBar(findViewById(R.id.toolbar));


        kindAdapter = new DogPetKindAdapter(showAllPet);
        kindAdapter.setRecyclerView(recyclerView);
        searchPetKindPopupWindows = new SearchPetKindPopupWindows(context);
        setRefreshLayout(findViewById(R.id.refresh));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull-to-refresh always asks the server, bypassing the cache that initData uses.
        searchPetKinds();
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();


        //滑动
        quickIndexView.setOnIndexChangeListener(letter -> {
            // The two entries "当" and "热" are not matched against initials; they jump straight to
            // position 0.
            if (!"当".equals(letter) && !"热".equals(letter)) {

                List<RowData> row = kindAdapter.getDataList();
                if (row != null && row.size() > 0) {
                    for (int i = 0; i < row.size(); i++) {
                        RowData vo = row.get(i);
                        if (vo instanceof BreedVO) {
                            if (letter.equalsIgnoreCase(((BreedVO) vo).getInitial())) {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                layoutManager.scrollToPositionWithOffset(i, 0);
                                return;
                            }
                        }
                    }
                } else {
                    return;
                }

            } else {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });

        // Restores the search row when the popup closes, undoing the GONE set when it opened.
        searchPetKindPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                trsearch.setVisibility(View.VISIBLE);
            }
        });

        trsearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                trsearch.setVisibility(View.GONE);
                searchPetKindPopupWindows.showAtLocation(trsearch);
            }
        });

        kindAdapter.setOnAdapterItemOnClickListener(this);

        // Popup picks follow the same rule as onItemClick: only KIND and HOT breeds end the screen
        // with a result.
        searchPetKindPopupWindows.setOnAdapterItemOnClickListener(new DogBaseRecyclerAdapter.OnAdapterItemOnClickListener<BreedVO>() {
            @Override
            public void onItemClick(DogBaseViewHolder<BreedVO> holder, BreedVO vo, int position) {
                if ((vo.getType() == Type.KIND || vo.getType() == Type.HOT)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(RESULT_TAG, vo);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        });
    }

    @Override
    protected void initData() {
        super.initData();

        //缓存宠物品种数据
        SearchBreedVO searchBreedVO = DogUtil.sharedConfig().getCache().getSearchBreedVO();
        if (null == searchBreedVO) {
            searchPetKinds();
        } else {
            List<BreedVO> hots = searchBreedVO.getHots();
            List<BreedVO> breedDictList = searchBreedVO.getInitial();
            // If either cached list is null, the adapter is left as it is and no request is made.
            if (null != breedDictList && null != hots) {
                kindAdapter.clearList(hots, breedDictList);
            }
        }
    }


    /**
     * Fetches breeds through DataResource, which caches the reply, then replaces the adapter's hot
     * and initial lists; a reply with either list null leaves the list unchanged.
     */
    private void searchPetKinds() {

        DataResource.updateKindData().setRetrofitShowMessage(this)
                .addOnRetrofitResponseListener(dogResp -> {

                    SearchBreedVO searchBreedVO = dogResp.getData();
                    List<BreedVO> hots = searchBreedVO.getHots();
                    List<BreedVO> breedDictList = searchBreedVO.getInitial();
                    if (null != breedDictList && null != hots) {
                        kindAdapter.clearList(hots, breedDictList);
                    }
                })
                .start();
    }

    @Override
    public void onItemClick(DogBaseViewHolder<RowData> holder, RowData vo, int position) {
        // Only rows of type KIND or HOT that are BreedVO instances produce a result; taps on any
        // other row leave the screen open.
        if ((vo.getType() == Type.KIND || vo.getType() == Type.HOT) && vo instanceof BreedVO) {
            BreedVO breedVO = (BreedVO) vo;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable(RESULT_TAG, breedVO);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Wraps the breed request so that each response's data is stored in the shared cache that
     * initData reads, whichever caller started it.
     */
    public static class DataResource {
        static Observable<DogResp<SearchBreedVO>> updateKindData() {
            return DogUtil.httpUser().dogBreedSelectBreedLike()
                    .addOnRetrofitResponseListener(searchBreedVODogResp -> {
                        SearchBreedVO searchBreedVO = searchBreedVODogResp.getData();
                        DogUtil.sharedConfig().getCache().setSearchBreedVO(searchBreedVO);
                    });
        }
    }
}
