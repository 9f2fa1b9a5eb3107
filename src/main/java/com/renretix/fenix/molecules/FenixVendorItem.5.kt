/*
 * Lays out the body of a vendor card from plain parameters: an information row across the top,
 * then a row with the vendor image on the left and a text column filling the rest. The text column
 * stacks the headline and categories, the tag row, and a body section. Delivery speed, delay and
 * minimum basket value reach the screen only through the content lambda handed to that body
 * section. No state is held here; every value flows straight down into child composables.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.businesscomponents.vendorItemContentArrangement
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Two rating inputs exist: rating goes to the top information row, while ratingLabel is passed to
 * the headline under its rating parameter, together with hasRating.
 */
@Composable
private fun FenixVendorItemContent(
    style: VendorItemStyle,
    title: String? = null,
    subtitle: String? = null,
    rating: String? = null,
    imageUrl: String?,
    ratingLabel: String,
    hasRating: Boolean = false,
    curationlabel: String? = null,
    categories: List<String>,
    hasTag: Boolean = false,
    tagLabel: String? = null,
    deliverySpeed: DeliverySpeed,
    deliveryDelay: String?,
    deliveryMinBasketValue: String?,
    tagList: List<String>? = null,
    isClosed: Boolean,
    onSubscriptionBottomSheet: ((Boolean) -> Unit)? = null
) {
    // The start, end and bottom padding come from style.contentPadding, but the top uses the
    // theme's extra-small spacing instead.
    Column(
        modifier = Modifier
            .padding(
                start = style.contentPadding,
                top = FenixSizingTheme.spacingLayoutXsmall,
                end = style.contentPadding,
                bottom = style.contentPadding
            )
            .fillMaxWidth(),
        verticalArrangement = vendorItemContentArrangement()
    ) {
        VendorItemInformationRow(
            title = title,
            subtitle = subtitle,
            rating = rating
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall)
        ) {
            VendorItemImage(imageUrl)
            // weight(1f) gives this column all the width left after the image and the extra-small
            // spacedBy gap.
            Column(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    VendorItemHeadline(
                        rating = ratingLabel,
                        hasRating = hasRating,
                        curationlabel = curationlabel
                    )
                    VendorItemCategory(
                        modifier = Modifier.fillMaxWidth(),
                        categories = categories
                    )
                }
                VendorItemTagsRow(
                    tagLabel = tagLabel,
                    hasTag = hasTag
                )
                // The lambda takes the modifier that VendorItemBodyInformation supplies and
                // forwards it as the first argument to VendorItemBasketDelivery, together with the
                // three delivery values it closes over.
                VendorItemBodyInformation(
                    tagList = tagList,
                    isClosed = isClosed,
                    onSubscriptionBottomSheet = onSubscriptionBottomSheet,
                    bottomSheetContent = { modifier ->
                        VendorItemBasketDelivery(
                            modifier,
                            deliverySpeed,
                            deliveryDelay,
                            deliveryMinBasketValue
                        )
                    }
                )
            }
        }
    }
}
