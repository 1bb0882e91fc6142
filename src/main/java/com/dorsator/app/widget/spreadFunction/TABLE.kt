/*
 * A table tag whose tr block builds a new TR and adds it as a child.
 */
package com.dorsator.app.widget.spreadFunction

class TABLE : Tag("table") {

    fun tr(init: TR.() -> Unit) = doInit(TR(), init)
}
