/*
 * Composes a vendor item's content from plain values and holds no state of its own. Each parameter
 * is forwarded unchanged to one child composable. Favourite state enters as isFavorite and leaves
 * only through onFavoriteClick, so the caller owns it. The seven delivery parameters reach the
 * shipping block only through the trailing lambda of VendorItemBodyInformation. The content column
 * gets weight 1f, so it takes whatever width the image leaves in the row.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix.businesscomponents.ColorHashing
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

// Lays out the information row, then the image next to a weighted column holding
// the headline, categories, tags and the body information with the shipping details.
@Composable
private fun FenixVendorItemContent(
    style: VendorItemStyle,
    name: String? = null,
    rating: String? = null,
    category: String? = null,
    imageUrl: String?,
    headline: String,
    isOpen: Boolean = false,
    subheadline: String? = null,
    categories: List<String>,
    isHighlighted: Boolean = false,
    tagsText: String? = null,
    deliverySpeed: DeliverySpeed,
    deliveryDelay: String,
    deliveryFee: DeliveryFee,
    deliveryAmount: String,
    deliveryDiscountAmount: String? = null,
    deliveryFleet: Boolean = false,
    informationRows: List<String>? = null,
    isFavorite: Boolean,
    onFavoriteClick: ((isFavorite: Boolean) -> Unit)? = null,
) {
    // Top padding uses the theme's extra-small layout spacing, while start, end and bottom use
    // style.padding(), so changing the style does not move the top edge. The gap between the
    // information row and the image row comes from ColorHashing.verticalArrangement().
    Column(
        modifier = Modifier
            .padding(
                start = style.padding(),
                top = FenixSizingTheme.spacingLayoutXsmall,
                end = style.padding(),
                bottom = style.padding()
            )
            .fillMaxWidth(),
        verticalArrangement = ColorHashing.verticalArrangement(),
        horizontalAlignment = Alignment.Start,
        content = {
            VendorItemInformationRow(name, rating, category)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
                verticalAlignment = Alignment.Top,
                content = {
                    VendorItemImage(imageUrl)

                    Column(
                        modifier = Modifier.weight(1f),
                        content = {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                content = {
                                    VendorItemHeadline(headline, isOpen, subheadline)
                                    VendorItemCategory(Modifier.fillMaxWidth(), categories)
                                }
                            )

                            VendorItemTagsRow(tagsText, isHighlighted)

                            VendorItemBodyInformation(informationRows, isFavorite, onFavoriteClick) {
                                // The first argument is the value VendorItemBodyInformation passes
                                // to its trailing lambda, so it is decided there rather than here.
                                // The other arguments are positional in declaration order, so
                                // reordering the parameters of VendorItemShippingDelivery means
                                // reordering them here too. deliveryDiscountAmount may be null.
                                VendorItemShippingDelivery(
                                    it,
                                    deliverySpeed,
                                    deliveryDelay,
                                    deliveryFee,
                                    deliveryAmount,
                                    deliveryDiscountAmount,
                                    deliveryFleet,
                                )
                            }
                        }
                    )
                }
            )
        }
    )
}
