package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Look of the error text under an input: the same top spacing and typography as an input's help
 * text, in the action error colour.
 */
data class ErrorTextStyle(
    val paddingTop: Dp,
    val typographyStyle: Typography,
    val typographyColor: Color,
) {
    companion object {
        @Composable
        fun create(): ErrorTextStyle = ErrorTextStyle(
            paddingTop = LocalSizingTheme.current.spacing04,
            typographyStyle = LocalTypographyTheme.current.textBaseMedium,
            typographyColor = LocalColorTheme.current.textColorActionErrorDefault,
        )
    }
}
