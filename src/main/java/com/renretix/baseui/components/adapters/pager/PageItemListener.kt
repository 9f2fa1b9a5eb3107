/*
 * Receives click and first-load events from BasePagerAdapter.
 */
package com.renretix.baseui.components.adapters.pager

interface PageItemListener<T> {
    fun onItemClick(item: T)
    fun onItemLoaded(item: T, position: Int)
}
