/*
 * Receives a forwarded activity result; the request code is used only for dispatch.
 */
package com.lanvidor.library.core;

import android.content.Intent;

/**
 * Activity返回结果的回调
 */
public interface ActivityResultListener extends Service {

    void onActivityResult(int resultCode, Intent data);

}
