package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.componentproperties.VendorItemFonts
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

@Composable
private fun Logo(logo: String) {
    // The same placeholder is shown while loading and on error.
    val placeholder = painterResource(LocalIllustrationTheme.current.illustration_placeholder_logopartner.drawableRes)
    // The border is drawn outside a padding of the same width, and the image is clipped after it
    // with a smaller radius, so the picture sits inside the stroke without covering it.
    CustomAsyncImage(
        logo,
        null,
        Modifier
            .size(FenixSizingTheme.size12)
            .border(
                FenixSizingTheme.borderWidth01,
                FenixColorTheme.shapeColorStrokePrimary,
                RoundedCornerShape(FenixSizingTheme.borderRadius03),
            ).padding(FenixSizingTheme.borderWidth01)
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius02)),
        placeholder,
        placeholder,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun PlusTag() {
    // The text is left empty so the tag shows only the inverted Plus icon; the left-only radius
    // fits a tag that meets something on its right edge.
    FenixTag(
        text = "",
        state = TagStyle.State.peyaPlus,
        icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
        borderRadius = BorderRadiusTag.Left,
    )
}

@Composable
private fun PlusThumbnail() {
    // The end padding keeps a small component gap between the Plus logo and whatever follows it.
    FenixThumbnail(
        Modifier.padding(end = LocalSizingTheme.current.spacingComponentSmall),
        ThumbnailImageStyle.default(),
        ThumbnailImageSizes.xxxsmall,
        painterResource(R.drawable.logo_plus_positive_large),
        false,
    )
}

@Composable
private fun ShippingAmount(amount: String) {
    // Typography and color both come from the single fee-default font entry, so fee text matches
    // across vendor items.
    val feeDefault = VendorItemFonts.feeDefault
    FenixText(
        text = amount,
        style = feeDefault.typography,
        color = feeDefault.textColor,
    )
}

/**
 * Free delivery tied to a basket value gets two lines: ETA first, then the amount.
 */
@Composable
private fun ShippingDeliveryBasketValueRow(value: Shipping.FreeDeliveryBasketValue) {
    Column(
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentXsmall),
    ) {
        // The ETA sits above the basket value, with the extra-small component spacing between the
        // two.
        ShippingETA(value.eta, value.speed)
        Row(verticalAlignment = Alignment.CenterVertically) {
            ShippingAmount(value.basketValue)
            // The saturation icon follows the basket value in the same row and appears only when
            // the fleet is saturated.
            if (value.fleetSaturation) {
                FleetSaturationIcon()
            }
        }
    }
}

@Composable
private fun ShippingDeliveryRow(
    delivery: Shipping.Delivery,
    shouldBeAvailableNow: Boolean,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ShippingETA(delivery.eta, delivery.speed)
        // The separator only goes between two parts, so an empty ETA leaves the fee first with no
        // leading separator.
        if (delivery.eta.isNotEmpty()) {
            TextSeparator()
        }
        // Discount and PlusDiscount share one composable; the leading flag tells them apart, true
        // only for the Plus variant.
        when (delivery.service) {
            is DeliveryService.Default ->
                DeliveryServiceDefault(delivery.service.deliveryFee, shouldBeAvailableNow)

            is DeliveryService.Discount ->
                DeliveryServicePlusDiscount(
                    false,
                    delivery.service.deliveryFee,
                    delivery.service.deliveryFeeWithDiscount,
                    shouldBeAvailableNow,
                )

            is DeliveryService.PlusDiscount ->
                DeliveryServicePlusDiscount(
                    true,
                    delivery.service.deliveryFee,
                    delivery.service.deliveryFeeWithDiscount,
                    shouldBeAvailableNow,
                )

            is DeliveryService.PlusFree -> DeliveryServicePlusFree(shouldBeAvailableNow)

            is DeliveryService.Free -> DeliveryServiceFree(shouldBeAvailableNow)

            is DeliveryService.Variable -> DeliveryServiceVariable(shouldBeAvailableNow)
        }
    }
}

@PreviewMultiConfiguration
@Composable
private fun VendorItemWithHeaderPreview() {
    VendorItemListWrapper {
        // The dark color given here is discarded, because only the light value is passed as the
        // title color.
        VendorItemV2(
            style =
                VendorItemStyle.default(
                    titleColor =
                        FenixColorTheme
                            .getColor(
                                light = FenixColorTheme.colors.contentIconTertiary.light,
                                dark = Color(0xFF98A29C),
                            ).light,
                ),
            thumbnail =
                Thumbnail(
                    sizes = VendorLogoSize(xhdpi = "https://images.example/vendor-logo.jpg"),
                ),
            shippingTypes = Shipping.Delivery("30-45min", Shipping.ShippingSpeed.FAST, DeliveryService.Default("$2")),
            vendorItemDescription = VendorItemDescription(title = "Sample Vendor"),
            vendorHeader = VendorHeader(headerTitle = "New", vendorId = "2"),
            bestOffer = BestOffer(leadingIcon = "", label = LabelTextarea(value = "1 beer only", textAreas = listOf())),
            onClick = {},
        )
    }
}

@PreviewMultiConfiguration
@Composable
private fun VendorItemWithoutHeaderPreview() {
    VendorItemListWrapper {
        // This preview leaves out the header and best offer and shows the item without them.
        VendorItemV2(
            style =
                VendorItemStyle.default(
                    titleColor =
                        FenixColorTheme
                            .getColor(
                                light = FenixColorTheme.colors.contentIconTertiary.light,
                                dark = Color(0xFF98A29C),
                            ).light,
                ),
            thumbnail =
                Thumbnail(
                    sizes = VendorLogoSize(xhdpi = "https://images.example/vendor-logo.jpg"),
                ),
            shippingTypes = Shipping.Delivery("30-45min", Shipping.ShippingSpeed.FAST, DeliveryService.Default("$2")),
            vendorItemDescription = VendorItemDescription(title = "Sample Vendor"),
            onClick = {},
        )
    }
}

@PreviewMultiConfiguration
@Composable
private fun BodyTopRowPreview() {
    FenixTheme {
        BodyTopRow(
            "Delivery: 30-45min",
            "$1",
            "More than 5km",
        )
    }
}

@PreviewMultiConfiguration
@Composable
private fun DeliveryServicePlusDiscountPreview() {
    FenixTheme {
        // This preview shows the Plus variant with a struck-through original fee and "Free" as the
        // discounted fee.
        DeliveryServicePlusDiscount(
            true,
            "<del>$1</del>",
            "Free",
            false,
        )
    }
}

@PreviewMultiConfiguration
@Composable
private fun DeliveryServicePlusFreePreview() {
    FenixTheme {
        DeliveryServicePlusFree(false)
    }
}
