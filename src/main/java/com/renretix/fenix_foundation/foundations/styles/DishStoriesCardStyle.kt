/*
 * Defines the styling values for a dish-stories card and resolves them for each interaction state.
 * default() builds a base style from the current sizing, typography and colour themes, and
 * attaches a composable getState lambda that maps each State to a partial
 * DishStoriesCardStyleOverrides. resolveForState calls that lambda and merges the non-null
 * overrides over the base values, giving a complete style for one state. Both default() and
 * resolveForState are @Composable, so they must run inside composition, where the Local themes are
 * provided.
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
 * Padding is stored per side so the insets can differ, as in the default style, where the bottom
 * (spacingComponentXlarge) is larger than the top (spacingComponentLarge).
 */
data class DishStoriesCardStyle(
    val borderRadius: Dp,
    val paddingTop: Dp,
    val paddingRight: Dp,
    val paddingBottom: Dp,
    val paddingLeft: Dp,
    val titleTypography: Typography,
    val titleColor: Color,
    val imageHeight: Dp,
    val gradientHeight: Dp,
    val borderWidth: Dp,
    val borderColor: Color,
    val getState: @Composable (DishStoriesCardStyle.State) -> DishStoriesCardStyleOverrides
) {
    companion object {
        /**
         * Reads the Local themes at call time, so the same call under a different provided theme
         * returns different values.
         */
        @Composable
        fun default(): DishStoriesCardStyle {
            // The base borderWidth and borderColor come straight from FenixSizingTheme and
            // FenixColorTheme rather than the Locals, so only the state overrides follow a
            // provided theme.
            return DishStoriesCardStyle(
                borderRadius = LocalSizingTheme.current.borderRadiusDefault,
                paddingTop = LocalSizingTheme.current.spacingComponentLarge,
                paddingRight = LocalSizingTheme.current.spacingComponentMedium,
                paddingBottom = LocalSizingTheme.current.spacingComponentXlarge,
                paddingLeft = LocalSizingTheme.current.spacingComponentMedium,
                titleTypography = LocalTypographyTheme.current.textHighlightMedium,
                titleColor = LocalColorTheme.current.textColorInverted,
                imageHeight = LocalSizingTheme.current.size60,
                gradientHeight = LocalSizingTheme.current.size22,
                getState = { state: DishStoriesCardStyle.State ->
                    when (state) {
                        // Enabled sets only borderWidth, so the resolved borderColor stays the
                        // base hover colour alongside borderWidthNone.
                        DishStoriesCardStyle.State.enabled -> DishStoriesCardStyleOverrides(
                            borderWidth = LocalSizingTheme.current.borderWidthNone
                        )
                        // Pressed and hover both use borderWidthThin and differ only in stroke
                        // colour.
                        DishStoriesCardStyle.State.pressed -> DishStoriesCardStyleOverrides(
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )

                        DishStoriesCardStyle.State.hover -> DishStoriesCardStyleOverrides(
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault
                        )
                    }
                },
                borderWidth = FenixSizingTheme.borderWidthThin,
                borderColor = FenixColorTheme.shapeColorStrokeActionHoverDefault
            )
        }
    }
    /**
     * The when in default() is an expression over this enum, so adding a constant needs a new
     * branch there or compilation fails.
     */
    enum class State {
        enabled, pressed, hover,
    }

    // Returns a copy where every value the state overrides replaces this style's own value.
    @Composable
    fun resolveForState(state: State): DishStoriesCardStyle {
        // The lambda runs in the caller's composition, so its theme values reflect the Locals at
        // resolve time, not those present when default() ran.
        val overrides = getState(state)
        // Each field falls back to this style when its override is null, so an empty
        // DishStoriesCardStyleOverrides yields an equal copy. getState is passed on unchanged, so resolving twice
        // for the same state gives the same result.
        return DishStoriesCardStyle(
            borderRadius = overrides.borderRadius ?: this.borderRadius,
            paddingTop = overrides.paddingTop ?: this.paddingTop,
            paddingRight = overrides.paddingRight ?: this.paddingRight,
            paddingBottom = overrides.paddingBottom ?: this.paddingBottom,
            paddingLeft = overrides.paddingLeft ?: this.paddingLeft,
            titleTypography = overrides.titleTypography ?: this.titleTypography,
            titleColor = overrides.titleColor ?: this.titleColor,
            imageHeight = overrides.imageHeight ?: this.imageHeight,
            gradientHeight = overrides.gradientHeight ?: this.gradientHeight,
            borderWidth = overrides.borderWidth ?: this.borderWidth,
            borderColor = overrides.borderColor ?: this.borderColor,
            getState = getState
        )
    }
}
