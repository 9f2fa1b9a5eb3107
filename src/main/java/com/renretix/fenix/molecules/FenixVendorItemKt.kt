package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.ColorHashing
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * Vendor item content: the information row on top, then a row with the image next to the
 * headline, categories, tags row and the body information.
 */
@Composable
private fun FenixVendorItemContent(
    style: VendorItemStyle,
    informationFirst: String? = null,
    informationSecond: String? = null,
    informationThird: String? = null,
    imageUrl: String,
    headline: String,
    disabled: Boolean = false,
    discountTitle: String? = null,
    categories: List<String>,
    moreTagsAvailable: Boolean = false,
    tagText: String? = null,
    conditions: List<String>? = null,
    isFavorite: Boolean,
    onFavoriteClick: ((Boolean) -> Unit)? = null,
) {
    val spacingLayoutXsmall = FenixSizingTheme.spacingLayoutXsmall
    val contentPadding = style.contentPadding
    Column(
        modifier = Modifier
            .padding(start = contentPadding, top = spacingLayoutXsmall, end = contentPadding, bottom = contentPadding)
            .fillMaxWidth(),
        verticalArrangement = ColorHashing.contentArrangement(),
    ) {
        VendorItemInformationRow(informationFirst, informationSecond, informationThird)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            VendorItemImage(imageUrl)
            // Weight 1f gives this column all width left after the image and the xsmall spacing,
            // so long headlines and categories shrink instead of pushing the image out.
            Column(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    VendorItemHeadline(headline, disabled, discountTitle)
                    VendorItemCategory(Modifier.fillMaxWidth(), categories)
                }
                VendorItemTagsRow(tagText, moreTagsAvailable)
                // The discount tag slot is passed as an empty lambda, so no discount tag is drawn
                // here; the body shows only conditions or the favorites body.
                VendorItemBodyInformation(conditions, isFavorite, onFavoriteClick) {}
            }
        }
    }
}

// Shows the favorites body when a favorite callback is given, the basic body otherwise.
@Composable
private fun VendorItemBodyInformation(
    conditions: List<String>?,
    isFavorite: Boolean,
    onFavoriteClick: ((Boolean) -> Unit)?,
    discountTag: @Composable (Modifier) -> Unit,
) {
    // A null callback means the item is not favoritable; the basic body is used and isFavorite is
    // ignored.
    if (onFavoriteClick != null) {
        VendorItemFavoritesBody(conditions, isFavorite, onFavoriteClick, discountTag)
    } else {
        VendorItemBasicBody(conditions, discountTag)
    }
}

@Composable
private fun VendorItemBasicBody(
    conditions: List<String>?,
    discountTag: @Composable (Modifier) -> Unit,
) {
    discountTag(Modifier.fillMaxWidth())
    // Null and empty condition lists both skip the conditions block, so no empty space is reserved
    // for it.
    if (!conditions.isNullOrEmpty()) {
        VendorItemConditions(Modifier.fillMaxWidth(), conditions)
    }
}

@Composable
private fun VendorItemBasketDelivery(
    modifier: Modifier = Modifier,
    deliverySpeed: DeliverySpeed,
    deliverySpeedContentDescription: String,
    freeDeliveryFrom: String,
) {
    // The same spacing01 value pads the column and separates its two rows.
    Column(
        modifier = modifier.padding(FenixSizingTheme.spacing01),
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
    ) {
        VendorItemDeliveryDelay(deliverySpeed, deliverySpeedContentDescription)
        // One line with ellipsis keeps the delivery block a fixed height; a long freeDeliveryFrom
        // value is cut, not wrapped.
        FenixText(
            text = "Env\u00edo gratis desde $freeDeliveryFrom",
            style = FenixTypographyTheme.textBaseLarge,
            color = FenixColorTheme.textColorSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
