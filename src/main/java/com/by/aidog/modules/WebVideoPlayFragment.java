/*
 * A full-screen player for one video URL, hosted by the nested Activity, which builds the fragment
 * from the intent extras that skip writes. The URL travels under the key "url" and is read in
 * onCreate. onViewCreated then sets the path, wires the player listeners and starts playback. The
 * isCanPlay flag is cleared in onStop and set again in onResume, and it gates the restart driven
 * by buffering. A tap on the play overlay toggles between pause and play and fades the overlay in
 * or out.
 */
package com.by.aidog.modules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.widget.MediaController;
import com.pili.pldroid.player.widget.PLVideoView;

public class WebVideoPlayFragment extends DogBaseFragment{

    public static void skip(Context context, String url) {
        Intent intent = new Intent(context, WebVideoPlayFragment.Activity.class);
        intent.putExtras(createBundle(url));
        context.startActivity(intent);
    }

    private static WebVideoPlayFragment newInitialize(Bundle data) {
        WebVideoPlayFragment frag = new WebVideoPlayFragment();
        frag.setArguments(data);
        return frag;
    }

    private static Bundle createBundle(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return bundle;
    }

    private String url;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_web_view_video, container, false);
    }

    private PLVideoView videoView;
    private ImageView imgPlay;
    private DLog logger = DogUtil.l(this);

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
         videoView = view.findViewById(R.id.video_view);
         imgPlay = view.findViewById(R.id.img_play);
         ImageView ivClose = view.findViewById(R.id.ivClose);

        // Closing finishes the hosting activity rather than popping the fragment.
        ivClose.setOnClickListener(v -> getActivity().finish());
        initVideo();
        palyVideo();
        videoView.start();
    }

    private void initVideo() {
        try {
            // Errors from setting the path or the controller are printed and swallowed.
            videoView.setVideoPath(url);
            MediaController mc = new MediaController(getContext());
            // A hidden controller is attached, so no playback controls show over the video.
            mc.setVisibility(View.GONE);
            videoView.setMediaController(mc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseVideo(){
        videoView.stopPlayback();
        imgPlay.animate().alpha(0f).start();
    }
    public void palyVideo() {
        videoView.setOnBufferingUpdateListener(i -> {
            // Restarts once more than 10 percent is buffered, unless the screen has stopped. For
            // example, 11 resumes playback and 10 does not.
            if (i > 10&&isCanPlay) {
                videoView.start();
            }
        });

        videoView.setOnVideoSizeChangedListener((width, height) -> {
            // Frames that are wider than tall get one display aspect mode; square or portrait
            // frames get the other.
            if (width > height)
                videoView.setDisplayAspectRatio(3);
            else
                videoView.setDisplayAspectRatio(2);
        });

        videoView.setOnCompletionListener(() -> {
            // Restarting on completion makes the video loop.
            videoView.start();
        });

        videoView.setOnErrorListener(errorCode -> errorCode != -3);

        imgPlay.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    logger.e("isPlaying:" + videoView.isPlaying());
                    imgPlay.animate().alpha(1f).start();
                    videoView.pause();
                    isPlaying = false;
                } else {
                    logger.e("isPlaying:" + videoView.isPlaying());
                    imgPlay.animate().alpha(0.0f).start();
                    videoView.start();
                    isPlaying = true;
                }
            }
        });
    }

    public void stopVideo(){
        // Clearing the flag first keeps the buffering listener from restarting playback after the
        // pause.
        isCanPlay=false;
        if(videoView.isPlaying()){
            videoView.pause();
        }else if(videoView.getBufferPercentage()<100) {
            videoView.pause();
        }
    }
    public void replayVideo(){
        isCanPlay=true;
        logger.e("isPlaying:" + videoView.isPlaying());
        imgPlay.animate().alpha(0.0f).start();
        videoView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopVideo();
    }

    private boolean isCanPlay = true;

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment becomes visible, so playback resumes after onStop and also
        // on first display.
        replayVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops before releasing, so the flag is already cleared when the player is released.
        stopVideo();
        releaseVideo();
    }

    public static class Activity extends FrameLayoutActivity {

        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            return WebVideoPlayFragment.newInitialize(intent.getExtras());
        }


    }
}
