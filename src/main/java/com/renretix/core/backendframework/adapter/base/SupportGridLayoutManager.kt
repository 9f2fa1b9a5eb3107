/*
 * Supplies each row's grid span from its component.
 */
package com.renretix.core.backendframework.adapter.base

import com.renretix.core.backendframework.entities.domain.Component

internal interface SupportGridLayoutManager<T : Component> {

    fun getCurrentItem(position: Int): T?

    val count: Int

    fun getSpan(position: Int): Int {
        // With count 4, positions -1 and 4 get 2, as does a row with no item.
        return if (position < 0 || position >= count) {
            2
        } else {
            getCurrentItem(position)?.getSpan() ?: 2
        }
    }
}
