/*
 * onCreate reads the extras, derives the clip length, then builds the preview, the frame strip and
 * the range text in that order. The strip's scroll listener is the only writer of startTime, which
 * the preview loop, the range text and trim all read. One single-thread worker both reads the
 * frames and makes the cut, so a cut requested while frames are still being read waits for them;
 * each result is posted to the main-thread handler before it touches views or the thumbs array.
 */
package com.by.aidog.ui.activity.sub.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.databinding.ActivityTrimVideoBinding;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Cuts a part of at most maxTime ms out of a longer video. The frames of the video lie in a strip
 * under the preview; the width of the screen holds maxTime of them, and scrolling the strip moves
 * the part to keep. The preview plays that part in a loop. "Done" writes the part (from the key
 * frame at or before its start, without re-encoding) to a new file and returns its path under
 * "videoPath" with RESULT_OK; "cancel" returns RESULT_CANCELED.
 * <p>
 * Extras: "videoPath" the video, "minTime"/"maxTime" the shortest and longest part in ms.
 */
public class TrimVideoActivity extends AppCompatActivity {
    /** Frames of the strip that fit the width of the screen, i.e. in one maxTime part. */
    private static final int THUMBS_PER_SCREEN = 10;

    private ActivityTrimVideoBinding bind;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private String videoPath;
    private long duration;
    /** The length of the part kept, in ms. */
    private long clipLength;
    /** Where the kept part starts, in ms. */
    private long startTime;
    /**
     * Milliseconds of video that one strip frame stands for, so one screen width of frames spans
     * clipLength.
     */
    private long thumbTime;
    /**
     * Width of one strip frame in pixels; together with thumbTime it converts scrolled pixels into
     * milliseconds.
     */
    private int thumbWidth;
    private Bitmap[] thumbs;
    private int scrolledX;
    private VideoView videoView;
    private boolean trimming;

    /**
     * Every 100 ms this jumps the preview back to startTime once playback passes the end of the
     * kept part, and moves the position marker across the strip in proportion, e.g. a 1080 px
     * strip, a 15000 ms part and a position 7500 ms into it give 540 px. The Math.max guards
     * against a clip length of zero. The loop reposts itself even while the video is not playing,
     * until onPause or onDestroy removes it.
     */
    private final Runnable loopPreview = new Runnable() {
        @Override
        public void run() {
            if (videoView != null && videoView.isPlaying()) {
                int position = videoView.getCurrentPosition();
                if (position >= startTime + clipLength) {
                    videoView.seekTo((int) startTime);
                    position = (int) startTime;
                }
                int width = bind.videoThumbListview.getWidth();
                bind.positionIcon.setTranslationX(width * (position - startTime) / (float) Math.max(clipLength, 1));
            }
            handler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityTrimVideoBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        Intent intent = getIntent();
        videoPath = intent.getStringExtra("videoPath");
        long minTime = intent.getLongExtra("minTime", 0);
        long maxTime = intent.getLongExtra("maxTime", 0);
        duration = UIUtil.getVideoDuration(videoPath);
        // An empty path or a duration of zero or less ends the screen at once with
        // RESULT_CANCELED, before the preview or the strip is built.
        if (TextUtils.isEmpty(videoPath) || duration <= 0) {
            Toast.makeText(this, "无法读取该视频", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The kept part is maxTime capped at the video's length (the whole video when maxTime is
        // 0), then raised to minTime, which is capped the same way. Example: with a 45000 ms
        // video, maxTime 15000 and minTime 3000 give 15000, maxTime 0 gives 45000, and maxTime
        // 5000 with minTime 8000 gives 8000.
        clipLength = maxTime > 0 ? Math.min(maxTime, duration) : duration;
        clipLength = Math.max(clipLength, Math.min(minTime, duration));

        bind.tvCancel.setText("取消");
        bind.tvFinish.setText("完成");
        bind.progressBar.setVisibility(View.GONE);
        bind.tvCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        bind.tvFinish.setOnClickListener(v -> trim());

        initPreview();
        initThumbs();
        showRange();
    }

    /**
     * The preview plays in a platform VideoView in the surface box; the GL view of the layout
     * (for effects, which this screen has none of) stays hidden and gives the box its height.
     */
    private void initPreview() {
        // The GL view's fixed layout height is copied to the box before the view is hidden; a
        // height of 0, or a negative MATCH_PARENT or WRAP_CONTENT value, leaves the box as it was
        // laid out.
        int height = bind.glsurfaceview.getLayoutParams().height;
        bind.glsurfaceview.setVisibility(View.GONE);
        ViewGroup.LayoutParams boxParams = bind.layoutSurfaceView.getLayoutParams();
        if (height > 0) {
            boxParams.height = height;
            bind.layoutSurfaceView.setLayoutParams(boxParams);
        }
        videoView = new VideoView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        bind.layoutSurfaceView.addView(videoView, params);
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            videoView.seekTo((int) startTime);
            videoView.start();
        });
        videoView.setVideoPath(videoPath);
    }

    private void initThumbs() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Ten frames fill the screen width, e.g. 1080 px gives 108 px per frame, and a 15000 ms
        // part gives 1500 ms per frame; the Math.max calls keep both at 1 or more, so no later
        // division is by zero.
        thumbWidth = Math.max(1, screenWidth / THUMBS_PER_SCREEN);
        thumbTime = Math.max(1, clipLength / THUMBS_PER_SCREEN);
        // Ceiling division gives the last partial interval a frame of its own: 45000 ms at 1500 ms
        // per frame makes 30 frames, 45100 ms makes 31.
        int count = (int) ((duration + thumbTime - 1) / thumbTime);
        thumbs = new Bitmap[count];
        int thumbHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));

        RecyclerView list = bind.videoThumbListview;
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ThumbAdapter adapter = new ThumbAdapter(thumbHeight);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrolledX += dx;
                // Scrolled pixels become a start time, e.g. 216 px at 108 px and 1500 ms per frame
                // gives 3000 ms. The product is computed in long to avoid int overflow, and the
                // result is clamped so the part never runs past the end of the video (0 to 30000
                // for a 45000 ms video and a 15000 ms part).
                long start = (long) scrolledX * thumbTime / thumbWidth;
                startTime = Math.max(0, Math.min(start, duration - clipLength));
                showRange();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Playback restarts at the new start only once the strip comes to rest, not on
                // every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && videoView != null) {
                    videoView.seekTo((int) startTime);
                    videoView.start();
                }
            }
        });

        worker.execute(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                for (int i = 0; i < thumbs.length && !isFinishing(); i++) {
                    // getFrameAtTime takes microseconds, hence the factor of 1000;
                    // OPTION_CLOSEST_SYNC returns the key frame nearest to that time.
                    Bitmap frame = retriever.getFrameAtTime(i * thumbTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) continue;
                    // Keeps the frame's aspect ratio at the strip width, e.g. a 1920x1080 frame
                    // becomes 108x60 at 108 px wide; the cell's CENTER_CROP then fills its 50 dp
                    // height.
                    int height = Math.max(1, frame.getHeight() * thumbWidth / Math.max(1, frame.getWidth()));
                    Bitmap thumb = Bitmap.createScaledBitmap(frame, thumbWidth, height, true);
                    if (thumb != frame) frame.recycle();
                    final int index = i;
                    // The array write and the adapter update are posted to the main thread, the
                    // same thread that runs onBindViewHolder.
                    handler.post(() -> {
                        thumbs[index] = thumb;
                        adapter.notifyItemChanged(index);
                    });
                }
            } catch (RuntimeException e) {
                // A failure ends the frame loop; frames not yet read stay null and show as empty
                // cells.
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        });
    }

    private void showRange() {
        bind.videoShootTip.setText(String.format(Locale.CHINA, "拖动选择你要发表的%d秒视频  %s - %s",
                clipLength / 1000, timeText(startTime), timeText(startTime + clipLength)));
    }

    private static String timeText(long millis) {
        // Formats minutes and seconds, e.g. 75500 ms gives "01:15"; minutes are not carried over
        // into hours.
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void trim() {
        if (trimming) return;
        trimming = true;
        bind.progressBar.setVisibility(View.VISIBLE);
        bind.tvFinish.setEnabled(false);
        if (videoView != null) videoView.pause();
        // start and end are copied before the worker runs, so scrolling during the cut does not
        // change the part that is written.
        final long start = startTime;
        final long end = startTime + clipLength;
        // The output goes to a TrimVideo folder under the external cache, or under the internal
        // cache when there is no external one, and is named by the current time in ms.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File outDir = new File(dir, "TrimVideo");
        outDir.mkdirs();
        final File out = new File(outDir, "trim_" + System.currentTimeMillis() + ".mp4");
        worker.execute(() -> {
            boolean ok;
            try {
                trimVideo(videoPath, out.getAbsolutePath(), start, end);
                ok = true;
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                // A failed cut deletes the partial file and keeps the screen open with a toast.
                out.delete();
                ok = false;
            }
            final boolean success = ok;
            handler.post(() -> {
                if (isFinishing()) return;
                trimming = false;
                bind.progressBar.setVisibility(View.GONE);
                bind.tvFinish.setEnabled(true);
                if (success) {
                    setResult(RESULT_OK, new Intent().putExtra("videoPath", out.getAbsolutePath()));
                    finish();
                } else {
                    Toast.makeText(this, "视频剪辑失败", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    /**
     * Copies the samples of the video and audio tracks from the key frame at or before startMs up
     * to endMs into dst, keeping the rotation; times in dst start at 0.
     */
    static void trimVideo(String src, String dst, long startMs, long endMs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // trackMap maps each extractor track to its muxer track, or to -1 for a track that is
            // neither video nor audio and so is never selected.
            int[] trackMap = new int[extractor.getTrackCount()];
            int bufferSize = 1024 * 1024;
            boolean hasTrack = false;
            for (int i = 0; i < trackMap.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                trackMap[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    trackMap[i] = muxer.addTrack(format);
                    hasTrack = true;
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        // The sample buffer is 1 MiB, or the largest KEY_MAX_INPUT_SIZE that a
                        // kept track declares if that is bigger.
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            // With no kept track there is nothing to write, so this throws, and trim then deletes
            // the output file.
            if (!hasTrack) {
                throw new IOException("no video or audio track in " + src);
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(src);
                // The rotation tag is copied as the orientation hint, which must be set before
                // muxer.start; a missing or unreadable tag leaves no hint set.
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (rotation != null) muxer.setOrientationHint(Integer.parseInt(rotation));
            } catch (RuntimeException ignored) {
            } finally {
                retriever.release();
            }

            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long endUs = endMs * 1000;
            // Seeks to the key frame at or before startMs, so the output can begin up to one
            // key-frame interval early: with key frames every 2000 ms, a startMs of 3000 begins at
            // 2000.
            extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            long firstUs = -1;
            muxer.start();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) break;
                long time = extractor.getSampleTime();
                // The loop ends at the end of the file, or at the first sample of any track that
                // is later than endMs.
                if (time > endUs) break;
                // Times are shifted so the first sample is written at 0, e.g. samples at 2000000
                // µs and 2500000 µs are written at 0 and 500000.
                if (firstUs < 0) firstUs = time;
                int track = trackMap[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    info.offset = 0;
                    info.size = size;
                    info.presentationTimeUs = Math.max(0, time - firstUs);
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(loopPreview);
        if (videoView != null) videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.seekTo((int) startTime);
            videoView.start();
        }
        handler.post(loopPreview);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every posted callback, including thumb and result posts that are still pending,
        // and asks the worker to stop.
        handler.removeCallbacksAndMessages(null);
        worker.shutdownNow();
        if (videoView != null) videoView.stopPlayback();
    }

    /**
     * Shows one cell of thumbWidth by 50 dp for each strip frame; a frame that has not been read
     * yet is null, so its cell stays empty.
     */
    private class ThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int thumbHeight;

        ThumbAdapter(int thumbHeight) {
            this.thumbHeight = thumbHeight;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(thumbWidth, thumbHeight));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(thumbs[position]);
        }

        @Override
        public int getItemCount() {
            return thumbs.length;
        }
    }
}
