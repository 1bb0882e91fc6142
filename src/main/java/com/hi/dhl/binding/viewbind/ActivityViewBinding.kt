package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.bindOrInflate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * On first read, binds the layout the activity has set with setContentView, or inflates it and
 * sets it as the content view.
 */
class ActivityViewBinding<T : ViewBinding>(
        private val clazz: Class<T>,
        activity: Activity
) : ReadOnlyProperty<Activity, T> {
    private var viewBinding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
            viewBinding ?: clazz.bindOrInflate(
                    thisRef.findViewById<ViewGroup>(android.R.id.content),
                    thisRef.layoutInflater
            ) { thisRef.setContentView(it) }.also { viewBinding = it }
}
