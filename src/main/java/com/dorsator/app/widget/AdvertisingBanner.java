/*
 * Shows a looping, paged advertising carousel with a zoom indicator and offers static helpers that
 * fetch the ad lists to fill it. The constructor inflates the layout, finds the pager and
 * indicator, and reads an item padding attribute. A caller then fetches data with requestWebAdv or
 * requestNewAdv and passes the result to loadData, loadNewData or loadNoRoundedData. Each load
 * call builds a new page bean and page binder for the pager. A page click either opens a URL in a
 * web view or hands the ad to BannerConfig.
 */
package com.dorsator.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.bean.AdvBean;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.mall.SelectListBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.modules.BannerConfig;
import com.by.aidog.modules.WebViewFragment;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhengsr.viewpagerlib.anim.MzTransformer;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.List;

public class AdvertisingBanner extends FrameLayout {

    private BannerViewPager loopViewpager;
    private ZoomIndicator bottomScaleLayout;
    private final float itemPadding;

    public AdvertisingBanner(@NonNull Context context) {
        this(context,null);
    }

    public AdvertisingBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AdvertisingBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public AdvertisingBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.v2_widget_advertising,this,true);
        loopViewpager = findViewById(R.id.loop_viewpager);
        bottomScaleLayout = findViewById(R.id.bottom_scale_layout);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdvertisingBanner, defStyleAttr, defStyleRes);
        // The bannerItemPadding attribute defaults to 0 px. It becomes the left and right padding of
        // every item in the rounded loaders.
        itemPadding = typedArray.getDimension(R.styleable.AdvertisingBanner_bannerItemPadding,0);
        typedArray.recycle();
    }


    /**
     * Builds a paged ad request on the discover API and, when a response arrives, hands its
     * records to callbackListener. The Observable is returned without being started here, so
     * nothing is fetched until the caller starts it.
     */
    public static Observable<DogResp<Page<AdvBean>>>  requestWebAdv(int pageNum, int pageSize, CallbackListener<List<AdvBean>> callbackListener) {
        return DogUtil.httpDiscover()
                .advertUnitSelectPageList(pageNum, pageSize)
                .addOnRetrofitResponseListener(listDogResp -> {
                    List<AdvBean> acBeans = listDogResp.getData().getRecords();
                    callbackListener.callback(acBeans);
                });
    }


    /**
     * Same pattern for the mall API: the query bean carries only position, and the response list
     * goes to listener unchanged once the caller starts the returned Observable.
     */
    public static Observable<DogResp<List<SelectListBean>>> requestNewAdv(String position, CallbackListener<List<SelectListBean>> listener) {
        SelectListBean selectListBean = new SelectListBean();
        selectListBean.setPosition(position);
        return DogUtil
                .httpMall()
                .selectList(selectListBean)
                .addOnRetrofitResponseListener(listDogResp -> {
                    List<SelectListBean> acBeans = listDogResp.getData();
                    listener.callback(acBeans);
                });
    }
    public void loadNewData(List<SelectListBean> dataObjects, int from) {
        loadNewData(dataObjects, from, 0);
    }

    /**
     * A defaultColor of 0 counts as not given, and the indicator keeps its current normal color;
     * as a result, fully transparent black cannot be set this way. from only selects the analytics
     * event on click: 6 and 9 log their banner event, and any other value logs nothing but still
     * navigates.
     */
    public void loadNewData(List<SelectListBean> dataObjects, int from, @ColorInt int defaultColor) {
        if (defaultColor != 0) {
            bottomScaleLayout.setNormalColor(defaultColor);
        }
        PageBean pageBean = new PageBean.Builder<SelectListBean>()
                .setDataObjects(dataObjects)
                .setIndicator(bottomScaleLayout)
                .builder();
        loopViewpager.setPageTransformer(false, new MzTransformer());
        // Binds each page with 16 dp rounded corners, horizontal padding truncated from
        // itemPadding to whole pixels (12.7 px becomes 12), and the image from getImg. After any
        // event logging, a click always opens data's URL in the web view.
        loopViewpager.setPageListener(pageBean, R.layout.loop_layout, (PageHelperListener<SelectListBean>) (helper, data) -> {
            RoundedImageView loop_icon = helper.findViewById(R.id.loop_icon);
            loop_icon.setCornerRadius(DogUtil.dip2px(16));
            loop_icon.setPadding((int) itemPadding, 0, (int) itemPadding, 0);
            DogUtil.image(this).load(data.getImg()).into(loop_icon);
            loop_icon.setOnClickListener(view -> {
                // 6: 商城首页, 9: 推荐区
                switch (from) {
                    case 6:
                        EventBaseUtil.eventBase("点击商城首页banner");
                        break;
                    case 9:
                        EventBaseUtil.eventBase("点击推荐区banner");
                        break;
                }
                WebViewFragment.skip(getContext(), data.getUrl());
            });
        });
    }

    public void loadData(List<AdvBean> dataObjects, int from) {
        loadData(dataObjects, from, 0);
    }

    public void loadData(List<AdvBean> dataObjects, int from, @ColorInt int defaultColor) {
        if (defaultColor != 0) {
            bottomScaleLayout.setNormalColor(defaultColor);
        }
        PageBean pageBean = new PageBean.Builder<AdvBean>()
                .setDataObjects(dataObjects)
                .setIndicator(bottomScaleLayout)
                .builder();
        loopViewpager.setPageTransformer(false, new MzTransformer());
        // Same binding as loadNewData, except that the image comes from getDirectImg and clicks
        // are dispatched through BannerConfig.
        loopViewpager.setPageListener(pageBean, R.layout.loop_layout, (PageHelperListener<AdvBean>) (helper, data) -> {
            RoundedImageView loop_icon = helper.findViewById(R.id.loop_icon);
            loop_icon.setCornerRadius(DogUtil.dip2px(16));
            loop_icon.setPadding((int) itemPadding, 0, (int) itemPadding, 0);
            DogUtil.image(this).load(data.getDirectImg()).into(loop_icon);
            loop_icon.setOnClickListener(view -> {
                // 6: 商城首页, 9: 推荐区
                switch (from) {
                    case 6:
                        EventBaseUtil.eventBase("点击商城首页banner");
                        break;
                    case 9:
                        EventBaseUtil.eventBase("点击推荐区banner");
                        break;
                }
                // The click event for from 6 or 9 is logged even when the ad has no direct type,
                // but navigation happens only when getDirectType is non-null.
                if (data.getDirectType() == null) {
                    return;
                }
                BannerConfig.onClick(data, getContext());
            });
        });
    }

    /**
     * Variant with no corner radius, padding, indicator color or click analytics; like loadData,
     * it skips navigation when getDirectType is null.
     */
    public void loadNoRoundedData(List<AdvBean> dataObjects) {
        PageBean pageBean = new PageBean.Builder<AdvBean>()
                .setDataObjects(dataObjects)
                .setIndicator(bottomScaleLayout)
                .builder();
        loopViewpager.setPageTransformer(false, new MzTransformer());
        loopViewpager.setPageListener(pageBean, R.layout.loop_layout, (PageHelperListener<AdvBean>) (helper, data) -> {
            RoundedImageView loop_icon = helper.findViewById(R.id.loop_icon);
            DogUtil.image(this).load(data.getDirectImg()).into(loop_icon);
            loop_icon.setOnClickListener(view -> {
                if (data.getDirectType() == null) {
                    return;
                }
                BannerConfig.onClick(data, getContext());
            });
        });
    }

}
