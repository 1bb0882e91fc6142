/*
 * Shows first-level categories as a selectable list, with one holder per category. Selection is
 * not tracked here. Each row reads the isSelect flag of its own bean, so changing the highlighted
 * row means updating the beans and refreshing the adapter. The holder sets the name and icon, then
 * styles the text, underline and icon border from that flag.
 */
package com.by.aidog.modules.mall.main.adapter

import android.view.View
import android.view.ViewGroup
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.RecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.http.mall.SpuCategoryByLevelBean
import com.by.aidog.databinding.ItemAllTabLevel1Binding
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class AllTabLevel1Adapter(data :List<SpuCategoryByLevelBean>?) : RecyclerAdapter<SpuCategoryByLevelBean>(data) {
    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return AllTabLevel1Holder(parent, R.layout.item_all_tab_level1)
    }

    class AllTabLevel1Holder(parent: ViewGroup, layoutRes: Int) : RecyclerViewHolder<SpuCategoryByLevelBean>(parent, layoutRes) {
        private val bind: ItemAllTabLevel1Binding by ViewHolderViewBinding(ItemAllTabLevel1Binding::class.java)

        /**
         * A null bean leaves the row unchanged, including any selected styling from a recycled
         * item.
         */
        override fun bindData(data: SpuCategoryByLevelBean?) {
            data?.run {
                bind.tvName.text = cateName
                DogUtil.image(bind.ivIcon).load(pic).into(bind.ivIcon)
                bind.tvName.isSelected = isSelect
                // INVISIBLE rather than GONE keeps the line's space in the layout, so selected and
                // unselected rows have the same height.
                bind.line.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
                // A selected item gets the tv_ff5000 border colour; an unselected one gets
                // translucent.
                bind.ivIcon.setBorderColor(DogUtil.getColor(if (isSelect){
                    R.color.tv_ff5000
                }else{
                    R.color.translucent
                }))
            }
        }

    }
}
