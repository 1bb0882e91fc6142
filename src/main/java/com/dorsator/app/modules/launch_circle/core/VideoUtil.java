/*
 * Compresses a video on the device with the Qiniu short-video transcoder, and pulls a single frame
 * from a video. compressVideo reads the source's width and height and picks an output bitrate from
 * the preset table by source file size. It writes the output into a temp file under the app cache.
 * Success, failure, cancel and progress reach the onVideoCompressListener from the transcoder's
 * callbacks, while failures before transcoding starts are reported from the catch block. framVideo
 * returns a frame, or null when it cannot read one.
 */
package com.dorsator.app.modules.launch_circle.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.util.FileSizeUtil;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;

// 视频压缩工具类
public final class VideoUtil {
    public static final DLog L = DogUtil.l("VideoUtil");


    // 异步返回值 供主线程处理
    public interface onVideoCompressListener{
        /**
         * errorcode is -1 on success, on cancel and on setup failure; transcoder failures pass its error type.
         */
        public void finish(String resultText, boolean isSucc, int errorcode);
        // 视频压缩进度
        public void setProgress(float progress);
        // result 回调 - 给成功后展示的视图使用
        public void resultVideo(String filePath);
    }

    // 预设的 9种 压缩后的比特率
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = new int[]{
            0x7A120,  // 500kbps
            0xC3500,  // 800kpbs
            0xF4240,  // 1000kpbs
            0x124F80, // 1200kpbs
            0x186A00, // 1600kpbs
            0x1E8480, // 2000kpbs
            0x2625A0, // 2500kpbs
            0x3D0900, // 4000kpbs
            0x7A1200, // 8000kpbs
    };

    /**
     * An empty or null path returns without calling the listener, so the caller never gets finish
     * in that case.
     */
    public static void compressVideo(Context context, String srcPath,onVideoCompressListener onVideoCompressListener) {
        if (TextUtils.isEmpty(srcPath)) {
            L.e("文件为空 srcPath == null");
            return;
        }
        try {
            // mkdirs creates the directory when needed, and createTempFile adds a unique part to
            // the name, so repeated compressions do not overwrite each other's output.
            String saveFileDirPath = DogUtil.getAppCacheDir() + "/ShortVideo/";
            File saveFileDir = new File(saveFileDirPath);
            saveFileDir.mkdirs();
            File tempVideo = File.createTempFile("transcoded", ".mp4", saveFileDir);
            tempVideo.createNewFile();
            PLShortVideoTranscoder mShortVideoTranscoder = new PLShortVideoTranscoder(context, srcPath, tempVideo.getAbsolutePath());
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String heightStr;
            String widthStr;
            try {
                // release sits in finally, so the retriever is freed even when setDataSource or a
                // metadata read throws.
                retriever.setDataSource(srcPath);
                heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            } finally {
                retriever.release();
            }
            // 选择的视频文件大小
            double srcFileSIze=FileSizeUtil.getFileOrFilesSize(srcPath,3);
            // The index is 6 unless the size is above 5 and below 50, which gives 7. A size of 30
            // picks 0x3D0900, while 3 or 80 pick 0x2625A0; index 8 is never chosen here.
            int levelAryNum=6;
            if(srcFileSIze>5){
                if(srcFileSIze<50){
                    levelAryNum=7;
                }
            }
            int encodeAryNum=levelAryNum;
            // parseInt throws if the metadata lacks width or height; that and any other setup
            // failure go to the catch below, where the listener is told of the failure.
            mShortVideoTranscoder.transcode(Integer.parseInt(widthStr), Integer.parseInt(heightStr), ENCODING_BITRATE_LEVEL_ARRAY[encodeAryNum], false, new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(String filepath) {
                    // The compressed size is only logged. The listener then gets finish with code
                    // -1, followed by resultVideo with the output path, in that order.
                    double compressVideoSize=FileSizeUtil.getFileOrFilesSize(filepath,3);
                    L.e("压缩后得视频大小====="+compressVideoSize);

                    onVideoCompressListener.finish("压缩成功", true, -1);

                    onVideoCompressListener.resultVideo(filepath);
                }

                @Override
                public void onSaveVideoFailed(int errType) {
                    // Codes 13, 14 and 15 get their own messages, and any other code is reported
                    // with its number; in every case the temp file is then deleted.
                    switch (errType) {
                        case 13:
                            onVideoCompressListener.finish("该文件没有视频信息！", false, errType);
                            break;
                        case 14:
                            onVideoCompressListener.finish("源文件路径和目标路径不能相同！", false, errType);
                            break;
                        case 15:
                            onVideoCompressListener.finish("手机内存不足，无法对该视频进行时光倒流！", false, errType);
                            break;
                        default:
                            onVideoCompressListener.finish("错误：" + errType, false, errType);
                            break;
                    }
                    // 如果失败，期间生成的临时文件需删除
                    if (tempVideo.exists()) {
                        tempVideo.delete();
                    }
                }

                @Override
                public void onSaveVideoCanceled() {
                    // A cancel also reports -1, the same code as success, so callers must tell the
                    // two apart by isSucc.
                    onVideoCompressListener.finish("取消压缩", false, -1);
                }

                @Override
                public void onProgressUpdate(float percentage) {
                    L.e("压缩进度===="+percentage);
                    // Each progress value from the transcoder is logged and passed on unchanged.
                    onVideoCompressListener.setProgress(percentage);
                }
            });
        } catch (Exception e) {
            // Setup failures, such as missing width or height metadata or a file that can't be
            // created, end here with code -1 and the exception's message.
            e.printStackTrace();
            onVideoCompressListener.finish("错误：" + e.getMessage(), false, -1);
        }

    }

    // 抽帧
    public static Bitmap framVideo(String oldPath) {
        // 初始化MediaMetadataRetriever对象，用于获取视频文件的元数据
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // getFrameAtTime with no argument lets the retriever pick a representative frame. Any
        // failure, such as an unreadable path, makes the method return null.
        try {

            // 设置视频文件的输入源
            media.setDataSource(oldPath);
            // 获取一帧
            return media.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release has its own try, so an exception during cleanup cannot replace the frame
            // being returned.
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
