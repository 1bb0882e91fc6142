/*
 * Receives request errors, already wrapped as DogException by DogRequestFactory.
 */
package com.lanvidor.library.retrofit;

public interface OnErrorListener {
    void onError(DogException e);
}
