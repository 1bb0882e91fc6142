// Stand-in for PictureSelector 2.x (com.luck.picture.lib, the app's modified copy), not served by any registry:
// the options of the picker being opened (one shared instance, as in the library), read back when its result comes.
package com.luck.picture.lib.config;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionConfig {
    private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

    public int mimeType;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int maxVideoSelectNum = 1;
    public int minSelectNum;
    public boolean isGif;
    public int videoMaxSecond;
    public int videoMinSecond;
    public int recordVideoSecond;
    public int videoQuality = 1;
    public boolean isCompress;
    public int minimumCompressSize = 100;
    public String compressSavePath;
    public List<LocalMedia> selectionMedias = new ArrayList<>();

    private PictureSelectionConfig() {
    }

    public static PictureSelectionConfig getInstance() {
        return INSTANCE;
    }

    /** Back to the defaults: each picker starts from these. */
    public void reset(int mimeType) {
        this.mimeType = mimeType;
        selectionMode = PictureConfig.MULTIPLE;
        maxSelectNum = 9;
        maxVideoSelectNum = 1;
        minSelectNum = 0;
        isGif = false;
        videoMaxSecond = 0;
        videoMinSecond = 0;
        recordVideoSecond = 0;
        videoQuality = 1;
        isCompress = false;
        minimumCompressSize = 100;
        compressSavePath = null;
        selectionMedias = new ArrayList<>();
    }
}
