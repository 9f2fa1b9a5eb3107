package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** Text style and colour of a list's title, read from the current theme. */
data class TextTokens(
    val style: Typography,
    val color: Color,
) {
    companion object {
        @Composable
        fun current(): TextTokens = TextTokens(
            style = LocalTypographyTheme.current.textTitleMedium,
            color = LocalColorTheme.current.textColorPrimary,
        )
    }
}
