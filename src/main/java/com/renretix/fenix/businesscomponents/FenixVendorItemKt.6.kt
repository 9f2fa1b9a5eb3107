/*
 * Builds the inner layout of a vendor card from values the caller supplies, passing each one
 * unchanged to a dedicated helper composable. Nothing here holds state. The order of the calls
 * sets the vertical order of the sections. The delivery details are handed to the body-information
 * helper as trailing content, along with the favorite callback.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

// Vendor card content: the information row on top, then the image beside a column
// holding the headline, category, tags row and body information.
@Composable
private fun FenixVendorItemContent(
    style: VendorItemStyle,
    infoFirst: String? = null,
    infoSecond: String? = null,
    infoThird: String? = null,
    imageUrl: String?,
    title: String?,
    titleBold: Boolean = false,
    subtitle: String? = null,
    categories: List<String>?,
    hasTags: Boolean = false,
    tagsLabel: String? = null,
    isFavorite: Boolean = true,
    deliverySpeed: DeliverySpeed?,
    deliveryText1: String?,
    deliveryText2: String?,
    bodyList: List<String>? = null,
    isBodyFlag: Boolean,
    onFavoriteChange: ((Boolean) -> Unit)? = null
) {
    // The top inset comes from the theme's extra-small spacing, while the start, end and bottom
    // insets use style.cardPadding.
    Column(
        modifier = Modifier
            .padding(
                start = style.cardPadding,
                top = FenixSizingTheme.spacingLayoutXsmall,
                end = style.cardPadding,
                bottom = style.cardPadding
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        VendorItemInformationRow(infoFirst, infoSecond, infoThird)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall)
        ) {
            // The image is measured first, and weight(1f) on the next column makes the text fill
            // whatever width is left after the image and the spacing.
            VendorItemImage(imageUrl)
            Column(modifier = Modifier.weight(1f)) {
                // This inner column keeps the headline and category stacked as one unit above the
                // tags row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    VendorItemHeadline(
                        title = title,
                        titleBold = titleBold,
                        subtitle = subtitle
                    )
                    VendorItemCategory(
                        modifier = Modifier.fillMaxWidth(),
                        categories = categories
                    )
                }
                VendorItemTagsRow(
                    tagsLabel = tagsLabel,
                    hasTags = hasTags
                )
                // isFavorite goes to the delivery block rather than here, so the body helper
                // receives only the change callback.
                VendorItemBodyInformation(bodyList, isBodyFlag, onFavoriteChange) {
                    VendorItemDeliveryInformation(isFavorite, deliverySpeed, deliveryText1, deliveryText2)
                }
            }
        }
    }

}
