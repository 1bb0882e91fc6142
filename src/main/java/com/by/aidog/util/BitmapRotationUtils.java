/*
 * Decodes the image file at srcPath, rotates it by the given degree and writes the result to out
 * as a JPEG at quality 100.
 */
package com.by.aidog.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapRotationUtils {

    /**
     * Writes the picture at srcPath, turned by degree, to out as a JPEG.
     */
    public static void rotateImage(int degree, String srcPath, File out) {
        Bitmap source = BitmapFactory.decodeFile(srcPath);
        // decodeFile returns null for a missing or undecodable file; then nothing is written to
        // out.
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the rotated pixels; 90 or 270 degrees swaps width and height.
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // The stream is closed even when compress throws; an IOException is printed and the method
        // returns normally.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
