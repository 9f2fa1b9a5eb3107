package com.renretix.baseui.components.rendereradapter

/**
 * isExtra and animate are mutable so they can change after the item is built.
 */
class RendererItem<T>(
    val item: T,
    var animate: Boolean = true,
    var isExtra: Boolean = false
) {
    /** When set, the item animates at once instead of waiting for the staggered delay. */
    var skipDelay: Boolean = false

    /** The item has had its animation: later binds draw it without one. */
    fun markAnimated() {
        animate = false
    }
}
