/*
 * Checked exception base that carries a message plus an optional separate system message, which
 * stays null when the one-argument constructor is used.
 */
package com.lanvidor.library;

public abstract class BaseException extends Exception {
    /**
     * 系统错误信息
     */
    private String systemMessage;

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, String systemMessage) {
        super(message);
        this.systemMessage = systemMessage;
    }

    public String getSystemMessage() {
        return systemMessage;
    }
}
