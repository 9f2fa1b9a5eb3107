/*
 * Chooses and installs a RecyclerView layout manager from a Carousel description: a grid with a
 * span count or a plain list. Each one is horizontal only for Orientation.HORIZONTAL and vertical
 * otherwise. Neither is ever reversed.
 */
package com.renretix.baseui.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setTypeCarousel(carousel: Carousel) {
    val manager = when (carousel) {
        is Carousel.Grid -> GridLayoutManager(
            context, carousel.span, if (carousel.orientation == Carousel.Orientation.HORIZONTAL) {
                LinearLayoutManager.HORIZONTAL
            } else {
                LinearLayoutManager.VERTICAL
            }, false
        )

        is Carousel.List -> LinearLayoutManager(
            context,
            if (carousel.orientation == Carousel.Orientation.HORIZONTAL) {
                LinearLayoutManager.HORIZONTAL
            } else {
                LinearLayoutManager.VERTICAL
            }, false
        )
    }
    // Assigning a new layout manager replaces the previous one, so calling this again switches the
    // layout.
    layoutManager = manager
}
