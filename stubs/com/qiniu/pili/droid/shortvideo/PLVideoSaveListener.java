// Stand-in for PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), a licensed vendor SDK with native code that no registry serves.
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String filepath);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
