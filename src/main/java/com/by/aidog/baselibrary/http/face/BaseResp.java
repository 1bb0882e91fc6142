/*
 * Wraps a single ResultDogFaceBean in data, readable only through getData.
 */
package com.by.aidog.baselibrary.http.face;

public class BaseResp<T> {
    private ResultDogFaceBean data;

    public ResultDogFaceBean getData() {
        return data;
    }
}
