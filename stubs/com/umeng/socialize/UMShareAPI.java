// Stand-in for UMeng Share/Login (com.umeng.socialize), not served by any registry.
// isInstall checks for the platform's client app; sign-in through a platform needs that client and the
// UMeng/platform services, which this build does not have: getPlatformInfo answers, on the main thread,
// onStart then onError with UMeng's "2008 client not installed" (or "service unavailable" when it is installed).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** UMAuthListener action of getPlatformInfo. */
    static final int ACTION_GET_PROFILE = 2;
    /**
     * Looked up by UMeng's served common library (UMConfigure.checkShareSdk, getDeclaredField): a share SDK of 7.1.0
     * or later declares it; without it the library toasts that the share SDK is too old. Its value is not read.
     */
    private static boolean isZyb;
    private static UMShareAPI sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return clientInstalled(activity, platform);
    }

    /** Whether the platform's client app is installed (SMS and EMAIL use the system's own apps). */
    static boolean clientInstalled(Context context, SHARE_MEDIA platform) {
        String pkg;
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                pkg = "com.tencent.mm";
                break;
            case QQ:
            case QZONE:
                pkg = "com.tencent.mobileqq";
                break;
            case SINA:
                pkg = "com.sina.weibo";
                break;
            default:
                return true;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        boolean installed = clientInstalled(activity, platform);
        main.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable(installed
                    ? "2002 授权失败: sign-in service unavailable in this build"
                    : "2008 错误码：没有安装应用"));
        });
    }

    /** Results of platform clients: none come back in this build. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
