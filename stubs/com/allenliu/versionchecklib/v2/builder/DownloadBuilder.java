// Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib), not served by any registry:
// executeMission shows the custom update dialog (none when silent); its commit button downloads the APK
// over HTTP into the download path, reporting progress, success (the file) or failure to the
// APKDownloadListener on the main thread; its cancel button, on an update that must be made, calls the
// ForceUpdateListener. Installing the downloaded APK is left to the app (this build has no installer).
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Holds the builder settings until executeMission, which either downloads at once or shows the
 * caller's dialog and wires its buttons, found by resource id. The download runs on its own
 * thread, posts each change of whole percent to the main thread, and deletes the partial file when
 * it fails. With no custom dialog listener, this stub downloads straight away, where the library
 * would show its own default dialog.
 */
public class DownloadBuilder {
    private final UIData uiData;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName;
    private String downloadAPKPath;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private APKDownloadListener apkDownloadListener;
    private boolean silentDownload;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        this.apkDownloadListener = listener;
        return this;
    }

    public DownloadBuilder setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
        return this;
    }

    public void executeMission(Context context) {
        if (silentDownload || customVersionDialogListener == null) {
            download(context);
            return;
        }
        Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        if (dialog == null) {
            return;
        }
        dialog.show();
        View commit = find(dialog, "versionchecklib_version_dialog_commit");
        View cancel = find(dialog, "versionchecklib_version_dialog_cancel");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                download(context);
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (forceUpdateListener != null) {
                    forceUpdateListener.onShouldForceUpdate();
                }
            });
        }
    }

    private static View find(Dialog dialog, String idName) {
        Context context = dialog.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void download(Context context) {
        String url = uiData.getDownloadUrl();
        File dir = downloadAPKPath != null ? new File(downloadAPKPath) : context.getExternalCacheDir();
        File file = new File(dir, apkName != null ? apkName : "update.apk");
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                dir.mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    long done = 0;
                    int lastProgress = -1;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress && apkDownloadListener != null) {
                            lastProgress = progress;
                            main.post(() -> apkDownloadListener.onDownloading(progress));
                        }
                    }
                }
                if (apkDownloadListener != null) {
                    main.post(() -> apkDownloadListener.onDownloadSuccess(file));
                }
            } catch (IOException | RuntimeException e) {
                file.delete();
                if (apkDownloadListener != null) {
                    main.post(apkDownloadListener::onDownloadFail);
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "apk-download").start();
    }
}
