package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.greenComponent

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.quickCommerce.greenComponent.FenixGreenComponent
import com.renretix.fenix.businesscomponents.quickCommerce.greenComponent.FenixGreenComponentData
import com.renretix.fenix.businesscomponents.quickCommerce.greenComponent.FenixGreenComponentIcon
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import coordinates.CoordinatesMapper
import greenmodel.GreenComponentContent

internal class FenixGreenComponentView : ComponentRenderer<GreenComponentContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: GreenComponentContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Only the icon's name and accessibility are carried over into the rendered model.
        val model = FenixGreenComponentData(
            title = content.title,
            subtitle = content.subtitle,
            cta = content.cta,
            icon = FenixGreenComponentIcon(
                icon = content.icon.name,
                accessibility = content.icon.accessibility
            )
        )

        // Read during composition because the CTA lambda below cannot read composition locals.
        val interactionTrigger = getLocalInteractionTrigger().current
        // Unlike the banner card, this uses findEventInteraction; with no interactions or no
        // "clicked" entry the CTA does nothing.
        val clickedInteraction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }
        // Coordinates are applied to the modifier before the style wrapper, and the content itself
        // supplies the styles.
        StyleableContentWrapping(
            modifier = CoordinatesMapper.applyCoordinates(
                modifier,
                content.coordinates
            ),
            content = content
        ) {
            FenixGreenComponent(
                model = model,
                onCtaClick = {
                    clickedInteraction?.let {
                        // No interaction events are passed, so the dispatch carries only the
                        // interaction and its trigger.
                        InteractionDispatcher.dispatch(
                            interaction = clickedInteraction,
                            interactionTrigger = interactionTrigger,
                            interactionEvents = null
                        )
                    }
                }
            )
        }
    }
}
