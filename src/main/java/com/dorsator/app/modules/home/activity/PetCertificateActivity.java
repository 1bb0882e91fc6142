/*
 * Lists the signed-in user's pet certificate images page by page and lets the user add one from
 * the camera or the gallery. uploadImg compresses the picked image, uploads it, saves a
 * certificate record with the returned URL and reloads the first page. Later pages arrive through
 * the load-more listener methods, and tapping a row opens its image full screen. The camera path
 * depends on tempFile, which takePic's callback fills before onActivityResult reads it.
 */
package com.dorsator.app.modules.home.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.LoadMore;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.PetCertificateSaveBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.comment.TakePicHepler;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.by.aidog.util.BottomMenuDialog;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnResponseListener;
import com.lanvidor.scanlibrary.ImageUtils;
import com.dorsator.app.modules.home.adapter.PetCertificateAdapter;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @desc 宠物证书列表
 */

public class PetCertificateActivity extends DogBaseActivity implements ILoadMoreListener<DogResp<Page<PetCertificateSaveBean>>>, OnItemClickListener<PetCertificateSaveBean> {


    public static void actionStart(Context context) {
        Intent intent = IntentHelper.get(context, PetCertificateActivity.class).intent();
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private PetCertificateAdapter petCertificateAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_certificate);
        // Binding must follow setContentView and come before setSupportActionBar and initRecycler,
        // because toolbar and rvList stay null until bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initRecycler();
        loadData();
    }

    private void initRecycler() {
        rvList.setLayoutManager(new LinearLayoutManager(getSelf()));
        petCertificateAdapter = new PetCertificateAdapter(null, this);
        petCertificateAdapter.setOnItemClickListener(this);
        petCertificateAdapter.setEmpty(new EmptyViewPage("",R.mipmap.empty_certificate, R.color.tv_f5f5f5));
        rvList.setAdapter(petCertificateAdapter);
    }

    private void loadData() {
        // Fetches page 1 with replace set. An empty result leaves the current rows as they are,
        // and the check reads resp.getData() without a null test.
        DogUtil.httpUser().petCertificateSelectPage(DogUtil.sharedAccount().getUserId(), 1).setRetrofitShowMessage(this).start(resp -> {
            if (resp != null && resp.getData().getRecords().size() > 0) {
                petCertificateAdapter.setData(resp.getData().getRecords(), true);
            }
        });
    }


    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // A new dialog is built on each click and kept in menu, so takePic and takeGallery can
        // dismiss it after launching their picker.
        menu = new BottomMenuDialog.Builder(context).setTitle("选取图片").
                addMenu("拍照", v -> takePic())
                .addMenu("相册", v -> takeGallery())
                .create();
        menu.show();
    }

    private File tempFile;
    private BottomMenuDialog menu;

    private void takePic() {
        // The callback stores the capture file so that the request-code 1 branch of
        // onActivityResult can find it.
        TakePicHepler.takePic(this, file -> tempFile = file);
        menu.dismiss();
    }

    private void takeGallery() {
        TakePicHepler.takeGallery(this);
        menu.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 从相册选取的图片
            if (requestCode == 2) {
                // Resolves the gallery Uri to a file path through the MediaStore DATA column. The
                // cursor is read at its first row and closed before the upload starts.
                Uri uri = data.getData();
                String[] fils = {MediaStore.Images.Media.DATA};
                Cursor actualimagecursor = getContentResolver().query(uri, fils, null, null, null);
                actualimagecursor.moveToFirst();
                final int img_Column_index = actualimagecursor.getColumnIndex(fils[0]);
                String img_path = actualimagecursor.getString(img_Column_index);
                actualimagecursor.close();
                uploadImg(img_path);
            } else if (requestCode == 1) {
                // 返回的是拍照的图片
                if (tempFile != null && tempFile.exists()) {
                    String file = tempFile.getAbsolutePath();
                    // A photo with a nonzero rotation is decoded, turned by that many degrees and
                    // written back over the same file, so the bytes sent out are upright.
                    int degree = TakePicHepler.getPictureDegree(file);
                    if (degree > 0) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file);
                        if (bitmap != null) {
                            Bitmap reBmp = TakePicHepler.turnDegree(bitmap, degree);
                            ImageUtils.saveBitmap(reBmp, file);
                        }
                    }
                    uploadImg(file);
                }
            }
        }
    }


    private void uploadImg(String file) {
        try {
            showProgressDialog("图片上传中...", true);
            // Compression runs inside the try, so a file that fails here ends in the catch: a
            // toast, then the progress dialog is dismissed 300 ms later through rvList's message
            // queue.
            byte[] bytes = DogUtil.getZoomImg(file);
            // Sent as a single multipart part named files; the reply list is read at index 0 for
            // the stored image URL.
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", "fileName.jpeg",
                    RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), bytes));
            DogUtil.httpUser().fileImgUploads(DogUtil.sharedAccount().getUserId(), part)
                    .setRetrofitShowMessage(this).addOnErrorListener(it -> {
                dissMIssDialog();
            }).start(it -> {
                PetCertificateSaveBean petCertificateSaveBean = new PetCertificateSaveBean();
                petCertificateSaveBean.setUserId(DogUtil.sharedAccount().getUserId());
                petCertificateSaveBean.setCertificateImg(it.getData().get(0).getFileUrl());
                // The save request runs only after the upload succeeds. Each failure path
                // dismisses the dialog, and success also reloads page 1 so the new certificate
                // appears.
                DogUtil.httpUser().petCertificateSave(petCertificateSaveBean).setRetrofitShowMessage(this).addOnErrorListener(it1 -> {
                    dissMIssDialog();
                }).start(it1 -> {
                    dissMIssDialog();
                    loadData();
                    DogUtil.showDefaultToast("上传成功");
                });
            });
        } catch (Exception ignored) {
            DogUtil.showDefaultToast("请上传正确图片");
            rvList.postDelayed(this::dissMIssDialog, 300L);
        }
    }


    @Override
    public void loadMore(OnResponseListener<DogResp<Page<PetCertificateSaveBean>>> listener, int page) {
        // Hands the page request to the load-more listener through subject instead of handling the
        // reply here.
        DogUtil.httpUser().petCertificateSelectPage(DogUtil.sharedAccount().getUserId(), page).setRetrofitShowMessage(this).subject(listener);
    }

    @Override
    public void onLoadMoreSuccess(DogResp<Page<PetCertificateSaveBean>> resp, LoadMore more, int page) {
        petCertificateAdapter.addData(resp.getData().getRecords(), page);
    }

    @Override
    public void onItemClick(View v, int posotion, PetCertificateSaveBean data) {
        // The viewer receives a one-element list holding this certificate's image and opens it at
        // index 0.
        ArrayList<String> list = new ArrayList<>();
        list.add(data.getCertificateImg());
        ShowPictureActivity.skip(getSelf(), 0, list);
    }
}
