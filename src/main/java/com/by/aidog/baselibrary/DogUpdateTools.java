/*
 * Asks the server for a newer app build and, when one is offered, shows an update dialog and
 * downloads the APK through AllenVersionChecker. update() sends the installed versionCode and a
 * promotion id, and the request is bound to the given lifecycle owner. A failed request or a reply
 * with no data reports false to the ShowListener. A reply with data builds a download-only mission
 * with a custom UpdateDialog and treats promotion type "2" as forced. The mission then runs in
 * silent or normal mode depending on isSilent.
 */
package com.by.aidog.baselibrary;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.by.aidog.baselibrary.http.webbean.PromotionVO;
import com.by.aidog.baselibrary.io.DogIOUtil;
import com.by.aidog.baselibrary.update.UpdateDialog;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnRetrofitResponseListener;

import java.io.File;

public class DogUpdateTools {


    /**
     * Read when the server reply arrives, not when update() is called, so changing it in between
     * still takes effect.
     */
    private boolean isSilent = false;

    public void setSilentDownload(boolean isSilent) {
        this.isSilent = isSilent;
    }

    public void update(Context context, LifecycleOwner lifecycleOwner, String promotionId, ShowListener listener) throws PackageManager.NameNotFoundException {
        // versionCode of the installed package; getPackageInfo throws NameNotFoundException, which
        // update passes on to the caller.
        int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        DogUtil.httpDiscover().promotionSelectPromotionOne(versionCode, promotionId)
                .addLifecycle(lifecycleOwner)
                .addOnErrorListener(e -> {
                    if (listener != null)
                        listener.isSucess(false);
                })
                .start(new OnRetrofitResponseListener<DogResp<PromotionVO>>() {
                    @Override
                    public void onResponse(DogResp<PromotionVO> data) throws Exception {
                        PromotionVO promotionVO = data.getData();
                        // The APK file name joins the target name, version code and channel name
                        // from the reply, and the file goes into a fixed folder under the
                        // Downloads directory.
                        if (promotionVO != null) {
                            //创建UIData，设置显示的数据
                            UIData uiData = UIData.create().setTitle("有更新").setDownloadUrl(promotionVO.getApkUrl())
                                    .setContent(promotionVO.getDescription());
                            //配置下载
                            DownloadBuilder builder = AllenVersionChecker.getInstance()
                                    .downloadOnly(uiData)
                                    .setApkName("lanviDor" + promotionVO.getVersionTargetName() + promotionVO.getVersionCode() + promotionVO.getChannelName() + ".apk")
                                    .setDownloadAPKPath(DogIOUtil.getAlbumStorageDir(Environment.DIRECTORY_DOWNLOADS) + "/ALLEN/AllenVersionPath2/");
                            // Type "2" registers a force-update listener, and the dialog below
                            // hides its close button for the same type, so other types stay
                            // closable.
                            if ("2".equals(promotionVO.getPromotionType())) {
                                builder.setForceUpdateListener(() -> {
                                    forceUpdate();
                                });
                            }
                            // Builds the dialog shown to the user from the checker's version
                            // bundle; the title carries the version number from the reply.
                            builder.setCustomVersionDialogListener((context1, versionBundle) -> {
                                        UpdateDialog updateDialog = new UpdateDialog(context1, R.style.BaseDialog);
                                        updateDialog.setContent(versionBundle.getContent());
                                        if ("2".equals(promotionVO.getPromotionType())) {
                                            updateDialog.setShowClose(false);
                                        } else {
                                            updateDialog.setShowClose(true);
                                        }
                                        updateDialog.setTitle("哇！有新版本" + promotionVO.getVersionNum() + "可以下载啦");
                                        return updateDialog;
                                    })
                                    .setApkDownloadListener(new APKDownloadListener() {
                                        @Override
                                        public void onDownloading(int progress) {

                                        }

                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // Once the APK is saved, the user is logged out
                                            // through DogUtil.
                                            DogUtil.logout();
                                        }

                                        @Override
                                        public void onDownloadFail() {

                                        }
                                    })

                            ;
                            // Starting the mission is the last step, after the dialog, the
                            // listeners and the silent flag are set on the builder.
                            builder.setSilentDownload(isSilent)
                                    .executeMission(context);
                        } else {
                            if (listener != null) {
                                listener.isSucess(false);
                            }
                        }
                    }
                });
    }

    public void update(FragmentActivity context, String promotionId, ShowListener listener) throws PackageManager.NameNotFoundException {
        update(context, context, promotionId, listener);
    }

    public void update(Fragment context, String promotionId, ShowListener listener) throws PackageManager.NameNotFoundException {
        // Fragment.getContext() returns null when the fragment is not attached, so call this only
        // while it is attached.
        update(context.getContext(), context, promotionId, listener);
    }

    private void forceUpdate() {

    }

    @FunctionalInterface
    public interface ShowListener {
        void isSucess(boolean isSucess);
    }
}
