/*
 * Binds one breed row: a letter header when the breed carries an initial, a thumbnail and the
 * breed name. ButterKnife annotations find the views.
 */
package com.by.aidog.ui.adapter.sub.selectpetkind;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.BreedVO;
import com.by.aidog.baselibrary.widget.recycler.RowData;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;

public class PetChooseHolder extends DogBaseViewHolder<RowData> {

    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * ButterKnife.bind fills the three annotated fields from itemView, and they stay null until it
     * runs.
     */
    protected PetChooseHolder(ViewGroup parent) {
        super(parent, R.layout.item_pet_choose);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setMessage(RowData bean, int position) throws Exception {
        // Only BreedVO rows can show the letter, and the header appears only where an initial is
        // set. clearList sets one on the first breed of each group.
        if (bean instanceof BreedVO) {
            BreedVO petKind = (BreedVO) bean;
            if (!TextUtils.isEmpty(petKind.getInitial())) {
                tvWord.setVisibility(View.VISIBLE);
                tvWord.setText(petKind.getInitial());
            } else {
                tvWord.setVisibility(View.GONE);
            }
        }
        // A query string asking for a 60 by 60 fill-resized image is appended to the image URL
        // before loading.
        DogUtil.image(ivHead).load(bean.imageUrl() + "?x-oss-process=image/resize,m_fill,h_60,w_60").setPetImg().into(ivHead);
        tvName.setText(bean.getContent());
    }

}
