/*
 * Draws the leading part of an option row: an optional icon beside a column holding a title and an
 * optional description. Colors, spacing and type styles come from the theme composition locals.
 * The enabled flag only swaps each element's color to its disabled variant, so the layout is the
 * same either way.
 */
package com.renretix.food_product_configuration.view.customviews.compose.optiongroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
fun OptionItemLeft(
    modifier: Modifier = Modifier,
    icon: IconTheme.Icon? = null,
    title: String,
    enabled: Boolean = true,
    description: String? = null
) {
    // Theme values are read once at the top so the icon and both texts share the same sizing,
    // colors and typography.
    val sizing = LocalSizingTheme.current
    val colors = LocalColorTheme.current
    val typography = LocalTypographyTheme.current

    Row(
        modifier = modifier
    ) {
        // With no icon, the text column starts at the row's left edge. When there is an icon, Top
        // alignment keeps it level with the first title line even when the title wraps to two
        // lines.
        icon?.let {
            FenixIcon(
                modifier = Modifier
                    .padding(end = sizing.spacingComponentMedium)
                    .align(Alignment.Top),
                icon = it,
                size = FenixSizingTheme.iconSizeMedium,
                color = if (enabled) colors.iconColorPrimary else colors.iconColorActionDisabledDefault
            )
        }
        Column(horizontalAlignment = Alignment.Start) {
            // The title is limited to two lines however long the text is.
            FenixText(
                modifier = Modifier.padding(
                    top = sizing.spacingComponentSmall,
                    bottom = sizing.spacingComponentXsmall
                ),
                text = title,
                style = typography.fontSubtitleHighcontrastSentenceMedium,
                color = if (enabled) colors.textColorPrimary else colors.textColorActionDisabledDefault,
                maxLines = 2
            )
            // A null description adds nothing below the title. Otherwise it gets the same vertical
            // padding as the title, a smaller body style and a tertiary color, and is also limited
            // to two lines.
            description?.let {
                FenixText(
                    modifier = Modifier.padding(
                        top = sizing.spacingComponentSmall,
                        bottom = sizing.spacingComponentXsmall
                    ),
                    text = it,
                    style = typography.fontBodyMidcontrastSentenceSmall,
                    color = if (enabled) colors.textColorTertiary else colors.textColorActionDisabledDefault,
                    maxLines = 2
                )
            }
        }
    }
}

private const val DESCRIPTION = "Underline for more context if needed"
private const val TITLE = "Label left"
private const val LONG_TITLE = "Label leftLabel leftLabel leftLabel leftLabel leftLabel leftLabel leftLabel leftLabel leftLabel leftLabel leftLabel left"
