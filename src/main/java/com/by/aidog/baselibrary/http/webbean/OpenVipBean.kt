/*
 * Holds a required AppPayResponse and PlusLog together; neither can be null.
 */
package com.by.aidog.baselibrary.http.webbean

import com.by.aidog.baselibrary.http.mall.AppPayResponse

data class OpenVipBean(
    val appPayResponse: AppPayResponse,
    val plusLog: PlusLog
)
