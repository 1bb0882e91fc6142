/*
 * A row tag whose td block builds a new TD and adds it as a child.
 */
package com.dorsator.app.widget.spreadFunction

class TR : Tag("tr") {
    fun td(init: TD.() -> Unit) = doInit(TD(), init)
}
