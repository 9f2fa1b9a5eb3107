/*
 * Draws a SearchComponent for the list item at each given lazy-list index.
 */
package com.renretix.cart_x.view.screens.doubleya.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import components.SearchComponent

import kotlin.jvm.internal.Lambda

import models.SearchComponentModel

class DoubleYaScreenItemLambda(private val items: List<*>) : Lambda<Unit>(4) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every item must be a SearchComponentModel, or this cast throws.
        SearchComponent(items[index] as SearchComponentModel)
    }
}
