package com.by.aidog.util.zbar.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileUtils {

    /**
     * Saves the bitmap as a JPEG named after the current time in external storage and returns the
     * file; null when it cannot be written.
     */
    public static File getFile(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
