package com.by.aidog.modules.mall.main

import com.by.aidog.modules.WebViewFragment
import com.by.aidog.modules.government.comment.C

/** "More" of the mall header's seckill block: opens the seckill page of the web host. */
class SeckillMoreClick(private val fragment: MallFragment) : (Int) -> Unit {

    override fun invoke(id: Int) {
        WebViewFragment.skip(fragment.requireContext(), C.WebUrl.SECKILL)
    }
}
