package com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Sizes of [FenixPlusFixedBanner], read from the current theme. The character image is as tall as
 * the whole banner and as wide as the size22 room the banner's text row leaves free for it; the
 * background starts lower by [backgroundTopPadding], so the character rises above it.
 */
internal data class FenixPlusFixedBannerDimens(
    val bannerHeight: Dp,
    val backgroundTopPadding: Dp,
    val startSpacing: Dp,
    val logoSize: Dp,
    val characterHeight: Dp,
    val characterWidth: Dp,
    val textStartPadding: Dp,
    val textEndPadding: Dp,
    val closeButtonTopPadding: Dp,
) {
    companion object {
        @Composable
        fun current(): FenixPlusFixedBannerDimens {
            val sizing = LocalSizingTheme.current
            return FenixPlusFixedBannerDimens(
                bannerHeight = sizing.size22,
                backgroundTopPadding = sizing.size04,
                startSpacing = sizing.spacing08,
                logoSize = sizing.size10,
                characterHeight = sizing.size22,
                characterWidth = sizing.size22,
                textStartPadding = sizing.spacing04,
                textEndPadding = sizing.spacing04,
                closeButtonTopPadding = sizing.spacing02,
            )
        }
    }
}
