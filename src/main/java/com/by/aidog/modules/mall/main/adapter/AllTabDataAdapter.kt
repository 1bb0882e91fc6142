/*
 * Shows the products of a category as rows in a paged list. The initial list and a listener typed
 * to a DogResp wrapping a Page of the same bean go straight to LoadMoreRecyclerAdapter, which
 * handles loading more pages. This class only creates the row holder. Each holder fills one row's
 * name, image and price from a single bean.
 */
package com.by.aidog.modules.mall.main.adapter

import android.view.ViewGroup
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener
import com.by.aidog.baselibrary.http.mall.SelectSpuByCateIdBean
import com.by.aidog.baselibrary.http.webbean.Page
import com.by.aidog.databinding.ItemAllTabDataBinding
import com.lanvidor.library.retrofit.DogResp
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class AllTabDataAdapter(data: List<SelectSpuByCateIdBean>?, loadMoreListener: ILoadMoreListener<DogResp<Page<SelectSpuByCateIdBean>>>?) : LoadMoreRecyclerAdapter<SelectSpuByCateIdBean, DogResp<Page<SelectSpuByCateIdBean>>>(data, loadMoreListener) {
    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return AllTabDataHolder(parent, R.layout.item_all_tab_data)
    }

    class AllTabDataHolder(parent: ViewGroup, layoutRes: Int) : RecyclerViewHolder<SelectSpuByCateIdBean>(parent, layoutRes) {
        private val bind: ItemAllTabDataBinding by ViewHolderViewBinding(ItemAllTabDataBinding::class.java)

        /**
         * A null bean is skipped entirely, so a recycled row keeps the values of the item it
         * showed before.
         */
        override fun bindData(data: SelectSpuByCateIdBean?) {
            data?.run {
                bind.tvName.text = spuName
                DogUtil.image(bind.ivIcon).load(img).into(bind.ivIcon)
                // A space separates the currency prefix from the price, so a price of 9.9 shows as
                // the prefix, a space, then 9.9. SuperActivityAdapter joins them without a space.
                bind.tvPrice.text = "${DogUtil.`format￥`()} $price"
            }
        }

    }
}
