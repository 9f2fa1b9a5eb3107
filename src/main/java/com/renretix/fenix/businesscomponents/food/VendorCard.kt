package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.ToggleFav
import com.renretix.fenix.businesscomponents.FenixVendorCard
import com.renretix.fenix.businesscomponents.FenixVendorCardDeliveryFee
import com.renretix.fenix.businesscomponents.FenixVendorCardHeaderStyle
import com.renretix.fenix.businesscomponents.FenixVendorCardOccasion
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * The vendor card L as the server-driven renderer shows it: drawn by [FenixVendorCard] from a
 * [FenixVendorCardLUiModel], with the favourite toggle over its top end when the model asks for it.
 * While [isLoading] the toggle is hidden, so a pending save can't be sent twice.
 */
@Composable
fun VendorCard(
    modifier: Modifier = Modifier,
    uiModel: FenixVendorCardLUiModel,
    isLoading: Boolean = false,
    onSaveClick: (Boolean) -> Unit,
    onVendorClick: () -> Unit,
) {
    val info = uiModel.occasionInfo
    Box(modifier = modifier) {
        FenixVendorCard(
            headerImage = uiModel.images.headerURL,
            thumbnailImage = uiModel.images.logoURL,
            vendorName = uiModel.vendorName,
            isOpen = true,
            rating = uiModel.rating,
            deliveryTime = info.deliveryTime,
            subtitle = uiModel.labels.mainCategoriesLabels.takeIf { it.isNotEmpty() }?.joinToString(" \u00b7 "),
            isNew = uiModel.isNew,
            occasion = if (uiModel.occasion == Occasion.PickUp) FenixVendorCardOccasion.PICKUP else FenixVendorCardOccasion.DELIVERY,
            fee = when (info.deliveryFeeVariant) {
                DeliveryFEE.Free -> FenixVendorCardDeliveryFee.FREE
                DeliveryFEE.Variable -> FenixVendorCardDeliveryFee.VARIABLE
                DeliveryFEE.PlusFree -> FenixVendorCardDeliveryFee.PLUS_FREE
                DeliveryFEE.PlusDiscount -> FenixVendorCardDeliveryFee.PLUS_DISCOUNT
                DeliveryFEE.Discount -> FenixVendorCardDeliveryFee.DISCOUNT
                DeliveryFEE.DefaultFee, null -> FenixVendorCardDeliveryFee.NORMAL
            },
            pickupTime = info.pickUpTime,
            distance = info.distance,
            headerTagDiscount = uiModel.labels.discountLabel,
            style = if (uiModel.isWithHeader) FenixVendorCardHeaderStyle.WITH_HEADER else FenixVendorCardHeaderStyle.WITHOUT_HEADER,
            onClick = onVendorClick,
        )
        if (uiModel.renderFavToggle && !isLoading) {
            val selected = uiModel.isMarkedAsFavorite()
            ToggleFav(
                modifier = Modifier.align(Alignment.TopEnd).padding(FenixSizingTheme.spacingComponentMedium),
                isContained = true,
                selected = selected,
                onToggle = onSaveClick,
            )
        }
    }
}
