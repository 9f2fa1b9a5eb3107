/*
 * Renders a server-described checkbox row from the component's FenixCheckboxRowContent and reports
 * each tap to a view model. Each composition fetches FenixCheckboxRowViewModel from the current
 * ViewModelStoreOwner and gives it the host activity's broker. It then works out the label side
 * and the checked state from the content. The checked state comes from a remembered string, seeded
 * once from content.state, that each click flips between "enabled" and "disabled" before
 * handleAction receives the component.
 */
package com.renretix.fenix_bdui.view.components.checkboxrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix.molecules.FenixCheckboxRow
import com.renretix.fenix.molecules.LabelPosition
import com.renretix.fenix_bdui.view.components.checkboxrow.model.FenixCheckboxRowContent

class FenixCheckboxRowView : BaseComponentView<ComponentDTO>() {
    /**
     * Reassigned on every composition, so the click handler always calls the instance from the
     * latest composition.
     */
    lateinit var checkboxRowViewModel: FenixCheckboxRowViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel = viewModel<FenixCheckboxRowViewModel>(viewModelStoreOwner)
        checkboxRowViewModel = viewModel
        // Runs on every recomposition, not only the first; the cast throws unless the host
        // activity is an AlchemistActivityBase.
        checkboxRowViewModel.setUp((LocalContext.current.findActivity() as AlchemistActivityBase).getBroker())
        
        val checkboxRowContent = remember {
            derivedStateOf {
                getComponent()?.content as FenixCheckboxRowContent
            }
        }
        val checkboxRowLabelText = remember {
            // Seeded only on first composition, so later changes to content.state do not reset the
            // local toggle.
            mutableStateOf(checkboxRowContent.value.state)
        }

        val checkBoxState = remember { mutableStateOf(ToggleableState.Off) }
        // Recomputed on each composition: only the exact string "enabled" gives On, and
        // "disabled", null or any other value gives Off.
        checkBoxState.value =
            if (checkboxRowLabelText.value == "enabled") {
                ToggleableState.On
            } else {
                ToggleableState.Off
            }

        // Any labelStyle other than "rightLabel", including null or an unknown token, puts the
        // label on the left.
        val labelPosition =
            when (checkboxRowContent.value.labelStyle) {
                "leftLabel" -> LabelPosition.LEFT
                "rightLabel" -> LabelPosition.RIGHT
                else -> LabelPosition.LEFT
            }

        StyleableWrapping(
            Modifier.testTag(checkboxRowContent.value.testId.orEmpty()),
            checkboxRowContent.value
        ) {
            FenixCheckboxRow(
                label = checkboxRowContent.value.text,
                state = checkBoxState,
                position = labelPosition,
                onClick = {
                    getComponent()?.let { item ->
                        // Flip the stored state before reporting the change
                        checkboxRowLabelText.value = if (checkboxRowLabelText.value == "enabled") "disabled" else "enabled"
                        // The second argument is always null here; if getComponent() returns null,
                        // the click neither flips the state nor calls the view model.
                        checkboxRowViewModel.handleAction(item, null)
                    }
                }
            )
        }
    }
}
