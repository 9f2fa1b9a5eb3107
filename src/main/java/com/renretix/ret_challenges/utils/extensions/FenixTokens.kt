package com.renretix.ret_challenges.utils.extensions

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.mappers.toTextColor
import com.renretix.home_ui_components.mappers.toTypography

/**
 * True for a value the server sends as "no value": blank text.
 */
fun String.isBlankValue(): Boolean = isBlank()

/**
 * The Fenix text colour of a colour token ("text-color-secondary", "textColorSecondary"); an
 * unknown token is the primary text colour.
 */
fun String.toFenixColor(): Color = toTextColor() ?: FenixColorTheme.textColorPrimary

/**
 * The Fenix typography of a style token ("text-base-medium", "textBaseMedium"); an unknown token
 * is textBaseLarge.
 */
fun String.toFenixTextStyle(): Typography = toTypography() ?: FenixTypographyTheme.textBaseLarge
