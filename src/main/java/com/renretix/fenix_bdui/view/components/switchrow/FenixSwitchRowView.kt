/*
 * Renders a server-driven switch row whose label, enabled flag and initial check come from the
 * component content. A click flips the local check and passes the component to a view model, which
 * was given the host activity's broker during composition.
 */
package com.renretix.fenix_bdui.view.components.switchrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix.atoms.rememberCheckedState
import com.renretix.fenix.molecules.SwitchRowView
import com.renretix.fenix_bdui.view.components.switchrow.model.FenixSwitchRowContent

internal class FenixSwitchRowView : BaseComponentView<ComponentDTO>() {

    lateinit var switchRowViewModel: FenixSwitchRowViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Reassigned on every composition, but viewModel() returns the instance held by the
        // current ViewModelStoreOwner; the host activity must be an AlchemistActivityBase, or the
        // cast on the next line throws.
        switchRowViewModel = viewModel()
        switchRowViewModel.setScreenContext((LocalContext.current.findActivity() as AlchemistActivityBase).getBroker())

        val contentState = remember {
            derivedStateOf {
                this.getComponent()?.content as FenixSwitchRowContent
            }
        }
        // Only the exact string "enabled" enables the row; any other value disables it.
        val enabled = contentState.value.state == "enabled"
        val checkState = remember { mutableStateOf(contentState.value.checked) }
        val interactiveState = rememberCheckedState()
        // The switch mirrors checkState on every recomposition, so checkState is the single source
        // of the shown value.
        interactiveState.value = checkState.value
        SwitchRowView(
            label = contentState.value.title,
            switchState = interactiveState,
            isEnabled = enabled,
            onClick = {
                getComponent()?.let { dto ->
                    checkState.value = !checkState.value
                    // Clicks made while getComponent() is null neither flip the switch nor
                    // dispatch.
                    switchRowViewModel.dispatchActions(dto, null)
                }
            }
        )
    }
}
