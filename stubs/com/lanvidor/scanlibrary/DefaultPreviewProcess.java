// Stand-in for the maker's camera/scan module (com.lanvidor.scanlibrary), which no registry serves:
// keeps the latest camera frame as a Bitmap (null until a frame has come).
package com.lanvidor.scanlibrary;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.Image;

public class DefaultPreviewProcess implements CameraPreviewManage.PreviewProcess {
    private int width;
    private int height;
    private volatile Bitmap latest;

    @Override
    public void initArgs(int previewWidth, int previewHeight, int sensorOrientation) {
        width = previewWidth;
        height = previewHeight;
    }

    @Override
    public void process(Image image) throws Exception {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] argb = new int[w * h];
        CameraPreviewManage.PreviewProcess.readImage(image, w, h, argb);
        image.close();
        latest = Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void process(byte[] data, Camera camera, int sensorOrientation) throws Exception {
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] argb = new int[width * height];
        ImageUtils.convertYUV420SPToARGB8888(data, width, height, argb);
        latest = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    public Bitmap getPrviewImg() {
        return latest;
    }
}
