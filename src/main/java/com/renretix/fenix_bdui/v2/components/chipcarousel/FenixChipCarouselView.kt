/*
 * Renders a row of chips from server content. The category string picks one chip type for all of
 * them, and each item's label becomes a chip descriptor held in remembered state. The carousel is
 * wrapped with the content's coordinates and styling. Tapping any chip dispatches the same
 * "clicked" interaction, if one exists.
 */
package com.renretix.fenix_bdui.v2.components.chipcarousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.molecules.FenixChipCarousel
import com.renretix.fenix.molecules.FenixChipCarouselScope
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
class FenixChipCarouselView : ComponentRenderer<FenixChipCarouselContent> {
    @Composable
    override fun render(modifier: Modifier, content: FenixChipCarouselContent, children: List<ComposableChild>?, interactions: Interactions?) {
        // Matching is exact, so "Action" or an empty category throws during composition instead of
        // falling back to a default type.
        val style = when (content.category) {
            "action" -> FenixChipType.ACTION
            "choice" -> FenixChipType.CHOICE
            "filter" -> FenixChipType.FILTER
            else -> throw IllegalArgumentException("Unsupported fenixChip Style")
        }

        // Chips are rebuilt whenever content.items changes and kept across other recompositions.
        // Every chip starts unselected.
        val chips = remember(content.items) {
            // The descriptors are wrapped in observable state, so assigning chips.value would
            // recompose the carousel; nothing in this renderer assigns it.
            mutableStateOf(
                content.items.map { FenixChipCarouselScope.ChipDescriptor(it.label, false) }
            )
        }

        // The trigger is read during composition because the click callback below is not
        // composable and cannot read composition locals.
        val interactionTrigger =
            com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger().current

        val clickInteraction =
            interactions?.let {
                // When interactions is null, no lookup runs and chip taps have no effect.
                InteractionFactory.findInteraction(it, "clicked", null)
            }

        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content,
        ) {
            FenixChipCarousel(style) {
                // The callback ignores both of its arguments, so a tap on any chip dispatches the
                // same interaction and leaves every chip's selection unchanged.
                Chips(chips.value) { _, _ ->
                    clickInteraction?.let {
                        InteractionDispatcher
                            .dispatch(
                                clickInteraction,
                                interactionTrigger,
                                null,
                            )
                    }
                }
            }
        }
    }
}
