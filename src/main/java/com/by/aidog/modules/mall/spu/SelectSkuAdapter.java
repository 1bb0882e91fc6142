/*
 * Renders one row per specification group, each row holding wrapped chips for that group's values.
 * All rows share three pieces of state: selectItem (the picked values), canSelect (the value ids
 * that may be picked) and isCanClick (a gate held while requests run). A tap in a row's inner
 * adapter updates selectItem and then calls the wrapped onSelectChange. That wrapper informs the
 * caller and, if nothing is picked, restores every value. Otherwise it asks the server which value
 * ids stay compatible, redraws, and once every row has a pick fetches the matching Sku for
 * OnSelectCallBack. canSelect starts empty, so clearList must seed it; until then, unselected
 * chips are drawn disabled and ignore taps.
 */
package com.by.aidog.modules.mall.spu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.Sku;
import com.by.aidog.baselibrary.http.mall.SpuSpecValue;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择商品的内容
 * 数据格式：
 * skuName skuSpecItemNameList
 */
public class SelectSkuAdapter extends RecyclerAdapter<SpuSpecValue> {
    /**
     * 选择商品的内容
     */
    private Set<SpuSpecValue> selectItem = new HashSet<>();
    /**
     * 能够被点击的item各自的id
     */
    private Set<Integer> canSelect = new HashSet<>();
    /**
     * 是否能够相应点击
     */
    private boolean isCanClick = true;
    /**
     * Holds the wrapper built in the constructor, not the caller's listener. The chip click
     * handler calls this.
     */
    private final OnSelectChange onSelectChange;

    public SelectSkuAdapter(int spuId, OnSelectChange onSelectChange, OnSelectCallBack onSelectCallBack, List<SpuSpecValue> list) {
        super(list);
        // The lambda parameters shadow the fields. selectItem here is the shared set the click
        // handler passes in, and onSelectChange on the next lines is the caller's constructor
        // argument, so the wrapper does not call itself.
        this.onSelectChange = (selectItem, idList) -> {
            // Blocks further taps until the chain below finishes. Each branch sets it back to
            // true, including the error listeners.
            isCanClick = false;
            // Any previously reported Sku is cleared first, so a changed selection never leaves a
            // stale Sku on screen.
            onSelectCallBack.selectSku(false, null);
            onSelectChange.select(selectItem, idList);
            List<Integer> specValueIds = DogUtil.list().mapChild(selectItem, SpuSpecValue::getSpecValueId);
            // With an empty selection, no server call is made: every value of every row becomes
            // selectable again.
            if (specValueIds.size() == 0) {
                canSelect.clear();
                //清空了选项，需要把所有的规格加载进来
                for (SpuSpecValue spuSpecValue : getData()) {
                    List<Integer> specValueIdList = DogUtil.list().mapChild(spuSpecValue.getValueList(), SpuSpecValue::getSpecValueId);
                    canSelect.addAll(specValueIdList);
                }
                isCanClick = true;
                notifyDataSetChanged();
                return;
            }

            // Turns the id list into a comma list for the request. For example, [3, 17, 42]
            // becomes "3,17,42".
            String join = specValueIds.toString().trim().replace("[", "").replace(" ", "").replace("]", "");

            DogUtil.httpMall()
                    .spuGetValueIdsBySpecIds(spuId, join)
                    .addOnErrorListener(e -> isCanClick = true)
                    .start(r -> {
                        List<String> otherSpecValueIds = r.getData();
                        // A null or empty answer leaves canSelect as it was and only re-enables
                        // taps.
                        if (otherSpecValueIds == null || otherSpecValueIds.size() == 0) {
                            isCanClick = true;
                            return;
                        }

                        // Each id string is trimmed before parsing, so " 8" becomes 8.
                        List<Integer> otherIdList = DogUtil.list().mapChild(otherSpecValueIds, s -> Integer.parseInt(s.trim()));
                        canSelect.clear();
                        // The picked ids are kept next to the returned compatible ids, so
                        // canSelect covers both.
                        canSelect.addAll(specValueIds);
                        canSelect.addAll(otherIdList);
                        DogUtil.l(this).d("更新的可选项为：" + canSelect.toString());
                        // Rebinds every row, so each chip redraws as selected, selectable or
                        // disabled against the new canSelect.
                        notifyDataSetChanged();

                        // Equal counts of picks and rows are taken to mean every row has a pick.
                        // The same joined id string is then used to look up the Sku.
                        if (selectItem.size() == getData().size()) {
                            //如果说已经填满了全部要求，那么则请求对应的skuId
                            DogUtil.httpMall()
                                    .spuGetSkuIdBySpecValueIds(spuId, join)
                                    .addOnErrorListener(e -> isCanClick = true)
                                    .start(r1 -> {
                                        Sku data = r1.getData();
                                        if (data != null) {
                                            //如果说确定了skuId，那么就可以去显示库存以及价格了
                                            onSelectCallBack.selectSku(true, data);
                                        } else {
                                            // No Sku matches the picked combination, so the caller
                                            // is told the selection is incomplete.
                                            onSelectCallBack.selectSku(false, null);
                                        }
                                        isCanClick = true;
                                    });

                        } else {
                            isCanClick = true;
                        }

                    });

        };
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(parent);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // Rows stack vertically. The decoration below draws a divider under each row.
        LinearLayoutManager llm = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        Paint spitPaint = new Paint();
        spitPaint.setStrokeWidth(1);
        spitPaint.setColor(recyclerView.getResources().getColor(R.color.spitColorPrimary));
        // Converts 15dp to pixels for the divider's inset. On a density of 2 this is 30px, trimmed
        // from each end of the line.
        float spit15 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, recyclerView.getContext().getResources().getDisplayMetrics());
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                final int childCount = parent.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    if (child != null) {
                        // Draws at bottom + 0.5 so the 1px line sits centred in the 1px gap that
                        // getItemOffsets reserves.
                        c.drawLine(child.getLeft() + spit15, child.getBottom() + 0.5f, child.getRight() - spit15, child.getBottom() + 0.5f, spitPaint);
                    }
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 1;
            }
        });
        recyclerView.setAdapter(this);
    }

    /**
     * With add == 1, canSelect is replaced; any other value adds to it. Either way, every value of
     * the given groups becomes selectable, and the same flag is passed on to addData.
     */
    public void clearList(List<SpuSpecValue> dataList, int add) {
        // 1为刷新 0为添加
        if (1 == add) {
            canSelect.clear();
        }
        for (SpuSpecValue spuSpecValue : dataList) {
            for (SpuSpecValue specValue : spuSpecValue.getValueList()) {
                canSelect.add(specValue.getSpecValueId());
            }

        }
        addData(dataList, add);

    }

    /**
     * A non-static inner class, so its chips read and change the outer adapter's shared sets.
     */
    public class SelectViewHolder extends RecyclerViewHolder<SpuSpecValue> {
        private TextView tvSkuName;
        private RecyclerView rlvSkuItem;
        private final ItemAdapter itemAdapter;

        public SelectViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_holder_mall_sku_select);
            tvSkuName = itemView.findViewById(R.id.tvSkuName);
            rlvSkuItem = itemView.findViewById(R.id.rlvSkuItem);
            // Each row holder owns one chip adapter for its whole life and reuses it across binds.
            itemAdapter = new ItemAdapter(null);
            itemAdapter.setRecyclerView(rlvSkuItem);
        }

        @Override
        public void bindData(SpuSpecValue data) {
            tvSkuName.setText(data.getSpecName());
            // Rebinding a row replaces all of its chips with the group's current values.
            itemAdapter.setData(data.getValueList(), true);

        }


        private class ItemAdapter extends RecyclerAdapter<SpuSpecValue> {
            /**
             * Remembers the holder of the chip currently picked in this row, so a new pick in the
             * row can undo it.
             */
            private ItemSelectViewHolder selectViewHolder;
            /**
             * Ids of this row's chips that were selected or selectable at their last bind. It is
             * passed as the second argument to onSelectChange.
             */
            private Set<Integer> itemCanSelect = new HashSet<>();

            public ItemAdapter(List<SpuSpecValue> data) {
                super(data);
            }

            @Override
            public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
                return new ItemSelectViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
                // The base bind runs first to set the chip text, then the selection state is
                // applied on top.
                super.onBindViewHolder((RecyclerViewHolder) holder, position, payloads);
                if (holder instanceof ItemSelectViewHolder) {
                    SpuSpecValue spuSpecItem = getData().get(holder.getAdapterPosition());
                    // Selected takes precedence over the other states, so a picked chip stays
                    // highlighted even if its id is missing from canSelect.
                    if (selectItem.contains(spuSpecItem)) {
                        itemCanSelect.add(spuSpecItem.getSpecValueId());
                        ((ItemSelectViewHolder) holder).setSelect();
                        selectViewHolder = (ItemSelectViewHolder) holder;
                    } else {
                        if (canSelect.contains(spuSpecItem.getSpecValueId())) {
                            itemCanSelect.add(spuSpecItem.getSpecValueId());
                            ((ItemSelectViewHolder) holder).setNoSelect();
                        } else {
                            //不可以被选中
                            itemCanSelect.remove(spuSpecItem.getSpecValueId());
                            ((ItemSelectViewHolder) holder).setCannotSelect();
                        }


                    }

                    // Re-set on every bind. Position and item are read again at click time, so a
                    // recycled holder acts on its current value.
                    holder.itemView.setOnClickListener(v -> {
                        //点击之后直接进行回调
                        if (!isCanClick) {
                            // Taps are ignored while a server request from an earlier change is
                            // still running.
                            return;
                        }
                        SpuSpecValue currentSpecValueItem = getData().get(holder.getAdapterPosition());
                        // Tapping the picked chip again deselects it and leaves the row with no
                        // pick.
                        if (selectItem.contains(currentSpecValueItem)) {
                            ((ItemSelectViewHolder) holder).setNoSelect();
                            selectItem.remove(currentSpecValueItem);
                            selectViewHolder = null;
                        } else {
                            //当选中item的id 未被包含在允许被选择的item id中
                            if (!canSelect.contains(currentSpecValueItem.getSpecValueId())) {
                                // Disabled chips ignore taps.
                                return;
                            }
                            // Only one value per row can be picked: the previous pick in this row
                            // is unhighlighted and removed first.
                            if (selectViewHolder != null) {
                                selectViewHolder.setNoSelect();
                                SpuSpecValue last = getData().get(selectViewHolder.getAdapterPosition());
                                selectItem.remove(last);
                            }
                            selectViewHolder = (ItemSelectViewHolder) holder;
                            ((ItemSelectViewHolder) holder).setSelect();

                            selectItem.add(currentSpecValueItem);
                        }
                        // Passes the shared selectItem set itself, already changed by the tap,
                        // into the wrapper built in the constructor.
                        onSelectChange.select(selectItem, itemCanSelect);
                    });
                }

            }

            public void setRecyclerView(RecyclerView recyclerView) {
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                // Chips flow left to right and wrap onto new lines, aligned to the start.
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(flexboxLayoutManager);
                float spit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, recyclerView.getContext().getResources().getDisplayMetrics());
                float spit10 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, recyclerView.getContext().getResources().getDisplayMetrics());
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Each chip gets a 15dp gap below it and a 10dp gap on its left.
                        outRect.bottom = (int) spit;
                        outRect.left = (int) spit10;
                    }
                });
                recyclerView.setAdapter(this);
            }

            public class ItemSelectViewHolder extends RecyclerViewHolder<SpuSpecValue> {
                private TextView tvSkuItem;

                /**
                 * The background is captured once per holder. Its level switches the chip's look:
                 * 1 when selected, 0 otherwise.
                 */
                private final Drawable background;

                public ItemSelectViewHolder(ViewGroup parent) {
                    super(parent, R.layout.view_holder_mall_sku_select_item);
                    tvSkuItem = itemView.findViewById(R.id.tvSkuItem);
                    background = tvSkuItem.getBackground();
                }

                @Override
                public void bindData(SpuSpecValue data) {
                    tvSkuItem.setText(data.getSpecValueName());
                }

                public void setSelect() {
                    background.setLevel(1);
                    tvSkuItem.setTextColor(itemView.getContext().getColor(R.color.white));
                }

                public void setNoSelect() {
                    background.setLevel(0);
                    tvSkuItem.setTextColor(itemView.getContext().getColor(R.color.TextColorPrimary));
                }

                /**
                 * Same background level as unselected; only the fixed text color marks the chip as
                 * unavailable.
                 */
                public void setCannotSelect() {
                    background.setLevel(0);
                    tvSkuItem.setTextColor(Color.parseColor("#999999"));
                }
            }
        }


    }


    /**
     * Receives the shared selected set and the tapped row's itemCanSelect after each tap. It runs
     * before the adapter starts its server lookups.
     */
    public interface OnSelectChange {
        /**
         * 不提供能否被选择，需要自行实现，根据提供的内容进行判断，当选取的内容完成之后进行更新页面数据
         *
         * @param selectItem         已经选择的item
         * @param canSelectForItemId 能够选择的item的id
         */
        void select(Set<SpuSpecValue> selectItem, Set<Integer> canSelectForItemId);
    }

    /**
     * Called with false and null at the start of each change. It is called with true and the Sku
     * only once every row has a pick and the server returns a Sku.
     */
    public interface OnSelectCallBack {
        /**
         * @param isAll 是否选择完了
         * @param sku   选中的商品
         */
        void selectSku(boolean isAll, Sku sku);
    }
}
