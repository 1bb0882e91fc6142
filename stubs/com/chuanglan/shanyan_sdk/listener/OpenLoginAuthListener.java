// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk, a vendor AAR no registry serves).
package com.chuanglan.shanyan_sdk.listener;

/** Whether the one-key auth page could be opened (1000: opened). */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
