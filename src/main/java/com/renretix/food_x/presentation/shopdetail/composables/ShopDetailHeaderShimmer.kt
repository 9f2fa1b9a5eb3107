/*
 * Declares a composable with an empty body, so calling it adds nothing to the layout.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.runtime.Composable

@Composable
internal fun ShopDetailHeaderShimmer() {
    // Renders nothing.
}
