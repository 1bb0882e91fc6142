package com.lanvidor.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.lanvidor.library.core.AbstractCoreApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Locale;

/**
 * Bitmap 工具类
 */
public enum BitmapUtil {
    /**
     * The single enum constant makes this a stateless singleton.
     */
    INITIALIZE;

    public final L l = L.tag("(BitmapUtil.java:0)");

    /**
     * Bitmap 尺寸压缩的方法
     * 读取本地的 原始图片 的Bitmap信息同时按照 Resources 的屏幕宽高进行自动缩放
     *
     * @return 修改过的 bitmap 信息
     */
    public Bitmap read(String imgPath) {
        // Uses the application context, so the bound is the screen size.
        return read(imgPath, AbstractCoreApplication.getContext());
    }

    /**
     * Bitmap 尺寸压缩的方法
     * 读取本地的 原始图片 的Bitmap信息同时按照 Resources 的屏幕宽高进行自动缩放
     *
     * @return 修改过的 bitmap 信息
     */
    public Bitmap read(String imgPath, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return read(imgPath, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Bitmap 尺寸压缩的方法
     * 读取本地的 原始图片 的Bitmap信息同时按照给定的宽高进行自动缩放
     *
     * @param imgPath   原始 图片路径
     * @param minWidth  最小的宽度
     * @param minHeight 最小的高度
     * @return 修改过的 bitmap 信息
     */
    public Bitmap read(String imgPath, long minWidth, long minHeight) {
        File file = new File(imgPath);
        l.d(String.format(Locale.CHINA, "图片大小为：%d 屏幕大小为 w%d X h%d", file.length(), minWidth, minHeight));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // 先只获取大小，宽高
        BitmapFactory.decodeFile(imgPath, options);
        // 原始
        int originHeight = options.outHeight;
        int originWidth = options.outWidth;
        // 计算压缩率
        int maxWidthSampleSize = (int) Math.ceil(originWidth / (double) minWidth);
        int maxHeightSampleSize = (int) Math.ceil(originHeight / (double) minHeight);
        // If both ratios are at most 1, inSampleSize keeps its default of 1 and the image is
        // decoded at full size.
        if (maxWidthSampleSize > 1 || maxHeightSampleSize > 1) {
            options.inSampleSize = maxWidthSampleSize > maxHeightSampleSize ? maxWidthSampleSize : maxHeightSampleSize;
        }
        // Must be reset before the second decode, or only the bounds are read and no bitmap is
        // returned.
        options.inJustDecodeBounds = false;
        // 进行 压缩
        Bitmap bm = BitmapFactory.decodeFile(imgPath, options);
        l.d(String.format(Locale.CHINA, "实际宽高 width:%d  height:%d \n压缩率：%d %s\n压缩后的宽高 width:%d  height:%d"
                , originWidth, originHeight, options.inSampleSize, options.inSampleSize == 1 ? "未被压缩" : "被压缩", bm == null ? 0 : bm.getWidth(), bm == null ? 0 : bm.getHeight()));
        return bm;
    }

    /**
     * 引用的 根据文件路径获取bitmap信息,并转成指定的 最大像素值 的图片，
     * 根据传递的 read 图片最大像素值进行缩放
     *
     * @param imgPath      文件路径
     * @param maxPhotoPix 最大的像素值  即 图片的(w x h x 3)
     * @return bitmap
     */
    public Bitmap read(String imgPath, long maxPhotoPix) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // 根据宽高得到  图片的像素值
        long localReadPix = (long) outHeight * outWidth * 3L;
        l.d(String.format(Locale.CHINA, "原始图片的参数：像素:%-9d 宽：%-9d 高%-9d", localReadPix, outWidth, outHeight));
        // 如果图片大小超过 read 图片最大像素值 就 进行缩放
        if (localReadPix > maxPhotoPix) {
            // 像素缩放比率
            double ratio = localReadPix / (double) maxPhotoPix;
            // 开平方根，根据每个图片的 w , h 进行同比例缩放
            options.inSampleSize = (int) Math.ceil(Math.sqrt(ratio));
            options.inJustDecodeBounds = false;

            bitmap = BitmapFactory.decodeFile(imgPath, options);
            outHeight = options.outHeight;
            outWidth = options.outWidth;
            // 根据宽高得到  图片的像素值
            localReadPix = (long) outHeight * outWidth * 3L;
            l.d(String.format(Locale.CHINA, "获取的压缩结果：像素:%-9dw 宽：%-9d 高%-9d", localReadPix, outWidth, outHeight));
        } else {
            l.d(String.format(Locale.CHINA, "获取的压缩结果：像素:%-9d 宽：%-9d 高%-9d", localReadPix, outWidth, outHeight));
            // Under the limit, the image is decoded with default options at full size.
            bitmap = BitmapFactory.decodeFile(imgPath);
        }
        return bitmap;

    }

    /**
     * 图片质量压缩
     *
     * @param source      原始图片
     * @param availableSize  目标的 图片大小 ( 单位 字节)
     * @param scaleIndex  缩放指数 一般都是 1
     * @return 压缩 后的图片
     */
    public Bitmap compress(Bitmap source, long availableSize, int scaleIndex) {
        // Compares the in-memory byte count with the target. Returns source unchanged when
        // scaleIndex or availableSize is not positive, or when it already fits. Otherwise source
        // is recycled and must not be used afterwards.
        if (scaleIndex > 0 && availableSize > 0 && source.getByteCount() > availableSize) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            source.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            l.d("图片大小为：" + baos.size());

            // Each pass re-encodes from source at a lower quality. With scaleIndex 1 this can take
            // up to 100 encodes.
            while (baos.size() > availableSize) { //循环判断如果压缩后图片是否大于 availableSize ,大于继续压缩
                quality -= (scaleIndex);//每次都减少scaleIndex
                if (quality <= 0) {
                    break;
                }
                baos.reset();//重置baos即清空baos
                source.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                l.d("图片大小为：" + baos.size() + " quality:" + quality);
            }
            byte[] bytes = baos.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            source.recycle();
            return bitmap;
        } else {
            return source;
        }
    }

    /**
     * 图片质量压缩
     *
     * @param source      原始图片
     * @param availableSize  目标的 图片大小 ( 单位 字节)
     * @return 压缩 后的图片
     */
    public Bitmap compress(Bitmap source, long availableSize) {
        return compress(source, availableSize, 1);
    }
}
