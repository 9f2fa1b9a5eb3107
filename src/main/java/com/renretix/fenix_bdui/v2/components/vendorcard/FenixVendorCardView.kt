package com.renretix.fenix_bdui.v2.components.vendorcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.FenixVendorCard
import com.renretix.fenix.businesscomponents.FenixVendorCardDeliveryFee
import com.renretix.fenix.businesscomponents.FenixVendorCardHeaderStyle
import com.renretix.fenix.businesscomponents.FenixVendorCardOccasion

/**
 * Renders a [FenixVendorCard] content as the Fenix vendor card.
 *
 * ### Interactions
 * - **clicked**: sent when the card is tapped.
 * - **loaded**: sent once, when the card is first composed.
 */
class FenixVendorCardView : ComponentRenderer<FenixVendorCard> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixVendorCard,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val interactionTrigger = getLocalInteractionTrigger().current
        val clickedInteraction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }
        val loadedInteraction = interactions?.let { InteractionFactory.findInteraction(it, "loaded", null) }
        // Saved across recreation, so a restored card does not report "loaded" a second time.
        val hasBeenLoaded = rememberSaveable { mutableStateOf(false) }

        StyleableContentWrapping(content = content) {
            // Missing images and name draw as empty; an unknown fee variant is the normal fee.
            FenixVendorCard(
                headerImage = content.images?.header.orEmpty(),
                thumbnailImage = content.images?.logo.orEmpty(),
                vendorName = content.vendorName.orEmpty(),
                modifier = modifier,
                rating = content.rating,
                deliveryTime = content.delivery?.deliveryTime,
                isNew = content.isNew ?: false,
                occasion = if (content.occasion == "pickup") FenixVendorCardOccasion.PICKUP else FenixVendorCardOccasion.DELIVERY,
                fee = when (content.deliveryFeeVariant) {
                    "free" -> FenixVendorCardDeliveryFee.FREE
                    "discount" -> FenixVendorCardDeliveryFee.DISCOUNT
                    "plus-free" -> FenixVendorCardDeliveryFee.PLUS_FREE
                    "plus-discount" -> FenixVendorCardDeliveryFee.PLUS_DISCOUNT
                    "variable" -> FenixVendorCardDeliveryFee.VARIABLE
                    else -> FenixVendorCardDeliveryFee.NORMAL
                },
                pickupTime = content.delivery?.pickupTime,
                distance = content.delivery?.distance,
                headerTagDiscount = content.labels?.discountLabel,
                markUpLabel = content.labels?.markupLabel,
                style = if (content.style == "withoutHeader") {
                    FenixVendorCardHeaderStyle.WITHOUT_HEADER
                } else {
                    FenixVendorCardHeaderStyle.WITH_HEADER
                },
                onClick = {
                    clickedInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
                },
            )
        }

        LaunchedEffect(content) {
            if (!hasBeenLoaded.value) {
                loadedInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
                hasBeenLoaded.value = true
            }
        }
    }
}
