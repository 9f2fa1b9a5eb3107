/*
 * Renders the exit-flow sheet body inside a ColumnScope and turns its interactions into actions.
 * Exit calls the host's onExit, and Close hides the sheet through the scaffold state, using the
 * focus manager given at construction.
 */
package com.renretix.product_replacement.view.activities.productreplacementflow

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.layout.ColumnScope
import com.renretix.fenix.atoms.FenixScaffoldState


internal class ExitFlowBottomSheetContent(
    private val data: ExitFlowData,
    private val onExit: () -> Unit,
    private val scaffoldState: FenixScaffoldState,
    private val focusManager: FocusManager
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // Exit leaves the flow, close only hides the sheet
        val interaction: (ExitFlowInteraction) -> Unit = { interaction ->
            when (interaction) {
                // Any other ExitFlowInteraction value falls to the else branch and has no effect.
                ExitFlowInteraction.Exit -> onExit.invoke()
                ExitFlowInteraction.Close -> scaffoldState.hide(focusManager, true)
                else -> Unit
            }
        }
        // The lambda is built anew on each recomposition and is handed, with the data, to the
        // shared BottomSheetContent.
        BottomSheetContent(data, interaction)
    }
}
