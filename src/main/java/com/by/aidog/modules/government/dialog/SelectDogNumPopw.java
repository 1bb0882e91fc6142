/*
 * Shows a popup list of electronic dog tag numbers in a vertical RecyclerView, with one text row
 * per DogNumData. The constructor sizes the window and then, through initData, attaches a
 * SelectDogAdapter built on the shared lists field. addDatas pushes items into that adapter, and
 * setOnItemClickListener hands row clicks to the caller. Once data is in, setMaxWidth and
 * setMaxHeight can resize the window from the measured rows and the item count.
 */
package com.by.aidog.modules.government.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.webbean.DogNumData;
import com.by.aidog.baselibrary.widget.popup.BaseDogPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SelectDogNumPopw extends BaseDogPopupWindow {
    /**
     * Backing list handed to the adapter in initData; the constructor creates it empty when it is
     * still null.
     */
    private List<DogNumData> lists;
    @BindView(R.id.rv_pop)
    RecyclerView rvPop; // 设置要弹出的RecyclerView主体
    /**
     * Null until initData runs; setOnItemClickListener tolerates that, but addDatas and
     * setMaxHeight dereference it directly.
     */
    private SelectDogAdapter adapter;
    private Context context;

    // 添加数据
    public void addDatas(List<DogNumData> list) {
        adapter.addData(list, 1);
    }


    // 选择电子犬牌号点击事件
    public void setOnItemClickListener(OnItemClickListener<DogNumData> listener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    // 加载自定义布局
    @Override
    protected View createView(LayoutInflater inflater, Context context) {
        View popView = inflater.inflate(R.layout.pouwindow_select_dog_num, null, false);
        // initData dereferences rvPop, so this binding must already have run by the time the
        // constructor calls initData.
        ButterKnife.bind(this, popView);
        return popView;
    }

    // 返回rootView
    public View getView() {
        return rootView;
    }

    public SelectDogNumPopw(Context context) {
        super(context);
        if (lists == null) lists = new ArrayList<>();
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Width is the screen width in pixels minus 90dp converted to pixels.
        setWidth(DogUtil.getScreenWidthPx() - DogUtil.dip2px(90f));

        // 设置透明背景
        setBackgroundDrawable(new ColorDrawable());
        initData();
        setAnimationStyle(0);
        this.context = context;
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPop.setLayoutManager(layoutManager);
        adapter = new SelectDogAdapter(lists);
        rvPop.setAdapter(adapter);
    }

    /**
     * Shrinks the window to the widest row, e.g. attached rows whose clParent widths are 120px and
     * 200px give a width of 200px.
     */
    public void setMaxWidth() {
        // 0 as a MeasureSpec means UNSPECIFIED; only children currently attached to the
        // RecyclerView are inspected below.
        rvPop.measure(0, 0);
        int maxWidth = 0;
        int childCount = rvPop.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = rvPop.getChildAt(i);
            ConstraintLayout clParent = childView.findViewById(R.id.clParent);
            if (clParent != null) {
                int width = clParent.getWidth();
                if (width > maxWidth) {
                    maxWidth = width;
                }
            }
        }
        // With no attached children, or none containing clParent, the width becomes 0.
        setWidth(maxWidth);
    }


    public void setMaxHeight() {
        rvPop.measure(0, 0);
        // 数据达到8条时，限制弹窗高度
        if (adapter.getDataSize() >= 8) {
            // The height is eight 35dp rows plus 36dp, i.e. 8 × 35 + 36 = 316dp. With fewer than 8
            // items, the height set earlier (WRAP_CONTENT from the constructor) stays.
            setHeight(DogUtil.dip2px(context, 35f) * 8 + DogUtil.dip2px(36f));
        }
    }



    /**
     * Adapter whose only role is creating a SelectDogViewHolder, whatever the view type.
     */
    class SelectDogAdapter extends RecyclerAdapter<DogNumData> {
        SelectDogAdapter(List<DogNumData> dataList) {
            super(dataList);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectDogViewHolder(parent);
        }
    }


    // 电子犬牌号条目
    class SelectDogViewHolder extends RecyclerViewHolder<DogNumData> {
        @BindView(R.id.tvDogNum)
        TextView tvDogNum;

        //创建holderView并且输入填充的布局
        public SelectDogViewHolder(ViewGroup itemParent) {
            // Inflates the item layout into itemParent; the bind call below then fills tvDogNum
            // from the holder's view.
            super(itemParent, R.layout.layout_select_dog_num_item);
            ButterKnife.bind(this, view);

        }

        @Override
        public void bindData(DogNumData data) {
            super.bindData(data);
            // Only a non-empty number is written. Otherwise the view's text is cleared.
            if (!TextUtils.isEmpty(data.getElectronicDogNum())) {
                tvDogNum.setText(data.getElectronicDogNum());
            } else {
                tvDogNum.setText("");
            }
        }
    }


}
