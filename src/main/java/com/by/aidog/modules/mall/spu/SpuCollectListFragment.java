/*
 * Lists the current user's collected products as one page of the collection screen and lets them
 * be deleted in manage mode. update fetches a page of collections and passes its records to
 * clearList. delete sends the selected items' collection ids, then removes those items locally,
 * refreshes and shows a toast. MyAdapter lays rows out vertically with dividers. Each row shows a
 * checkbox only while managing, and that checkbox feeds the selection set that delete receives.
 */
package com.by.aidog.modules.mall.spu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.Spu;
import com.by.aidog.baselibrary.http.mall.SpuCollection;
import com.by.aidog.baselibrary.http.mall.SpuCollectionVO;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.modules.myself.collect.Adapter;
import com.by.aidog.modules.myself.collect.MyCollectItemFragment;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SpuCollectListFragment  extends MyCollectItemFragment<SpuCollectionVO, SpuCollectListFragment.MyAdapter.ItemViewHolder> {

    /**
     * Factory that also sets the tab title.
     */
    public static SpuCollectListFragment newInitialize() {
        SpuCollectListFragment fragment = new SpuCollectListFragment();
        fragment.setTitle("商品");
        return fragment;
    }

    @Override
    protected void update(int userId, int page) {
        // Request errors are shown through setRetrofitShowMessage; the list changes only on
        // success.
        DogUtil.httpMall().spuCollectionSelectMyPageList(userId, page).setRetrofitShowMessage(this).start(resp -> {
            List<SpuCollectionVO> records = resp.getData().getRecords();
            clearList(records);
        });
    }
    @Override
    protected Adapter<SpuCollectionVO, MyAdapter.ItemViewHolder> createAdapter(RecyclerView recyclerView) { return new MyAdapter(); }
    @Override
    protected void delete(Set<SpuCollectionVO> select) {
        // Only collection ids are sent to the server, not product ids.
        List<Integer> integers = DogUtil.list().mapChild(select, SpuCollection::getCollectionId);
        DogUtil.httpMall().spuCollectionDel(DogUtil.sharedAccount().getUserId(),integers.toArray(new Integer[0])).setRetrofitShowMessage(this).start(resp->{
            // The selection is removed from the local list first, and then onRefresh reloads it
            // from the server.
            removeList(select);
            onRefresh();
            DogUtil.showDefaultToast(R.string.deleteSuccess);
        });
    }
    public class MyAdapter extends Adapter<SpuCollectionVO, MyAdapter.ItemViewHolder> {
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(parent);
        }

        @Override
        public void setRecyclerView(RecyclerView recyclerView) {
            super.setRecyclerView(recyclerView);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(RecyclerSpitLine.createDecPaddingIncludeEnd());
        }

        public class ItemViewHolder extends ViewHolder<SpuCollectionVO> {

            private DogCheckBox checkBox = itemView.findViewById(R.id.checkBox);
            private ImageView ivCover = itemView.findViewById(R.id.ivCover);
            private TextView tvTitle = itemView.findViewById(R.id.tvTitle);
            private TextView tvMoney = itemView.findViewById(R.id.tvMoney);



            public ItemViewHolder(ViewGroup parent) {
                super(parent, R.layout.view_holder_mall_spu_collect_item);
                // Visibility is set once at creation from the adapter's manage state; showSelect
                // changes it after that.
                checkBox.setVisibility(MyAdapter.this.isManage() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void setMessage(SpuCollectionVO spuCollection, int index) throws Exception {
                Spu spu = spuCollection.getSpu();
                // The listener is replaced on every bind, so toggling always adds or removes the
                // item now bound to this recycled row.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if(isChecked){
                        MyAdapter.this.select(spuCollection);
                    }else {
                        MyAdapter.this.removeSelect(spuCollection);
                    }
                });
                // With a null spu, the cover, title, price and click listener are cleared so a
                // previously bound item does not show through.
                if(spu != null){
                    DogUtil.image(itemView).load(spu.getImg()).setDefaultBg().into(ivCover);
                    tvTitle.setText(spu.getSpuName());
                    // Locale.CHINA with %.2f gives two decimals with a dot, so a price of 12.5
                    // shows as the prefix followed by 12.50.
                    tvMoney.setText(String.format(Locale.CHINA,"%s%.2f", DogUtil.format￥(), spu.getPrice()));

                    itemView.setOnClickListener((v)->{
                        // In manage mode a row tap does nothing, which leaves the checkbox for
                        // selection.
                        if(MyAdapter.this.isManage()) return;

                        SpuDetailWebActivity.skip(itemView.getContext(),spu.getSpuId());
                    });
                }else {
                    ivCover.setImageDrawable(null);
                    tvTitle.setText(null);
                    tvMoney.setText(null);
                    itemView.setOnClickListener(null);
                }
            }

            @Override
            public DogCheckBox getCheckBox() {
                return checkBox;
            }

            @Override
            protected void showSelect(boolean isSelect) {
                checkBox.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                // Leaving manage mode also unchecks the box, and through the listener that removes
                // the item from the selection.
                if(!isSelect) checkBox.setChecked(false);
            }

            @Override
            public void selectCheckBox(boolean select) {
                checkBox.setChecked(select);
            }
        }
    }
}
