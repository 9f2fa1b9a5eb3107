/*
 * Draws a small vendor card from server-driven content, but only when the content carries a
 * non-empty logo URL; otherwise nothing is drawn. Interactions are looked up by name. "impression"
 * is attached through the card's modifier, "clicked" is sent from the card's click handler, and
 * "loaded" is sent from an effect that runs after composition.
 */
package com.renretix.fenix_bdui.v2.components.vendorcards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.growth.vendorcards.FenixVendorCardS
import com.renretix.fenix.businesscomponents.growth.vendorcards.FenixVendorCardSDeliveryFee
import com.renretix.fenix_bdui.v2.utils.triggerInteractionsOnImpression
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher

class FenixVendorCardSView : ComponentRenderer<FenixVendorCardS> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixVendorCardS,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        val interactionTrigger = getLocalInteractionTrigger().current
        val loadedState = interactions?.findInteraction("loaded", null)
        // This flag is saveable, so once set it survives recomposition, state restoration and new
        // content, and blocks any later "loaded" dispatch.
        val hasBeenLoaded = rememberSaveable { mutableStateOf(false) }
        val clickedInteraction = interactions?.findInteraction("clicked", null)
        val impressionInteraction = interactions?.findInteraction("impression", null)

        // A null or empty logo becomes null. For example, "" gives null, and then both the card
        // and its impression tracking are skipped.
        val imageUrl = content.images?.logo?.takeIf { it.isNotEmpty() }

        if (imageUrl != null) {
            // The impression tracking wraps the caller's modifier, and the result is the only
            // modifier the card receives.
            val impressionModifier = modifier.triggerInteractionsOnImpression(
                content,
                interactionTrigger,
                impressionInteraction,
                null
            )

            // The delivery fee variant string picks the fee style. Any unlisted value, including
            // null, falls back to NORMAL. No currency is passed.
            FenixVendorCardS(
                modifier = impressionModifier,
                vendorImageUrl = imageUrl,
                placeholderIcon = content.labels?.discountLabel,
                deliveryFee = when (content.deliveryFeeVariant) {
                    "free" -> FenixVendorCardSDeliveryFee.FREE
                    "discount" -> FenixVendorCardSDeliveryFee.DISCOUNT
                    "plus-free" -> FenixVendorCardSDeliveryFee.PLUS_FREE
                    "plus-discount" -> FenixVendorCardSDeliveryFee.PLUS_DISCOUNT
                    "variable" -> FenixVendorCardSDeliveryFee.VARIABLE
                    else -> FenixVendorCardSDeliveryFee.NORMAL
                },
                deliveryFeeCustomText = content.delivery?.deliveryFee,
                value = content.delivery?.deliveryFeeWithDiscount,
                currency = null,
                onClick = {
                    clickedInteraction?.let { l ->
                        InteractionDispatcher.dispatch(l, interactionTrigger, null)
                    }
                })
        }

        // The "loaded" interaction is reported only once, also across state restoration.
        LaunchedEffect(content) {
            if (!hasBeenLoaded.value) {
                loadedState?.let { l ->
                    InteractionDispatcher.dispatch(l, interactionTrigger, null)
                }
                // The flag is set even when no "loaded" interaction was found, so one that appears
                // in later content is never sent.
                hasBeenLoaded.value = true
            }
        }
    }
}
