// Stand-in for PictureSelector 2.x (com.luck.picture.lib, the app's modified copy), not served by any registry:
// opens the system's picker / camera / viewer instead of the library's own screens, and turns the
// system's result into the LocalMedia list the library returns (already chosen media first, images
// compressed when the picker asked for it).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PictureSelector {
    private static Context sAppContext;

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
        sAppContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    /** Pick from the device's media of this kind (PictureMimeType.ofAll/ofImage/ofVideo/ofAudio). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** Take a photo (or record a video for ofVideo) with the camera. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /**
     * The style is ignored: previews open in whatever system app handles ACTION_VIEW, not in the
     * library's own themed viewer.
     */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** Shows the medium at {@code position} in the system's viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // Only the item at position is shown, whereas the library's own preview lets the user
        // swipe through the whole list starting there.
        if (medias != null && position >= 0 && position < medias.size()) {
            LocalMedia media = medias.get(position);
            view(media.getPath(), media.getPictureType() != null ? media.getPictureType() : "image/*");
        }
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        if (path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, -1);
    }

    void start(Intent intent, int requestCode) {
        Activity activity = mActivity.get();
        Fragment fragment = mFragment.get();
        try {
            if (fragment != null) {
                if (requestCode >= 0) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    fragment.startActivity(intent);
                }
            } else if (activity != null) {
                if (requestCode >= 0) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException e) {
            // no app on the device can pick, capture or show this kind of media
        }
    }

    /**
     * The selection a picker returned: the media chosen before it was opened, then each newly picked or
     * captured one (no path twice), at most maxSelectNum (1 in SINGLE mode); where new ones leave no
     * room, the earliest chosen give way to them (as unticking them in the picker).
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        Serializable given = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (given instanceof List) {
            for (Object o : (List<?>) given) {
                result.add((LocalMedia) o);
            }
            return result;
        }
        // The library only returns the list in that extra, empty when it is missing. Here the list
        // is rebuilt from the system's result and the singleton config of the most recently opened
        // picker, so it must be read before another picker is opened and resets that config.
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        result.addAll(config.selectionMedias);
        int max = config.selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, config.maxSelectNum);
        if (config.selectionMode == PictureConfig.SINGLE) {
            result.clear();
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> picked = new ArrayList<>();
        for (Uri uri : uris) {
            LocalMedia media = mediaOf(uri, config.mimeType);
            if (media != null && !containsPath(result, media.getPath()) && !containsPath(picked, media.getPath()) && picked.size() < max) {
                picked.add(media);
            }
        }
        // No output file is passed to the camera, so only the small preview bitmap it returns is
        // saved, unlike the library, which keeps the camera's full-size photo.
        if (uris.isEmpty() && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            File file = saveCapture((Bitmap) data.getExtras().get("data"));
            if (file != null) {
                picked.add(new LocalMedia(file.getAbsolutePath(), 0, PictureMimeType.ofImage(), "image/jpeg"));
            }
        }
        // The system picker has no count limit, unlike the library's grid, which stops at the
        // maximum, so extra items are dropped here: new picks beyond max first, then the oldest
        // earlier ones. Example: max 3, two chosen before and two picked: the first earlier one is
        // removed, leaving three.
        while (!result.isEmpty() && result.size() + picked.size() > max) {
            result.remove(0);
        }
        result.addAll(picked);
        if (config.isCompress) {
            for (LocalMedia media : result) {
                if (!media.isCompressed() && PictureMimeType.isPictureType(media.getPictureType()) == PictureMimeType.ofImage()) {
                    compress(media, config);
                }
            }
        }
        return result;
    }

    private static boolean containsPath(List<LocalMedia> list, String path) {
        for (LocalMedia media : list) {
            if (path != null && path.equals(media.getPath())) {
                return true;
            }
        }
        return false;
    }

    private static LocalMedia mediaOf(Uri uri, int mimeType) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String type = null;
        long duration = 0;
        if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else if (sAppContext != null) {
            type = sAppContext.getContentResolver().getType(uri);
            String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION};
            try (Cursor cursor = sAppContext.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(0);
                    duration = cursor.getLong(1);
                }
            } catch (RuntimeException e) {
                // a provider without these columns: the content is copied below
            }
            if (path == null || !new File(path).canRead()) {
                // The path may then be a copy in the cache directory, not the media's own file as
                // the library returns.
                path = copyToCache(uri, type);
            }
        }
        if (path == null) {
            return null;
        }
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase(Locale.ROOT);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        if (type == null) {
            type = mimeType == PictureMimeType.ofVideo() ? "video/mp4"
                    : mimeType == PictureMimeType.ofAudio() ? "audio/mpeg" : "image/jpeg";
        }
        if (duration == 0 && PictureMimeType.isPictureType(type) == PictureMimeType.ofVideo()) {
            duration = videoDuration(path);
        }
        return new LocalMedia(path, duration, PictureMimeType.isPictureType(type), type);
    }

    /** A video file's length in ms, read from its own metadata (0 when it cannot be read). */
    private static long videoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    private static String copyToCache(Uri uri, String type) {
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(PictureFileUtils.getCacheDir(sAppContext),
                System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + (ext == null ? "" : "." + ext));
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    private static File saveCapture(Bitmap bitmap) {
        if (sAppContext == null) {
            return null;
        }
        File file = new File(PictureFileUtils.getCacheDir(sAppContext), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Images larger than minimumCompressSize KB are scaled to at most 1280 px on the long side and saved as
     * JPEG (quality 80) in compressSavePath; smaller ones keep their own file as the compressed copy.
     */
    private static void compress(LocalMedia media, PictureSelectionConfig config) {
        String path = media.getPath();
        File src = path == null ? null : new File(path);
        if (src == null || !src.isFile()) {
            return;
        }
        media.setCompressed(true);
        media.setCompressPath(path);
        if (src.length() <= config.minimumCompressSize * 1024L) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        File dir = config.compressSavePath != null ? new File(config.compressSavePath) : PictureFileUtils.getCacheDir(sAppContext);
        dir.mkdirs();
        File out = new File(dir, "CMP_" + System.currentTimeMillis() + "_" + src.getName() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            media.setCompressPath(out.getAbsolutePath());
        } catch (IOException e) {
            // keep the original as the compressed copy
        }
    }
}
