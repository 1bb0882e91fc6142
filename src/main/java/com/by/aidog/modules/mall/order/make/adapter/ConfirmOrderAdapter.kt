/*
 * Shows each SpuBean as one confirm-order row: the adapter makes a ConfirmOrderHolder for every
 * row, and the holder fills the cover, name, prices, sku text and count from the bean.
 */
package com.by.aidog.modules.mall.order.make.adapter

import android.view.ViewGroup

import androidx.core.view.isVisible

import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.RecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.http.mall.SpuBean
import com.by.aidog.databinding.ItemConfirmOrderBinding
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

/**
 * 确认订单适配器
 */
class ConfirmOrderAdapter(data: MutableList<SpuBean>?) : RecyclerAdapter<SpuBean>(data) {

    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return ConfirmOrderHolder(parent)
    }

    class ConfirmOrderHolder(parent: ViewGroup) :
        RecyclerViewHolder<SpuBean>(parent, R.layout.item_confirm_order) {

        private val bind: ItemConfirmOrderBinding by ViewHolderViewBinding(ItemConfirmOrderBinding::class.java)

        override fun bindData(data: SpuBean?) {
            // A null bean skips every assignment, so a reused row keeps whatever it showed before.
            data?.apply {
                DogUtil.image(bind.ivSpuCover)
                    .load(img ?: spuImg)
                    .setDefaultBg(R.mipmap.ic_default_mall)
                    .into(bind.ivSpuCover)
                bind.tvSpuDescription.text = spuName
                bind.tvPrice.text = "${DogUtil.`format￥`()} $price"
                bind.tvVipPrice.text = "${DogUtil.`format￥`()} $vipPrice"
                // vipFLag picks exactly one price view: true shows the VIP block and hides the
                // normal price, false the reverse.
                bind.tvPrice.isVisible = !vipFLag
                bind.clVipPrice.isVisible = vipFLag
                bind.tvDescription.text = skuContent
                // For example, cartNum 3 shows "x 3".
                bind.tvNumber.text = "x $cartNum"
            }
        }

    }
}
