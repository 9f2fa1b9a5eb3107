/*
 * Renders a server-described checkbox as a FenixCheckbox whose checked flag lives in remembered
 * Compose state, seeded from content.isChecked. Each click flips that local flag, then dispatches
 * the "clicked" interaction, if the component defines one, through InteractionDispatcher with the
 * captured trigger and no params. StyleableContentWrapping applies the content's styling around a
 * modifier that CoordinatesMapper has combined with content.coordinates.
 */
package com.renretix.fenix_bdui.v2.components.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixCheckbox
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

class FenixCheckboxView : ComponentRenderer<FenixCheckboxContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixCheckboxContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // remember has no key, so if new content arrives with a different isChecked, the checkbox
        // keeps the value first seeded for this composition slot.
        var value by remember {
            mutableStateOf(
                content.isChecked
            )
        }
        // Read here during composition because the onClick lambda runs outside composition, where
        // composition locals cannot be read.
        val interactionTrigger = getLocalInteractionTrigger().current
        val clickInteraction = interactions?.findInteraction("clicked", null)

        StyleableContentWrapping(CoordinatesMapper.map(modifier, content.coordinates), content) {
            FenixCheckbox(
                onClick = {
                    value = !value
                    clickInteraction?.let { interaction ->
                        InteractionDispatcher.dispatch(
                            interaction = interaction,
                            trigger = interactionTrigger,
                            params = null
                        )
                    }
                },
                // The checkbox always mirrors the local toggle rather than holding its own state.
                checked = value,
            )
        }
    }
}
