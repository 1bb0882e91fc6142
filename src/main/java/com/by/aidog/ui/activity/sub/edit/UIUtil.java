package com.by.aidog.ui.activity.sub.edit;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * Helpers of the video editing screens.
 */
public class UIUtil {

    /**
     * The length of a video in milliseconds, read from a local path or an http(s) address; 0 when
     * the source cannot be read or carries no duration.
     */
    public static long getVideoDuration(String path) {
        if (path == null || path.isEmpty()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new HashMap<>());
            } else {
                retriever.setDataSource(path);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
