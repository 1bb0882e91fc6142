/*
 * Compares strings lexicographically, not by number. For example, "9" gives true and "10" gives
 * false.
 */
package com.dorsator.app.widget.spreadFunction

class TempFilter : (String) -> Boolean {
    override fun invoke(p1: String): Boolean = p1 > "10"

}
