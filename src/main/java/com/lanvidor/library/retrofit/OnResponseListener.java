/*
 * Callback pair used by subject: it gets either a response body or a DogException.
 */
package com.lanvidor.library.retrofit;

public interface OnResponseListener<T> {
    void onResponse(T t)throws Exception;

    void onError(DogException e);

}
