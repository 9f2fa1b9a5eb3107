/*
 * Describes a tab's look as a base style plus per-state overrides. A TabStyle holds sizes, text
 * typography and three colours, and keeps a composable function that maps a State to a
 * TabStyleOverride. Calling resolve inside composition merges that override onto the base and
 * returns a new TabStyle that carries the same function. The companion getters build the active
 * and inactive base styles from the current sizing, typography and colour CompositionLocals, so
 * they must be read during composition.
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

import com.renretix.fenix_foundation.foundations.primitives.Typography


/**
 * The constructor's colour defaults come from the fixed FenixColorTheme object, not from
 * LocalColorTheme, so they do not follow the current theme. A style keeps them only until a caller
 * or an override replaces them. lineBorderRadius is private: outside code can set it but cannot
 * read it.
 */
class TabStyle(
    val height: Dp,
    val lineHeight: Dp,
    private val lineBorderRadius: Dp,
    val textPaddingLeft: Dp,
    val textPaddingRight: Dp,
    val textTypography: Typography,
    val textColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val surfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionDefaultDisabled,
    val lineColor: Color = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
    private val getState: @Composable (State) -> TabStyleOverride
) {
    /**
     * Each resolve call picks one entry, and getState must return an override for every entry. The
     * exhaustive when blocks in the companion meet this.
     */
    enum class State {
        enabled, hover, pressed, disabled
    }

    // Applies the values given for the state on top of this style; unset values keep the current ones.
    @Composable
    fun resolve(
        state: State,
    ): TabStyle {
        // getState is composable, so this call reads CompositionLocals at the moment resolve runs,
        // not when the base style was built.
        val tabState = getState(state)
        // A new instance is returned and getState is passed on unchanged, so a resolved style can
        // be resolved again; each pass applies the chosen state's override onto the previous
        // result. For tabActive.resolve(State.hover), the three colours become the hover text,
        // hover surface and selected stroke colours, and any size the override leaves null stays
        // at its base value.
        return TabStyle(
            height = tabState.height ?: height,
            lineHeight = tabState.lineHeight ?: lineHeight,
            lineBorderRadius = tabState.lineBorderRadius ?: lineBorderRadius,
            textPaddingLeft = tabState.textPaddingLeft ?: textPaddingLeft,
            textPaddingRight = tabState.textPaddingRight ?: textPaddingRight,
            textTypography = tabState.textTypography ?: textTypography,
            textColor = tabState.textColor ?: textColor,
            surfaceColor = tabState.surfaceColor ?: surfaceColor,
            lineColor = tabState.lineColor ?: lineColor,
            getState = getState
        )
    }

    /**
     * Compares every constructor value, including the private radius and the getState function.
     * Two styles that match in every visible field still differ when they hold different function
     * objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabStyle) return false

        if (height != other.height) return false
        if (lineHeight != other.lineHeight) return false
        if (lineBorderRadius != other.lineBorderRadius) return false
        if (textPaddingLeft != other.textPaddingLeft) return false
        if (textPaddingRight != other.textPaddingRight) return false
        if (textTypography != other.textTypography) return false
        if (textColor != other.textColor) return false
        if (surfaceColor != other.surfaceColor) return false
        if (lineColor != other.lineColor) return false
        return getState == other.getState
    }

    /**
     * Combines the same ten values as equals, in the same order, so equal styles get equal hashes.
     * The repeated multiplication by 31 may wrap around Int, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = height.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + lineBorderRadius.hashCode()
        result = 31 * result + textPaddingLeft.hashCode()
        result = 31 * result + textPaddingRight.hashCode()
        result = 31 * result + textTypography.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        result = 31 * result + lineColor.hashCode()
        result = 31 * result + getState.hashCode()
        return result
    }

    /**
     * Lists every value, including the private lineBorderRadius, which callers cannot read any
     * other way.
     */
    override fun toString(): String =
        "TabStyle(height=$height, lineHeight=$lineHeight, lineBorderRadius=$lineBorderRadius, " +
            "textPaddingLeft=$textPaddingLeft, textPaddingRight=$textPaddingRight, " +
            "textTypography=$textTypography, textColor=$textColor, surfaceColor=$surfaceColor, " +
            "lineColor=$lineColor, getState=$getState)"

    companion object {
        /**
         * Builds a new style on each read, taking sizes and typography from the themes current at
         * that point. The colours stay at their FenixColorTheme defaults until resolve applies a
         * state.
         */
        val tabActive: TabStyle
            @Composable
            get() {
                return TabStyle(height = LocalSizingTheme.current.size12,
                    lineHeight = LocalSizingTheme.current.borderWidth02,
                    lineBorderRadius = LocalSizingTheme.current.borderRadius0,
                    textPaddingLeft = LocalSizingTheme.current.spacing02,
                    textPaddingRight = LocalSizingTheme.current.spacing02,
                    textTypography = LocalTypographyTheme.current.textTitleSmall,
                    getState = { state ->
                        when (state) {
                            // All four active states set the text, surface and line colours, so no
                            // constructor colour default survives resolve. Enabled, hover and
                            // pressed share the selected stroke for the line.
                            State.enabled -> TabStyleOverride(
                                textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                                lineColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault,
                            )

                            State.hover -> TabStyleOverride(
                                textColor = LocalColorTheme.current.textColorActionHoverLoud,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                lineColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault
                            )

                            State.pressed -> TabStyleOverride(
                                textColor = LocalColorTheme.current.textColorActionPressedDefault,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                lineColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault
                            )

                            // Uses the same disabled tokens as the constructor defaults, but taken
                            // from the current theme rather than the fixed one.
                            State.disabled -> TabStyleOverride(
                                textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                                lineColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault
                            )
                        }
                    }
                )
            }

        /**
         * Uses the same sizes and typography as tabActive. It differs in passing lineColor from
         * the current theme and in the colours each state overrides.
         */
        val tabInactive: TabStyle
            @Composable
            get() = TabStyle(height = LocalSizingTheme.current.size12,
                lineHeight = LocalSizingTheme.current.borderWidth02,
                lineBorderRadius = LocalSizingTheme.current.borderRadius0,
                textPaddingLeft = LocalSizingTheme.current.spacing02,
                textPaddingRight = LocalSizingTheme.current.spacing02,
                textTypography = LocalTypographyTheme.current.textTitleSmall,
                lineColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                getState = { state ->
                    when (state) {
                        // Inactive overrides leave lineColor unset, so in these three states
                        // resolve keeps this style's lineColor, which is the current theme's
                        // disabled stroke set above. The indicator line keeps the disabled
                        // colour unless a caller passes another lineColor.
                        State.enabled -> TabStyleOverride(
                            textColor = LocalColorTheme.current.textColorActionEnabledQuiet,
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled
                        )

                        // Hover and pressed use the same text tokens as the active style. Only
                        // enabled differs, using the quiet text colour instead of the loud one.
                        State.hover -> TabStyleOverride(
                            textColor = LocalColorTheme.current.textColorActionHoverLoud,
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover
                        )

                        State.pressed -> TabStyleOverride(
                            textColor = LocalColorTheme.current.textColorActionPressedDefault,
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed
                        )

                        // Disabled is the only inactive state that sets lineColor. It sets the
                        // same disabled stroke that this style already holds.
                        State.disabled -> TabStyleOverride(
                            textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                            lineColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault
                        )
                    }
                })
    }
}
