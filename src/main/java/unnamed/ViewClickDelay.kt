/*
 * Throttles clicks app-wide: every clickDelay listener shares one record of the last clicked
 * view's hash and time, so a different view fires at once while the same view fires only after
 * SPACE_TIME milliseconds.
 */
package unnamed

import android.view.View

object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0
    var SPACE_TIME: Long = 700  //再系统中时间被设置毫秒单位
}

fun <T : View> T.clickDelay(clickAction: (Int) -> Unit) {
    setOnClickListener {
        if (it.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = it.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction(it.id)
        } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction(it.id)
        }
    }
}

fun <T : View> T.clickDelay(time: Long, clickAction: (Int) -> Unit) {
    // Sets the shared interval, so it also changes earlier clickDelay listeners.
    ViewClickDelay.SPACE_TIME = time
    setOnClickListener {
        if (it.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = it.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction(it.id)
        } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction(it.id)
        }
    }
}

@JvmName("clickDelayOn")
fun <T : View> clickDelay(view: T, clickAction: (Int) -> Unit) {
    view.clickDelay(clickAction)
}
