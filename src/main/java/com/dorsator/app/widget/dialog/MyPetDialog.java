/*
 * A bottom sheet that lists the user's walking pets horizontally. The adapter is attached empty
 * and filled when the walk-status request answers.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.databinding.DialogMyPetBinding;
import com.dorsator.app.modules.mine.adapter.WalkingDogAdapter;

/**
 * Opened from the collar map when the user taps a marker of their own: a bottom sheet with the
 * avatars of the user's pets that wear a collar.
 */
public class MyPetDialog extends BaseDialog {
    private DialogMyPetBinding binding;

    public MyPetDialog(Context context) {
        super(context);
    }

    @Override
    protected int dialogStyle() {
        return BOTTOM;
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_my_pet;
    }

    @Override
    protected void initView() {
        binding = DialogMyPetBinding.bind(mView);
        // The sheet's title is set in code rather than taken from the layout.
        binding.textView38.setText("我的宠物");
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Starts with no data, so the list is empty until the response arrives.
        WalkingDogAdapter adapter = new WalkingDogAdapter(null);
        binding.rvList.setAdapter(adapter);
        // The request is keyed by the signed-in account's user id.
        DogUtil.httpUser().selectWalkPetStatus(DogUtil.sharedAccount().getUserId())
                .start(resp -> {
                    // If the data or the pet list is missing, the list stays empty.
                    if (resp.getData() != null && resp.getData().getPetList() != null) {
                        adapter.setData(resp.getData().getPetList(), true);
                    }
                });
    }
}
