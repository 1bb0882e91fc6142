/*
 * Decodes QR codes from camera preview frames and reports each non-empty result to a listener.
 * initArgs must run first: it stores the preview size and allocates one reusable pixel buffer.
 * Each Image frame is copied into that buffer, closed, converted to YUV420sp and decoded with
 * ZBar, and the decode time is logged.
 */
package com.dorsator.app.modules.scan;

import android.hardware.Camera;
import android.media.Image;
import android.text.TextUtils;
import android.util.Log;

import com.dtr.zbar.build.ZBarDecoder;
import com.lanvidor.scanlibrary.Bmp2YUV;
import com.lanvidor.scanlibrary.CameraPreviewManage;

import java.util.Locale;

/**
 * 二维码
 */

public class QRCodeProcess implements CameraPreviewManage.PreviewProcess {

    @Override
    public void initArgs(int width, int height, int rotateDegrees) {
        this.previewWidth = width;
        this.previewHeight = height;
        // One int per pixel, e.g. a 640x480 preview gives 307200 entries, reused for every frame
        // until initArgs runs again.
        int[] rgbBytes = new int[previewWidth * previewHeight];
        bytesData = new BytesData(rgbBytes);
    }

    @Override
    public void process(byte[] data, Camera camera, int orientation) throws Exception {

    }

    @Override
    public void process(Image image) throws Exception {
        long now = System.currentTimeMillis();
        bytesData.recycle();
        //  读取Image的数据
        CameraPreviewManage.PreviewProcess.readImage(image, previewWidth, previewHeight, bytesData.getRgbBytes());
        try {
            // The Image is closed right after its pixels are copied, so it is released before the
            // slower conversion and decoding; a close failure is only printed.
            image.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //  解析
        String yuv = Bmp2YUV.getYUV420sp(previewWidth, previewHeight, bytesData.getRgbBytes());
        // A null or empty result means no code was found in this frame and is filtered out in
        // scanResult.
        String result = zBarDecoder.decodeRaw(yuv, previewWidth, previewHeight);
        //  二维码状态通知
        scanResult(result);
        long time = System.currentTimeMillis() - now;
        // %11d pads the elapsed milliseconds to eleven characters in the log line.
        Log.d("二维码识别", String.format(Locale.CHINA, "识别时长：%11dms 内容：%s", time, result));
    }

    //  二维码结果通知
    private void scanResult(String content) {
        // Only non-empty text reaches the listener, so frames without a code produce no callback.
        if (!TextUtils.isEmpty(content)) {
            //  通知结果
            this.callbackListener.result(content);
        }
    }

    private final CallbackListener callbackListener;
    private final ZBarDecoder zBarDecoder;
    private int previewWidth, previewHeight;
    private BytesData bytesData;

    public QRCodeProcess(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
        this.zBarDecoder = new ZBarDecoder();
    }

    public interface CallbackListener {
        void result(String content);
    }

    /**
     * Holds the pixel array shared across frames; it is created in initArgs and filled by
     * readImage on each frame.
     */
    public class BytesData {
        private final int[] rgbBytes;

        public BytesData(int[] rgbBytes) {
            this.rgbBytes = rgbBytes;
        }

        public int[] getRgbBytes() {
            return rgbBytes;
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }

        public void recycle() {
            try {
                finalize();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
