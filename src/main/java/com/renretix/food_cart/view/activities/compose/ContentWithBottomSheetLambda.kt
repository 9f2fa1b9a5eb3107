/*
 * Wraps a composable lambda in a class whose invoke calls it unchanged, so it travels as one
 * object.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.runtime.Composable

class ContentWithBottomSheetLambda(
    private val contentWithBottomSheet: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        contentWithBottomSheet()
    }
}
