/*
 * Shows a post's selected media as a grid of thumbnails, followed by an add cell while the list
 * holds fewer than selectMax items. The adapter works on the caller's list directly: setList and
 * getList share the reference. The delete button removes from that list, then notifies the remove
 * and delete listeners and the RecyclerView. A picker config, when set, caps the visible count at
 * its video or picture maximum, which also removes the add cell. setRecyclerView attaches the
 * adapter with a vertical FullyGridLayoutManager and 11dp padding on every side.
 */
package com.dorsator.app.modules.launch_circle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.by.aidog.R;
import com.by.aidog.baselibrary.PictureSelect;
import com.by.aidog.modules.government.listener.IRemoveItemListener;
import com.by.aidog.widget.FullyGridLayoutManager;
import com.dorsator.app.modules.launch_circle.core.OnItemLongClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View types from getItemViewType; both inflate the same layout and differ only in how
     * onBindViewHolder fills it.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Item count at which the add cell stops being shown.
     */
    private int selectMax = 9;
    private Context context;
    private IRemoveItemListener removeItemListener;
    private OnDelClick onDelClick;

    /**
     * Optional limits from the picker popup; while null, only selectMax applies.
     */
    private PictureSelect.Popup.Config config;

    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 删除照片事件
     */
    public interface OnDelClick {
        void onDelClick(int position, ViewHolder holder);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        // 10dp converted to pixels for the current display density.
        imageSpit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    }

    public void setRecyclerView(RecyclerView recyclerView, int spanCount) {
        recyclerView.setAdapter(this);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(recyclerView.getContext(), spanCount, GridLayoutManager.VERTICAL, false));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, recyclerView.getContext().getResources().getDisplayMetrics());
        recyclerView.setPadding(padding, padding, padding, padding);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    /**
     * The adapter keeps this reference, so later changes the caller makes to the list appear once
     * the RecyclerView is notified.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public IRemoveItemListener getRemoveItemListener() {
        return removeItemListener;
    }

    public void setRemoveItemListener(IRemoveItemListener removeItemListener) {
        this.removeItemListener = removeItemListener;
    }

    private OnItemLongClickListener mItemLongClickListener;


    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView mImg;
        ImageView ll_del;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }

    @Override
    public int getItemCount() {
        // With videoMaxNum 1, one video returns 1 and no add cell. With pictureMaxNum 9 and
        // selectMax 9, three pictures return 4, the last being the add cell, and nine return 9.
        // The picture cap is also checked when the first item is a video but fewer than
        // videoMaxNum are selected.
        int size = list.size();
        if (config != null && size > 0) {
            if (list.get(0).getPictureType().startsWith("video") && size >= config.videoMaxNum) {
                return config.videoMaxNum;
            } else if (size >= config.pictureMaxNum) {
                return config.pictureMaxNum;
            }
        }
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // The add cell is the position just past the last item, which exists only when
        // getItemCount returned list.size() + 1.
        return position == list.size();
    }

    private int defaultAddImg = R.mipmap.addimg_1x;
    private float imgRadius = 5;

    public void setDefaultAddImg(int defaultAddImg) {
        this.defaultAddImg = defaultAddImg;
    }

    public void setDefaultAddImgRadius(float imgRadius) {
        this.imgRadius = imgRadius;
    }

    /**
     * 获取初始化集合
     */
    public List<LocalMedia> getData() {
        // Returns an empty list instead of null after setList(null); that new list is not stored.
        return list == null ? new ArrayList() : list;
    }

    private final float imageSpit;

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        //未满时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // A click first runs the buriedAddPicture hook, then the add listener; the delete
            // button is made invisible, so it still takes up its layout space.
            viewHolder.mImg.setImageResource(defaultAddImg);
            viewHolder.mImg.setCornerRadius(imgRadius);
            viewHolder.mImg.setOnClickListener(v -> {
                buriedAddPicture();
                mOnAddPicClickListener.onAddPicClick();
            });
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(v -> {
                // Reads the position at click time, because earlier removals shift items after
                // this holder was bound; a holder with no current position ignores the click.
                int position1 = viewHolder.getAdapterPosition();
                if (position1 != RecyclerView.NO_POSITION) {
                    LocalMedia media = list.get(position1);
                    media.setChecked(false);
                    // The media is unchecked and removed by identity, and both listeners then
                    // receive its old position.
                    list.remove(media);
                    if (removeItemListener != null) {
                        removeItemListener.onItemRemove(position1, media);
                    }
                    if (onDelClick != null) {
                        onDelClick.onDelClick(position1, viewHolder);
                    }
                    notifyItemRemoved(position1);
                    // Rebinds the cells from the removed position onward, including the add cell
                    // that now sits at the new list.size().
                    notifyItemRangeChanged(position1, list.size());
                }
            });
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // The compressed file wins whenever isCompressed is true, otherwise the cut file if
            // the media was cut, otherwise the original path; the second condition reduces to not
            // compressed, because its inner part holds whenever the media is not compressed.
            if (media.isCut() && !media.isCompressed()) {
                //裁剪过
                path = media.getCutPath();
            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                path = media.getPath();
            } else {
                //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            }
            if (media.isCompressed()) {
                // Size in KB by integer division, so 204800 bytes logs 200k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration label shows only when isPictureType returns ofVideo(). Audio items
            // always show it, with the audio icon.
            viewHolder.tv_duration.setVisibility(pictureType == PictureMimeType.ofVideo()
                    ? View.VISIBLE : View.GONE);
            // Audio gets the audio icon on the label and every other type the video icon, though
            // for those the label stays hidden unless the type is video.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context,
                        R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context,
                        R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
            }
            viewHolder.tv_duration.setText(DateUtils.timeParse(duration));
            // Audio has no frame to show, so a fixed placeholder is used; anything else is loaded
            // by Glide, center-cropped over a color placeholder, with both the source and the
            // resized image cached on disk.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(viewHolder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Attached only if a listener exists at bind time; the position is read when the
                // click happens.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }

            if (mItemLongClickListener != null) {
                // Returning true consumes the long press, so no click follows it.
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                    return true;
                });
            }
        }
    }

    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnDelClick(OnDelClick onDelClick) {
        this.onDelClick = onDelClick;
    }

    public void setConfig(PictureSelect.Popup.Config config) {
        this.config = config;
    }

    /**
     * Empty hook run before each add click; subclasses can override it.
     */
    public void buriedAddPicture() {
    }
}
