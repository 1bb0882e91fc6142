/*
 * Binds one string into a row label and shortens long strings.
 */
package com.by.aidog.modules.mall.search.holder

import android.view.ViewGroup

import com.by.aidog.R
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.databinding.ItemHistoryBinding
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding

class HistoryHolder(parent: ViewGroup) :
    RecyclerViewHolder<String>(parent, R.layout.item_history) {
    private val bind: ItemHistoryBinding by ViewHolderViewBinding(ItemHistoryBinding::class.java)
    override fun bindData(data: String?) {
        data?.let {
            // Strings over 15 characters are cut to their first 14: a 16-character entry shows 14
            // characters, and a 15-character entry stays whole. A null string leaves the label as
            // it was.
            bind.tvName.text =
                if (data.isNotEmpty() && data.length > 15) data.substring(0, 14)
                else data
        }
    }
}
