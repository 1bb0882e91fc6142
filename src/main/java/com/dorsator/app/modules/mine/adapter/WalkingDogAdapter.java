/*
 * Each row is inflated through its view binding, and the holder keeps that binding so views are
 * not looked up again. Only the pet image is bound; no name or other field appears in the row.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.PetListBean;
import com.by.aidog.databinding.ItemWalkingPetBinding;

import java.util.List;

/**
 * The avatars of the pets on a walk, in the walk screen's horizontal list; the first is the pet
 * whose walk is shown.
 */
public class WalkingDogAdapter extends RecyclerAdapter<PetListBean> {

    public WalkingDogAdapter(List<PetListBean> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but false leaves adding the row
        // to the RecyclerView itself.
        return new WalkingDogHolder(ItemWalkingPetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static class WalkingDogHolder extends RecyclerViewHolder<PetListBean> {
        private final ItemWalkingPetBinding binding;

        WalkingDogHolder(ItemWalkingPetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(PetListBean data) {
            // The icon view is passed to DogUtil.image as well as to into.
            DogUtil.image(binding.ivIcon).load(data.getPetImg()).into(binding.ivIcon);
        }
    }
}
