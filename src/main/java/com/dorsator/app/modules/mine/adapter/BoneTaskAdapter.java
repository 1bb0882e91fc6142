/*
 * Shows a list of daily tasks, each in one MineLineTextView row that carries a title,
 * descriptions, icons, a button label and a finished state. An adapter-wide flag decides whether
 * rows may show their check message. Each row's button uses the task's action code to open another
 * screen, show a toast or open a web page. Codes not listed do nothing.
 */
package com.dorsator.app.modules.mine.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.BoneValueRuleListBean;
import com.by.aidog.modules.WebViewToolbarFragment;
import com.by.aidog.ui.activity.sub.dogFace.AddPetActivity;
import com.by.aidog.ui.activity.sub.dogFace.SettingPersonalActivity;
import com.dorsator.app.MainActivity;
import com.dorsator.app.modules.scan.ScanFragment;
import com.dorsator.app.widget.MineLineTextView;

import java.util.List;

public class BoneTaskAdapter extends RecyclerAdapter<BoneValueRuleListBean.EverydayListBean> {
    /**
     * Fixed at construction and applied to every row, but a row shows its number only when its own
     * check message is also non-empty.
     */
    private boolean showValueNum;

    public BoneTaskAdapter(List<BoneValueRuleListBean.EverydayListBean> datas, boolean showValueNum) {
        super(datas);
        this.showValueNum = showValueNum;
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout is used for all view types.
        return new StarTaskHolder(parent, R.layout.item_star_task);
    }

    class StarTaskHolder extends RecyclerViewHolder<BoneValueRuleListBean.EverydayListBean> {
        @BindView(R.id.mineLineTextView)
        MineLineTextView mineLineTextView;

        StarTaskHolder(ViewGroup parent, int res) {
            super(parent, res);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(BoneValueRuleListBean.EverydayListBean bean) {
            mineLineTextView.setTvTitle(bean.getGetAction());
            mineLineTextView.setTvDes1(bean.getActionBone());
            mineLineTextView.setTvDes2(bean.getActionDescribe());
            mineLineTextView.setIvIcon(bean.getIcon());
            mineLineTextView.setIvIconTag(bean.getActionBoneIcon());
            mineLineTextView.setTvFinishText(bean.getButtonText());
            mineLineTextView.setTvFinish(bean.isFinish());
            // Example: with the flag true but an empty check message, the number stays hidden;
            // both conditions must hold for it to show.
            mineLineTextView.setShowValueNum(showValueNum && !TextUtils.isEmpty(bean.getCheckMessage()));
            // The %S conversion upper-cases the message, and a null message would print as NULL,
            // though the visibility flag above is then false.
            mineLineTextView.setTvNum(String.format("（%S）", bean.getCheckMessage()));
            // A new listener is built on every bind around the bean currently bound to this row.
            mineLineTextView.setOnBtnClickListener(v -> {
                // Switching on a String throws NullPointerException when the code is null. An
                // unlisted code matches no case and nothing happens.
                switch (bean.getGetActionCode()) {
                    case "100008":
                        AddPetActivity.skip(itemView.getContext());
                        break;
                    case "100009":
                    case "100010":
                    case "100011":
                    case "100016":
                    case "100017":
                    case "100040":
                        // Grouped case labels send several codes to the same destination. The
                        // extra integers are passed unchanged to MainActivity.skip.
                        MainActivity.skip(itemView.getContext(), 0);
                        break;
                    case "100012":
                        ScanFragment.skip(itemView.getContext());
                        break;
                    case "100013":
                    case "100014":
                        // These two codes only show a fixed toast message instead of navigating.
                        DogUtil.showDefaultToast("暂未开放");
                        break;
                    case "100015":
                        // Uses the holder's context field here, while most cases pass itemView's
                        // context.
                        MainActivity.skip(context, 1);
                        break;
                    case "100018":
                    case "100019":
                    case "100020":
                    case "100039":
                        MainActivity.skip(itemView.getContext(), 2, 1);
                        break;
                    case "100021":
                        SettingPersonalActivity.skip(context);
                        break;
                    case "100022":
                        MainActivity.skip(itemView.getContext(), 2);
                        break;
                    case "100023":
                    case "100024":
                    case "100025":
                    case "100026":
                    case "100027":
                    case "100028":
                    case "100029":
                    case "100030":
                    case "100031":
                    case "100032":
                    case "100033":
                    case "100034":
                    case "100035":
                    case "100036":
                    case "100037":
                    case "100038":
                        // Opens a web page in a toolbar screen using mData's redirect URL.
                        WebViewToolbarFragment.skip(itemView.getContext(), mData.getRedirectUrl());
                }
            });
        }
    }
}
