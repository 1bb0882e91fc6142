/*
 * Wraps an ImageClassifier, built from a TFLite model and label file in assets, as a TFLiteModel
 * with String results. process returns the classifier's text for a bitmap. input extracts the dog
 * score from that text, packs it with the text and both bitmaps into a Result, and passes that to
 * the listener. create fixes the model, the labels and the 224-pixel input size.
 */
package com.lanvidor.library.dogface;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;

import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.dogface.analysis.ImageClassifier;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 检测图片中狗脸的TF lite模型封装
 */
public class FloatTFLiteMode implements TFLiteModel<String> {

    private static final String MODEL_FILE = "dog_and_cat_mobilenet_v2_11547_frozen_graph.tflite";
    private static final String LABEL_FILE = "dog_and_cat_labels.txt";
    private static final int INPUT_SIZE = 224;
    /**
     * The lookbehind matches one digit, a dot and one or two decimals right after "dog: ". E.g.
     * "cat: 0.12 dog: 0.875" yields "0.87".
     */
    private static final Pattern pattern = Pattern.compile("(?<=dog: )[\\d]\\.[\\d]{1,2}");
    /**
     * Value handed to the listener: the parsed score, the raw classifier text, and the two bitmaps
     * the score came from.
     */
    public static class Result{
        private float value;
        private Bitmap croppedBitmap;
        private String modelResult;
        private Bitmap rgbFrameBitmap;

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public Bitmap getCroppedBitmap() {
            return croppedBitmap;
        }

        public void setCroppedBitmap(Bitmap croppedBitmap) {
            this.croppedBitmap = croppedBitmap;
        }

        public String getModelResult() {
            return modelResult;
        }

        public void setModelResult(String modelResult) {
            this.modelResult = modelResult;
        }

        public void setRgbFrameBitmap(Bitmap rgbFrameBitmap) {
            this.rgbFrameBitmap = rgbFrameBitmap;
        }

        public Bitmap getRgbFrameBitmap() {
            return rgbFrameBitmap;
        }
    }

    private final CallbackListener<Result> listener;

    private final ImageClassifier classifier_float;

    public FloatTFLiteMode(AssetManager assetManager, String modelName, String labelName,int inputSize,
                           CallbackListener<Result> listener) throws IOException {
        this.listener = listener;
        // Any IOException comes from building the classifier, so no instance exists without one.
        classifier_float = new ImageClassifier(assetManager, modelName, labelName, inputSize);
    }

    /**
     * 采用该方式创建可以严格解耦
     *
     * @param assetManager assetManager
     * @param listener listener
     * @return FloatTFLiteMode
     * @throws IOException IOException
     */
    public static FloatTFLiteMode create(AssetManager assetManager, CallbackListener<Result> listener) throws IOException {
        return new FloatTFLiteMode(assetManager, MODEL_FILE,LABEL_FILE, INPUT_SIZE, listener);
    }

    @Override
    public String process(Bitmap bitmap) {
        return classifier_float.classifyFrame(bitmap);
    }

    @Override
    public void input(String modelResult, Bitmap croppedBitmap, Bitmap rgbFrameBitmap) {
        // The score is 0 when the text has no parsable dog score, so 0 also stands for not found.
        final float value = getModelValue(modelResult);
        Result result = new Result();
        result.setValue(value);
        result.setCroppedBitmap(croppedBitmap);
        result.setRgbFrameBitmap(rgbFrameBitmap);
        result.setModelResult(modelResult);
        // Delivered synchronously on the thread that called input.
        listener.callback(result);
    }

    /**
     * Returns the first dog score in the text, or 0 otherwise; a null text makes matcher throw,
     * which the catch turns into 0.
     */
    private float getModelValue(String modelResult){
        final String group;
        try {
            Matcher matcher = pattern.matcher(modelResult);
            if (matcher.find()) {
                group = matcher.group();
            } else {
                return 0F;
            }
        }catch (Exception e){
            e.printStackTrace();
            return 0F;
        }
        if (null != group && !group.isEmpty()){
            try{
                // Any match of the pattern parses, e.g. "0.87" becomes 0.87f.
                return Float.parseFloat(group);
            }catch (NumberFormatException e){
                Log.e("转化数据为Float失败",group);
                return 0F;
            }
        }
        return 0F;
    }
}
