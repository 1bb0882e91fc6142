package com.lanvidor.library.dogface.analysis;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the TensorFlow Lite image classifier: TF Lite's native runtime does not run on
 * this machine and the model is not shipped. It reads the label file from the assets like the
 * real one, and classifyFrame answers every label with score 0.00 ("dog: 0.00"), i.e. no dog seen.
 */
public class ImageClassifier {
    private final List<String> labels = new ArrayList<>();

    public ImageClassifier(AssetManager assetManager, String modelPath, String labelPath, int inputSize) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(labelPath)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                labels.add(line);
            }
        }
    }

    /**
     * One "label: score" line per label.
     */
    public String classifyFrame(Bitmap bitmap) {
        StringBuilder builder = new StringBuilder();
        for (String label : labels) {
            builder.append(String.format(Locale.US, "\n%s: %.2f", label, 0f));
        }
        return builder.toString();
    }
}
