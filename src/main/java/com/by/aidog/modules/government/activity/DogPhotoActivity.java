/*
 * Shows a three-column grid of photo paths passed in the intent and can first send the local ones
 * to the server. actionStart packs the flag, the owner id and a copy of the photo list into the
 * intent. onCreate reads them back and builds the grid, then calls upload only on a fresh start
 * with the flag off. upload compresses and sends the photos on a computation thread, and the
 * server's answer closes the dialog and posts the list.
 */
package com.by.aidog.modules.government.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.MainApplication;
import com.by.aidog.modules.government.bean.DogPhotoEvent;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The owner's house photos of a licence application, three to a row. Opened right after a photo
 * was taken or picked (showAll false), it first uploads the photos that are not on the server yet
 * (local paths) to the owner's record and posts a DogPhotoEvent, so the form reloads them. It
 * never returns RESULT_OK: the form reads an OK result as a new photo.
 */
public class DogPhotoActivity extends DogBaseActivity {
    private static final String KEY_SHOW_ALL = "show_all";
    private static final String KEY_PHOTOS = "photos";
    private static final String KEY_OWNER_ID = "owner_id";

    @BindView(R.id.rv_dog_photo)
    RecyclerView rvDogPhoto;
    @BindView(R.id.toolbar)
    DogToolbar toolbar;

    private List<LocalMedia> photos;
    private String ownerId;

    public static Intent actionStart(boolean showAll, List<LocalMedia> photos, String ownerId) {
        Intent intent = IntentHelper.get(MainApplication.getApplication(), DogPhotoActivity.class)
                .put(KEY_SHOW_ALL, showAll)
                .put(KEY_OWNER_ID, ownerId)
                .intent();
        // The copy is an ArrayList, which is Serializable, so the cast holds whatever list type
        // the caller passed; later changes to the caller's list do not reach the intent.
        intent.putExtra(KEY_PHOTOS, (Serializable) new ArrayList<>(photos));
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog_photo);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setTitle("照片");
        // This is null when the extra is missing; the empty list then lets the adapter show
        // nothing and upload return at once.
        photos = (List<LocalMedia>) getIntent().getSerializableExtra(KEY_PHOTOS);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // This may be null, and upload then uses the request variant without an owner id.
        ownerId = getIntent().getStringExtra(KEY_OWNER_ID);
        rvDogPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvDogPhoto.setAdapter(new PhotoAdapter());
        // made anew (e.g. turned), the photos were sent already
        if (savedInstanceState == null && !getIntent().getBooleanExtra(KEY_SHOW_ALL, true)) {
            // The flag defaults to true, so an intent without it only shows the photos and uploads
            // nothing.
            upload();
        }
    }

    private void upload() {
        List<String> localPaths = new ArrayList<>();
        for (LocalMedia media : photos) {
            String path = media.getPath();
            if (path != null && !path.startsWith("http")) {
                localPaths.add(path);
            }
        }
        // With nothing local there is no dialog, no request and no event.
        if (localPaths.isEmpty()) {
            return;
        }
        showProgressDialog("图片上传中...", R.color.tv_24b3fd, false);
        // This block only schedules the compression and request building off the main thread; the
        // emitter never emits anything.
        Observable.create((ObservableOnSubscribe<Object>) e -> {
            try {
                Map<String, RequestBody> files = new HashMap<>();
                for (int i = 0; i < localPaths.size(); i++) {
                    byte[] zoomImg = DogUtil.getZoomImg(localPaths.get(i));
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), zoomImg);
                    // The index keeps every map key distinct, so no photo replaces another; with
                    // two local photos the keys end in filename0.jpg and filename1.jpg.
                    files.put("files\"; filename=\"filename" + i + ".jpg", body);
                }
                // A missing owner id selects the endpoint without that part; otherwise the id goes
                // as a plain-text part.
                com.lanvidor.library.retrofit.Observable<?> request = ownerId == null
                        ? DogUtil.httpCovernment().batchDogFileUploadNoOwnerId(files)
                        : DogUtil.httpCovernment().batchDogFileUpload(files,
                        RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ownerId));
                // Both the error listener and the success callback close the progress dialog
                // opened above.
                request.setRetrofitShowMessage(this)
                        .addOnErrorListener(exception -> dissMIssDialog())
                        .start(resp -> {
                            dissMIssDialog();
                            DogUtil.showDefaultToast("上传成功");
                            DogPhotoEvent event = new DogPhotoEvent();
                            // The event carries the whole list, server URLs and newly sent local
                            // paths alike.
                            event.setmData(photos);
                            EventBus.getDefault().post(event);
                        });
            } catch (Exception e1) {
                e1.printStackTrace();
                // The failure happened on the computation thread, so the toast and the dialog
                // close are moved to the UI thread.
                runOnUiThread(() -> {
                    DogUtil.showDefaultToast("上传失败,请检查图片");
                    dissMIssDialog();
                });
            }
        }).subscribeOn(Schedulers.computation())
                .subscribe();
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // A third of the grid's width gives square cells. Before the RecyclerView is laid out
            // its width is 0, and the height then falls back to wrap_content.
            int size = parent.getWidth() / 3;
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DogUtil.dip2px(2);
            params.setMargins(margin, margin, margin, margin);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // The same call loads a local file path or a server URL.
            DogUtil.image(imageView).load(photos.get(position).getPath()).into(imageView);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
