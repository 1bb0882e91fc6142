// Stand-in for the maker's camera/scan module (com.lanvidor.scanlibrary), which no registry serves:
// shows the back camera's preview in an AutoFitTextureView while the host is resumed and, between
// startGather() and stopGather(), hands each preview frame (NV21) to every registered PreviewProcess on a
// worker thread (a frame that comes while the worker is busy is dropped). Uses android.hardware.Camera;
// on a machine without a camera nothing is shown and no frames come.
package com.lanvidor.scanlibrary;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.Image;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CameraPreviewManage {
    private static final String TAG = "CameraPreviewManage";

    public static CameraController createController(Context context) {
        return new CameraControllerImpl();
    }

    public interface CameraController {
        /** Registers the maker of a frame processor (slot 0). */
        void registerPreviewGatherController(CreateProcess createProcess);

        /** Registers the maker of a frame processor in slot {@code index} (replacing what was there). */
        void registerPreviewGatherController(CreateProcess createProcess, int index);

        /** Told the preview size once the camera has chosen it. */
        void setPreviewSizeCallback(PreviewSizeCallback callback);

        /** Shows the preview in {@code view} while {@code owner} is resumed. */
        void start(Fragment fragment, LifecycleOwner owner, AutoFitTextureView view);

        void startGather();

        void stopGather();
    }

    public interface PreviewSizeCallback {
        void onPreviewSize(int width, int height);
    }

    public interface CreateProcess {
        PreviewProcess create();
    }

    public interface PreviewProcess {
        void initArgs(int previewWidth, int previewHeight, int sensorOrientation);

        /** A YUV_420_888 frame (camera2). */
        void process(Image image) throws Exception;

        /** An NV21 preview frame (android.hardware.Camera). */
        void process(byte[] data, Camera camera, int sensorOrientation) throws Exception;

        /** Reads a YUV_420_888 image's pixels as ARGB into {@code rgbBytes} (width * height). */
        static void readImage(Image image, int width, int height, int[] rgbBytes) {
            Image.Plane[] planes = image.getPlanes();
            byte[][] yuv = new byte[3][];
            for (int i = 0; i < 3; i++) {
                ByteBuffer buffer = planes[i].getBuffer();
                yuv[i] = new byte[buffer.remaining()];
                buffer.get(yuv[i]);
            }
            ImageUtils.convertYUV420ToARGB8888(yuv[0], yuv[1], yuv[2], width, height,
                    planes[0].getRowStride(), planes[1].getRowStride(), planes[1].getPixelStride(), rgbBytes);
        }
    }

    private static final class CameraControllerImpl implements CameraController {
        private final Map<Integer, CreateProcess> creators = new TreeMap<>();
        private final List<PreviewProcess> processes = new ArrayList<>();
        private PreviewSizeCallback sizeCallback;
        private AutoFitTextureView view;
        private LifecycleOwner owner;
        private Camera camera;
        private int sensorOrientation;
        private volatile boolean gathering;
        private volatile boolean busy;
        private HandlerThread worker;
        private Handler workerHandler;

        private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                close();
                source.getLifecycle().removeObserver(this.lifecycleObserver);
                owner = null;
            }
        };

        @Override
        public void registerPreviewGatherController(CreateProcess createProcess) {
            registerPreviewGatherController(createProcess, 0);
        }

        @Override
        public void registerPreviewGatherController(CreateProcess createProcess, int index) {
            creators.put(index, createProcess);
        }

        @Override
        public void setPreviewSizeCallback(PreviewSizeCallback callback) {
            sizeCallback = callback;
        }

        @Override
        public void start(Fragment fragment, LifecycleOwner owner, AutoFitTextureView view) {
            this.view = view;
            if (this.owner != owner) {
                if (this.owner != null) {
                    this.owner.getLifecycle().removeObserver(lifecycleObserver);
                }
                this.owner = owner;
                owner.getLifecycle().addObserver(lifecycleObserver);
            }
            view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    open();
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    close();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
            open();
        }

        @Override
        public void startGather() {
            gathering = true;
        }

        @Override
        public void stopGather() {
            gathering = false;
        }

        private void open() {
            if (camera != null || view == null || !view.isAvailable() || owner == null
                    || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            int id = backCameraId();
            if (id < 0) {
                Log.w(TAG, "no camera on this device");
                return;
            }
            try {
                camera = Camera.open(id);
            } catch (RuntimeException e) {
                Log.w(TAG, "camera unavailable", e);
                return;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            sensorOrientation = info.orientation;
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = previewSize(parameters);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(sensorOrientation);
            Camera.Size chosen = camera.getParameters().getPreviewSize();
            int width = chosen == null ? view.getWidth() : chosen.width;
            int height = chosen == null ? view.getHeight() : chosen.height;
            if (sizeCallback != null) {
                sizeCallback.onPreviewSize(width, height);
            }
            processes.clear();
            for (CreateProcess creator : creators.values()) {
                PreviewProcess process = creator.create();
                if (process != null) {
                    process.initArgs(width, height, sensorOrientation);
                    processes.add(process);
                }
            }
            worker = new HandlerThread("camera-preview-process");
            worker.start();
            workerHandler = new Handler(worker.getLooper());
            try {
                camera.setPreviewTexture(view.getSurfaceTexture());
            } catch (IOException e) {
                Log.w(TAG, "preview texture", e);
            }
            final Camera opened = camera;
            camera.setPreviewCallback((data, cam) -> onFrame(data, opened));
            camera.startPreview();
        }

        private void onFrame(byte[] data, Camera cam) {
            if (!gathering || busy || data == null || workerHandler == null) {
                return;
            }
            busy = true;
            final List<PreviewProcess> current = new ArrayList<>(processes);
            workerHandler.post(() -> {
                try {
                    for (PreviewProcess process : current) {
                        if (!gathering) {
                            break;
                        }
                        try {
                            process.process(data, cam, sensorOrientation);
                        } catch (Exception e) {
                            Log.w(TAG, "frame process", e);
                        }
                    }
                } finally {
                    busy = false;
                }
            });
        }

        private void close() {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            if (worker != null) {
                worker.quitSafely();
                worker = null;
                workerHandler = null;
            }
            busy = false;
        }

        private static int backCameraId() {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return i;
                }
            }
            return Camera.getNumberOfCameras() > 0 ? 0 : -1;
        }

        /** The largest preview size up to 1920x1080. */
        private static Camera.Size previewSize(Camera.Parameters parameters) {
            Camera.Size best = null;
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes == null) {
                return null;
            }
            for (Camera.Size s : sizes) {
                if (Math.max(s.width, s.height) <= 1920 && Math.min(s.width, s.height) <= 1080
                        && (best == null || s.width * s.height > best.width * best.height)) {
                    best = s;
                }
            }
            return best;
        }
    }
}
