/*
 * Shows health records as rows with a date, symptom, diagnosis, description and up to three
 * thumbnails. HealthManagementViewHolder fills a row from a HealthManagerBean and passes the file
 * URLs to its own ImagesAdapter. That adapter lays out a three-column grid, paints a count badge
 * when there are more than three images, and opens ShowPictureActivity on a tap. A touch listener
 * on the grid turns short taps back into row clicks by comparing the down and up points stored in
 * scrollX and scrollY.
 */
package com.dorsator.app.modules.group.adapter;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.HealthManagerBean;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.lanvidor.library.widget.DogImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HealthManagerAdapter extends RecyclerAdapter<HealthManagerBean> {
    public HealthManagerAdapter(List<HealthManagerBean> list) {
        super(list);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new HealthManagementViewHolder(parent);
    }

    /**
     * One pair serves every row; each ACTION_DOWN overwrites it before the matching ACTION_UP
     * reads it.
     */
    private float scrollX;//滑动时的位置
    private float scrollY;

    class HealthManagementViewHolder extends RecyclerViewHolder<HealthManagerBean> {
        private ImagesAdapter imagesAdapter;
        @BindView(R.id.rlvPictures)
        RecyclerView rlvPictures;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvSymptom)
        TextView tvSymptom;
        @BindView(R.id.tvDiagnoses)
        TextView tvDiagnoses;
        @BindView(R.id.tvIllness)
        TextView tvIllness;

        public HealthManagementViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_health_manager);
            ButterKnife.bind(this, view);
            // Starts with no data; setRecyclerView attaches the layout, badge decoration and this
            // adapter to the row's grid once, so bindData only swaps the URL list.
            imagesAdapter = new ImagesAdapter(null);
            imagesAdapter.setRecyclerView(rlvPictures);
        }

        @Override
        public void bindData(HealthManagerBean bean) {
            List<String> list = new ArrayList<>();
            // Rows with no disease files hide the grid without replacing its data; rows with files
            // copy each file URL, in order, into a new list for the grid.
            if (mData.getDiseaseFiles() != null && mData.getDiseaseFiles().size() > 0) {
                rlvPictures.setVisibility(View.VISIBLE);
                for (int i = 0; i < mData.getDiseaseFiles().size(); i++) {
                    list.add(mData.getDiseaseFiles().get(i).getFileUrl());
                }
                imagesAdapter.setData(list, true);
            } else {
                rlvPictures.setVisibility(View.GONE);
            }
            tvSymptom.setText(bean.getSymptom());
            tvDiagnoses.setText(bean.getDiagnosticResult());
            tvIllness.setText(bean.getDesc());
            setTime(bean);
            // The listener returns false so the grid keeps its own touch handling. A press counts
            // as a row click only when the up point is within 5 pixels of the down point on both
            // axes. For example, down at (100,40) and up at (103,44) calls onItemClick with this
            // row's position and bean, while up at (110,40) does not.
            rlvPictures.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollX = event.getX();
                    scrollY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP && v.getId() != 0) {
                    if (Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5) {
                        if (HealthManagerAdapter.this.getOnItemClickListener() != null) {
                            HealthManagerAdapter.this.getOnItemClickListener().onItemClick(itemView, getAdapterPosition(), bean);

                        }
                    }
                }
                return false;
            });


        }

        private void setTime(HealthManagerBean bean) {
            // Year, month and day are joined with dashes exactly as the getters return them, with
            // no padding added.
            tvTime.setText(bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay());
        }
    }

    private class ImagesAdapter extends RecyclerAdapter<String> {
        public ImagesAdapter(List<String> list) {
            super(list);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImagesAdapter.ViewHolder(parent);
        }

        /**
         * Call this once per grid, because each call adds another badge decoration. The sizes are
         * converted from dp and sp to pixels for the current display metrics.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, recyclerView.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, recyclerView.getResources().getDisplayMetrics());
            int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, recyclerView.getResources().getDisplayMetrics());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, recyclerView.getResources().getDisplayMetrics());
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDrawOver(c, parent, state);

                    // Counts the full URL list rather than the capped item count, so with 5 images
                    // the grid shows 3 cells and the badge reports 5.
                    int count = ImagesAdapter.this.getData().size();
                    if (count > 3) {
                        Drawable drawable = recyclerView.getResources().getDrawable(R.drawable.v2_circle_number_bg);
                        int parentWidth = parent.getWidth();
                        int parentHeight = parent.getHeight();

                        // The badge sits padding pixels in from the grid's bottom-right corner. At
                        // scale 2, a width of 64, height of 34 and padding of 4 give a rect from
                        // (W-68, H-38) to (W-4, H-4).
                        Rect rect = new Rect(parentWidth - (width + padding), parentHeight - (height + padding),
                                parentWidth - padding, parentHeight - padding);
                        drawable.setBounds(rect);
                        drawable.draw(c);

                        String str = String.format(Locale.CHINA, "%d张", count);
                        Rect textBound = new Rect();
                        paint.getTextBounds(str, 0, str.length(), textBound);
                        // The x value centres the text in the badge: a 30-pixel-wide string gives
                        // W-(64-30)/2-30-4 = W-51, leaving 17 pixels on each side. The baseline y
                        // is placed the same way from the bottom edge.
                        c.drawText(str,
                                parentWidth - ((width - textBound.width()) / 2) - textBound.width() - padding,
                                parentHeight - ((height - textBound.height()) / 2) - padding,
                                paint);
                    }
                }
            });
            recyclerView.setAdapter(this);
        }

        @Override
        public int getItemCount() {
            int count = super.getItemCount();
            // Caps the visible cells at three, and the badge drawn above reports the full total.
            if (count >= 3) {
                return 3;
            } else {
                return count;
            }
        }

        public class ViewHolder extends RecyclerViewHolder<String> {

            private DogImageView imageView;

            public ViewHolder(ViewGroup parent) {
                super(parent, R.layout.v2_vh_main_home_circle_media_picture_item);
                imageView = itemView.findViewById(R.id.imageView);
            }

            @Override
            public void bindData(String path) {
                DogUtil.image(itemView).load(path).centerCrop().into(imageView);
                itemView.setOnClickListener(v -> {
                    Intent dogFintent = new Intent(itemView.getContext(), ShowPictureActivity.class);
                    // The viewer receives the whole URL list, including images past the third, and
                    // starts at the tapped cell's position.
                    dogFintent.putStringArrayListExtra("imagelist", (ArrayList<String>) ImagesAdapter.this.getData());
                    dogFintent.putExtra("position", getAdapterPosition());
                    itemView.getContext().startActivity(dogFintent);
                });
            }
        }
    }
}
