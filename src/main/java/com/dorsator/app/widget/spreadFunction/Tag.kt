/*
 * Base of the tag builder. Each tag keeps its children in insertion order and prints them nested
 * inside its own tags.
 */
package com.dorsator.app.widget.spreadFunction

import java.util.LinkedHashSet

open class Tag(val name: String) {
    private val children = LinkedHashSet<Tag>()

    protected fun <T : Tag> doInit(child: T, init: T.() -> Unit) {
        // The block fills the child first, then the child is added. The child has no equals
        // override, so every child is kept.
        child.init()
        children.add(child)
    }

    override fun toString(): String =
        "<$name>${children.joinToString(separator = "") }</$name>"
}
