// Stand-in for Walle (com.meituan.android.walle), not served by any registry. Walle reads the channel that the
// packaging step writes into the APK's signing block; this build writes none, so there is no channel (null),
// as Walle answers for an APK without one.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
