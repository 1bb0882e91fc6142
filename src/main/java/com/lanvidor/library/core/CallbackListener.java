/*
 * Single-method callback that delivers one result value, which may be null.
 */
package com.lanvidor.library.core;

public interface CallbackListener<T> {

    public void callback(T result);

}
