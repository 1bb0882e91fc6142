/*
 * Lists service points as rows showing name, address, opening hours and a map image. Tapping the
 * map image or the go-to-map button opens a map screen. The adapter inflates each row itself and
 * hands it to a static holder that binds it through ButterKnife. On each bind the holder hides the
 * location icon and both tags and fills the text. It then picks a map image address from the
 * service point id, sends that address through the user HTTP client, and loads the image into
 * ivMap.
 */
package com.by.aidog.modules.government.adpter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.bean.ServicePointBean;
import com.by.aidog.ui.activity.sub.dogFace.GDMapActivity;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.OnErrorListener;

import java.util.List;

public class JLDogServiceAdapter extends RecyclerAdapter<ServicePointBean> {
    private List<ServicePointBean> data;

    public JLDogServiceAdapter(List<ServicePointBean> list) {
        super(list);
        data = list;
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new JLDogServiceAdapter.DogServiceholder(DogUtil.inflate(R.layout.item_dog_service1, parent, false));
    }

    /**
     * Being static, the holder keeps no reference to an adapter instance; it works only from its
     * own views and mData.
     */
    static class DogServiceholder extends RecyclerViewHolder<ServicePointBean> {
        @BindView(R.id.tv_location)
        ImageView tvLocation;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_go_map)
        ImageView ivGoMap;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_work_time)
        TextView tvWorkTime;
        @BindView(R.id.ivLocation)
        ImageView ivLocation;
        @BindView(R.id.iv_map)
        ImageView ivMap;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;

        public DogServiceholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(ServicePointBean data) {
            // These three views are hidden on every bind and nothing here shows them again, so a
            // reused holder never shows them either.
            ivLocation.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
            tvTag1.setVisibility(View.GONE);
            tvTitle.setText(data.getPointName());
            tvAddress.setText(String.format("地址: %s", data.getDetailAddress()));
            tvWorkTime.setText(String.format("工作时间: %s", data.getOpenTime()));
            // Only service point ids 8, 9 and 10 get a map image address, each built by
            // Constants.backend from a fixed URL. Any other id, for example 11, falls through all
            // three checks, and mapUrl stays the empty string it starts as.
            String mapUrl = "";
            if (data.getServicePointId() == 8) {
                mapUrl = com.by.aidog.baselibrary.retrofit.Constants.backend("https://cdn.cityservice.example/map_v3/8.png");
            }
            if (data.getServicePointId() == 9) {
                mapUrl = com.by.aidog.baselibrary.retrofit.Constants.backend("https://cdn.cityservice.example/map_v3/9.png");
            }
            if (data.getServicePointId() == 10) {
                mapUrl = com.by.aidog.baselibrary.retrofit.Constants.backend("https://cdn.cityservice.example/map_v3/10.png");
            }
            // Successful results are logged under the tag getMapUrlss and errors under getMapUrl.
            // Neither outcome changes what this row displays.
            DogUtil.httpUser().getMapUrl(mapUrl).addOnErrorListener(new OnErrorListener() {
                @Override
                public void onError(DogException e) {
                    DogUtil.l("getMapUrl").e(e.getMessage());
                }

            }).start(s -> DogUtil.l("getMapUrlss").e(s));

            // The image loads from mapUrl directly, not from the request above, with
            // ic_default_activity as the default background.
            DogUtil.image(view)
                    .load(mapUrl)
                    .setDefaultBg(R.mipmap.ic_default_activity)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(ivMap);

        }

        @OnClick({R.id.iv_go_map, R.id.iv_map})
        public void onViewClicked(View view) {
            // Both ids share one branch, so a tap on either view opens the map with the bound
            // item's latitude, longitude, address and point name. Any other id does nothing.
            switch (view.getId()) {
                case R.id.iv_go_map:
                case R.id.iv_map:
                    GDMapActivity.skip(itemView.getContext(), mData.getLatitude(), mData.getLongitude(), mData.getDetailAddress(), mData.getPointName());
                    break;
                default:
            }
        }
    }
}
