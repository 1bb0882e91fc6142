/*
 * Serializable type with no fields, so an instance holds no data.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;

public class SpuCateSpecVO implements Serializable {
}
