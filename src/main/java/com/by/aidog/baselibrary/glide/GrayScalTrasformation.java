/*
 * Glide bitmap transformation type that can be placed wherever Glide expects a
 * BitmapTransformation.
 */
package com.by.aidog.baselibrary.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GrayScalTrasformation extends BitmapTransformation {
	// 未实现，直接返回 null
	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		return null;
	}

	/**
	 * Nothing is written into the digest, so this transformation adds no bytes to Glide's disk
	 * cache key.
	 */
	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

	}
}
