/*
 * Builds the ChipButtonStyle used for the choice type of the summary chip. All sizes, colors and
 * fonts come from the current sizing, color and typography themes. A stateStyle lambda maps each
 * ChipButtonStyle.State to a ChipStateStyle. The summary chip selects a state with withState and
 * then reads the colors and border from the result. The when has no else branch, so it must cover
 * every State value.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.styles.ChipStateStyle
import com.renretix.fenix_foundation.foundations.styles.ChipButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

@Composable
internal fun chipButtonSummaryChoice(): ChipButtonStyle = ChipButtonStyle(
    typography = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
    height = LocalSizingTheme.current.shapeSizeAction07,
    borderRadius = LocalSizingTheme.current.borderRadius03,
    paddingStart = LocalSizingTheme.current.spacing04,
    paddingEnd = LocalSizingTheme.current.spacing04,
    iconSize = LocalSizingTheme.current.iconSizeSmall,
    iconPadding = LocalSizingTheme.current.spacing02,
    stateStyle = { state ->
        when (state) {
            // Each state uses borderWidth01. A nonzero width makes the summary chip draw a border
            // in every state, and only the colors change between states.
            ChipButtonStyle.State.enabled -> ChipStateStyle(
                textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                borderWidth = LocalSizingTheme.current.borderWidth01,
            )
            // This is the style applied while the chip's interaction source reports a press.
            ChipButtonStyle.State.pressed -> ChipStateStyle(
                textColor = LocalColorTheme.current.textColorActionPressedDefault,
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                borderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                borderWidth = LocalSizingTheme.current.borderWidth01,
            )
            // Hover uses the loud text token like enabled, with hover surface and stroke colors.
            ChipButtonStyle.State.hover -> ChipStateStyle(
                textColor = LocalColorTheme.current.textColorActionHoverLoud,
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                borderWidth = LocalSizingTheme.current.borderWidth01,
            )
            // Only this state sets the focus fields: a taller focus height, a larger radius, and a
            // thicker borderWidth02 focus border that reuses the focused stroke color.
            ChipButtonStyle.State.focused -> ChipStateStyle(
                textColor = LocalColorTheme.current.textColorActionFocusedLoud,
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
                iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                focusHeight = LocalSizingTheme.current.shapeSizeAction10,
                focusBorderRadius = LocalSizingTheme.current.borderRadius05,
                focusBorderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                focusBorderWidth = LocalSizingTheme.current.borderWidth02,
            )
            // The border color uses the same disabled surface token as the background, so the
            // border matches the fill.
            ChipButtonStyle.State.disabled -> ChipStateStyle(
                textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                borderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                borderWidth = LocalSizingTheme.current.borderWidth01,
            )
            // This is the only state that overrides typography, switching to the high-contrast
            // font, and the only one besides the base that sets iconSize. Its text color uses the
            // pressed-inverted token over the selected surface.
            ChipButtonStyle.State.selected -> ChipStateStyle(
                textColor = LocalColorTheme.current.textColorActionPressedInverted,
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                iconColor = LocalColorTheme.current.iconColorActionSelectedDefault,
                borderColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault,
                typography = LocalTypographyTheme.current.fontBodyHighcontrastSentenceSmall,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
            )
        }
    },
)
