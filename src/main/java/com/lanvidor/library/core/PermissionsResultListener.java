/*
 * Service callback that receives the permissions and grant results of a request.
 */
package com.lanvidor.library.core;

import androidx.annotation.NonNull;

/**
 * 权限结果的监听器，相应申请权限回调
 */
public interface PermissionsResultListener extends Service {
    void onRequestPermissionsResult(@NonNull String[] permissions,
                                    @NonNull int[] grantResults);
}
