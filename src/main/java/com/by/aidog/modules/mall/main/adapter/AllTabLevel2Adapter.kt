/*
 * Shows second-level categories as a selectable list, styled from each bean's isSelect flag as in
 * the first-level adapter. Selection changes come from updating the beans and refreshing. For a
 * selected row the holder shows the name as selected, shows the line and paints the background
 * white. An unselected row gets a translucent background.
 */
package com.by.aidog.modules.mall.main.adapter

import android.view.View
import android.view.ViewGroup
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.RecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.http.mall.SpuCategoryByLevel2Bean
import com.by.aidog.databinding.ItemAllTabLevel2Binding
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class AllTabLevel2Adapter(data :List<SpuCategoryByLevel2Bean>?) : RecyclerAdapter<SpuCategoryByLevel2Bean>(data) {
    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return AllTabLevel2Holder(parent, R.layout.item_all_tab_level2)
    }

    class AllTabLevel2Holder(parent: ViewGroup, layoutRes: Int) : RecyclerViewHolder<SpuCategoryByLevel2Bean>(parent, layoutRes) {
        private val bind: ItemAllTabLevel2Binding by ViewHolderViewBinding(ItemAllTabLevel2Binding::class.java)

        /**
         * A null bean skips binding, so a recycled row keeps its previous text and colours.
         */
        override fun bindData(data: SpuCategoryByLevel2Bean?) {
            data?.run {
                bind.tvName.text = cateName
                bind.tvName.isSelected = isSelect
                // GONE removes the line's space when the row is unselected, unlike the first-level
                // adapter, which uses INVISIBLE.
                bind.line.visibility = if (isSelect) View.VISIBLE else View.GONE
                bind.clBg.setBackgroundColor(DogUtil.getColor(if (isSelect){
                    R.color.white
                }else{
                    R.color.translucent
                }))
            }
        }

    }
}
