package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Look of a shop entry point row (logo, title, chevron): its paddings, the gap after the logo,
 * the title text and the chevron size. [small] and [medium] differ only in the title typography.
 */
data class ShopEntryPointStyle(
    val paddingStart: Dp,
    val paddingEnd: Dp,
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val logoPadding: Dp,
    val titleStyle: Typography,
    val titleColor: Color,
    val iconSize: Dp,
) {
    companion object {
        @Composable
        fun small(): ShopEntryPointStyle = create(LocalTypographyTheme.current.textHighlightMedium)

        @Composable
        fun medium(): ShopEntryPointStyle = create(LocalTypographyTheme.current.textHighlightLarge)

        @Composable
        private fun create(titleStyle: Typography): ShopEntryPointStyle {
            val sizing = LocalSizingTheme.current
            return ShopEntryPointStyle(
                paddingStart = sizing.layoutMarginMobile,
                paddingEnd = sizing.layoutMarginMobile,
                paddingTop = sizing.spacingComponentLarge,
                paddingBottom = sizing.spacingComponentLarge,
                logoPadding = sizing.spacingComponentLarge,
                titleStyle = titleStyle,
                titleColor = LocalColorTheme.current.textColorPrimary,
                iconSize = sizing.iconSizeMedium,
            )
        }
    }
}

/** The style a shop entry point takes when none is chosen: the small one. */
object ShopEntryPointStyleDefaults {
    @Composable
    fun shopEntryPointStyle(): ShopEntryPointStyle = ShopEntryPointStyle.small()
}
