package com.by.aidog.baselibrary.exception;

/**
 * 表示位置定位的异常
 */
public class LocationException extends BaseException {
	public static final String TAG="定位异常";
	/**
	 * 构造给JVM看的异常
	 */
	public LocationException() {
		super(TAG);
	}

	/**
	 * @param infoFromAMapLocation 返回错误信息
	 */
	public LocationException(String infoFromAMapLocation) {
		super(TAG+":"+infoFromAMapLocation);
	}

	/**
	 * @param msgTag 信息
	 * @param infoFromAMapLocation 返回错误信息
	 */
	public LocationException(String msgTag,String infoFromAMapLocation) {
		// Both texts get the TAG prefix: the message carries msgTag and the system message carries
		// the location info.
		super(TAG+":"+msgTag,TAG+":"+infoFromAMapLocation);
	}
}
