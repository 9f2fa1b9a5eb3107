/*
 * Renders discount campaigns as a vertical list. Each entry has a discount icon and a title, an
 * optional divider and description, and then any non-empty terms lines below. DiscountCampaign is
 * the entry point: it renders nothing for an empty list and otherwise emits one DiscountItem per
 * model, in list order. Spacing and colours come from the theme's composition locals and getFenix*
 * accessors, so the layout follows whatever theme is in scope.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme

import discountcampaign.DiscountModel

@Composable
@Suppress("MagicNumber")
internal fun DiscountCampaign(discounts: List<DiscountModel>) {
    // The sizing theme is read once here. Its xsmall and small layout spacings become chained
    // vertical and horizontal paddings, which add together rather than replace each other.
    val padding = LocalSizingTheme.current
    // Skipping the Column for an empty list means no padding is reserved either.
    if (discounts.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(
                    vertical = padding.spacingLayoutXsmall,
                )
                .padding(
                    horizontal = padding.spacingLayoutSmall,
                ),

            verticalArrangement = Arrangement.spacedBy(
                LocalSizingTheme.current.spacingComponentMedium,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Items are emitted without keys, so recomposition tracks them by position. Each pair
            // is separated by spacingComponentMedium.
            for (item in discounts) {
                DiscountItem(item)
            }
        }
    }
}

@Suppress("MagicNumber", "LongMethod")
@Composable
fun DiscountItem(model: DiscountModel) {
    val padding = LocalSizingTheme.current
    // Stacks the icon/title/description row above the list of terms.
    Column {
        // IntrinsicSize.Min sizes the row from its children's minimum intrinsic heights. This
        // gives fillMaxHeight on the divider a bounded height to fill, so the divider spans the
        // row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
        ) {
            IconContainer(
                icon = getFenixIconTheme().icon_discount_outline,
                modifier = Modifier,
                tintColor = LocalColorTheme.current.iconColorPrimary,
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceCommunicationDeal,
            )
            // The title is always shown, even when it is an empty string.
            FenixText(
                modifier = Modifier.padding(
                    start = padding.spacingComponentMedium,
                ),
                text = model.title,
                textStyle = getFenixTypographyTheme().fontLabelHighercontrastMedium,
                color = getFenixColorTheme().textColorPrimary,
                textAlign = TextAlign.Start,
            )
            // With an empty description the row holds only the icon and title, with no divider.
            if (model.description.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .padding(vertical = padding.spacingComponentSmall)
                        .padding(start = padding.spacingComponentMedium),
                ) {
                    // A 1dp vertical line fills the Box's height less its small vertical padding,
                    // so it stops short of the row's top and bottom edges.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = getFenixColorTheme().colorNavy30,
                    )
                }
                FenixText(
                    modifier = Modifier.padding(
                        start = padding.spacingComponentMedium,
                    ),
                    text = model.description,
                    textStyle = getFenixTypographyTheme().fontBodyMidcontrastSentenceMedium,
                    color = getFenixColorTheme().textColorPrimary,
                    textAlign = TextAlign.Start,
                )
            }
        }
        // A null or empty terms list skips the terms block entirely.
        if (!model.terms.isNullOrEmpty()) {
            for (item in model.terms) {
                // Empty strings are skipped. Each kept term gets its own Column with medium top
                // padding, plus small top padding on the text. Consecutive terms are therefore
                // separated by medium plus small spacing.
                if (item.isNotEmpty()) {
                    Column(
                        modifier = Modifier.padding(
                            top = padding.spacingComponentMedium,
                        ),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // Terms use the small body style in the tertiary text colour, so they read
                        // as secondary to the title and description.
                        FenixText(
                            modifier = Modifier.padding(top = padding.spacingComponentSmall),
                            text = item,
                            textStyle = getFenixTypographyTheme().fontBodyMidcontrastSentenceSmall,
                            color = getFenixColorTheme().textColorTertiary,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
        }
    }
}
