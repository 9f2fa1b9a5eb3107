package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.theme.localTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import i31.CancellableCoroutineRunner
import j31.StepperStyleOverrides

/**
 * A size preset for the horizontal stepper. Fields with no default must come from the caller or a
 * companion preset. getState maps each State to overrides that resolve lays over these values. The
 * colour and external* defaults read fenixColorTheme and fenixSizingTheme directly instead of the
 * local theme, so they ignore any theme supplied through the locals until an override replaces
 * them.
 */
data class StepperHorizontalStyle(
    val typographicStyle: CancellableCoroutineRunner,
    val shapeHeight: SizingTheme.ShapeSize,

    val borderRadius: SizingTheme.BorderRadiusSize,
    val borderWidth: SizingTheme.BorderWidthSize,
    val paddingLeft: SizingTheme.SpacingSize,
    val paddingRight: SizingTheme.SpacingSize,
    val iconSize: SizingTheme.IconSize,
    val iconColorDisabled: ColorTheme.IconColor,
    val actionShapeWidth: SizingTheme.ShapeSize,
    val actionShapeHeight: SizingTheme.ShapeSize,
    val actionBorderRadius: SizingTheme.BorderRadiusSize,
    val actionSurfaceColor: ColorTheme.ShapeColor,
    val counterContainerHeight: SizingTheme.ShapeSize,
    val counterContainerWidth: SizingTheme.ShapeSize,
    val counterContainerExtendedWidth: SizingTheme.ShapeSize,
    val counterContainerPaddingLeft: SizingTheme.SpacingSize,
    val counterContainerPaddingRight: SizingTheme.SpacingSize,

    val textColor: ColorTheme.TextColor = fenixColorTheme.textColorActionHoverLoud,
    val borderColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorStrokeActionHoverDefault,
    val surfaceColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorSurfacePrimary,
    val iconColor: ColorTheme.IconColor = fenixColorTheme.iconColorActionHoverDefault,

    val externalShapeWidth: SizingTheme.ShapeSize = fenixSizingTheme.shapeSizeAction29,
    val externalShapeHeight: SizingTheme.ShapeSize = fenixSizingTheme.shapeSizeAction10,
    val externalBorderRadius: SizingTheme.BorderRadiusSize = fenixSizingTheme.borderRadiusCircle,
    val externalBorderWidth: SizingTheme.BorderWidthSize = fenixSizingTheme.borderWidth02,
    val externalBorderColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorStrokeActionFocusedDefault,
    val getState: @Composable (StepperHorizontalStyle.State) -> StepperStyleOverrides
) {

    // Lower-case constant names; their spelling is part of the public name, e.g.
    // State.valueOf("enabled").
    enum class State {
        enabled, disabled, focused, hover
    }

    /**
     * Returns a copy of this style with the overrides for [state] applied; a null override keeps the current value.
     */
    @Composable
    fun resolve(state: State): StepperHorizontalStyle {
        // getState is @Composable, so resolve must run inside composition; each branch reads the
        // current theme locals, so the overrides follow theme changes on recomposition.
        val stateValues = getState(state)
        // Every field is rebuilt from an override or, when that override is null, from this
        // instance. Resolving an already resolved style therefore keeps earlier overrides for any
        // field the new state leaves null, because nothing resets it to the preset value.
        return StepperHorizontalStyle(
            typographicStyle = stateValues.typographicStyle ?: this.typographicStyle,
            shapeHeight = stateValues.shapeHeight ?: this.shapeHeight,
            borderRadius = stateValues.borderRadius ?: this.borderRadius,
            borderWidth = stateValues.borderWidth ?: this.borderWidth,
            paddingLeft = stateValues.paddingLeft ?: this.paddingLeft,
            paddingRight = stateValues.paddingRight ?: this.paddingRight,
            iconSize = stateValues.iconSize ?: this.iconSize,
            iconColorDisabled = stateValues.iconColorDisabled ?: this.iconColorDisabled,
            actionShapeWidth = stateValues.actionShapeWidth ?: this.actionShapeWidth,
            actionShapeHeight = stateValues.actionShapeHeight ?: this.actionShapeHeight,
            actionBorderRadius = stateValues.actionBorderRadius ?: this.actionBorderRadius,
            actionSurfaceColor = stateValues.actionSurfaceColor ?: this.actionSurfaceColor,
            counterContainerHeight = stateValues.counterContainerHeight ?: this.counterContainerHeight,
            counterContainerWidth = stateValues.counterContainerWidth ?: this.counterContainerWidth,
            counterContainerExtendedWidth = stateValues.counterContainerExtendedWidth ?: this.counterContainerExtendedWidth,
            counterContainerPaddingLeft = stateValues.counterContainerPaddingLeft ?: this.counterContainerPaddingLeft,
            counterContainerPaddingRight = stateValues.counterContainerPaddingRight ?: this.counterContainerPaddingRight,
            textColor = stateValues.textColor ?: this.textColor,
            borderColor = stateValues.borderColor ?: this.borderColor,
            surfaceColor = stateValues.surfaceColor ?: this.surfaceColor,
            iconColor = stateValues.iconColor ?: this.iconColor,
            externalShapeWidth = stateValues.externalShapeWidth ?: this.externalShapeWidth,
            externalShapeHeight = stateValues.externalShapeHeight ?: this.externalShapeHeight,
            externalBorderRadius = stateValues.externalBorderRadius ?: this.externalBorderRadius,
            externalBorderWidth = stateValues.externalBorderWidth ?: this.externalBorderWidth,
            externalBorderColor = stateValues.externalBorderColor ?: this.externalBorderColor,
            getState = this.getState
        )
    }

    // Presets differ only in shape, padding and icon size, plus the focused external height in the
    // large preset; the state colour overrides are the same across all three. All values read the
    // theme locals, so each preset must be built inside composition.
    companion object {
        /**
         * Medium: shapeHeight shapeSizeAction08, action buttons shapeSizeAction10 by
         * shapeSizeAction06, counter shapeSizeAction06 square, paddings spacing02.
         */
        @Composable
        fun stepperHorizontalMedium() = StepperHorizontalStyle(
            typographicStyle = localTypographyTheme.current.textTitleSmall,
            shapeHeight = localSizingTheme.current.shapeSizeAction08,
            borderRadius = localSizingTheme.current.borderRadius03,
            borderWidth = localSizingTheme.current.borderWidth01,
            paddingLeft = localSizingTheme.current.spacing02,
            paddingRight = localSizingTheme.current.spacing02,
            iconSize = localSizingTheme.current.iconSizeSmall,
            iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault,
            actionShapeWidth = localSizingTheme.current.shapeSizeAction10,
            actionShapeHeight = localSizingTheme.current.shapeSizeAction06,
            actionBorderRadius = localSizingTheme.current.borderRadius02,
            actionSurfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultPressed,
            counterContainerHeight = localSizingTheme.current.shapeSizeAction06,
            counterContainerWidth = localSizingTheme.current.shapeSizeAction06,
            counterContainerExtendedWidth = localSizingTheme.current.shapeSizeAction14,
            counterContainerPaddingLeft = localSizingTheme.current.spacing0,
            counterContainerPaddingRight = localSizingTheme.current.spacing0,
            getState = { state: StepperHorizontalStyle.State ->
                when (state) {
                    // Enabled sets the same five fields in all three presets. Without this branch,
                    // a style resolved from a hover or focused result would keep that state's
                    // text, border and icon colours.
                    State.enabled -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionEnabledLoud,
                        borderColor = localColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorPrimary,
                        iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault
                    )

                    // Disabled sets no iconColorDisabled, so the current value is kept; in each
                    // preset it already equals iconColorActionDisabledDefault. Here iconColor also
                    // takes the disabled icon colour, so both icon fields resolve to the same
                    // token.
                    State.disabled -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionDisabledDefault,
                        borderColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorActionDisabledDefault
                    )

                    // Only focused sets the external* fields. The other states leave them null, so
                    // they come from the instance, and an unresolved preset takes the constructor
                    // defaults (shapeSizeAction29 by shapeSizeAction10, borderRadiusCircle,
                    // borderWidth02, shapeColorStrokeActionFocusedDefault). Here these values
                    // equal those defaults.
                    State.focused -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionFocusedLoud,
                        borderColor = localColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorActionFocusedDefault,
                        iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault,
                        externalShapeWidth = localSizingTheme.current.shapeSizeAction29,
                        externalShapeHeight = localSizingTheme.current.shapeSizeAction10,
                        externalBorderRadius = localSizingTheme.current.borderRadiusCircle,
                        externalBorderWidth = localSizingTheme.current.borderWidth02,
                        externalBorderColor = localColorTheme.current.shapeColorStrokeActionFocusedDefault
                    )

                    // Hover's text, border, surface and icon colours equal the constructor
                    // defaults for those four fields. A preset therefore already looks hovered
                    // before resolve is called; the other states differ only in what they
                    // override.
                    State.hover -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionHoverLoud,
                        borderColor = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorActionHoverDefault,
                        iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault
                    )
                }
            }
        )

        /**
         * Small: shapeHeight shapeSizeAction07, action buttons shapeSizeAction08 by
         * shapeSizeAction05, counter shapeSizeAction05 high by shapeSizeAction06 wide.
         */
        @Composable
        fun stepperHorizontalSmall() = StepperHorizontalStyle(
            typographicStyle = localTypographyTheme.current.textTitleSmall,
            shapeHeight = localSizingTheme.current.shapeSizeAction07,
            borderRadius = localSizingTheme.current.borderRadius03,
            borderWidth = localSizingTheme.current.borderWidth01,
            paddingLeft = localSizingTheme.current.spacing02,
            paddingRight = localSizingTheme.current.spacing02,
            iconSize = localSizingTheme.current.iconSizeSmall,
            iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault,
            actionShapeWidth = localSizingTheme.current.shapeSizeAction08,
            actionShapeHeight = localSizingTheme.current.shapeSizeAction05,
            actionBorderRadius = localSizingTheme.current.borderRadius02,
            actionSurfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultPressed,
            counterContainerHeight = localSizingTheme.current.shapeSizeAction05,
            counterContainerWidth = localSizingTheme.current.shapeSizeAction06,
            counterContainerExtendedWidth = localSizingTheme.current.shapeSizeAction14,
            counterContainerPaddingLeft = localSizingTheme.current.spacing0,
            counterContainerPaddingRight = localSizingTheme.current.spacing0,
            getState = { state: StepperHorizontalStyle.State ->
                when (state) {
                    State.enabled -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionEnabledLoud,
                        borderColor = localColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorPrimary,
                        iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault
                    )

                    // Same rule as the medium disabled branch: iconColorDisabled is left null and
                    // keeps the preset value.
                    State.disabled -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionDisabledDefault,
                        borderColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorActionDisabledDefault,
                    )

                    // Focus ring uses shapeSizeAction10 height here, equal to medium.
                    State.focused -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionFocusedLoud,
                        borderColor = localColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorActionFocusedDefault,
                        iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault,
                        externalShapeWidth = localSizingTheme.current.shapeSizeAction29,
                        externalShapeHeight = localSizingTheme.current.shapeSizeAction10,
                        externalBorderRadius = localSizingTheme.current.borderRadiusCircle,
                        externalBorderWidth = localSizingTheme.current.borderWidth02,
                        externalBorderColor = localColorTheme.current.shapeColorStrokeActionFocusedDefault
                    )

                    State.hover -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionHoverLoud,
                        borderColor = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorActionHoverDefault,
                        iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault
                    )
                }
            }
        )

        /**
         * Large: shapeHeight shapeSizeAction12, paddings spacing06, iconSizeMedium, action buttons
         * shapeSizeAction08 square.
         */
        @Composable
        fun stepperHorizontalLarge() = StepperHorizontalStyle(
            typographicStyle = localTypographyTheme.current.textTitleSmall,
            shapeHeight = localSizingTheme.current.shapeSizeAction12,
            borderRadius = localSizingTheme.current.borderRadius03,
            borderWidth = localSizingTheme.current.borderWidth01,
            paddingLeft = localSizingTheme.current.spacing06,
            paddingRight = localSizingTheme.current.spacing06,
            iconSize = localSizingTheme.current.iconSizeMedium,
            iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault,
            actionShapeWidth = localSizingTheme.current.shapeSizeAction08,
            actionShapeHeight = localSizingTheme.current.shapeSizeAction08,
            actionBorderRadius = localSizingTheme.current.borderRadius02,
            actionSurfaceColor = localColorTheme.current.shapeColorSurfaceActionDefaultPressed,
            counterContainerHeight = localSizingTheme.current.shapeSizeAction06,
            counterContainerWidth = localSizingTheme.current.shapeSizeAction06,
            counterContainerExtendedWidth = localSizingTheme.current.shapeSizeAction14,
            counterContainerPaddingLeft = localSizingTheme.current.spacing0,
            counterContainerPaddingRight = localSizingTheme.current.spacing0,
            getState = { state: StepperHorizontalStyle.State ->
                when (state) {
                    State.enabled -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionEnabledLoud,
                        borderColor = localColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorPrimary,
                        iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault
                    )

                    State.disabled -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionDisabledDefault,
                        borderColor = localColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorActionDisabledDefault
                    )

                    // The focus ring height is shapeSizeAction14, not the shapeSizeAction10 used
                    // by the other presets, matching this preset's taller shapeHeight.
                    State.focused -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionFocusedLoud,
                        borderColor = localColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorActionFocusedDefault,
                        iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault,
                        externalShapeWidth = localSizingTheme.current.shapeSizeAction29,
                        externalShapeHeight = localSizingTheme.current.shapeSizeAction14,
                        externalBorderRadius = localSizingTheme.current.borderRadiusCircle,
                        externalBorderWidth = localSizingTheme.current.borderWidth02,
                        externalBorderColor = localColorTheme.current.shapeColorStrokeActionFocusedDefault
                    )

                    State.hover -> StepperStyleOverrides(
                        textColor = localColorTheme.current.textColorActionHoverLoud,
                        borderColor = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                        surfaceColor = localColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = localColorTheme.current.iconColorActionHoverDefault,
                        iconColorDisabled = localColorTheme.current.iconColorActionDisabledDefault
                    )
                }
            }
        )
    }
}
