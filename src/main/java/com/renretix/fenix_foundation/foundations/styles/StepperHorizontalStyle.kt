/*
 * Builds size presets for a horizontal stepper and turns a preset into the style for one
 * interaction state. Each of the three preset factories reads typography, sizing and colour tokens
 * from composition locals and attaches a getState lambda that maps every State to a partial
 * StepperStyleOverrides. resolve invokes that lambda and lays each override it gets over the
 * preset's own value, carrying the lambda forward so the result can be resolved again. All
 * factories, alias getters and resolve are composable, so they must be called during composition,
 * where the theme locals are readable.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * A size preset for the horizontal stepper. Fields with no default must come from the caller or a
 * companion preset. getState maps each State to overrides that resolve lays over these values. The
 * colour and external* defaults read FenixColorTheme and FenixSizingTheme directly instead of the
 * local theme, so they ignore any theme supplied through the locals until an override replaces
 * them.
 */
data class StepperHorizontalStyle(
    val typographicStyle: Typography,
    val shapeHeight: Dp,

    val borderRadius: Dp,
    val borderWidth: Dp,
    val paddingLeft: Dp,
    val paddingRight: Dp,
    val iconSize: Dp,
    val iconColorDisabled: Color,
    val actionShapeWidth: Dp,
    val actionShapeHeight: Dp,
    val actionBorderRadius: Dp,
    val actionSurfaceColor: Color,
    val counterContainerHeight: Dp,
    val counterContainerWidth: Dp,
    val counterContainerExtendedWidth: Dp,
    val counterContainerPaddingLeft: Dp,
    val counterContainerPaddingRight: Dp,

    val textColor: Color = FenixColorTheme.textColorActionHoverLoud,
    val borderColor: Color = FenixColorTheme.shapeColorStrokeActionHoverDefault,
    val surfaceColor: Color = FenixColorTheme.shapeColorSurfacePrimary,
    val iconColor: Color = FenixColorTheme.iconColorActionHoverDefault,

    val externalShapeWidth: Dp = FenixSizingTheme.shapeSizeAction29,
    val externalShapeHeight: Dp = FenixSizingTheme.shapeSizeAction10,
    val externalBorderRadius: Dp = FenixSizingTheme.borderRadiusCircle,
    val externalBorderWidth: Dp = FenixSizingTheme.borderWidth02,
    val externalBorderColor: Color = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
    val getState: @Composable (StepperHorizontalStyle.State) -> StepperStyleOverrides
) {

    /**
     * Each getState lambda below ends in a when over this enum, and that when is the lambda's
     * result, so it must be exhaustive: adding a constant stops all three presets from compiling
     * until each gets a branch.
     */
    enum class State {
        enabled, disabled, focused, hover
    }

    /**
     * Returns a copy of this style with the overrides for [state] applied; a null override keeps the current value.
     */
    @Composable
    fun resolve(state: State): StepperHorizontalStyle {
        // getState is a composable lambda, and in the presets it reads LocalColorTheme and
        // LocalSizingTheme when invoked here, not when the preset was built. Override values
        // therefore come from the theme in scope where resolve is called, which can differ from
        // the one in scope at preset creation.
        val stateValues = getState(state)
        // The result is built field by field, so a new constructor parameter must be added here
        // too; a parameter with a default would otherwise fall back to that default on every
        // resolve, losing both the preset value and any override. Example with the medium preset
        // and State.enabled: shapeHeight gets no override and stays shapeSizeAction08, while
        // textColor becomes textColorActionEnabledLoud.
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

    /**
     * Every preset is a function or a getter without a backing field, so each access builds a
     * fresh instance from the current locals; nothing is cached between calls.
     */
    companion object {
        /**
         * The medium preset passes none of the four colour fields or the external* fields, so
         * before resolve they keep the constructor defaults. Its state map is the pattern the
         * small and large presets repeat.
         */
        @Composable
        fun stepperHorizontalMedium() = StepperHorizontalStyle(
            typographicStyle = LocalTypographyTheme.current.textTitleSmall,
            shapeHeight = LocalSizingTheme.current.shapeSizeAction08,
            borderRadius = LocalSizingTheme.current.borderRadius03,
            borderWidth = LocalSizingTheme.current.borderWidth01,
            paddingLeft = LocalSizingTheme.current.spacing02,
            paddingRight = LocalSizingTheme.current.spacing02,
            iconSize = LocalSizingTheme.current.iconSizeSmall,
            iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault,
            actionShapeWidth = LocalSizingTheme.current.shapeSizeAction10,
            actionShapeHeight = LocalSizingTheme.current.shapeSizeAction06,
            actionBorderRadius = LocalSizingTheme.current.borderRadius02,
            actionSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
            counterContainerHeight = LocalSizingTheme.current.shapeSizeAction06,
            counterContainerWidth = LocalSizingTheme.current.shapeSizeAction06,
            counterContainerExtendedWidth = LocalSizingTheme.current.shapeSizeAction14,
            counterContainerPaddingLeft = LocalSizingTheme.current.spacing0,
            counterContainerPaddingRight = LocalSizingTheme.current.spacing0,
            getState = { state: StepperHorizontalStyle.State ->
                when (state) {
                    // Enabled takes iconColorPrimary rather than an action icon token. It sets no
                    // external* field, so the resolved style keeps the constructor's ring sizes
                    // and colour rather than zeroing them.
                    State.enabled -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault
                    )

                    // Disabled leaves iconColorDisabled unset, so resolve keeps the preset value,
                    // which here is the same iconColorActionDisabledDefault token; iconColor is
                    // set to that token too, so both icon colours match in this state.
                    State.disabled -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorActionDisabledDefault
                    )

                    // Focused is the only branch that supplies external* values. It reads them
                    // from the local themes, so the ring follows a provided theme. In the other
                    // states the ring values come from the constructor defaults, which use the
                    // same token names from FenixSizingTheme and FenixColorTheme directly. Here
                    // the ring is shapeSizeAction29 by shapeSizeAction10.
                    State.focused -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionFocusedLoud,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                        iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault,
                        externalShapeWidth = LocalSizingTheme.current.shapeSizeAction29,
                        externalShapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                        externalBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                        externalBorderWidth = LocalSizingTheme.current.borderWidth02,
                        externalBorderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault
                    )

                    // Hover overrides textColor, borderColor and iconColor with the same token
                    // names the constructor defaults use. Here they are read from LocalColorTheme,
                    // so only a resolved hover style picks up a theme supplied through the locals.
                    State.hover -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionHoverLoud,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                        iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault
                    )
                }
            }
        )

        /**
         * The small preset differs from medium only in body height (shapeSizeAction07 instead of
         * 08), action shape (shapeSizeAction08 by 05 instead of 10 by 06) and counter height
         * (shapeSizeAction05 instead of 06). Padding, icon size, counter widths and the state map
         * match medium.
         */
        @Composable
        fun stepperHorizontalSmall() = StepperHorizontalStyle(
            typographicStyle = LocalTypographyTheme.current.textTitleSmall,
            shapeHeight = LocalSizingTheme.current.shapeSizeAction07,
            borderRadius = LocalSizingTheme.current.borderRadius03,
            borderWidth = LocalSizingTheme.current.borderWidth01,
            paddingLeft = LocalSizingTheme.current.spacing02,
            paddingRight = LocalSizingTheme.current.spacing02,
            iconSize = LocalSizingTheme.current.iconSizeSmall,
            iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault,
            actionShapeWidth = LocalSizingTheme.current.shapeSizeAction08,
            actionShapeHeight = LocalSizingTheme.current.shapeSizeAction05,
            actionBorderRadius = LocalSizingTheme.current.borderRadius02,
            actionSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
            counterContainerHeight = LocalSizingTheme.current.shapeSizeAction05,
            counterContainerWidth = LocalSizingTheme.current.shapeSizeAction06,
            counterContainerExtendedWidth = LocalSizingTheme.current.shapeSizeAction14,
            counterContainerPaddingLeft = LocalSizingTheme.current.spacing0,
            counterContainerPaddingRight = LocalSizingTheme.current.spacing0,
            getState = { state: StepperHorizontalStyle.State ->
                when (state) {
                    // The state maps are copied per preset rather than shared, so a token change
                    // in one preset's branch has to be repeated in the others to keep the sizes
                    // consistent.
                    State.enabled -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault
                    )

                    // Same overrides as medium's disabled branch; iconColorDisabled again falls
                    // back to the preset value.
                    State.disabled -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                    )

                    // Identical to medium's focused branch, so the small stepper gets the same
                    // ring, shapeSizeAction29 by shapeSizeAction10, even though its body is
                    // shorter.
                    State.focused -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionFocusedLoud,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                        iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault,
                        externalShapeWidth = LocalSizingTheme.current.shapeSizeAction29,
                        externalShapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                        externalBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                        externalBorderWidth = LocalSizingTheme.current.borderWidth02,
                        externalBorderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault
                    )

                    // Same hover overrides as medium, again leaving all external* fields at the
                    // constructor defaults.
                    State.hover -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionHoverLoud,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                        iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault
                    )
                }
            }
        )

        /**
         * The large preset uses a taller body (shapeSizeAction12), wider side padding (spacing06),
         * iconSizeMedium and a square action shape of shapeSizeAction08 by 08. Its counter sizes
         * match medium's.
         */
        @Composable
        fun stepperHorizontalLarge() = StepperHorizontalStyle(
            typographicStyle = LocalTypographyTheme.current.textTitleSmall,
            shapeHeight = LocalSizingTheme.current.shapeSizeAction12,
            borderRadius = LocalSizingTheme.current.borderRadius03,
            borderWidth = LocalSizingTheme.current.borderWidth01,
            paddingLeft = LocalSizingTheme.current.spacing06,
            paddingRight = LocalSizingTheme.current.spacing06,
            iconSize = LocalSizingTheme.current.iconSizeMedium,
            iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault,
            actionShapeWidth = LocalSizingTheme.current.shapeSizeAction08,
            actionShapeHeight = LocalSizingTheme.current.shapeSizeAction08,
            actionBorderRadius = LocalSizingTheme.current.borderRadius02,
            actionSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
            counterContainerHeight = LocalSizingTheme.current.shapeSizeAction06,
            counterContainerWidth = LocalSizingTheme.current.shapeSizeAction06,
            counterContainerExtendedWidth = LocalSizingTheme.current.shapeSizeAction14,
            counterContainerPaddingLeft = LocalSizingTheme.current.spacing0,
            counterContainerPaddingRight = LocalSizingTheme.current.spacing0,
            getState = { state: StepperHorizontalStyle.State ->
                when (state) {
                    // Same enabled overrides as the other presets; no size value changes with
                    // state.
                    State.enabled -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault
                    )

                    // Same disabled overrides as the other presets.
                    State.disabled -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorActionDisabledDefault
                    )

                    // This focused branch is the only state override that differs between presets:
                    // its ring height is shapeSizeAction14 instead of shapeSizeAction10, to go
                    // with the taller body. Width, radius, border width and colour match the other
                    // sizes.
                    State.focused -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionFocusedLoud,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                        iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault,
                        externalShapeWidth = LocalSizingTheme.current.shapeSizeAction29,
                        externalShapeHeight = LocalSizingTheme.current.shapeSizeAction14,
                        externalBorderRadius = LocalSizingTheme.current.borderRadiusCircle,
                        externalBorderWidth = LocalSizingTheme.current.borderWidth02,
                        externalBorderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault
                    )

                    // Same hover overrides as the other presets.
                    State.hover -> StepperStyleOverrides(
                        textColor = LocalColorTheme.current.textColorActionHoverLoud,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                        iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                        iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault
                    )
                }
            }
        )

        /** The primary presets by size, as the server-driven steppers name them. */
        val LargePrimary: StepperHorizontalStyle
            /**
             * A getter with no backing field, so each read calls the factory again and builds a
             * new instance.
             */
            @Composable get() = stepperHorizontalLarge()

        /**
         * Same pattern as LargePrimary, backed by the medium factory.
         */
        val MediumPrimary: StepperHorizontalStyle
            @Composable get() = stepperHorizontalMedium()

        /**
         * Same pattern, backed by the small factory.
         */
        val SmallPrimary: StepperHorizontalStyle
            @Composable get() = stepperHorizontalSmall()

        /**
         * large, medium and small are further aliases that build the same presets as the longer
         * factory names and the Primary getters.
         */
        @Composable
        fun large() = stepperHorizontalLarge()

        /**
         * Delegates to the medium factory.
         */
        @Composable
        fun medium() = stepperHorizontalMedium()

        /**
         * Delegates to the small factory.
         */
        @Composable
        fun small() = stepperHorizontalSmall()
    }
}
