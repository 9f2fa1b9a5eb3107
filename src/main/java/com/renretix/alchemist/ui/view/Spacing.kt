package com.renretix.alchemist.ui.view

/**
 * Space around a text: [vertical] above and below, [horizontal] on each side, both in dp.
 */
data class Spacing(
    val vertical: Float,
    val horizontal: Int,
)
