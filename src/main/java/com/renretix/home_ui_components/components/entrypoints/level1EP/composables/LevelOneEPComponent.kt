package com.renretix.home_ui_components.components.entrypoints.level1EP.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.components.core.dto.ImageContent
import com.renretix.home_ui_components.components.core.dto.TextContent
import styles.toTextColor
import styles.toTypographyStyle

/**
 * Renders a level-one entry point, selecting between the enabled and disabled layouts
 * based on [isEnabled]. Null text and image content is safely handled with defaults.
 *
 * @param modifier The modifier to apply to the rendered component.
 * @param title The primary title content, or null to use an empty string.
 * @param subtitle The secondary subtitle content, or null to use an empty string.
 * @param image The image content to display, or null to render without an image.
 * @param isEnabled Whether the entry point is interactive. When true, the entry point is
 * enabled and tappable; when false, it is rendered in its disabled state.
 * @param onClick The click listener.
 */
@Composable
fun LevelOneEPComponent(
    modifier: Modifier,
    title: TextContent?,
    subtitle: TextContent?,
    image: ImageContent?,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Missing text becomes an empty string so both layouts always receive non-null text, even when
    // the whole content is null.
    val titleText = title?.text ?: ""
    val subtitleText = subtitle?.text ?: ""
    // Typography comes from the content font when present, otherwise from the theme, and is shared
    // by the enabled and disabled layouts.
    val titleStyle = title?.font?.toTypographyStyle() ?: FenixTypographyTheme.textTitleSmall
    val subtitleStyle = subtitle?.font?.toTypographyStyle() ?: FenixTypographyTheme.textBaseSmall
    val imageUrl = image?.url

    if (isEnabled) {
        // Content colors apply only while enabled, falling back to the primary and secondary theme
        // colors; the disabled branch ignores them.
        val titleColor = title?.color?.toTextColor() ?: FenixColorTheme.textColorPrimary
        val subtitleColor = subtitle?.color?.toTextColor() ?: FenixColorTheme.textColorSecondary
        LevelOneEpEnabled(
            modifier = modifier,
            title = titleText,
            titleStyle = titleStyle,
            titleColor = titleColor,
            subtitle = subtitleText,
            subtitleStyle = subtitleStyle,
            subtitleColor = subtitleColor,
            imageUri = imageUrl,
            onClick = onClick
        )
    } else {
        // The disabled state always uses the theme's disabled text color.
        val titleColor = FenixColorTheme.textColorActionDisabledDefault
        // Title and subtitle share one color here, so the disabled layout gives no visual contrast
        // between them.
        val subtitleColor = FenixColorTheme.textColorActionDisabledDefault
        // No click listener is passed, so onClick is never called while the entry point is
        // disabled.
        LevelOneEpDisabled(
            modifier = modifier,
            title = titleText,
            titleStyle = titleStyle,
            titleColor = titleColor,
            subtitle = subtitleText,
            subtitleStyle = subtitleStyle,
            subtitleColor = subtitleColor,
            imageUri = imageUrl
        )
    }
}
