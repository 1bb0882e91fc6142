/*
 * Shows brand logos in a list. Each holder loads the logo of one BrandListBean. The holder fixes
 * its own layout, so the adapter passes only the parent.
 */
package com.by.aidog.modules.mall.main.adapter

import android.view.ViewGroup
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.RecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.http.mall.BrandListBean
import com.by.aidog.databinding.ItemMallBrandBinding
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class MallBrandAdapter(data :List<BrandListBean>?) : RecyclerAdapter<BrandListBean>(data) {
    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return MallBrandHolder(parent)
    }

    class MallBrandHolder(parent: ViewGroup) : RecyclerViewHolder<BrandListBean>(parent, R.layout.item_mall_brand) {
        private val bind: ItemMallBrandBinding by ViewHolderViewBinding(ItemMallBrandBinding::class.java)

        override fun bindData(data: BrandListBean?) {
            data?.run {
                // R.mipmap.ic_default_activity goes through setDefaultBg in the image chain before
                // the image goes into the icon view. A null bean loads nothing.
                DogUtil.image(bind.ivIcon).load(logo).setDefaultBg(R.mipmap.ic_default_activity).into(bind.ivIcon)
            }
        }

    }
}
