package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/**
 * Styles for Progress Indicator.
 *
 * @param shapeHeight Height of progress.
 * @param shapeBorderRadius Border radius of progress.
 * @param surfaceColor Color of progress.
 * @param getState returns the color and shape that the progress will have based on the state.
 */
@Immutable
data class ProgressIndicatorStyle(
    private val shapeHeight: Dp,
    private val shapeBorderRadius: Dp,
    private val surfaceColor: Color,
    private val getState: @Composable (state: State) -> ProgressIndicatorStateStyle,
) {

    /**
     * Read-only accessors for the private constructor values. Note these return the unresolved
     * base values, not per-state ones.
     */
    val getShapeHeight: Dp get() = shapeHeight

    val getShapeBorderRadius: Dp get() = shapeBorderRadius

    val getSurfaceColor: Color get() = surfaceColor

    /**
     * Use this function to retrieve the final value of the state.
     */
    @Composable
    fun resolveForState(state: State): ProgressIndicatorStyle {
        // The lambda is invoked during composition, so it may read composition locals such as the
        // color theme.
        val style = getState(state)

        // Each field falls back to this style's value when the state style leaves it null. The
        // same getState is passed on, so the result can be resolved again.
        return ProgressIndicatorStyle(
            shapeHeight = style.shapeHeight ?: this.shapeHeight,
            shapeBorderRadius = style.shapeBorderRadius ?: this.shapeBorderRadius,
            surfaceColor = style.shapeColor ?: this.surfaceColor,
            getState = getState,
        )
    }

    companion object {
        /**
         * Default style, receives several tokens from the theme and response based on states
         */
        @Stable
        @Composable
        fun default(): ProgressIndicatorStyle = ProgressIndicatorStyle(
            shapeHeight = LocalSizingTheme.current.size01,
            shapeBorderRadius = LocalSizingTheme.current.borderRadius01,
            surfaceColor = FenixColorTheme.shapeColorSurfaceActionOncontentFocused,
            getState = { state ->
                when (state) {
                    // Only the color is set here, so height and border radius keep the values from
                    // default().
                    State.completed -> ProgressIndicatorStateStyle(
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceCommunicationProgressComplete,
                    )

                    // This is the same token as the base surfaceColor, so resolving to incompleted
                    // leaves the color unchanged.
                    State.incompleted -> ProgressIndicatorStateStyle(
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                    )
                }
            },
        )
    }

    /**
     * Both constants must stay covered by the when in default(), which has no else branch.
     */
    enum class State {
        completed,
        incompleted
    }
}
