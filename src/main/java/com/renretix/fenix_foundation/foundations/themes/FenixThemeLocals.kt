package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.ShadowTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.TypographyTheme

/**
 * The theme tokens in force where a composable reads them: the values FenixTheme (or a nested
 * provider) hands down, the Fenix defaults when nothing is provided.
 */
val fenixColorTheme: ColorTheme
    @Composable @ReadOnlyComposable get() = LocalColorTheme.current

val fenixSizingTheme: SizingTheme
    @Composable @ReadOnlyComposable get() = LocalSizingTheme.current

val fenixTypographyTheme: TypographyTheme
    @Composable @ReadOnlyComposable get() = LocalTypographyTheme.current

val fenixIconTheme: IconTheme
    @Composable @ReadOnlyComposable get() = LocalIconTheme.current

val fenixShadowTheme: ShadowTheme
    @Composable @ReadOnlyComposable get() = LocalShadowTheme.current

val fenixIllustrationTheme: IllustrationTheme
    @Composable @ReadOnlyComposable get() = LocalIllustrationTheme.current
