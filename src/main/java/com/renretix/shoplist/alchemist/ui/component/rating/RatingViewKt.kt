/*
 * Builder-style factory that creates a RatingView for the container and applies the optional
 * configuration block.
 */
@file:JvmName("RatingViewKt")

package com.renretix.shoplist.alchemist.ui.component.rating

import android.view.ViewGroup

fun ratingView(
    container: ViewGroup,
    builder: (RatingView.() -> Unit) = {}
) : RatingView {
    return RatingView(container).apply(builder)
}
