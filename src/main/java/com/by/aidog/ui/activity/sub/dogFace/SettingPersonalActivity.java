/*
 * Lets the signed-in user edit their own profile. It first fetches the server copy of the profile
 * into userinfo and fills the avatar, nickname, sex, birthday, address, intro and join-date views
 * from it. The sex, birthday and city pickers write their choices straight into the separate
 * updateBean and set isUpdate. The avatar flow goes from camera or gallery to the system crop
 * screen, then uploads the cropped file and records the returned image address. Nickname and intro
 * are compared with userinfo only when the commit item is tapped; updateMessage then saves the
 * bean if anything changed and closes the screen.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuItemCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.retrofit.FileRequestBody;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.baselibrary.widget.menu.MenuTextView;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.BottomMenuDialog;
import com.by.aidog.util.L;
import com.by.aidog.util.MiPictureHelper;
import com.by.aidog.widget.CircleImageView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;

public class SettingPersonalActivity extends DogBaseActivity implements View.OnClickListener {

    private CircleImageView civheader;
    private EditText tvnickname, editmessage;
    private TextView tvbrondate, tvMessageNumber, tvaddress, tvsex, tvTime;
    private FrameLayout flcity;
    private FrameLayout flbron;
    private FrameLayout flsex;
    private ConstraintLayout flupdatename;
    private FrameLayout flupdateheader;
    /**
     * Request code for the city picker; onActivityResult uses 1, 2 and 3 for gallery, camera and
     * crop, so this value must differ from those three.
     */
    private final int SELECT_REQUEST_CODE = 10;
    private BottomMenuDialog menuDialog;
    private TimePickerView pvTime;
    private final int maxMessageLength = 40;//自我介绍文字要求
    /**
     * Server copy of the profile, filled asynchronously by loadData. Until it arrives,
     * updateMessage does nothing; after that it is the baseline for the nickname and intro
     * comparisons and the source of userinfoId.
     */
    private Userinfo userinfo;
    /**
     * Holds only the edits: pickers, the avatar upload and updateMessage set fields on it, and it
     * is the object passed to userinfoSave.
     */
    private Userinfo updateBean = new Userinfo();
    // 修改过个人信息的标记
    private boolean isUpdate = false;
    /**
     * Last birthday chosen in the picker, formatted as yyyy-MM-dd.
     */
    private String time;

    public static void skip(Context context) {
        context.startActivity(new Intent(context, SettingPersonalActivity.class));
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_setting_personal);
        // The fetch is asynchronous, so bindData runs later, inside the request callback.
        loadData();
    }

    private void loadData() {
        // With no cached account message, no request is made, so userinfo stays null and commit
        // becomes a no-op.
        if (DogUtil.sharedAccount().getMyUserinfoMessage() != null) {
            DogUtil.httpUser().userinfoSelectById(DogUtil.sharedAccount().getMyUserinfoMessage().getUserinfoId())
                    .setRetrofitShowMessage(this)
                    .start(data -> {
                        userinfo = data.getData();
                        bindData();
                    });
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvMessageNumber = findViewById(R.id.tvMessageNumber);
        tvaddress = findViewById(R.id.tv_address);
        tvbrondate = findViewById(R.id.tv_bron_date);
        tvsex = findViewById(R.id.tv_sex);
        tvnickname = findViewById(R.id.tv_nickname);
        editmessage = findViewById(R.id.edit_message);
        flcity = findViewById(R.id.fl_city);
        flbron = findViewById(R.id.fl_bron);
        flsex = findViewById(R.id.fl_sex);
        flupdatename = findViewById(R.id.fl_update_name);
        flupdateheader = findViewById(R.id.fl_update_header);
        civheader = findViewById(R.id.civ_header);
        tvTime = findViewById(R.id.tv_time);

        DogToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        flcity.setOnClickListener(this);
        flbron.setOnClickListener(this);
        flsex.setOnClickListener(this);
        flupdatename.setOnClickListener(this);
        flupdateheader.setOnClickListener(this);
        editmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    // Counter shows the current length over the 40 limit, e.g. 12 typed characters
                    // gives "12/40"; empty text clears it instead of showing "0/40".
                    tvMessageNumber.setText(String.format(Locale.CHINA, "%d/%d", s.toString().length(), maxMessageLength));
                } else {
                    tvMessageNumber.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_feedback, menu);
        // Commit is wired both through the action provider's own click listener and through
        // onOptionsItemSelected; both paths call updateMessage with the same shared bean.
        MenuTextView menuTextView = (MenuTextView) MenuItemCompat.getActionProvider(menu.findItem(R.id.commit));
        menuTextView.setOnClickListener(view -> updateMessage(updateBean));
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.commit) {
            updateMessage(updateBean);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any exception here is logged, and the remaining fields after the failing line are left
     * unfilled.
     */
    private void bindData() {
        try {
            DogUtil.image(this)
                    .load(userinfo.getHeadImg())
                    .setHeadImg()
                    .into(civheader);

            tvnickname.setText(userinfo.getNickname());
            // The filters are set on the Editable after the text is placed, so they restrict later
            // typing to 8 characters and the nickname pattern, not the loaded value.
            tvnickname.getText().setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(8), DogUtil.regex().nicknameInputFilter()});

            String sex = userinfo.getSex();
            if (sex != null) {
                // Server codes "M" and "F" map to the two labels, and any other code clears the
                // view; a null sex leaves whatever the layout shows.
                switch (sex) {
                    case "M":
                        tvsex.setText("男");
                        break;
                    case "F":
                        tvsex.setText("女");
                        break;
                    default:
                        tvsex.setText("");
                        break;
                }
            }
            if (!TextUtils.isEmpty(userinfo.getBirthday())) {
                tvbrondate.setText(userinfo.getBirthday());
            }
            String province = userinfo.getProvince();
            String city = userinfo.getCity();
            if (province == null) province = "";
            if (city == null) city = "";
            // Address is shown only when a province exists; a missing city becomes "", so province
            // "P" with no city displays as "P ".
            if (!TextUtils.isEmpty(province)) tvaddress.setText(String.format("%s %s", province, city));

            String msg = userinfo.getIntro();

            // An intro longer than the 40 limit is cut to its first 40 characters before the
            // length filter is applied, e.g. 55 characters become 40.
            if (msg != null && msg.length() > maxMessageLength) {
                try {
                    msg = msg.substring(0, maxMessageLength);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            editmessage.setText(msg);
            editmessage.getText().setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(maxMessageLength)});
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Join date is formatted as yyyy-MM-dd; if formatting throws, the outer catch logs it,
            // and since this is the last step nothing else is skipped.
            tvTime.setText(dateFormat.format(userinfo.getCreateTime()));

        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fl_update_name:
                break;
            // The birthday picker range ends at today, built by splitting today's yyyy-MM-dd
            // string; the month is reduced by one because Calendar months start at 0, so "03"
            // becomes 2.
            case R.id.fl_bron:
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String times = formatter1.format(new Date(System.currentTimeMillis()));
                L.e("获取当前日期=====" + times);
                String[] split = times.split("-");
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // Earliest selectable birthday is 1 January 1900 (month index 0); the picker opens
                // on the current date.
                startDate.set(1900, 0, 1);
                endDate.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]));
                //时间选择器
                pvTime = new TimePickerBuilder(this, (date, v1) -> {//选中事件回调
                            // On confirm, the chosen date is formatted, shown, stored as the
                            // bean's birthday and flagged as a change.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                            time = formatter.format(date);
                            tvbrondate.setText(time);
                            updateBean.setBirthday(time);
                            isUpdate = true;
                        })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("出生日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleBgColor(getResources().getColor(R.color.gray_soft))//标题背景颜色
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.fl_city:
                SelectCityActivity.skip(this, SELECT_REQUEST_CODE);
                break;
            case R.id.fl_sex:
                // menuDialog is a field so the item lambdas can dismiss the dialog they belong to;
                // the "M"/"F" codes match those decoded in bindData.
                menuDialog = new BottomMenuDialog.Builder(context)
                        .setTitle("选择性别")
                        .addMenu("男", view -> {
                            menuDialog.dismiss();
                            updateBean.setSex("M");//M代表男
                            tvsex.setText("男");
                            isUpdate = true;
                        })
                        .addMenu("女", view -> {
                            menuDialog.dismiss();
                            updateBean.setSex("F");//F代表女
                            tvsex.setText("女");
                            isUpdate = true;
                        })
                        .create();
                menuDialog.show();
                break;
            case R.id.fl_update_header:
                // The image-source menu appears only when camera permission is granted; otherwise
                // the tap has no visible effect.
                PermissionHelper.Companion.camera(this, (granted, permissions) -> {
                    if (granted) {
                        menuDialog = new BottomMenuDialog.Builder(context)
                                .setTitle("选取图片")
                                .addMenu("拍摄", menuView -> {
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用照相机
                                    Uri photoUri;
                                    // From API 24, a file: URI handed to another app throws
                                    // FileUriExposedException, so a FileProvider content URI is
                                    // used there. Both branches point at <external
                                    // storage>/<userId>.jpg, the same path case 2 of
                                    // onActivityResult reads back.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        photoUri = FileProvider.getUriForFile(
                                                context,
                                                "com.by.aidog.fileprovider",
                                                new File(Environment.getExternalStorageDirectory(), DogUtil.sharedAccount().getUserId() + ".jpg"));//生产一个图片的uri地址
                                    } else {
                                        photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), DogUtil.sharedAccount().getUserId() + ".jpg"));
                                    }
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    // Request code 2 sends the captured photo to the crop step in
                                    // onActivityResult.
                                    startActivityForResult(intent, 2);
                                    menuDialog.dismiss();
                                })
                                .addMenu("从手机相册选择", menuView -> {

                                    Intent intent = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    // Request code 1 sends the picked gallery image to the crop
                                    // step.
                                    startActivityForResult(intent, 1);
                                    menuDialog.dismiss();
                                })
                                .create();
                        menuDialog.show();
                    }
                    return null;
                });
                break;
            default:
                L.e("没捕获你点个毛线");
                break;
        }

    }

    /**
     * Written by startPhotoZoom and read by case 3 of onActivityResult to locate the cropped file;
     * every crop uses the same dog_temp.jpg path.
     */
    private Uri uritempFile;

    /**
     * Opens the system crop screen on the given image with a 3:3 (square) aspect and 300×300
     * output. The result is written to dog_temp.jpg and returns with request code 3.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 3);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // The assignment inside putExtra records the output URI in uritempFile for the later
        // upload.
        intent.putExtra("output", uritempFile = Uri.parse("file:///" + android.os.Environment.getExternalStorageDirectory().getPath() + "/dog_temp.jpg"));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        // Flow: 1 (gallery) crops the picked URI; 2 (camera) looks up a content URI for the
        // captured file, then crops it; 3 (crop) uploads the cropped file; SELECT_REQUEST_CODE
        // applies the chosen city.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && dataIntent != null) {
                    startPhotoZoom(dataIntent.getData()); //打开裁剪图片
                }
                break;
            case 2://拍摄裁剪图片
                if (resultCode == RESULT_OK) {
                    File fileCapture = new File(Environment.getExternalStorageDirectory() + "/" + DogUtil.sharedAccount().getUserId() + ".jpg");
                    startPhotoZoom(getImageContentUri(context, fileCapture)); //打开裁剪图片
                }
                break;
            case 3://裁剪
                // The crop output path is resolved from uritempFile, which startPhotoZoom set
                // before launching the crop.
                if (resultCode == RESULT_OK) {
                    // 上传图片
                    dealUploadPic(MiPictureHelper.getPath(context, uritempFile));
                }
                break;
            case SELECT_REQUEST_CODE:
                SelectCityActivity.forResultExecute(resultCode, dataIntent, (data, extraData) -> {
                    // The merger name is split on commas, its first part is dropped, and the rest
                    // are joined with spaces. Example: "X,P,C" gives [P, C], whose toString "[P,
                    // C]" is stripped to "P, C" and then shown as "P  C" with two spaces. Province
                    // becomes P and city comes from data.getName(). A split that yields no parts,
                    // such as a name made only of commas, returns early.
                    String[] split = data.getMergerName().split(",");
                    if (split.length <= 0) return false;
                    List<String> list = Arrays.asList(split).subList(1, split.length);
                    String s = list.toString();
                    String substring = s.substring(1, s.length() - 1);
                    if (substring.contains(",")) {
                        substring = substring.replace(",", " ");
                    }
                    tvaddress.setText(substring);

                    // With a single part the list is empty, so the address text becomes "" and the
                    // province is left unset while the city is still set.
                    if (!list.isEmpty()) {
                        updateBean.setProvince(list.get(0));
                    }
                    updateBean.setCity(data.getName());
                    isUpdate = true;
                    return false;
                });
                break;
            default:
                break;
        }
    }

    /**
     * 通过路径获取Uri（解决拍照后无法获取到Uri）
     *
     * @param imageFile 文件
     * @return Uri
     */
    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // getColumnIndex can return -1, which lint flags; the annotation only silences that
            // check.
            @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            cursor.close();
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) cursor.close();
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * The first decode, with inJustDecodeBounds, reads only the image size. outWidth / 600 is
     * integer division before ceil, so 1300 px gives 2 and 1199 px gives 1. When either ratio
     * exceeds 1, the larger one becomes inSampleSize, e.g. 1800×1200 gives 3 and 2, so 3.
     * upLoadHeader then reads the file at filePath itself.
     */
    private void dealUploadPic(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int widthSampleSize = (int) Math.ceil(options.outWidth / 600);
        int heightSampleSize = (int) Math.ceil(options.outHeight / 600);
        if (widthSampleSize > 1 || heightSampleSize > 1) {
            if (widthSampleSize >= heightSampleSize) {
                options.inSampleSize = widthSampleSize;
            } else {
                options.inSampleSize = heightSampleSize;
            }
        }
        options.inJustDecodeBounds = false;
        BitmapFactory.decodeFile(filePath, options);
        upLoadHeader(filePath);
    }

    /**
     * 图片上传
     */
    public void upLoadHeader(String filePath) {
        // Builds a multipart part named "file" whose filename is the URL-encoded file name; if
        // encoding fails, the raw name is kept.
        File file = new File(filePath);
        FileRequestBody fileRequestBody = new FileRequestBody(file, null);
        String filename = file.getName();
        try {
            filename = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", filename, fileRequestBody);

        // 更新头像
        DogUtil.httpUser().uploadImg(part)
                .addLifecycle(this)
                .addOnErrorListener(error -> {
                    DogUtil.showDefaultToast("上传失败");
                })
                .addOnRetrofitResponseListener(resp -> {
                    // On response, a non-null image address is cached on the account, shown in the
                    // avatar and put into updateBean with isUpdate set, so the next commit saves
                    // it; an error only shows a toast.
                    if (resp.getData() != null) {
                        DogUtil.sharedAccount().setHeadImg(resp.getData());
                    }

                    DogUtil.image(this)
                            .load(resp.getData())
                            .setHeadImg()
                            .into(civheader);
                    isUpdate = true;
                    updateBean.setHeadImg(resp.getData());
                })
                .start();
    }

    /**
     * 更新用户信息
     */
    private void updateMessage(Userinfo bean) {
        // Returns silently until loadData has filled userinfo. userinfoId is copied into the bean
        // so the save targets the fetched record.
        if (userinfo == null) return;// 还没获取到userinfo的时候
        if (bean == null) return;

        bean.setUserinfoId(userinfo.getUserinfoId());

        // Nickname is sent only when it is non-empty and differs from the stored one. Otherwise it
        // is set to null in the bean, and the field is reset to the stored name with the same
        // filters reapplied as in bindData.
        if (!tvnickname.getText().toString().isEmpty() &&
                !tvnickname.getText().toString().equals(userinfo.getNickname())) {
            bean.setNickname(tvnickname.getText().toString());
            isUpdate = true;
        } else {
            bean.setNickname(null);
            tvnickname.setText(userinfo.getNickname());
            tvnickname.getText().setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(8), DogUtil.regex().nicknameInputFilter()});
        }

        String editText = editmessage.getText().toString();
        // Any difference from the stored intro counts as a change, and empty text is sent as the
        // literal string "null". For example, a stored null intro and an empty field differ,
        // because "".equals(null) is false, so a save with intro "null" is triggered.
        if (!editText.equals(userinfo.getIntro())) {
            if ("".equals(editText)) bean.setIntro("null");
            else bean.setIntro(editText);
            isUpdate = true;
        }

        // isUpdate is only ever set to true in this class. With no change the screen just closes;
        // on success the response replaces the cached account profile and head image before
        // closing, and on error a toast is shown and the screen stays open.
        if (isUpdate) {
            DogUtil.httpUser().userinfoSave(bean)
                    .setRetrofitShowMessage(this)
                    .addOnErrorListener(dogError -> DogUtil.showDefaultToast("提交失败"))
                    .start(resp -> {
                        DogUtil.showDefaultToast("修改成功");
                        DogUtil.sharedAccount().setMyUserinfoMessage(resp.getData());
                        String headImg = resp.getData().getHeadImg();
                        if (headImg != null) {
                            DogUtil.sharedAccount().setHeadImg(headImg);
                        }
                        finish();
                    });
        } else {
            DogUtil.l(this).d("没有对数据修改过");
            finish();
        }
    }
}
