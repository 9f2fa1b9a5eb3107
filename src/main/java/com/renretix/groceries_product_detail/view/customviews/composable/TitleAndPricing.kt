/*
 * Renders a product's title and price block as a full-width, start-aligned column: the title, then
 * a row with the current price, then an optional per-unit price line. The old price sits next to
 * the current one in a strikethrough style only when strike is true. Spacing, fonts and colors are
 * all read from the Fenix theme at composition time.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

@Composable
fun TitleAndPricing(
    title: String,
    price: String,
    oldPrice: String,
    pricePerUnit: String?,
    strike: Boolean
) {
    // Spacing comes from a composition local, so this must run under a composable tree that
    // provides LocalSizingTheme.
    val spacing = LocalSizingTheme.current
    val fonts = fenixTypographyTheme
    val colors = fenixColorTheme
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = spacing.spacingLayoutXsmall)
        .padding(horizontal = spacing.spacingLayoutSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        FenixText(
            text = title,
            style = fonts.fontBodyMidcontrastSentenceLarge,
            color = colors.textColorPrimary
        )
        // The row's top padding gives the gap below the title, so the title itself carries no
        // bottom padding.
        Row(
            modifier = Modifier.padding(top = spacing.spacingLayoutXsmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FenixText(
                text = price,
                style = fonts.fontHeadlineHighcontrastMedium,
                color = colors.textColorPrimary
            )
            // oldPrice must always be passed but is ignored when strike is false.
            if (strike) {
                FenixText(
                    text = oldPrice,
                    modifier = Modifier.padding(start = spacing.spacingComponentMedium),
                    style = fonts.fontBodyMidcontrastStrikethroughSmall,
                    color = colors.textColorPrimary
                )
            }
        }
        // Only null skips this line; any non-null string, empty included, is still handed to
        // FenixText as its own full-width row.
        pricePerUnit?.let {
            FenixText(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                style = fonts.fontBodyMidcontrastSentenceSmall,
                color = colors.textColorPrimary
            )
        }
    }
}
