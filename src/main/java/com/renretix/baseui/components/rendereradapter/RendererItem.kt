package com.renretix.baseui.components.rendereradapter

/**
 * isExtra and animate are mutable so they can change after the item is built.
 */
class RendererItem<T>(
    val viewModel: T,
    var animate: Boolean = true,
    var isExtra: Boolean = false
)
