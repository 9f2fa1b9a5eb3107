/*
 * Renders a server-driven radio button row as FenixRows, with label, checked state and enabled
 * flag taken from FenixRadioButtonRowContent. On every composition the view model is fetched and
 * configured with the host activity's broker. The content's style picks the label side, and its
 * state string decides whether the row is enabled. A local checked value is copied into the radio
 * button's state on each recomposition. A tap flips that value and forwards the component to the
 * view model.
 */
package com.renretix.fenix_bdui.view.components.radiobuttonrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix.atoms.rememberCheckedState
import com.renretix.fenix.molecules.FenixRows
import com.renretix.fenix.molecules.LabelPosition
import com.renretix.fenix_bdui.view.components.radiobuttonrow.model.FenixRadioButtonRowContent

class FenixRadioButtonRowView : BaseComponentView<ComponentDTO>() {

    /**
     * This is set in SetComposeContent, and reading it earlier throws.
     */
    lateinit var radioButtonRowViewModel: FenixRadioButtonRowViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        radioButtonRowViewModel = viewModel()
        val context = LocalContext.current.findActivity()
        // The host activity must be an AlchemistActivityBase, or this cast throws.
        radioButtonRowViewModel.configure(
            (context as AlchemistActivityBase).getBroker()
        )
        val content by remember {
            derivedStateOf { getComponent()?.content as FenixRadioButtonRowContent }
        }

        // Any style other than rightLabel puts the label on the left, so both leftLabel and an
        // unknown value map to LEFT.
        val labelPosition = when (content.style) {
            "leftLabel" -> LabelPosition.LEFT
            "rightLabel" -> LabelPosition.RIGHT
            else -> LabelPosition.LEFT
        }

        // Only the exact string enabled enables the row, and any other value, null included,
        // disables it.
        val isEnabled = content.state == "enabled"
        // Seeded from content; a change to content.isChecked resets this remembered value.
        var checkedState by remember(content.isChecked) { mutableStateOf(content.isChecked) }
        // The radio button's own state mirrors the locally remembered checked value
        val radioButtonState = rememberCheckedState()
        radioButtonState.value = checkedState
        StyleableWrapping(
            modifier = Modifier.testTag(content.testTag ?: getComponent()?.id.toString()),
            content = content
        ) {
            FenixRows(
                text = content.label,
                state = radioButtonState,
                enabled = isEnabled,
                labelPosition = labelPosition,
                onCheckedChange = {
                    getComponent()?.run {
                        // Flipping checkedState triggers a recomposition, in which the assignment
                        // above copies the new value into radioButtonState. This runs only when a
                        // component is present.
                        checkedState = !checkedState
                        this.let { radioButtonRowViewModel.handleAction(it, null) }
                    }
                }
            )
        }
    }
}
