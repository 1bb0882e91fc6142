/*
 * table() runs a builder block on a new TABLE and returns it. main only builds a Children, which
 * prints "hahah".
 */
package com.dorsator.app.widget.spreadFunction

fun table(init: TABLE.() -> Unit): TABLE {
    val result = TABLE()
    result.init()
    return result
}

fun main() {
    val a = Children("hahah")
}
