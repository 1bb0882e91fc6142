/*
 * A pet picker built on the collar change dialog. loadData fetches the user's pets, drops the
 * current one, and builds the list adapter with this dialog as item listener. A confirm tap passes
 * the parent's chosen pet to the callback and then dismisses.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.view.View;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.lanvidor.library.core.CallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Switches the pet of the growth management page. It reuses the collar change dialog's layout and
 * list, showing the user's other pets; confirm hands the chosen pet to the callback instead of
 * binding a collar.
 */
public class ManageChangeDialog extends CollarChangeDialog {

    /**
     * Id of the pet passed in. It is compared with Objects.equals, so a null id matches only pets
     * whose id is also null.
     */
    private final Integer currentPetId;
    private CallbackListener<PetVO> callBackListener;

    public ManageChangeDialog(Context context, PetVO petVO) {
        super(context, petVO);
        currentPetId = petVO.getPetId();
    }

    public ManageChangeDialog setCallBackListener(CallbackListener<PetVO> callBackListener) {
        this.callBackListener = callBackListener;
        return this;
    }

    /**
     * All the user's pets except the one shown now.
     */
    @Override
    protected void loadData() {
        // The list is built inside the response callback, so rvList stays without this adapter
        // until the request answers.
        DogUtil.httpUser()
                .petSelectUserIdFront(DogUtil.sharedAccount().getUserId(), 1)
                .start(dogResp -> {
                    List<PetVO> list = new ArrayList<>();
                    // Keeps every pet whose id differs from the current one.
                    for (PetVO pet : dogResp.getData()) {
                        if (!Objects.equals(pet.getPetId(), currentPetId)) {
                            list.add(pet);
                        }
                    }
                    // The parent's confirm-text setter is given the filtered list, not the full
                    // response.
                    setConfimText(list);
                    collarChangeAdapter = new CollarChangeAdapter(list);
                    // Shows the empty view with this message when filtering leaves no pet.
                    collarChangeAdapter.setEmpty(new CollarChangeEmpty("当前没有其他可切换的宠物"));
                    collarChangeAdapter.setOnItemClickListener(this);
                    rvList.setAdapter(collarChangeAdapter);
                });
    }

    @Override
    public void onViewClicked(View view) {
        // Taps other than confirm, and confirm while it reads "去添加宠物", keep the parent's handling.
        if (view.getId() != R.id.tv_confirm
                || "去添加宠物".equals(tvConfirm.getText().toString().trim())) {
            super.onViewClicked(view);
            return;
        }
        // Repeated quick taps are dropped before anything is reported.
        if (ClickTracker.isDoubleClick()) return;
        // changePet is the parent's current selection. Without one, a toast asks the user to
        // choose a pet and the dialog stays open.
        if (changePet == null) {
            DogUtil.showDefaultToast("请选择宠物");
            return;
        }
        // The callback is optional; the dialog is dismissed whether or not one is set.
        if (callBackListener != null) {
            callBackListener.callback(changePet);
        }
        dismiss();
    }
}
