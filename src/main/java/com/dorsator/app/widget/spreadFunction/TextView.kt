package com.dorsator.app.widget.spreadFunction

import android.graphics.Paint
import android.widget.TextView

fun TextView.old() {

    // The strike is added to the paint's existing flags, keeping the others.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG // 中划线

}
