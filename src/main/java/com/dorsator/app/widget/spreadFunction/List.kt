/*
 * Joins the elements of a list or set into one string with a separator. An empty collection gives
 * null, not "".
 */
package com.dorsator.app.widget.spreadFunction

fun <T : List<*>> T.toSymbolString(symbol: String = ","): String? {
    if (isEmpty()) {
        return null
    }
    var string = StringBuilder()
    // The separator is skipped after the last index, so listOf(1, 2, 3) with "," gives "1,2,3".
    for (index in 0 until this.size) {
        string.append(get(index))
        if (index != this.size - 1) {
            string.append(symbol)
        }
    }
    return string.toString()
}

fun <T : Set<*>> T.toSymbolString(symbol: String = ","): String? {
    if (isEmpty()) {
        return null
    }
    var string = StringBuilder()
    // Elements come in the set's own iteration order.
    this.forEach {
        string.append(it)
        string.append(symbol)
    }
    return string.toString()
}
