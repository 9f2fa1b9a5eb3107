package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** The colours a badge takes in one state. */
data class PartialBadgeStyle(
    val shapeColor: Color,
    val textColor: Color,
)

/** A badge style resolved for one state. */
data class BadgeStateStyle(
    val dotWidth: Dp,
    val singleDigitWidth: Dp,
    val doubleDigitWidth: Dp,
    val height: Dp,
    val cornerRadius: Dp,
    val textStyle: Typography,
    val backgroundColor: Color,
    val textColor: Color,
)

/**
 * Look of a badge: its widths for no count (a dot), one digit and two digits, its height, corners
 * and text, and the colours each [State] takes.
 */
data class BadgeStyle(
    val dotWidth: Dp,
    val singleDigitWidth: Dp,
    val doubleDigitWidth: Dp,
    val height: Dp,
    val cornerRadius: Dp,
    val textStyle: Typography,
    val getState: @Composable (State) -> PartialBadgeStyle,
) {
    @Suppress("EnumEntryName")
    enum class State { default, accent }

    @Composable
    fun forState(state: State): BadgeStateStyle {
        val colors = getState(state)
        return BadgeStateStyle(
            dotWidth = dotWidth,
            singleDigitWidth = singleDigitWidth,
            doubleDigitWidth = doubleDigitWidth,
            height = height,
            cornerRadius = cornerRadius,
            textStyle = textStyle,
            backgroundColor = colors.shapeColor,
            textColor = colors.textColor,
        )
    }

    companion object {
        /** A small round badge with no count; its colour comes from [BadgeDotColor]. */
        @Composable
        fun dot(): BadgeStyle {
            val sizing = LocalSizingTheme.current
            return BadgeStyle(
                dotWidth = sizing.size02,
                singleDigitWidth = sizing.size02,
                doubleDigitWidth = sizing.size02,
                height = sizing.size02,
                cornerRadius = sizing.borderRadiusCircle,
                textStyle = LocalTypographyTheme.current.textHighlightSmall,
                getState = { state ->
                    PartialBadgeStyle(
                        shapeColor = BadgeDotColor(state, currentComposer, 0),
                        textColor = LocalColorTheme.current.textColorInverted,
                    )
                },
            )
        }

        /** A pill badge that holds a count; its colour comes from [BadgeLabelColor]. */
        @Composable
        fun label(): BadgeStyle {
            val sizing = LocalSizingTheme.current
            return BadgeStyle(
                dotWidth = sizing.size02,
                singleDigitWidth = sizing.size04,
                doubleDigitWidth = sizing.size06,
                height = sizing.size04,
                cornerRadius = sizing.borderRadiusCircle,
                textStyle = LocalTypographyTheme.current.textHighlightSmall,
                getState = { state ->
                    PartialBadgeStyle(
                        shapeColor = BadgeLabelColor(state, currentComposer, 0),
                        textColor = LocalColorTheme.current.textColorInverted,
                    )
                },
            )
        }
    }
}
