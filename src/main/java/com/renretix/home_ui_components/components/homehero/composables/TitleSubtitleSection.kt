/*
 * Stacks an optional title above an optional subtitle in a left-aligned column that carries the
 * caller's modifier.
 */
package com.renretix.home_ui_components.components.homehero.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.components.core.composables.Text
import com.renretix.home_ui_components.components.core.dto.TextContent

@Composable
internal fun TitleSubtitleSection(
    modifier: Modifier,
    title: TextContent?,
    subtitle: TextContent?,
    spaceBetween: Dp,
) {
    // spacedBy puts spaceBetween only between the children that are shown. A lone title or
    // subtitle gets no extra gap, and when both are null the column is empty.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spaceBetween),
        horizontalAlignment = Alignment.Start,
    ) {
        // Titles are cut at two lines and subtitles at three, each with its own default
        // typography.
        title?.also { title ->
            Text(
                textElement = title,
                maxLines = 2,
                defaultTypography = FenixTypographyTheme.textTitleMedium,
            )
        }
        subtitle?.also { subtitle ->
            Text(
                textElement = subtitle,
                maxLines = 3,
                defaultTypography = FenixTypographyTheme.textBaseMedium,
            )
        }
    }
}
