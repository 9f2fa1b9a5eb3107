/*
 * Wraps a callback as a no-argument function that always reports ExitFlowInteraction.Close to it.
 */
package com.renretix.product_replacement.view.activities.productreplacementflow

internal class BottomSheetContentCloseLambda(
    private val interaction: (ExitFlowInteraction) -> Unit
) : () -> Unit {

    override fun invoke() {
        interaction(ExitFlowInteraction.Close)
    }
}
