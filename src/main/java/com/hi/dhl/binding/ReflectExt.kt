@file:JvmName("ReflectExt")

package com.hi.dhl.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

/** The binding class's static inflate(LayoutInflater). */
fun <T> Class<T>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)

/** The binding class's static inflate(LayoutInflater, ViewGroup) (bindings of merge layouts). */
fun <T> Class<T>.inflateMethodWithViewGroup(): Method =
        getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)

internal fun <T> Class<T>.bindMethod(): Method = getMethod("bind", View::class.java)

/** The plain form, invoked with an existing view (PageViewBind): the binding class's bind(View). */
@JvmName("inflateMethodOf")
fun <T> inflateMethod(clazz: Class<T>): Method = clazz.bindMethod()

/**
 * Binds the layout already set in the content frame, or else inflates a new one and hands its root
 * to setContent.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> Class<T>.bindOrInflate(content: ViewGroup?, inflater: LayoutInflater, setContent: (View) -> Unit): T {
    val current = content?.takeIf { it.childCount > 0 }?.getChildAt(0)
    if (current != null) {
        return bindMethod().invoke(null, current) as T
    }
    val binding = inflateMethod().invoke(null, inflater) as T
    setContent(binding.root)
    return binding
}
