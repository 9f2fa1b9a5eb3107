/*
 * Maps the medium review card's three interaction states to a partial style that carries only a
 * background color from the current LocalColorTheme.
 */
package com.renretix.fenix.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

internal object ReviewCardMDefaultStyleFactory : @Composable (
    ReviewCardMStyle.State,
) -> PartialReviewCardMStyle {

    @Composable
    override fun invoke(
        state: ReviewCardMStyle.State,
    ): PartialReviewCardMStyle =
        when (state) {
            // The when is an exhaustive expression, so adding a State entry fails to compile until
            // a matching branch is added here.
            ReviewCardMStyle.State.default -> PartialReviewCardMStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightEnabled,
            )
            ReviewCardMStyle.State.hover -> PartialReviewCardMStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightHover,
            )
            ReviewCardMStyle.State.pressed -> PartialReviewCardMStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightPressed,
            )
        }
}
