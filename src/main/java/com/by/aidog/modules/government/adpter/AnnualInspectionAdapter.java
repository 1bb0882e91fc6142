/*
 * Shows dog records as selectable rows for annual inspection. The adapter builds one holder type,
 * which binds its views through ButterKnife. On every bind the holder fills those views from a
 * DogNumInfoData item. The item's selected flag drives both the avatar border and the select icon.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.DogNumInfoData;
import com.by.aidog.widget.CircleImageView;

import java.util.List;

public class AnnualInspectionAdapter extends RecyclerAdapter<DogNumInfoData> {


    public AnnualInspectionAdapter(List<DogNumInfoData> list) {
        super(list);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnnualInspectionHolder(parent);
    }

    class AnnualInspectionHolder extends RecyclerViewHolder<DogNumInfoData> {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        AnnualInspectionHolder(ViewGroup parent) {
            super(parent, R.layout.item_annualinspection);
            ButterKnife.bind(this, view);
        }

        /**
         * Each visual property is set on both branches of its condition because holders are
         * reused. Without the reset to width 0, a row that was selected before would keep its
         * highlighted border.
         */
        @Override
        public void bindData(DogNumInfoData data) {
            DogUtil.image(ivHead).load(data.getHeadImg())
                    .into(ivHead);
            ivHead.setBorderWidth(data.isSelecter() ? DogUtil.dip2px(1.0F) : 0);
            ivHead.setBorderColor(DogUtil.getColor(data.isSelecter() ? R.color.bg_ff5722 : R.color.transparent));
            // The tag image shows only when the flag is exactly the string "1"; null or any other
            // value hides it.
            ivTag.setVisibility("1".equals(data.getIsFlag()) ? View.VISIBLE : View.GONE);
            tvName.setText(String.format("昵称：%s", data.getDogName()));
            // Keeps the first ten characters of the validity time. The value must be non-null and
            // at least ten characters long, otherwise substring throws.
            tvTime.setText(String.format("犬证有效期：%s", data.getValidTime().substring(0, 10)));
            tvCode.setText(String.format("电子犬证：%s", data.getElectronicDogNum()));
            ivSelect.setImageResource(data.isSelecter() ? R.mipmap.ic_annua_selecter : R.mipmap.ic_annua_normal);
        }
    }
}
