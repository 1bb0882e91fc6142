/*
 * Shows the products of one activity with an image and a price. A single status string, given when
 * the adapter is built, is shared by every row. That status decides whether the price is drawn in
 * its selected state. Changing the status means building a new adapter, since the value cannot be
 * reassigned.
 */
package com.by.aidog.modules.mall.main.adapter

import android.view.ViewGroup
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.RecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.http.mall.SuperActivityBean
import com.by.aidog.databinding.ItemSuperActivityBinding
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class SuperActivityAdapter(data :List<SuperActivityBean.SpuListBean>?, val status: String) : RecyclerAdapter<SuperActivityBean.SpuListBean>(data) {
    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return SuperActivityHolder(parent, R.layout.item_super_activity)
    }

    /**
     * Declared inner so bindData can read the outer adapter's status through
     * this@SuperActivityAdapter.
     */
    inner class SuperActivityHolder(parent: ViewGroup, layoutRes: Int) : RecyclerViewHolder<SuperActivityBean.SpuListBean>(parent, layoutRes) {
        private val bind: ItemSuperActivityBinding by ViewHolderViewBinding(ItemSuperActivityBinding::class.java)

        override fun bindData(data: SuperActivityBean.SpuListBean?) {
            data?.run {
                DogUtil.image(bind.ivIcon).load(img).into(bind.ivIcon)
                // There is no space between the currency prefix and the price here.
                bind.tvPrice.text = "${DogUtil.`format￥`()}$price"
                // Only the exact string "1" marks the price selected. For example, status "1"
                // gives true and "0" gives false.
                bind.tvPrice.isSelected = this@SuperActivityAdapter.status == "1"
            }
        }

    }
}
