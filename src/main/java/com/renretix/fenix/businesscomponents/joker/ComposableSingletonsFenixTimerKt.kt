/*
 * Holds two composable lambdas that render FenixTimer. One passes only the finish callback. The
 * other sets the border, text style, padding, progress size and content padding from theme values
 * and hides the icon.
 */
package com.renretix.fenix.businesscomponents.joker

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import tokens.BorderTokens

internal object ComposableSingletonsFenixTimerKt {
    /**
     * Passes only onFinishTimer, so every other parameter keeps its default.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        FenixTimer(
            onFinishTimer = { 1000 }
        )
    }
    /**
     * The typography and sizing values are read from their composition locals when this lambda
     * composes.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        FenixTimer(
            onFinishTimer = { 1000 },
            fenixTimerBorderStyles = TimerBorder(
                BorderTokens.current.borderWidth,
                BorderTokens.current.borderColor
            ),
            textStyle = LocalTypographyTheme.current.textHighlightMedium,
            padding = LocalSizingTheme.current.borderRadiusDefault,
            showIcon = false,
            progressSize = 22f,
            contentPadding = LocalSizingTheme.current.spacingComponentSmall
        )
    }
}
