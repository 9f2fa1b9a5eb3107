package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.ShadowTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.TypographyTheme

/*
 * The function form of the theme tokens in force (the callers written in the getter form of
 * FenixThemeLocals' properties call these).
 */

@Composable
@ReadOnlyComposable
fun getFenixColorTheme(): ColorTheme = LocalColorTheme.current

@Composable
@ReadOnlyComposable
fun getFenixSizingTheme(): SizingTheme = LocalSizingTheme.current

@Composable
@ReadOnlyComposable
fun getFenixTypographyTheme(): TypographyTheme = LocalTypographyTheme.current

@Composable
@ReadOnlyComposable
fun getFenixShadowTheme(): ShadowTheme = LocalShadowTheme.current
