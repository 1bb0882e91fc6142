/*
 * A property delegate that creates a data-binding object for a Fragment on first read and caches
 * it in FragmentDelegate's viewBinding. If the fragment has no view yet, it inflates a new binding
 * through the binding class's reflected inflate method. Otherwise it binds the existing view. A
 * new binding gets the view lifecycle owner and runs the optional setup block, and later reads
 * return the cached binding.
 */
package com.hi.dhl.binding.databind

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.hi.dhl.binding.base.FragmentDelegate
import com.hi.dhl.binding.inflateMethod
import kotlin.reflect.KProperty

class FragmentDataBinding<T : ViewDataBinding>(
        clazz: Class<T>,
        val fragment: Fragment,
        private var block: (T.() -> Unit)? = null
) : FragmentDelegate<T>(fragment) {
    /**
     * The binding class's reflected inflate method, looked up once when the delegate is built.
     */
    private val layoutInflater = clazz.inflateMethod()

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            when (val binding = viewBinding) {
                null -> {
                    when (thisRef.view) {
                        // The first argument is null because the static inflate method is called
                        // with only the fragment's inflater.
                        null -> layoutInflater.invoke(
                                null,
                                thisRef.layoutInflater
                        ) as T
                        else -> requireNotNull(
                                DataBindingUtil.bind<T>(thisRef.requireView())
                        )
                    }.let {
                        viewBinding = it
                        it.lifecycleOwner = fragment.viewLifecycleOwner
                        block?.let { call -> it.call() }
                        // The block is dropped after use, so it runs at most once per delegate
                        // even if a new binding is created later.
                        block = null
                        it
                    }
                }
                else -> binding
            }
}
