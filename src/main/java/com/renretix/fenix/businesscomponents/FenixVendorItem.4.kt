package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Optional sections default to null or false; null texts and false flags are passed straight to
 * each child composable to handle.
 */
@Composable
private fun FenixVendorItemContent(
    style: VendorItemStyle,
    firstInformation: String? = null,
    secondInformation: String? = null,
    thirdInformation: String? = null,
    image: String?,
    headline: String?,
    moreInformation: Boolean = false,
    subheadline: String? = null,
    categories: List<String>,
    hasTags: Boolean = false,
    tagText: String? = null,
    deliverySpeed: DeliverySpeed?,
    deliveryDelay: String?,
    deliveryMinBasketValue: String?,
    bodyInformation: List<String>? = null,
    checkAlternativeProductsChecked: Boolean,
    onCheckAlternativeProductsChange: ((Boolean) -> Unit)? = null,
) {
    val spacingLayoutXsmall = FenixSizingTheme.spacingLayoutXsmall
    val contentPadding = style.contentPadding
    // Top padding uses the extra-small layout spacing while start, end and bottom use the style's
    // content padding, so the information row sits closer to the top edge.
    Column(
        modifier = Modifier
            .padding(
                start = contentPadding,
                top = spacingLayoutXsmall,
                end = contentPadding,
                bottom = contentPadding,
            )
            .fillMaxWidth(),
        verticalArrangement = VendorItemArrangements.spacedArrangement(),
    ) {
        VendorItemInformationRow(firstInformation, secondInformation, thirdInformation)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            VendorItemImage(image)
            // Weight 1f gives the text column all width left after the image and the spacing, so
            // long headlines wrap instead of pushing the image out.
            Column(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    VendorItemHeadline(headline, moreInformation, subheadline)
                    VendorItemCategory(Modifier.fillMaxWidth(), categories)
                }
                VendorItemTagsRow(tagText, hasTags)
                // The basket delivery row is placed by the body information section with its own modifier.
                VendorItemBodyInformation(
                    bodyInformation,
                    checkAlternativeProductsChecked,
                    onCheckAlternativeProductsChange,
                ) {
                    // The lambda receives a modifier from VendorItemBodyInformation, so the basket
                    // delivery row's layout is decided by that section rather than by this column.
                    VendorItemBasketDelivery(it, deliverySpeed, deliveryDelay, deliveryMinBasketValue)
                }
            }
        }
    }
}
