package com.renretix.home_ui_components.components.core.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.home_ui_components.components.core.dto.TextContent
import com.renretix.home_ui_components.mappers.toTextColor
import com.renretix.home_ui_components.mappers.toTypography
import androidx.compose.ui.graphics.Color

/**
 * Renders a text view with customizable modifiers, text content, typography, and styling.
 * Nothing is rendered when the caption is blank.
 *
 * @param modifier Modifier to be applied to the Text view.
 * @param textElement The text element to display, containing text content, typography, and styling information.
 * @param maxLines Maximum number of lines for the text to span.
 * @param defaultTypography Default typography to be used if the text style is not provided in [textElement].
 * @param defaultTextColor Default text color to be used if the text color is not provided in [textElement].
 */
@Composable
fun Text(
    modifier: Modifier = Modifier,
    textElement: TextContent,
    maxLines: Int,
    defaultTypography: Typography,
    defaultTextColor: Color = FenixColorTheme.textColorPrimary,
) {
    // Blank includes whitespace-only captions, so for them nothing is laid out at all, and the
    // modifier's size, padding and background are not applied.
    if (textElement.text.isBlank()) return

    // Typography and color fall back independently: an element with only a color still uses
    // defaultTypography. Text beyond maxLines is cut with an ellipsis rather than wrapping
    // further.
    FenixText(
        modifier = modifier,
        text = textElement.text,
        style = textElement.font.toTypography() ?: defaultTypography,
        color = textElement.color.toTextColor() ?: defaultTextColor,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
