/*
 * Describes the look of a product entry through sizes, margins, typography and a state-to-colors
 * lambda. standard() fills these from the sizing, typography and color themes provided in the
 * current composition, so it must run inside a composable. colorsFor hands a State to that lambda,
 * which reads the color theme when it is called.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography


/**
 * The four defaulted parameters read FenixSizingTheme and FenixColorTheme directly, not the Local
 * providers that standard() uses. Any other caller must supply every parameter without a default.
 */
data class ProductEntrySStyle(
    val contentWidth: Dp,
    val contentHeight: Dp,
    val cornerRadius: Dp,
    val borderWidth: Dp,
    val imageLeadingMargin: Dp,
    val imageTrailingMargin: Dp,
    val imageBottomMargin: Dp,
    val imageHeight: Dp,
    val titleTopMargin: Dp,
    val titleTrailingMargin: Dp,
    val titleLeadingMargin: Dp,
    val titleTypography: Typography,
    val imageTopMargin: Dp = FenixSizingTheme.spacingComponentSmall,
    val titleBottomMargin: Dp = FenixSizingTheme.spacingComponentMedium,
    val shapeColor: Color = FenixColorTheme.shapeColorSurfaceActionDefaultPressed,
    val borderColor: Color = FenixColorTheme.shapeColorStrokeActionPressedDefault,
    // Resolves the surface and border colors for a given state.
    private val getState: @Composable (state: State) -> ProductEntrySStateColors,
) {
    /**
     * Each State picks one ProductEntrySStateColors pair through getState.
     */
    enum class State { enabled, selected, pressed }

    // Returns the surface and border colors for the given state.
    @Composable
    fun colorsFor(state: State): ProductEntrySStateColors = getState(state)

    companion object {
        // Reads LocalSizingTheme, LocalTypographyTheme and LocalColorTheme at the call site, so a
        // new theme provider changes the values on the next call.
        @Composable
        fun standard(): ProductEntrySStyle {
            // Width and height both use size27, which makes the content square. imageTopMargin,
            // titleBottomMargin, shapeColor and borderColor keep their constructor defaults.
            return ProductEntrySStyle(
                contentWidth = LocalSizingTheme.current.size27,
                contentHeight = LocalSizingTheme.current.size27,
                cornerRadius = LocalSizingTheme.current.borderRadiusDefault,
                borderWidth = LocalSizingTheme.current.borderWidthThin,
                imageLeadingMargin = LocalSizingTheme.current.spacingComponentMedium,
                imageTrailingMargin = LocalSizingTheme.current.spacingComponentNone,
                imageBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                imageHeight = LocalSizingTheme.current.shapeSizeAction16,
                titleTopMargin = LocalSizingTheme.current.spacingComponentSmall,
                titleTrailingMargin = LocalSizingTheme.current.spacingComponentSmall,
                titleLeadingMargin = LocalSizingTheme.current.spacingComponentMedium,
                titleTypography = LocalTypographyTheme.current.textBaseMedium,
                getState = { state ->
                    when (state) {
                        // Enabled uses the default enabled surface with the enabled stroke.
                        State.enabled -> ProductEntrySStateColors(
                            LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            LocalColorTheme.current.shapeColorStrokeActionEnabledDefault
                        )

                        // Selected keeps the enabled surface and swaps only the border to the
                        // pressed stroke.
                        State.selected -> ProductEntrySStateColors(
                            LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )

                        // Pressed changes both the surface and the stroke, and uses the same color
                        // names as the shapeColor and borderColor defaults.
                        State.pressed -> ProductEntrySStateColors(
                            LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )
                    }
                })
        }
    }
}
