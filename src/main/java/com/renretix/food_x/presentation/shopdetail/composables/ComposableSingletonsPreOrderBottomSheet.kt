package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.FenixSeparator

/**
 * Holds the composable lambdas used in the PreOrderBottomSheet.
 *
 * <p /> This object can be used to access and utilize predefined composable functions.
 */
object ComposableSingletonsPreOrderBottomSheetKt {
    /**
     * Held as a single shared instance so callers reuse one separator lambda instead of allocating
     * a new one each time.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = @Composable {
        FenixSeparator()
    }
}
