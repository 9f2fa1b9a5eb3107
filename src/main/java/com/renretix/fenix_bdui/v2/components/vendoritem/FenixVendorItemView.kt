package com.renretix.fenix_bdui.v2.components.vendoritem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.FenixVendorItem
import com.renretix.fenix.businesscomponents.VendorItemVariant
import com.renretix.fenix_bdui.v2.components.vendoritemlist.LocalVendorItemListVariant

/**
 * Renders a vendor as the Fenix vendor item, drawn the way the Fenix vendor item list draws each
 * of its vendors.
 *
 * ### Interactions
 * - **clicked**: sent when the item is tapped.
 * - **updated**: sent when the favourite toggle (shown when renderFavToggle is set) changes, with
 *   the new state as "isFavorite".
 */
class FenixVendorItemView : ComponentRenderer<FenixVendorItemContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixVendorItemContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val interactionTrigger = getLocalInteractionTrigger().current
        val vendor = remember(content) { content.toUiModel() }
        // Seeded from the content; the toggle flips it locally and reports the new state.
        val isFavorite = remember(content) { mutableStateOf(content.isMarkedAsFavorite) }
        // The item's own header variant wins over the one its list hands down.
        val variant = when (content.headerVariant) {
            "HEADER_ON" -> VendorItemVariant.HeaderOn
            "HEADER_OFF" -> VendorItemVariant.HeaderOff
            else -> LocalVendorItemListVariant.current
        }

        StyleableContentWrapping(modifier = modifier, content = content) {
            FenixVendorItem(
                title = vendor.vendorName,
                logo = vendor.images.logo,
                headImage = vendor.images.header,
                variant = variant,
                shipping = vendor.shipping,
                openStatusTimetablesText = vendor.status.text,
                vendorOpenState = vendor.status.tag,
                rating = vendor.rating,
                discountText = vendor.labels.discountLabel,
                exclusiveText = vendor.labels.exclusivityLabel,
                topText = vendor.labels.sponsoringLabel,
                priceClassification = vendor.labels.priceClassificationLabel,
                categoriesTexts = vendor.labels.mainCategoriesLabels,
                tagLabels = vendor.labels.conditionsLabels,
                hasPlusLogo = vendor.isPlus,
                showNewBadge = vendor.isNew,
                markAsFavorite = isFavorite.value,
                showFavoriteToggle = content.renderFavToggle,
                toggleFavoriteVendor = if (content.renderFavToggle) {
                    { favorite: Boolean ->
                        isFavorite.value = favorite
                        interactions?.let { InteractionFactory.findInteraction(it, "updated", null) }
                            ?.let { InteractionDispatcher.dispatch(it, interactionTrigger, mapOf("isFavorite" to favorite)) }
                    }
                } else {
                    null
                },
                lastItem = false,
                onClickItem = {
                    interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }
                        ?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
                },
            )
        }
    }
}
