/*
 * Holds every size, colour and typography value a vertical stepper draws with, plus a composable
 * lambda that maps a component state to partial overrides. A caller takes a base style, usually
 * Primary through current(), and calls resolve with the current state to get one flat style whose
 * fields already include that state's overrides. Primary and the lambda read the sizing, colour
 * and typography theme locals, so they must run inside composition where those locals are
 * provided. The resolved copy keeps the same getState, so resolving it again starts from the
 * already merged values, not from the original base.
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
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * All fields are required and have no defaults, so adding one means updating the constructor call
 * in resolve and in Primary. Both iconColor and iconColorDisabled are base fields. In Primary,
 * iconColorDisabled is the same theme colour that the disabled override puts into iconColor.
 */
data class StepperVerticalStyle(
    val typographicStyle: Typography,
    val shapeWidth: Dp,
    val borderRadius: Dp,
    val borderWidth: Dp,
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val iconSize: Dp,
    val actionShapeWidth: Dp,
    val actionShapeHeight:Dp,
    val actionBorderRadius: Dp,
    val actionSurfaceColor: Color,
    val counterContainerHeight: Dp,
    val counterContainerWidth: Dp,
    val counterContainerPaddingTop: Dp,
    val counterContainerPaddingBottom: Dp,
    val textColor: Color,
    val borderColor: Color,
    val surfaceColor: Color,
    val iconColor: Color,
    val iconColorDisabled: Color,
    val getState: @Composable (State) -> StepperStyleOverrides
) {

    /**
     * Defines the possible states for the component.
     *
     * This enum allows specifying the enabled, disabled and hover states in the
     * `getState` lambda, enabling dynamic style changes based on the component's state.
     */
    enum class State {
        enabled,
        disabled,
        hover
    }

    /**
     * Returns a copy of this style where every value provided by [getState] for the
     * given [state] replaces the base value; missing values keep the base ones.
     */
    @Composable
    fun resolve(
        state: State,
    ): StepperVerticalStyle {
        // getState is composable, so it is called again on each resolve during composition and can
        // read theme locals. A field it leaves null falls back to the base value in the merge
        // below.
        val resolvedValues = this.getState(state)

        // Each field is chosen separately with the elvis operator, and a new instance is built, so
        // this style is left unchanged. For example, resolving Primary with disabled replaces
        // textColor with textColorActionDisabledDefault but keeps surfaceColor as
        // shapeColorSurfacePrimary, because that override does not set surfaceColor.
        val merged = StepperVerticalStyle(
            typographicStyle = resolvedValues.typographicStyle ?: this.typographicStyle,
            shapeWidth = resolvedValues.shapeWidth ?: this.shapeWidth,
            borderRadius = resolvedValues.borderRadius ?: this.borderRadius,
            borderWidth = resolvedValues.borderWidth ?: this.borderWidth,
            paddingTop = resolvedValues.paddingTop ?: this.paddingTop,
            paddingBottom = resolvedValues.paddingBottom ?: this.paddingBottom,
            iconSize = resolvedValues.iconSize ?: this.iconSize,
            actionShapeWidth = resolvedValues.actionShapeWidth ?: this.actionShapeWidth,
            actionShapeHeight = resolvedValues.actionShapeHeight ?: this.actionShapeHeight,
            actionBorderRadius = resolvedValues.actionBorderRadius ?: this.actionBorderRadius,
            actionSurfaceColor = resolvedValues.actionSurfaceColor ?: this.actionSurfaceColor,
            counterContainerHeight = resolvedValues.counterContainerHeight ?: this.counterContainerHeight,
            counterContainerWidth = resolvedValues.counterContainerWidth ?: this.counterContainerWidth,
            counterContainerPaddingTop = resolvedValues.counterContainerPaddingTop ?: this.counterContainerPaddingTop,
            counterContainerPaddingBottom = resolvedValues.counterContainerPaddingBottom ?: this.counterContainerPaddingBottom,
            textColor = resolvedValues.textColor ?: this.textColor,
            borderColor = resolvedValues.borderColor ?: this.borderColor,
            surfaceColor = resolvedValues.surfaceColor ?: this.surfaceColor,
            iconColor = resolvedValues.iconColor ?: this.iconColor,
            iconColorDisabled = resolvedValues.iconColorDisabled ?: this.iconColorDisabled,
            getState = this.getState
        )

        return merged
    }

    companion object {
        /** The default vertical stepper style: the primary one. */
        @Composable
        fun current(): StepperVerticalStyle = Primary

        /**
         * The primary vertical stepper: medium horizontal-stepper sizes turned on their side, with
         * the same action colours per state.
         */
        val Primary: StepperVerticalStyle
            /**
             * This getter builds a new instance on every read and reads the theme locals at that
             * moment. As a result, each access reflects the currently provided theme rather than a
             * cached value.
             */
            @Composable get() = StepperVerticalStyle(
                typographicStyle = LocalTypographyTheme.current.textTitleSmall,
                shapeWidth = LocalSizingTheme.current.shapeSizeAction08,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                paddingTop = LocalSizingTheme.current.spacing02,
                paddingBottom = LocalSizingTheme.current.spacing02,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                actionShapeWidth = LocalSizingTheme.current.shapeSizeAction06,
                actionShapeHeight = LocalSizingTheme.current.shapeSizeAction06,
                actionBorderRadius = LocalSizingTheme.current.borderRadius02,
                actionSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                counterContainerHeight = LocalSizingTheme.current.shapeSizeAction06,
                counterContainerWidth = LocalSizingTheme.current.shapeSizeAction06,
                counterContainerPaddingTop = LocalSizingTheme.current.spacing0,
                counterContainerPaddingBottom = LocalSizingTheme.current.spacing0,
                textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                iconColor = LocalColorTheme.current.iconColorPrimary,
                iconColorDisabled = LocalColorTheme.current.iconColorActionDisabledDefault,
                getState = { state: State ->
                    when (state) {
                        // enabled passes no arguments, so the resolved enabled style keeps the
                        // base values for every field that the overrides class leaves null by
                        // default.
                        State.enabled -> StepperStyleOverrides()
                        // Only the text, border and icon colours change here. The surface, action
                        // surface and all sizes stay at their base values.
                        State.disabled -> StepperStyleOverrides(
                            textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            iconColor = LocalColorTheme.current.iconColorActionDisabledDefault
                        )
                        // Hover sets the same three fields as disabled, so moving between these
                        // two states swaps exactly those colours and leaves every other field as
                        // it was.
                        State.hover -> StepperStyleOverrides(
                            textColor = LocalColorTheme.current.textColorActionHoverLoud,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            iconColor = LocalColorTheme.current.iconColorActionHoverDefault
                        )
                    }
                }
            )
    }
}
