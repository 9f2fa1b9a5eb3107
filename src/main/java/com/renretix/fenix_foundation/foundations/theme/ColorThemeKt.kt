@file:JvmName("ColorThemeKt")

package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme


/**
 * Gives FenixColorTheme when no theme has been provided higher in the composition, so reading it
 * never fails for want of a value.
 */
public val LocalColorTheme: ProvidableCompositionLocal<ColorTheme> = compositionLocalOf<ColorTheme> { FenixColorTheme }
