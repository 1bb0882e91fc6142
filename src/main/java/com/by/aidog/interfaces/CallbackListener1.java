/*
 * A callback that carries three values of independent generic types in one call.
 */
package com.by.aidog.interfaces;

public interface CallbackListener1<T, M, N> {
    void callBack(T t, M m, N n);
}
