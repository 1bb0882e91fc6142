/*
 * Collects the pictures and address of one form step and saves the address on an owner record. A
 * tap on any of the three picture views opens a camera-or-gallery menu. onActivityResult turns a
 * camera photo upright and hands the file to upload, which sends it on a computation thread. On
 * success it stores the licence URL or adds the photo to its list, and it shows the local file.
 * After each change isCanGoOn enables the go-on button only when all five inputs are present.
 * saveData then posts an OwnerSaveBean and passes the fragment to the host's listener.
 */
package com.by.aidog.modules.government.unit.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.bean.AreaBean;
import com.by.aidog.baselibrary.device.gps.AssertsFileUtils;
import com.by.aidog.baselibrary.http.webbean.OwnerSaveBean;
import com.by.aidog.modules.government.activity.DogPhotoActivity;
import com.by.aidog.modules.government.bean.OwnerIdBean;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.comment.TakePicHepler;
import com.by.aidog.modules.government.listener.IGoOnClickListener;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.util.BottomMenuDialog;
import com.by.aidog.util.MiPictureHelper;
import com.dorsator.app.widget.dialog.ConfirmDialog;
import com.lanvidor.scanlibrary.ImageUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

/**
 * Second step of a unit's licence application: the business licence (read by the server against
 * the legal representative's name kept by the first step), photos of the dog keeper's proof and of
 * the unit's dog-keeping rules (filed with the unit's owner record as they are taken), and the
 * unit's district of 吉林市 and address, which "go on" saves on the owner record before handing
 * over to the host.
 */
public class UnitInfoFragment extends DogBaseFragment {
    @BindView(R.id.iv_take_license)
    ImageView ivTakeLicense;
    @BindView(R.id.tv_address_city)
    TextView tvAddressCity;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.iv_take_adopter)
    ImageView ivTakeAdopter;
    @BindView(R.id.tv_show_adopter)
    TextView tvShowAdopter;
    @BindView(R.id.iv_take_system)
    ImageView ivTakeSystem;
    @BindView(R.id.tv_show_system)
    TextView tvShowSystem;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    private Unbinder unbinder;

    private BottomMenuDialog menu;
    /**
     * This is the camera's target file, set by TakePicHepler before the camera opens and read back
     * for request code 1.
     */
    private File tempFile;
    /**
     * The picture view the photo being taken or picked is for.
     */
    private ImageView clickView;
    /**
     * The district names, filled on an io thread by initJsonData. The list stays empty until
     * loading ends and is read only through a copy taken under its lock.
     */
    private final List<String> jilinshi = new ArrayList<>();
    private String district;
    private String detailAddress;
    /**
     * district, detailAddress and licenceUrl are three of the five inputs isCanGoOn checks.
     */
    private String licenceUrl;
    /**
     * Photos the server has accepted, one entry per successful upload. Each list must be non-empty
     * to go on, and it is what DogPhotoActivity shows.
     */
    private final List<LocalMedia> adopterPhotos = new ArrayList<>();
    private final List<LocalMedia> systemPhotos = new ArrayList<>();
    /**
     * The owner id as a string, null until setData or the OwnerIdBean event sets it. While it is
     * null, photos go to the endpoint without an owner and saveData sends no id.
     */
    private String ownerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unit_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvAddressCity.setText("吉林市");
        initJsonData();
        etDetailAddress.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // The text is trimmed, so an address of only spaces counts as empty and keeps the
                // button disabled.
                detailAddress = cs.toString().trim();
                isCanGoOn();
            }
        });
        // Sets the button for the current values; on a first view every input is empty, so it
        // starts disabled.
        isCanGoOn();
    }

    /**
     * The districts of 吉林市 from the bundled area data.
     */
    private void initJsonData() {
        // Parses the bundled areas on an io thread; nothing is emitted, and the result lands only
        // in jilinshi.
        Observable.create(emitter -> {
            List<String> names = new ArrayList<>();
            for (AreaBean area : AssertsFileUtils.getAreasData()) {
                if ("吉林省".equals(area.getName())) {
                    for (AreaBean.City city : area.getCity()) {
                        if ("吉林市".equals(city.getName())) {
                            for (AreaBean.County county : city.getDistrict()) {
                                names.add(county.getName());
                            }
                        }
                    }
                }
            }
            // The names are added in one addAll under the lock, so a reader's copy is either empty
            // or complete.
            synchronized (jilinshi) {
                jilinshi.addAll(names);
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    @OnClick({R.id.iv_take_license, R.id.tv_address_city, R.id.tv_choose_address, R.id.iv_take_adopter,
            R.id.tv_show_adopter, R.id.iv_take_system, R.id.tv_show_system, R.id.tv_go_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take_license:
            case R.id.iv_take_adopter:
            case R.id.iv_take_system:
                // Remembered so that onActivityResult knows which picture the result is for.
                clickView = (ImageView) view;
                menu = new BottomMenuDialog.Builder(_context)
                        .setTitle("选取图片")
                        .addMenu("拍照", v -> {
                            // The callback keeps the target file before the camera starts.
                            TakePicHepler.takePic(this, file -> tempFile = file);
                            menu.dismiss();
                        })
                        .addMenu("从手机相册选择", v -> {
                            TakePicHepler.takeGallery(this);
                            menu.dismiss();
                        })
                        .create();
                menu.show();
                break;
            case R.id.tv_choose_address:
                List<String> districts;
                synchronized (jilinshi) {
                    // While loading is still running this copy is empty and the picker has no
                    // choices. options1 below indexes this same copy.
                    districts = new ArrayList<>(jilinshi);
                }
                OptionsPickerView<String> pickerView = new OptionsPickerBuilder(_context, (options1, options2, options3, v) -> {
                    district = districts.get(options1);
                    tvChooseAddress.setText(district);
                    isCanGoOn();
                }).setContentTextSize(14)
                        .setOutSideCancelable(true)
                        .setTitleSize(18)
                        .setTitleText("区域选择")
                        .build();
                pickerView.setPicker(districts);
                pickerView.show();
                break;
            case R.id.tv_show_adopter:
                showPhotos(adopterPhotos);
                break;
            case R.id.tv_show_system:
                showPhotos(systemPhotos);
                break;
            case R.id.tv_go_on:
                // A tap that ClickTracker reports as a double click is dropped, so saveData is not
                // started a second time.
                if (ClickTracker.isDoubleClick()) return;
                saveData();
                break;
            default:
                break;
        }
    }

    private void showPhotos(List<LocalMedia> photos) {
        if (photos.isEmpty()) {
            DogUtil.showDefaultToast("请先上传图片");
            return;
        }
        // With showAll true, DogPhotoActivity only shows these photos, all of which were uploaded
        // here already.
        startActivity(DogPhotoActivity.actionStart(true, photos, ownerId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one with no target view, ends here.
        if (resultCode != Activity.RESULT_OK || clickView == null) {
            return;
        }
        // 2 and 1 are the gallery and camera request codes that TakePicHepler uses.
        if (requestCode == 2 && data != null && data.getData() != null) {
            String path = MiPictureHelper.getPath(getActivity(), data.getData());
            // If the path cannot be resolved, nothing is uploaded and the view keeps its old
            // picture.
            if (path != null) {
                upload(path, clickView);
            }
        }
        if (requestCode == 1 && tempFile != null && tempFile.exists()) {
            String path = tempFile.getAbsolutePath();
            int degree = TakePicHepler.getPictureDegree(path);
            // Only a rotated photo is decoded and saved upright over the same file, so the file
            // that is sent and shown is upright. For 90 degrees the saved bitmap has its width and
            // height swapped.
            if (degree > 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    ImageUtils.saveBitmap(TakePicHepler.turnDegree(bitmap, degree), path);
                }
            }
            upload(path, clickView);
        }
    }

    /**
     * The business licence goes to the licence reader with the legal representative's name; the
     * other photos are filed with the owner record. The view then shows the local file.
     */
    private void upload(String path, ImageView view) {
        // The success, error and exception paths below each close this dialog.
        showProgressDialog("图片上传中...", R.color.tv_24b3fd, false);
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            try {
                RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"),
                        DogUtil.getZoomImg(path));
                // The endpoint is chosen by comparing the target view with the licence view.
                if (view == ivTakeLicense) {
                    // A missing stored name is sent as an empty string.
                    String trueName = SPUtils.getString(_context, C.SpKey.TRUE_NAME);
                    DogUtil.httpCovernment()
                            .fromBusinessLicense(MultipartBody.Part.createFormData("image", "imageName.jpg", image),
                                    RequestBody.create(MediaType.parse("text/plain"), trueName == null ? "" : trueName))
                            .setRetrofitShowMessage(this)
                            .addOnErrorListener(e -> dissMIssDialog())
                            .start(resp -> {
                                dissMIssDialog();
                                // licenceUrl keeps the server's copy, while the view shows the
                                // local file.
                                licenceUrl = resp.getData().getImgUrl();
                                DogUtil.image(view).load(path).into(view);
                                isCanGoOn();
                            });
                } else {
                    Map<String, RequestBody> files = new HashMap<>();
                    // Each request carries one photo, so a single fixed key is enough.
                    files.put("files\"; filename=\"filename.jpg", image);
                    com.lanvidor.library.retrofit.Observable<?> request = ownerId == null
                            ? DogUtil.httpCovernment().batchDogFileUploadNoOwnerId(files)
                            : DogUtil.httpCovernment().batchDogFileUpload(files,
                            RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ownerId));
                    request.setRetrofitShowMessage(this)
                            .addOnErrorListener(e -> dissMIssDialog())
                            .start(resp -> {
                                dissMIssDialog();
                                // A photo is recorded only after the server accepted it. Any view
                                // other than the adopter view adds to systemPhotos.
                                LocalMedia media = new LocalMedia(path, 0L, 0, "image/jpeg");
                                (view == ivTakeAdopter ? adopterPhotos : systemPhotos).add(media);
                                DogUtil.image(view).load(path).into(view);
                                isCanGoOn();
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // This catch runs on the computation thread, so the dialog close and the toast are
                // posted to the view.
                view.post(() -> {
                    dissMIssDialog();
                    DogUtil.showDefaultToast("图片上传失败");
                });
            }
        }).subscribeOn(Schedulers.computation())
                .subscribe();
    }

    /**
     * Example: with a licence read, one photo in each list and a district picked but the address
     * blank, the button stays disabled.
     */
    private void isCanGoOn() {
        tvGoOn.setEnabled(!TextUtils.isEmpty(licenceUrl) && !adopterPhotos.isEmpty()
                && !systemPhotos.isEmpty() && !TextUtils.isEmpty(district)
                && !TextUtils.isEmpty(detailAddress));
    }

    private void saveData() {
        showProgressDialog("资料上传中...", R.color.tv_24b3fd, false);
        OwnerSaveBean bean = new OwnerSaveBean();
        // The id field is set only when an owner id is known.
        if (ownerId != null) {
            bean.setOwnerId(Integer.parseInt(ownerId));
        }
        bean.setUserId(DogUtil.sharedAccount().getUserId());
        // Province and city are fixed; only the district and the address come from the form.
        bean.setProvince("吉林省");
        bean.setCity("吉林市");
        bean.setDistrict(district);
        bean.setAddress(detailAddress);
        bean.setStatus("1");
        DogUtil.httpCovernment().ownerSave(bean)
                .addLifecycle(this)
                .addOnErrorListener(e -> {
                    dissMIssDialog();
                    new ConfirmDialog(_context).setMessage(e.getMessage()).show();
                })
                .start(response -> {
                    dissMIssDialog();
                    DogUtil.showDefaultToast("资料上传成功");
                    // The host moves on only after the save succeeded; on an error a dialog shows
                    // the message and this step stays open.
                    IGoOnClickListener goOnClickListener = getGoOnClickListener();
                    if (goOnClickListener != null) {
                        goOnClickListener.goOnClick(this);
                    }
                });
    }

    /**
     * The unit's owner record made by the first step (sticky, so it arrives even when posted
     * before this fragment was created).
     */
    @Subscribe(sticky = true)
    public void ownerId(OwnerIdBean ownerIdBean) {
        // A null id in the event keeps the current value, for example one set by setData.
        if (ownerIdBean.getOwnerId() != null) {
            ownerId = String.valueOf(ownerIdBean.getOwnerId());
        }
    }

    /**
     * This overwrites any id from the event, and whichever of the two comes last wins.
     */
    public void setData(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings with the view; the fields above remain for the next
        // view.
        unbinder.unbind();
    }
}
