/*
 * td tag. Its own init() prints fixed text with no newline and is not the block that doInit runs.
 */
package com.dorsator.app.widget.spreadFunction

class TD : Tag("td") {
    fun init() {
        print("啦啦啦拉拉啊")
    }
}
