package com.by.aidog.modules.mall.main

import com.by.aidog.modules.mall.brand.activity.BrandActivity

/** "More" beside the mall header's brands: opens the brand list. */
class MallHeaderMoreClick(private val fragment: MallFragment) : (Int) -> Unit {

    override fun invoke(id: Int) {
        BrandActivity.actionStart(fragment.requireContext())
    }
}
