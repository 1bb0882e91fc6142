/*
 * Routes activity results and permission results to listeners kept per request code in two maps. A
 * caller registers a listener under a code and then starts the activity or permission request with
 * that code. The overridden callbacks look the code up and call the listener, or log a warning if
 * none is found. Registering a code again replaces its listener, and entries stay until the
 * matching unregister call.
 */
package com.by.aidog.baselibrary;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanvidor.library.core.ActivityResultListener;
import com.lanvidor.library.core.PermissionsResultListener;

import java.util.HashMap;

public class RequestFragment extends Fragment {
    private   final HashMap<Integer, ActivityResultListener> onActivityRequestListeners=new HashMap<>();
    private   final HashMap<Integer, PermissionsResultListener> onRequestPermissionsResultListeners=new HashMap<>();
    private final DLog log=DogUtil.l(this);
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsResultListener onPermissionResponseListener= onRequestPermissionsResultListeners.get(requestCode);
        if (onPermissionResponseListener!=null){
            onPermissionResponseListener.onRequestPermissionsResult(permissions,grantResults);
        }else {
            log.w("请求码 " +requestCode+"没有找到监听！");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lookup does not remove the listener, so it fires again for any later result with the
        // same code.
        ActivityResultListener listener=onActivityRequestListeners.get(requestCode);
        if (listener!=null){
            listener.onActivityResult(resultCode,data);
        }else {
            log.w("请求码 " +requestCode+"没有找到监听！");
        }
    }


    /**
     * One listener per code; a later registration replaces the earlier one.
     */
    public void register(int requestCode,PermissionsResultListener listener){
        onRequestPermissionsResultListeners.put(requestCode,listener);
    }
    public void register(int requestCode,ActivityResultListener listener){
        onActivityRequestListeners.put(requestCode,listener);
    }
    public void unregisterPersmission(int requestCode){
        onRequestPermissionsResultListeners.remove(requestCode);
    }
    public void unregisterActivity(int requestCode){
        onActivityRequestListeners.remove(requestCode);
    }
    public void skipForResult(Class<?> cls, int requestCode, ActivityResultListener listener) {
        // Registering before startActivityForResult puts the listener in place before
        // onActivityResult can arrive.
        register(requestCode, listener);
        Intent intent = new Intent(getContext(), cls);
        startActivityForResult(intent, requestCode);
    }
    public void skipForResult(Class<?> cls, Bundle bundle, int requestCode, ActivityResultListener listener) {
        register(requestCode, listener);
        Intent intent = new Intent(getContext(), cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }


}
