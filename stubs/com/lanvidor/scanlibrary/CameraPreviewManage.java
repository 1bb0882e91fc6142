// Stand-in for the maker's camera/scan module (com.lanvidor.scanlibrary), which no registry serves:
// shows the back camera's preview (camera2) in an AutoFitTextureView while the host is resumed; each
// registered PreviewProcess reads its own stream of YUV_420_888 frames (an ImageReader per slot, the latest
// frame only) and, between startGather() and stopGather(), gets them as process(Image) on a worker thread
// (frames are closed unread otherwise). On a machine without a camera nothing is shown and no frames come.
package com.lanvidor.scanlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CameraPreviewManage {
    private static final String TAG = "CameraPreviewManage";

    public static CameraController createController(Context context) {
        return new CameraControllerImpl(context.getApplicationContext());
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

        /** The same, for a screen that is an activity. */
        default void start(Activity activity, LifecycleOwner owner, AutoFitTextureView view) {
            start((Fragment) null, owner, view);
        }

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
        private final Context context;
        private final Map<Integer, CreateProcess> creators = new TreeMap<>();
        private final List<ImageReader> readers = new ArrayList<>();
        private PreviewSizeCallback sizeCallback;
        private AutoFitTextureView view;
        private LifecycleOwner owner;
        private volatile CameraDevice camera;
        private volatile CameraCaptureSession session;
        private volatile boolean opening;
        private volatile boolean gathering;
        private HandlerThread worker;
        private volatile Handler workerHandler;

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

        CameraControllerImpl(Context context) {
            this.context = context;
        }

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

        @SuppressLint("MissingPermission")
        private void open() {
            if (camera != null || opening || view == null || !view.isAvailable() || owner == null
                    || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                String id = backCameraId(manager);
                if (id == null) {
                    Log.w(TAG, "no camera on this device");
                    return;
                }
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                int sensorOrientation = orientation == null ? 90 : orientation;
                Size size = frameSize(characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP));
                if (sizeCallback != null) {
                    sizeCallback.onPreviewSize(size.getWidth(), size.getHeight());
                }
                worker = new HandlerThread("camera-preview-process");
                worker.start();
                workerHandler = new Handler(worker.getLooper());
                for (CreateProcess creator : creators.values()) {
                    PreviewProcess process = creator.create();
                    if (process != null) {
                        process.initArgs(size.getWidth(), size.getHeight(), sensorOrientation);
                        readers.add(reader(process, size));
                    }
                }
                opening = true;
                manager.openCamera(id, new CameraDevice.StateCallback() {
                    @Override
                    public void onOpened(@NonNull CameraDevice device) {
                        opening = false;
                        if (workerHandler == null) {
                            // closed while opening
                            device.close();
                            return;
                        }
                        camera = device;
                        startSession(size);
                    }

                    @Override
                    public void onDisconnected(@NonNull CameraDevice device) {
                        opening = false;
                        device.close();
                        close();
                    }

                    @Override
                    public void onError(@NonNull CameraDevice device, int error) {
                        Log.w(TAG, "camera error " + error);
                        opening = false;
                        device.close();
                        close();
                    }
                }, workerHandler);
            } catch (CameraAccessException | RuntimeException e) {
                Log.w(TAG, "camera unavailable", e);
                opening = false;
                close();
            }
        }

        /** A reader whose latest frame goes to {@code process} while gathering (and is closed unread otherwise). */
        private ImageReader reader(PreviewProcess process, Size size) {
            ImageReader reader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 2);
            reader.setOnImageAvailableListener(r -> {
                Image image = r.acquireLatestImage();
                if (image == null) {
                    return;
                }
                if (!gathering) {
                    image.close();
                    return;
                }
                try {
                    process.process(image);
                } catch (Exception e) {
                    Log.w(TAG, "frame process", e);
                    image.close();
                }
            }, workerHandler);
            return reader;
        }

        private void startSession(Size size) {
            try {
                SurfaceTexture texture = view.getSurfaceTexture();
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface preview = new Surface(texture);
                List<Surface> outputs = new ArrayList<>();
                outputs.add(preview);
                CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                request.addTarget(preview);
                for (ImageReader reader : readers) {
                    outputs.add(reader.getSurface());
                    request.addTarget(reader.getSurface());
                }
                request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                camera.createCaptureSession(outputs, new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession captureSession) {
                        if (camera == null) {
                            return;
                        }
                        session = captureSession;
                        try {
                            captureSession.setRepeatingRequest(request.build(), null, workerHandler);
                        } catch (CameraAccessException | RuntimeException e) {
                            Log.w(TAG, "preview", e);
                        }
                    }

                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession captureSession) {
                        Log.w(TAG, "preview session failed");
                    }
                }, workerHandler);
            } catch (CameraAccessException | RuntimeException e) {
                Log.w(TAG, "preview", e);
            }
        }

        private void close() {
            if (session != null) {
                session.close();
                session = null;
            }
            if (camera != null) {
                camera.close();
                camera = null;
            }
            for (ImageReader reader : readers) {
                reader.close();
            }
            readers.clear();
            if (worker != null) {
                worker.quitSafely();
                worker = null;
                workerHandler = null;
            }
        }

        private static String backCameraId(CameraManager manager) throws CameraAccessException {
            String[] ids = manager.getCameraIdList();
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    return id;
                }
            }
            return ids.length > 0 ? ids[0] : null;
        }

        /** The largest YUV frame size up to 1280x720 (640x480 when the camera lists none). */
        private static Size frameSize(StreamConfigurationMap map) {
            Size best = null;
            Size[] sizes = map == null ? null : map.getOutputSizes(ImageFormat.YUV_420_888);
            if (sizes != null) {
                for (Size s : sizes) {
                    if (Math.max(s.getWidth(), s.getHeight()) <= 1280 && Math.min(s.getWidth(), s.getHeight()) <= 720
                            && (best == null || s.getWidth() * s.getHeight() > best.getWidth() * best.getHeight())) {
                        best = s;
                    }
                }
            }
            return best != null ? best : new Size(640, 480);
        }
    }
}
