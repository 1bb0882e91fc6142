/*
 * Dialog that shows a pet's image and name and lets the user move that pet's device number onto
 * another pet picked from a server-loaded, single-choice list. Confirm sends the chosen pet id and
 * the device number to the bind endpoint. Both constructors register the dialog on the default
 * EventBus, and dismiss() unregisters it. While it is registered, an UpdatePetInfoEvent with
 * isUpdate true reloads the list. The selection lives in changePet, currentPosition and each
 * PetVO's hasSelect flag, and every reload resets the first two. When the list is empty, the
 * confirm button opens the add-pet screen instead; the mode is read back from the button's own
 * text.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.PageItem;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.baselibrary.http.webbean.UserDeviceListBean;
import com.by.aidog.ui.activity.sub.dogFace.AddPetActivity;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.event.UpdatePetInfoEvent;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项圈变更
 */
public class CollarChangeDialog extends BaseDialog implements OnItemClickListener<PetVO> {
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Rebuilt from scratch on each loadData response. It is null until the first response arrives,
     * and onItemClick needs it to be set.
     */
    protected CollarChangeAdapter collarChangeAdapter;
    /**
     * Header data and device source: the header shows its image and name, and confirm sends only
     * its deviceNo.
     */
    protected UserDeviceListBean mData;
    /**
     * Pet last tapped in the list. Null means nothing is chosen, and confirm then shows a toast
     * instead of calling the server.
     */
    protected PetVO changePet;

    /**
     * Registration happens at construction and is paired with the unregister in dismiss(), so the
     * dialog should be closed through dismiss().
     */
    public CollarChangeDialog(Context context, UserDeviceListBean mData) {
        super(context);
        this.mData = mData;
        EventBus.getDefault().register(this);
    }

    /**
     * Copies the pet's name, id, image and device number into a new UserDeviceListBean, so the
     * rest of the dialog reads mData the same way for both constructors.
     */
    public CollarChangeDialog(Context context, PetVO petVO) {
        super(context);
        UserDeviceListBean userDeviceListBean = new UserDeviceListBean();
        userDeviceListBean.setPetName(petVO.getPetName());
        userDeviceListBean.setPetId(petVO.getPetId());
        userDeviceListBean.setPetImg(petVO.getPetImg());
        userDeviceListBean.setDeviceNo(petVO.getDeviceNo());
        this.mData = userDeviceListBean;
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_collar_change;
    }

    @Override
    protected void initView() {

        // With mData null the header is left as in the layout, but the list still loads.
        if (mData != null) {
            DogUtil.image(ivIcon).load(mData.getPetImg()).into(ivIcon);
            tvName.setText(mData.getPetName());
        }
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        loadData();
    }

    /**
     * Fetches the pet list for the signed-in user id, with 2 passed as the second argument, and
     * replaces the adapter on success.
     */
    protected void loadData() {
        DogUtil.httpUser()
                .petSelectUserIdDevice(DogUtil.sharedAccount().getUserId(), 2)
                .start(dogResp -> {
                    List<PetVO> list = dogResp.getData();
                    // Clears the selection before the adapter is replaced, so currentPosition
                    // never points into the old list.
                    changePet = null;
                    currentPosition = -1;
                    // The confirm label set here doubles as the mode flag that onViewClicked
                    // reads.
                    setConfimText(list);
                    collarChangeAdapter = new CollarChangeAdapter(list);
                    collarChangeAdapter.setEmpty(new CollarChangeEmpty());
                    collarChangeAdapter.setOnItemClickListener(this);
                    rvList.setAdapter(collarChangeAdapter);
                });
    }

    /**
     * Expects a non-null list. An empty list switches the button to the add-pet label, and
     * onViewClicked compares against that label exactly.
     */
    protected void setConfimText(List<PetVO> list) {
        if (list.isEmpty()) {
            tvConfirm.setText("去添加宠物");
        } else {
            tvConfirm.setText("确认变更");
        }
    }


    @Override
    protected int dialogStyle() {
        return 3;
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Drops a tap that ClickTracker counts as a double click, on top of the debouncing
        // listener installed by the binding.
        if (ClickTracker.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Matches the trimmed button text against the label from setConfimText, so the two
                // string literals must stay identical.
                if ("去添加宠物".equals(tvConfirm.getText().toString().trim())) {
                    //添加宠物
                    AddPetActivity.skip(mContext);
                } else
                    // 点确定走接口
                    if (changePet == null) {
                        DogUtil.showDefaultToast("请选择宠物");
                    } else {
                        // With mData null, a confirm tap with a chosen pet does nothing and shows
                        // no toast.
                        if (mData != null) {
                            // Sends the chosen pet id, the device number, "3" and null. On error
                            // the server message is toasted and the dialog stays open. On success
                            // it posts UpdatePetInfoEvent(true), which this still-registered
                            // dialog also receives and reloads on, then toasts and dismisses.
                            DogUtil.httpUser()
                                    .petBindDevice(changePet.getPetId(), mData.getDeviceNo(), "3", null)
                                    .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                                    .start(dogResp -> {
                                        EventBus.getDefault().post(new UpdatePetInfoEvent(true));
                                        DogUtil.showDefaultToast("绑定成功");
                                        dismiss();
                                    });
                        }
                    }
                break;
        }
    }

    /**
     * Adapter index of the checked row, or -1 when no row is checked. It is kept in step with the
     * items' hasSelect flags so that only one row shows as checked.
     */
    private int currentPosition = -1;

    @Override
    public void onItemClick(View view, int position, PetVO item) {
        changePet = item;
        if (currentPosition == -1) {
            item.setHasSelect(true);
        } else if (currentPosition != position) {
            item.setHasSelect(true);
            // requireNonNull throws at once if the old index no longer maps to an item.
            Objects.requireNonNull(collarChangeAdapter.getData(currentPosition)).setHasSelect(false);
        }
        currentPosition = position;
        // A full refresh redraws both the old and the new check marks.
        collarChangeAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeData(UpdatePetInfoEvent event) {
        if (event.isUpdate())
            loadData();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty-state page that inflates empty_collar_change and writes text into its tv_content view.
     * The second constructor replaces the default message.
     */
    class CollarChangeEmpty extends PageItem {
        private String text = "当前没有其他可变更项圈的宠物";

        CollarChangeEmpty() {
            super(R.layout.empty_collar_change);
        }

        CollarChangeEmpty(String text) {
            super(R.layout.empty_collar_change);
            this.text = text;
        }

        @Override
        public void onViewCreate(View view) {
            super.onViewCreate(view);
            ((TextView) view.findViewById(R.id.tv_content)).setText(text);
        }
    }

    /**
     * Creates one CollarChangeHolder per row. The dialog receives row taps through the listener
     * set in loadData.
     */
    class CollarChangeAdapter extends RecyclerAdapter<PetVO> {

        CollarChangeAdapter(List<PetVO> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new CollarChangeHolder(parent);
        }
    }

    /**
     * Pet row holder whose fields are filled by the generated CollarChangeHolder_ViewBinding.
     */
    class CollarChangeHolder extends RecyclerViewHolder<PetVO> {

        @BindView(R.id.iv_icon)
        CircleImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        CollarChangeHolder(ViewGroup parent) {
            super(parent, R.layout.item_collar_change);
            // Binding runs after super, which is given item_collar_change as the row layout.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(PetVO data) {
            DogUtil.image(ivIcon).load(data.getPetImg()).into(ivIcon);
            tvName.setText(data.getPetName());
            // The check icon follows the pet's hasSelect flag, which onItemClick updates before
            // the full refresh.
            ivCheck.setImageResource(data.isHasSelect() ? R.mipmap.ic_walk_choose_check : R.mipmap.ic_walk_choose_uncheck);
        }
    }
}
