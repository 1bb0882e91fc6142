/*
 * Shows a list of pets in a dialog and lets the user pick one, or several after
 * setSelectMore(true), then hands the chosen pet ids to the CallbackListener as a comma-separated
 * string on confirm. Callers chain setData, setSelectMore and setCallbackListener before the views
 * are built. initView then gives the list to WalkChoosePetAdapter, whose rows are
 * WalkChoosePetHolder instances. Row clicks return through onItemClick, which updates each item's
 * select flag, the shared petIds list and the confirm button's enabled state, and asks the adapter
 * to redraw the changed rows.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.webbean.PetListBean;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.core.CallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WalkChoosePetDialog extends BaseDialog implements OnItemClickListener<PetListBean> {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private CallbackListener<String> callbackListener;
    private WalkChoosePetAdapter walkChoosePetAdapter;
    /**
     * The list the adapter shows; each item's select flag is that row's checked state and is
     * changed in place.
     */
    private List<PetListBean> datas;
    /**
     * Ids of the selected pets in click order; created in initView, so it is null before then.
     */
    private List<Integer> petIds;
    /**
     * Adapter position of the chosen row in single-choice mode; -1 means nothing has been chosen
     * yet.
     */
    private int currentPosition = -1;
    private boolean selectMore = false;
    /**
     * When true, every row shows the battery group and the ivXiangquan image.
     */
    private boolean isDevice = false;

    public WalkChoosePetDialog(Context context, boolean isDevice) {
        super(context);
        this.isDevice = isDevice;
    }

    /**
     * tvConfirm is a bound view, so call this only after the dialog's views are bound.
     */
    public WalkChoosePetDialog setTvConfirm(String text) {
        tvConfirm.setText(text);
        return this;
    }

    public WalkChoosePetDialog setCallbackListener(CallbackListener<String> callbackListener) {
        this.callbackListener = callbackListener;
        return this;
    }

    @Override
    protected int dialogStyle() {
        return 3;
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_walk_choose_pet;
    }

    @Override
    protected void initView() {
        petIds = new ArrayList<>();

        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Besides the divider, change animations are turned off so that notifyItemChanged redraws
        // a row's check icon in place; requireNonNull fails at once if the list has no item
        // animator.
        RecyclerSpitLine dec = RecyclerSpitLine.createDec(
                0.5f,
                R.color.tv_f5f5f5,
                16);
        ((SimpleItemAnimator) Objects.requireNonNull(rvList.getItemAnimator())).setSupportsChangeAnimations(false);
        rvList.addItemDecoration(dec);
        // The adapter receives whatever list datas holds now; a list passed to setData after this
        // point is not given to the adapter.
        walkChoosePetAdapter = new WalkChoosePetAdapter(datas);
        walkChoosePetAdapter.setOnItemClickListener(this);
        rvList.setAdapter(walkChoosePetAdapter);
    }

    public WalkChoosePetDialog setData(List<PetListBean> datas) {
        this.datas = datas;
        return this;
    }

    public WalkChoosePetDialog setSelectMore(boolean selectMore) {
        this.selectMore = selectMore;
        return this;
    }

    @OnClick({R.id.tv_confirm, R.id.iv_close})
    public void onViewClicked(View view) {
        // A tap that ClickTracker reports as a double click is ignored, so the callback is not
        // fired twice.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (callbackListener != null) {
                    // petIds.toString() gives a form like "[3, 7]", and removing the spaces and
                    // brackets leaves "3,7".
                    callbackListener.callback(
                            petIds.toString()

                                    .replace(" ", "")
                                    .replace("[", "")
                                    .replace("]", "")
                    );
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, int position, PetListBean data) {
        if (selectMore) {
            clickSingeMore(position, data);
        } else {
            clickSinge(position, data);
        }
    }

    /**
     * Single-choice mode: tapping the row that is already chosen does nothing, so a choice can be
     * changed but not cleared. Example: with row 2 chosen, tapping row 5 unmarks row 2, marks row
     * 5, sets petIds to that pet's id alone, redraws both rows and stores 5 in currentPosition.
     */
    private void clickSinge(int position, PetListBean data) {
        if (currentPosition == position) {
            return;
        }
        if (currentPosition == -1) {
            data.setSelect(true);
        } else {
            data.setSelect(true);
            Objects.requireNonNull(walkChoosePetAdapter.getData(currentPosition))
                    .setSelect(false);
        }
        petIds.clear();
        petIds.add(data.getPetId());
        tvConfirm.setEnabled(true);
        walkChoosePetAdapter.notifyItemChanged(position);
        walkChoosePetAdapter.notifyItemChanged(currentPosition);
        // Updated last, because the redraw above still needs the old position.
        currentPosition = position;
    }

    /**
     * Multi-choice mode: each tap flips the item's select flag. A newly selected pet's id is
     * appended to petIds, and a deselected one is passed to petIds.remove. Confirm stays enabled
     * only while petIds is non-empty.
     */
    private void clickSingeMore(int position, PetListBean data) {
        if (data.isSelect()) {
            data.setSelect(false);
            petIds.remove(data.getPetId());
        } else {
            data.setSelect(true);
            petIds.add(data.getPetId());
        }
        walkChoosePetAdapter.notifyItemChanged(position);
        tvConfirm.setEnabled(petIds.size() > 0);
    }

    class WalkChoosePetAdapter extends RecyclerAdapter<PetListBean> {

        WalkChoosePetAdapter(List<PetListBean> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new WalkChoosePetHolder(parent);
        }
    }

    /**
     * Inner, not static, so bindData can read the dialog's isDevice flag.
     */
    public class WalkChoosePetHolder extends RecyclerViewHolder<PetListBean> {
        @BindView(R.id.iv_icon)
        CircleImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_battery_num)
        TextView tvBatteryNum;
        @BindView(R.id.iv_device_battery)
        ImageView ivDeviceBattery;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_xiangquan)
        ImageView ivXiangquan;
        @BindView(R.id.group_battery)
        Group groupBattery;

        WalkChoosePetHolder(ViewGroup parent) {
            super(parent, R.layout.item_walk_choose_pet);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(PetListBean item) {
            groupBattery.setVisibility(isDevice ? View.VISIBLE : View.GONE);
            DogUtil.image(ivIcon).load(item.getPetImg()).into(ivIcon);
            tvName.setText(item.getPetName());
            // An empty or null value shows as "0%"; "55" shows as "55%".
            tvBatteryNum.setText(String.format("%s%%", TextUtils.isEmpty(item.getElectricQuantity()) ? "0" : item.getElectricQuantity()));
            ivCheck.setImageResource(item.isSelect() ? R.mipmap.ic_walk_choose_check : R.mipmap.ic_walk_choose_uncheck);
            // Maps the percentage to a background drawable level: 0 gives 0, 1 to 20 gives 1, 21
            // to 40 gives 2, 41 to 60 gives 3, 61 to 80 gives 4 and anything above 80 gives 5.
            // Example: "55" is above 40 but not above 60, so the level is 3.
            int electricQuantity2 = TextUtils.isEmpty(item.getElectricQuantity()) ? 0 : Integer.parseInt(item.getElectricQuantity());
            ivDeviceBattery.getBackground().setLevel(electricQuantity2 == 0 ? 0 : //小于等于20%
                    electricQuantity2 > 20 ?
                            electricQuantity2 > 40 ? //小于等于40%
                                    electricQuantity2 > 60 ? //小于等于60%
                                            electricQuantity2 > 80 ? //小于等于80%
                                                    5 //小于等于100%
                                                    : 4
                                            : 3
                                    : 2 : 1);
            ivXiangquan.setVisibility(isDevice ? View.VISIBLE : View.GONE);
        }
    }
}
