/*
 * Edits one saved delivery address. The static skipFormResult helpers pack an address id, a user
 * id and an optional label name into the intent extras and start this screen for a result;
 * setCustomLayout reads them back. initView binds the views and builds three preset labels plus a
 * custom-label editor driven by the state field and setLableEditState. initData loads the
 * province, city and district lists and fetches the address by id to prefill the form. UI
 * callbacks write province, citys, district, labelName and isDefault, and commitData reads them,
 * then sends the save request and finishes with RESULT_OK on success; delData does the same for
 * deletion.
 */
package com.by.aidog.modules.mall.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.bean.AreaBean;
import com.by.aidog.baselibrary.device.gps.AssertsFileUtils;
import com.by.aidog.baselibrary.http.mall.UserAddress;
import com.by.aidog.baselibrary.http.webbean.LabalData;
import com.by.aidog.baselibrary.widget.DogEditText;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.TextWatcherImp;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.modules.mall.address.adapter.AddressLableAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑收货地址
 */
public class EditAddressActivity extends DogBaseActivity {

    /**
     * Uses the logged-in account's user id; lableName is passed on so that initSelectState and
     * initNonDefaultLable can preselect that label when the screen opens.
     */
    public static void skipFormResult(Activity activity, int rquestCode, int addressid, String lableName) {
        Intent intent = createIntent(activity, addressid, DogUtil.sharedAccount().getUserId(), lableName);
        activity.startActivityForResult(intent, rquestCode);
    }

    /**
     * Same as the activity variant, but the intent context comes from fragment.getContext() and
     * the result is delivered to the fragment.
     */
    public static void skipFormResult(DogBaseFragment fragment, int rquestCode, int addressid, String lableName) {
        Intent intent = createIntent(fragment.getContext(), addressid, DogUtil.sharedAccount().getUserId(), lableName);
        fragment.startActivityForResult(intent, rquestCode);
    }

    /**
     * No label extra is written, so setCustomLayout reads labelName as "" and the editor opens
     * with the add-label button.
     */
    public static void skipFormResult(Activity activity, int rquestCode, int addressid) {
        Intent intent = createIntent(activity, addressid, DogUtil.sharedAccount().getUserId());
        activity.startActivityForResult(intent, rquestCode);
    }

    /**
     * The caller supplies userId directly instead of taking it from the shared account, and no
     * label is passed.
     */
    public static void skipFormResult(DogBaseFragment fragment, int rquestCode, int addressid, int userId) {
        Intent intent = createIntent(fragment.getContext(), addressid, userId);
        fragment.startActivityForResult(intent, rquestCode);
    }

    /**
     * The "addressId" and "userId" keys must match the keys read in setCustomLayout, or those
     * reads fall back to 0.
     */
    private static Intent createIntent(Context context, int addressid, int userId) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("addressId", addressid);
        bundle.putInt("userId", userId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same bundle as the three-argument version plus "labelName", which setCustomLayout reads with
     * a "" default.
     */
    private static Intent createIntent(Context context, int addressid, int userId, String lableName) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("addressId", addressid);
        bundle.putInt("userId", userId);
        bundle.putString("labelName", lableName);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Kept in a field because the popup's own button lambdas dismiss it through this reference.
     */
    private DogRequestPopupWindow mRequestPopupWindow;
    private DogToolbar          toolbar;
    private DogEditText         etName;
    private DogEditText         edPhone;
    private DogEditText         edAddress;
    private TextView            tvPosition;
    private Switch              switchComment;
    private TextView            tvDelete;
    private TextView            tvSave;
    private OptionsPickerView   pvOptions;
    private TextView            tvRegion;

    /**
     * first, two and threeList are index-aligned: first[i] is a province, two[i][j] is a city of
     * that province, and threeList[i][j][k] is a district of that city. The picker returns indices
     * into all three.
     */
    private ArrayList<String> first;
    private ArrayList<ArrayList<String>> two;
    private ArrayList<ArrayList<ArrayList<String>>> threeList;

    /**
     * Stays 0 when the extra is missing; it is used both to fetch the address and in the save and
     * delete requests.
     */
    private int     addressId   = 0;
    /**
     * citys, province and district are filled by the picker callback or by getData, and commitData
     * reads them. address only holds the picker's display string.
     */
    private String  citys       = "";
    private String  province    = "";
    private String  district    = "";
    private String  address     = "";
    /**
     * Kept as the string "1" or "0", toggled by the switch and sent unchanged as isDefault.
     */
    private String  isDefault   = "0";
    private int     userId;
    private RecyclerView rvAdressLable;
    private TextView tvAddLable;
    private LinearLayout llLableEdit;
    private EditText etLable;
    private TextView tvEditLable;
    private ConstraintLayout clParent;
    /**
     * The chosen label comes from the extras, a tapped preset, or the custom text when state 4 is
     * entered. commitData sends it only when it is non-empty.
     */
    private String labelName;
    private AddressLableAdapter addressAdapter;
    /**
     * The three preset labels; the adapter holds this same list, so every change is followed by
     * notifyDataSetChanged.
     */
    private List<LabalData> datas = new ArrayList<>();

    @Override
    protected void setCustomLayout(Bundle bundle) {
        super.setCustomLayout(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                addressId = extras.getInt("addressId", 0);
                // getInt 方法第二个参数为 key 没有时的默认值
                userId = extras.getInt("userId", 0);
                labelName = extras.getString("labelName", "");
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_edit_address);

        toolbar = findViewById(R.id.toolbar);
        etName = findViewById(R.id.etName);
        edPhone = findViewById(R.id.edPhone);
        tvPosition = findViewById(R.id.tvPosition);
        edAddress = findViewById(R.id.edAddress);
        switchComment = findViewById(R.id.switchComment);
        tvDelete = findViewById(R.id.tvDelete);
        tvSave = findViewById(R.id.tvSave);
        tvRegion = findViewById(R.id.tv3);
        rvAdressLable = findViewById(R.id.rvAdressLable);
        tvAddLable = findViewById(R.id.tvAddLable);
        llLableEdit = findViewById(R.id.llLableEdit);
        etLable = findViewById(R.id.etLable);
        tvEditLable = findViewById(R.id.tvEditLable);
        clParent = findViewById(R.id.clParent);

        setSupportActionBar(toolbar);

        // The name is capped at 25 characters; phone and detail address use the regex helper's
        // filters, and each setFilters call replaces any earlier filters.
        etName.setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(25)});
        edPhone.setFilters(new InputFilter[]{DogUtil.regex().mobilePhoneInputFilter()});
        edAddress.setFilters(new InputFilter[]{DogUtil.regex().shopsNameInputPatternForChar()});

        // datas is filled before the adapter is created on it, so the first layout already shows
        // three items.
        initDefaultData();
        initRecyclerData();
        // An empty or preset label leaves the add button visible (a preset is highlighted in the
        // list instead). Any other name is placed in etLable and shown as the selected custom
        // label.
        if (initNonDefaultLable()){
            //未传入自定义标签 此时显示 添加标签按钮
            setLableEditState(STATE_ADD_LABLE_INT);
        } else {
            //传入了自定义标签 此时显示 已填标签
            setLableEditState(STATE_SELECTED_LABLE_INT);
        }
    }

    /** 传入自定义标签时填入输入框并返回 false，否则返回 true */
    private boolean initNonDefaultLable() {
        // Only names outside the three presets count as custom. For example, labelName "公司"
        // returns true, while any other non-empty text is written to etLable and returns false.
        if (!TextUtils.isEmpty(labelName)){
            if (!"家".equals(labelName) && !"公司".equals(labelName) && !"学校".equals(labelName)){
                etLable.setText(labelName);
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the preset name passed in with the labelName field; the two names differ by one
     * letter. For example, with labelName "家", initSelectState("家") is true and the other two
     * calls are false.
     */
    private boolean initSelectState(String lableName) {
        //传入了默认标签值 此时默认选中此标识
        if (!TextUtils.isEmpty(labelName)){
            if (lableName.equals(labelName)){
                return true;
            }
        }
        return false;
    }

    /**
     * The add order fixes the adapter positions: home 0, company 1, school 2.
     */
    private void initDefaultData() {
        LabalData lableHome = new LabalData();
        lableHome.setLableName("家");
        lableHome.setSelect(initSelectState(lableHome.getLableName()));
        LabalData lableCompany = new LabalData();
        lableCompany.setLableName("公司");
        lableCompany.setSelect(initSelectState(lableCompany.getLableName()));
        LabalData lableSchool = new LabalData();
        lableSchool.setLableName("学校");
        lableSchool.setSelect(initSelectState(lableSchool.getLableName()));
        datas.add(lableHome);
        datas.add(lableCompany);
        datas.add(lableSchool);
    }

    private void initRecyclerData() {
        rvAdressLable.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        addressAdapter = new AddressLableAdapter(datas);
        rvAdressLable.setAdapter(addressAdapter);
        // All flags are cleared first, so data.isSelect() is false when toggled. Tapping therefore
        // always selects the tapped label, and tapping an already selected one does not deselect
        // it.
        addressAdapter.setOnItemClickListener((view, position, data) -> {
            clearLableSelectState();
            data.setSelect(!data.isSelect());
            addressAdapter.notifyDataSetChanged();
            // A custom label that was shown as selected (4 or 5) moves to greyed state 5. Any
            // other state, including editing states 2 and 3, returns to the add button.
            if (state == STATE_SELECTED_LABLE_INT || state == STATE_SELECTED_LABLE_EDIT_INT) {
                //编辑态下切换高亮标签
                setLableEditState(STATE_SELECTED_LABLE_EDIT_INT);
            } else {
                setLableEditState(STATE_ADD_LABLE_INT);
            }
            // Assigned after the state change, so the preset name overrides the custom text that
            // state 4 may have copied.
            labelName = data.getLableName();
        });
    }

    /**
     * Only resets the flags; callers must call notifyDataSetChanged to redraw.
     */
    private void clearLableSelectState() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelect(false);
        }
    }

    /** 添加标签按钮态 */
    private static final int STATE_ADD_LABLE_INT = 1;
    /** 准备进入编辑态 未编辑 */
    private static final int STATE_READY_LABLE_EDIT_INT = 2;
    /** 编辑中 */
    private static final int STATE_ING_LABLE_EDIT_INT = 3;
    /** 已选择标签 未编辑 */
    private static final int STATE_SELECTED_LABLE_INT = 4;
    /** 已选择标签 编辑中 */
    private static final int STATE_SELECTED_LABLE_EDIT_INT = 5;
    /**
     * Holds the editor's current state, one of the constants above. It is 0 until initView sets
     * it.
     */
    private int state;

    /** 设置添加标签模块的输入框状态 */
    private void setLableEditState(int state) {
        // Each call installs a new click listener for the current state, replacing the previous
        // one.
        this.state = state;
        // The add state shows only the add button; every other state shows only the edit row.
        tvAddLable.setVisibility(state == STATE_ADD_LABLE_INT ? View.VISIBLE : View.GONE);
        llLableEdit.setVisibility(state != STATE_ADD_LABLE_INT ? View.VISIBLE : View.GONE);
        if (state == STATE_ADD_LABLE_INT) {
            // Tapping the add button moves to state 2, which shows the empty input.
            tvAddLable.setOnClickListener(v -> setLableEditState(STATE_READY_LABLE_EDIT_INT));
        } else if (state == STATE_READY_LABLE_EDIT_INT) {
            etLable.setHint("输入标签限5字");
            tvEditLable.setText("确定");
            tvEditLable.setTextColor(DogUtil.getColor(R.color.tv_9e9e9e));
            tvEditLable.setBackgroundResource(R.drawable.bg_edit_btn_ededed);
            etLable.setBackgroundResource(R.drawable.bg_address_lable_sure);
            // The confirm button does nothing here; typing text triggers the etLable watcher,
            // which moves to state 3 and installs a working listener.
            tvEditLable.setOnClickListener(v -> {
            });
        } else if (state == STATE_ING_LABLE_EDIT_INT) {
            tvEditLable.setText("确定");
            tvEditLable.setTextColor(DogUtil.getColor(R.color.white));
            tvEditLable.setBackgroundResource(R.drawable.bg_edit_btn_03a9f4);
            etLable.setBackgroundResource(R.drawable.bg_address_lable_sure);
            etLable.setTextColor(DogUtil.getColor(R.color.tv_212121));
            // Confirming deselects every preset and moves to state 4, which copies the typed text
            // into labelName.
            tvEditLable.setOnClickListener(v -> {
                clearLableSelectState();
                addressAdapter.notifyDataSetChanged();
                setLableEditState(STATE_SELECTED_LABLE_INT);
                etLable.clearFocus();
            });
        } else if (state == STATE_SELECTED_LABLE_INT) {
            tvEditLable.setText("编辑");
            tvEditLable.setTextColor(DogUtil.getColor(R.color.white));
            tvEditLable.setBackgroundResource(R.drawable.bg_edit_btn_03a9f4);
            etLable.setBackgroundResource(R.drawable.bg_address_lable_03a9f4);
            etLable.setTextColor(DogUtil.getColor(R.color.white));
            // Edit focuses the input and moves to state 3, which turns the button into confirm.
            tvEditLable.setOnClickListener(v -> {
                etLable.setFocusable(true);
                etLable.setFocusableInTouchMode(true);
                etLable.requestFocus();
                setLableEditState(STATE_ING_LABLE_EDIT_INT);
            });
            // Runs every time state 4 is entered. On the initNonDefaultLable path the text already
            // equals labelName, so the value is unchanged.
            labelName = etLable.getText().toString();
        } else if (state == STATE_SELECTED_LABLE_EDIT_INT) {
            // Same Edit action as state 4, but with grey styling, because a preset is currently
            // the active label.
            tvEditLable.setText("编辑");
            tvEditLable.setTextColor(DogUtil.getColor(R.color.white));
            tvEditLable.setBackgroundResource(R.drawable.bg_edit_btn_424242);
            etLable.setTextColor(DogUtil.getColor(R.color.tv_424242));
            etLable.setBackgroundResource(R.drawable.bg_address_lable_e0e0e0);
            tvEditLable.setOnClickListener(v -> {
                etLable.setFocusable(true);
                etLable.setFocusableInTouchMode(true);
                etLable.requestFocus();
                setLableEditState(STATE_ING_LABLE_EDIT_INT);
            });
        }
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();

        // Deletion runs only from the "删除" button; "取消" just dismisses the popup.
        tvDelete.setOnClickListener(v -> {
            mRequestPopupWindow = DogUtil.requestPopup(context).setContent("确定要删除地址嘛？")
                    .setButton("取消",
                            DogUtil.getResources().getColor(R.color.gray_deep),
                            view -> mRequestPopupWindow.dismiss())
                    .setButton("删除",
                            DogUtil.getResources().getColor(R.color.colorPrimarySecond),
                            view -> {
                                mRequestPopupWindow.dismiss();
                                delData();
                            })
                    .build();
            // edAddress only provides the window to attach to; the popup itself is centered.
            mRequestPopupWindow.showAtLocation(edAddress, Gravity.CENTER, 0, 0);
        });
        // The soft keyboard is hidden first so it does not cover the bottom picker.
        tvPosition.setOnClickListener(v -> {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(tvPosition.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The three indices pick matching entries from the parallel lists. For example, (0, 1,
            // 2) stores first[0], two[0][1] and threeList[0][1][2], and displays them joined by
            // single spaces.
            pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v1) -> {
                // 返回的分别是三个级别的选中位置
                province = first.get(options1);
                citys = two.get(options1).get(option2);
                district = threeList.get(options1).get(option2).get(options3);
                address = first.get(options1) + " " + two.get(options1).get(option2) + " " + threeList.get(options1).get(option2).get(options3);
                tvRegion.setText(address);
                String s = tvRegion.getText().toString();
                // The save button is highlighted only if judgePosition passes for the other fields
                // and the region text is non-empty.
                if (judgePosition() && !s.equals("")) {
                    tvSave.setBackground(getResources().getDrawable(R.drawable.bg_22_ff4b27));
                } else {
                    tvSave.setBackground(getResources().getDrawable(R.drawable.save_bg));
                }
            })
                    .setContentTextSize(14)
                    .setOutSideCancelable(true)
                    .setTitleSize(18)
                    .setTitleText("城市选择")
                    .build();
            // Uses the lists built by getAreaData; an index from the callback is only valid for
            // these same lists.
            pvOptions.setPicker(first, two, threeList);//三级选择器
            pvOptions.show();
        });
        tvSave.setOnClickListener(v -> {
            commitData();
        });

        // Also fires when getData calls setChecked and the checked value changes, so isDefault
        // follows the loaded address.
        switchComment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isDefault = "1";
            } else {
                isDefault = "0";
            }
        });
        // Each watcher checks its own field against empty text and its placeholder string, then
        // asks the matching judge method about the other fields, and picks the highlighted or
        // plain save background.
        etName.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (judgeName() && !s.equals("") && !s.equals("请填写收货人姓名")) {
                    tvSave.setBackground(getResources().getDrawable(R.drawable.bg_22_ff4b27));
                } else {
                    tvSave.setBackground(getResources().getDrawable(R.drawable.save_bg));
                }
            }
        });
        edPhone.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (judgePhone() && !s.equals("") && !s.equals("请填写收货人手机号")) {
                    tvSave.setBackground(getResources().getDrawable(R.drawable.bg_22_ff4b27));
                } else {
                    tvSave.setBackground(getResources().getDrawable(R.drawable.save_bg));
                }
            }
        });
        // Watches tvPosition's text with the same rule as the picker callback. The region text
        // itself is written to tvRegion.
        tvPosition.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (judgePosition() && !s.equals("")) {
                    tvSave.setBackground(getResources().getDrawable(R.drawable.bg_22_ff4b27));
                } else {
                    tvSave.setBackground(getResources().getDrawable(R.drawable.save_bg));
                }
            }
        });
        edAddress.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (judgeAddress() && !s.equals("") && !s.equals("如道路、门牌号等")) {
                    tvSave.setBackground(getResources().getDrawable(R.drawable.bg_22_ff4b27));
                } else {
                    tvSave.setBackground(getResources().getDrawable(R.drawable.save_bg));
                }
            }
        });
        etLable.addTextChangedListener(new TextWatcherImp(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Runs on every change, including programmatic setText: empty text gives state 2,
                // anything else gives state 3.
                setLableEditState(TextUtils.isEmpty(s) ? STATE_READY_LABLE_EDIT_INT : STATE_ING_LABLE_EDIT_INT);
            }
        });
        /**监听软键盘状态*/
        clParent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                int offset = bottom - oldBottom;
                if (offset < -1) {
                    tvSave.setVisibility(View.GONE);
                } else if (offset > 1) {
                    tvSave.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        /**地址库*/
        getAreaData();
        /**获取页面数据*/
        getData();
    }

    /**
     * Each call builds fresh lists. Province i adds one city list to two and one list of district
     * lists to threeList, so every index stays aligned with first.
     */
    public void getAreaData() {
        first = new ArrayList<String>();
        two = new ArrayList<ArrayList<String>>();
        threeList = new ArrayList<ArrayList<ArrayList<String>>>();

        List<AreaBean> options1Items = AssertsFileUtils.getAreasData();
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            String pname = options1Items.get(i).getName();
            first.add(pname);//添加省
            ArrayList<AreaBean.City> cityList1 = options1Items.get(i).getCity();//该省的城市列表（第二级）
            ArrayList<String> list_temp1 = new ArrayList<String>();
            ArrayList<ArrayList<String>> list_temp2 = new ArrayList<ArrayList<String>>();
            for (int j = 0; j < cityList1.size(); j++) {//遍历该省份的所有城市
                String cname = cityList1.get(j).getName();
                list_temp1.add(cname);//添加城市
                //添加区域
                ArrayList<AreaBean.County> countyList = cityList1.get(j).getDistrict();
                ArrayList<String> list_temp4 = new ArrayList<String>();
                for (AreaBean.County county : countyList) {
                    list_temp4.add(county.getName());
                }
                list_temp2.add(list_temp4);
            }
            two.add(list_temp1);
            threeList.add(list_temp2);
        }
    }

    /**
     * The form is filled only when the response carries data. Region parts are set here as well,
     * so saving without opening the picker keeps the loaded region.
     */
    public void getData() {
        DogUtil.httpMall().userAddressSelectById(addressId)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    if (resp.getData() != null){
                        UserAddress userAddress = resp.getData();
                        etName.setText(userAddress.getRealName());//姓名
                        edPhone.setText(userAddress.getPhone());//手机号
                        //地址
                        String provice = userAddress.getProvince();
                        String city = userAddress.getCity();
                        String area = userAddress.getArea();
                        // Null parts become "" so the display shows no "null" text. This display
                        // joins the parts without separators, unlike the picker's spaced format.
                        provice = provice == null ? "" : provice;
                        city = city == null ? "" : city;
                        area = area == null ? "" : area;
                        tvRegion.setText(provice + city + area);
                        province = provice;
                        citys = city;
                        district = area;

                        edAddress.setText(userAddress.getAddress());//详细地址
                        // Compares against the literal "1"; any other value turns the switch off,
                        // which resets isDefault to "0".
                        if (userAddress.getIsDefault().equals("1")) {
                            switchComment.setChecked(true);
                        } else {
                            switchComment.setChecked(false);
                        }
                    }
                });
    }

    /**
     * Builds the request from the current fields and view texts; area and district both receive
     * the same district value.
     */
    public void commitData() {
        UserAddress userAddress = new UserAddress();
        userAddress.setAddressId(addressId);
        userAddress.setUserId(userId);
        userAddress.setRealName(etName.getEditableText().toString());
        userAddress.setPhone(edPhone.getEditableText().toString());
        userAddress.setProvince(province);
        userAddress.setCity(citys);
        // When labelName is empty, the label is left as the value UserAddress already holds.
        if (!TextUtils.isEmpty(labelName)){
            userAddress.setLabelName(labelName);
        }

        userAddress.setArea(district);
        userAddress.setDistrict(district);
        userAddress.setAddress(edAddress.getEditableText().toString());
        userAddress.setIsDefault(isDefault);

        // If any of the six required fields is empty, nothing is sent and no message is shown.
        // Only after all six pass is the phone checked against the mobile pattern.
        if (userAddress.getRealName() != null && !userAddress.getRealName().isEmpty() && userAddress.getPhone() != null && !userAddress.getPhone().isEmpty() && userAddress.getProvince() != null && !userAddress.getProvince().isEmpty() && userAddress.getCity() != null && !userAddress.getCity().isEmpty() && userAddress.getAddress() != null && !userAddress.getAddress().isEmpty() && userAddress.getDistrict() != null && !userAddress.getDistrict().isEmpty()) {
            if (DogUtil.regex().checkMobilePhoneNumber.matcher(userAddress.getPhone()).matches()) {
                DogUtil.httpMall().userAddressSave(userAddress)
                        .setRetrofitShowMessage(this)
                        .start(resp -> {
                            // Only on success: a toast, RESULT_OK for the caller that started this
                            // screen, then finish.
                            DogUtil.showDefaultToast("修改成功");
                            setResult(RESULT_OK, new Intent());
                            finish();
                        });
            } else {
                DogUtil.showDefaultToast("请输入正确的手机号");
            }
        }
    }

    /**
     * Sends addressId with the flag "1". On success it sets RESULT_OK and also posts an
     * AddressDeleteEvent on the default EventBus before finishing.
     */
    public void delData() {
        DogUtil.httpMall().userAddressBatchUpdate(addressId, "1")
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    DogUtil.showDefaultToast("删除成功");
                    setResult(RESULT_OK, new Intent());
                    EventBus.getDefault().post(new AddressDeleteEvent());
                    finish();
                });
    }

    /**
     * 判断是否可以保存
     */
    public boolean judgeAddress() {
        String name = etName.getText().toString();
        String phone = edPhone.getText().toString();
        String position = tvRegion.getText().toString();
        if (name.equals("") || name.equals("请填写收货人姓名") || phone.equals("") || phone.equals("请填写收货人手机号") || position.equals("")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks phone, region and detail address for the name watcher.
     */
    public boolean judgeName() {
        String phone = edPhone.getText().toString();
        String position = tvRegion.getText().toString();
        String address = edAddress.getText().toString();
        if (phone.equals("") || phone.equals("请填写收货人手机号") || position.equals("") || address.equals("") || address.equals("如道路、门牌号等")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks name, region and detail address for the phone watcher.
     */
    public boolean judgePhone() {
        String name = etName.getText().toString();
        String position = tvRegion.getText().toString();
        String address = edAddress.getText().toString();
        if (name.equals("") || name.equals("请填写收货人姓名") || position.equals("") || address.equals("") || address.equals("如道路、门牌号等")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks name, phone and detail address; the region itself is checked by the picker callback
     * and the tvPosition watcher.
     */
    public boolean judgePosition() {
        String name = etName.getText().toString();
        String phone = edPhone.getText().toString();
        String address = edAddress.getText().toString();
        if (name.equals("") || name.equals("请填写收货人姓名") || phone.equals("") || phone.equals("请填写收货人手机号") || address.equals("") || address.equals("如道路、门牌号等")) {
            return false;
        } else {
            return true;
        }
    }
}
