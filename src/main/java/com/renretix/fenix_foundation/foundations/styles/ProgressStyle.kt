package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/**
 * Styles for Progress Indicator.
 *
 * @param shapeHeight Height of progress.
 * @param shapeBorderRadius Border radius of progress.
 * @param getState returns the color and shape that the progress will have based on the state.
 */
data class ProgressStyle(
    val shapeHeight: Dp,
    val shapeBorderRadius: Dp,
    val surfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionOncontentFocused,
    val getState: @Composable (state: State) -> ProgressStateStyle,
) {

    /**
     * default() omits surfaceColor, so the constructor default is used. That default is read from
     * FenixColorTheme when the style is built.
     */
    companion object {

        @Composable
        fun default(): ProgressStyle = ProgressStyle(
            shapeHeight = LocalSizingTheme.current.size01,
            shapeBorderRadius = LocalSizingTheme.current.borderRadius01,
            getState = { state ->
                when (state) {
                    // Only indicatorColor is given. The height and border radius fields stay on
                    // the style itself.
                    State.completed -> ProgressStateStyle(
                        indicatorColor = LocalColorTheme.current.shapeColorSurfaceCommunicationProgressComplete,
                    )

                    State.incompleted -> ProgressStateStyle(
                        indicatorColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                    )
                }
            },
        )
    }

    /**
     * Adding a constant breaks the exhaustive when in default() until a branch is added for it.
     */
    enum class State {
        completed,
        incompleted
    }
}
