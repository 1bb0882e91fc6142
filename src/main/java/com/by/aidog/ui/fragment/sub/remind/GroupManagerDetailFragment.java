/*
 * Shows one pet's daily health records on a calendar, lets the user edit each day's values, and
 * lists today's plans. getInitData loads the selected year's day records, calendar marks and plans
 * for the current petId. requestTemplateData then finds the day record for the selected date, or
 * creates one on the server, and loads its template rows into PetRemindAdapter. Each row edit goes
 * through updateRequst, which admits one save at a time through the isCanNewAddData flag and
 * reloads everything when the save succeeds. A month view and a week view are kept on the same
 * date and switch with the app bar's collapsed state.
 */
package com.by.aidog.ui.fragment.sub.remind;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SystemWindowManager;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.device.gps.AssertsFileUtils;
import com.by.aidog.baselibrary.http.webbean.GroupManagerBean;
import com.by.aidog.baselibrary.http.webbean.GroupManagerNewBean;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.baselibrary.http.webbean.TemplateData;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.listener.IAppBarStateChangeListener;
import com.by.aidog.ui.activity.sub.dogFace.AddPetActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.ui.fragment.sub.adapter.GroupManagePlanAdapter;
import com.by.aidog.widget.CircleImageView;
import com.by.aidog.widget.GroupMangerToast;
import com.by.aidog.widget.calendarview.DogRemindMonthView;
import com.by.aidog.widget.calendarview.DogWalkDogWeekView;
import com.contrarywind.view.WheelView;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnRetrofitResponseListener;
import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dorsator.app.event.DeleteRvent;
import com.dorsator.app.event.GroupRecordsEvent;
import com.dorsator.app.event.UpdatePetInfoEvent;
import com.dorsator.app.modules.group.HealthManagerActivity;
import com.dorsator.app.widget.dialog.GroupManagePlanDialog;
import com.dorsator.app.widget.dialog.ManageChangeDialog;
import com.dorsator.app.widget.dialog.PetRemindDialog;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupManagerDetailFragment extends DogBaseFragment implements PetRemindDialog.OnJumpClickListener {

    public static final int REQUEST_CODE = 300;
    /**
     * Bundle key for the pet id. setSelectTime writes it and getPetId reads it back, with 0
     * meaning no pet.
     */
    public static final String PET_ID = "petId";

    /**
     * Gate for row saves. updateRequst clears it before a request starts. It is set again by a
     * detail load, a load error, a save error, or a day-record reply for another date, so taps
     * that arrive while a save is running are dropped.
     */
    private boolean isCanNewAddData = true;
    private boolean isFirst = true;

    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.rlvRemind)
    RecyclerView rlvRemind;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.group_plan)
    Group groupPlan;
    @BindView(R.id.tv_plan_des)
    TextView tvPlanDes;
    @BindView(R.id.tv_plan_num)
    TextView tvPlanNum;
    @BindView(R.id.rv_plan)
    RecyclerView rvPlan;

    private PetRemindAdapter adapter;

    public static GroupManagerDetailFragment newInitialize() {
        return new GroupManagerDetailFragment();
    }

    /**
     * Stores the pet id and the pet bean in the arguments before the fragment is attached.
     * onActivityCreated and initData read them back from there.
     */
    public static GroupManagerDetailFragment newInitialize(int petId, PetVO bean) {
        final GroupManagerDetailFragment fragment = new GroupManagerDetailFragment();
        fragment.setSelectTime(petId, bean);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        setUIMode(SystemWindowManager.UIMode.Light);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The floating toast is created lazily by a row click, so it may not exist yet.
        if (groupMangerToast != null) {
            groupMangerToast.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(GroupRecordsEvent event) {
        // Reloads the year's records only when the event asks for an update.
        if (event.isUpdate()) {
            getInitData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.activity_pet_remind, container, false);
        ButterKnife.bind(this, view);
        setSupportActionBar(toolbar);
        // The adapter starts with no rows. getDetailByIdTemplets fills it after the first load.
        adapter = new PetRemindAdapter(null);
        adapter.setRecyclerView(rlvRemind);
        initCalendarView();
        // Both calendars start on today. The month view's selected year is stored so that
        // onCalendarSelect can tell when the user crosses into another year.
        calendarWeekView.scrollToCurrent();
        calendarMonthView.scrollToCurrent();
        year = calendarMonthView.getSelectedCalendar().getYear();
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // The "bean" argument is the PetVO written by setSelectTime.
            petV = getArguments().getParcelable("bean");
        }
        if (petV != null && !TextUtils.isEmpty(petV.getPetName())) {
            String name = petV.getPetName();
            // Names of two or more trimmed characters are cut to their first two characters plus
            // "...". For example, "Buddy" becomes "Bu..." and "Bo" becomes "Bo...".
            if (petV.getPetName().trim().length() >= 2) {
                name = petV.getPetName().substring(0, 2).concat("...");
            }
            tvPet.setText(name);
        }
        loadData();
    }

    public void initCalendarView() {
        calendarMonthView.setMonthView(DogRemindMonthView.class);
        calendarWeekView.setWeekView(DogWalkDogWeekView.class);
        calendarWeekView.setFixMode();
        calendarMonthView.setFixMode();
        calendarWeekView.setSelectSingleMode();
        calendarMonthView.setSelectSingleMode();
    }

    @Override
    protected void bindComponentEvent() {
        // One listener is shared by both calendar views, so the header shows the same zero-padded
        // year and month whichever view is visible.
        CalendarView.OnMonthChangeListener onMonthChangeListener = new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                if (tvData != null) {
                    tvData.setText(String.format(Locale.CHINA, "%04d年%02d月", year, month));
                }
            }
        };
        calendarWeekView.setOnMonthChangeListener(onMonthChangeListener);
        calendarMonthView.setOnMonthChangeListener(onMonthChangeListener);

        CalendarView.OnCalendarSelectListener onCalendarSelectListener = new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(final Calendar calendar, boolean isClick) {
                // Kept so the app bar listener in loadData can scroll the hidden calendar to this
                // date.
                currentCalendar = calendar;
                if (tvData != null) {
                    tvData.setText(String.format(Locale.CHINA, "%04d年%02d月", calendar.getYear(), calendar.getMonth()));
                }
                // getInitData queries one whole year, so a new year needs a full reload. Inside
                // the same year, the cached reminds list is enough to find the day's record.
                if (year != calendar.getYear()) {
                    year = calendar.getYear();
                    getInitData();
                } else {
                    requestTemplateData(reminds, calendar);
                    isFirst = false;
                }
                // Only a user click syncs the other view, so the scroll calls made here do not
                // start another round of syncing.
                if (isClick) {
                    (calendarMonthView).scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    (calendarWeekView).scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                }

            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        };
        (calendarWeekView).setOnCalendarSelectListener(onCalendarSelectListener);
        (calendarMonthView).setOnCalendarSelectListener(onCalendarSelectListener);

        CalendarView.OnCalendarInterceptListener onCalendarInterceptListener = new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                java.util.Calendar now = java.util.Calendar.getInstance(Locale.CHINA);
                // Returning true blocks selecting this date and shows a toast saying future days
                // cannot be recorded.
                if (now.getTimeInMillis() < calendar.getTimeInMillis() - 86400) {
                    DogUtil.showDefaultToast("无法记录未来的日子");
                    return true;
                }
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        };
        (calendarWeekView).setOnCalendarInterceptListener(onCalendarInterceptListener);
        (calendarMonthView).setOnCalendarInterceptListener(onCalendarInterceptListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeData(UpdatePetInfoEvent event) {
        if (event.isUpdate()) {
            // A non-zero id is written into the arguments together with an empty PetVO, then that
            // pet's year is reloaded.
            petId = event.getPetId();
            triggerLoad(500);
            if (petId != 0) {
                setSelectTime(petId, new PetVO());
                getInitData();
            }
        }
    }

    @Override
    protected void delayedLoad() {
        super.delayedLoad();
        // Closes the no-pet dialog, if it is still open, once the delayed load runs.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void initData() throws Exception {
        petId = getPetId();
        // A petId of 0 means there is no pet to show. The dialog offers to add one through jump().
        // If it is dismissed while petId is still 0, the host activity is finished.
        if (petId == 0) {
            dialog = new PetRemindDialog(context).setOnJumpClickListener(this);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (getActivity() != null) {
                        if (petId == 0) {
                            getActivity().finish();
                        }
                    }
                }
            });
            dialog.show();
        }
        // Runs even when petId is 0.
        getInitData();
    }


    private TimePickerView pickerView;
    private Calendar currentCalendar;
    /**
     * The date of the last requestTemplateData call. getGroupManagerIdByPetId reads it when it
     * creates that day's record.
     */
    private Calendar templateCalendar;
    private GroupMangerToast groupMangerToast;


    public void loadData() {
        java.util.Calendar now = java.util.Calendar.getInstance(Locale.CHINA);
        // java.util.Calendar months start at 0, so 1 is added. A zero-based month of 2 is shown as
        // "03".
        tvData.setText(String.format(Locale.CHINA, "%04d年%02d月", (now.get(java.util.Calendar.YEAR)), now.get(java.util.Calendar.MONTH) + 1));
        rvPlan.setLayoutManager(new LinearLayoutManager(_context));
        // When collapsed, the week view is shown; when expanded, the month view is shown. 200 ms
        // later the hidden view is scrolled to currentCalendar, so both views agree when they
        // switch.
        appBar.addOnOffsetChangedListener(new IAppBarStateChangeListener((appBarLayout, state, verticalOffset) -> {
            if (state == IAppBarStateChangeListener.State.COLLAPSED) {
                calendarLayoutWeekView.setVisibility(View.VISIBLE);
                calendarLayoutMonthView.setVisibility(View.INVISIBLE);
                if (currentCalendar != null) {
                    appBar.postDelayed(() -> calendarMonthView.scrollToCalendar(currentCalendar.getYear(), currentCalendar.getMonth(), currentCalendar.getDay()), 200);
                }
            } else if (state == IAppBarStateChangeListener.State.EXPANDED) {
                calendarLayoutWeekView.setVisibility(View.INVISIBLE);
                calendarLayoutMonthView.setVisibility(View.VISIBLE);
                if (currentCalendar != null) {
                    appBar.postDelayed(() -> calendarWeekView.scrollToCalendar(currentCalendar.getYear(), currentCalendar.getMonth(), currentCalendar.getDay()), 200);
                }
            } else {
                DLog.e("hahaha", verticalOffset + "");
            }
        }));
    }

    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.calendarMonthView)
    CalendarView calendarMonthView;
    @BindView(R.id.calendarLayoutMonthView)
    CalendarLayout calendarLayoutMonthView;
    @BindView(R.id.calendarWeekView)
    CalendarView calendarWeekView;
    @BindView(R.id.calendarLayoutWeekView)
    CalendarLayout calendarLayoutWeekView;
    @BindView(R.id.tv_add_plan)
    TextView tvAddPlan;

    @OnClick({R.id.iv_add_plan, R.id.cl3, R.id.tv_data, R.id.tv_add_plan, R.id.tv_plan_num, R.id.tv_pet, R.id.tv_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_plan:
            case R.id.tv_add_plan: {
                // When the plan dialog reports a result, the whole year is reloaded so the plan
                // list and the marks change with it.
                GroupManagePlanDialog dialog = new GroupManagePlanDialog(_context, petId);
                dialog.setCallbackListener(bean -> getInitData()).show();
            }
            break;
            case R.id.cl3:
                // Opens the health manager for the selected day's record id. The id is null when
                // reminds has no record for that day.
                Integer growManagerId = getGrowMangerId(reminds, calendarMonthView.getSelectedCalendar());
                HealthManagerActivity.actionStart(context, growManagerId);
                break;
            case R.id.tv_data: {
                TimePickerView select = getTimeSelect(tvData);
                select.show();
            }
            break;
            case R.id.tv_pet: {
                // A pet chosen here replaces petV and petId and shortens the name the same way
                // onActivityCreated does, then reloads that pet's data.
                new ManageChangeDialog(_context, petV).setCallBackListener(value -> {
                    petV = value;
                    String name = value.getPetName();
                    if (value.getPetName().trim().length() >= 2) {
                        name = value.getPetName().substring(0, 2).concat("...");
                    }
                    tvPet.setText(name);
                    petId = value.getPetId();
                    getInitData();
                }).show();
            }
            break;
            case R.id.tv_plan:
            case R.id.tv_plan_num:
                GroupManagePlanActivity.actionStart(_context, petId);
                break;
            default:
                break;
        }
    }

    private PetVO petV;
    /**
     * Day records for the loaded year. Lookups match them by zero-padded month and day;
     * getGroupManagerIdByPetId adds to this list when it creates a record.
     */
    private List<GroupManagerBean> reminds;
    private int year;
    private int petId;

    /**
     * 获取日历数据
     */
    private void getInitData() {
        // Loads the pet's records for the month view's selected year. On success it caches the day
        // records, loads the selected day's rows and refreshes the marks and the plan list. On
        // error it only reopens the save gate. After a success, the gate is reopened by the detail
        // load that follows.
        DogUtil.httpUser()
                .selectGrowManagerListNew(petId, String.valueOf(calendarMonthView.getSelectedCalendar().getYear()), null, null)
                .setRetrofitShowMessage(this).addOnErrorListener(expection -> {
            isCanNewAddData = true;
        }).start(resp -> {
            // 1.顶部日历数据
            GroupManagerNewBean data = resp.getData();
            reminds = data.getGrowManagerList();
            requestTemplateData(reminds, calendarMonthView.getSelectedCalendar());
            setMessageForView(data.getGrowPlanEntityList());
            // 2.底部计划数据
            setPlanData(data.getGrowPlanList(), data.getPlanNum());
        });
    }

    /**
     * 设置今日计划数据
     */
    private void setPlanData(List<GroupManagerNewBean.GrowPlanListBean> mList, int planNum) {
        String state;
        // For example, three plans give "今日3个计划"; an empty list gives "今日暂无计划".
        if (mList.size() > 0) {
            state = String.format(Locale.CHINA, "今日%d个计划", mList.size());
        } else {
            state = "今日暂无计划";
        }
        tvPlanDes.setText(state);
        GroupManagePlanAdapter adapter = new GroupManagePlanAdapter(mList);
        rvPlan.setAdapter(adapter);
        // planNum decides whether the plan group and its count are shown, or only the add-plan
        // prompt. This is independent of how many plans today's list holds.
        if (planNum > 0) {
            groupPlan.setVisibility(View.VISIBLE);
            tvAddPlan.setVisibility(View.GONE);
            tvPlanNum.setText(String.format(Locale.CHINA, "（%d）", planNum));
        } else {
            groupPlan.setVisibility(View.GONE);
            tvAddPlan.setVisibility(View.VISIBLE);
        }
    }

    private void requestTemplateData(List<GroupManagerBean> reminds, Calendar calendar) {
        // Saved first because the create path reads the date from this field, not from the
        // calendar argument.
        templateCalendar = calendar;
        Integer growManagerId = getGrowMangerId(reminds, calendar);
        if (growManagerId != null) {
            getDetailByIdTemplets(growManagerId);
        } else {
            //创建对应的日子
            getGroupManagerIdByPetId();
        }
    }

    /**
     * Creates the record for the day last passed to requestTemplateData. Month and day are padded to two
     * digits, e.g. 3 becomes "03", matching the format getGrowMangerId compares against. The new
     * record is cached in reminds only if that list exists.
     */
    private void getGroupManagerIdByPetId() {
        GroupManagerBean bean = new GroupManagerBean();
        bean.setYear(String.valueOf(templateCalendar.getYear()));
        bean.setMonth(new DecimalFormat("00").format(templateCalendar.getMonth()));
        bean.setDay(new DecimalFormat("00").format(templateCalendar.getDay()));
        bean.setPetId(petId);
        DogUtil.httpUser().groupManagerSave(bean)
                .addOnRetrofitResponseListener(new OnRetrofitResponseListener<DogResp<GroupManagerBean>>() {
                    @Override
                    public void onResponse(DogResp<GroupManagerBean> resp) {
                        GroupManagerBean data = resp.getData();
                        if (data != null) {
                            // Without a cached list, later lookups for this day find no id until
                            // getInitData runs again.
                            if (reminds != null) {
                                reminds.add(data);
                            }
                            getDetailByIdTemplets(data.getGrowManagerId());
                        }
                    }
                }).start();
    }

    /**
     * Returns the id of the first record whose day, month and year all match the date and whose id
     * is not null. It returns null for a null or empty list, or when nothing matches.
     */
    private Integer getGrowMangerId(List<GroupManagerBean> reminds, Calendar calendar) {
        if (reminds == null || reminds.size() == 0) {
            return null;
        }
        for (GroupManagerBean temp : reminds) {
            // Month and day are compared as two-digit strings and the year as its plain string, so
            // a day of 5 in month 3 matches the fields "05" and "03".
            if (temp.getDay().equals(new DecimalFormat("00").format(calendar.getDay()))
                    && temp.getMonth().equals(new DecimalFormat("00").format(calendar.getMonth()))
                    && temp.getYear().equals(String.valueOf(calendar.getYear()))) {
                if (temp.getGrowManagerId() != null) {
                    return temp.getGrowManagerId();
                }
            }
        }
        return null;
    }

    /**
     * 设置标记点
     */
    private void setMessageForView(List<GroupManagerNewBean.GrowPlanEntityListBean> growPlanEntityList) {
        // Builds one calendar mark per returned day, keyed by the Calendar's string form. A later
        // entry for the same key replaces an earlier one.
        Map<String, Calendar> map = new HashMap<>();
        for (GroupManagerNewBean.GrowPlanEntityListBean bean : growPlanEntityList) {
            Calendar calendar = new Calendar();
            // Integer.parseInt throws if a year, month or day field is not a plain number.
            calendar.setYear(Integer.parseInt(bean.getYear()));
            calendar.setMonth(Integer.parseInt(bean.getMonth()));
            calendar.setDay(Integer.parseInt(bean.getDay()));
            // Only days flagged "1" get the green scheme. Other days are still put in the map, but
            // without a scheme.
            if ("1".equals(bean.getIsGrowPlanRecord())) {
                calendar.addScheme(1, 0xff008800, "");
            }
            map.put(calendar.toString(), calendar);
        }

        // Both views get the same map, so their marks match.
        calendarMonthView.setSchemeDate(map);
        calendarWeekView.setSchemeDate(map);
    }

    /**
     * 通过时间id获取当天的健康管理数据
     */
    private void getDetailByIdTemplets(Integer growManagerId) {
        // A successful load replaces all of the adapter's rows and reopens the save gate. An error
        // also reopens the gate.
        DogUtil.httpUser().selectGrowManagerDetail(growManagerId)
                .setRetrofitShowMessage(this).addOnRetrofitResponseListener(resp -> {
            // 更新数据
            isCanNewAddData = true;
            List<TemplateData> temps = resp.getData();
            adapter.setData(temps, true);
        }).addOnErrorListener(expection -> {isCanNewAddData = true;}).start();
    }

    private PetRemindDialog dialog;

    /**
     * 去加宠物
     */
    @Override
    public void jump() {
        //跳转页面
        AddPetActivity.skipForResult(this, 2);
    }

    public int getPetId() {
        Bundle arguments = getArguments();
        // Without arguments, the fragment behaves as if it has no pet.
        if (arguments == null) {
            return 0;
        }
        return arguments.getInt(PET_ID, 0);
    }

    @Subscribe
    public void onDeleteRvent(DeleteRvent rvent) {
        getInitData();
    }

    /**
     * Reuses any existing arguments Bundle, so other keys already in it are kept.
     */
    public void setSelectTime(int petId, PetVO bean) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt(PET_ID, petId);
        arguments.putParcelable("bean", bean);
        setArguments(arguments);
    }

    private TimePickerView getTimeSelect(TextView view) {
        // The picker opens on today. Its selectable range starts from selectedDate and ends at
        // endDate.
        java.util.Calendar startDate = java.util.Calendar.getInstance(Locale.CHINA);
        java.util.Calendar selectedDate = java.util.Calendar.getInstance(Locale.CHINA);
        java.util.Calendar endDate = java.util.Calendar.getInstance(Locale.CHINA);
        selectedDate.set(2018, 6, 7);
        endDate.set(2222, 22, 22);

        pickerView = new TimePickerBuilder(_context, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                java.util.Calendar picked = java.util.Calendar.getInstance(Locale.CHINA);
                // The picked date is converted to a one-based month before scrolling both
                // calendars to it. Selecting the date there fires onCalendarSelect, which loads
                // that day.
                picked.setTimeInMillis(date.getTime());
                calendarMonthView.scrollToCalendar(picked.get(java.util.Calendar.YEAR), picked.get(java.util.Calendar.MONTH) + 1, picked.get(java.util.Calendar.DAY_OF_MONTH));
                (calendarWeekView).scrollToCalendar(picked.get(java.util.Calendar.YEAR), picked.get(java.util.Calendar.MONTH) + 1, picked.get(java.util.Calendar.DAY_OF_MONTH));

                Calendar calendar = new Calendar();
                calendar.setYear(picked.get(java.util.Calendar.YEAR));
                calendar.setMonth(picked.get(java.util.Calendar.MONTH) + 1);
                calendar.setDay(picked.get(java.util.Calendar.DAY_OF_MONTH));

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(true).setGravity(Gravity.CENTER)
                .isCyclic(false).setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE).setCancelColor(DogUtil.getColor(R.color.tv_999999)).setSubmitColor(DogUtil.getColor(R.color.tv_212121))
                .setDate(startDate).setRangDate(selectedDate, endDate).setLineSpacingMultiplier(2f)
                .setDividerType(WheelView.DividerType.WRAP).setDividerColor(DogUtil.getColor(R.color.tv_212121))
                .setTextColorOut(Color.parseColor("#666666")).setTextColorCenter(Color.parseColor("#212121"))
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false)
                .isDialog(false).build();
        return pickerView;
    }

    /**
     * One option in a row's horizontal list. Type "1" is shown as text and type "2" as an image;
     * any other type hides both views.
     */
    private class MultiplusViewHolder extends RecyclerViewHolder<TemplateData> {
        private ImageView ivContent;
        private TextView tvContent;

        public MultiplusViewHolder(ViewGroup parent) {
            super(parent, R.layout.group_manager_multiple_tv);
            ivContent = itemView.findViewById(R.id.ivContent);
            tvContent = itemView.findViewById(R.id.tvContent);
        }

        @Override
        public void bindData(TemplateData bean) {
            super.bindData(bean);
            // For type "1", the text's selected state follows the option's isSelect flag.
            if ("1".equals(bean.getType())) {
                ivContent.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(bean.getValue());
                tvContent.setSelected(bean.isSelect());
            } else if ("2".equals(bean.getType())) {
                ivContent.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);
                // For type "2", the image shows the focused picture when the option is selected
                // and the unfocused picture otherwise.
                DogUtil.image(itemView).load(bean.isSelect() ? bean.getFocusImg() : bean.getUnfocusImg()).centerInside().into(ivContent);
            } else {
                ivContent.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adapter for a row's option list. Every option uses the same holder.
     */
    private class MultiplusSelectAdapter extends RecyclerAdapter<TemplateData> {

        public MultiplusSelectAdapter(List<TemplateData> datas) {
            super(datas);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new MultiplusViewHolder(parent);
        }
    }

    /**
     * Adapter for the day's template rows. Each row is shown as one RowViewHolder.
     */
    public class PetRemindAdapter extends RecyclerAdapter<TemplateData> {

        public PetRemindAdapter(List<TemplateData> datas) {
            super(datas);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowViewHolder(parent);
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            // The layout manager refuses vertical scrolling, so the list does not scroll by
            // itself.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(this);
        }

        /**
         * One template row. bindData chooses its widgets by the numeric type and wires its edits
         * to server saves.
         */
        public class RowViewHolder extends RecyclerViewHolder<TemplateData> {

            @BindView(R.id.civ_ico)
            CircleImageView civIco;
            @BindView(R.id.tvName)
            TextView tvName;
            @BindView(R.id.ivMore)
            ImageView ivMore;
            @BindView(R.id.etKG)
            TextView etKG;
            @BindView(R.id.iv_weight)
            ImageView ivWeight;
            @BindView(R.id.recyclerView)
            RecyclerView recyclerView;
            @BindView(R.id.view1)
            View view1;
            @BindView(R.id.clParent)
            ConstraintLayout clParent;

            RowViewHolder(ViewGroup parent) {
                super(parent, R.layout.view_holder_group_manager);
                ButterKnife.bind(this, view);
            }

            @Override
            public void bindData(TemplateData bean) {
                tvName.setText(bean.getName());
                DogUtil.image(itemView).load(bean.getIcon()).setDefaultBg().into(civIco);
                //type @param 1是单选 2是多选 3是体重 4是情绪
                int viewType = Integer.parseInt(bean.getType());
                setVisible(viewType);
                // Stores the date the row belongs to, which updateRequst uses to find the day's
                // record id.
                bean.setSelectCanlendar(calendarMonthView.getSelectedCalendar());
                setValue(bean, viewType);
                // The divider is hidden only on the last row.
                view1.setVisibility(getLayoutPosition() == datas.size() - 1 ? View.GONE : View.VISIBLE);
            }

            private void setValue(TemplateData bean, int viewType) {
                // 添加默认选中值
                if (viewType == 1) {//单选
                    clParent.setOnClickListener(null);
                    // An empty value counts as "0". A click sends the opposite of the value that
                    // was present at bind time, "1" or "0", and does not change the icon directly.
                    final String select = TextUtils.isEmpty(bean.getValue()) ? "0" : bean.getValue();
                    ivMore.setImageResource("0".equals(select) ? R.mipmap.group_manager_unselect : R.mipmap.group_manager_select);
                    ivMore.setOnClickListener(v -> {
                        bean.setValue("0".equals(select) ? "1" : "0");
                        updateRequst(bean, null);
                    });
                } else if (viewType == 2) {//多选
                    clParent.setOnClickListener(null);
                    // The value is a comma-separated list of option ids. Matching options are
                    // marked selected; options that do not match keep their current flag.
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        String[] selectGrowTempleValueIds = bean.getValue().split(",");
                        if (selectGrowTempleValueIds != null
                                && bean.getGrowTempleValues() != null) {
                            for (String selectGrowTempleValueId : selectGrowTempleValueIds) {
                                for (TemplateData growtempleValueBean : bean.getGrowTempleValues()) {
                                    if (selectGrowTempleValueId.equals(growtempleValueBean.getGrowTempleValueId().toString())) {
                                        growtempleValueBean.setSelect(true);
                                    }
                                }
                            }
                        }
                    }

                    // 多选
                    LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    MultiplusSelectAdapter adapter = new MultiplusSelectAdapter(bean.getGrowTempleValues());
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener((view, position, data) -> {
                        // Tapping an unselected image option shows its memo in the floating toast,
                        // which is created on the first tap.
                        if (!data.isSelect() && "2".equals(data.getType())) {
                            if (groupMangerToast == null) {
                                groupMangerToast = new GroupMangerToast(GroupManagerDetailFragment.this.getContext());
                            }
                            groupMangerToast.updateContent(data.getMemo());
                        }
                        //好习惯、驱虫多选时，后面的data要区分选中或未选中状态
                        if ("好习惯".equals(bean.getName()) || "驱虫".equals(bean.getName())) {
                            data.setSelect(!data.isSelect());
                            bean.setValue(getValues(bean.getGrowTempleValues()));
                        } else {
                            //单选
                            bean.setValue(String.valueOf(data.getGrowTempleValueId()));
                        }
                        updateRequst(bean, null);
                    });
                } else if (viewType == 3) {//体重
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        etKG.setVisibility(View.VISIBLE);
                        ivWeight.setVisibility(View.GONE);
                        // The unit is "kg" when the name is "体重" and "℃" for any other name. For
                        // example, a value "12.5" named "体重" is shown as "12.5kg".
                        etKG.setText(String.format("%s%s", bean.getValue(), "体重".equals(bean.getName()) ? "kg" : "℃"));
                    } else {
                        etKG.setVisibility(View.GONE);
                        ivWeight.setVisibility(View.VISIBLE);
                    }
                    bean.setSelectCanlendar(calendarMonthView.getSelectedCalendar());
                    clParent.setOnClickListener(null);
                }
            }

            /**
             * Joins the ids of selected options with commas. For example, selected ids 4 and 7
             * give "4,7". No selection or a null list gives "".
             */
            private String getValues(List<TemplateData> growTempleValues) {
                if (growTempleValues == null) {
                    return "";
                }
                StringBuilder selectIds = new StringBuilder();
                for (TemplateData bean : growTempleValues) {
                    if (bean.isSelect()) {
                        selectIds.append(bean.getGrowTempleValueId()).append(",");
                    }
                }
                if (!TextUtils.isEmpty(selectIds.toString())) {
                    // Removes the trailing comma that the loop adds after the last id.
                    return selectIds.toString().substring(0, selectIds.length() - 1);
                }
                return "";
            }

            private void setVisible(int viewType) {
                // ivMore is shown for types 1 and 4, the weight views for type 3, and the option
                // list for type 2. Any other type hides all of them.
                ivMore.setVisibility(viewType == 1 || viewType == 4 ? View.VISIBLE : View.GONE);
                etKG.setVisibility(viewType == 3 ? View.VISIBLE : View.GONE);
                ivWeight.setVisibility(viewType == 3 ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(viewType == 2 ? View.VISIBLE : View.GONE);
            }

            private void updateRequst(TemplateData bean, OnUpdateListener onUpdateListener) {
                // While a save is in flight, new edits are dropped rather than queued. The gate is
                // closed here and reopened by the callbacks listed at isCanNewAddData.
                if (isCanNewAddData) {
                    isCanNewAddData = false;
                    Integer growMangerId = getGrowMangerId(reminds, bean.getSelectCanlendar());
                    // No cached record for the row's date means a day record must be created
                    // before the value can be saved.
                    if (growMangerId == null) {
                        //获取日子id
                        getGroupManagerIdRequest(bean.getTemplePetValueId(), bean.getGrowTempleId(), bean.getValue(), onUpdateListener);
                    } else {
                        updateTempleteDataRequest(bean.getTemplePetValueId(), bean.getGrowTempleId(), growMangerId, bean.getValue());
                    }
                }
            }

            /**
             * Creates the day record for the month view's selected date. The returned id is used
             * only if the record's year, month and day match the request. On a mismatch or an
             * error, the gate is reopened and nothing is saved.
             */
            private void getGroupManagerIdRequest(Integer templePetValueId, Integer growTempleId, String value, OnUpdateListener onUpdateListener) {
                GroupManagerBean bean = new GroupManagerBean();
                bean.setYear(String.valueOf(calendarMonthView.getSelectedCalendar().getYear()));
                bean.setMonth(new DecimalFormat("00").format(calendarMonthView.getSelectedCalendar().getMonth()));
                bean.setDay(new DecimalFormat("00").format(calendarMonthView.getSelectedCalendar().getDay()));
                bean.setPetId(petId);
                DogUtil.httpUser().groupManagerSave(bean)
                        .addOnRetrofitResponseListener(new OnRetrofitResponseListener<DogResp<GroupManagerBean>>() {
                            @Override
                            public void onResponse(DogResp<GroupManagerBean> data) {
                                GroupManagerBean savedBean = data.getData();

                                if (savedBean != null
                                        && bean.getYear().equals(savedBean.getYear())
                                        && bean.getMonth().equals(savedBean.getMonth())
                                        && bean.getDay().equals(savedBean.getDay())) {
                                    Integer growManagerId = savedBean.getGrowManagerId();
                                    // Every caller in this class passes a null listener, so this
                                    // branch saves the value directly.
                                    if (onUpdateListener == null) {
                                        updateTempleteDataRequest(templePetValueId, growTempleId, growManagerId, value);
                                    } else {
                                        if (onUpdateListener != null) {
                                            onUpdateListener.getGroupManagerId(growManagerId);
                                        }
                                    }
                                } else {
                                    isCanNewAddData = true;
                                }
                            }
                        }).addOnErrorListener(expection -> {isCanNewAddData = true;}).start();
            }

            /**
             * Saves one row value against a day record. templePetValueId is set only when it is
             * not null. On success the whole year is reloaded, and the detail load that follows
             * reopens the gate.
             */
            private void updateTempleteDataRequest(Integer templePetValueId, Integer growTempleId, Integer growManagerId, String value) {
                TemplateData bean = new TemplateData();
                if (templePetValueId != null) {
                    bean.setTemplePetValueId(templePetValueId);
                }
                bean.setGrowTempleId(growTempleId);
                bean.setGrowManagerId(growManagerId);
                bean.setValue(value);
                DogUtil.httpUser().templePetValueSave(bean).setRetrofitShowMessage(GroupManagerDetailFragment.this)
                        .addOnRetrofitResponseListener(new OnRetrofitResponseListener<DogResp<TemplateData>>() {
                            @Override
                            public void onResponse(DogResp<TemplateData> data) {
                                getInitData();
                            }
                        }).addOnErrorListener(expection -> {isCanNewAddData = true;}).start();
            }

            @OnClick({R.id.etKG, R.id.iv_weight})
            public void onViewClicked(View view) {
                switch (view.getId()) {
                    case R.id.etKG:
                    case R.id.iv_weight:
                        // Both pickers use the same second column. The first column comes from the
                        // temperature list when the name is "体温" and from the weight list when it
                        // is "体重". Any other name opens no picker.
                        List<AssertsFileUtils.FunctionBean> weightSecond = AssertsFileUtils.getWeightSecond(itemView.getContext());
                        if ("体温".equals(mData.getName())) {
                            List<AssertsFileUtils.FunctionBean> beans = AssertsFileUtils.getTiwen(itemView.getContext());
                            selectNum(DogUtil.list().mapChild(beans, AssertsFileUtils.FunctionBean::getNum), DogUtil.list().mapChild(weightSecond, AssertsFileUtils.FunctionBean::getNum));
                        } else if ("体重".equals(mData.getName())) {
                            List<AssertsFileUtils.FunctionBean> beans = AssertsFileUtils.getWeight(itemView.getContext());
                            selectNum(DogUtil.list().mapChild(beans, AssertsFileUtils.FunctionBean::getNum), DogUtil.list().mapChild(weightSecond, AssertsFileUtils.FunctionBean::getNum));
                        }
                        break;
                }
            }


            /**
             * Opens a two-column picker. The saved value is the chosen first-column string
             * followed by the chosen second-column string; it is shown with the same unit rule as
             * setValue and then sent through updateRequst.
             */
            private void selectNum(List<String> first, List<String> second) {
                OptionsPickerView view = new OptionsPickerBuilder(_context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String selectData = first.get(options1).concat(second.get(options2));
                        ivWeight.setVisibility(View.GONE);
                        etKG.setVisibility(View.VISIBLE);
                        etKG.setText(String.format("%s%s", selectData, "体重".equals(mData.getName()) ? "kg" : "℃"));
                        mData.setValue(selectData);
                        updateRequst(mData, null);
                    }

                }).setLabels("", "体重".equals(mData.getName()) ? "kg" : "℃", "")
                        .setContentTextSize(16)
                        .setDividerColor(DogUtil.getColor(R.color.tv_f5f5f5))
                        .setTitleBgColor(Color.WHITE).setLineSpacingMultiplier(2f)
                        .setTypeface(Typeface.DEFAULT_BOLD).setSelectOptions("体重".equals(mData.getName()) ? 30 : 7, 5)
                        .setDividerType(WheelView.DividerType.FILL).setCancelColor(DogUtil.getColor(R.color.bebebe))
                        .setSubmitColor(DogUtil.getColor(R.color.tv_212121))
                        .build();

                view.setNPicker(first, second, null);
                view.show();
            }


        }
    }

    /**
     * Receives the id of a newly created day record in place of an immediate save. It is used only
     * when getGroupManagerIdRequest is given a non-null listener.
     */
    public interface OnUpdateListener {
        void getGroupManagerId(Integer growManagerId);
    }

}
