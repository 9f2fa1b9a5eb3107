package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.ShapeColor
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.BorderRadiusSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.Size
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import statestyles.ProgressStateStyle

/**
 * Styles for Progress Indicator.
 *
 * @param shapeHeight Height of progress.
 * @param shapeBorderRadius Border radius of progress.
 * @param getState returns the color and shape that the progress will have based on the state.
 */
@q23.a_2
data class ProgressStyle(
    val shapeHeight: Size,
    val shapeBorderRadius: BorderRadiusSize,
    val surfaceColor: ShapeColor = getFenixColorTheme().shapeColorSurfaceActionOncontentFocused,
    val getState: @Composable (state: State) -> ProgressStateStyle,
) {

    /**
     * default() omits surfaceColor, so the constructor default is used. That default is read from
     * getFenixColorTheme() when the style is built.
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
    @q23.a_2
    enum class State {
        completed,
        incompleted
    }
}
