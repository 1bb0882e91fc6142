package com.by.aidog.baselibrary.exception;

/**
 * 各种异常的基类
 */
public abstract class BaseException extends Exception {
	/**
	 * Stays null when the single-argument constructor is used, so getSystemMessage can return
	 * null.
	 */
	private String systemMessage;

	/**
	 * 构造给JVM看的异常
	 */
	public BaseException(String message) {
		super(message);
	}

	/**
	 * @param message 异常消息
	 * @param systemMessage 附加的系统消息
	 */
	public BaseException(String message, String systemMessage) {
		super(message);
		this.systemMessage = systemMessage;
	}

	/**
	 * 非必须，给用户看的信息
	 *
	 * @return system message to display for user
	 */
	public String getSystemMessage() {
		return systemMessage;
	}
}
