// Stand-in for UMeng Share/Login (com.umeng.socialize), not served by any registry.
// isInstall checks for the platform's client app. A sign-in service is not rebuilt: with the client installed,
// getPlatformInfo answers, on the main thread, onStart then onComplete for the platform's user of this phone (ids
// stable for the phone and the platform, made from its Settings.Secure ANDROID_ID; a plain nickname; no picture,
// no tokens); without it, onStart then onError with UMeng's "2008 client not installed".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
        Map<String, String> user = installed ? platformUser(activity, platform) : null;
        main.post(() -> {
            listener.onStart(platform);
            if (user != null) {
                listener.onComplete(platform, ACTION_GET_PROFILE, user);
            } else {
                listener.onError(platform, ACTION_GET_PROFILE, new Throwable("2008 错误码：没有安装应用"));
            }
        });
    }

    /** The platform's user of this phone: ids from the phone's ANDROID_ID and the platform, a nickname of its word and the id's tail. */
    private static Map<String, String> platformUser(Context context, SHARE_MEDIA platform) {
        String phone = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openid = id(platform + " openid " + phone), unionid = id(platform + " unionid " + phone);
        String word = platform == SHARE_MEDIA.SINA ? "微博" : platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "QQ" : "微信";
        Map<String, String> user = new HashMap<>();
        user.put("uid", openid);
        user.put("openid", openid);
        user.put("unionid", unionid);
        user.put("name", word + "用户" + openid.substring(openid.length() - 4));
        user.put("gender", "");
        user.put("iconurl", "");
        user.put("access_token", "");
        user.put("refresh_token", "");
        user.put("expires_in", "");
        return user;
    }

    private static String id(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    /** Results of platform clients: none come back in this build. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
