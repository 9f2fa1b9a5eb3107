package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.VendorItemFonts
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
private fun DeliveryServicePlusFree(isRappiFastOrSameDayEnabled: Boolean) {
    // The Plus thumbnail, a small spacer and the label are centred vertically so the icon lines up
    // with the text baseline area.
    Row(verticalAlignment = Alignment.CenterVertically) {
        PlusThumbnail()
        Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentXsmall))
        val feePlusFree = VendorItemFonts.feePlusFree
        FenixText(
            text = stringResource(R.string.fenix_vendor_item_free_delivery),
            typography = feePlusFree.typography,
            color = feePlusFree.textColor
        )
        // The saturation icon is only added when the fast or same-day logic is on, and it goes
        // after the free-delivery text.
        if (isRappiFastOrSameDayEnabled) {
            FleetSaturationIcon()
        }
    }
}

@Composable
private fun DeliveryServiceVariable(isRappiFastOrSameDayEnabled: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val feeVariable = VendorItemFonts.feeVariable
        FenixText(
            text = stringResource(R.string.fenix_vendor_item_variable_delivery),
            typography = feeVariable.typography,
            color = feeVariable.textColor
        )
        if (isRappiFastOrSameDayEnabled) {
            FleetSaturationIcon()
        }
    }
}

@Composable
private fun DiscountTag(
    title: String?,
    isPlusUser: Boolean
) {
    // A null title draws nothing at all, not even PlusTag, so a Plus user with no discount shows
    // no Plus marker here.
    if (title != null) {
        if (isPlusUser) {
            PlusTag()
        }
        FenixTag(
            text = title,
            tagState = TagStyle.State.dealsAndDiscounts,
            roundGroupPosition = if (isPlusUser) {
                BorderRadiusTag.Right
            } else {
                BorderRadiusTag.All
            }
        )
    }
}

@Composable
fun FenixVendorItem(
    modifier: Modifier = Modifier,
    style: VendorItemStyle = VendorItemStyle.defaultStyle(),
    title: String,
    subtitle: String?,
    imageUrl: String? = null,
    variant: VendorItemVariant = VendorItemVariant.HeaderOff,
    shipping: Shipping?,
    deliveryTime: String? = null,
    secondaryDeliveryTime: String? = null,
    rating: Float? = null,
    deliveryFee: String? = null,
    distance: String? = null,
    discountBadge: String? = null,
    fleetSaturationLabel: String? = null,
    closedLabel: String? = null,
    tags: List<String> = emptyList(),
    benefits: List<String> = emptyList(),
    isFavorite: Boolean = false,
    hasFreeDelivery: Boolean = false,
    isVendorItemPlus: Boolean = false,
    isEnabled: Boolean = true,
    onFavoriteClick: ((Boolean) -> Unit)? = null,
    isRappiFastOrSameDayLogicEnabled: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // Arguments are passed by position, so their order must match InternalFenixVendorItem's
    // parameter list exactly. The null before interactionSource fills a slot this public entry
    // point does not expose.
    InternalFenixVendorItem(
        modifier,
        style,
        title,
        subtitle,
        imageUrl,
        variant,
        shipping,
        deliveryTime,
        secondaryDeliveryTime,
        rating,
        deliveryFee,
        distance,
        discountBadge,
        fleetSaturationLabel,
        closedLabel,
        tags,
        benefits,
        isFavorite,
        hasFreeDelivery,
        isVendorItemPlus,
        isEnabled,
        onFavoriteClick,
        isRappiFastOrSameDayLogicEnabled,
        null,
        interactionSource,
        onClick
    )
}
