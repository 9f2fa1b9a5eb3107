/*
 * Draws a small product card from server-sent content. Missing text fields become empty strings,
 * while the three tag values stay nullable and are passed as they are. A tap on the card
 * dispatches the content's "clicked" interaction, if there is one.
 */
package com.renretix.fenix_bdui.v2.components.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.FenixProductCardSmall
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix_bdui.v2.components.productcard.model.FenixProductCardSmall as FenixProductCardSmallContent
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
/**
 * Children are never read, so nested components sent with this card are not drawn.
 */
internal class FenixProductCardSmallView : ComponentRenderer<FenixProductCardSmallContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixProductCardSmallContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Read here during composition and captured by the click lambda, which runs later outside
        // composition.
        val interactionTrigger = getLocalInteractionTrigger().current
        // Looked up on each render; when no "clicked" interaction exists, tapping the card does
        // nothing.
        val interaction = interactions?.findInteraction("clicked", null)
        // The card is drawn with its own default modifier.
        FenixProductCardSmall(
            image = content.image ?: "",
            originalPrice = content.pricing?.originalPrice ?: "",
            finalPrice = content.pricing?.finalPrice ?: "",
            title = content.name ?: "",
            measurement = content.size ?: "",
            pricePerMeasurementUnit = content.pricing?.pricePerMeasurementUnit ?: "",
            discount = content.tags?.discount,
            isNew = content.tags?.isNew,
            tag = content.tags?.tag,
            onClick = { if (interaction != null) InteractionDispatcher.dispatch(interaction, interactionTrigger, null) },
        )
    }
}
