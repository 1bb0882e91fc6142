// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, the app's modified copy), not served by any registry:
// the full-page controller of the video list: the cover image until the video plays.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.ImageView;

public class DouYinVideoPlayerController extends NiceVideoPlayerController {
    private final ImageView mImage;

    public DouYinVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView imageView() {
        return mImage;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        mImage.setVisibility(playState == NiceVideoPlayer.STATE_IDLE || playState == NiceVideoPlayer.STATE_ERROR
                ? VISIBLE : GONE);
    }
}
