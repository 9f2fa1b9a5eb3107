/*
 * Picks the incentive row's background color for each interaction state from the current
 * LocalColorTheme, returning a partial style with just that field set.
 */
package com.renretix.fenix.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

internal object IncentiveRowDefaultStyleFactory : @Composable (
    IncentiveRowStyle.State,
) -> PartialIncentiveRowStyle {

    @Composable
    override fun invoke(
        state: IncentiveRowStyle.State,
    ): PartialIncentiveRowStyle =
        when (state) {
            IncentiveRowStyle.State.default -> PartialIncentiveRowStyle(
                backgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
            )
            // Hover and pressed use the highlight action surface tokens, while default uses the
            // primary background color.
            IncentiveRowStyle.State.hover -> PartialIncentiveRowStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightHover,
            )
            IncentiveRowStyle.State.pressed -> PartialIncentiveRowStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightPressed,
            )
        }
}
