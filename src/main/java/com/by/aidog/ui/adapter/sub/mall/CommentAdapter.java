/*
 * Lists the goods of an order for review, one row per ListByOrderIdBean with product image, name,
 * sku, a text box, a star rating and a picture grid. Each row writes edits straight back into its
 * bean: the text through a watcher, the stars through the rating listener, and removed pictures
 * out of the bean's list. Tapping "add picture" first reports the row to OnItemClick and then
 * opens the image picker. The host passes the picker result back into that row's holder through
 * refresh.
 */
package com.by.aidog.ui.adapter.sub.mall;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.ListByOrderIdBean;
import com.by.aidog.baselibrary.widget.TextWatcherImp;
import com.by.aidog.baselibrary.widget.comment.old.DogEditTextView;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.util.L;
import com.by.aidog.widget.FullyGridLayoutManager;
import com.dorsator.app.modules.launch_circle.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerAdapter<ListByOrderIdBean> {

    /**
     * Handed to each holder on bind; a later change reaches a holder only when it is bound again.
     */
    public OnItemClick onItemClick;

    public interface OnItemClick {
        public void OnClick(View view, ListByOrderIdBean orderBean, int selectPosition);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public Activity activity;

    public CommentAdapter(Activity activity, List<ListByOrderIdBean> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (holder instanceof CommentAdapter.CommentViewHolder) {
            ((CommentViewHolder) holder).setOnItemClick(onItemClick);
        }
    }

    /**
     * Each call adds another spacing decoration, so this should be called only once per
     * RecyclerView.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(RecyclerSpitLine.createDec(5, R.color.translucent));
        recyclerView.setAdapter(this);
    }

    public class CommentViewHolder extends RecyclerViewHolder<ListByOrderIdBean> {
        private ImageView mIvGoodsImage;
        private TextView mTvType;
        private RecyclerView mRecyclerView;
        private DogEditTextView mEtContent;
        private RatingBar mRatComment;
        protected PictureSelectionConfig config;
        public GridImageAdapter adapter;
        private OnItemClick onItemClick;
        private TextView tvName;
        private TextView tvSku;
        /**
         * The pictures shown in the grid and preselected in the picker; it is the bean's own list
         * whenever the bean has one.
         */
        private List<LocalMedia> selectList;
        /**
         * Kept so that the next bind can detach it before attaching a new one.
         */
        private TextWatcherImp contentWatcher;

        public CommentViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_comment_item);
            initView(itemView);
        }

        private void initView(View viewItem) {
            mRatComment = viewItem.findViewById(R.id.rat_comment);
            mTvType = viewItem.findViewById(R.id.tv_type);
            mRecyclerView = viewItem.findViewById(R.id.recycler_view);
            mIvGoodsImage = viewItem.findViewById(R.id.iv_goods_image);
            mEtContent = viewItem.findViewById(R.id.et_content);
            tvName = viewItem.findViewById(R.id.tv_name);
            tvSku = viewItem.findViewById(R.id.tv_sku);
        }

        @Override
        public void bindData(ListByOrderIdBean spuVo) {
            // Holders are recycled, so without this removal the previous watcher would keep
            // writing typed text into the bean of the row shown earlier.
            if (contentWatcher != null) {
                mEtContent.removeTextChangedListener(contentWatcher);
            }
            contentWatcher = new TextWatcherImp() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    spuVo.setContent(s.toString());
                }
            };
            mEtContent.addTextChangedListener(contentWatcher);

            // The host is told which row asked for pictures before the picker opens. The picker
            // result (CHOOSE_REQUEST) returns to the activity, not to this holder, and the host
            // must route it back to this row, e.g. through refresh.
            GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
                if (onItemClick != null) {
                    onItemClick.OnClick(itemView, spuVo, getAdapterPosition());
                }
                // The picker allows 1 to 5 images, shows 4 per row and compresses them. It
                // preselects selectList, so reopening it edits the current choice instead of
                // adding to it. The maximum of 5 matches the grid's setSelectMax.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(5)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .withAspectRatio(3, 2)
                        .hideBottomControls(true)
                        .isGif(true)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .minimumCompressSize(100)
                        .videoQuality(1)
                        .recordVideoSecond(8)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            };

            // This runs after the new watcher is attached, so it fires afterTextChanged. A null
            // content is therefore stored back into the bean as "".
            mEtContent.setText(spuVo.getContent());
            tvName.setText(spuVo.getSpuName());
            tvSku.setText(spuVo.getSkuContent());
            // When the bean has no list, the new list is kept only in the holder and is not set on
            // the bean.
            selectList = spuVo.getSelectList();
            if (selectList == null) {
                selectList = new ArrayList<>();
            }
            config = PictureSelectionConfig.getInstance();
            //点评
            FullyGridLayoutManager manager = new FullyGridLayoutManager(activity,
                    5, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(manager);
            // A new grid adapter is created on every bind, replacing any adapter passed in through
            // setAdapter.
            adapter = new GridImageAdapter(activity, onAddPicClickListener);
            adapter.setSelectMax(5);
            adapter.setDefaultAddImg(R.mipmap.comment_take);
            adapter.setDefaultAddImgRadius(0f);
            adapter.setList(selectList);
            mRecyclerView.setAdapter(adapter);
            adapter.setRemoveItemListener((position, result) -> {
                // The position is checked when the remove callback runs, not when the row was
                // bound.
                int adapterPosition = getAdapterPosition();
                L.e("下标=====" + adapterPosition);
                L.e("长度=====" + (spuVo.getEvaluateImgList() == null ? 0 : spuVo.getEvaluateImgList().size()));
                // NO_POSITION means the row no longer has an adapter position; in that case
                // nothing is removed. The three lists may be one and the same object.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.getList().remove(result);
                    if (spuVo.getSelectList() != null) {
                        spuVo.getSelectList().remove(result);
                    }
                    selectList.remove(result);
                }
            });
            // The old listener is cleared first; otherwise setRating below would fire it and write
            // this bean's stars into the previously bound bean.
            mRatComment.setOnRatingBarChangeListener(null);
            // Stars must be a numeric string: null throws NullPointerException and other text
            // throws NumberFormatException.
            mRatComment.setRating(Float.parseFloat(spuVo.getStars()));
            DogUtil.image(itemView).load(spuVo.getImg())
                    .into(mIvGoodsImage);
            setRatingBarNumber((int) mRatComment.getRating());
            mRatComment.setOnRatingBarChangeListener(((ratingBar, rating, fromUser) -> {
                // The rating is truncated, so 3.5 is stored as "3" and gets the label for 3.
                int selNum = (int) ratingBar.getRating();
                spuVo.setStars(selNum + "");
                setRatingBarNumber(selNum);
            }));
            // Taps on the picture grid's own view report the row in the same way as the
            // add-picture action.
            mRecyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.OnClick(v, spuVo, getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Empties the holder's list and then copies the argument into it, so the argument must not
         * be that same list object; if it were, clear() would empty it first and nothing would be
         * copied. The grid is then given the argument list itself, not the holder's copy.
         */
        public void refresh(List<LocalMedia> selectList) {
            this.selectList.clear();
            this.selectList.addAll(selectList);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }

        /**
         * Only 1 to 5 have a label. Any other value, such as 0, leaves the previous text, so a
         * recycled row can keep the label of an earlier row.
         */
        public void setRatingBarNumber(int selNum) {
            if (selNum == 1) {
                mTvType.setText("非常差");
            } else if (selNum == 2) {
                mTvType.setText("不太好");
            } else if (selNum == 3) {
                mTvType.setText("还行");
            } else if (selNum == 4) {
                mTvType.setText("很不错");
            } else if (selNum == 5) {
                mTvType.setText("非常棒");
            }
        }

        public void setOnItemClick(OnItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }

        /**
         * Replaced again by the next bindData, which builds its own grid adapter.
         */
        public void setAdapter(GridImageAdapter adapter) {
            this.adapter = adapter;
        }
    }

}
