// Stand-in for PLDroidPlayer 2.x (com.pili.pldroid.player), a vendor SDK no registry serves:
// plays a video path or URL with the platform VideoView (MediaPlayer) and reports buffering, size,
// completion and errors to PLDroidPlayer's listeners. Display ratios: 3 = 16:9, 4 = 4:3 boxes in the
// view; any other value lets the video keep its own ratio within the view.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

public class PLVideoView extends FrameLayout {
    private static final int ASPECT_RATIO_16_9 = 3;
    private static final int ASPECT_RATIO_4_3 = 4;

    private final VideoView mVideoView;
    private int mBufferPercentage;
    private int mAspectRatio;
    private PLOnBufferingUpdateListener mBufferingListener;
    private PLOnVideoSizeChangedListener mSizeListener;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(mp -> {
            mp.setOnBufferingUpdateListener((player, percent) -> {
                mBufferPercentage = percent;
                if (mBufferingListener != null) {
                    mBufferingListener.onBufferingUpdate(percent);
                }
            });
            mp.setOnVideoSizeChangedListener((player, width, height) -> {
                if (mSizeListener != null) {
                    mSizeListener.onVideoSizeChanged(width, height);
                }
            });
        });
    }

    public void setVideoPath(String path) {
        mBufferPercentage = 0;
        mVideoView.setVideoPath(path);
    }

    public void start() {
        mVideoView.start();
    }

    public void pause() {
        mVideoView.pause();
    }

    public void stopPlayback() {
        mVideoView.stopPlayback();
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    public void setDisplayAspectRatio(int ratio) {
        mAspectRatio = ratio;
        requestLayout();
    }

    public void setMediaController(IMediaController controller) {
        controller.setMediaPlayer(new IMediaController.MediaPlayerControl() {
            @Override
            public void start() {
                PLVideoView.this.start();
            }

            @Override
            public void pause() {
                PLVideoView.this.pause();
            }

            @Override
            public long getDuration() {
                return mVideoView.getDuration();
            }

            @Override
            public long getCurrentPosition() {
                return mVideoView.getCurrentPosition();
            }

            @Override
            public void seekTo(long pos) {
                mVideoView.seekTo((int) pos);
            }

            @Override
            public boolean isPlaying() {
                return PLVideoView.this.isPlaying();
            }

            @Override
            public int getBufferPercentage() {
                return mBufferPercentage;
            }

            @Override
            public boolean canPause() {
                return mVideoView.canPause();
            }

            @Override
            public boolean canSeekBackward() {
                return mVideoView.canSeekBackward();
            }

            @Override
            public boolean canSeekForward() {
                return mVideoView.canSeekForward();
            }
        });
        controller.setAnchorView(this);
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        mBufferingListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        mVideoView.setOnCompletionListener(mp -> listener.onCompletion());
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        // The listener gets MediaPlayer's what value rather than one of PLDroidPlayer's own error
        // codes, and extra is dropped.
        mVideoView.setOnErrorListener((mp, what, extra) -> listener.onError(what));
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        mSizeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This stub sizes only ratios 3 and 4. PLDroidPlayer's origin (0), fit-parent (1) and
        // paved-parent (2) modes all fall back to VideoView keeping the video's own ratio within
        // the view, so there is no native-size or cropping mode here.
        if (mAspectRatio == ASPECT_RATIO_16_9 || mAspectRatio == ASPECT_RATIO_4_3) {
            float ratio = mAspectRatio == ASPECT_RATIO_16_9 ? 16f / 9 : 4f / 3;
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            if (w > h * ratio) {
                w = (int) (h * ratio);
            } else {
                h = (int) (w / ratio);
            }
            mVideoView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }
}
