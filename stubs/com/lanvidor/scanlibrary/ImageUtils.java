// Stand-in for the maker's camera/scan module (com.lanvidor.scanlibrary), which no registry serves:
// YUV -> ARGB conversion of camera frames, the frame -> model-input transform, and saving a bitmap as JPEG.
package com.lanvidor.scanlibrary;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    private static final int MAX_CHANNEL_VALUE = 262143;

    /** One pixel from Y, U, V (BT.601, fixed point). */
    private static int yuvToArgb(int y, int u, int v) {
        y = Math.max(y - 16, 0);
        u -= 128;
        v -= 128;
        int y1192 = 1192 * y;
        int r = Math.min(MAX_CHANNEL_VALUE, Math.max(0, y1192 + 1634 * v));
        int g = Math.min(MAX_CHANNEL_VALUE, Math.max(0, y1192 - 833 * v - 400 * u));
        int b = Math.min(MAX_CHANNEL_VALUE, Math.max(0, y1192 + 2066 * u));
        return 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
    }

    /** An NV21 (YUV420 semi-planar, V before U) frame to ARGB pixels. */
    public static void convertYUV420SPToARGB8888(byte[] input, int width, int height, int[] output) {
        int frameSize = width * height;
        for (int j = 0, yp = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++, yp++) {
                if ((i & 1) == 0) {
                    v = 0xff & input[uvp++];
                    u = 0xff & input[uvp++];
                }
                output[yp] = yuvToArgb(0xff & input[yp], u, v);
            }
        }
    }

    /** A YUV_420_888 frame (three planes with their strides) to ARGB pixels. */
    public static void convertYUV420ToARGB8888(byte[] yData, byte[] uData, byte[] vData, int width, int height,
                                               int yRowStride, int uvRowStride, int uvPixelStride, int[] out) {
        int yp = 0;
        for (int j = 0; j < height; j++) {
            int pY = yRowStride * j;
            int pUV = uvRowStride * (j >> 1);
            for (int i = 0; i < width; i++) {
                int uvOffset = pUV + (i >> 1) * uvPixelStride;
                out[yp++] = yuvToArgb(0xff & yData[pY + i], 0xff & uData[uvOffset], 0xff & vData[uvOffset]);
            }
        }
    }

    /**
     * The matrix that turns a frame (rotated by {@code applyRotation}, a multiple of 90) into the destination
     * size, either stretched or, with {@code maintainAspectRatio}, scaled evenly to cover it (centre-cropped).
     */
    public static Matrix getTransformationMatrix(int srcWidth, int srcHeight, int dstWidth, int dstHeight,
                                                 int applyRotation, boolean maintainAspectRatio) {
        Matrix matrix = new Matrix();
        if (applyRotation != 0) {
            matrix.postTranslate(-srcWidth / 2f, -srcHeight / 2f);
            matrix.postRotate(applyRotation);
        }
        boolean transpose = (Math.abs(applyRotation) + 90) % 180 == 0;
        int inWidth = transpose ? srcHeight : srcWidth;
        int inHeight = transpose ? srcWidth : srcHeight;
        if (inWidth != dstWidth || inHeight != dstHeight) {
            float scaleX = dstWidth / (float) inWidth;
            float scaleY = dstHeight / (float) inHeight;
            if (maintainAspectRatio) {
                float scale = Math.max(scaleX, scaleY);
                matrix.postScale(scale, scale);
            } else {
                matrix.postScale(scaleX, scaleY);
            }
        }
        if (applyRotation != 0) {
            matrix.postTranslate(dstWidth / 2f, dstHeight / 2f);
        }
        return matrix;
    }

    /** Writes the bitmap to {@code path} as a JPEG (quality 100). */
    public static void saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
