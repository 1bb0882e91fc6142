/*
 * Lists the stores the user has collected, plugging into MyCollectItemFragment through its update,
 * createAdapter and delete hooks. update fetches a page of collections. delete cancels the
 * collection of every selected store, then drops those rows and reloads. Each row shows the store
 * logo and name, with a checkbox that is visible only in manage mode. Checking the box adds the
 * item to the selection, and tapping a row outside manage mode opens that store's page.
 */
package com.by.aidog.modules.mall.store;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.Store;
import com.by.aidog.baselibrary.http.mall.StoreCollection;
import com.by.aidog.baselibrary.http.mall.StoreCollectionVO;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.by.aidog.modules.myself.collect.Adapter;
import com.by.aidog.modules.myself.collect.MyCollectItemFragment;
import com.lanvidor.library.widget.DogImageView;

import java.util.Set;

/**
 * Description: 店铺收藏列表
 */
public class StoreCollectListFragment extends MyCollectItemFragment<StoreCollectionVO, StoreCollectListFragment.MyAdapter.ItemViewHolder> {

    /**
     * Factory that gives the fragment its title "店铺".
     */
    public static StoreCollectListFragment newInitialize() {
        StoreCollectListFragment listFragment = new StoreCollectListFragment();
        listFragment.setTitle("店铺");
        return listFragment;
    }

    @Override
    protected void update(int userId, int page) {
        // Results always go through clearList rather than an append call here, whatever page is
        // requested.
        DogUtil.httpMall().storeCollectionSelectMyPageList(userId, page)
                .setRetrofitShowMessage(this)
                .start(resp -> clearList(resp.getData().getRecords()));
    }

    @Override
    protected Adapter<StoreCollectionVO, MyAdapter.ItemViewHolder> createAdapter(RecyclerView rv) {
        return new MyAdapter();
    }

    @Override
    protected void delete(Set<StoreCollectionVO> list) {
        // StoreCollection::getStoreId applies because StoreCollectionVO is a StoreCollection;
        // selected items with store ids 3 and 8 become Integer[]{3, 8} in one cancel request.
        DogUtil.httpMall().storeCollectionCancel(DogUtil.sharedAccount().getUserId(),
                DogUtil.list().mapChild(list, StoreCollection::getStoreId).toArray(new Integer[0]))
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    // Runs only on success: the rows are removed locally, then onRefresh reloads
                    // them from the server.
                    removeList(list);
                    DogUtil.showDefaultToast(R.string.deleteSuccess);
                    onRefresh();
                });
    }

    public class MyAdapter extends Adapter<StoreCollectionVO, MyAdapter.ItemViewHolder> {
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(parent);
        }

        @Override
        public void setRecyclerView(RecyclerView baseRecyclerView) {
            super.setRecyclerView(baseRecyclerView);
            // Installs a vertical list layout whenever the adapter is attached to a RecyclerView.
            baseRecyclerView.setLayoutManager(new LinearLayoutManager(baseRecyclerView.getContext(), RecyclerView.VERTICAL, false));
        }

        public class ItemViewHolder extends Adapter.ViewHolder<StoreCollectionVO> {
            private DogCheckBox checkBox;
            private DogImageView ivCover;
            private TextView tvTitle;
            private View viewSpit;

            public ItemViewHolder(ViewGroup parent) {
                super(parent, R.layout.view_holder_mall_store_collect_item);
                checkBox = itemView.findViewById(R.id.checkBox);
                // Visibility at creation follows the current mode; showSelect updates it when the
                // mode changes later.
                checkBox.setVisibility(isManage() ? View.VISIBLE : View.GONE);
                ivCover = itemView.findViewById(R.id.ivCover);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                viewSpit = itemView.findViewById(R.id.view1);
            }

            @Override
            public void setMessage(StoreCollectionVO item, int position) throws Exception {
                Store store = item.getStore();

                // Installed on every bind, replacing the listener from the holder's previous item
                // so that checks go to the item now shown.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        select(item);
                    } else {
                        removeSelect(item);
                    }
                });
                DogUtil.image(itemView)
                        .load(store.getStoreLogo())
                        .setDefaultBg()
                        .circleCrop()
                        .into(ivCover);
                tvTitle.setText(store.getStoreName());
                // In manage mode a row tap does nothing here; selection goes through the checkbox.
                itemView.setOnClickListener(v -> {
                    if (!isManage()) {
                        StoreActivity.skip(itemView.getContext(), store.getStoreId());
                    }
                });

                // Hides the divider on the last row: with 3 items, position 2 has none.
                viewSpit.setVisibility(position == getRecyclerList().size() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public DogCheckBox getCheckBox() {
                return checkBox;
            }

            @Override
            protected void showSelect(boolean isManage) {
                checkBox.setVisibility(isManage ? View.VISIBLE : View.GONE);
                // Leaving manage mode unchecks the box, so it starts cleared the next time manage
                // mode opens.
                if (!isManage) {
                    checkBox.setChecked(false);
                }
            }

            @Override
            public void selectCheckBox(boolean isChecked) {
                checkBox.setChecked(isChecked);
            }
        }


    }
}
