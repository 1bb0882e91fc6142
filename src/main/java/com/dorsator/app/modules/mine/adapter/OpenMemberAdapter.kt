/*
 * Shows a list of PlusPrice plans in a RecyclerView: the adapter builds one OpenMemberHolder per
 * row, and each holder fills the item_open_member layout from one PlusPrice. The highlight comes
 * from the item's selected flag, so code that changes that flag must refresh the adapter for the
 * highlight to move.
 */
package com.dorsator.app.modules.mine.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.RecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.http.webbean.PlusPrice
import com.by.aidog.databinding.ItemOpenMemberBinding
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class OpenMemberAdapter(data: MutableList<PlusPrice>?) :
    RecyclerAdapter<PlusPrice>(data) {


    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
         return OpenMemberHolder(parent)
    }


    class OpenMemberHolder(parent: ViewGroup) : RecyclerViewHolder<PlusPrice>(parent, R.layout.item_open_member) {
        private val bind: ItemOpenMemberBinding by ViewHolderViewBinding(
            ItemOpenMemberBinding::class.java
        )
        override fun bindData(data: PlusPrice?) {
            // A null item returns before any view is set, so a recycled holder keeps the previous
            // row's values.
            data ?: return
            bind.apply {
                // Only the plan whose plusPriceId is 5 shows the chosen-count label and the
                // struck-through line price; every other plan hides both.
                tvChooseNum.visibility = if (data.plusPriceId == 5) View.VISIBLE else View.GONE
                tvPriceSencond.visibility =
                    if (data.plusPriceId == 5) View.VISIBLE else View.GONE
                clMember.isSelected = data.selected
                tvName.text=data.plusName
                tvPrice.text = data.price
                tvPriceDay.text = "${DogUtil.`format￥`()}${data.avgDayPrice}/天"
                tvChooseNum.text = "${data.selectedNum}人已选择"
                tvPriceSymbol.text = DogUtil.`format￥`()
                tvPriceSencond.text = "${DogUtil.`format￥`()}${data.linePrice}"
                tvPriceSencond.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }

    }

}
