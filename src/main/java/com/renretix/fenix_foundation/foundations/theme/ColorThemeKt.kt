@file:JvmName("ColorThemeKt")

package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.l_2

import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme

import v1.p1_2

/**
 * Gives fenixColorTheme when no theme has been provided higher in the composition, so reading it
 * never fails for want of a value.
 */
public val LocalColorTheme: l_2<ColorTheme> = p1_2<ColorTheme> { fenixColorTheme }
