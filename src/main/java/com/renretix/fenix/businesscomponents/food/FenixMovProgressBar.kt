package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix.molecules.FenixProgressBarAdvance
import com.renretix.fenix_foundation.foundations.styles.FenixProgressBarAdvanceStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

/**
 * An advance Mov progress bar, containing an icon, a title and a progress bar.
 *
 * @param title The title to show in the mov progress bar.
 * @param modifier Modifier to be added to the layout.
 * @param isPlus Whether the plus logo is shown instead of the icon.
 * @param mov The icon to show in the mov progress bar.
 * @param advance Style of the advance bar to be shown.
 * @param progress The progress of the progress bar.
 */
@Composable
fun FenixMovProgressBar(
    title: String,
    modifier: Modifier = Modifier,
    isPlus: Boolean = false,
    mov: IconConfigProgressBarMov? = null,
    advance: FenixProgressBarAdvanceStyle? = null,
    progress: Float = 0f,
) {
    // All paddings and text styling come from the current theme locals, so they follow theme
    // changes on recomposition.
    val movStyle = MovProgressBarStyle(
        paddingStart = LocalSizingTheme.current.spacingComponentXlarge,
        paddingTop = LocalSizingTheme.current.spacingComponentXlarge,
        paddingEnd = LocalSizingTheme.current.spacingComponentXlarge,
        paddingBottom = LocalSizingTheme.current.spacingComponentXlarge,
        paddingEndIcon = LocalSizingTheme.current.spacingComponentMedium,
        advanceTopPadding = LocalSizingTheme.current.spacingComponentMedium,
        titleColor = LocalColorTheme.current.textColorPrimary,
        titleStyle = LocalTypographyTheme.current.textTitleMedium,
    )
    // Spans the full width, and the caller's modifier is applied before the theme padding.
    Column(
        modifier = modifier
            .fillMaxWidth(1F)
            .padding(
                PaddingValues(
                    start = movStyle.paddingStart,
                    top = movStyle.paddingTop,
                    end = movStyle.paddingEnd,
                    bottom = movStyle.paddingBottom,
                ),
            ),
    ) {
        Row(
            modifier = Modifier,
        ) {
            val endPadding = Modifier.padding(end = movStyle.paddingEndIcon)
            // The plus logo takes precedence, so mov is ignored whenever isPlus is true. With
            // neither set, the title starts with no leading icon and no gap.
            if (isPlus) {
                FenixThumbnail(
                    modifier = endPadding,
                    style = ThumbnailImageStyle.default(),
                    size = ThumbnailImageSizes.xxsmall,
                    painter = painterResource(R.drawable.logo_plus_positive_large),
                )
            } else if (mov != null) {
                // The end padding keeps a gap between the icon and the title. It is only applied
                // when an icon is drawn.
                FenixIcon(
                    modifier = endPadding,
                    icon = mov.icon,
                    color = mov.color,
                    size = mov.size,
                )
            }
            // Long titles are cut to TITLE_MAX_LINES lines.
            FenixText(
                text = title,
                typography = movStyle.titleStyle,
                color = movStyle.titleColor,
                maxLines = TITLE_MAX_LINES,
            )
        }
        // The progress bar is only drawn when advance is given, so progress has no effect without
        // it.
        if (advance != null) {
            FenixProgressBarAdvance(
                modifier = Modifier.padding(top = movStyle.advanceTopPadding),
                progress = progress,
                style = advance,
            )
        }
    }
}

private const val TITLE_MAX_LINES = 2
