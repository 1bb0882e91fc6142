/*
 * Binds a ViewHolder's itemView through the binding class's reflected bind method on first read,
 * then returns the cached binding on every later read.
 */
package com.hi.dhl.binding.viewbind

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.bindMethod
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the holder's itemView on first read.
 */
class ViewHolderViewBinding<T : ViewBinding>(private val clazz: Class<T>) : ReadOnlyProperty<RecyclerView.ViewHolder, T> {
    /**
     * Null until the first read; itemView is fixed for the holder, so one binding lasts its
     * lifetime.
     */
    private var viewBinding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T =
            viewBinding ?: (clazz.bindMethod().invoke(null, thisRef.itemView) as T).also { viewBinding = it }
}
