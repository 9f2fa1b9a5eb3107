/*
 * Describes a pagination indicator's shape size, corner radius, spacing and color, with a
 * composable lambda that supplies overrides for each state. create reads the local sizing and
 * color themes to build the base style and its active/inactive lambda. resolve then calls that
 * lambda during composition and returns a new style, merging any non-null overrides over the base.
 * Each resolved copy keeps the same lambda, so resolving a resolved style starts from its
 * already-merged values.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

/**
 * Pagination Style
 *
 * Defines the appearance of pagination shapes.
 *
 * @property shapeSize Size of the shape
 */
public class PaginationStyle internal constructor(
    public val shapeSize: Dp,
    private val shapeBorderRadius: Dp,
    public val gap: Dp,
    public val shapeColor: Color,
    private val getState: @Composable (state: State) -> PaginationStyleValues
) {
    // Values given for the state override these; missing ones keep the current value.
    @Composable
    public fun resolve(state: State): PaginationStyle {
        // getState is composable, so resolve must be called inside composition; the lambda from
        // create reads LocalColorTheme at this point.
        val value = getState(state)
        return PaginationStyle(
            value.shapeSize ?: this.shapeSize,
            value.shapeBorderRadius ?: this.shapeBorderRadius,
            value.gap ?: this.gap,
            value.shapeColor ?: this.shapeColor,
            this.getState,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginationStyle) return false

        if (shapeSize != other.shapeSize) return false
        if (shapeBorderRadius != other.shapeBorderRadius) return false
        if (gap != other.gap) return false
        if (shapeColor != other.shapeColor) return false
        // The state lambda takes part in equality, so matching sizes and colors alone do not make
        // two styles equal.
        if (getState != other.getState) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same five values as equals, combined with the usual multiplier of 31, so
        // equal styles hash alike.
        var result = shapeSize.hashCode()
        result = 31 * result + shapeBorderRadius.hashCode()
        result = 31 * result + gap.hashCode()
        result = 31 * result + shapeColor.hashCode()
        result = 31 * result + getState.hashCode()
        return result
    }

    override fun toString(): String {
        val shapeSize = this.shapeSize.toString()
        val borderRadiusSize = this.shapeBorderRadius.toString()
        val spacingSize = this.gap.toString()
        val shapeColor = this.shapeColor.toString()
        // The lambda is printed through its own toString, not as resolved values.
        return "PaginationStyle(" +
                "shapeSize=$shapeSize, " +
                "shapeBorderRadius=$borderRadiusSize, " +
                "gap=$spacingSize, " +
                "shapeColor=$shapeColor, " +
                "getState=$getState" +
                ")"
    }

    public enum class State {
        /**
         * These are the only two states, and create maps both of them.
         */
        active, inactive
    }

    public companion object {
        @Composable
        public fun create(): PaginationStyle {
            // Size, radius and gap are read from the caller's LocalSizingTheme and are not
            // overridden by either state.
            val shapeSize = LocalSizingTheme.current.shapeSizeAction02
            val borderRadius = LocalSizingTheme.current.borderRadiusCircle
            val gap = LocalSizingTheme.current.spacingComponentLarge
            // The base color and the per-state colors both read LocalColorTheme.current, so
            // resolved and unresolved styles follow the local theme.
            val shapeColor = LocalColorTheme.current.shapeColorSurfaceQuaternary

            return PaginationStyle(
                shapeSize = shapeSize,
                shapeBorderRadius = borderRadius,
                gap = gap,
                shapeColor = shapeColor
            ) { state ->
                when (state) {
                    // Active only swaps the color, for example from the quaternary surface color
                    // to the secondary one.
                    State.active -> PaginationStyleValues(
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceSecondary
                    )
                    // Inactive sets the same token as the base color, so resolving inactive leaves
                    // the style's values unchanged.
                    State.inactive -> PaginationStyleValues(
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceQuaternary
                    )
                }
            }
        }
    }
}
