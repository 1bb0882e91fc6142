/*
 * Lists a pet's fences and lets the user switch each one on or off, create a new one, or open one
 * for editing. Creating and editing both go to FenceSettingActivity with the same request code,
 * and a RESULT_OK reply reloads the list. The screen can also be opened by a URI whose query
 * parameters carry pet and fence ids, a type, and names. After the first load, type "1" shows a
 * left-the-fence notice and type "2" fetches the fence and offers to adjust it. type is cleared
 * after each dialog so that later reloads do not show it again.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.bean.FenceBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.interfaces.CallbackListener1;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.mine.adapter.FenceWarningAdapter;
import com.dorsator.app.widget.dialog.ConfirmDialog;

import java.util.List;
import java.util.Objects;

/**
 * 电子围栏
 */
public class FenceWarningActivity extends DogBaseActivity
        implements CallbackListener1<Boolean, FenceBean, Integer>, OnItemClickListener<FenceBean> {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    private int petId;
    private FenceWarningAdapter warningAdapter;
    /**
     * Used for both the create and the edit request, so onActivityResult reloads after either one.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Read from the URI; "1" and "2" pick the dialog shown after loading, and it is reset to ""
     * once a dialog has been triggered.
     */
    private String type;
    private String petName;
    private String fenceName;
    private int fenceId;

    public static void antionStart(Context context, int data) {
        context.startActivity(IntentHelper.get(context, FenceWarningActivity.class)
                .put("pet_id",data).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fence_warning);
        ButterKnife.bind(this);
        setRefreshLayout(refresh);
        setSupportActionBar(toolbar);
        initArg();
        initRecycler();
        loadData();
    }

    private void initArg(){
        // A URI takes precedence over the extra. When the URI lacks petId, petId stays 0 instead
        // of the -1 default used for intents.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String stringPetId = uri.getQueryParameter("petId");
            String stringFenceId = uri.getQueryParameter("fenceId");
            if (stringPetId != null) {
                // parseInt throws on a non-numeric query value.
                petId = Integer.parseInt(stringPetId);
            }
            if (stringFenceId != null) {
                fenceId = Integer.parseInt(stringFenceId);
            }
            type = uri.getQueryParameter("type");
            petName = uri.getQueryParameter("petName");
            fenceName = uri.getQueryParameter("fenceName");
        }else {
            petId = getIntent().getIntExtra("pet_id",-1);
        }
    }

    private void initRecycler() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        warningAdapter = new FenceWarningAdapter(null);
        warningAdapter.setEmpty(new EmptyViewPage("",R.mipmap.empty_fence));
        ((SimpleItemAnimator) Objects.requireNonNull(rvList.getItemAnimator())).setSupportsChangeAnimations(false);
        warningAdapter.setCheckListener(this);
        warningAdapter.setOnItemClickListener(this);
        rvList.setAdapter(warningAdapter);
    }

    private void loadData() {
        DogUtil.httpUser().selectPage(DogUtil.sharedAccount().getUserId(), petId)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    // Called on first open, on pull-to-refresh and after a successful edit, so the
                    // dialog check depends on type having been cleared.
                    warningAdapter.setData(resp.getData().getRecords(), true);
                    if ("1".equals(type)){
                        findPetDialog();
                    }else if ("2".equals(type)){
                        adjustFenceDialog();
                    }
                });
    }

    private void findPetDialog() {
        new ConfirmDialog(this)
                .setMessage(String.format("%s现在已经离开了“%s”，可能存在丢失的风险",petName,fenceName))
                .setButtonOKText("已知晓")
                .show();
        type = "";
    }

    private void adjustFenceDialog() {
        DogUtil.httpUser().fenceSelectById(fenceId)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    new ConfirmDialog(this).setMessage("系统监测到您的宠物频繁进出围栏范围，是否要对围栏进行调整？")
                            .setButtonOKText("调整")
                            .setOnConfirmListener(() -> {
                                // Opens the fetched fence for editing; saving it returns RESULT_OK
                                // here and reloads the list.
                                FenceSettingActivity.skipForResult(this,resp.getData(),REQUEST_CODE);
                            })
                            .setButtonCancelVisibility(true)
                            .setButtonCancelText("忽略")
                            .show();
                });
        // Cleared right after the request is started, not when it returns, so a reload while the
        // fetch is pending cannot start a second one.
        type = "";
    }

    @OnClick(R.id.tv_new)
    public void onViewClicked() {
        FenceSettingActivity.skipForResult(this,petId, REQUEST_CODE);
    }

    @Override
    public void onItemClick(View view, int position, FenceBean data) {
        FenceSettingActivity.skipForResult(this,data, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void callBack(Boolean isOpen, FenceBean fenceBean, Integer position) {
        // true means the row's switch was turned on and false means off. position is the row's
        // position, used to rebind the row if the call fails.
        if (isOpen) {
            // Both paths call the server with the fence id and status "1" (open) or "2" (closed)
            // and update the bean only on success.
            startCheck(fenceBean, position);
        } else {
            closeCheck(fenceBean,position);
        }
    }

    private void startCheck(FenceBean fenceBean, Integer position) {
        DogUtil.httpUser().openFence(fenceBean.getFenceId(), "1")
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> warningAdapter.notifyItemChanged(position))
                .start(resp -> {
                    if (warningAdapter != null) {
                        List<FenceBean> fenceList = warningAdapter.getData();
                        // On success every listed fence is marked closed and only this one open,
                        // so the list shows at most one open fence, and all rows are redrawn.
                        for (FenceBean bean : fenceList) {
                            bean.setFenceStatus("2");
                        }
                        fenceBean.setFenceStatus("1");
                        warningAdapter.notifyItemRangeChanged(0, warningAdapter.getDataSize());
                        DogUtil.showDefaultToast("开启围栏成功");
                    }
                });
    }

    private void closeCheck(FenceBean fenceBean, Integer position) {
        DogUtil.httpUser().openFence(fenceBean.getFenceId(), "2")
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> warningAdapter.notifyItemChanged(position))
                .start(resp -> {
                    // Only this bean changes; no redraw is needed because the switch already shows
                    // off.
                    fenceBean.setFenceStatus("2");
                    DogUtil.showDefaultToast("关闭电子围栏成功");
                });
    }
}
