// Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib), not served by any registry:
// told when the user turns down an update that must be made.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
