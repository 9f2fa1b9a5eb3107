/*
 * Draws one radio button whose checked state is seeded from content.isChecked and whose taps are
 * passed on as an interaction. The incoming modifier is combined with content.coordinates through
 * CoordinatesMapper. The interaction trigger and the "clicked" interaction are read during
 * composition and captured by the onCheckedChange callback. Children are ignored.
 */
package com.renretix.fenix_bdui.v2.components.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.fenix_bdui.v2.components.radiobutton.FenixRadioButtonContent
public class FenixRadioButtonView : ComponentRenderer<FenixRadioButtonContent> {

    @Suppress("LongMethod")
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixRadioButtonContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        val layoutModifier = CoordinatesMapper.map(modifier, content.coordinates)
        val interactionTrigger = getLocalInteractionTrigger().current
        // With no interactions, or no "clicked" entry, this is null and a tap dispatches nothing.
        val clickInteraction = interactions?.findInteraction("clicked", null)

        // The state is remembered with content.isChecked as its key, so new content rebuilds it.
        // The callback here never writes it, so any change to the shown state comes from
        // FenixRadioButton itself or from new content.
        FenixRadioButton(
            modifier = layoutModifier,
            checkedState = remember(content.isChecked) { mutableStateOf(content.isChecked) },
            onCheckedChange = {
                clickInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
            }
        )
    }
}
