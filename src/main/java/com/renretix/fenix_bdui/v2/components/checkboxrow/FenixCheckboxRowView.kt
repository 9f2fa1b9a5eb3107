/*
 * Renders a labelled checkbox row from server content, holding the toggle as a string seeded from
 * content.state, where only "enabled" counts as checked. On each composition that string is
 * converted into a ToggleableState kept in a second remembered state object, which
 * FenixCheckboxRow receives as its state. A click flips the string, the next recomposition
 * recomputes the ToggleableState, and any "clicked" interaction is dispatched with the
 * composition's trigger and no params. The label side comes from content.labelPosition.
 */
package com.renretix.fenix_bdui.v2.components.checkboxrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.molecules.FenixCheckboxRow
import com.renretix.fenix.molecules.LabelPosition
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

class FenixCheckboxRowView : ComponentRenderer<FenixCheckboxRowContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixCheckboxRowContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        var value by remember { mutableStateOf(content.state) }
        // This Off seed is overwritten just below on every composition, so only the string in
        // value decides what is shown: "enabled" gives On, while "disabled" or any other string
        // gives Off.
        val checked = remember { mutableStateOf(ToggleableState.Off) }
        checked.value =
            if (value == "enabled") ToggleableState.On else ToggleableState.Off
        val interactionTrigger = getLocalInteractionTrigger().current
        val clickInteraction = interactions?.findInteraction("clicked", null)

        // Map the configured label position; anything unknown falls back to the left
        val position = when (content.labelPosition) {
            "leftLabel" -> LabelPosition.LEFT
            "rightLabel" -> LabelPosition.RIGHT
            else -> LabelPosition.LEFT
        }

        StyleableContentWrapping(CoordinatesMapper.map(modifier, content.coordinates), content) {
            FenixCheckboxRow(
                label = content.label,
                state = checked,
                position = position,
                onClick = {
                    value = if (value == "enabled")
                        "disabled"
                    else
                        "enabled"
                    clickInteraction?.let { interaction ->
                        InteractionDispatcher.dispatch(
                            interaction = interaction,
                            trigger = interactionTrigger,
                            params = null
                        )
                    }
                }
            )
        }
    }
}
