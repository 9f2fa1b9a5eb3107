/*
 * Captures the exit-flow data and its callback, so invoking this object inside composition renders
 * BottomSheetContent with them.
 */
package com.renretix.product_replacement.view.activities.productreplacementflow

import androidx.compose.runtime.Composable


internal class BottomSheetContentLambda(
    private val data: ExitFlowData,
    private val interaction: (ExitFlowInteraction) -> Unit
) {

    @Composable
    operator fun invoke() { BottomSheetContent(data, interaction)
    }
}
