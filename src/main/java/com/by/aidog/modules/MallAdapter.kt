/*
 * Recycler adapter for a list of HomeRecommendSpuListBean products. Paging is handled by
 * LoadMoreRecyclerAdapter, which receives the list and the load-more listener. Every view type is
 * served by MallHolder. The holder fills in the name, image, price and VIP price, and shows at
 * most one tag, whose background drawable level marks which product flag is set.
 */
package com.by.aidog.modules

import android.view.View
import android.view.ViewGroup

import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener
import com.by.aidog.baselibrary.http.webbean.HomeRecommendSpuListBean
import com.by.aidog.baselibrary.http.webbean.Page
import com.by.aidog.databinding.ItemMallBinding
import com.lanvidor.library.retrofit.DogResp
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class MallAdapter(list: MutableList<HomeRecommendSpuListBean>?, loadMoreListener: ILoadMoreListener<DogResp<Page<HomeRecommendSpuListBean>>>?) : LoadMoreRecyclerAdapter<HomeRecommendSpuListBean, DogResp<Page<HomeRecommendSpuListBean>>>(list, loadMoreListener) {

    class MallHolder(parent: ViewGroup) : RecyclerViewHolder<HomeRecommendSpuListBean>(parent, R.layout.item_mall) {
        private val bind: ItemMallBinding by ViewHolderViewBinding(ItemMallBinding::class.java)
        /**
         * With null data nothing is touched, so the holder keeps whatever it showed before.
         */
        override fun bindData(data: HomeRecommendSpuListBean?) {
            data?.also {
                bind.run {
                    tvName.text = it.spuName
                    DogUtil.image(ivIcon).load(it.img).into(ivIcon)
                    // Each price is shown as the string returned by DogUtil's currency format,
                    // then a space, then the raw value.
                    tvPrice.text = "${DogUtil.`format￥`()} ${it.price}"
                    tvVipPrice.text = "${DogUtil.`format￥`()} ${it.vipPrice}"
                    // Flags are checked in the order hot, recommend, new, and the first one equal
                    // to "1" wins. For example, isHot = "1" together with isNew = "1" gives level
                    // 1, not 3.
                    when {
                        it.isHot == "1" -> {
                            tvTag.visibility = View.VISIBLE
                            // Setting the background drawable's level selects which tag look is
                            // shown, with one level per flag.
                            tvTag.background.level = 1
                        }
                        it.isRecommend == "1" -> {
                            tvTag.visibility = View.VISIBLE
                            tvTag.background.level = 2
                        }
                        it.isNew == "1" -> {
                            tvTag.visibility = View.VISIBLE
                            tvTag.background.level = 3
                        }
                        else -> {
                            // The tag is hidden when no flag is set. This also clears a tag left
                            // over from a recycled row.
                            tvTag.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return MallHolder(parent)
    }
}
