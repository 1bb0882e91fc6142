package com.by.aidog.baselibrary.io;

import java.io.File;

import com.by.aidog.baselibrary.DogUtil;

/**
 * Folders of the app's own files.
 */
public class DogIOUtil {

    /**
     * The app's folder for files of the given type (an Environment.DIRECTORY_* name), created if
     * missing; the internal files folder when no external storage is mounted.
     */
    public static File getAlbumStorageDir(String type) {
        File dir = DogUtil.getContext().getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(DogUtil.getContext().getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
