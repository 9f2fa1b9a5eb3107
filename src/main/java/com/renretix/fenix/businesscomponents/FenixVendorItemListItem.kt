package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixRating
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.ToggleFav
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.componentproperties.VendorItemFonts
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * A vendor row of the vendor lists ([FenixVendorItemList], the server-driven vendor item): an
 * optional header image with the discount and exclusivity tags, then the logo, the name with its
 * rating (or the "new" tag), the sponsoring label, the opening status, the shipping line
 * (time and fee, or time and distance for pick-up), the categories with the price range and the
 * condition tags. The favourite toggle is shown only when [showFavoriteToggle] is set and a
 * [toggleFavoriteVendor] callback is given; a divider follows every row but the last.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun FenixVendorItem(
    modifier: Modifier = Modifier,
    title: String,
    logo: String?,
    headImage: String?,
    variant: VendorItemVariant = VendorItemVariant.HeaderOff,
    shipping: Shipping?,
    openStatusTimetablesText: String? = null,
    vendorOpenState: String? = null,
    rating: Float? = null,
    discountText: String? = null,
    exclusiveText: String? = null,
    topText: String? = null,
    priceClassification: String? = null,
    categoriesTexts: List<String> = emptyList(),
    tagLabels: List<String> = emptyList(),
    hasPlusLogo: Boolean = false,
    showNewBadge: Boolean = false,
    markAsFavorite: Boolean = false,
    showFavoriteToggle: Boolean = false,
    toggleFavoriteVendor: ((Boolean) -> Unit)? = null,
    lastItem: Boolean = false,
    onClickItem: () -> Unit,
) {
    val sizing = LocalSizingTheme.current
    Column(modifier = modifier.fillMaxWidth().clickable(onClick = onClickItem)) {
        if (variant == VendorItemVariant.HeaderOn && !headImage.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .padding(start = sizing.spacingComponentXlarge, end = sizing.spacingComponentXlarge, top = sizing.spacingComponentMedium)
                    .fillMaxWidth()
                    .aspectRatio(HEADER_ASPECT_RATIO)
                    .clip(RoundedCornerShape(sizing.borderRadiusDefault))
            ) {
                CustomAsyncImage(
                    model = headImage,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
                VendorItemHeaderTags(
                    modifier = Modifier.align(Alignment.BottomStart).padding(sizing.spacingComponentMedium),
                    hasPlusLogo = hasPlusLogo,
                    discountText = discountText,
                    exclusiveText = exclusiveText,
                )
            }
        }
        Row(
            modifier = Modifier.padding(horizontal = sizing.spacingComponentXlarge, vertical = sizing.spacingComponentLarge),
            horizontalArrangement = Arrangement.spacedBy(sizing.spacingComponentLarge),
        ) {
            CustomAsyncImage(
                model = logo,
                contentDescription = null,
                modifier = Modifier.size(sizing.size12).clip(RoundedCornerShape(sizing.borderRadiusDefault)),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(sizing.spacingComponentXsmall),
            ) {
                topText?.takeIf { it.isNotEmpty() }?.let {
                    FenixText(text = it, typography = VendorItemFonts.cpc.typography, color = VendorItemFonts.cpc.textColor)
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(sizing.spacingComponentSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FenixText(
                        modifier = Modifier.weight(1f, fill = false),
                        text = title,
                        typography = VendorItemFonts.headline.typography,
                        color = VendorItemFonts.headline.textColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    if (showNewBadge) {
                        FenixTag(text = stringResource(R.string.fenix_vendor_item_new_tag), state = TagStyle.State.loud, sizes = TagSizes.small)
                    } else if (rating != null && rating > 0f) {
                        FenixRating(rating = rating)
                    }
                }
                VendorItemStatus(openStatusTimetablesText, vendorOpenState)
                shipping?.let { VendorItemShipping(it) }
                VendorItemCategories(categoriesTexts, priceClassification)
                if (tagLabels.isNotEmpty()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(sizing.spacingComponentXsmall)) {
                        tagLabels.forEach { FenixTag(text = it, state = TagStyle.State.quiet, sizes = TagSizes.small) }
                    }
                }
            }
            if (showFavoriteToggle && toggleFavoriteVendor != null) {
                ToggleFav(selected = markAsFavorite, onToggle = toggleFavoriteVendor)
            }
        }
        if (!lastItem) {
            FenixDivider(modifier = Modifier.padding(horizontal = sizing.spacingComponentXlarge))
        }
    }
}

@Composable
private fun VendorItemHeaderTags(modifier: Modifier, hasPlusLogo: Boolean, discountText: String?, exclusiveText: String?) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentXsmall)) {
        discountText?.takeIf { it.isNotEmpty() }?.let {
            FenixTag(
                text = it,
                state = if (hasPlusLogo) TagStyle.State.peyaPlus else TagStyle.State.dealsAndDiscounts,
                sizes = TagSizes.small,
                borderRadiusTag = BorderRadiusTag.All,
            )
        }
        exclusiveText?.takeIf { it.isNotEmpty() }?.let {
            FenixTag(text = it, state = TagStyle.State.quiet, sizes = TagSizes.small, borderRadiusTag = BorderRadiusTag.All)
        }
    }
}

/** The opening text (for example "Opens at 19:00") with the status tag (for example "Closed") after it. */
@Composable
private fun VendorItemStatus(text: String?, tag: String?) {
    if (text.isNullOrEmpty() && tag.isNullOrEmpty()) return
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        tag?.takeIf { it.isNotEmpty() }?.let { FenixTag(text = it, state = TagStyle.State.quiet, sizes = TagSizes.small) }
        text?.takeIf { it.isNotEmpty() }?.let {
            FenixText(text = it, typography = VendorItemFonts.status.typography, color = VendorItemFonts.status.textColor)
        }
    }
}

/** Time first, then the fee (delivery), the basket value for free delivery, or the distance (pick-up). */
@Composable
private fun VendorItemShipping(shipping: Shipping) {
    val etaFont = when (shipping.speed) {
        ShippingSpeed.QUICK -> VendorItemFonts.ETAQuick
        ShippingSpeed.DELAY -> VendorItemFonts.ETADelay
        ShippingSpeed.DEFAULT -> VendorItemFonts.ETADefault
    }
    val second: Pair<String, VendorItemFonts>? = when (shipping) {
        is Shipping.Delivery -> deliveryFee(shipping.service)
        is Shipping.FreeDeliveryBasketValue -> shipping.basketValue to VendorItemFonts.feeFree
        is Shipping.PickUp -> shipping.distance to VendorItemFonts.proximityNear
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentXsmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (shipping.eta.isNotEmpty()) {
            FenixText(text = shipping.eta, typography = etaFont.typography, color = etaFont.textColor)
        }
        second?.takeIf { it.first.isNotEmpty() }?.let { (text, font) ->
            if (shipping.eta.isNotEmpty()) {
                FenixText(text = stringResource(R.string.fenix_vendor_item_category_separator).trim(), typography = font.typography, color = font.textColor)
            }
            FenixText(text = text, typography = font.typography, color = font.textColor)
        }
    }
}

@Composable
private fun deliveryFee(service: DeliveryService): Pair<String, VendorItemFonts> = when (service) {
    is DeliveryService.Free -> stringResource(R.string.fenix_vendor_item_free_delivery) to VendorItemFonts.feeFree
    is DeliveryService.PlusFree -> stringResource(R.string.fenix_vendor_item_free_delivery) to VendorItemFonts.feePlusFree
    is DeliveryService.Variable -> stringResource(R.string.fenix_vendor_item_variable_delivery) to VendorItemFonts.feeVariable
    is DeliveryService.Default -> stringResource(R.string.fenix_vendor_item_delivery_fee, service.deliveryFee) to VendorItemFonts.feeDefault
    is DeliveryService.Discount ->
        stringResource(R.string.fenix_vendor_item_delivery_fee, service.deliveryFeeWithDiscount) to VendorItemFonts.feeDiscount
    is DeliveryService.PlusDiscount ->
        stringResource(R.string.fenix_vendor_item_delivery_fee, service.deliveryFeeWithDiscount) to VendorItemFonts.feePlusDiscount
}

/** Categories joined by the category separator, with the price range (for example "$$") last. */
@Composable
private fun VendorItemCategories(categories: List<String>, priceClassification: String?) {
    val parts = categories + listOfNotNull(priceClassification?.takeIf { it.isNotEmpty() })
    if (parts.isEmpty()) return
    FenixText(
        text = parts.joinToString(stringResource(R.string.fenix_vendor_item_category_separator)),
        typography = VendorItemFonts.categories.typography,
        color = VendorItemFonts.categories.textColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

private const val HEADER_ASPECT_RATIO = 2.5f
