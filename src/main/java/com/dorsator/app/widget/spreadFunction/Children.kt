/*
 * Passes its string straight to Parent, so building one prints it.
 */
package com.dorsator.app.widget.spreadFunction

class Children(a: String) : Parent(a)
