package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.ReportListBean;
import com.by.aidog.databinding.ItemPersonalSeedingBinding;

import java.util.List;

/**
 * The trial reports ("种草") on the personal page of userId: one row a report, with its author,
 * title, text, cover and counts. Others see only passed reports (the list asks for audit status 1);
 * on the signed-in user's own page every report comes, so each row there shows its audit state.
 */
public class PersonalSeedingAdapter extends RecyclerAdapter<ReportListBean> {
    private final int userId;

    public PersonalSeedingAdapter(List<ReportListBean> datas, int userId) {
        super(datas);
        this.userId = userId;
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeedingHolder(parent);
    }

    class SeedingHolder extends RecyclerViewHolder<ReportListBean> {
        private final ItemPersonalSeedingBinding binding;

        SeedingHolder(ViewGroup parent) {
            super(parent, R.layout.item_personal_seeding);
            binding = ItemPersonalSeedingBinding.bind(view);
        }

        @Override
        public void bindData(ReportListBean data) {
            binding.tvName.setText(data.getNickname());
            binding.tvTime.setText(data.getCreateTime());
            binding.tvTitle.setText(data.getReportTitle());
            binding.tvContent.setText(data.getMessageInfo());
            binding.tvAgreeNumber.setText(count(data.getMessageAgreenum()));
            binding.tvCommentNumber.setText(count(data.getMessageCommentnum()));
            DogUtil.image(view).load(data.getHeadImg()).into(binding.ivHead);
            String cover = data.getCover();
            binding.ivContent.setVisibility(cover == null ? View.GONE : View.VISIBLE);
            if (cover != null) DogUtil.image(view).load(cover).into(binding.ivContent);
            boolean own = DogUtil.sharedAccount().getUserId() == userId;
            binding.tvState.setVisibility(own ? View.VISIBLE : View.GONE);
            // "1" passed (the only state others see); "2" not passed, the one the author may edit.
            binding.tvState.setText("1".equals(data.getAuditStatus()) ? "已通过"
                    : "2".equals(data.getAuditStatus()) ? "未通过" : "审核中");
        }

        private String count(Integer n) {
            return String.valueOf(n == null ? 0 : n);
        }
    }
}
