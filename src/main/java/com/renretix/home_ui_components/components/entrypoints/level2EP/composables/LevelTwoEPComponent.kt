/*
 * Converts a nullable title and image into plain text, style and color. It then renders either the
 * enabled variant with a click handler, or the disabled variant with a fixed disabled color and no
 * click handler.
 */
package com.renretix.home_ui_components.components.entrypoints.level2EP.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextContent
import homestyles.toTextColor
import homestyles.toTextStyle

@Composable
fun LevelTwoEPComponent(
    modifier: Modifier = Modifier,
    title: TextContent?,
    image: ImageDTO?,
    isEnabled: Boolean,
    type: LevelTwoEPType,
    onClick: () -> Unit,
) {
    // A missing title or text becomes an empty string, so both variants always get non-null text.
    val text = title?.text.orEmpty()
    // Uses textHighlightMedium when the title or its style key is missing.
    val textStyle = title?.textStyleKey?.toTextStyle() ?: FenixTypographyTheme.textHighlightMedium

    when (isEnabled) {
        true -> levelTwoEpEnabled(
            modifier = modifier,
            title = text,
            textStyle = textStyle,
            color = title?.colorKey?.toTextColor()?.value ?: FenixColorTheme.textColorPrimary,
            iconUrl = image?.url,
            type = type,
            onClick = onClick,
        )

        // The disabled branch ignores the title's color key and passes no onClick.
        false -> levelTwoEpDisabled(
            modifier = modifier,
            title = text,
            textStyle = textStyle,
            color = FenixColorTheme.textColorActionDisabledDefault,
            type = type,
            iconUrl = image?.url,
        )
    }
}
