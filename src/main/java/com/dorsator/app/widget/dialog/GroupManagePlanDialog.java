/*
 * Dialog for creating a reminder plan for one pet. The user picks one of six plan types in a
 * 6-column grid, and a day either from a 5-column grid of dates or from a date-time picker.
 * Confirming sends a SavePlanBean to the user HTTP service. The choice lives in planType and
 * planTime plus the two position fields, which the item listeners and the picker callback read and
 * rewrite together. Each bean's isSelect flag decides how its row is drawn. After a successful
 * save, the optional CallbackListener receives the response data and the dialog closes.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.SavePlanBean;
import com.by.aidog.widget.TimePickerBuilder1;
import com.lanvidor.library.core.CallbackListener;
import com.dorsator.app.util.DataUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class GroupManagePlanDialog extends BaseDialog {

    /**
     * The pet the plan is saved for, fixed when the dialog is built.
     */
    private int petId;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_choose_data)
    TextView tvChooseData;
    /**
     * Code of the chosen type ("1" to "6"), or null when none is chosen. Confirm will not submit
     * while it is null.
     */
    private String planType;
    /**
     * Either a grid date with " 09:00" appended or the picker's "yyyy-MM-dd HH:mm" text. It is
     * null when no date is chosen.
     */
    private String planTime;

    private DataAdapter dataAdapter;
    /**
     * Index of the highlighted date cell, or -1 after the picker supplied the time, meaning no
     * cell is highlighted. It starts at 0, but that value is ignored while planTime is null.
     */
    private int currentDataPosition;
    /**
     * Index of the last tapped type cell. It is only relied on while planType is non-null.
     */
    private int currentTypePosition;
    private CallbackListener<SavePlanBean> callbackListener;

    public CallbackListener<SavePlanBean> getCallbackListener() {
        return callbackListener;
    }

    /**
     * Returns the dialog so the listener can be set in a chain right after the constructor.
     */
    public GroupManagePlanDialog setCallbackListener(CallbackListener<SavePlanBean> callbackListener) {
        this.callbackListener = callbackListener;
        return this;
    }

    public GroupManagePlanDialog(Context context, int petId) {
        super(context);
        this.petId = petId;
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_manage_plan;
    }

    @Override
    protected int getWidth() {
        DogUtil.getContext().getResources().getDisplayMetrics();
        return DogUtil.dip2px(293);
    }

    @Override
    protected void initView() {
        // Six fixed types fill one row of the 6-column grid. Each carries its code, its normal
        // icon and its selected icon.
        rvType.setLayoutManager(new GridLayoutManager(mContext, 6));
        List<PlanBean> planBeans = new ArrayList<>();
        planBeans.add(new PlanBean("1", R.mipmap.ic_plan_xz_nor, R.mipmap.ic_plan_xz_select));
        planBeans.add(new PlanBean("2", R.mipmap.ic_plan_mr_nor, R.mipmap.ic_plan_mr_select));
        planBeans.add(new PlanBean("3", R.mipmap.ic_plan_tj_nor, R.mipmap.ic_plan_tj_select));
        planBeans.add(new PlanBean("4", R.mipmap.ic_plan_ym_nor, R.mipmap.ic_plan_ym_select));
        planBeans.add(new PlanBean("5", R.mipmap.ic_plan_qc_nor, R.mipmap.ic_plan_qc_select));
        planBeans.add(new PlanBean("6", R.mipmap.ic_plan_jy_nor, R.mipmap.ic_plan_jy_select));
        TypeAdapter typeAdapter = new TypeAdapter(planBeans);
        // Tapping with nothing chosen selects the tapped item, tapping the chosen item clears it,
        // and tapping another item moves the choice. Example: with index 1 chosen (planType "2"),
        // a tap on index 4 clears index 1, marks index 4 and sets planType to "5".
        typeAdapter.setOnItemClickListener((view, i, t) -> {
            if(planType == null) {
                t.isSelect = true;
                planType = t.planType;
            } else {
                if(currentTypePosition == i) {
                    t.isSelect = false;
                    planType = null;
                } else {
                    t.isSelect = true;
                    // requireNonNull fails at once if the adapter returns null for the stored
                    // position.
                    Objects.requireNonNull(typeAdapter.getData(currentTypePosition)).isSelect = false;
                    planType = t.planType;
                }
            }
            // The position is stored even after a deselect. The next tap then goes to the planType
            // == null branch, so the stale index is never cleared.
            currentTypePosition = i;
            // Redraws every row so that both the old icon and the new icon update.
            typeAdapter.notifyDataSetChanged();
        });
        rvType.setAdapter(typeAdapter);

        rvData.setLayoutManager(new GridLayoutManager(mContext, 5));
        List<DataBean> dataBeans = new ArrayList<>();
        // One bean is built per date, with dates and weekdays read by the same index, so the week
        // list needs at least as many entries as the date list.
        List<String> date = DataUtil.get5date();
        List<String> week = DataUtil.get5week();
        for(int i = 0; i < date.size(); i++) {
            dataBeans.add(new DataBean(date.get(i), week.get(i)));
        }
        dataAdapter = new DataAdapter(dataBeans);
        dataAdapter.setOnItemClickListener((view, i, t) -> {
            // After a picker choice, no cell is highlighted, so the tapped cell is selected
            // without clearing another. Example: after using the picker, a tap on cell 3 sets
            // planTime to cell 3's date plus " 09:00" and currentDataPosition to 3.
            if(planTime == null || currentDataPosition == -1) {
                t.isSelect = true;
                planTime = t.data + " 09:00";
            } else {
                if(currentDataPosition == i) {
                    t.isSelect = false;
                    planTime = null;
                } else {
                    t.isSelect = true;
                    Objects.requireNonNull(dataAdapter.getData(currentDataPosition)).isSelect = false;
                    planTime = t.data + " 09:00";
                }
            }
            currentDataPosition = i;
            // Any tap here overrides the picker, so its label is emptied.
            tvChooseData.setText("");
            dataAdapter.notifyDataSetChanged();
        });
        rvData.setAdapter(dataAdapter);
    }

    @OnClick({R.id.iv_close, R.id.tv_choose_data, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_choose_data:
                selectTime();
                break;
            case R.id.tv_confirm:
                // Checks the type first and then the time, showing a toast for the first one
                // missing. submit runs only when both are set.
                if(planType == null) {
                    DogUtil.showDefaultToast("请选择提醒内容哦~");
                } else if(planTime == null) {
                    DogUtil.showDefaultToast("请选择提醒时间哦~");
                } else {
                    submit();
                }
                break;
        }
    }

    private void selectTime() {
        // The earliest selectable day is tomorrow. Calendar's lenient set rolls DATE + 1 past a
        // month's end into the next month, and the current hour and minute are kept.
        Calendar now = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE) + 1);
        endDate.set(2050, 0, 1);
        // A picked time replaces any grid choice. The label and planTime get the formatted text,
        // the highlighted cell is cleared and currentDataPosition becomes -1.
        TimePickerBuilder1 timePickerBuilder = new TimePickerBuilder1(mContext, (date, v) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            String format = simpleDateFormat.format(date);
            tvChooseData.setText(format);
            planTime = format;
            // Skipped when the picker was already used, since -1 is not a cell index.
            if(currentDataPosition != -1) {
                Objects.requireNonNull(dataAdapter.getData(currentDataPosition)).isSelect = false;
            }
            currentDataPosition = -1;
            dataAdapter.notifyDataSetChanged();
        });
        // The picker opens on tomorrow, and setRangDate limits choices to the span from tomorrow
        // to endDate.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消").setCancelColor(DogUtil.getColor(R.color.bebebe))
                .setSubmitText("确定").setSubmitColor(DogUtil.getColor(R.color.tv_212121))
                .setContentTextSize(16).setTitleSize(16).setLineSpacingMultiplier(2f)
                .setOutSideCancelable(true).isCyclic(true).setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE).setDate(now).setRangDate(now, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).isDialog(true).build().show();
    }

    private void submit() {
        SavePlanBean savePlanBean = new SavePlanBean();
        savePlanBean.setPlanType(planType);
        savePlanBean.setPlanTime(planTime);
        savePlanBean.setPetId(petId);
        // On a response the callback shows a toast, passes resp.getData() to callbackListener when
        // one is set, then dismisses.
        DogUtil.httpUser().savePlan(savePlanBean).start(resp -> {
            DogUtil.showDefaultToast("创建成功");
            if(callbackListener != null) {
                callbackListener.callback(resp.getData());
            }
            dismiss();
        });
    }

    static class DataAdapter extends RecyclerAdapter<DataBean> {

        DataAdapter(List<DataBean> list) {
            super(list);
        }

        @Override
        public RecyclerViewHolder<DataBean> onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            // Each call inflates a new item_plan_data row for its holder.
            return new DataHolder(parent);
        }

        class DataHolder extends RecyclerViewHolder<DataBean> {

            @BindView(R.id.tv_data)
            TextView tvData;
            @BindView(R.id.tv_week)
            TextView tvWeek;

            DataHolder(ViewGroup parent) {
                super(parent, R.layout.item_plan_data);
                // ButterKnife.bind fills tvData and tvWeek from the inflated row before bindData
                // uses them.
                ButterKnife.bind(this, view);
            }

            @Override
            public void bindData(DataBean t) {
                // Marks both text views selected when the bean is chosen, so state-based styling
                // follows isSelect.
                tvData.setSelected(t.isSelect);
                tvWeek.setSelected(t.isSelect);
                // Shows the characters at indexes 8 and 9 of the date string. A string shorter
                // than 10 characters throws StringIndexOutOfBoundsException.
                tvData.setText(t.getData().substring(8, 10));
                tvWeek.setText(t.getWeek());
            }
        }
    }

    static class TypeAdapter extends RecyclerAdapter<PlanBean> {

        TypeAdapter(List<PlanBean> list) {
            super(list);
        }

        @Override
        public RecyclerViewHolder<PlanBean> onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new TypeHolder(parent);
        }

        class TypeHolder extends RecyclerViewHolder<PlanBean> {

            @BindView(R.id.iv_icon)
            ImageView ivIcon;

            TypeHolder(ViewGroup parent) {
                super(parent, R.layout.item_plan_type);
                ButterKnife.bind(this, view);
            }

            @Override
            public void bindData(PlanBean t) {
                // Draws the selected icon while the type is chosen and the normal icon otherwise.
                ivIcon.setImageResource(t.isSelect ? t.selectIcon : t.icon);
            }
        }
    }

    /**
     * Holds a type code, two icon resource ids and the selection flag that the type listener
     * flips. The dialog reads the fields directly rather than through the accessors.
     */
    static class PlanBean {
        private String planType;
        private int icon;
        private int selectIcon;
        private boolean isSelect;

        public PlanBean(String planType, int icon, int selectIcon) {
            this.planType = planType;
            this.icon = icon;
            this.selectIcon = selectIcon;
        }

        public String getPlanType() {
            return planType;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public int getSelectIcon() {
            return selectIcon;
        }

        public void setSelectIcon(int selectIcon) {
            this.selectIcon = selectIcon;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * Holds a date string, its weekday label and a selection flag. The data field becomes the
     * prefix of planTime when the cell is tapped.
     */
    static class DataBean {
        private String data;
        private String week;
        private boolean isSelect;

        public DataBean(String data, String week) {
            this.data = data;
            this.week = week;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
