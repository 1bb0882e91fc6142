/*
 * Stores the constructor string in an open property and prints it during construction.
 */
package com.dorsator.app.widget.spreadFunction

open class Parent(a: String) {

    open var a: String = a

    init {
        println(this.a)
    }
}
