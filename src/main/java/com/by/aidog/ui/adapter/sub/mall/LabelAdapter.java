/*
 * Shows a product's labels as a horizontal row of names, one SpuLabel per item. setRecyclerView
 * sets the layout and spacing but does not attach the adapter, so the caller must call setAdapter
 * itself.
 */
package com.by.aidog.ui.adapter.sub.mall;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.SpuLabel;

import java.util.List;

public class LabelAdapter extends RecyclerAdapter<SpuLabel> {

    public LabelAdapter(List<SpuLabel> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelViewHolder(parent);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item sits flush and every later item gets a 5 dp left gap converted to
                // pixels, so gaps appear only between items: three labels give two gaps.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(DensityUtil.dip2px(view.getContext(), 5), 0, 0, 0);
                }
            }
        });
    }

    public static class LabelViewHolder extends RecyclerViewHolder<SpuLabel> {
        @BindView(R.id.tv_lable)
        TextView tvLable;

        public LabelViewHolder(ViewGroup parent) {
            super(parent, R.layout.label_item);
            // Binds tvLable from the base holder's view, so it is non-null before bindData runs.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(SpuLabel label) {
            tvLable.setText(label.getLabelName());
        }
    }
}
