/*
 * Callback that DogRequestFactory runs once the request stream ends or is disposed.
 */
package com.lanvidor.library.retrofit;

public interface OnFinallyListener {
    void onFinally();
}
