/*
 * Runs the address step of an owner form: the user picks a district of Jilin city, types a detail
 * address and adds a photo from the camera or the gallery. The next button stays enabled only
 * while a photo path, a district and a detail address are all non-empty. With an ownerId,
 * initUpData first fills these fields from the server. Saving sends a fixed province and city plus
 * the two address fields. On success it posts DogPhotoEvent and calls the go-on listener. Photos
 * gathered in selectList are passed to DogPhotoActivity for viewing or editing.
 */
package com.by.aidog.modules.government.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.bean.AreaBean;
import com.by.aidog.baselibrary.device.gps.AssertsFileUtils;
import com.by.aidog.baselibrary.http.webbean.OwnerSaveBean;
import com.by.aidog.baselibrary.http.webbean.SelectByIdForOwneBean;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.government.activity.DogPhotoActivity;
import com.by.aidog.modules.government.bean.DogPhotoEvent;
import com.by.aidog.modules.government.bean.OwnerIdBean;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.comment.TakePicHepler;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.util.BottomMenuDialog;
import com.by.aidog.util.MiPictureHelper;
import com.lanvidor.scanlibrary.ImageUtils;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 填写用户的地址信息
 */
public class PeopleAddressInfoFragment extends DogBaseFragment {
    @BindView(R.id.iv_take_pic)
    ImageView ivTakePic;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_address_city)
    TextView tvAddressCity;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    /**
     * Released in onDestroyView; the view fields are null afterwards.
     */
    Unbinder unbinder;
    /**
     * Read by PopupDismissListener when its button is clicked, so it must be assigned before the
     * popup is shown.
     */
    DogRequestPopupWindow popupWindow;
    public static final int REQUEST_CAMERA = 0;
    public static final int REQUEST_GALLERY = 1;
    //  跳转到照片展示页的请求码
    public static final int REQUEST_CODE = 2;
    private File tempFile;
    /**
     * One of the three values isCanGoON checks. It is set from the first server file URL, a
     * gallery path or the camera file path.
     */
    private String tak_img;//拍照地址信息
    private BottomMenuDialog menu;
    private Intent intent;
    private OptionsPickerView pickerView;
    /**
     * Filled asynchronously by initJsonData; the district picker both shows it and indexes into
     * it.
     */
    private List<String> jilinshi = new ArrayList<>();
    private String address_info;
    private String detailAddress;
    /**
     * Photo entries passed to DogPhotoActivity. Server data rebuilds the list, and each camera or
     * gallery result appends to it without removing duplicates.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set by setData or the sticky OwnerIdBean event. Null means no prefill and no ownerId in the
     * saved bean, and a non-numeric value makes Integer.parseInt throw.
     */
    private String ownerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_people_address_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //数据回显
        initUpData();
        init();
        initLitener();
    }

    private void init() {
        initJsonData();
    }

    private void initLitener() {
        // Each text change stores the full text as detailAddress and re-evaluates the next button.
        etDetailAddress.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                detailAddress = cs.toString();
                isCanGoON();

            }
        });
    }

    /**
     * Does nothing without an ownerId. A null response or null data returns early and leaves the
     * current fields untouched.
     */
    private void initUpData() {
        if (ownerId != null) {
            //数据回显
            DogUtil.httpCovernment().getselectByIdForOwner(Integer.parseInt(ownerId))
                    .addLifecycle(this).start(repData -> {
                if (repData == null) return;
                SelectByIdForOwneBean data = repData.getData();
                if (data == null) return;
                List<SelectByIdForOwneBean.DogFileListBean> dogFileList = data.getDogFileList();
                //本地地址
                address_info = data.getDistrict();
                //详细地址
                detailAddress = data.getAddress();
                tvChooseAddress.setText(address_info);//显示用户地址
                etDetailAddress.setText(detailAddress);
                // Only the first file becomes tak_img and the thumbnail, but all files go into
                // selectList for the show-all page.
                if (dogFileList != null && dogFileList.size() > 0) {
                    jionSelectList(dogFileList);
                    SelectByIdForOwneBean.DogFileListBean bean = dogFileList.get(0);
                    //拍照证据
                    tak_img = bean.getFileUrl();
                    DogUtil.image(ivTakePic)
                            .load(bean.getFileUrl())
                            .into(ivTakePic);
                    tvShowAll.setVisibility(View.VISIBLE);
                } else {
                    tvShowAll.setVisibility(View.GONE);
                }
                // Runs after the fields are filled, so a complete server record enables the next
                // button straight away.
                isCanGoON();
            });
        }
    }
    /**
     * Clears selectList and rebuilds it, one JPEG LocalMedia per server file, carrying that file's
     * id and check flag.
     */
    private void jionSelectList(List<SelectByIdForOwneBean.DogFileListBean> dogFileList) {
        selectList.clear();
        for (SelectByIdForOwneBean.DogFileListBean bean : dogFileList) {
            LocalMedia localMedia = new LocalMedia(bean.getFileUrl(), 0L, 0, "image/jpeg");
            localMedia.setDogFileIds(String.valueOf(bean.getDogFileId()));
            localMedia.setIsCheckList(bean.getIsCheck());
            selectList.add(localMedia);
        }
    }
    //读取吉林市下属区县列表
    private void initJsonData() {
        // Reads the area data off the main thread and collects the names of every district under
        // the province 吉林省 and the city 吉林市. If either name is not found, jilinshi stays empty.
        Observable.create(emitter -> {
            List<AreaBean> options1Items = AssertsFileUtils.getAreasData();
            List<String> names = new ArrayList<>();

            for (int i = 0; i < options1Items.size(); i++) {
                if ("吉林省".equals(options1Items.get(i).getName())) {
                    ArrayList<AreaBean.City> city = options1Items.get(i).getCity();
                    for (int j = 0; j < city.size(); j++) {
                        if ("吉林市".equals(city.get(j).getName())) {
                            List<AreaBean.County> district = city.get(j).getDistrict();
                            for (AreaBean.County county : district) {
                                names.add(county.getName());
                            }
                        }
                    }

                }
            }
            // The result is swapped into jilinshi on the main looper, so the list is only changed
            // on the thread where the picker reads it.
            new Handler(Looper.getMainLooper()).post(() -> {
                jilinshi.clear();
                jilinshi.addAll(names);
            });
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_take_pic, R.id.tv_details, R.id.tv_address_city, R.id.tv_choose_address,
            R.id.tv_go_on, R.id.tv_show_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Menu actions call takePic or takeGallery, each of which dismisses the menu after
            // starting its request.
            case R.id.iv_take_pic:
//                显示bottomDialog
                menu = new BottomMenuDialog.Builder(context)
                        .setTitle("选取图片")  // 标题
                        // 将菜单项添加到弹窗中
                        .addMenu("拍照", v -> {
                            takePic();
                        })
                        .addMenu("从手机相册选择", v -> {
                            takeGallery();
                        })
                        .create();
                menu.show();
                break;
            case R.id.tv_address_city:

                break;
            // A new picker is built on every click, so it always shows the current contents of
            // jilinshi.
            case R.id.tv_choose_address:
                //  显示pickerView
                pickerView = new OptionsPickerBuilder(_context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Only the first wheel is used; options1 is the index into jilinshi.
                        String s = jilinshi.get(options1);
                        tvChooseAddress.setText(s);
                        address_info = s;
                        isCanGoON();
                    }
                }).setContentTextSize(14)//设置滚轮文字大小
                        .setOutSideCancelable(true)//点击控件外部范围时取消显示
                        .setTitleSize(18)//标题文字大小
                        .setTitleText("区域选择")//标题文字
                        .build();

                pickerView.setPicker(jilinshi);//设置区域列表
                pickerView.show();
                break;
            case R.id.tv_details:
                WebViewFragment.skip(getActivity(), C.WebUrl.HOUS_DETAILS);
                break;
            case R.id.tv_go_on:
                // Repeated taps are dropped so saveData cannot run twice for one click burst.
                if (ClickTracker.isDoubleClick()) return;
                saveData();
                break;
//              跳转到展示多张照片页面
            case R.id.tv_show_all:
                // The flag true opens the photo page for viewing, as opposed to the false passed
                // after a new photo result.
                startActivityForResult(DogPhotoActivity
                        .actionStart(true, selectList, ownerId), REQUEST_CODE);
                break;
        }
    }
    /**
     * The province and city are always fixed; the district and address come from the fields, and
     * status is always "1". An error closes the progress dialog and shows a popup that
     * PopupDismissListener closes. A success closes the dialog, shows a toast, posts DogPhotoEvent
     * and then calls the go-on listener if one is set.
     */
    private void saveData() {
        showProgressDialog("资料上传中...", R.color.tv_24b3fd, false);
        OwnerSaveBean bean = new OwnerSaveBean();
        bean.setProvince("吉林省");
        bean.setCity("吉林市");
        bean.setDistrict(address_info);
        bean.setAddress(detailAddress);
        bean.setStatus("1");
        if (ownerId != null) {
            bean.setOwnerId(Integer.parseInt(ownerId));
        }
        //        保存地址信息
        DogUtil.httpCovernment().ownerSave(bean)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(throwable -> {
                    dissMIssDialog();
                    popupWindow = DogUtil.requestPopup(_context)
                            .setContent("信息提交失败请确保资料的完整性")
                            .setButton("知道了", DogUtil.getResources()
                                    .getColor(R.color.colorPrimarySecond), new PopupDismissListener(this))
                            .build();
                    popupWindow.showAtLocation(tvGoOn,
                            Gravity.CENTER, 0, 0);
                })
                .start(repData -> {
                    dissMIssDialog();
                    DogUtil.showDefaultToast("资料上传成功");
                    EventBus.getDefault().post(new DogPhotoEvent());
                    if (getGoOnClickListener() != null) {
                        getGoOnClickListener().goOnClick(PeopleAddressInfoFragment.this);
                    }
                });

    }

    //    判断是否可以下一步
    private void isCanGoON() {
        // All three must be non-empty. For example, a photo and a district with an empty detail
        // address leave the button disabled.
        tvGoOn.setEnabled(!TextUtils.isEmpty(tak_img) && !TextUtils.isEmpty(address_info)
                && !TextUtils.isEmpty(detailAddress));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity context = getActivity();
        // Results other than RESULT_OK are ignored entirely.
        if (resultCode == context.RESULT_OK) {
//            从回调回来，显示图片
            if (requestCode == 2) {
                upDataForCallery(data);
                isCanGoON();
            }
            if (requestCode == 1) {
                upDataForCameda();
                isCanGoON();
            }
            // Any OK result, whatever its request code, then opens the photo page with flag false
            // and the current selectList.
            startActivityForResult(DogPhotoActivity.actionStart(false, selectList, ownerId), REQUEST_CODE);

        }
    }

    private void upDataForCallery(Intent data) {
        // Resolves the returned content Uri to a file path. A null path aborts without changing
        // tak_img or selectList.
        String path = MiPictureHelper.getPath(getActivity(), data.getData());
        if (path == null) return;
        tak_img = path;
        LocalMedia localMedia = new LocalMedia(tak_img, 0L, 0, "image/jpeg");
        selectList.add(localMedia);


    }

    //   相机拍照完成后显示图片
    private void upDataForCameda() {
        // tempFile comes from the takePic callback; if it is missing or not on disk, nothing
        // changes.
        if (tempFile != null && tempFile.exists()) {
            String s = tempFile.getAbsolutePath();
            int degree = TakePicHepler.getPictureDegree(s);
            // A rotated photo is turned upright and written back over the same file, so later
            // readers of the path see it upright. If decoding fails, rotation is skipped but the
            // path is still used.
            if (degree > 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(s);
                if (bitmap != null) {
                    bitmap = TakePicHepler.turnDegree(bitmap, degree);
                    ImageUtils.saveBitmap(bitmap, s);
                }
            }

            tak_img = s;
            LocalMedia localMedia = new LocalMedia(tak_img, 0L, 0, "image/jpeg");
            selectList.add(localMedia);
        }
    }

    private void takeGallery() {
        TakePicHepler.takeGallery(this);
        menu.dismiss();
    }

    private void takePic() {
        // The callback keeps the camera target file so upDataForCameda can find it when the result
        // arrives.
        TakePicHepler.takePic(this, file -> tempFile = file);
        menu.dismiss();
    }

    /**
     * Reloads the owner data from the server. isCanGoON first runs on the current values and then
     * again once the reload's callback fills the fields.
     */
    @Subscribe
    public void dogPhotoEvent(DogPhotoEvent event) {
        //  刷新数据
        initUpData();
        isCanGoON();
    }

    /**
     * Sticky, so the last OwnerIdBean posted before registration is still delivered; it overwrites
     * any value given through setData.
     */
    @Subscribe(sticky = true)
    public void OwnerId(OwnerIdBean ownerIdBean) {
        ownerId = String.valueOf(ownerIdBean.getOwnerId());
    }

    public void setData(String ownerId) {
        this.ownerId = ownerId;
    }

}
