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
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_fenix.view.molecules.FenixCrossSellingProductCard
import models.CrossSellingProduct
import resources.R

/**
 * Amount changes go out by item.name, not by list position.
 */
@Composable
fun FenixProductCardCrossSellingSection(
    modifier: Modifier = Modifier,
    items: List<CrossSellingProduct>,
    title: String? = null,
    onAmountChange: (itemName: String, amount: Int) -> Unit = { _, _ -> },
) {
    // The Local*Theme values read below come from this FenixTheme wrapper, so the section themes
    // itself whatever the caller provides.
    FenixTheme {

        Column(modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(LocalSizingTheme.current.spacing08)) {
            // A null title falls back to the localized default; an empty string is kept as given
            // and does not fall back.
            val sectionTitle = title ?: stringResource(R.string.product_xs_section_title)
            FenixText(
                text = sectionTitle,
                style = LocalTypographyTheme.current.fontHeadlineHighcontrastSmall,
                color = LocalColorTheme.current.textColorPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = LocalSizingTheme.current.spacing06)
            )

            // Cards appear in list order with no keys, so an empty items list leaves only the
            // title; with three items, two separators are drawn.
            items.forEachIndexed { index, item ->
                FenixCrossSellingProductCard(
                    title = item.title,
                    subtitle = item.subtitle,
                    imageUrl = item.imageUrl,
                    price = item.price,
                    isAvailable = item.isAvailable,
                    originalPrice = item.originalPrice,
                    maxAmount = item.maxAmount,
                    quantity = item.quantity,
                    onAmountChange = remember(onAmountChange, item) {
                        { newAmount: Int -> onAmountChange(item.name, newAmount) }
                    },
                )

                // Separator line between cards, not after the last one
                if (index < items.lastIndex) {
                    // A 1.dp full-width Spacer with a background acts as the divider line, using
                    // the primary stroke colour.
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
