/*
 * Describes a fluent network request. A Method implementation builds a Listener from a URL with
 * either a parameter map, an object or a file. The caller chains response, error and finally
 * listeners onto that Listener and then calls start. Response handlers may throw DogException when
 * they cannot handle a result.
 */
package com.by.aidog.interfaces;

import com.by.aidog.baselibrary.bean.ResponseBean;
import com.lanvidor.library.retrofit.DogException;

import java.io.File;
import java.util.Map;

/**
 * APP 请求网络接口
 */
public interface WebRequest {

    interface Method {
        /**
         * get方式发起请求
         */
        @Deprecated
        WebRequest.Listener getMethod(String url, Map<String, String> params);

        /**
         * post方式发起请求
         */
        @Deprecated
        WebRequest.Listener postMethod(String url, Map<String, String> params);

        /**
         * post方式发起请求  直接传对象字符串
         */
        WebRequest.Listener postStringMethod(String url, Object data);

        /**
         * post文件方式
         */
        WebRequest.Listener postFileMethod(String url, File file);
    }

    interface Listener {

        /**
         * Returns a Listener, so registrations can be chained before start.
         */
        Listener addOnResponseListener(OnResponseListener listener);

        Listener addOnErrorListener(OnErrorListener listener);

        Listener addOnFinallyListener(OnFinallyListener listener);

        void start();

    }

    /**
     * 当监听到网络请求有结果时，判断错误码等
     */
    interface OnResponseListener {

        /**
         * 处理请求结果，不能处理时抛出 DogException
         */
        void onResponse(String url, ResponseBean bean) throws DogException;
    }

    /**
     * 再成功 失败 都会执行
     */
    interface OnFinallyListener {
        void onFinally();
    }

    /**
     * 发生错误时触发
     */
    interface OnErrorListener {

        void onError(DogException e);
    }
}
