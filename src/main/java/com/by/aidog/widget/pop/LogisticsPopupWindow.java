/*
 * Shows a full-screen, focusable popup listing the names returned by
 * DogUtil.httpMall().expressCodeSelectExpressCompany() in a vertical RecyclerView. The constructor
 * starts the request through getData. Its callback turns each returned ExpressCode name into a
 * Data row and hands the list to the adapter, so the list is empty until the response arrives. A
 * tap on a row's label goes to the OnItemClick listener, and a tap on the root view closes the
 * window.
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
import com.by.aidog.baselibrary.http.mall.ExpressCode;
import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LogisticsPopupWindow extends PopupWindow {
    private final Adapter adapter;
    private final RecyclerView recyclerView;
    public OnItemClick onItemClick;
    /**
     * getData appends to this list and never clears it, so each completed request adds its names
     * after those already present.
     */
    private List<Data> list = new ArrayList<>();

    public LogisticsPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_report, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new Adapter();
        adapter.setRecyclerView(recyclerView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The request is started while the window is built. If the window is shown before the
        // response arrives, it has no rows until the callback fills them.
        getData();
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparentb4));
        setFocusable(true);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
    }

    /**
     * This is the same dp-to-pixel height change as in BackMoneyPopupWindow. It edits the existing
     * layout params in place and returns this for chaining.
     */
    public LogisticsPopupWindow toReportMode(final int height) {
        recyclerView.getLayoutParams().height = DogUtil.dip2px(height);
        return this;
    }

    /**
     * Rows are added only when the response holds a non-null, non-empty list; otherwise neither
     * the list nor the adapter changes. A response with three names appends three Data rows, in
     * the order returned.
     */
    public void getData() {
        DogUtil.httpMall().expressCodeSelectExpressCompany()
                .start(resp -> {
                    List<ExpressCode> data = resp.getData();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            list.add(new Data(data.get(i).getName()));
                        }
                        adapter.clearList(list);
                    }
                });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Builder only creates the popup, which starts the request, and returns it from build.
     */
    public static class Builder {
        private final LogisticsPopupWindow popupWindow;

        public Builder(Context context) {
            popupWindow = new LogisticsPopupWindow(context);
        }

        public LogisticsPopupWindow build() {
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
