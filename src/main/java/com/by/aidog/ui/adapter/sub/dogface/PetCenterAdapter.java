/*
 * Shows the user's pets as swipeable rows with name, breed, age, sterilization, sex icon, avatar,
 * device-binding and loss status. What each row allows depends on the pet's guardian flag and on
 * the adapter-wide select mode. Guardian rows are read-only. In select mode each non-guardian row
 * shows a checkbox and loses swipe and navigation. Otherwise rows open a detail screen on tap and
 * reveal edit and delete on swipe. Selection is single-choice: a checkbox tap clears every item's
 * flag through clearDataSelectState, marks one item and rebinds all rows, and bindData records the
 * marked item so getSelectPetVO can return it. Delete sends a save request with a delete flag,
 * then removes the row and posts EventBus events on success.
 */
package com.by.aidog.ui.adapter.sub.dogface;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.evenbean.EventBindDeviceStatueChange;
import com.by.aidog.baselibrary.http.webbean.Pet;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.by.aidog.ui.activity.sub.dogFace.EditPetActivity;
import com.by.aidog.ui.activity.sub.dogFace.GroupManagerDetailActivity;
import com.by.aidog.ui.activity.sub.dogFace.PetCenterActivity;
import com.by.aidog.util.ToastUtil;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.event.UpdatePetInfoEvent;
import com.dorsator.app.modules.mine.activity.BluetoothDevicesBindActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PetCenterAdapter extends RecyclerAdapter<PetVO> {
    /**
     * Read only inside bindData, so a change through setIsCanSelectPet affects rows as they are
     * next bound; rows already on screen keep their old mode until the list is refreshed.
     */
    private boolean isCanSelectPet;

    public PetCenterAdapter(List<PetVO> datas) {
        super(datas);
    }


    public void setIsCanSelectPet(boolean canSelectPet) {
        isCanSelectPet = canSelectPet;
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout resource id goes into the holder constructor's viewType parameter; the
        // incoming viewType is ignored, so every row uses this one layout.
        return new ViewHolder(parent, R.layout.activity_pet_center_item2);
    }

    class ViewHolder extends RecyclerViewHolder<PetVO> {

        public ViewHolder(ViewGroup itemView, int viewType) {
            super(itemView, viewType);
            // Child views are looked up once per holder, so bindData can reuse them each time the
            // holder is recycled for another pet.
            initView(view);
        }

        private CircleImageView iv_header;//头像
        private TextView tv_name;//昵称
        private TextView tv_pet;//品种

        private TextView tv_age;//年龄
        private TextView tv_have;//是否已绝育
        private TextView tv_bind_device;//是否已绑定
        private TextView tv_loss;//是否已挂失

        private ConstraintLayout clParent;
        private TextView tvDelete;
        private TextView tvEdit;
        private DogCheckBox dogCheckBox;

        private SwipeMenuLayout smlParent;
        private Group groupView;

        protected void initView(View itemView) {
            iv_header = (CircleImageView) itemView.findViewById(R.id.iv_header);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_pet = (TextView) itemView.findViewById(R.id.tv_pet);
            tv_age = (TextView) itemView.findViewById(R.id.tv_age);
            tv_have = (TextView) itemView.findViewById(R.id.tv_have);
            tv_bind_device = (TextView) itemView.findViewById(R.id.tv_bind_device);
            tv_loss = (TextView) itemView.findViewById(R.id.tv_loss);
            clParent = (ConstraintLayout) itemView.findViewById(R.id.clParent);
            tvDelete = (TextView) itemView.findViewById(R.id.tvDelete);
            tvEdit = (TextView) itemView.findViewById(R.id.tvEdit);
            dogCheckBox = itemView.findViewById(R.id.dogCheckBox);
            smlParent = itemView.findViewById(R.id.smlParent);
            groupView = (Group) itemView.findViewById(R.id.groupView);
        }


        /**
         * 绑定数据
         * <p>
         * 1.加载头像 2.加载名称 3.加载品种 4.加载年齡 5.是否绝育 6.是否绑定 7.是否挂失 8.性别
         *
         * </p>
         */
        @Override
        public void bindData(final PetVO data) {
            // Null fields are set to empty text rather than skipped, because a recycled holder
            // would otherwise keep the previous pet's text.
            if (data.getPetName() != null) {
                tv_name.setText(data.getPetName());
            } else {
                tv_name.setText("");
            }
            if (data.getPetBreed() != null) {
                tv_pet.setText(data.getPetBreed());
            } else {
                tv_pet.setText("");
            }
            if (data.getAge() != null) {
                tv_age.setText(data.getAge());
            } else {
                tv_age.setText("");
            }
            // Null shows nothing; "0" shows the not-sterilized label; any other value, such as "1"
            // or "2", shows the sterilized label.
            if (data.getIsSterilization() != null) {
                if ("0".equals(data.getIsSterilization())) {
                    tv_have.setText("未绝育");
                } else {
                    tv_have.setText("已绝育");
                }
            } else {
                tv_have.setText("");
            }


            // "0" puts the boy icon at the right of the name and any other non-null value puts the
            // girl icon there; null clears all drawables so a recycled row does not keep an old
            // icon.
            if (data.getSex() != null) {
                if ("0".equals(data.getSex())) {
                    tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.pet_sex_boy, 0);
                } else {
                    tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.pet_sex_girl, 0);
                }
            } else {
                tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Listeners are explicitly nulled in every non-normal branch because holders are
            // reused, and a listener left from an earlier binding would still fire.
            if (data.isGuardian()) {
                smlParent.setSwipeEnable(false);
                clParent.setOnClickListener(null);
                tvEdit.setOnClickListener(null);
                groupView.setVisibility(View.GONE);
                dogCheckBox.setVisibility(View.GONE);
            } else {
                groupView.setVisibility(View.VISIBLE);
                // In select mode the checkbox replaces navigation: tapping the row or edit does
                // nothing and swiping is off.
                dogCheckBox.setVisibility(isCanSelectPet ? View.VISIBLE : View.GONE);
                if (isCanSelectPet) {
                    clParent.setOnClickListener(null);
                    tvEdit.setOnClickListener(null);
                    smlParent.setSwipeEnable(false);
                } else {
                    smlParent.setSwipeEnable(true);
                    clParent.setOnClickListener(view -> {
                        GroupManagerDetailActivity.skip(itemView.getContext(), data.getPetId(), data);
                    });
                    tvEdit.setOnClickListener(view -> {
                        BuriedPoint.START_EDIT_PET.star();
                        // The flag is set only when the row's context is a PetCenterActivity; from
                        // any other host the edit screen opens without it.
                        if (itemView.getContext() instanceof PetCenterActivity) {
                            PetCenterActivity petCenterActivity = (PetCenterActivity) itemView.getContext();
                            petCenterActivity.setIsFirst(true);
                        }
                        EditPetActivity.skipThis(itemView.getContext(), data);
                    });
                }
            }
            DogUtil.image(itemView).load(data.getPetImg()).setDefaultBg().into(iv_header);


            // A pet counts as bound when its device number is non-null and non-empty; this one
            // flag drives the label, colors and whether the label is clickable.
            boolean deviceStatus = !TextUtils.isEmpty(data.getDeviceNo());
            //仅做是否绑定的判定
            tv_bind_device.setText(deviceStatus ? "已绑设备" : "绑定设备");
            tv_bind_device.setTextColor(deviceStatus ?DogUtil.getColor(R.color.tv_9e9e9e): Color.WHITE);
            tv_bind_device.setBackground(deviceStatus ? ContextCompat.getDrawable(context, R.drawable.shape_solid_f5f5f5_corner_2) : ContextCompat.getDrawable(context, R.drawable.shape_solide_6abb67_coner_2));
            // Loss is marked only by the exact value "0": "0" gives the lost label with white text
            // and the highlight background, while null, empty or any other value gives the
            // not-lost label in grey.
            boolean loseFlag = !TextUtils.isEmpty(data.getIsLoss()) && "0".equals(data.getIsLoss());
            tv_loss.setText(loseFlag ? "已挂失" : "未挂失");
            tv_loss.setTextColor(loseFlag ? Color.WHITE : DogUtil.getColor(R.color.tv_9e9e9e));
            tv_loss.setBackground(loseFlag ? ContextCompat.getDrawable(context, R.drawable.shape_solide_ff5722_coner_2) : ContextCompat.getDrawable(context, R.drawable.shape_solid_f5f5f5_corner_2));
            // For non-null values this sets the same label chosen just above; for null the
            // not-lost label from above stays.
            if (data.getIsLoss() != null) {
                if (data.getIsLoss().equals("0")) {
                    tv_loss.setText("已挂失");
                } else {
                    tv_loss.setText("未挂失");
                }
            }
            // selectPetVO is updated only when a selected pet is bound, so it reflects the last
            // selected row to pass through bindData.
            dogCheckBox.setChecked(data.isHasSelect());
            if (data.isHasSelect()) {
                selectPetVO = data;
            }

            // Binding a device is offered only in normal mode and only for unbound pets; both
            // other cases clear the listener so a reused holder cannot launch it.
            if (isCanSelectPet || deviceStatus) {
                tv_bind_device.setOnClickListener(null);
            } else {
                tv_bind_device.setOnClickListener(view -> {
                    BluetoothDevicesBindActivity.actionStart(context);
                });
            }
            // Tapping an already selected pet does nothing, so a selection can be moved but never
            // cleared by tapping. Otherwise every flag is cleared, this pet is marked, and the
            // full refresh unchecks the other rows and lets bindData store the new selection.
            dogCheckBox.setOnClickListener(view -> {
                if (data.isHasSelect()) {
                    return;
                }
                clearDataSelectState();
                data.setHasSelect(true);
                dogCheckBox.setChecked(true);
                notifyDataSetChanged();
            });

            // A pet with a null id cannot be deleted and the tap is ignored; otherwise a Pet
            // carrying only the id and delete flag "1" is sent through petSave.
            tvDelete.setOnClickListener(view -> {
                Integer petId = data.getPetId();
                if (petId != null) {
                    Pet pet = new Pet();
                    pet.setPetId(petId);

                    pet.setDelFlag("1");


                    DogUtil.httpUser().petSave(pet).addOnRetrofitResponseListener(response -> {
                        ToastUtil.showShort(itemView.getContext(), "删除成功");
                        try {
                            // The position is looked up again when the response arrives, since the
                            // list may have changed during the request; -1 means the pet is
                            // already gone and nothing is removed.
                            int index = datas.indexOf(data);
                            if (index >= 0) {
                                datas.remove(index);
                                PetCenterAdapter.this.notifyItemRemoved(index);
                            }
                            // An emptied list also posts a device-status change with 0 and false;
                            // the pet-info update is posted after every successful delete.
                            if (datas.size() == 0) {
                                EventBus.getDefault().post(new EventBindDeviceStatueChange(0, false));
                            }
                            EventBus.getDefault().post(new UpdatePetInfoEvent(true));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }).addOnErrorListener(error -> {
                        DogUtil.showDefaultToast(error.getMessage());
                    }).start();

                }


            });


        }


    }

    /**
     * Holds the most recently bound selected pet; it is null until one is bound.
     */
    private PetVO selectPetVO;

    public PetVO getSelectPetVO() {
        return selectPetVO;
    }

    /**
     * Resets the flags in the data only and does not notify, so the caller must refresh the list
     * to update the checkboxes. A null list is a no-op.
     */
    public void clearDataSelectState() {
        if (datas == null) {
            return;
        }
        for (PetVO petVO : datas) {
            petVO.setHasSelect(false);
        }
    }
}
