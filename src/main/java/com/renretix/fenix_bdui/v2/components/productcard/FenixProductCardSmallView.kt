package com.renretix.fenix_bdui.v2.components.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.FenixProductCardSmall
import interactionhandling.handleInteraction
import interactionlookup.findInteraction
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
internal class FenixProductCardSmallView : ComponentRenderer<ProductCardContent> {
    @Composable
    override fun renderContent(
        modifier: Modifier,
        content: ProductCardContent,
        children: List<ComposableChild>,
        interactions: Interactions?,
    ) {
        // The trigger is captured here because the onClick lambda runs outside composition.
        val interactionTrigger = getLocalInteractionTrigger().current
        // A missing "clicked" interaction leaves the card clickable but without effect.
        val interaction = interactions?.findInteraction("clicked", null)
        // The card is drawn with its own default modifier.
        FenixProductCardSmall(
            verticalMetadataLeft = content.verticalMetadata ?: "",
            priceBoxCurrentLeft = content.priceBox?.currentPrice ?: "",
            priceBoxReferenceLeft = content.priceBox?.referencePrice ?: "",
            title = content.name ?: "",
            description = content.description ?: "",
            quantity = content.priceBox?.quantity ?: "",
            imageUrl = content.image?.url,
            isProductOutOfStock = content.image?.isOutOfStock,
            noImageSlot = content.image?.noImageSlot,
            onClick = { if (interaction != null) handleInteraction(interaction, interactionTrigger, null) },
        )
    }
}
