package com.dorsator.app.widget.spreadFunction

import androidx.recyclerview.widget.RecyclerView

/** Drops the list's item animations (rows change in place, without the default fade). */
fun RecyclerView.removeAnimate() {
    itemAnimator = null
}
