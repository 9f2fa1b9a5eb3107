package com.renretix.shopdetailweb.view.customviews.pre_order

/**
 * One pre-order time the picker lists: the value handed back when it is clicked, its label, and
 * whether it is the cart's selected time.
 */
data class PreOrderOption<T : Any>(
    private val value: T,
    private val title: String,
    private val isSelected: Boolean,
) {
    fun value(): T = value

    fun title(): String = title

    fun isSelected(): Boolean = isSelected
}
