/*
 * Runs a single AMap location request after asking for the location permission. A factory call
 * builds an instance whose constructor configures the client, attaches a listener and requests the
 * permission at once. A grant starts locating; a refusal calls onDenied. Only successful fixes
 * reach onLocating, and stop releases the client.
 */
package com.by.aidog.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.widget.PermissionHelper;

/**
 * 定位工具类
 */
public class LocationUtil {

    /**
     * The client is created in initAMapClient, which must run before initAMapListener because that
     * method registers on it.
     */
    private AMapLocationClient aMapLocationClient;

    private AMapLocationListener aMapLocationListener;

    /**
     * Receives results; stop sets it to null.
     */
    private OnLocateListener onLocateListener;

    /**
     * Text passed to the permission request, kept so that start can read it.
     */
    private String msg;

    /**
     * Construction alone triggers the permission prompt, so no separate start call is needed.
     */
    private LocationUtil(FragmentActivity context, String msg, OnLocateListener onLocateListener) {
        this.onLocateListener = onLocateListener;
        this.msg = msg;
        initAMapClient();
        initAMapListener();
        start(context);
    }
    private LocationUtil(Fragment fragment, String msg, OnLocateListener onLocateListener) {
        this.onLocateListener = onLocateListener;
        this.msg = msg;
        initAMapClient();
        initAMapListener();
        start(fragment);
    }

    /**
     * Each call creates a fresh instance with its own client, so the caller must keep it in order
     * to call stop.
     */
    public static LocationUtil getInstance(FragmentActivity context, String msg, OnLocateListener onLocateListener) {
        return new LocationUtil(context, msg, onLocateListener);
    }

    public static LocationUtil getInstance(Fragment fragment, String msg, OnLocateListener onLocateListener) {
        return new LocationUtil(fragment, msg, onLocateListener);
    }

    private void initAMapClient() {
        // Built on the application-wide context from DogUtil rather than the activity, so the
        // client does not hold the screen.
        aMapLocationClient = new AMapLocationClient(DogUtil.getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix per start, preferring the most recent result; address fields are requested, the
        // location cache is off and the network timeout is 10000 ms.
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        option.setNeedAddress(true);
        option.setWifiActiveScan(false);
        option.setMockEnable(false);
        option.setHttpTimeOut(10000);
        option.setLocationCacheEnable(false);
        aMapLocationClient.setLocationOption(option);
    }

    private void initAMapListener() {
        aMapLocationListener = aMapLocation -> {
            // Error code 0 means success; null or failed results are dropped without telling the
            // caller.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                onLocateListener.onLocating(aMapLocation);
            }
        };
        aMapLocationClient.setLocationListener(aMapLocationListener);
    }

    private void start(FragmentActivity context) {
        // 动态申请权限
        PermissionHelper.Companion.location(context, msg, (granted, __) -> {
            if (granted) {
                aMapLocationClient.startLocation();
            } else {
                onLocateListener.onDenied();
            }
            // The permission callback must return a value, so null is returned after handling the
            // result.
            return null;
        });
    }
    private void start(Fragment fragment) {
        // 动态申请权限
        PermissionHelper.Companion.location(fragment, msg, (granted, __) -> {
            if (granted) {
                aMapLocationClient.startLocation();
            } else {
                onLocateListener.onDenied();
            }
            return null;
        });
    }

    /**
     * Order matters here: the listener is unregistered and locating stopped before onDestroy
     * releases the client, which cannot be restarted afterwards.
     */
    public void stop() {
        if (onLocateListener != null) {
            onLocateListener = null;
        }
        if (aMapLocationClient != null) {
            if (aMapLocationListener != null) {
                aMapLocationClient.unRegisterLocationListener(aMapLocationListener);
            }
            if (aMapLocationClient.isStarted()) {
                aMapLocationClient.stopLocation();
            }

            aMapLocationListener = null;
            aMapLocationClient.onDestroy();
        }
    }

    /**
     * 判断是否为杭州
     * @param adCode
     * @return
     */
    public static boolean isInHz(String adCode) {
        // Matches by administrative-code prefix, for example "330106" gives true and "330200"
        // gives false; adCode must not be null.
        return adCode.startsWith("3301");
    }

    /**
     * 判断是否为浙江省
     * @param adCode
     * @return
     */
    private boolean isInZJ(String adCode) {
        // Province-level prefix check, so "330106" and "330200" both give true.
        return adCode.startsWith("33");
    }

    /**
     * Exactly one of the two methods is called per permission outcome: onLocating on a grant
     * followed by a successful fix, onDenied on a refusal.
     */
    public interface OnLocateListener {
        void onLocating(AMapLocation aMapLocation);

        void onDenied();
    }

}
