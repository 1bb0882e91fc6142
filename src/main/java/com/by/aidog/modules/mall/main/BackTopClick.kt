package com.by.aidog.modules.mall.main

import com.by.aidog.databinding.FragmentMallBinding

/** The mall's back-to-top button: scrolls the product list to its start and hides itself. */
class BackTopClick(private val binding: FragmentMallBinding, private val fragment: MallFragment) : (Int) -> Unit {

    override fun invoke(id: Int) {
        binding.rvList.scrollToPosition(0)
        fragment.totalDy = 0
        binding.ivBackTop.visibility = android.view.View.GONE
    }
}
