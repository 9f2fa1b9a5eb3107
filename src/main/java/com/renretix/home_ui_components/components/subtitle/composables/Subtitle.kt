/*
 * Renders subtitle text through FenixText, turning optional color and typography names into theme
 * values with ThemeMapper and using theme defaults when a name is absent.
 */
package com.renretix.home_ui_components.components.subtitle.composables

import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.mappers.ThemeMapper

/**
 * Renders Subtitle component,
 */
@Composable
fun Subtitle(text: String, color: String?, typography: String?) {
    // A null color skips ThemeMapper and falls back to the secondary text color.
    val textColor = color?.let { ThemeMapper.toTextColor(it) }
        ?: FenixColorTheme.textColorSecondary
    // A null typography falls back to the base medium text style.
    val textStyle = typography?.let { ThemeMapper.toTypography(it) }
        ?: FenixTypographyTheme.textBaseMedium

    FenixText(text = text, style = textStyle, color = textColor)
}
