package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * The server-driven (v1) vendor card: the vendor card with the cover, the logo and the vendor name
 * (hero), the delivery time (or the dispatch time for pickup) and the distance in km (none when it
 * is 0), then the delivery-fee lines the server sends (the Plus ones only when the vendor has Plus)
 * and, when there is a button text, a button that opens the fee's tooltip. A pinned card is marked
 * with a pin above the card.
 */
@Suppress("LongParameterList")
@Composable
fun RenderFenixVendorCard(
    logoImageUrl: String,
    coverImageUrl: String,
    hero: String,
    modifier: Modifier = Modifier,
    isPinnedCard: Boolean,
    distance: Float,
    deliveryTime: String?,
    dispatchTime: String?,
    hasPlus: Boolean,
    occasion: FenixVendorCardOccasion,
    deliveryFeeVariant: FenixVendorCardDeliveryFee,
    deliveryFee: String?,
    deliveryFeeSubtitle: String?,
    deliveryFeePlus: String?,
    deliveryFeePlusSubtitle: String?,
    deliveryButtonText: String?,
    deliveryFeeToolTip: () -> Unit,
) {
    val sizing = LocalSizingTheme.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(sizing.spacing04)) {
        if (isPinnedCard) {
            FenixIcon(
                icon = LocalIconTheme.current.icon_pinmap_outline,
                size = sizing.iconSizeSmall,
                color = LocalColorTheme.current.iconColorPrimary,
            )
        }
        FenixVendorCard(
            headerImage = coverImageUrl,
            thumbnailImage = logoImageUrl,
            vendorName = hero,
            deliveryTime = deliveryTime,
            occasion = occasion,
            fee = deliveryFeeVariant,
            pickupTime = dispatchTime,
            distance = distance.takeIf { it > 0f }?.let { "%.1f km".format(it) },
            onClick = {},
        )
        val feeLines = listOf(deliveryFee, deliveryFeeSubtitle) +
            if (hasPlus) listOf(deliveryFeePlus, deliveryFeePlusSubtitle) else emptyList()
        feeLines.filterNot { it.isNullOrEmpty() }.forEach { line ->
            FenixText(
                modifier = Modifier.padding(horizontal = sizing.spacing08),
                text = line.orEmpty(),
                typography = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                color = LocalColorTheme.current.textColorSecondary,
            )
        }
        if (!deliveryButtonText.isNullOrEmpty()) {
            FenixButton(
                style = ButtonStyle.buttonTertiaryMediumDefault(),
                text = deliveryButtonText,
                onClick = deliveryFeeToolTip,
            )
        }
    }
}
