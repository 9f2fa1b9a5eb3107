package com.renretix.product_replacement.view.activities.productreplacementflow

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import scope.FenixContainerScope
import com.renretix.fenix.atoms.ScaffoldState
import exitflow.ExitFlowData

internal class ExitFlowBottomSheetContent(
    private val data: ExitFlowData,
    private val onExit: () -> Unit,
    private val scaffoldState: ScaffoldState,
    private val focusManager: FocusManager
) {

    @Composable
    operator fun FenixContainerScope.invoke() {
        // Exit leaves the flow, close only hides the sheet
        val interaction: (InitCartUseCase) -> Unit = { interaction ->
            when (interaction) {
                InitCartUseCase.Exit -> onExit.invoke()
                // Hides the sheet through the scaffold, passing the focus manager and true along.
                InitCartUseCase.Close -> scaffoldState.hide(focusManager, true)
                else -> Unit
            }
        }
        BottomSheetContent(data, interaction)
    }
}
