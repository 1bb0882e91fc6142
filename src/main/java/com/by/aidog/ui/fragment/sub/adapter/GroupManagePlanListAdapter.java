/*
 * Renders a pet's grow plans as rows and lets the user delete one. The adapter-wide type picks the
 * tag and background images for every row: 1 gives the first set, and any other value gives the
 * second. bindData fills the icon, a category label and the reminder time. The delete button opens
 * a confirm dialog. On success, its request posts a DeleteRvent and removes the row from both the
 * backing list and the screen.
 */
package com.by.aidog.ui.fragment.sub.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.GrowPlanSaveBean;
import com.by.aidog.baselibrary.http.webbean.MyGrowPlanListBean;
import com.dorsator.app.event.DeleteRvent;
import com.dorsator.app.widget.dialog.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupManagePlanListAdapter extends RecyclerAdapter<MyGrowPlanListBean.ValidListBean> {
    /**
     * Fixed for the life of the adapter and read by every holder, since the holder is an inner
     * class.
     */
    private int type;

    public GroupManagePlanListAdapter(List<MyGrowPlanListBean.ValidListBean> datas, int type) {
        super(datas);
        this.type = type;
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupManagePlanListHolder(parent);
    }

    class GroupManagePlanListHolder extends RecyclerViewHolder<MyGrowPlanListBean.ValidListBean> {
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        GroupManagePlanListHolder(ViewGroup parent) {
            super(parent, R.layout.item_group_manage_list_plan);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(MyGrowPlanListBean.ValidListBean data) {
            DogUtil.image(ivIcon).load(data.getPlanImg()).into(ivIcon);
            ivTag.setImageResource(type == 1 ? R.mipmap.ic_plan_tag1 : R.mipmap.ic_plan_tag2);
            ivBg.setImageResource(type == 1 ? R.mipmap.ic_plan_bg1 : R.mipmap.ic_plan_bg2);
            // Maps planType codes "1" to "5" onto bath, grooming, check-up, vaccine and deworming
            // labels. Any other value, null included, falls through to boarding; for example "3"
            // gives 体检 and "7" gives 寄养.
            tvName.setText(
                            "1".equals(data.getPlanType()) ? "洗澡" :
                                    "2".equals(data.getPlanType()) ? "美容" :
                                            "3".equals(data.getPlanType()) ? "体检" :
                                                    "4".equals(data.getPlanType()) ? "疫苗" :
                                                            "5".equals(data.getPlanType()) ? "驱虫" : "寄养"
            );
            tvDes.setText(String.format("提醒时间：%s", data.getPlanTime()));
        }

        @OnClick(R.id.tvDelete)
        public void onViewClicked() {
            // The labels run against the button roles: the cancel button reads 确认 and its listener
            // performs the delete, while the OK button reads 取消 and has no listener set here.
            new ConfirmDialog(itemView.getContext())
                    .setMessage("删除计划后将不再推送提醒")
                    .setButtonCancelVisibility(true)
                    .setButtonCancelText("确认")
                    .setButtonCancelColor(DogUtil.getColor(R.color.tv_212121))
                    .setButtonOKText("取消")
                    .setButtonOKColor(DogUtil.getColor(R.color.bebebe))
                    .setCancelListener(() -> {
                        GrowPlanSaveBean bean = new GrowPlanSaveBean();
                        // Deletion goes through the same growPlanSave call, with delFlag "1" and
                        // the bound plan's id.
                        bean.setDelFlag("1");
                        bean.setGrowPlanId(mData.getGrowPlanId());
                        // On failure only the error message is toasted, and the row stays in
                        // place.
                        DogUtil.httpUser().growPlanSave(bean)
                                .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                                .start(r -> {
                                    DogUtil.showDefaultToast("删除成功");
                                    EventBus.getDefault().post(new DeleteRvent());
                                    notifyItemRemoved(getLayoutPosition());
                                    // Removes by the bound item rather than by position, so the
                                    // matching entry (compared by equals) goes even if positions
                                    // shifted after binding.
                                    datas.remove(mData);
                                    notifyItemChanged(getLayoutPosition(), datas.size());
                                });
                    })
                    .show();
        }
    }
}
