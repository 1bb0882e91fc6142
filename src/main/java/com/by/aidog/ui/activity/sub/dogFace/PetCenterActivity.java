/*
 * Lists the signed-in account's pets and, in selection mode, lets the user pick one and return it
 * to the caller. skipForResult passes "pet_id" and the C.IKey.TYPE flag, which initView reads;
 * skip(Context) passes neither, so the screen opens in plain mode with no preselected pet. getData
 * requests the account's pets, marks the preselected pet and fills the adapter; in selection mode
 * the confirm button returns the chosen PetVO under "bean" with RESULT_OK. Opening AddPetActivity
 * sets isFirst, so each later onStart reloads the list.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.menu.MenuTextView;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.dogface.PetCenterAdapter;
import com.lanvidor.library.core.ToolbarNavBackIntercept;
import com.lanvidor.library.retrofit.DogResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱宠管理
 */


public class PetCenterActivity extends DogBaseActivity {
    protected DogToolbar toolbar;
    private RecyclerView rlv_pet_center;
    protected PetCenterAdapter petCenterAdapter;
    protected TextView tvSure;
    /**
     * Request code under which skipForResult starts this screen for a result.
     */
    public static final int REQUEST_CODE = 0x100;

    private boolean isCanSelectPet;
    /**
     * 0 means no preselected pet; getData then sends null instead of an id.
     */
    private int petId;
    /**
     * Set by the add-pet actions and cleared only through setIsFirst, so once set, every following
     * onStart reloads the list.
     */
    public boolean isFirst = false;

    public static void skipForResult(DogBaseActivity activity, int petId, boolean isCanSelectPet) {
        activity.startActivityForResult(IntentHelper.get(activity, PetCenterActivity.class)
                        .put("pet_id", petId)
                        .put(C.IKey.TYPE, isCanSelectPet)
                        .intent(),
                REQUEST_CODE);
    }

    public static void skip(Context context) {
        context.startActivity(new Intent(context, PetCenterActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_pet_center);


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Extras are null when the screen was opened through skip(Context), so petId stays 0 and
        // selection mode stays off.
        if (bundle != null) {

            petId = bundle.getInt("pet_id");
            isCanSelectPet = bundle.getBoolean(C.IKey.TYPE);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        rlv_pet_center = findViewById(R.id.rlv_pet_center);
        tvSure = findViewById(R.id.tvSure);
        // Selection mode changes the title and shows the confirm button; getData later hides the
        // button again if there are no pets.
        if (isCanSelectPet) {
            toolbar.setTitle("选择宠物");
            setSureBtnVisible(true);
        }
        rlv_pet_center.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        petCenterAdapter = new PetCenterAdapter(new ArrayList<>());
        petCenterAdapter.setEmpty(new EmptyViewPage("还没有宠物哦，快去添加吧~", R.mipmap.empty_pet));
        petCenterAdapter.setIsCanSelectPet(isCanSelectPet);
        rlv_pet_center.setAdapter(petCenterAdapter);

        BuriedPoint.ENTRY_MENBER_MANAGER_PAGE.star();

    }

    private void setSureBtnVisible(boolean isSelect) {
        tvSure.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        // Bottom padding of 70 dp keeps the last row clear of the confirm button while it is
        // visible, and is removed when the button is hidden.
        rlv_pet_center.setPadding(0, 0, 0, DogUtil.dip2px(isSelect ? 70.0F : 0.0F));
    }

    @Override
    public void setToolbarNavBackIntercept(ToolbarNavBackIntercept navBackIntercept) {
        super.setToolbarNavBackIntercept(navBackIntercept);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        tvSure.setOnClickListener(v -> {
            // Returns only the pet the adapter reports as selected; with none selected the screen
            // stays open and shows a toast.
            PetVO petVO = petCenterAdapter.getSelectPetVO();
            if (petVO == null) {
                DogUtil.showDefaultToast("请选择关联宠物");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("bean", petVO);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_pet, menu);

        MenuItem menuItem = menu.findItem(R.id.add_pet);

        MenuTextView addPet = (MenuTextView) MenuItemCompat.getActionProvider(menuItem);
        // The action provider's own click and onOptionsItemSelected both open AddPetActivity and
        // set isFirst.
        addPet.setOnClickListener((v) -> {
            BuriedPoint.CLICK_ADD_PET.star();
            // Passes this class's simple name to AddPetActivity as the caller's name.
            AddPetActivity.skip(context,getClass().getSimpleName());
            isFirst = true;
        });

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add_pet) {
            AddPetActivity.skip(context,getClass().getSimpleName());
            isFirst = true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first onStart after creation skips this, because isFirst is still false and initData
        // already loads the list.
        if (isFirst) {
            getData();
        }
    }

    public void getData() {
        // The list always belongs to the signed-in account. petId 0 becomes null, and the last
        // argument is 0 in selection mode and 1 otherwise.
        DogUtil.httpUser().petSelectUserId(DogUtil.sharedAccount().getUserId(), petId == 0 ? null : petId,
                (isCanSelectPet ? 0 : 1))
                .addOnRetrofitResponseListener((DogResp<List<PetVO>> resp) -> {
                    List<PetVO> petList = resp.getData();

                    // Marks the preselected pet before setData, so the adapter shows it as already
                    // chosen.
                    if (petId != 0 && petList != null) {
                        // 还原数据
                        modifyDogSelectState(petList, petId);
                    }
                    // Called even when petList is null, so the adapter receives whatever the
                    // response held.
                    petCenterAdapter.setData(petList, true);

                    if (isCanSelectPet) {
                        // In selection mode, both a null list and an empty list hide the confirm
                        // button and its padding.
                        if (petList == null || petList.size() <= 0) {
                            setSureBtnVisible(false);
                        } else {
                            setSureBtnVisible(true);
                        }

                    }
                }).start();
    }

    /**
     * Sets hasSelect on each pet whose id matches selectId and leaves the others as they came from
     * the response.
     */
    private void modifyDogSelectState(List<PetVO> listDogData, int selectId) {
        for (PetVO petVO : listDogData) {
            if (selectId == petVO.getPetId()) {
                petVO.setHasSelect(true);
            }
        }
    }

    public void setIsFirst(boolean first) {
        isFirst = first;
    }
}
