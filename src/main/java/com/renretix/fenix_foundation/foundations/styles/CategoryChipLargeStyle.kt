/*
 * Builds the large category chip's visual style from theme tokens and adapts it to each
 * interaction state. create assembles a base style and a state lookup. A caller then passes the
 * chip's current State to resolveForState, which asks the lookup for that state's values and lays
 * them over the base. The lookup is carried into every resolved copy, so a resolved style can be
 * resolved again. Both steps are composable and read theme composition locals, so they must run
 * during composition.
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
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The public fields are the final drawing values; getState is private and is only read through
 * resolveForState.
 */
data class CategoryChipLargeStyle(
    val shapeHeight: Dp,
    val shapeMinWidth: Dp,
    val imageWidth: Dp,
    val imageHeight: Dp,
    val contentSpacing: Dp,
    val trailingSpacing: Dp,
    val borderRadius: Dp,
    val backgroundColor: Color,
    val borderColor: Color,
    val borderWidth: Dp,
    val labelTypography: Typography,
    val labelColor: Color,
    private val getState: @Composable (State) -> CategoryChipLargeStyleValues
) {
    /**
     * Adding a constant needs a new branch in create's when, because that when is the lambda's
     * result and must cover every constant.
     */
    enum class State {
        enabled, selected, pressed
    }

    // Values the state provides replace this style's values; missing ones keep the current value.
    @Composable
    fun resolveForState(state: State): CategoryChipLargeStyle {
        // The composable lookup runs inside this call, so the composition locals it reads are
        // those of the theme provided where resolveForState is called.
        val value = getState(state)
        // Example: resolving selected on a create() style changes borderWidth from borderWidth01
        // to borderWidth02, while shapeHeight stays size10 because the selected branch passes no
        // height.
        return CategoryChipLargeStyle(
            shapeHeight = value.shapeHeight ?: this.shapeHeight,
            shapeMinWidth = value.shapeMinWidth ?: this.shapeMinWidth,
            imageWidth = value.imageWidth ?: this.imageWidth,
            imageHeight = value.imageHeight ?: this.imageHeight,
            contentSpacing = value.contentSpacing ?: this.contentSpacing,
            trailingSpacing = value.trailingSpacing ?: this.trailingSpacing,
            borderRadius = value.borderRadius ?: this.borderRadius,
            backgroundColor = value.backgroundColor ?: this.backgroundColor,
            borderColor = value.borderColor ?: this.borderColor,
            borderWidth = value.borderWidth ?: this.borderWidth,
            labelTypography = value.labelTypography ?: this.labelTypography,
            labelColor = value.labelColor ?: this.labelColor,
            getState = this.getState
        )
    }

    companion object {
        /**
         * This must be called from composition, since it reads LocalSizingTheme.current.
         */
        @Composable
        fun create(): CategoryChipLargeStyle {
            // Sizes come from LocalSizingTheme.current, but the base colours, border width and
            // typography come straight from the Fenix theme objects. Every state branch supplies
            // those five fields, so after resolution they follow the Local themes instead.
            return CategoryChipLargeStyle(
                shapeHeight = LocalSizingTheme.current.size10,
                shapeMinWidth = LocalSizingTheme.current.size24,
                imageWidth = LocalSizingTheme.current.size10,
                imageHeight = LocalSizingTheme.current.size10,
                contentSpacing = LocalSizingTheme.current.spacingComponentSmall,
                trailingSpacing = LocalSizingTheme.current.spacingComponentLarge,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                backgroundColor = FenixColorTheme.shapeColorSurfaceActionOncontentPressed,
                borderColor = FenixColorTheme.shapeColorStrokeActionPressedDefault,
                borderWidth = FenixSizingTheme.borderWidth01,
                labelTypography = FenixTypographyTheme.textBaseLarge,
                labelColor = FenixColorTheme.textColorActionPressedDefault,
                getState = { state ->
                    when (state) {
                        // Enabled passes only the five appearance fields and none of the seven
                        // size fields, so resolution keeps create's sizes.
                        State.enabled -> CategoryChipLargeStyleValues(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            labelTypography = LocalTypographyTheme.current.textBaseLarge,
                            labelColor = LocalColorTheme.current.textColorActionEnabledLoud
                        )

                        // Selected keeps enabled's background but uses its own stroke colour, the
                        // thicker borderWidth02, highlight typography and label colour.
                        State.selected -> CategoryChipLargeStyleValues(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault,
                            borderWidth = LocalSizingTheme.current.borderWidth02,
                            labelTypography = LocalTypographyTheme.current.textHighlightLarge,
                            labelColor = LocalColorTheme.current.textColorActionSelectedDefault
                        )

                        // Pressed uses the same token names as the base values, read from the
                        // Local themes rather than the Fenix objects.
                        State.pressed -> CategoryChipLargeStyleValues(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                            borderWidth = LocalSizingTheme.current.borderWidth01,
                            labelTypography = LocalTypographyTheme.current.textBaseLarge,
                            labelColor = LocalColorTheme.current.textColorActionPressedDefault
                        )
                    }
                }
            )
        }
    }
}
