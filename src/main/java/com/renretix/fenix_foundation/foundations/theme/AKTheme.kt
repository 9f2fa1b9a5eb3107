/*
 * Wraps Compose content in design-system themes by providing theme values through composition
 * locals. FenixTheme installs all nine theme locals. PeyaPagosTheme nests a second provider inside
 * FenixTheme, so only the color local is replaced. CurrentTheme also uses FenixTheme and gives its
 * content ThemeScope as receiver.
 */
package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.FenixMiscTheme
import com.renretix.fenix_foundation.foundations.themes.FenixOpacityTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTransitionTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.getPeyaPagosColorTheme

@Composable
fun CurrentTheme(
    content: @Composable ThemeScope.() -> Unit
) = with(ThemeScope) {
    // The content lambda keeps ThemeScope as its receiver from the enclosing with, so inside
    // FenixTheme it can call ThemeScope members directly.
    FenixTheme {
        content()
    }
}

@Composable
public fun FenixTheme(
    content: @Composable () -> Unit
) {
    // getFenixIconTheme() is evaluated whenever this function recomposes, while the other eight
    // values are passed as objects.
    CompositionLocalProvider(
        LocalColorTheme provides FenixColorTheme,
        LocalSizingTheme provides FenixSizingTheme,
        LocalTypographyTheme provides FenixTypographyTheme,
        LocalIconTheme provides getFenixIconTheme(),
        LocalIllustrationTheme provides FenixIllustrationTheme,
        LocalShadowTheme provides FenixShadowTheme,
        LocalMiscTheme provides FenixMiscTheme,
        LocalTransitionTheme provides FenixTransitionTheme,
        LocalOpacityTheme provides FenixOpacityTheme
    ) {
        content()
    }
}

/**
 * [FenixTheme] with [getPeyaPagosColorTheme] provided as the color theme.
 */
@Composable
public fun PeyaPagosTheme(
    content: @Composable () -> Unit
) {
    FenixTheme {
        // The innermost provider wins, so content reads the PeyaPagos colors, while the other
        // eight locals keep the Fenix values provided by the outer FenixTheme.
        CompositionLocalProvider(
            LocalColorTheme provides getPeyaPagosColorTheme()
        ) {
            content()
        }
    }
}
