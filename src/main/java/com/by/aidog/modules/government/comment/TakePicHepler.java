package com.by.aidog.modules.government.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.by.aidog.baselibrary.core.CallBackListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;

/**
 * Photo helpers of the licence forms: take a photo with the camera (request code 1; the target
 * file is handed to the caller before the camera opens) or pick one from the gallery (request
 * code 2), then turn a camera photo upright by its EXIF orientation.
 */
public class TakePicHepler {
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    public static void takePic(Activity activity, CallBackListener<File> fileCallBack) {
        activity.startActivityForResult(cameraIntent(activity, fileCallBack), REQUEST_CAMERA);
    }

    public static void takePic(Fragment fragment, CallBackListener<File> fileCallBack) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext(), fileCallBack), REQUEST_CAMERA);
    }

    public static void takeGallery(Activity activity) {
        activity.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    public static void takeGallery(Fragment fragment) {
        fragment.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    private static Intent cameraIntent(Context context, CallBackListener<File> fileCallBack) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        fileCallBack.callBack(file);
        Uri uri = FileProvider.getUriForFile(context, "com.by.aidog.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static Intent galleryIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * The EXIF rotation of a photo: 0, 90, 180 or 270 (0 for other orientations or an unreadable
     * file).
     */
    public static int getPictureDegree(String path) {
        return PictureFileUtils.readPictureDegree(path);
    }

    /**
     * A copy of the bitmap turned clockwise by degree (90 and 270 swap width and height).
     */
    public static Bitmap turnDegree(Bitmap bmp, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }
}
