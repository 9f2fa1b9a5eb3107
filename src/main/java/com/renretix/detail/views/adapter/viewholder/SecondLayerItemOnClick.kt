/*
 * Callbacks a second-layer category item raises to expand, to require age validation and to be
 * shown.
 */
package com.renretix.detail.views.adapter.viewholder

interface SecondLayerItemOnClick<T> {

    fun onExpand(position: Int, item: T)

    fun onAgeValidationRequired(category: T)

    fun onShow(item: T)
}
