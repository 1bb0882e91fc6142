/*
 * Builds a ViewBinding for a PageItem from the item's existing itemView and caches it, so the
 * object works as a property delegate that binds once.
 */
package com.dorsator.app.widget.spreadFunction

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.by.aidog.baselibrary.adapter.PageItem
import com.hi.dhl.binding.inflateMethod

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PageViewBind<T : ViewBinding>(
    clazz: Class<T>,
    val inflater: LayoutInflater
) : ReadOnlyProperty<PageItem, T> {
    protected var viewBinding: T? = null
    private val bindMethod = inflateMethod(clazz)

    override fun getValue(thisRef: PageItem, property: KProperty<*>): T {
        // Only the first read calls the static bind method and calls onViewCreate with the root.
        // Later reads return the cached binding.
        return if (viewBinding == null) {
            val binding = bindMethod.invoke(null, thisRef.itemView)
            thisRef.onViewCreate((binding as T).root)
            viewBinding = binding
            binding
        } else {
            viewBinding!!
        }
    }
}
