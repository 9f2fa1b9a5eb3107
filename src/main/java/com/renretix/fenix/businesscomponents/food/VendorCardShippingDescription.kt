/*
 * Shows the delivery-fee part of a vendor card by choosing one private composable for each
 * DeliveryFEE value. Each branch emits a Plus thumbnail, FenixText in fee-specific fonts, or both.
 * The discount branches show the discounted fee first, then the original fee after a spacer. The
 * emitted elements are siblings placed by whatever layout the caller wraps around this call.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.componentproperties.VendorCardLFonts
import com.renretix.fenix_foundation.foundations.componentproperties.VendorItemFonts
import com.renretix.fenix_foundation.foundations.styles.VendorCardLStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

@Composable
fun VendorCardShippingDescription(
    deliveryFeeType: DeliveryFEE,
    description: String?,
    discountDescription: String?,
) {
    when (deliveryFeeType) {
        DeliveryFEE.DefaultFee -> DeliveryServiceDefault(description)
        DeliveryFEE.Variable -> DeliveryServiceVariable()
        DeliveryFEE.Free -> DeliveryServiceFree()
        DeliveryFEE.PlusFree -> DeliveryServicePlusFree()
        // Discount and PlusDiscount share one renderer and differ only in the flag, which adds the
        // leading Plus thumbnail.
        DeliveryFEE.Discount -> DeliveryServiceDiscount(isPlwBlDiscount = false, description = description, discountDescription = discountDescription)
        DeliveryFEE.PlusDiscount -> DeliveryServiceDiscount(isPlwBlDiscount = true, description = description, discountDescription = discountDescription)
    }
}

@Composable
private fun PlusThumbnail(modifier: Modifier) {
    FenixThumbnail(
        modifier = modifier,
        style = ThumbnailImageStyle.default(),
        size = ThumbnailImageSizes.xxxsmall,
        painter = painterResource(id = R.drawable.logo_plus_positive_large),
        false
    )
}

@Composable
private fun DeliveryServiceDiscount(
    style: VendorCardLStyle = VendorCardLStyle.createFromTheme(),
    isPlwBlDiscount: Boolean,
    description: String?,
    discountDescription: String?,
) {
    // Given discountDescription "1,00" and description "2,99", this shows the optional thumbnail,
    // the formatted "1,00" in feePlusDiscount fonts, a gap, then "2,99" in originalFee fonts. When
    // discountDescription is null, the thumbnail is skipped even for PlusDiscount.
    if (discountDescription != null) {
        if (isPlwBlDiscount) {
            // The padding comes from a freshly built theme style rather than the style parameter,
            // so a caller-supplied style does not change this gap.
            PlusThumbnail(modifier = Modifier.Companion.padding(end = VendorCardLStyle.createFromTheme().shippingPlusThumbnailPaddingRight))
        }
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_delivery_fee, discountDescription),
            typography = VendorCardLFonts.feePlusDiscount.typography,
            color = VendorCardLFonts.feePlusDiscount.textColor
        )
    }
    if (description != null) {
        // The spacer is emitted even when no discounted text came before it, so a lone original
        // fee starts with a leading gap.
        Spacer(modifier = Modifier.Companion.width(style.shippingDiscountPaddingLeft))
        FenixText(
            text = description,
            typography = VendorCardLFonts.originalFee.typography,
            color = VendorCardLFonts.originalFee.textColor
        )
    }
}

@Composable
private fun DeliveryServiceDefault(description: String?) {
    // A null description renders nothing at all, leaving the fee area empty.
    if (description != null) {
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_delivery_fee, description),
            typography = VendorCardLFonts.feeDefault.typography,
            color = VendorCardLFonts.feeDefault.textColor
        )
    }
}

@Composable
private fun DeliveryServicePlusFree() {
    // Unlike the discount path, the Plus thumbnail here is unconditional.
    PlusThumbnail(modifier = Modifier.Companion.padding(end = VendorCardLStyle.createFromTheme().shippingPlusThumbnailPaddingRight))
    FenixText(
        text = stringResource(id = R.string.fenix_vendor_item_free_delivery),
        typography = VendorCardLFonts.feePlusFree.typography,
        color = VendorCardLFonts.feePlusFree.textColor
    )
}

@Composable
private fun DeliveryServiceFree() {
    FenixText(
        text = stringResource(id = R.string.fenix_vendor_item_free_delivery),
        typography = VendorCardLFonts.feeFree.typography,
        color = VendorCardLFonts.feeFree.textColor
    )
}

@Composable
private fun DeliveryServiceVariable() {
    // This branch takes its fonts from VendorItemFonts, while every other branch uses
    // VendorCardLFonts.
    FenixText(
        text = stringResource(id = R.string.fenix_vendor_item_variable_delivery),
        typography = VendorItemFonts.feeVariable.typography,
        color = VendorItemFonts.feeVariable.textColor
    )
}
