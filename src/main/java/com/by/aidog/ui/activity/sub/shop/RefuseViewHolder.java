/*
 * Binds one image row: the image URL from a ConsultativeImg is loaded into the item's rounded
 * image view.
 */
package com.by.aidog.ui.activity.sub.shop;

import android.view.ViewGroup;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.ConsultativeImg;
import com.makeramen.roundedimageview.RoundedImageView;

class RefuseViewHolder extends RecyclerViewHolder<ConsultativeImg> {
    private RoundedImageView refuse_pic;

    public RefuseViewHolder(ViewGroup parent, int type)
    {
        super(parent, type);
        refuse_pic = (RoundedImageView) itemView.findViewById(R.id.refuse_pic);
    }

    @Override
    public void bindData(ConsultativeImg orderComment) {
        DogUtil.image(itemView)
               .load(orderComment.getImgUrl())
               .into(refuse_pic);

    }
}
