/*
 * Shows the user's pets as a plain list without paging, each row holding a round avatar loaded
 * from the pet's image URL and the pet's name. The adapter only creates holders. All per-item work
 * is in bindData, which runs again each time a row is reused for another pet, so it must set every
 * view.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.widget.CircleImageView;

import java.util.List;

public class MinePetAdapter extends RecyclerAdapter<PetVO> {

    public MinePetAdapter(List<PetVO> mData) {
        super(mData);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new MinePetHolder(parent);
    }

    class MinePetHolder extends RecyclerViewHolder<PetVO> {
        @BindView(R.id.iv_icon)
        CircleImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        MinePetHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_pet);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(PetVO data) {
            DogUtil.image(ivIcon).load(data.getPetImg()).into(ivIcon);
            tvName.setText(data.getPetName());
        }
    }
}
