/*
 * Callback handed each new Intent by LibraryViewFactory.onNewIntent.
 */
package com.by.aidog.baselibrary.core;

import android.content.Intent;

public interface OnNewIntentListener {
    void onNewIntent(Intent intent);
}
