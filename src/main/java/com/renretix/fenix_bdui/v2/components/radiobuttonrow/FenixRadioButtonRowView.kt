/*
 * Draws a labelled radio row that keeps its own checked flag, flips it on each tap and dispatches
 * the "clicked" interaction. Content strings choose the label side and whether the row is enabled.
 * The flag is remembered with content.isChecked as its key, copied into a checked-state object on
 * every composition and handed to FenixRows. StyleableContentWrapping gets the incoming modifier
 * after it is mapped through content.coordinates.
 */
package com.renretix.fenix_bdui.v2.components.radiobuttonrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.rememberCheckedState
import com.renretix.fenix.molecules.FenixRows
import com.renretix.fenix.molecules.LabelPosition
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.fenix_bdui.v2.components.radiobuttonrow.FenixRadioButtonRowContent
public class FenixRadioButtonRowView : ComponentRenderer<FenixRadioButtonRowContent> {

    @Suppress("LongMethod")
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixRadioButtonRowContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Only "rightLabel" puts the label on the right. "leftLabel" and any other value fall back
        // to LEFT.
        val style = when (content.labelPosition) {
            "leftLabel" -> LabelPosition.LEFT
            "rightLabel" -> LabelPosition.RIGHT
            else -> LabelPosition.LEFT
        }
        // Only the exact string "enabled" enables the row. "disabled", "Enabled" or any other
        // value gives false.
        val enabled = content.state == "enabled"

        // The checked flag is seeded from content; a change to content.isChecked resets it.
        var value by remember(content.isChecked) { mutableStateOf(content.isChecked) }
        // Mirror the remembered value into the radio button state on every composition.
        val checked = rememberCheckedState()
        checked.value = value

        val interactionTrigger = getLocalInteractionTrigger().current
        // Without a "clicked" interaction, a tap only flips the local flag.
        val clickInteraction = interactions?.findInteraction("clicked", null)

        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content
        ) {
            // Each tap flips value before dispatching, so a checked row becomes unchecked on a
            // second tap. Recomposition then copies the new value into checked, and new content
            // with a different isChecked resets it.
            FenixRows(
                text = content.label,
                state = checked,
                labelPosition = style,
                enabled = enabled,
                onCheckedChange = {
                    value = !value
                    clickInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
                }
            )
        }
    }
}
