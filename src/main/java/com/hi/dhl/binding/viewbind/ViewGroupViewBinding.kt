/*
 * A ReadOnlyProperty that inflates a ViewBinding for a custom ViewGroup on first read and caches
 * it. With no viewGroup it calls the reflected inflate method that takes only an inflater, then
 * adds the root to thisRef itself. With a viewGroup it calls the variant that also takes the
 * parent and leaves attaching to that call.
 */
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.inflateMethod
import com.hi.dhl.binding.inflateMethodWithViewGroup
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewGroupViewBinding<T : ViewBinding>(
        clazz: Class<T>,
        val inflater: LayoutInflater,
        val viewGroup: ViewGroup? = null
) : ReadOnlyProperty<ViewGroup, T> {
    private var viewBinding: T? = null
    /**
     * The method variant is chosen once, according to whether a parent was given.
     */
    private val layoutInflater = when (viewGroup) {
        null -> clazz.inflateMethod()
        else -> clazz.inflateMethodWithViewGroup()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        var binding = viewBinding
        if (binding === null) {
            // The static method is called with a null receiver, and a null result is turned into a
            // NullPointerException.
            binding = viewGroup?.let {
                (layoutInflater(null, inflater, it) ?: throw NullPointerException("null cannot be cast to non-null type T")) as T
            } ?: kotlin.run {
                (layoutInflater(null, inflater) ?: throw NullPointerException("null cannot be cast to non-null type T")) as T
            }
            // Only the no-parent path attaches the root here; CartNumView takes this path, so its
            // binding root becomes a child of that view on first access.
            if (viewGroup == null) {
                thisRef.addView(binding.root)
            }
            // Once cached, later reads return the same binding without inflating again.
            viewBinding = binding
        }
        return binding
    }

    private fun destroyed() {
        viewBinding = null
    }

}
