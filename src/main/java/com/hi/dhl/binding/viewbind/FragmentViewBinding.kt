package com.hi.dhl.binding.viewbind

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.base.FragmentDelegate
import com.hi.dhl.binding.bindMethod
import com.hi.dhl.binding.inflateMethod
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read (or inflates a new binding when it has no view yet).
 */
class FragmentViewBinding<T : ViewBinding>(
        private val clazz: Class<T>,
        fragment: Fragment
) : FragmentDelegate<T>(fragment) {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            viewBinding ?: when (val view = thisRef.view) {
                null -> clazz.inflateMethod().invoke(null, thisRef.layoutInflater) as T
                else -> clazz.bindMethod().invoke(null, view) as T
            }.also { viewBinding = it }
}
