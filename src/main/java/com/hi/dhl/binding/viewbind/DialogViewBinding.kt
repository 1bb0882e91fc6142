package com.hi.dhl.binding.viewbind

import android.app.Dialog
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.bindOrInflate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * On first read, binds the dialog's content view, or inflates the layout and sets it as the
 * content view.
 */
class DialogViewBinding<T : ViewBinding>(private val clazz: Class<T>) : ReadOnlyProperty<Dialog, T> {
    private var viewBinding: T? = null

    override fun getValue(thisRef: Dialog, property: KProperty<*>): T =
            viewBinding ?: clazz.bindOrInflate(
                    thisRef.findViewById<ViewGroup>(android.R.id.content),
                    thisRef.layoutInflater
            ) { thisRef.setContentView(it) }.also { viewBinding = it }
}
