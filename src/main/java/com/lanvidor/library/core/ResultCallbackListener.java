package com.lanvidor.library.core;

/**
 * 类似 RxJava 中的map ，ar R返回 t转换的结果
 */
public interface ResultCallbackListener<T, R> {
    /**
     * Maps one input to one result, like a map step.
     */
    R callback(T t);
}
