/*
 * Shows mall menu entries, one holder per MallMenuListBean. Each holder loads the menu image and
 * sets the menu name. The holder fixes its layout resource itself.
 */
package com.by.aidog.modules.mall.main.adapter

import android.view.ViewGroup
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.RecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.http.webbean.MallMenuListBean
import com.by.aidog.databinding.ItemMallTabBinding
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class MallTabAdapter(records :List<MallMenuListBean>?) : RecyclerAdapter<MallMenuListBean>(records) {
    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return MallTabViewHolder(parent)
    }

    inner class MallTabViewHolder(parent: ViewGroup) : RecyclerViewHolder<MallMenuListBean>(parent, R.layout.item_mall_tab) {
        private val bind: ItemMallTabBinding by ViewHolderViewBinding(ItemMallTabBinding::class.java)

        /**
         * A null bean skips both the image load and the name, so a recycled row keeps its previous
         * content.
         */
        override fun bindData(data: MallMenuListBean?) {
            data?.run {
                DogUtil.image(bind.ivIcon).load(menuImg).into(bind.ivIcon)
                bind.tvName.text = menuName
            }
        }
    }
}
