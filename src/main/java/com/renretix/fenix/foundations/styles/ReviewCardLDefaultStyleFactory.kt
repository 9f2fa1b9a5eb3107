/*
 * Resolves the large review card's background color and opacity for each interaction state from
 * the current color and opacity themes. Every branch sets both fields explicitly, so no state
 * relies on constructor defaults for them.
 */
package com.renretix.fenix.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalOpacityTheme

internal object ReviewCardLDefaultStyleFactory : @Composable (
    ReviewCardLStyle.State,
) -> PartialReviewCardLStyle {
    /**
     * This is composable because the theme values come from CompositionLocal reads.
     */
    @Composable
    override fun invoke(
        state: ReviewCardLStyle.State,
    ): PartialReviewCardLStyle =
        when (state) {
            // Default, hover and pressed share opacityDefault and differ only in the highlight
            // background token.
            ReviewCardLStyle.State.default -> PartialReviewCardLStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightEnabled,
                opacity = LocalOpacityTheme.current.opacityDefault,
            )
            ReviewCardLStyle.State.hover -> PartialReviewCardLStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightHover,
                opacity = LocalOpacityTheme.current.opacityDefault,
            )
            ReviewCardLStyle.State.pressed -> PartialReviewCardLStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightPressed,
                opacity = LocalOpacityTheme.current.opacityDefault,
            )
            // Disabled is the only state that uses opacityDisabled, paired with the disabled
            // highlight background.
            ReviewCardLStyle.State.disabled -> PartialReviewCardLStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightDisabled,
                opacity = LocalOpacityTheme.current.opacityDisabled,
            )
        }
}
