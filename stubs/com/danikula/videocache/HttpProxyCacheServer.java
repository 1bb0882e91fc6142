// Stand-in for AndroidVideoCache 2.7.x (com.danikula.videocache), not served by any registry:
// no local caching proxy runs here, so every URL is played from its source, as the library does
// when its proxy is not alive.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /**
     * The address to play url from: the source url itself.
     */
    public String getProxyUrl(String url) {
        return url;
    }
}
