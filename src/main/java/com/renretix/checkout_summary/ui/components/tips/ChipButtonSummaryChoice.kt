/*
 * Maps each chip interaction state to a set of colors, stroke and sizing values read from the
 * current theme composition locals. The invoke operator is the single entry point. It dispatches
 * on the state to one private builder per state. Each builder must run inside composition, because
 * it reads LocalColorTheme, LocalSizingTheme or LocalTypographyTheme. Nothing is kept between
 * calls, and every call constructs a new ChipButtonStyleValues. All six states use the same main
 * stroke width, and only the selected and focused states set fields beyond the common five.
 */
package com.renretix.checkout_summary.ui.components.tips

import androidx.compose.runtime.Composable
import chipstyle.ChipButtonStyleValues
import com.renretix.fenix_foundation.foundations.styles.ChipButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Style values of the summary choice chip for each interaction state.
 */
internal object ChipButtonSummaryChoice {
    @Composable
    operator fun invoke(state: ChipButtonStyle.State) = when (state) {
        ChipButtonStyle.State.enabled -> enabled()
        ChipButtonStyle.State.hover -> hover()
        ChipButtonStyle.State.focused -> focused()
        ChipButtonStyle.State.selected -> selected()
        ChipButtonStyle.State.pressed -> pressed()
        ChipButtonStyle.State.disabled -> disabled()
    }

    @Composable
    private fun enabled(): ChipButtonStyleValues {
        // Baseline values: the other builders keep the same fields and width and swap only the
        // theme tokens, except where they add fields of their own.
        return ChipButtonStyleValues(
            textColorAction = LocalColorTheme.current.textColorActionEnabledLoud,
            shapeColorAction = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
            iconColorAction = LocalColorTheme.current.iconColorActionEnabledDefault,
            mainShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
            mainShapeStrokeWidth = LocalSizingTheme.current.borderWidth01,
        )
    }

    @Composable
    private fun hover(): ChipButtonStyleValues {
        // Same shape as enabled, with the hover variants of the text, fill, icon and stroke
        // tokens.
        return ChipButtonStyleValues(
            textColorAction = LocalColorTheme.current.textColorActionHoverLoud,
            shapeColorAction = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
            iconColorAction = LocalColorTheme.current.iconColorActionHoverDefault,
            mainShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
            mainShapeStrokeWidth = LocalSizingTheme.current.borderWidth01,
        )
    }

    @Composable
    private fun pressed(): ChipButtonStyleValues {
        // Unlike enabled and hover, the text token here is the default pressed variant rather than
        // a loud one.
        return ChipButtonStyleValues(
            textColorAction = LocalColorTheme.current.textColorActionPressedDefault,
            shapeColorAction = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
            iconColorAction = LocalColorTheme.current.iconColorActionPressedDefault,
            mainShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
            mainShapeStrokeWidth = LocalSizingTheme.current.borderWidth01,
        )
    }

    @Composable
    private fun disabled(): ChipButtonStyleValues {
        // The main stroke color reuses the disabled surface token, the same one used for the fill,
        // so border and fill resolve to one color.
        return ChipButtonStyleValues(
            textColorAction = LocalColorTheme.current.textColorActionDisabledDefault,
            shapeColorAction = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
            iconColorAction = LocalColorTheme.current.iconColorActionDisabledDefault,
            mainShapeStrokeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
            mainShapeStrokeWidth = LocalSizingTheme.current.borderWidth01,
        )
    }

    @Composable
    private fun selected(): ChipButtonStyleValues {
        // Only builder that sets chipTypography and iconSize; every other state leaves them at the
        // constructor's defaults. Text uses the inverted pressed token, not a selected one.
        return ChipButtonStyleValues(
            textColorAction = LocalColorTheme.current.textColorActionPressedInverted,
            shapeColorAction = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
            iconColorAction = LocalColorTheme.current.iconColorActionSelectedDefault,
            mainShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault,
            mainShapeStrokeWidth = LocalSizingTheme.current.borderWidth01,
            chipTypography = LocalTypographyTheme.current.fontBodyHighcontrastSentenceSmall,
            iconSize = LocalSizingTheme.current.iconSizeSmall,
        )
    }

    @Composable
    private fun focused(): ChipButtonStyleValues {
        // Only builder that configures the additional shape: its size and corner radius, plus a
        // stroke drawn with the same focused token as the main stroke but at borderWidth02 instead
        // of borderWidth01.
        return ChipButtonStyleValues(
            textColorAction = LocalColorTheme.current.textColorActionFocusedLoud,
            shapeColorAction = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
            iconColorAction = LocalColorTheme.current.iconColorActionFocusedDefault,
            mainShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
            mainShapeStrokeWidth = LocalSizingTheme.current.borderWidth01,
            additionalShapeSize = LocalSizingTheme.current.shapeSizeAction10,
            additionalShapeCornerRadius = LocalSizingTheme.current.borderRadius05,
            additionalShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
            additionalShapeStrokeWidth = LocalSizingTheme.current.borderWidth02,
        )
    }
}
