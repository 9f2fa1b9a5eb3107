/*
 * Describes carousel layout choices: a Grid with a span (default 2, vertical) or a List with only
 * an orientation (default horizontal).
 */
package com.renretix.baseui.extensions

sealed class Carousel {

    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    data class Grid(
        val span: Int = 2,
        val orientation: Orientation = Orientation.VERTICAL
    ) : Carousel() {
        override fun toString(): String = "Grid(span=$span, orientation=$orientation)"
    }

    data class List(
        val orientation: Orientation = Orientation.HORIZONTAL
    ) : Carousel() {
        override fun toString(): String = "List(orientation=$orientation)"
    }
}
