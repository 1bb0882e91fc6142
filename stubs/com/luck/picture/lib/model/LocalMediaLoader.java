// Stand-in for PictureSelector 2.x (com.luck.picture.lib, the app's modified copy), not served by any registry:
// lists the device's media of one kind (by MIME type) from MediaStore, newest first, off the main thread; the result
// (one folder holding every medium) is delivered on the main thread.
package com.luck.picture.lib.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaLoader {
    private final Context context;
    private final int type;
    private final boolean isGif;
    private final long videoMaxS;
    private final long videoMinS;

    /**
     * @param type      PictureMimeType.ofAll/ofImage/ofVideo/ofAudio
     * @param videoMaxS longest video listed, in seconds (0: no limit)
     * @param videoMinS shortest video listed, in seconds
     */
    public LocalMediaLoader(Context context, int type, boolean isGif, long videoMaxS, long videoMinS) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.type = type;
        this.isGif = isGif;
        this.videoMaxS = videoMaxS;
        this.videoMinS = videoMinS;
    }

    /**
     * In this stub the result is at most one folder holding every medium found; PictureSelector's
     * loader also builds one folder per parent directory after the all-media folder.
     */
    public void loadAllMedia(LocalMediaLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<LocalMediaFolder> folders = new ArrayList<>();
            LocalMediaFolder all = new LocalMediaFolder();
            query(all.getImages());
            if (!all.getImages().isEmpty()) {
                folders.add(all);
            }
            main.post(() -> listener.loadComplete(folders));
        }, "LocalMediaLoader").start();
    }

    private void query(List<LocalMedia> out) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        if (type == PictureMimeType.ofImage() || type == PictureMimeType.ofAll()) {
            where.append("(" + MediaStore.MediaColumns.MIME_TYPE + " LIKE ?");
            args.add("image/%");
            if (!isGif) {
                where.append(" AND " + MediaStore.MediaColumns.MIME_TYPE + "!=?");
                args.add("image/gif");
            }
            where.append(")");
        }
        if (type == PictureMimeType.ofVideo() || type == PictureMimeType.ofAll()) {
            if (where.length() > 0) {
                where.append(" OR ");
            }
            where.append("(" + MediaStore.MediaColumns.MIME_TYPE + " LIKE ? AND " + MediaStore.Video.Media.DURATION + ">=?");
            args.add("video/%");
            args.add(String.valueOf(videoMinS * 1000));
            if (videoMaxS > 0) {
                where.append(" AND " + MediaStore.Video.Media.DURATION + "<=?");
                args.add(String.valueOf(videoMaxS * 1000));
            }
            where.append(")");
        }
        if (type == PictureMimeType.ofAudio()) {
            where.append(MediaStore.MediaColumns.MIME_TYPE + " LIKE ?");
            args.add("audio/%");
        }
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.Media.DURATION};
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"), projection, where.toString(),
                args.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String pictureType = cursor.getString(1);
                out.add(new LocalMedia(cursor.getString(0), cursor.getLong(2),
                        PictureMimeType.isPictureType(pictureType), pictureType));
            }
        } catch (RuntimeException e) {
            // no readable media store (e.g. storage permission not granted): nothing to list
        }
    }

    public interface LocalMediaLoadListener {
        void loadComplete(List<LocalMediaFolder> folders);
    }
}
