/*
 * Shows a form for adding a shipping address, posts it to the mall service and returns RESULT_OK
 * to the caller on success. Callers start it through skipFormResult, which puts the user id into
 * the intent; the lifecycle hooks then read that id, bind the views, load the region tree from
 * assets and attach listeners. Field watchers set canSave and the save button's background, and
 * the region picker fills province, city and district. A small state machine in setLableEditState
 * drives the label row, where either a preset label or a confirmed custom one becomes labelName.
 * commitData gathers all of this into a UserAddress, checks the phone and sends it.
 */
package com.by.aidog.modules.mall.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.TextWatcherImp;
import com.by.aidog.modules.mall.address.adapter.AddressLableAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends DogBaseActivity {

    private TextView mTvSave;
    private DogToolbar mToolbar;

    private EditText mEtName,mEdAddress,mEdPhone;

    private TextView mTvPosition;

    private Switch mSwitchComment;
    private RelativeLayout mRlPosition;

    /**
     * Region tree for the picker, held in parallel lists: first[i] is a province, two[i][j] a city
     * in it, and threeList[i][j][k] a district of that city, so the picker's option indexes map
     * straight onto them.
     */
    private ArrayList<String> first;
    private ArrayList<ArrayList<String>> two;
    private ArrayList<ArrayList<ArrayList<String>>>  threeList;

    /**
     * Last region picked; all stay empty until the picker confirms, and commitData sends them as
     * they are.
     */
    private String citys = "";
    private String province = "";
    private String district = "";
    /**
     * Display text for the picked region, written into mTvPosition.
     */
    private String address = "";

    private int userId;
    /**
     * Sent as the default flag: "1" while the switch is on, "0" otherwise.
     */
    private String isDefault = "0";

    /**
     * Gates the save click; only the field watchers set it.
     */
    private boolean canSave = false;

    private RecyclerView rvAdressLable;
    private TextView tvAddLable,tvEditLable;
    private LinearLayout llLableEdit;
    private EditText etLable;
    private RelativeLayout rlParent;

    private OptionsPickerView pickerView;
    private AddressLableAdapter addressAdapter;
    /**
     * Preset label choices; selection flags are flipped on these items and then redrawn with
     * notifyDataSetChanged.
     */
    private List<LabalData> datas = new ArrayList<>();
    private String labelName;//标签名
    /**
     * Takes values 1 to 5 and is assigned only inside setLableEditState.
     */
    private int state;//标签状态

    /**
     * Starts the form for the signed-in account's user id; after a successful save the caller
     * receives RESULT_OK for requestCode.
     */
    public static void skipFormResult(AppCompatActivity activity, int requestCode) {
        activity.startActivityForResult(AddAddressActivity.createIntent(activity, DogUtil.sharedAccount().getUserId()), requestCode);
    }

    public static void skipFormResult(DogBaseFragment fragment, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getContext(), DogUtil.sharedAccount().getUserId()), requestCode);
    }

    /**
     * Same as the fragment overload above, but with an explicit user id instead of the signed-in
     * account's.
     */
    public static void skipFormResult(DogBaseFragment fragment, int userId, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getContext(), userId), requestCode);
    }

    /**
     * Stores the id under the "userId" key that setCustomLayout reads back; each launcher here
     * goes through this, so intents from them always carry the extras bundle.
     */
    private static Intent createIntent(Context context, int userId) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("userId", userId);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        // Requires an intent with extras, as createIntent builds; without them getExtras() returns
        // null.
        userId = getIntent().getExtras().getInt("userId");
        setContentView(R.layout.activity_add_address);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rlParent = (RelativeLayout) findViewById(R.id.rlParent);
        mToolbar = (DogToolbar) findViewById(R.id.toolbar);
        mTvPosition = (TextView) findViewById(R.id.tv_position);
        mSwitchComment = (Switch) findViewById(R.id.switch_comment);
        mRlPosition = (RelativeLayout) findViewById(R.id.rl_position);
        mTvSave = (TextView) findViewById(R.id.tv_save);
        mEtName = (EditText) findViewById(R.id.et_name);
        mEdAddress = (EditText) findViewById(R.id.ed_address);
        mEdPhone = (EditText) findViewById(R.id.ed_phone);
        rvAdressLable = (RecyclerView) findViewById(R.id.rvAdressLable);
        tvAddLable = (TextView) findViewById(R.id.tvAddLable);
        llLableEdit = (LinearLayout) findViewById(R.id.llLableEdit);
        etLable = (EditText) findViewById(R.id.etLable);
        tvEditLable = (TextView) findViewById(R.id.tvEditLable);

        setSupportActionBar(mToolbar);

        // The filters are set on the Editable, so they apply to typed and pasted text alike; the
        // name is capped at 25 characters.
        mEdPhone.getText().setFilters(new InputFilter[]{DogUtil.regex().mobilePhoneInputFilter()});
        mEtName.getText().setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(25)});

        // Presets must be in datas before initRecyclerData builds the adapter from it, and the
        // label row starts in state 1 with only the add button visible.
        initDefaultData();
        initRecyclerData();
        setLableEditState(1);
    }

    /**
     * Adds the three preset labels (home, company, school), none of them selected.
     */
    private void initDefaultData() {
        LabalData lableHome = new LabalData();
        lableHome.setLableName("家");
        LabalData lableCompany = new LabalData();
        lableCompany.setLableName("公司");
        LabalData lableSchool = new LabalData();
        lableSchool.setLableName("学校");
        datas.add(lableHome);
        datas.add(lableCompany);
        datas.add(lableSchool);
    }

    /**
     * Shows the labels in one horizontal row and handles taps on them.
     */
    private void initRecyclerData() {
        rvAdressLable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        addressAdapter = new AddressLableAdapter(datas);
        rvAdressLable.setAdapter(addressAdapter);

        // Because every flag is cleared first, the tapped item always ends up selected, so tapping
        // an already selected label keeps it. If a custom label was confirmed (state 4) or already
        // greyed (5), the custom row becomes state 5; otherwise, including while custom text is
        // being typed, the row goes back to the add button. labelName is then set to the preset's
        // name.
        addressAdapter.setOnItemClickListener((view, adapterPosition, item) -> {
            clearLableSelectState();
            item.setSelect(!item.isSelect());
            addressAdapter.notifyDataSetChanged();
            if (state == 4 || state == 5){
                setLableEditState(5);
            }else {
                setLableEditState(1);
            }
            labelName = item.getLableName();
        });
    }

    /**
     * Called before selecting a preset and when a custom label is confirmed, so at most one preset
     * is selected at a time.
     */
    private void clearLableSelectState() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelect(false);
        }
    }

    /**
     * Lets the custom-label watcher keep labelName while a preset is still chosen.
     */
    private boolean hasSelectedLable() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelect()) return true;
        }
        return false;
    }

    /**
     * Drives the label row: 1 shows only the add button; 2 an empty custom field with a grey
     * confirm; 3 typed text with an active confirm; 4 a confirmed custom label in blue with an
     * edit button; 5 the custom label greyed because a preset was picked. Each call replaces the
     * button's click listener, so the last state reached decides what a tap does.
     */
    private void setLableEditState(int state) {
        this.state = state;
        tvAddLable.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        llLableEdit.setVisibility(state == 1 ? View.GONE : View.VISIBLE);

        if (state == 1) {//显示添加标签按钮
            // Tapping add opens the empty custom field.
            tvAddLable.setOnClickListener(v -> {
                setLableEditState(2);
            });
        } else if (state == 2) {//将要添加标签
            etLable.setHint("输入标签限5字");
            tvEditLable.setText("确定");
            tvEditLable.setTextColor(DogUtil.getColor(R.color.tv_9e9e9e));
            tvEditLable.setBackgroundResource(R.drawable.bg_edit_btn_ededed);
            etLable.setBackgroundResource(R.drawable.bg_address_lable_sure);
            tvEditLable.setOnClickListener(v -> {
                //点击确定
            });
        } else if (state == 3) {
            tvEditLable.setText("确定");
            tvEditLable.setTextColor(DogUtil.getColor(R.color.white));
            tvEditLable.setBackgroundResource(R.drawable.bg_edit_btn_03a9f4);
            etLable.setBackgroundResource(R.drawable.bg_address_lable_sure);
            etLable.setTextColor(DogUtil.getColor(R.color.tv_212121));
            // Confirming deselects every preset so the custom text becomes the only label, and the
            // switch to state 4 copies that text into labelName.
            tvEditLable.setOnClickListener(v -> {
                //点击确定
                clearLableSelectState();
                addressAdapter.notifyDataSetChanged();
                setLableEditState(4);
                etLable.clearFocus();

            });
        } else if (state == 4) {
            tvEditLable.setText("编辑");
            tvEditLable.setTextColor(DogUtil.getColor(R.color.white));
            tvEditLable.setBackgroundResource(R.drawable.bg_edit_btn_03a9f4);
            etLable.setBackgroundResource(R.drawable.bg_address_lable_03a9f4);
            etLable.setTextColor(DogUtil.getColor(R.color.white));
            tvEditLable.setOnClickListener(v -> {
                //点击编辑
                etLable.setFocusable(true);
                etLable.setFocusableInTouchMode(true);
                etLable.requestFocus();
                setLableEditState(3);
            });
            // Only state 4 copies the field into labelName, so typed text counts as the label only
            // after it is confirmed.
            labelName = etLable.getText().toString();
        } else if (state == 5) {
            tvEditLable.setText("编辑");
            tvEditLable.setTextColor(DogUtil.getColor(R.color.white));
            tvEditLable.setBackgroundResource(R.drawable.bg_edit_btn_424242);
            etLable.setTextColor(DogUtil.getColor(R.color.tv_424242));
            etLable.setBackgroundResource(R.drawable.bg_address_lable_e0e0e0);
            // From the greyed state, editing makes the custom text active again; labelName keeps
            // the preset's name until the next confirm.
            tvEditLable.setOnClickListener(v -> {
                //点击编辑
                etLable.setFocusable(true);
                etLable.setFocusableInTouchMode(true);
                etLable.requestFocus();
                setLableEditState(3);
            });
        }
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        mEtName.addTextChangedListener(new TextWatcherImp(){
            @Override
            public void afterTextChanged(Editable s) {
                final String  name = s.toString();
                // Each watcher checks its own field plus the other fields through judge*. canSave
                // reflects only the check made on the most recent edit. Placeholder wording counts
                // as not filled.
                if (judgeName() && !name.equals("") && !name.equals("请填写收货人姓名")){
                    mTvSave.setBackground(getResources().getDrawable(R.drawable.bg_22_ff4b27));
                    canSave = true;
                }else {
                    canSave = false;
                    mTvSave.setBackground(getResources().getDrawable(R.drawable.save_bg));
                }
            }
        });

        mEdPhone.addTextChangedListener(new TextWatcherImp(){
            @Override
            public void afterTextChanged(Editable s) {
                final String  phone = s.toString();
                if (judgePhone() && !phone.equals("") && !phone.equals("请填写收货人手机号")){
                    canSave = true;
                    mTvSave.setBackground(getResources().getDrawable(R.drawable.bg_22_ff4b27));
                }else {
                    canSave = false;
                    mTvSave.setBackground(getResources().getDrawable(R.drawable.save_bg));
                }
            }
        });

        // mTvPosition is changed only by the picker callback, so this runs after each region pick.
        mTvPosition.addTextChangedListener(new TextWatcherImp(){
            @Override
            public void afterTextChanged(Editable s) {
                final String  position = s.toString();
                if (judgePosition() && !position.equals("")){
                    canSave = true;
                    mTvSave.setBackground(getResources().getDrawable(R.drawable.bg_22_ff4b27));
                }else {
                    canSave = false;
                    mTvSave.setBackground(getResources().getDrawable(R.drawable.save_bg));
                }
            }
        });

        mEdAddress.addTextChangedListener(new TextWatcherImp(){
            @Override
            public void afterTextChanged(Editable s) {
                final String  address = s.toString();
                if (judgeAddress() && !address.equals("") && !address.equals("如道路、门牌号等")){
                    canSave = true;
                    mTvSave.setBackground(getResources().getDrawable(R.drawable.bg_22_ff4b27));
                }else {
                    canSave = false;
                    mTvSave.setBackground(getResources().getDrawable(R.drawable.save_bg));
                }
            }
        });

        mTvSave.setOnClickListener(v -> {
            // Save does nothing until a field check has set canSave.
            if (canSave){
                commitData();
            }
        });

        mSwitchComment.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked){
                isDefault ="1";
            }else {
                isDefault = "0";
            }
        });

        mRlPosition.setOnClickListener(v -> {
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mRlPosition.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


            // The picker is rebuilt on each tap and hands back one index per column; they index
            // the parallel lists from getAreaData, e.g. (2, 0, 3) gives first[2], two[2][0] and
            // threeList[2][0][3].
            pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v1) -> {
                province = first.get(options1);
                citys = two.get(options1).get(options2);
                district = threeList.get(options1).get(options2).get(options3);

                // For these four municipalities the province name is left out of the shown text,
                // which becomes city and district joined by a space; other regions show province,
                // city and district.
                if(province.equals("北京") || province.equals("天津") || province.equals("上海") || province.equals("重庆")) {
                    address = two.get(options1).get(options2)+" "+threeList.get(options1).get(options2).get(options3) ;
                }else {
                    address = first.get(options1) + " "+ two.get(options1).get(options2) +" "+threeList.get(options1).get(options2).get(options3) ;
                }
                // Setting the text fires the position watcher, which re-evaluates canSave.
                mTvPosition.setText(address);
            })
                    .setContentTextSize(14)
                    .setOutSideCancelable(true)
                    .setTitleSize(18)
                    .setTitleText("城市选择")
                    .build();

            // Requires getAreaData to have filled the lists already, with matching index structure
            // so the three columns line up.
            pickerView.setPicker(first, two, threeList);
            pickerView.show();
        });

        // Empty text returns the row to state 2 and, when no preset is chosen, clears labelName;
        // any text moves it to state 3, so typing after a confirm leaves labelName at the last
        // confirmed text until confirm is tapped again.
        etLable.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (TextUtils.isEmpty(s) && !hasSelectedLable()) labelName = null;
                setLableEditState(TextUtils.isEmpty(s) ? 2 : 3);
            }
        });
        rlParent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom - oldBottom < -1) {//布局变矮（键盘弹出）时隐藏保存按钮
                    mTvSave.setVisibility(View.GONE);
                } else if (bottom - oldBottom > 1) {
                    mTvSave.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getAreaData();
    }

    /**
     * Reads the bundled region list from assets and flattens it into the three picker lists; each
     * province adds exactly one entry to two and to threeList, even with no cities, which keeps
     * the indexes aligned.
     */
    public void getAreaData(){
        first = new ArrayList<>();
        two = new ArrayList<>();
        threeList = new ArrayList<>();

        List<AreaBean> areaList = AssertsFileUtils.getAreasData();

        for (int i = 0; i < areaList.size(); i++) {
            String name = areaList.get(i).getName();
            first.add(name);
            ArrayList<AreaBean.City> list = areaList.get(i).getCity();

            ArrayList<String> list_div_region = new ArrayList<>();
            ArrayList<ArrayList<String>> list_area = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {

                // 城市名
                list_div_region.add(list.get(j).getName());
                // 该城市下的区县名
                ArrayList<AreaBean.County> area = list.get(j).getDistrict();
                ArrayList<String> temp_area = new ArrayList<>();
                for (AreaBean.County county : area) {
                    temp_area.add(county.getName());
                }
                list_area.add(temp_area);

            }
            two.add(list_div_region);
            threeList.add(list_area);

        }

    }

    /**
     * Builds the request from the form and the picked region and sends it; area and district both
     * get the picked district, and detail and address both get the street text.
     */
    public void commitData(){
        UserAddress  userInfo  = new UserAddress();
        userInfo.setUserId(userId);
        userInfo.setRealName(mEtName.getText().toString());
        userInfo.setPhone(mEdPhone.getText().toString());
        userInfo.setProvince(province);
        // The label is optional: an empty or null labelName leaves the field unset.
        if (!TextUtils.isEmpty(labelName))userInfo.setLabelName(labelName);
        // Municipalities send the province name as the city; other regions send the picked city.
        if(province.equals("北京") || province.equals("天津") || province.equals("上海") || province.equals("重庆")) {
            userInfo.setCity(province);
        }else {
            userInfo.setCity(citys);
        }

        userInfo.setArea(district);
        userInfo.setDistrict(district);
        String detail = mEdAddress.getText().toString();
        userInfo.setDetail(detail);
        userInfo.setAddress(detail);
        userInfo.setIsDefault(isDefault);

        if (userInfo.getRealName() != null && userInfo.getRealName().isEmpty()
                && userInfo.getPhone() != null && userInfo.getPhone().isEmpty()
                && userInfo.getProvince() != null && userInfo.getProvince().isEmpty()
                && userInfo.getCity() != null && userInfo.getCity().isEmpty()
                && userInfo.getDetail() != null  && userInfo.getDetail().isEmpty()
                && userInfo.getDistrict() != null && userInfo.getDistrict().isEmpty()) {

            return;
        }

        // 判断手机号
        if (!DogUtil.regex().checkMobilePhoneNumber.matcher(userInfo.getPhone()).matches()) {
            DogUtil.showDefaultToast("请输入正确的手机号");
            return;
        }

        // Only the success callback is handled here: it shows a toast, returns RESULT_OK with an
        // empty intent and closes the form.
        DogUtil.httpMall()
                .userAddressSave(userInfo)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    DogUtil.showDefaultToast("添加成功");
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
        });
    }

    /**
     * Checks name, phone and region, leaving the street text to the address watcher; the
     * placeholder wording counts as empty.
     */
    public boolean judgeAddress(){
        String name = mEtName.getText().toString();
        String phone = mEdPhone.getText().toString();
        String position = mTvPosition.getText().toString();

        return !name.equals("") && !name.equals("请填写收货人姓名") && !phone.equals("") && !phone.equals("请填写收货人手机号") && !position.equals("");
    }

    /**
     * Checks phone, region and street, leaving the name to its own watcher.
     */
    public boolean judgeName(){
        String phone = mEdPhone.getText().toString();
        String position = mTvPosition.getText().toString();
        String address = mEdAddress.getText().toString();

        return !phone.equals("") && !phone.equals("请填写收货人手机号")  && !position.equals("") && !address.equals("") && !address.equals("如道路、门牌号等");
    }

    /**
     * Checks name, region and street, leaving the phone to its own watcher.
     */
    public boolean judgePhone(){
        String name = mEtName.getText().toString();
        String position = mTvPosition.getText().toString();
        String address = mEdAddress.getText().toString();

        return !name.equals("") && !name.equals("请填写收货人姓名")  && !position.equals("") && !address.equals("") && !address.equals("如道路、门牌号等");
    }

    /**
     * Checks name, phone and street; the region text comes only from the picker, so the watcher
     * tests it just for emptiness.
     */
    public boolean judgePosition(){
        String name = mEtName.getText().toString();
        String phone = mEdPhone.getText().toString();
        String address = mEdAddress.getText().toString();

        return !name.equals("") && !name.equals("请填写收货人姓名") && !phone.equals("") && !phone.equals("请填写收货人手机号") && !address.equals("") && !address.equals("如道路、门牌号等");
    }
}
