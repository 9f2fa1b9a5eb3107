/*
 * Lays out a one-line accordion caption: an optional icon, left label, separator and right label
 * in a flexible inner row, then an optional price pinned to the end. Each part is drawn only when
 * its argument is non-null. The separator additionally needs both labels to be non-blank. Spacing,
 * colors and fonts come from the sizing, color and typography composition-local themes.
 */
package com.renretix.food_product_configuration.view.customviews.compose.accordion

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Single character drawn between the left and right labels.
 */
private const val SEPARATOR = "\u00B7"
private const val LEFT_LABEL = "Left label"
private const val PRICE = "+Gs. 100"
private const val RIGHT_LABEL = "Right label"

@Composable
@Suppress("LongMethod")
internal fun AccordionCaption(
    modifier: Modifier = Modifier,
    icon: IconTheme.Icon? = null,
    leftLabel: String? = null,
    rightLabel: String? = null,
    price: String? = null
) {
    val sizingTheme = LocalSizingTheme.current
    val colorTheme = LocalColorTheme.current
    val typographyTheme = LocalTypographyTheme.current

    Row(
        modifier = modifier
            .padding(
                horizontal = sizingTheme.spacingLayoutSmall,
                vertical = sizingTheme.spacingComponentSmall
            )
    ) {
        // With weight 1f and fill true, this row takes whatever width the price leaves. For
        // example, in a 300dp row where the price with its padding measures 80dp, the labels get
        // 220dp.
        Row(
            modifier = Modifier
                .weight(1f, true)
        ) {
            // The icon is nested inside the left-label block, so an icon passed without a left
            // label is not shown.
            leftLabel?.let {
                icon?.let {
                    FenixIcon(
                        icon = icon,
                        modifier = Modifier
                            .padding(horizontal = sizingTheme.spacingComponentSmall)
                            .align(Alignment.CenterVertically),
                        color = colorTheme.iconColorPrimary
                    )
                }

                // The left label is limited to one line and ends with an ellipsis when the
                // weighted row is too narrow. The right label has no line limit.
                FenixText(
                    text = leftLabel,
                    color = colorTheme.textColorPrimary,
                    style = typographyTheme.fontBodyMidcontrastSentenceMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // This check tests for blank while the label blocks test only for null. With leftLabel
            // "" and rightLabel "Extra", an empty left text and "Extra" are drawn with no
            // separator.
            if (!leftLabel.isNullOrBlank() && !rightLabel.isNullOrBlank()) {
                FenixText(
                    text = SEPARATOR,
                    color = colorTheme.textColorSecondary,
                    modifier = Modifier
                        .padding(
                            start = sizingTheme.spacingComponentSmall,
                            end = sizingTheme.spacingComponentSmall
                        )
                        .align(Alignment.CenterVertically),
                    style = typographyTheme.fontBodyMidcontrastSentenceSmall
                )
            }

            rightLabel?.let {
                FenixText(
                    text = it,
                    color = colorTheme.textColorSecondary,
                    style = typographyTheme.fontBodyMidcontrastSentenceMedium
                )
            }
        }

        // The price sits outside the weighted row and uses wrapContentWidth, so it keeps its
        // natural width while the labels shrink.
        price?.let {
            FenixText(
                text = it,
                color = colorTheme.textColorPrimary,
                style = typographyTheme.fontSubtitleHighcontrastSentenceMedium,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = sizingTheme.spacingComponentMedium)
            )
        }
    }
}
