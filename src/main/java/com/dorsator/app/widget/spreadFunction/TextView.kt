package com.dorsator.app.widget.spreadFunction

import android.graphics.Paint
import android.widget.TextView

fun TextView.old() {

    // Assignment replaces every other paint flag, such as anti-alias, with strike-through alone.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 中划线

}
