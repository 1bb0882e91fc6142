/*
 * Builds the app's folders under the external storage root, creating each one on demand before
 * returning its absolute path. It also names timestamped screenshot files, deletes directory
 * trees, hides a folder from media scanners with a .nomedia file, and decodes a content Uri into a
 * Bitmap.
 */
package com.by.aidog.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PathUtil {

    /**
     * Every folder is nested under APP_NAME, so getRootPath is the parent of all the others.
     */
    private static String APP_NAME = "24h";
    private static String PATH_IMAGE = APP_NAME + "/images";
    private static String PATH_IMAGE_SHOT = APP_NAME + "/images/shot";
    private static String PATH_AVATAR = APP_NAME + "/images/avatar";
    private static String PATH_DOWNLOAD = APP_NAME + "/download";

    public static String getImagePath() {
        // mkdirs also creates missing parents; its result is ignored, so the path is returned even
        // when creation fails.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PATH_IMAGE);
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    public static String getShotPath() {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PATH_IMAGE_SHOT);
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    public static File getShotFile() {
        // The name uses a 14-digit timestamp to the second, so two calls within the same second
        // give the same file; only the folder is created here, not the file.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String time = format.format(new Date());
        String picName = time + ".jpg";
        return new File(getShotPath(), picName);
    }

    public static String getAvatarPath() {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PATH_AVATAR);
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    public static String getDownloadPath() {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PATH_DOWNLOAD);
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    public static String getRootPath() {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + APP_NAME);
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    /**
     * Depth-first: children are removed before their parent because File.delete fails on a
     * non-empty directory; a plain file is simply deleted.
     */
    public static void deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                deleteDir(new File(dir, children[i]));
            }
        }
        dir.delete();
    }

    public static void createNoMedia(String directoryPath){
        // The .nomedia marker tells the media scanner to skip this folder; a failure to create it
        // is ignored.
        File file = new File(directoryPath, ".nomedia");
        try {
            if(!file.exists()) file.createNewFile();
        } catch (IOException e) {
        }
    }

    public static Bitmap getBitmapFromUri(Uri uri, Context activity) {
        try {
            // Any exception during decoding, such as a missing file or a denied read, results in
            // null, so callers must check for it.
            return MediaStore.Images.Media.getBitmap(
                    activity.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
