/*
 * Defines dark and light Material palettes and the HomeTheme composable, which wraps content in
 * FenixTheme and supplies the home composition locals. HomeTheme derives a grid column width from
 * the current screen width and passes it, with the screen density, as HomeDesignProperties. The
 * view model, activity and impression tracker are provided as given, so any descendant can read
 * them without parameters.
 */
package com.renretix.home_bdui.ui.theme

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.home_bdui.businesslogic.viewmodels.HomeViewModelV2
import com.renretix.impressions.ImpressionTracker
import com.renretix.impressions.LocalImpressionTracking

import com.renretix.home_ui_components.theme.LocalHomeDesignProperties
import com.renretix.home_ui_components.theme.HomeDesignProperties
import dimensions.screenDensity

private val DarkColorPalette = darkColors(
    primary = DarkPrimaryColor,
    primaryVariant = PrimaryVariantColor,
    secondary = SecondaryColor,
    secondaryVariant = SecondaryColor,
    background = Color(0xFF121212),
    surface = Color(0xFF121212),
    error = Color(0xFFCF6679),
    onPrimary = Color.Black,
    onSecondary = Color.Black,
    onBackground = Color.White,
    onSurface = Color.White,
    onError = Color.Black,
    isLight = false
)

private val LightColorPalette = lightColors(
    primary = LightPrimaryColor,
    primaryVariant = PrimaryVariantColor,
    secondary = SecondaryColor,
)

@Composable
fun HomeTheme(
    alchemistOne: AlchemistActivityBase,
    viewModel: HomeViewModelV2,
    impressionTracker: ImpressionTracker,
    content: @Composable () -> Unit) {
    // Read from the current configuration, so a rotation or window resize recomposes with a new
    // width.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // 12 columns with 16 margins on both sides and 11 gutters of 12 between columns
    val theoreticalColumnWidth = (screenWidthDp - 2 * 16 - 11 * 12) / 12f
    FenixTheme {
        // The providers sit inside FenixTheme, so content sees both the Fenix theme and these
        // locals; reading LocalHomeViewModel outside this block throws.
        CompositionLocalProvider(
            LocalHomeViewModel provides viewModel,
            LocalHomeDesignProperties provides HomeDesignProperties(
                columnWidth = theoreticalColumnWidth,
                density = screenDensity()
            ),
            LocalAlchemistOne provides alchemistOne,
            LocalImpressionTracking provides impressionTracker
        ) {
            content()
        }
    }
}
