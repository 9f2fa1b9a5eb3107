/*
 * Builds a RatingView in the container, then applies the optional configuration block.
 */
@file:JvmName("RatingViewKt")

package com.renretix.alchemist.ui.component.rating

import android.view.ViewGroup

fun ratingView(container: ViewGroup, builder: RatingView.() -> Unit = {}): RatingView {
    return RatingView(container).apply(builder)
}
