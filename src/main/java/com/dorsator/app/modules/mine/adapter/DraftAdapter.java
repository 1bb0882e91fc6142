/*
 * Lists saved drafts. Each row shows a thumbnail from the first attached file, a title, the
 * creation time and a delete button. Delete sends a request to the server and, on success, removes
 * the draft from datas and updates the list. Tapping the row body forwards to the adapter's item
 * click listener with the current position and draft.
 */
package com.dorsator.app.modules.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.DraftBean;
import com.by.aidog.baselibrary.http.webbean.FileListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DraftAdapter extends RecyclerAdapter<DraftBean> {

    public DraftAdapter(List<DraftBean> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new DraftHolder(parent);
    }

    class DraftHolder extends RecyclerViewHolder<DraftBean> {

        @BindView(R.id.cl_draft)
        ConstraintLayout clDraft;
        @BindView(R.id.iv_icon)
        RoundedImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_video_tag)
        ImageView ivVideoTag;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        DraftHolder(ViewGroup parent) {
            super(parent, R.layout.item_draft);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(DraftBean data) {
            // Only the first file is shown. Null or empty file lists hide both the thumbnail and
            // the video tag, so a recycled row does not keep an old image.
            if (data.getFileList() != null && data.getFileList().size() > 0) {
                FileListBean fileListBean = data.getFileList().get(0);
                ivIcon.setVisibility(View.VISIBLE);
                // File type "1" shows the video tag over the thumbnail.
                ivVideoTag.setVisibility("1".equals(fileListBean.getFileType()) ? View.VISIBLE : View.GONE);
                DogUtil.image(ivIcon).load(fileListBean.getFileUrl()).into(ivIcon);
            } else {
                ivIcon.setVisibility(View.GONE);
                ivVideoTag.setVisibility(View.GONE);
            }
            // Draft type "1" always uses the message text. Other types prefer a non-empty report
            // title and fall back to the message text.
            if ("1".equals(data.getDraftType())) {
                tvTitle.setText(data.getMessageInfo());
            } else {
                tvTitle.setText(!TextUtils.isEmpty(data.getReportTitle()) ? data.getReportTitle() : data.getMessageInfo());
            }
            tvTime.setText(data.getCreateDate());
            tvDelete.setOnClickListener((view) -> {
                // The message id must parse as an integer, and the row's context must be a
                // LifecycleOwner, or the click throws. The request is tied to that lifecycle, and
                // failures show a retry toast.
                DogUtil.httpUser().deleteDraftByMessageId(Integer.parseInt(data.getMessageId()), data.getDraftType()).addLifecycle((LifecycleOwner) itemView.getContext()).addOnErrorListener((e) -> {
                    DogUtil.showDefaultToast("删除失败，请稍后重试");
                }).start(resp -> {
                    // Position is read when the response arrives, so it reflects any moves since
                    // the click.
                    int position = getAdapterPosition();
                    // The removal is announced, the item is taken from datas, and rows from that
                    // position onward are refreshed so their stored positions stay current.
                    notifyItemRemoved(position);
                    datas.remove(data);
                    notifyItemRangeChanged(position, datas.size());
                });
            });
            // Reads the listener at click time, so one set after binding still receives taps.
            clDraft.setOnClickListener((view) -> {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(view, getAdapterPosition(), data);
                }
            });
        }
    }
}
