package com.lanvidor.library.dogface;

import android.graphics.Bitmap;

/**
 * 做为一个处理的抽象接口，最终采用
 * 将 所需要的Bitmap进行处理工作
 * 输出特定类型的Result
 * 输入bitmap，Result需要进行展示的bitmap
 *
 * @param <Result> Result
 */
public interface TFLiteModel<Result> {
    Result process(Bitmap img);

    /**
     * Receives the output of process along with the cropped and full-frame bitmaps it came from.
     */
    void input(Result result, Bitmap croppedBitmap, Bitmap rgbFrameBitmap);
}
