/*
 * Shows a list of BrandListBean items as rows whose label shows the brand name and whose selected
 * state follows the bean's isSelect flag; the base RecyclerAdapter hands each bean to
 * ChooseViewHolder.bindData.
 */
package com.by.aidog.modules.mall.search.adapter

import android.view.ViewGroup

import com.by.aidog.R
import com.by.aidog.baselibrary.adapter.RecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.http.mall.BrandListBean
import com.by.aidog.databinding.ItemChooseViewBinding
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class ChooseViewAdapter(data: MutableList<BrandListBean>?) :
    RecyclerAdapter<BrandListBean>(data) {
    override fun onAbsCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder<*> {
        // viewType is ignored, so every row uses item_choose_view.
        return ChooseViewHolder(parent)
    }

    class ChooseViewHolder(parent: ViewGroup) :
        RecyclerViewHolder<BrandListBean>(parent, R.layout.item_choose_view) {
        private val bind: ItemChooseViewBinding by ViewHolderViewBinding(ItemChooseViewBinding::class.java)
        override fun bindData(data: BrandListBean?) {
            data?.let {
                bind.tvName.text = data.brandName
                // This holder only reads isSelect and never writes it back to the bean.
                bind.tvName.isSelected = data.isSelect
            }
        }
    }
}
