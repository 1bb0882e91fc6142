/*
 * Shows a full-screen, focusable popup with a vertical list of fixed text choices. The constructor
 * picks the set of labels from the type string and passes them to the inner adapter. Each row's
 * view holder forwards a tap on its label to the OnItemClick listener, together with the matching
 * Data. A tap on the root view outside the rows closes the window, but picking a row does not
 * close it. toReportMode can set the list to a fixed dp height, and Builder only wraps the
 * constructor.
 */
package com.by.aidog.widget.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BackMoneyPopupWindow extends PopupWindow {
    private final Adapter adapter;
    private final RecyclerView recyclerView;
    /**
     * Every row reads this at tap time, so a listener set after the rows are bound still receives
     * taps. While it is null, taps on rows do nothing.
     */
    public OnItemClick onItemClick;
    private List<Data> list = new ArrayList<>();

    public BackMoneyPopupWindow(Context context, String type) {
        super(context);
        // The layout is inflated without a parent, so the root's own layout attributes are not
        // applied. The MATCH_PARENT width and height set below size the window instead.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_report, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new Adapter();
        adapter.setRecyclerView(recyclerView);
        // Only taps that land on the root itself reach this listener. A tap on a row's label is
        // consumed by that label's own click listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // type must be non-null, since equals is called on it first. backShop and haveShop give
        // the same twelve labels, status gives two, and noShop and noSend give five each. Any
        // other value leaves the list empty, so the popup shows no rows.
        if (type.equals("backShop")) {
            list.add(new Data("7天无理由退货"));
            list.add(new Data("宠物食用不适"));
            list.add(new Data("退运费"));
            list.add(new Data("大小尺寸与描述不符"));
            list.add(new Data("生产日期/保质期与商品描述不符"));
            list.add(new Data("宠物用具质量问题"));
            list.add(new Data("少件（含缺少配件）"));
            list.add(new Data("收到商品时有破损/污渍/变形"));
            list.add(new Data("未按规定时间发货"));
            list.add(new Data("发票问题"));
            list.add(new Data("假冒品牌"));
            list.add(new Data("商家发错货"));
        } else if (type.equals("status")) {
            list.add(new Data("未收到货"));
            list.add(new Data("已收到货"));
        } else if (type.equals("noShop")) {
            list.add(new Data("不喜欢/不想要"));
            list.add(new Data("空包裹"));
            list.add(new Data("快递/物流无法跟踪记录"));
            list.add(new Data("快递/物流一直未送到"));
            list.add(new Data("货物破损已拒签"));
        } else if (type.equals("haveShop")) {
            list.add(new Data("7天无理由退货"));
            list.add(new Data("宠物食用不适"));
            list.add(new Data("退运费"));
            list.add(new Data("大小尺寸与描述不符"));
            list.add(new Data("生产日期/保质期与商品描述不符"));
            list.add(new Data("宠物用具质量问题"));
            list.add(new Data("少件（含缺少配件）"));
            list.add(new Data("收到商品时有破损/污渍/变形"));
            list.add(new Data("未按规定时间发货"));
            list.add(new Data("发票问题"));
            list.add(new Data("假冒品牌"));
            list.add(new Data("商家发错货"));
        } else if ("noSend".equals(type)) {
            list.add(new Data("拍错/多拍/不想要"));
            list.add(new Data("协商一致退款"));
            list.add(new Data("缺货"));
            list.add(new Data("未按规定时间发货"));
            list.add(new Data("其他"));
        }
        adapter.clearList(list);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparentb4));
        setFocusable(true);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
    }

    /**
     * Converts the dp height through DogUtil.dip2px and writes it into the list's existing layout
     * params. No relayout is requested here, so call it before showing. It returns this for
     * chaining, as in new Builder(context, "status").build().toReportMode(300).
     */
    public BackMoneyPopupWindow toReportMode(final int height) {
        recyclerView.getLayoutParams().height = DogUtil.dip2px(height);
        return this;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Creates the popup at once in its constructor, and build returns that same instance on every
     * call.
     */
    public static class Builder {
        private final BackMoneyPopupWindow popupWindow;

        public Builder(Context context, String type) {
            popupWindow = new BackMoneyPopupWindow(context, type);
        }

        public BackMoneyPopupWindow build() {
            return popupWindow;
        }
    }

    public class Data {
        private String name;

        public Data(String name) {
            this.name = name;
            setName(name);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    private class Adapter extends DogBaseRecyclerAdapter<Data, ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        private void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(this);
        }
    }

    private class ViewHolder extends DogBaseViewHolder<Data> {

        private final TextView textView;

        protected ViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_holder_report_view);
            textView = itemView.findViewById(R.id.textView);
        }

        @Override
        public void setMessage(Data data, int position) throws Exception {
            textView.setText(data.name);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) onItemClick.OnClick(v, data);
                }
            });
        }
    }

    public interface OnItemClick {
        void OnClick(View v, Data data);
    }
}
