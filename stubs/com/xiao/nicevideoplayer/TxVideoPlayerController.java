// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, the app's modified copy), not served by any registry:
// a controller with the video's cover image, its length and (setStarToFullScreen) a full-screen button.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class TxVideoPlayerController extends NiceVideoPlayerController {
    private final ImageView mImage;
    private final TextView mLength;
    private final TextView mFullScreen;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLength = new TextView(context);
        mLength.setTextColor(Color.WHITE);
        addView(mLength, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mFullScreen = new TextView(context);
        mFullScreen.setText("⛶");
        mFullScreen.setTextColor(Color.WHITE);
        mFullScreen.setVisibility(GONE);
        mFullScreen.setOnClickListener(v -> {
            if (mNiceVideoPlayer != null && !mNiceVideoPlayer.exitFullScreen()) {
                mNiceVideoPlayer.enterFullScreen();
            }
        });
        addView(mFullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public ImageView imageView() {
        return mImage;
    }

    /** The video's length in ms, shown as m:ss. */
    public void setLenght(long length) {
        // Minutes are not split into hours here, so 3 725 000 ms gives 62:05. The published
        // controller's time format shows hours when there are any, giving 1:02:05.
        long seconds = length / 1000;
        mLength.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    }

    public void setStarToFullScreen() {
        mFullScreen.setVisibility(VISIBLE);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        boolean idle = playState == NiceVideoPlayer.STATE_IDLE || playState == NiceVideoPlayer.STATE_COMPLETED
                || playState == NiceVideoPlayer.STATE_ERROR;
        mImage.setVisibility(idle ? VISIBLE : GONE);
        mLength.setVisibility(idle ? VISIBLE : GONE);
    }
}
