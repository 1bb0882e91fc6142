/*
 * A row-selection callback whose boolean result decides whether the event keeps propagating.
 */
package com.by.aidog.interfaces;

import android.os.Bundle;

public interface OnResultListener<T> {
    /**
     * 当前选中的行id
     * @return 返回true表示时间已消耗，false事件继续传递
     */
    boolean onSelectRow(T data, Bundle params);
}
