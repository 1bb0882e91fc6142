/*
 * Checked exception that carries only a message, which it gives to Exception.
 */
package com.lanvidor.library.retrofit;

public class LogException extends Exception {
    public LogException(String message) {
        super(message);
    }
}
