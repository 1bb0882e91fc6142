/*
 * Builds the camera preview process. It loads the float TFLite model from assets, with the given
 * result listener, and wraps it in a DogFaceGatherProcess.
 */
package com.lanvidor.library.dogface;

import android.content.res.AssetManager;

import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.scanlibrary.CameraPreviewManage;

import java.io.IOException;

/**
 * 物化处理过程引用的工厂类；使用则只需改变这个类即可；
 */
public class DogCreateProcess implements CameraPreviewManage.CreateProcess {
    private final AssetManager assetManager;
    private final CallbackListener<FloatTFLiteMode.Result> listener;

    public DogCreateProcess(AssetManager assetManager, CallbackListener<FloatTFLiteMode.Result> listener) {
        this.assetManager = assetManager;
        this.listener = listener;
    }

    @Override
    public CameraPreviewManage.PreviewProcess create() {
        FloatTFLiteMode modelMode;
        try {
            modelMode = FloatTFLiteMode.create(assetManager, listener);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return new DogFaceGatherProcess<>(modelMode);
    }
}
