package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Margins and text looks of the onboarding template, read from the current theme with the same
 * tokens as the full-page error template.
 */
data class OnboardingSpecs(
    val titleTypographyStyle: Typography,
    val titleTypographyColor: Color,
    val titleTopMargin: Dp,
    val messageTypographyStyle: Typography,
    val messageTypographyColor: Color,
    val messageTopMargin: Dp,
    val messageBottomMargin: Dp,
    val ctasSideMargins: Dp,
    val ctasBottomMargin: Dp,
    val ctasSpacing: Dp,
) {
    companion object {
        @Composable
        fun createOnboardingSpecs(): OnboardingSpecs {
            val colors = LocalColorTheme.current
            val sizing = LocalSizingTheme.current
            val typography = LocalTypographyTheme.current
            return OnboardingSpecs(
                titleTypographyStyle = typography.textTitleLarge,
                titleTypographyColor = colors.textColorPrimary,
                titleTopMargin = sizing.spacingLayoutLarge,
                messageTypographyStyle = typography.textBaseLarge,
                messageTypographyColor = colors.textColorSecondary,
                messageTopMargin = sizing.spacingComponentMedium,
                messageBottomMargin = sizing.spacingComponentMedium,
                ctasSideMargins = sizing.spacingLayoutMedium,
                ctasBottomMargin = sizing.spacingLayoutMedium,
                ctasSpacing = sizing.spacingComponentMedium,
            )
        }
    }
}
