// Stand-in for the maker's camera/scan module (com.lanvidor.scanlibrary), which no registry serves:
// ARGB pixels to an NV21 (YUV420 semi-planar) frame, the form the QR decoder reads. The int[] form hands
// the frame over as a String with one char per byte (ISO-8859-1), as its caller expects.
package com.lanvidor.scanlibrary;

import android.graphics.Bitmap;

import java.nio.charset.StandardCharsets;

public class Bmp2YUV {

    public static byte[] getYUV420sp(int width, int height, Bitmap bitmap) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        return encode(width, height, argb);
    }

    public static String getYUV420sp(int width, int height, int[] argb) {
        return new String(encode(width, height, argb), StandardCharsets.ISO_8859_1);
    }

    private static byte[] encode(int width, int height, int[] argb) {
        int frameSize = width * height;
        byte[] yuv = new byte[frameSize + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        int yIndex = 0;
        int uvIndex = frameSize;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++, index++) {
                int r = (argb[index] >> 16) & 0xff;
                int g = (argb[index] >> 8) & 0xff;
                int b = argb[index] & 0xff;
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yuv[yIndex++] = (byte) Math.max(0, Math.min(255, y));
                if ((j & 1) == 0 && (i & 1) == 0 && uvIndex + 1 < yuv.length) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    yuv[uvIndex++] = (byte) Math.max(0, Math.min(255, v));
                    yuv[uvIndex++] = (byte) Math.max(0, Math.min(255, u));
                }
            }
        }
        return yuv;
    }
}
