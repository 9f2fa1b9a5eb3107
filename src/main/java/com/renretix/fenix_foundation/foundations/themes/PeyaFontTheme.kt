/*
 * Builds one shared FontTheme from bundled font resources, wrapping each Font in its own
 * single-font FontFamily; the eight arguments fill the constructor by position, so their order
 * alone picks each slot.
 */
package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.ui.text.font.Font

import com.renretix.R
import com.renretix.fenix_foundation.foundations.theme.FontTheme

import androidx.compose.ui.text.font.toFontFamily

val PeyaFontTheme = FontTheme(
    Font(resId = R.font.segma_bold,).toFontFamily(),
    Font(resId = R.font.segma_bold,).toFontFamily(),
    Font(resId = R.font.segma_medium,).toFontFamily(),
    Font(resId = R.font.segma_mediumitalic,).toFontFamily(),
    Font(resId = R.font.segma_semibold,).toFontFamily(),
    Font(resId = R.font.segma_semibold,).toFontFamily(),
    Font(resId = R.font.segma_bold,).toFontFamily(),
    Font(resId = R.font.segma_bolditalic,).toFontFamily(),
)
