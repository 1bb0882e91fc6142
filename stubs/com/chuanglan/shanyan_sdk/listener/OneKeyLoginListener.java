// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk, a vendor AAR no registry serves).
package com.chuanglan.shanyan_sdk.listener;

/** The outcome of a one-key login on the auth page (1000: token in result). */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
