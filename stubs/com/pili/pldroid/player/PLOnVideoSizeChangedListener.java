// Stand-in for PLDroidPlayer 2.x (com.pili.pldroid.player), a vendor SDK no registry serves.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
