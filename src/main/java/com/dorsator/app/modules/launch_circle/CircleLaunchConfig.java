/*
 * Submits a circle post: the listener registered by the constructor uploads any selected media
 * first, then publishes a message built from the launch data, and reports progress, results and
 * failures to an OnSubmitCallback. A video may be compressed, is uploaded, and then a frame from
 * it is uploaded as its cover; images are uploaded in one batch, reusing results already in
 * data.uploadFiles from an earlier attempt; with no media the message is published directly.
 * Upload results are written into LaunchData on a shared background HandlerThread, and the publish
 * step is queued on that same thread. Callback text goes through a main-thread Handler, and one
 * live disposable per listener blocks a second submit and lets cancel() stop it.
 */
package com.dorsator.app.modules.launch_circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.UserAPI;
import com.by.aidog.baselibrary.http.webbean.File;
import com.by.aidog.baselibrary.http.webbean.Message;
import com.by.aidog.baselibrary.http.webbean.MessageVO;
import com.by.aidog.baselibrary.retrofit.FilesUploadBean;
import com.by.aidog.util.FileSizeUtil;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.DogResp;
import com.dorsator.app.modules.launch_circle.core.OnSubmitCallback;
import com.dorsator.app.modules.launch_circle.core.OnSubmitClickListener;
import com.dorsator.app.modules.launch_circle.core.VideoUtil;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CircleLaunchConfig extends LaunchFragment.Config {


    /**
     * Each new config registers one LaunchListener bound to the given context and sets the
     * inherited taggerSystemLabel flag.
     */
    public CircleLaunchConfig(Context context) {
        register(context);
        taggerSystemLabel = true;
    }

    /**
     * Returns this so calls can be chained; the listener keeps the context for video compression.
     */
    public CircleLaunchConfig register(Context context) {
        registerSubmit(2324, new LaunchListener(context));
        return this;
    }

    /**
     * This field is static, so every config and listener shares it; it is set only through the
     * synchronized accessor, and this class never resets it or quits its thread.
     */
    private static Handler workHandler;

    /** The one work thread, started on first use, that this config and the draft config post to. */
    static synchronized Handler workHandler() {
        if (workHandler == null) {
            // The thread is started first, because getLooper() returns null for a thread that is
            // not alive.
            HandlerThread thread = new HandlerThread("");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }

    /**
     * Carries per-submit state from the upload stage into loadData: whether media was attached, a
     * media path or URL, and the publish response that loadData fills in for the success handler.
     */
    private class RecordBean {
        private String imgUrl;
        private boolean media;
        private DogResp<Message> message;

        public boolean isMedia() {
            return media;
        }

        public void setMedia(boolean media) {
            this.media = media;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMessage(DogResp<Message> message) {
            this.message = message;
        }
    }

    /**
     * disposable holds the running submit chain and timeDisposable the post-upload wait ticker;
     * handler is the shared work thread used for LaunchData writes, and uiHandler is the main
     * thread used for every callback update.
     */
    class LaunchListener implements OnSubmitClickListener {
        private Disposable disposable;
        private Disposable timeDisposable;
        private final Context context;
        final Handler uiHandler;
        final DLog L;

        LaunchListener(Context context) {
            this.context = context;
            uiHandler = new Handler(Looper.getMainLooper());
            L = DLog.tag(LaunchListener.this);
            handler = workHandler();
        }

        @Override
        public void click(LaunchFragment.LaunchData data, OnSubmitCallback callback) {
            // A live chain means a submit is already in progress, so repeated clicks are ignored
            // rather than starting parallel uploads.
            if (disposable != null && !disposable.isDisposed()) {
                return;
            }
            List<LocalMedia> medias;
            if (data.files != null && data.files.size() > 0) {
                medias = data.files;
                // Only the first file's picture type chooses the path: a type starting with
                // "video" goes to the video upload, and any other type uploads all files as
                // images.
                LocalMedia localMedia = medias.get(0);
                String type = localMedia.getPictureType();
                if (type.startsWith("video")) {
                    uploadVideo(data, callback, localMedia);
                } else {
                    uploadImg(data, callback);
                }

            } else {
                // With nothing to upload, a bare RecordBean with media false goes straight to
                // publishing, synchronously on the calling thread.
                Observable.just(new RecordBean()).subscribe(b -> loadData(data, callback, b));
            }
        }

        private void uploadVideo(LaunchFragment.LaunchData data, OnSubmitCallback callback, LocalMedia localMedia) {
            // A non-empty uploadFiles means an earlier attempt already uploaded the video, so its
            // first URL is reused and compression and upload are skipped.
            if (data.uploadFiles.size()>0){
                Observable.create((ObservableOnSubscribe<RecordBean>) e -> {
                    RecordBean recordBean = new RecordBean();
                    recordBean.setMedia(true);
                    recordBean.setImgUrl(data.uploadFiles.get(0).getFileUrl());
                    e.onNext(recordBean);
                }).subscribe(b -> loadData(data, callback, b));
            }else {
                // Compression runs on a computation thread and the uploads run on io, with each
                // stage passing the local path forward. The uploaded file list is appended to
                // data.uploadFiles on the work thread, and the cover's id and URL are stored on
                // data before the bean is built.
                disposable = compressVideo(localMedia, callback).subscribeOn(Schedulers.computation()).observeOn(Schedulers.io()).flatMap((Function<String, Observable<String>>) compressTrue -> uploadVideo(compressTrue, data, callback)
                        .addOnRetrofitResponseListener(response -> {
                            handler.post(() -> {
                                data.uploadFiles.addAll(response.getData());
                            });
                            uiHandler.post(() -> callback.setMessage("上传视频成功，上传视频封面..."));
                        }).getObservable().map(response -> compressTrue))
                        .flatMap((Function<String, Observable<String>>) s ->
                                uploadVideoCover(s, callback).doOnNext(file -> {
                                    uiHandler.post(() -> callback.setMessage("上传视频封面成功，提交请求..."));
                                    data.coverFileId = file.getFileId();
                                    data.videoCover = file.getFileUrl();
                                }).map(file -> s))
                        .map(s -> {
                            RecordBean bean = new RecordBean();
                            bean.setMedia(true);
                            // imgUrl here is the local path, which may be the compressed one, not
                            // the uploaded URL.
                            bean.setImgUrl(s);
                            return bean;
                        })
                        // after the upload's results are written to data.uploadFiles on that thread
                        .subscribe(b -> handler.post(() -> loadData(data, callback, b)), t -> failSubmit(callback, t));
            }

        }

        private void uploadImg(LaunchFragment.LaunchData data, OnSubmitCallback callback) {
            try {
                // When there are at least as many stored results as selected files, everything was
                // uploaded before, so publishing uses the first stored URL. Example: 3 files and 3
                // uploadFiles go straight to loadData.
                if (data.uploadFiles.size() >= data.files.size()) {
                    Observable.create((ObservableOnSubscribe<RecordBean>) e -> {
                        RecordBean recordBean = new RecordBean();
                        recordBean.setMedia(true);
                        recordBean.setImgUrl(data.uploadFiles.get(0).getFileUrl());
                        e.onNext(recordBean);
                    }).subscribe(b -> loadData(data, callback, b));
                } else {
                    final LinkedHashSet<Integer> finalIdList = new LinkedHashSet<>();
                    uiHandler.post(() -> callback.setMessage("上传图片中..."));
                    // There is one placeholder per selected file, so that results can later be put
                    // in by original index.
                    final List<File> finalFileList = new ArrayList<>();
                    for (int i = 0; i < data.files.size(); i++) {
                        finalFileList.add(new File());
                    }
                    if (data.uploadFiles.size() > 0) {
                        // Walking from the end means that removing index i from data.files shifts
                        // only entries that have already been visited.
                        for (int i = data.files.size() - 1; i >= 0; i--) {
                            final LocalMedia media = data.files.get(i);
                            for (File file : data.uploadFiles) {
                                final String fileUrl = file.getFileUrl();
                                if (media.getPath().equals(fileUrl)) {
                                    //这种情况是：用户取消提交，又进来时，上传过的图片将不会上传，直接拿结果
                                    file.setUpLoadPosition(i);
                                    finalFileList.set(i, file);
                                    //这个是根据结果取消要上传的图片原图的位置
                                    data.files.remove(i);
                                }
                            }
                            // Indices are added in descending order because of the reverse walk;
                            // they are reversed to ascending later to line up with the upload
                            // results.
                            if (!media.getPath().startsWith("http")) {
                                //这个是在结果出来返回时对应数据的位置
                                finalIdList.add(i);
                            }
                        }
                    }

                    // Only the files still in data.files are uploaded, in list order, so the
                    // response entries follow that order.
                    final List<String> imgList = DogUtil.list().mapChild(data.files, LocalMedia::getPath);

                    disposable = uploadImages(imgList).addOnRetrofitResponseListener(response -> {
                        handler.post(() -> {
                            List<File> files = finalFileList;
                            List<File> data1 = response.getData();
                            if (data.uploadFiles.size() > 0) {
                                // Example: with local files at positions 0 and 2, finalIdList is
                                // {2, 0}, which reverses to [0, 2]; the first and second upload
                                // results then fill slots 0 and 2 of files, and the reused results
                                // stay in the other slots.
                                List<Integer> integers = Arrays.asList(finalIdList.toArray(new Integer[0]));
                                Collections.reverse(integers);
                                for (int i = 0; i < data1.size(); i++) {
                                    if (integers.size() > 0) {
                                        files.set(integers.get(i), data1.get(i));
                                    }
                                }
                            } else {
                                // On a first attempt the server's list replaces the placeholders
                                // outright, in upload order.
                                files = data1;
                            }
                            // This write happens on the work thread, the same thread that later
                            // runs loadData from this chain.
                            data.uploadFiles = files;

                        });
                        uiHandler.post(() -> callback.setMessage("上传图片成功，上传视频封面..."));

                    }).getObservable()
                            .map(response -> {
                                RecordBean bean = new RecordBean();
                                bean.setMedia(true);
                                if (imgList.size() > 0) {
                                    // imgUrl takes the first uploaded local path when any file was
                                    // uploaded; otherwise it stays null.
                                    bean.setImgUrl(imgList.get(0));
                                }
                                return bean;
                            // after the upload's results are written to data.uploadFiles on that thread
                            }).subscribe(b -> handler.post(() -> loadData(data, callback, b)), t -> failSubmit(callback, t));
                }
            } catch (IOException e) {
                // uploadImages declares IOException; if it is thrown, the message is shown and the
                // submit finishes as failed one second later.
                callback.setMessage("获取图片失败，请重新上传！");
                uiHandler.postDelayed(() -> callback.finish(false), 1000);
            }
        }

        private void loadData(LaunchFragment.LaunchData data, OnSubmitCallback callback, RecordBean bean) {
            // The MessageVO is built from the current LaunchData, which by now holds the upload
            // results and cover fields written earlier.
            final MessageVO vo = data.createMessageVO();
            // A message that already has an id is sent with isDraft "0"; a new message leaves
            // isDraft null.
            vo.setIsDraft(vo.getMessageId() != null ? "0" : null);

            // This replaces disposable, so cancel() during publishing stops this request rather
            // than the finished upload.
            disposable = uploadMessage(vo)
                    .getObservable()
                    .map(response -> {
                        bean.setMessage(response.body());
                        return bean;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                                // On success the callback gets the full response to show and the
                                // returned Message to move on with, both posted through uiHandler.
                                Message messageData = r.message.getData();
                                uiHandler.post(() -> {
                                    callback.showResult(r.message, data);
                                    callback.skipFragment(messageData);
                                });
                            }
                            , e -> uiHandler.post(() -> {
                                if (e instanceof DogException) {
                                    callback.setMessage(e.getMessage());
                                } else {
                                    callback.setMessage(e.getMessage());
                                }
                                uiHandler.postDelayed(() -> callback.finish(false), 1000);
                            }));
        }

        /**
         * Only disposable is disposed here; timeDisposable is disposed by the video upload's
         * finally listener.
         */
        @Override
        public void cancel() {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        /**
         * Shows the error text on the main thread, then finishes the submit as failed after a
         * one-second delay.
         */
        private void failSubmit(OnSubmitCallback callback, Throwable t) {
            uiHandler.post(() -> {
                callback.setMessage(t.getMessage());
                uiHandler.postDelayed(() -> callback.finish(false), 1000);
            });
        }

        /**
         * Emits the path to upload: a compressed path recorded earlier, a newly compressed file
         * for large videos, or the original path.
         */
        private Observable<String> compressVideo(LocalMedia media, OnSubmitCallback callback) {
            return Observable.create(e -> {
                // Reusing compressPath avoids compressing again when the user submits again.
                if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                    //查是否真的压缩好了
                    e.onNext(media.getCompressPath());
                    e.onComplete();
                } else if (FileSizeUtil.getFileOrFilesSize(media.getPath(), 3) > 30) {
                    callback.setMessage("准备压缩...");
                    VideoUtil.compressVideo(context, media.getPath(), new VideoUtil.onVideoCompressListener() {
                        @Override
                        public void setProgress(float f) {
                            uiHandler.post(() -> callback.setMessage(String.format(Locale.CHINA, "压缩进度 %.2f%%", f * 100)));
                        }

                        @Override
                        public void finish(String s, boolean isResult, int code) {
                            // Code 8 is not treated as an error: the original path is emitted, so
                            // the upload goes ahead uncompressed.
                            if (code == 8) {
                                //这个失败了也无所谓，直接传原视频
                                L.d("不知道是啥鉴权失败啥的，失败了就直接上传算了  " + s);
                                e.onNext(media.getPath());
                            } else {
                                uiHandler.post(() -> {
                                    L.d("压缩错误：" + s);
                                    callback.setMessage(s);
                                });
                                // For other codes the stream fails only when isResult is false;
                                // otherwise only the message is shown.
                                if (!isResult) {
                                    e.onError(new Throwable(s));
                                    e.onComplete();
                                }
                            }
                        }

                        @Override
                        public void resultVideo(String s) {
                            uiHandler.post(() -> callback.setMessage("视频压缩成功，上传视频..."));
                            // Recording the compressed path on the media lets a later submit take
                            // the first branch and skip compression.
                            media.setCompressed(true);
                            media.setCompressPath(s);
                            e.onNext(s);
                            e.onComplete();
                        }
                    });
                } else {
                    e.onNext(media.getPath());
                    e.onComplete();
                }
            });
        }

        /**
         * This is the shared work thread from workHandler(), assigned in the constructor;
         * LaunchData writes and loadData are posted to it.
         */
        private final Handler handler;

        private com.lanvidor.library.retrofit.Observable<DogResp<List<File>>> uploadVideo(String path, LaunchFragment.LaunchData data, OnSubmitCallback callback) {
            return UserAPI.uploadVideo(new java.io.File(path), data.videoDuration, (bytes, length) -> uiHandler.post(() -> {
                // Example: 512 of 2048 bytes gives 25.00. Once it reaches 100, the text switches
                // from a percentage to a waiting counter.
                float percent = 100F * bytes / length;
                if (percent < 100) {
                    L.d(String.format(Locale.CHINA, "上传视频中...（%.2f） bytes : % 9d  maxBytes : % 9d  ", percent, bytes, length));
                    final String format = String.format(Locale.CHINA, "上传视频中...（%.2f）%%", percent);
                    callback.setMessage(format);
                } else {
                    // Progress can report 100 more than once, and this live check keeps it to a
                    // single ticker.
                    if (timeDisposable != null && !timeDisposable.isDisposed()) {
                        return;
                    }
                    // The first tick emits 0 one second after the upload reached 100%, then counts
                    // up once per second while the server response is awaited.
                    timeDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(l -> uiHandler.post(() -> {
                                final String format = String.format(Locale.CHINA, "上传视频成功，等待响应...（%ds）", l);
                                callback.setMessage(format);
                            }));
                }
            }))
                    .addOnFinallyListener(() -> {
                        // The waiting counter stops when the upload request finishes, whether or
                        // not it succeeded.
                        if (timeDisposable != null && !timeDisposable.isDisposed()) {
                            timeDisposable.dispose();
                        }

                    });

        }

        private Observable<File> uploadVideoCover(String path, OnSubmitCallback callback) {
            return Observable.create(e -> {
                // A frame taken from the video becomes the cover; if no frame is returned, the
                // stream errors.
                final Bitmap bitmap = VideoUtil.framVideo(path);
                if (bitmap != null) {
                    // The cover name gets the current time in milliseconds so that it differs
                    // between uploads; the response's File is emitted, and upload errors are
                    // forwarded to the stream.
                    UserAPI.uploadVideoCover(bitmap, String.format(Locale.CHINA, "circleVideo%d", System.currentTimeMillis()), (
                            bytes, length) -> uiHandler.post(() -> {
                        float percent = bytes / (float) length * 100F;
                        callback.setMessage(String.format(Locale.CHINA, "上传视频封面中...（%.2f）", percent));
                    }))
                            .addOnErrorListener(e::onError)
                            .start(response -> e.onNext(response.getData()));
                } else {
                    e.onError(new Throwable("获取视频截图失败"));
                    e.onComplete();
                }
            });
        }

        private com.lanvidor.library.retrofit.Observable<DogResp<List<File>>> uploadImages(List<String> data
        ) throws IOException {
            // Each path becomes a FilesUploadBean whose progress callback only logs; bytes * 100L
            // keeps the product in long before dividing. Example: 300 of 1200 bytes logs 25%.
            final FilesUploadBean[] filesUploadBeans = DogUtil.list().mapChild(data,
                    s -> new FilesUploadBean(new java.io.File(s),
                            (bytes, length) -> L.d(String.format(Locale.CHINA, "图片上传 %d%% path:%s", bytes * 100L / length, s))))
                    .toArray(new FilesUploadBean[0]);
            return UserAPI.uploadImages(filesUploadBeans);
        }

        /**
         * Publishing goes through the user HTTP service that DogUtil supplies.
         */
        private com.lanvidor.library.retrofit.Observable<DogResp<Message>> uploadMessage(MessageVO data) {
            return DogUtil.httpUser().messagePublish(data);
        }

    }
}
