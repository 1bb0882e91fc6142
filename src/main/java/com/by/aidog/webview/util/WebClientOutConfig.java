/*
 * Lets web pages in a WebView pick images through the app's own picture selector and return them
 * to the page's file input. onShowFileChooser hands the choice to SelectPictureManage. Its
 * callback compresses each picked image with bitmapCompress on a computation thread, collects file
 * URIs on the main thread and passes the array to the WebView's callback. The clock flag records
 * that a result was delivered, so later selection callbacks for the same chooser are dropped.
 */
package com.by.aidog.webview.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.widget.SelectPictureManage;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WebClientOutConfig extends WebChromeClient {
    private final SelectPictureManage selectPictureManage;
    private DLog logger;

    /**
     * Registers the selector as a result listener on the activity so the picker's results reach
     * it.
     */
    public WebClientOutConfig(DogBaseActivity activity) {
        logger = DogUtil.l(this);
        selectPictureManage = new SelectPictureManage(activity);
        activity.addOnActivityResultListener(selectPictureManage);
    }

    private boolean clock;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Reset for each new chooser request, since the same client instance can serve more than
        // one request.
        clock = false;
        selectPictureManage.selectPicture(webView, list -> {
            try {
                if (clock) {
                    return;
                }
                // An empty or null selection is reported as null, which the WebView treats as the
                // chooser being cancelled.
                if (list == null || list.size() == 0) {
                    filePathCallback.onReceiveValue(null);
                    clock = true;
                    return;
                }
                List<Uri> uriList = new ArrayList<>();
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    for (int i = 0; i < list.size(); i++) {
                        try {
                            String path = list.get(i).getPath();
                            File compressDir = new File(DogUtil.getAppCacheDir(webView.getContext()) + "/webview/image");
                            compressDir.mkdirs();
                            // Each image is down-sampled toward 1920x1080 and capped at 1 MiB. A
                            // failure on one image is printed and that image is skipped, so fewer
                            // URIs than picks can come back.
                            String compress = bitmapCompress(path, 1920, 1080, 1024 * 1024, compressDir);
                            emitter.onNext(compress);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    emitter.onComplete();
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o ->
                                uriList.add(Uri.parse("file:" + o)),
                                Throwable::printStackTrace, () -> {
                                    // If every image failed, null is delivered instead of an empty
                                    // array.
                                    if (uriList.size() == 0) {
                                        filePathCallback.onReceiveValue(null);
                                        clock = true;
                                        return;
                                    }
                                    filePathCallback.onReceiveValue(uriList.toArray(new Uri[0]));
                                    clock = true;
                                });
            } catch (Exception e) {
                filePathCallback.onReceiveValue(null);
                clock = false;
                e.printStackTrace();
            }
        });
        // Returning true tells the WebView the app handles the chooser and will invoke
        // filePathCallback itself.
        return true;
    }

    /**
     * Returns the path of a JPEG no larger than maxLength bytes, or the original path when the
     * file already fits or saving fails. It first down-samples by the larger of the width and
     * height ratios, then lowers JPEG quality one step at a time.
     */
    private String bitmapCompress(String path, long reqWidth, long reqHeight, long maxLength, File cacheDir) {
        File file = new File(path);
        if (file.length() <= maxLength) return path;
        logger.d("图片大小为：" + file.length());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//只解析图片边沿，获取宽高
        BitmapFactory.decodeFile(path, options);
        int fileHeight = options.outHeight;
        int fileWidth = options.outWidth;

        // Example: a 3840x2160 image against 1920x1080 gives ratios 2 and 2, so inSampleSize is 2
        // and the image decodes at about 1920x1080. When both ratios are 1 or less, inSampleSize
        // stays unset and the image decodes at full size.
        int widthRatio = (int) Math.ceil(fileWidth / (double) reqWidth);
        int heightRatio = (int) Math.ceil(fileHeight / (double) reqHeight);
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                options.inSampleSize = widthRatio;
            } else {
                options.inSampleSize = heightRatio;
            }
        }
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(path, options);
        logger.d(String.format(Locale.CHINA,
                "实际宽高 width:%d  height:%d \n压缩率：%d \n压缩后的宽高 width:%d  height:%d",
                fileWidth, fileHeight, options.inSampleSize, bm.getWidth(), bm.getHeight()));

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        logger.d("图片大小为：" + baos.size());
        // Each pass clears the buffer and re-encodes from the decoded bitmap, so only the last
        // encoding is kept.
        while (baos.size() > maxLength) {
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, --quality, baos);
            logger.d("图片大小为：" + baos.size() + " quality:" + quality);
        }

        try {
            // Output goes to a new, uniquely named cache*.jpeg file in cacheDir; writes touch only
            // that file, not the original picture.
            File cacheFile = File.createTempFile("cache", ".jpeg", cacheDir);
            FileOutputStream fos = new FileOutputStream(cacheFile);
            try {
                baos.flush();
                fos.write(baos.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
            return cacheFile.getAbsolutePath();
        } catch (IOException e) {
            logger.e("压缩 保存失败返回原路径" + e.getMessage());
            e.printStackTrace();
            return path;
        } finally {
            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Recycled here because the encoded bytes are already in the buffer and no return path
            // needs the bitmap.
            bm.recycle();
        }
    }
}
