// Stand-in for UMeng Share/Login (com.umeng.socialize), not served by any registry.
// SMS and EMAIL go to the system's SMS / mail app (as UMeng does) and report onResult once it opens;
// the other platforms need their client app and UMeng's service, which this build does not have, so
// they report onError (UMeng's "2008 client not installed" when the client is missing). Callbacks come
// on the main thread after onStart.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedias(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onStart(platform);
            }
            Throwable error = null;
            if (platform == SHARE_MEDIA.SMS || platform == SHARE_MEDIA.EMAIL) {
                error = openSystemApp();
            } else if (!UMShareAPI.clientInstalled(activity, platform)) {
                error = new Throwable("2008 错误码：没有安装应用");
            } else {
                error = new Throwable("2002 分享失败: share service unavailable in this build");
            }
            if (listener != null) {
                if (error == null) {
                    listener.onResult(platform);
                } else {
                    listener.onError(platform, error);
                }
            }
        });
    }

    private Throwable openSystemApp() {
        StringBuilder body = new StringBuilder(text == null ? "" : text);
        String extra = web != null ? web.toText() : image != null ? image.toUrl() : null;
        if (extra != null && !extra.isEmpty()) {
            body.append(body.length() > 0 ? " " : "").append(extra);
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse(platform == SHARE_MEDIA.SMS ? "smsto:" : "mailto:"));
        intent.putExtra(platform == SHARE_MEDIA.SMS ? "sms_body" : Intent.EXTRA_TEXT, body.toString());
        try {
            activity.startActivity(intent);
            return null;
        } catch (ActivityNotFoundException e) {
            return e;
        }
    }
}
