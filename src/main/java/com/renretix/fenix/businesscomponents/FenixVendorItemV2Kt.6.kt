/*
 * Builds the private pieces of a Compose vendor list item and the spoken descriptions for its
 * delivery details. The layout pieces are a status row, a category separator, a header with the
 * name and categories, and a slot that shows either a "new" tag or a rating. Their fonts come from
 * VendorItemFonts and their spacing from FenixSizingTheme. Each preview wraps
 * InternalFenixVendorItem in CurrentTheme and fills it with fixed sample data. For accessibility,
 * a delivery row's spoken text is an ETA phrase joined to the fee phrase, while a pickup row's is
 * a time phrase joined to a distance phrase.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixRating
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.componentproperties.VendorItemFonts
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Each part is drawn only when its argument is non-null. With both null the Row is empty but still
 * takes its bottom padding.
 */
@Composable
private fun StatusTopRow(
    tagTitle: String?,
    infoTag: String?,
) {
    // The bottom gap comes from VendorItemStyle.createDefault() rather than from a style passed in
    // by the caller.
    Row(modifier = Modifier
        .padding(bottom = VendorItemStyle.createDefault().getStatusLargeRowGap()),
        verticalAlignment = Alignment.CenterVertically) {
        // The title is cut to one ellipsized line. The spacer belongs to the title branch, so a
        // tag shown alone has no leading gap.
        tagTitle?.let {
            FenixText(
                text = it,
                typography = VendorItemFonts.vendorStatusMedium.typography,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = VendorItemFonts.vendorStatusMedium.textColor
            )
            Spacer(Modifier.width(FenixSizingTheme.spacingComponentSmall))
        }
        infoTag?.let {
            FenixTag(
                it,
                TagStyle.State.informative,
                TagSizes.small,
            )
        }
    }
}

/**
 * The separator text comes from a string resource and always uses the categories typography. Only
 * the colour can be overridden, and it defaults to the categories text colour.
 */
@Composable
private fun TextSeparator(color: Color = VendorItemFonts.categories.textColor) {
    val typography = VendorItemFonts.categories
    FenixText(
        text = stringResource(R.string.fenix_vendor_item_category_separator),
        typography = typography.typography,
        modifier = Modifier
            .padding(horizontal = FenixSizingTheme.spacingComponentXsmall),
        color = color
    )
}

/**
 * Stacks the vendor name, which wraps to at most two lines and then ellipsizes, above
 * CategoriesRow. The nullable name is handed to FenixText unchanged.
 */
@Composable
private fun VendorHeaderInfo(
    modifier: Modifier = Modifier,
    name: String?,
    minimumOrderValue: String?,
    categories: List<String>,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        val typography = VendorItemFonts.headline

        FenixText(
            text = name,
            typography = typography.typography,
            color = typography.textColor,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // The minimum order value and the categories are passed positionally, in that order.
        CategoriesRow(
            minimumOrderValue,
            categories
        )
    }
}

/**
 * Renders the item with sample values: a new pickup vendor, status "2", a 27 min ETA and a rating
 * of 0F. The test tag is built with null class1 and method.
 */
@Composable
private fun VendorItemWithHeaderPreview() {
    CurrentTheme {
        InternalFenixVendorItem(
            modifier = Modifier,
            logoUrl = "",
            name = "Name",
            categories = listOf("Category", "Category"),
            status = "2",
            earliestDeliveryEta = "27 min",
            deliveryFee = "General fee",
            rating = 0F,
            testTag = Tags.Companion.generateTag(
                class1 = null,
                method = null,
                value = "PickupVendorItem"
            ),
            isNewVendor = true,
            pickup = true,
            includeHorizontalPadding = true,
            onClick = {},
            style = VendorItemStyle.createDefault(),
            listState = null
        )
    }
}

/**
 * Uses the same sample data but passes shipping = null explicitly.
 */
@Composable
private fun VendorItemWithoutDeliveryPreview() {
    CurrentTheme {
        InternalFenixVendorItem(
            modifier = Modifier,
            logoUrl = "",
            name = "Name",
            categories = listOf("Category", "Category"),
            status = "2",
            earliestDeliveryEta = "27 min",
            deliveryFee = "General fee",
            rating = 0F,
            testTag = Tags.Companion.generateTag(
                class1 = null,
                method = null,
                value = "PickupVendorItem"
            ),
            isNewVendor = true,
            pickup = true,
            includeHorizontalPadding = true,
            onClick = {},
            style = VendorItemStyle.createDefault(),
            listState = null,
            shipping = null
        )
    }
}

/**
 * Uses the same sample data plus freeBasketValueText and miniCartValue = 100f.
 */
@Composable
private fun VendorItemWithoutHeaderFreeBasketValuePreview() {
    CurrentTheme {
        InternalFenixVendorItem(
            modifier = Modifier,
            logoUrl = "",
            name = "Name",
            categories = listOf("Category", "Category"),
            status = "2",
            earliestDeliveryEta = "27 min",
            deliveryFee = "General fee",
            rating = 0F,
            testTag = Tags.Companion.generateTag(
                class1 = null,
                method = null,
                value = "PickupVendorItem"
            ),
            isNewVendor = true,
            pickup = true,
            includeHorizontalPadding = true,
            onClick = {},
            style = VendorItemStyle.createDefault(),
            listState = null,
            freeBasketValueText = "Free Basket Value",
            miniCartValue = 100f
        )
    }
}

/**
 * Passes the same arguments as VendorItemWithHeaderPreview.
 */
@Composable
private fun VendorItemWithoutHeaderPreview() {
    CurrentTheme {
        InternalFenixVendorItem(
            modifier = Modifier,
            logoUrl = "",
            name = "Name",
            categories = listOf("Category", "Category"),
            status = "2",
            earliestDeliveryEta = "27 min",
            deliveryFee = "General fee",
            rating = 0F,
            testTag = Tags.Companion.generateTag(
                class1 = null,
                method = null,
                value = "PickupVendorItem"
            ),
            isNewVendor = true,
            pickup = true,
            includeHorizontalPadding = true,
            onClick = {},
            style = VendorItemStyle.createDefault(),
            listState = null
        )
    }
}

/**
 * The new-vendor flag wins: a new vendor gets the "new" tag even if it has a rating. Otherwise a
 * rating is drawn only when it is non-null and above zero. For example, newVendor = false with
 * rating = 4.5f shows FenixRating(4.5f), while rating = 0f or null draws nothing.
 */
@Composable
private fun VendorRating(
    newVendor: Boolean,
    rating: Float?,
) {
    if (newVendor) FenixTag(
        stringResource(R.string.fenix_vendor_item_new_tag),
        TagStyle.State.loud,
        TagSizes.medium,
    )
    else if (rating != null && rating > 0f) {
        // Nothing else is rendered beside the rating, so this slot holds at most one element.
        FenixRating(
            rating = rating
        )
    }
}

/**
 * The when expression has no else branch, so the compiler requires it to cover every
 * DeliveryService subtype. Any null accessibility string is replaced by "", so format arguments
 * are never null. The PlusFree, Free and Variable cases use fixed strings with no arguments.
 */
@Composable
private fun getDeliveryFeeVoiceOver(
    service: DeliveryService,
): String {
    return when (service) {
        is DeliveryService.Default -> stringResource(
            id = R.string.delivery_fee_default_voice_over,
            formatArgs = arrayOf(service.deliveryFeeAccessibility ?: "")
        )

        is DeliveryService.PlusDiscount -> stringResource(
            id = R.string.delivery_fee_plus_discount_voice_over,
            formatArgs = arrayOf(
                service.deliveryFeeAccessibility ?: "",
                service.deliveryFeeWithDiscountAccessibility ?: ""
            )
        )

        is DeliveryService.Discount -> stringResource(
            R.string.delivery_fee_discount_voice_over,
            formatArgs = arrayOf(
                service.deliveryFeeAccessibility ?: "",
                service.deliveryFeeWithDiscountAccessibility ?: ""
            )
        )

        is DeliveryService.PlusFree -> stringResource(id = R.string.delivery_fee_plus_free_voice_over)
        is DeliveryService.Free -> stringResource(id = R.string.delivery_fee_free_voice_over)
        is DeliveryService.Variable -> stringResource(id = R.string.delivery_fee_variable_voice_over)
    }
}

/**
 * Delivery joins getEtaVoiceOver(eta) and the fee phrase with one space. PickUp formats its eta
 * and distance into two resource strings and joins them with a space. Any other Shipping yields an
 * empty string. For example, a Delivery with a Free service reads as the ETA phrase, a space, then
 * the free-delivery phrase.
 */
@Composable
private fun getDeliveryRowVoiceOver(
    shipping: Shipping,
): String {
    return when (shipping) {
        is Shipping.Delivery -> {
            "${getEtaVoiceOver(shipping.eta)} ${getDeliveryFeeVoiceOver(shipping.service)}"
        }

        is Shipping.PickUp -> {
            "${
                stringResource(
                    R.string.pickup_time_format_voice_over,
                    shipping.eta
                )
            } ${
                stringResource(
                    R.string.pickup_distance_format_voice_over,
                    shipping.distance
                )
            }"
        }

        else -> ""
    }
}
