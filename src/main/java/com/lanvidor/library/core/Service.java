package com.lanvidor.library.core;

/**
 * 标记接口，作为一种服务的标志，起到标记服务名称的作用；
 */
public interface Service {
}
