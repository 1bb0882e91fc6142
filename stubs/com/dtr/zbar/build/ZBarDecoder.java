// Stand-in for the ZBar JNI wrapper (com.dtr.zbar.build, a local module no registry serves):
// decodes a QR code from the luminance (Y) plane of a YUV420sp frame by handing it to ZXing core;
// null when the frame holds no readable code. The frame comes as bytes, or as a String holding one
// char per byte (ISO-8859-1), which is how com.lanvidor.scanlibrary.Bmp2YUV hands over an ARGB frame.
package com.dtr.zbar.build;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

public class ZBarDecoder {

    public String decodeRaw(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height) {
            return null;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        }
    }

    public String decodeRaw(String data, int width, int height) {
        return data == null ? null : decodeRaw(data.getBytes(StandardCharsets.ISO_8859_1), width, height);
    }
}
