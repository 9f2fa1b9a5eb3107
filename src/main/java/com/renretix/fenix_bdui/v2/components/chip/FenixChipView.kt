/*
 * Renders one server-described chip. The content's coordinates and styling wrap a one-chip
 * carousel, whose category and anatomy tokens set the chip's type and icon position. The label,
 * enabled flag, selected flag and icon come from the content, with enabled defaulting to true and
 * selected to false. A tap dispatches the component's "clicked" interaction, if one was supplied,
 * using the trigger captured during composition.
 */
package com.renretix.fenix_bdui.v2.components.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixChip
import com.renretix.fenix.atoms.FenixChipAnatomy
import com.renretix.fenix.atoms.FenixChipCategory
import com.renretix.fenix.molecules.FenixChipCarousel
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
class FenixChipView : ComponentRenderer<FenixChipContent> {
    @Composable
    override fun render(modifier: Modifier, content: FenixChipContent, children: List<ComposableChild>?, interactions: Interactions?) {

        // The trigger is read here because a composition local's current value can only be read
        // while composing, and the click lambda below runs outside composition.
        val interactionTrigger =
            com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger().current

        val clickInteraction =
            interactions?.let {
                // The lookup is skipped when interactions is null, so clickInteraction stays null
                // and taps do nothing.
                InteractionFactory.findInteraction(it, "clicked", null)
            }

        // The mapped modifier carries the content's coordinates into the styled wrapper.
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content,
        ) {
            // The single chip is hosted in a carousel, which supplies its chip type and icon position.
            FenixChipCarousel(
                FenixChipCategory.getCategoryFromToken(content.category).fenixChipType,
                FenixChipAnatomy.getAnatomyFromToken(content.anatomy).fenixChipAnatomy,
            ) {
                // A null isEnabled renders an enabled chip and a null selected renders an
                // unselected one; a content without an icon passes null.
                FenixChip(
                    content.label,
                    type,
                    content.isEnabled ?: true,
                    content.selected ?: false,
                    iconPosition,
                    content.icon?.let { getIconOrNull(it.name, it.variant.orEmpty()) },
                ) {
                    clickInteraction?.let {
                        // The captured interaction and trigger are dispatched on every tap, with
                        // no extra argument.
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
