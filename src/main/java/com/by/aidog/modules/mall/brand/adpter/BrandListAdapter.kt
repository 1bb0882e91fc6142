/*
 * Supplies the rows of a paged brand list. The adapter leaves load-more handling to its base class
 * and passes it a listener that receives paged responses. It creates one holder type for every
 * row. Each holder binds its views lazily and, for a non-null item, loads the logo with a default
 * brand image as the background and shows the brand name.
 */
package com.by.aidog.modules.mall.brand.adpter

import android.view.ViewGroup

import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener
import com.by.aidog.baselibrary.http.mall.BrandListBean
import com.by.aidog.baselibrary.http.webbean.Page
import com.by.aidog.databinding.ItemBrandListBinding
import com.lanvidor.library.retrofit.DogResp
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class BrandListAdapter(data: MutableList<BrandListBean>?,listener: ILoadMoreListener<DogResp<Page<BrandListBean>>>?): LoadMoreRecyclerAdapter<BrandListBean,DogResp<Page<BrandListBean>>>(data,listener) {
    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return BrandListHolder(parent)
    }

    class BrandListHolder(parent: ViewGroup) : RecyclerViewHolder<BrandListBean>(parent,R.layout.item_brand_list) {
        private val bind: ItemBrandListBinding by ViewHolderViewBinding(ItemBrandListBinding::class.java)

        override fun bindData(data: BrandListBean?) {
            // A null item skips all binding, so a recycled row keeps the logo and name it showed
            // before.
            data?.let {
                DogUtil.image(bind.ivIcon).load(it.logo).setDefaultBg(R.mipmap.ic_default_brand).into(bind.ivIcon)
                bind.tvName.text = it.brandName
            }
        }
    }
}
