/*
 * A no-argument function object that forwards ExitFlowInteraction.Exit to the given callback on
 * each call.
 */
package com.renretix.product_replacement.view.activities.productreplacementflow

internal class BottomSheetContentExitLambda(
    private val interaction: (ExitFlowInteraction) -> Unit
) : () -> Unit {

    override fun invoke() {
        interaction(ExitFlowInteraction.Exit)
    }
}
