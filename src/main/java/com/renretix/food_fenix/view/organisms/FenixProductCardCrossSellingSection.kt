package com.renretix.food_fenix.view.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renretix.commons.util.extensions.withHundredths
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct
import com.renretix.food_fenix.R
import com.renretix.food_fenix.view.molecules.FenixCrossSellingProductCard

/**
 * Amount changes go out by the product's name, not by list position.
 */
@Composable
fun FenixProductCardCrossSellingSection(
    modifier: Modifier = Modifier,
    products: List<CrossSellingProduct>,
    headerTitle: String? = null,
    onProductAmountChanged: (itemName: String, amount: Int) -> Unit = { _, _ -> },
) {
    // Every LocalSizingTheme, LocalTypographyTheme and LocalColorTheme read below happens inside
    // this FenixTheme block.
    FenixTheme {

        // The caller's modifier comes first in the chain, so its own settings apply before the
        // wrap-content height, the full width and the spacing08 padding added here.
        Column(modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(LocalSizingTheme.current.spacing08)) {
            // Only a null headerTitle falls back to the resource string; an empty string is not
            // null, so it is kept and the heading shows as blank.
            val sectionTitle = headerTitle ?: stringResource(R.string.product_xs_section_title)
            // The spacing06 bottom padding sets the gap between the heading and the first card;
            // with no products, the heading and its padding are all that render.
            FenixText(
                text = sectionTitle,
                style = LocalTypographyTheme.current.fontHeadlineHighcontrastSmall,
                color = LocalColorTheme.current.textColorPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = LocalSizingTheme.current.spacing06)
            )

            // Cards appear in list order with no keys, so an empty products list leaves only the
            // title; with three items, two separators are drawn.
            products.forEachIndexed { index, item ->
                val product = item.product
                // A null price becomes 0.0 both for display and for the discount check, so with
                // price null and priceNoDiscount 5.0 the card gets a final price of 0.0 and 5.0 as
                // the original price.
                val price = product.price ?: 0.0
                // The callback is rebuilt only when onProductAmountChanged or the item changes. A
                // maxQuantity of 5 stays 5, while 0 or a negative value becomes 99. Two products
                // with the same name, or two with no name (sent as an empty string), report their
                // changes under the same name.
                FenixCrossSellingProductCard(
                    productTitle = product.name.orEmpty(),
                    finalPrice = price.withHundredths(),
                    // The price before discount shows only when it is higher than the final price.
                    originalPrice = product.priceNoDiscount?.takeIf { it > price }?.withHundredths(),
                    amount = item.amount,
                    // A missing (zero) maximum keeps the card's own limit.
                    maxItems = product.maxQuantity.takeIf { it > 0 } ?: 99,
                    imageUrl = product.image.orEmpty(),
                    onAmountChange = remember(onProductAmountChanged, item) {
                        { newAmount: Int -> onProductAmountChanged(product.name.orEmpty(), newAmount) }
                    },
                )

                // Separator line between cards, not after the last one
                if (index < products.lastIndex) {
                    // This separator is one dp tall and full width, filled with the primary stroke
                    // colour, so a single product gets no separator.
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(
                                LocalColorTheme.current.shapeColorStrokePrimary,
                                shape = RectangleShape
                            )
                    )
                }
            }
        }
    }
}
