package com.by.aidog.modules.mall.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.by.aidog.baselibrary.DogUtil

/**
 * Gaps of the mall's two-column product grid: the header row (position 0) keeps none, every product card gets
 * 5dp around it, split so both columns stay the same width.
 */
class MallItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) return
        val space = DogUtil.dip2px(5f)
        // products start at adapter position 1: odd positions are the left column
        val left = (position - 1) % 2 == 0
        outRect.set(if (left) space else space / 2, space, if (left) space / 2 else space, 0)
    }
}
