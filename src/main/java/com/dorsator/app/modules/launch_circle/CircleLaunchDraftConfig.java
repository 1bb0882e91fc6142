/*
 * Saves a circle post as a draft: a submit listener registered on the launch config uploads the
 * post's media when needed, then publishes the message with its draft flag set. A click is routed
 * by the first selected file. Large videos are compressed, then uploaded along with a cover frame
 * grabbed from them. Images are uploaded except those that already have results. Posts with no
 * files go straight to publishing. Upload results are written into the shared LaunchData on a work
 * handler, the publish step is posted to that same handler afterwards, and callback updates run on
 * the main thread; the running chain is kept in disposable, which blocks new clicks and is what
 * cancel disposes.
 */
package com.dorsator.app.modules.launch_circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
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
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The constructor registers the draft submit listener, so a new instance needs no further setup
 * calls.
 */
public class CircleLaunchDraftConfig extends LaunchFragment.Config {

    public CircleLaunchDraftConfig(Context context) {
        register(context);
    }

    public CircleLaunchDraftConfig register(Context context) {
        // Returns this so calls can be chained; each call builds a new listener with its own
        // handlers and disposable state.
        registerSubmit(2325, new LaunchDraftListener(context));
        return this;
    }

    /**
     * Submit handler for drafts; it keeps the running Rx chain so repeated clicks are ignored and
     * cancel can stop it, and passes each upload result on to loadData in a RecordBean.
     */
    class LaunchDraftListener implements OnSubmitClickListener {
        /**
         * Main-thread handler used for every callback call, including the finish(false) sent one
         * second after a failure.
         */
        final Handler uiHandler;
        final DLog L;
        /**
         * Holds the current compress, upload or publish chain; the upload chains and the publish
         * chain each overwrite it, so cancel always reaches the stage in progress.
         */
        private Disposable disposable;
        private Disposable timeDisposable;
        /**
         * Work handler from CircleLaunchConfig; writes to data.uploadFiles and the loadData calls
         * are posted here so they run in the order they were posted.
         */
        private final Handler handler;
        private final Context context;

        /**
         * Carrier from an upload stage into loadData, which stores the publish response in message
         * and reads it back on success.
         */
        private class RecordBean {
            private boolean media;
            private String imgUrl;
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

        LaunchDraftListener(Context context) {
            this.context = context;
            uiHandler = new Handler(Looper.getMainLooper());
            L = DLog.tag(this);
            handler = CircleLaunchConfig.workHandler();
        }

        @Override
        public void click(LaunchFragment.LaunchData data, OnSubmitCallback callback) {
            // Starts nothing while an earlier chain is still live; the picture type of the first
            // file alone decides between the video and image routes.
            if (disposable == null || disposable.isDisposed()) {
                List<LocalMedia> files = data.files;
                if (files != null && files.size() > 0) {
                    LocalMedia media = files.get(0);
                    if (media.getPictureType().startsWith("video")) {
                        //视频处理
                        uploadVideo(data, callback, media);
                    } else {
                        //图片处理
                        uploadImg(data, callback);
                    }
                } else {
                    // No media to upload, so publish directly; just() emits synchronously, so
                    // loadData runs on the calling thread.
                    Observable.just(new RecordBean())
                            .subscribe(recordBean -> loadData(data, callback, recordBean));
                }
            }
        }

        private void uploadVideo(LaunchFragment.LaunchData data, OnSubmitCallback
                callback, LocalMedia media) {
            // A video already uploaded on an earlier attempt is not compressed or uploaded again;
            // the first uploaded file's URL goes straight to publishing.
            if (data.uploadFiles.size() > 0) {
                Observable.create((ObservableOnSubscribe<RecordBean>) e -> {
                    RecordBean recordBean = new RecordBean();
                    recordBean.setMedia(true);
                    recordBean.setImgUrl(data.uploadFiles.get(0).getFileUrl());
                    e.onNext(recordBean);
                }).subscribe(recordBean -> loadData(data, callback, recordBean));
            } else {
                // Compression runs on the computation scheduler and the uploads on io; each
                // flatMap maps back to the local path s, so that path reaches the RecordBean while
                // the upload responses are consumed by listeners.
                disposable = compressVideo(media, callback)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.io())
                        .flatMap(s -> uploadVideo(s, callback)
                                .addOnRetrofitResponseListener(respFile -> handler.post(() -> data.uploadFiles.addAll(respFile.getData())))
                                .getObservable().map(respFileDog -> s))
                        .flatMap(s -> uploadVideoCover(s, callback).doOnNext(file -> {
                            // Runs only when a cover was uploaded. When no frame can be grabbed,
                            // the cover stream completes without an item and the draft is saved
                            // without a cover.
                            data.coverFileId = file.getFileId();
                            data.videoCover = file.getFileUrl();
                        }).map(file -> s).defaultIfEmpty(s))
                        .map(s -> {
                            RecordBean recordBean = new RecordBean();
                            recordBean.setMedia(true);
                            recordBean.setImgUrl(s);
                            return recordBean;
                        })
                        // after the upload's results are written to data.uploadFiles on that thread
                        .subscribe(recordBean -> handler.post(() -> loadData(data, callback, recordBean)), throwable -> uiHandler.postDelayed(() -> callback.finish(false), 1000));
            }
        }

        private void uploadImg(LaunchFragment.LaunchData data, OnSubmitCallback callback) {
            try {
                // Every selected file already has an upload result, so nothing is uploaded again.
                if (data.uploadFiles.size() >= data.files.size()) {
                    Observable.create((ObservableOnSubscribe<RecordBean>) e -> {
                        RecordBean recordBean = new RecordBean();
                        recordBean.setMedia(true);
                        recordBean.setImgUrl(data.uploadFiles.get(0).getFileUrl());
                        e.onNext(recordBean);
                    }).subscribe(recordBean -> loadData(data, callback, recordBean));
                } else {
                    // One placeholder slot per selected file; earlier results fill their slots now
                    // and new results fill the rest after the upload, so the final list follows
                    // selection order.
                    List<File> uploadFiles = new ArrayList<>();
                    for (int i = 0; i < data.files.size(); i++) {
                        uploadFiles.add(new File());
                    }
                    // Indices of the slots the new upload must fill, collected from highest to
                    // lowest.
                    Set<Integer> list = new LinkedHashSet<>();
                    if (data.uploadFiles.size() > 0) {
                        // Walks backwards so that removing data.files at i does not shift indices
                        // still to be visited. Example: files with paths http a, local b and local
                        // c, and one earlier result whose URL equals a; i = 2 and 1 add c's and
                        // b's indices, giving {2, 1}, while i = 0 puts the result in slot 0 and
                        // shrinks data.files to [b, c].
                        for (int i = data.files.size() - 1; i >= 0; i--) {
                            LocalMedia localMedia = data.files.get(i);
                            for (File file : data.uploadFiles) {
                                if (localMedia.getPath().equals(file.getFileUrl())) {
                                    file.setUpLoadPosition(i);
                                    uploadFiles.set(i, file);
                                    // data.files is changed in place, so only files without an
                                    // earlier result are uploaded below.
                                    data.files.remove(i);
                                }
                            }
                            if (!localMedia.getPath().startsWith("http")) {
                                list.add(i);
                            }
                        }
                    }
                    List<String> files = DogUtil.list().mapChild(data.files, LocalMedia::getPath);
                    // All remaining files go up in a single request; the response listener merges
                    // results on the work handler before the map below runs.
                    disposable = uploadImages(files)
                            .addOnRetrofitResponseListener(v -> handler.post(() -> {
                                List<File> files1 = uploadFiles;
                                List<File> data1 = v.getData();
                                // Continuing the example, the response [B, C] goes into slots 1
                                // and 2, giving [a, B, C]; when nothing was uploaded before, the
                                // response list is used as is.
                                if (data.uploadFiles.size() > 0) {
                                    // Reversed to ascending, the order the remaining files were uploaded in.
                                    List<Integer> split = Arrays.asList(list.toArray(new Integer[0]));
                                    Collections.reverse(split);
                                    for (int i = 0; i < data1.size(); i++) {
                                        files1.set(split.get(i), data1.get(i));
                                    }
                                } else {
                                    files1 = data1;
                                }
                                // The list is replaced, not appended to, so a later click finds at
                                // least as many results as files and takes the early branch.
                                data.uploadFiles = files1;
                            }))
                            .getObservable()
                            .map(filesResp -> {
                                RecordBean recordBean = new RecordBean();
                                recordBean.setMedia(true);
                                if (files.size() > 0) {
                                    recordBean.setImgUrl(files.get(0));
                                }
                                return recordBean;
                            })
                            // after the upload's results are written to data.uploadFiles on that thread
                            .subscribe(recordBean -> handler.post(() -> loadData(data, callback, recordBean)), throwable -> uiHandler.postDelayed(() -> callback.finish(false), 1000));

                }
            } catch (IOException e) {
                // uploadImages throws IOException while building the request; that is reported
                // like a failed upload, with finish(false) one second later.
                uiHandler.postDelayed(() -> callback.finish(false), 1000);
            }
        }

        /**
         * Publishes the post as a draft; on success the result is shown and the next fragment
         * opened with the returned message, on failure the error text is set and finish(false)
         * follows one second later.
         */
        private void loadData(LaunchFragment.LaunchData data, OnSubmitCallback
                callback, RecordBean recordBean) {
            MessageVO vo = data.createMessageVO();
            vo.setIsDraft("1");
            // Replaces the upload chain in disposable, so cancel now stops the publish request.
            disposable = uploadMessage(vo)
                    .getObservable()
                    .map(stringDogResp -> {
                        recordBean.setMessage(stringDogResp.body());
                        return recordBean;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(record -> {
                        Message message = record.message.getData();
                        // One main-thread task keeps showResult ahead of skipFragment.
                        uiHandler.post(() -> {
                            callback.showResult(record.message, data);
                            callback.skipFragment(message);
                        });
                    }, throwable -> {
                        uiHandler.post(() -> {
                            if (throwable instanceof DogException) {
                                callback.setMessage(throwable.getMessage());
                            } else {
                                callback.setMessage(throwable.getMessage());
                            }
                            uiHandler.postDelayed(() -> callback.finish(false), 1000);
                        });
                    });
        }

        @Override
        public void cancel() {
            // Disposes only the current chain; results already written to data.uploadFiles stay
            // there, so a later click reuses them.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        /**
         * Emits the path to upload: a compressed file from an earlier attempt, a newly compressed
         * file, or the original file.
         */
        private Observable<String> compressVideo(LocalMedia media, OnSubmitCallback
                callback) {
            return Observable
                    .create(e -> {
                        //如果大于50mb是可以压缩的
                        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                            // Reuses the output of an earlier compression, which resultVideo
                            // records on the media.
                            e.onNext(media.getCompressPath());
                            e.onComplete();
                        } else if (FileSizeUtil.getFileOrFilesSize(media.getPath(), 3) > 50) {
                            // Files whose FileSizeUtil size is above 50 go through VideoUtil
                            // compression, and the result arrives through this listener.
                            VideoUtil.compressVideo(context, media.getPath(), new VideoUtil.onVideoCompressListener() {
                                @Override
                                public void finish(String message, boolean isSuccess, int failCode) {
                                    // A failCode of 8 falls back to the original file; its path is
                                    // emitted and the chain goes on to upload it.
                                    if (failCode == 8) {
                                        L.d("不知道是啥鉴权失败啥的，失败了就直接上传算了  " + message);
                                        e.onNext(media.getPath());
                                    } else {
                                        // Other reports show their message; only an unsuccessful
                                        // one ends the chain with an error, which the subscriber
                                        // turns into finish(false).
                                        uiHandler.post(() -> {
                                            L.d("压缩错误：" + message);
                                            callback.setMessage(message);
                                        });
                                        if (!isSuccess) {
                                            e.onError(new Throwable(message));
                                            e.onComplete();
                                        }
                                    }
                                }

                                @Override
                                public void resultVideo(String path) {
                                    // Marking the media as compressed lets a retry skip
                                    // compression.
                                    media.setCompressed(true);
                                    media.setCompressPath(path);
                                    //用传的对象设置视频路径
                                    e.onNext(path);
                                    e.onComplete();
                                }

                                @Override
                                public void setProgress(float progress) {
                                }
                            });
                        } else {
                            //小于50mb直接获取就好，不用压缩
                            e.onNext(media.getPath());
                            e.onComplete();
                        }
                    });
        }

        private com.lanvidor.library.retrofit.Observable<DogResp<List<File>>> uploadVideo
                (String file, OnSubmitCallback callback) {
            // The progress listener only logs: progress is currentBytes / maxBytes * 100 as a
            // float, so 512 of 2048 bytes logs 25.00, and 100 itself is not logged.
            return UserAPI
                    .uploadVideo(new java.io.File(file), (currentBytes, maxBytes) -> uiHandler.post(() -> {
                        float progress = currentBytes * 1f / maxBytes * 100;
                        if (progress < 100) {
                            L.d(String.format(Locale.CHINA, "上传视频中...（%.2f） bytes : % 9d  maxBytes : % 9d  ", progress, currentBytes, maxBytes));
                        }
                    })).addOnFinallyListener(() -> {
                        // Runs when the upload ends either way and disposes any timer held in
                        // timeDisposable.
                        if (timeDisposable != null && !timeDisposable.isDisposed()) {
                            timeDisposable.dispose();
                        }
                    });
        }

        private Observable<File> uploadVideoCover(String file, OnSubmitCallback callback) {
            return Observable.create(e -> {
                // The grabbed frame is uploaded as a bitmap named circleVideo plus the current
                // milliseconds; an upload error goes to onError and fails the whole draft chain.
                Bitmap coverBitmap = VideoUtil.framVideo(file);
                if (coverBitmap != null) {
                    UserAPI.uploadVideoCover(coverBitmap, String.format(Locale.CHINA, "circleVideo%d", System.currentTimeMillis()),
                            (currentBytes, maxBytes) -> uiHandler.post(() -> {
                            })).addOnErrorListener(e::onError)
                            .start(respFile -> e.onNext(respFile.getData()));
                } else {
                    e.onComplete();
                }
            });
        }

        private com.lanvidor.library.retrofit.Observable<DogResp<List<File>>> uploadImages(List<String> images) throws IOException {
            // Each path becomes a FilesUploadBean whose listener logs an integer percentage, so
            // 300 of 1200 bytes logs 25%.
            return UserAPI.uploadImages(DogUtil.list().mapChild(images, path -> new FilesUploadBean(new java.io.File(path),
                    (currentBytes, maxBytes) -> L.d(String.format(Locale.CHINA, "图片上传 %d%% path:%s", currentBytes * 100 / maxBytes, path)))).toArray(new FilesUploadBean[]{}));
        }

        /**
         * Sends the MessageVO built by loadData to the message publish endpoint of the user HTTP
         * API.
         */
        private com.lanvidor.library.retrofit.Observable<DogResp<Message>> uploadMessage
                (MessageVO vo) {
            return DogUtil.httpUser().messagePublish(vo);
        }
    }

}
