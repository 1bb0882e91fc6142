package com.by.aidog.baselibrary.core;

/**
 * 回调接口
 *
 * @param <T> 实体
 */
@FunctionalInterface
public interface CallBackListener<T> {
    /**
     * 回调方法
     *
     * @param t T
     */
    void callBack(T t);
}
