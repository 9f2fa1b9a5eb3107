/*
 * Renders a notes field with an optional title and subtitle stacked above a textarea, all laid out
 * in one padded column. Spacing, typography and colors are read from theme composition locals, and
 * showTitle controls both whether the heading appears and how much top spacing is applied. The
 * composable keeps no text state itself; it forwards notes, onTextChanged and the length cap
 * straight to the textarea.
 */
package com.renretix.food_fenix.view.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixTextarea
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Default cap forwarded to the textarea as maxLetter when the caller passes no maxTextLength.
 */
private const val MAX_TEXT_LENGTH = 100

@Composable
fun FenixNotes(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    placeholderText: String? = null,
    showTitle: Boolean = false,
    notes: String = "",
    maxTextLength: Int = MAX_TEXT_LENGTH,
    onTextChanged: (String) -> Unit = {},
) {
    val sizing = LocalSizingTheme.current
    val typography = LocalTypographyTheme.current
    val colors = LocalColorTheme.current

    // Used twice, above the whole column and between the subtitle and the textarea box, so hiding
    // the title removes both gaps at once.
    val topPadding = if (showTitle) sizing.spacingComponentLarge else sizing.spacingLayoutNone

    Column(
        modifier = modifier.padding(
            start = sizing.spacingComponentXlarge,
            end = sizing.spacingComponentXlarge,
            top = topPadding,
            bottom = sizing.spacingComponentSmall
        )
    ) {
        // Title and subtitle are shown only together; an empty subtitle still adds its xsmall top
        // padding.
        if (showTitle) {
            FenixText(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = title,
                typography = typography.textTitleSmall,
                color = colors.textColorPrimary,
            )
            FenixText(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        top = sizing.spacingComponentXsmall,
                    ),
                text = subtitle,
                typography = typography.textBaseMedium,
                color = colors.textColorTertiary,
            )
        }
        Box(
            modifier = Modifier
                .padding(
                    top = topPadding,
                )
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // A null placeholderText is forwarded unchanged to the textarea.
            FenixTextarea(
                textAreaValue = notes,
                onTextChange = onTextChanged,
                maxLetter = maxTextLength,
                placeholder = placeholderText,
            )
        }
    }
}
