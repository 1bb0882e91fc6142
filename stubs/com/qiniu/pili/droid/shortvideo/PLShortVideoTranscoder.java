// Stand-in for PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), a licensed vendor SDK with native code that no registry serves.
// The transcoder itself is not in this build: transcode() checks what the SDK checks first (13: the source has
// no video track, 14: source and target are the same file) and otherwise hands back the clip as it is, copied
// to the target (ERROR_UNAVAILABLE if it cannot be written); the listener is told on the main thread.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

public class PLShortVideoTranscoder {
    private static final int ERROR_NO_VIDEO_TRACK = 13;
    private static final int ERROR_SRC_DST_SAME_FILE_PATH = 14;
    /** The target could not be written. */
    private static final int ERROR_UNAVAILABLE = -4;

    private final String srcPath;
    private final String dstPath;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
        this.srcPath = srcFilePath;
        this.dstPath = dstFilePath;
    }

    public boolean transcode(int width, int height, int bitrate, boolean reverse, PLVideoSaveListener listener) {
        int error;
        if (srcPath != null && dstPath != null
                && new File(srcPath).getAbsoluteFile().equals(new File(dstPath).getAbsoluteFile())) {
            error = ERROR_SRC_DST_SAME_FILE_PATH;
        } else if (!hasVideoTrack(srcPath)) {
            error = ERROR_NO_VIDEO_TRACK;
        } else {
            error = copy() ? 0 : ERROR_UNAVAILABLE;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == 0) {
                listener.onProgressUpdate(1f);
                listener.onSaveVideoSuccess(dstPath);
            } else {
                listener.onSaveVideoFailed(error);
            }
        });
        return true;
    }

    /** The source clip, uncompressed, as the target file. */
    private boolean copy() {
        try {
            File dst = new File(dstPath);
            if (dst.getParentFile() != null) dst.getParentFile().mkdirs();
            java.nio.file.Files.copy(new File(srcPath).toPath(), dst.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static boolean hasVideoTrack(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    return true;
                }
            }
            return false;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            extractor.release();
        }
    }
}
