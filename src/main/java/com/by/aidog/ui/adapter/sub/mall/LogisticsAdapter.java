/*
 * Shows parcel tracking entries as a vertical timeline, one ExpressStatusVO per row with date,
 * time, a dot and connecting lines. The row at adapter position 0 is highlighted with larger dark
 * date text and a red dot. The last row hides the line below its dot, and every other row gets a
 * gray dot with both lines. An entry with a type shows the type as a heading above its status. An
 * entry without one shows the status in the type view in smaller gray text.
 */
package com.by.aidog.ui.adapter.sub.mall;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.ExpressStatusVO;
import com.by.aidog.util.L;

import java.util.List;

public class LogisticsAdapter extends RecyclerAdapter<ExpressStatusVO> {

    /**
     * Passed to each holder on bind, where the holder stores it.
     */
    public OnItemClick onItemClick;

    public interface OnItemClick {
        public void OnClick(View view, ExpressStatusVO vo, int selectPosition);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public LogisticsAdapter(List<ExpressStatusVO> data) {
        super(data);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (holder instanceof LogisticsViewHolder) {
            ((LogisticsAdapter.LogisticsViewHolder) holder).setOnItemClick(onItemClick);
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(this);
    }

    public class LogisticsViewHolder extends RecyclerViewHolder<ExpressStatusVO> {

        private TextView tvDate;
        private TextView mTvTime;
        private TextView mTvType;
        private ImageView mIvStatus;
        private ImageView mIvLine;
        private ImageView mIvTopLine;
        private TextView mTvStatus;
        private OnItemClick onItemClick;

        public LogisticsViewHolder(ViewGroup parent) {
            super(parent, R.layout.logistics_recycle_item);
            tvDate = itemView.findViewById(R.id.tvDate);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mIvStatus = (ImageView) itemView.findViewById(R.id.iv_status);
            mIvLine = (ImageView) itemView.findViewById(R.id.iv_line);
            mIvTopLine = (ImageView) itemView.findViewById(R.id.iv_top_line);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }

        @Override
        public void bindData(ExpressStatusVO vo) {
            try {
                // The position is read at bind time and decides the highlight and the line style
                // below.
                int adapterPosition = getAdapterPosition();
                tvDate.setTextSize(adapterPosition == 0 ? 12 : 10);
                tvDate.setTextColor(adapterPosition == 0 ? Color.parseColor("#212121") : Color.parseColor("#999999"));
                mTvTime.setTextColor(adapterPosition == 0 ? Color.parseColor("#212121") : Color.parseColor("#999999"));
                String time = vo.getTime();
                // The indices assume a "yyyy-MM-dd HH:mm" layout: characters 5 to 9 give month-day
                // and 11 to 15 give hour:minute. A string shorter than 16 characters throws, and
                // the catch below leaves the rest of the row as an earlier bind left it.
                tvDate.setText(time.substring(5, 10));
                mTvTime.setText(time.substring(11, 16));
                // All whitespace is removed, inner spaces included. A null status throws and ends
                // up in the catch.
                String status = vo.getStatus().replaceAll("\\s", "");
                if (vo.getType() != null) {
                    mTvType.setVisibility(View.VISIBLE);
                    mTvType.setText(vo.getType());
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(status);
                    mTvType.setTextSize(15);
                    mTvType.setTextColor(Color.parseColor("#666666"));
                } else {
                    mTvStatus.setVisibility(View.GONE);
                    // With no type, the status text moves into the type view and the separate
                    // status view is hidden.
                    mTvType.setText(status);
                    mTvType.setTextSize(13);
                    mTvType.setTextColor(Color.parseColor("#999999"));
                }
                L.e("物流状态=====" + status);
                int font_color = itemView.getContext().getResources().getColor(R.color.font_color);
                int mycolorPrimaryDark = itemView.getContext().getResources().getColor(R.color.mycolorPrimaryDark);
                int mine_font = itemView.getContext().getResources().getColor(R.color.mine_font);
                // These colors override the ones set above; for example, row 0's time ends up in
                // font_color, not #212121.
                if (adapterPosition == 0) {
                    mIvStatus.setImageResource(R.mipmap.logistics_shape_circle_red);
                    mTvTime.setTextColor(font_color);
                    mTvStatus.setTextColor(font_color);
                    mTvType.setTextColor(font_color);
                    mIvTopLine.setVisibility(View.VISIBLE);
                    mIvLine.setVisibility(View.VISIBLE);
                } else if (adapterPosition == getItemCount() - 1 || adapterPosition == getItemCount()) {
                    mIvStatus.setImageResource(R.mipmap.shape_circle_logistics_gray);
                    mTvTime.setTextColor(mycolorPrimaryDark);
                    mTvStatus.setTextColor(mycolorPrimaryDark);
                    mTvType.setTextColor(mine_font);
                    mIvTopLine.setVisibility(View.VISIBLE);
                    mIvLine.setVisibility(View.INVISIBLE);
                } else {
                    mIvStatus.setImageResource(R.mipmap.shape_circle_logistics_gray);
                    mTvTime.setTextColor(mycolorPrimaryDark);
                    mTvStatus.setTextColor(mycolorPrimaryDark);
                    mTvType.setTextColor(mine_font);
                    mIvTopLine.setVisibility(View.VISIBLE);
                    mIvLine.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setOnItemClick(OnItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }
    }
}
