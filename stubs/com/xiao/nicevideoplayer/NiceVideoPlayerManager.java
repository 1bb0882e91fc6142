// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, the app's modified copy), not served by any registry:
// remembers the one player that plays, so starting another releases it.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();
    private NiceVideoPlayer mCurrent;

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return mCurrent;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (mCurrent != player) {
            releaseNiceVideoPlayer();
            mCurrent = player;
        }
    }

    /** The player was released by itself. */
    void forget(NiceVideoPlayer player) {
        if (mCurrent == player) {
            mCurrent = null;
        }
    }

    public void releaseNiceVideoPlayer() {
        if (mCurrent != null) {
            NiceVideoPlayer player = mCurrent;
            mCurrent = null;
            player.release();
        }
    }

    /** Back leaves full screen, if the current player is in it (true: back was used). */
    public boolean onBackPressd() {
        return mCurrent != null && mCurrent.exitFullScreen();
    }
}
