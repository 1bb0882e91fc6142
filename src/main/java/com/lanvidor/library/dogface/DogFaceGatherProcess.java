/*
 * Turns camera preview frames into model input. Each frame, from a camera2 Image or a legacy
 * Camera byte array, is converted from YUV to ARGB pixels and drawn into a full-size bitmap. That
 * bitmap is then transformed into a 224x224 crop, which the wrapped model classifies. The result
 * and both bitmaps go back to the model's input method, and each stage's timing is logged.
 * initArgs must run before the Image path, which drops frames while the size is zero; the byte
 * path calls initArgs itself on every frame.
 */
package com.lanvidor.library.dogface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.Image;
import android.os.Trace;
import android.util.Log;

import com.lanvidor.scanlibrary.CameraPreviewManage;
import com.lanvidor.scanlibrary.ImageUtils;

import java.nio.ByteBuffer;

/**
 * 物化的收集数据以及舒心给到物化模型的处理
 * 采用泛型，用来将复杂的时序关系清晰化，收集数据来的那一刻就打标记
 *
 * @param <Result> T
 */
public class DogFaceGatherProcess<Result> implements CameraPreviewManage.PreviewProcess {

    private static final int INPUT_SIZE = 224;
    private static final boolean MAINTAIN_ASPECT = true;

    public static final String PROCESS_TIME = "Process Time";

    private int previewWidth;
    private int previewHeight;

    private Bitmap rgbFrameBitmap;
    private Bitmap croppedBitmap;
    private Matrix frameToCropTransform;
    /**
     * Inverse of frameToCropTransform, mapping crop coordinates back onto the full frame.
     */
    private Matrix cropToFrameTransform;
    private long imageProcessBeginTime;

    /**
     * One buffer per Y, U and V plane, allocated by fillBytes at the first frame and then reused.
     */
    private byte[][] yuvBytes = new byte[3][];
    private int[] rgbBytes;
    /**
     * Static, so the gap between frames is measured across all instances; zero means no frame has
     * finished yet.
     */
    private static volatile long lastEndTime;
    private final TFLiteModel<Result> TFLiteModel;


    DogFaceGatherProcess(TFLiteModel<Result> processor) {
        this.TFLiteModel = processor;
    }

    @Override
    public void initArgs(int previewWidth, int previewHeight, int sensorOrientation) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        // Both bitmaps are recreated on every call; the crop is always INPUT_SIZE square, e.g.
        // 224x224 even for a 640x480 preview.
        rgbFrameBitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
        croppedBitmap = Bitmap.createBitmap(INPUT_SIZE, INPUT_SIZE, Bitmap.Config.ARGB_8888);
        frameToCropTransform =
                ImageUtils.getTransformationMatrix(
                        previewWidth, previewHeight,
                        INPUT_SIZE, INPUT_SIZE,
                        sensorOrientation, MAINTAIN_ASPECT);
        cropToFrameTransform = new Matrix();
        frameToCropTransform.invert(cropToFrameTransform);
    }

    @Override
    public void process(Image image) throws Exception {
        // A zero size means initArgs has not run, so the frame is dropped.
        if (previewWidth == 0 || previewHeight == 0) {
            return;
        }
        try {
            imageProcessBeginTime = System.currentTimeMillis();
            Trace.beginSection("imageAvailable");
            final Image.Plane[] planes = image.getPlanes();
            fillBytes(planes, yuvBytes);
            // Strides are read before close, because the planes are invalid once the Image is
            // closed.
            final int yRowStride = planes[0].getRowStride();
            final int uvRowStride = planes[1].getRowStride();
            final int uvPixelStride = planes[1].getPixelStride();
            // Closing right after the copy releases the Image, while conversion continues from the
            // copied bytes.
            image.close();
            // One int per pixel, e.g. 640x480 gives 307200 entries.
            rgbBytes = new int[previewWidth * previewHeight];
            ImageUtils.convertYUV420ToARGB8888(
                    yuvBytes[0],
                    yuvBytes[1],
                    yuvBytes[2],
                    previewWidth,
                    previewHeight,
                    yRowStride,
                    uvRowStride,
                    uvPixelStride,
                    rgbBytes);
        } catch (Exception e) {
            // A failed frame ends the trace section and closes the image, then returns without
            // reaching the model.
            Trace.endSection();
            image.close();
            return;
        }
        Trace.endSection();
        processExe(previewWidth, previewHeight);
    }

    @Override
    public void process(byte[] originalCameraData, Camera camera, int sensorOrientation) throws Exception {
        // Legacy path: the size comes from the camera parameters, and initArgs runs again every
        // frame, rebuilding the bitmaps and matrices.
        imageProcessBeginTime = System.currentTimeMillis();
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        final int w = previewSize.width;
        final int h = previewSize.height;
        rgbBytes = new int[w * h];
        initArgs(w, h, sensorOrientation);
        ImageUtils.convertYUV420SPToARGB8888(originalCameraData, w, h, rgbBytes);
        processExe(w, h);
    }


    /**
     * Shared tail of both paths. It copies pixels into the frame bitmap, draws that through the
     * transform into the crop bitmap, runs the model, then hands the result and bitmaps to the
     * model's input step.
     */
    private void processExe(int w, int h) {
        rgbFrameBitmap.setPixels(rgbBytes, 0, w, 0, 0, w, h);
        // In the Image path, the same bitmaps are redrawn every frame, so a reference kept from
        // input later shows the next frame's pixels.
        final Canvas canvas = new Canvas(croppedBitmap);
        canvas.drawBitmap(rgbFrameBitmap, frameToCropTransform, null);
        final long modelStartTime = System.currentTimeMillis();
        Result modelResult = TFLiteModel.process(croppedBitmap);
        final long modelEndTime = System.currentTimeMillis();
        TFLiteModel.input(modelResult, croppedBitmap, rgbFrameBitmap);
        final long processEndTime = System.currentTimeMillis();
        // Logs total, conversion, model and post-model times, plus the time from the previous
        // frame's end to this model's end. E.g. begin 0, model 40 to 90, end 95 logs 95, 40, 50
        // and 5.
        Log.i(PROCESS_TIME,
                String.format("\n总用时 %d ，转换图片用时 %d 模型识别用时 %d 其他用时 %d 距离上一个图像处理结束的事件间隔为 %d\n",
                        (processEndTime - imageProcessBeginTime),
                        modelStartTime - imageProcessBeginTime,
                        (modelEndTime - modelStartTime),
                        (processEndTime - modelEndTime),
                        0L != lastEndTime ? (modelEndTime - lastEndTime) : 0L
                ));
        lastEndTime = processEndTime;
    }

    private void fillBytes(final Image.Plane[] planes, final byte[][] yuvBytes) {
        for (int i = 0; i < planes.length; ++i) {
            final ByteBuffer buffer = planes[i].getBuffer();
            // buffer.get fills the whole array, so a later plane holding fewer bytes throws, and
            // the catch in process drops that frame.
            if (yuvBytes[i] == null) {
                yuvBytes[i] = new byte[buffer.capacity()];
            }
            buffer.get(yuvBytes[i]);
        }
    }
}
