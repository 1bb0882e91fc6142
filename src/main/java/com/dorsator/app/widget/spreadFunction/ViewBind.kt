/*
 * Gets the inflater from the item's mContext. Use it with by so that binding happens on first
 * access.
 */
package com.dorsator.app.widget.spreadFunction

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.by.aidog.baselibrary.adapter.PageItem

inline fun <reified T : ViewBinding> PageItem.pageBindView(): PageViewBind<T> {
    return PageViewBind(T::class.java, LayoutInflater.from(mContext))
}
