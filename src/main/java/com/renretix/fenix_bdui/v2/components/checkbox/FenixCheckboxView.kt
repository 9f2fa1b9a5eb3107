package com.renretix.fenix_bdui.v2.components.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import checkboxmodel.CheckboxContent
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixCheckbox
import com.renretix.fenix.atoms.checkboxState
import dispatch.dispatchInteraction
import lookup.findInteraction
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import styling.withAttributes

class FenixCheckboxView : ComponentRenderer<CheckboxContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: CheckboxContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Seeded from content only on first composition, so later changes to isChecked() do not
        // reset a value the user has toggled.
        var value by remember {
            mutableStateOf(
                content.isChecked()
            )
        }
        val checked = checkboxState()
        // Re-derived from value on every recomposition, so the checkbox always mirrors the local
        // toggle rather than holding its own state.
        checked.value = if (value) ToggleableState.On else ToggleableState.Off
        val interactionTrigger = getLocalInteractionTrigger().current
        // Missing "clicked" interaction leaves this null; a click then only flips the local value
        // and dispatches nothing.
        val clickInteraction = interactions?.findInteraction("clicked", null)

        StyleableContentWrapping(modifier.withAttributes(content.attributes()), content) {
            FenixCheckbox(
                onClick = {
                    value = !value
                    clickInteraction?.let { interaction ->
                        dispatchInteraction(
                            interaction = interaction,
                            trigger = interactionTrigger,
                            properties = null
                        )
                    }
                },
                checked = checked,
                enabled = false
            )
        }
    }
}
