/*
 * Read-only contract for items carrying a default flag and identifier.
 */
package com.by.aidog.baselibrary.adapter.listener;

public interface IGetDafultData {
    String getIsCheck();// 是否设置默认

    String getFileId();// 唯一标识
}
