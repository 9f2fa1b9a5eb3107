package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.theme.localTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import i31.TextTypography
import j31.StyleOverrides

/**
 * The sizes and colors held here are the fallback for every state; a state's StyleOverrides can
 * replace any of them. Private fields can only be changed through those overrides, since no public
 * getter exposes them.
 */
data class NavigableRowlistStyle(
    val horizontalMargins: SizingTheme.SpacingSize,
    val verticalMargins: SizingTheme.SpacingSize,
    private val leftContainerToTextsGap: SizingTheme.SpacingSize,
    val labelTypography: TextTypography,
    val primaryLeftTextTypography: TextTypography,
    private val primaryLeftTextRightMargin: SizingTheme.SpacingSize,
    val primaryRightTextTypography: TextTypography,
    private val primaryRightTextRightMargin: SizingTheme.SpacingSize,
    private val primaryContainerMinHeight: SizingTheme.ShapeSize,
    val secondaryLeftTextTypography: TextTypography,
    private val secondaryLeftTextRightMargin: SizingTheme.SpacingSize,
    val secondaryRightTextTypography: TextTypography,
    private val tagRightMargin: SizingTheme.SpacingSize,
    private val rightIconSize: SizingTheme.IconSize,
    val shapeColor: ColorTheme.ShapeColor,
    val labelColor: ColorTheme.TextColor,
    val primaryLeftTextColor: ColorTheme.TextColor,
    val primaryRightTextColor: ColorTheme.TextColor,
    val secondaryLeftTextColor: ColorTheme.TextColor,
    val secondaryRightTextColor: ColorTheme.TextColor,
    private val rightIconColor: ColorTheme.IconColor,
    private val getState: @Composable (state: State) -> StyleOverrides,
) {
    // Applies the state's overrides on top of this style; unset overrides keep the current values.
    @Composable
    fun resolve(
        state: State,
    ): NavigableRowlistStyle {
        // Overrides are computed from the receiver's own getState, which is passed on unchanged,
        // so resolving an already-resolved style applies the same state mapping again. Any field a
        // state does not set stays as it was, even if an earlier resolve changed it.
        val overrides = getState(state)
        // The result is built field by field rather than with copy, because copy would also let
        // callers set the private fields. A field added to the class must also be added here with
        // its own "?:" fallback, or resolve will silently reset it to whatever the constructor
        // call gives it.
        return NavigableRowlistStyle(
            horizontalMargins = overrides.horizontalMargins ?: horizontalMargins,
            verticalMargins = overrides.verticalMargins ?: verticalMargins,
            leftContainerToTextsGap = overrides.leftContainerToTextsGap ?: leftContainerToTextsGap,
            labelTypography = overrides.labelTypography ?: labelTypography,
            primaryLeftTextTypography = overrides.primaryLeftTextTypography ?: primaryLeftTextTypography,
            primaryLeftTextRightMargin = overrides.primaryLeftTextRightMargin ?: primaryLeftTextRightMargin,
            primaryRightTextTypography = overrides.primaryRightTextTypography ?: primaryRightTextTypography,
            primaryRightTextRightMargin = overrides.primaryRightTextRightMargin ?: primaryRightTextRightMargin,
            primaryContainerMinHeight = overrides.primaryContainerMinHeight ?: primaryContainerMinHeight,
            secondaryLeftTextTypography = overrides.secondaryLeftTextTypography ?: secondaryLeftTextTypography,
            secondaryLeftTextRightMargin = overrides.secondaryLeftTextRightMargin ?: secondaryLeftTextRightMargin,
            secondaryRightTextTypography = overrides.secondaryRightTextTypography ?: secondaryRightTextTypography,
            tagRightMargin = overrides.tagRightMargin ?: tagRightMargin,
            rightIconSize = overrides.rightIconSize ?: rightIconSize,
            shapeColor = overrides.shapeColor ?: shapeColor,
            labelColor = overrides.labelColor ?: labelColor,
            primaryLeftTextColor = overrides.primaryLeftTextColor ?: primaryLeftTextColor,
            primaryRightTextColor = overrides.primaryRightTextColor ?: primaryRightTextColor,
            secondaryLeftTextColor = overrides.secondaryLeftTextColor ?: secondaryLeftTextColor,
            secondaryRightTextColor = overrides.secondaryRightTextColor ?: secondaryRightTextColor,
            rightIconColor = overrides.rightIconColor ?: rightIconColor,
            getState = getState,
        )
    }

    /**
     * The names are lowercase, so anything matching states by name must use these exact spellings.
     * The when in default() lists every constant without an else, so adding a constant will not
     * compile until it gets its own overrides.
     */
    enum class State {
        enabled, hover, pressed, disabled
    }

    companion object {
        /**
         * This reads the current sizing and typography composition locals, so it must be called
         * from composition, and the result follows whatever theme is provided at that point. The
         * base colors come from fenixColorTheme whatever theme is provided, and all of them are
         * the disabled variants, so a style used without resolve renders as disabled.
         */
        @Composable
        fun default() = NavigableRowlistStyle(
            horizontalMargins = localSizingTheme.current.layoutMarginMobile,
            verticalMargins = localSizingTheme.current.spacingComponentXlarge,
            leftContainerToTextsGap = localSizingTheme.current.spacingComponentLarge,
            labelTypography = localTypographyTheme.current.textHighlightSmall,
            primaryLeftTextTypography = localTypographyTheme.current.textBaseLarge,
            primaryLeftTextRightMargin = localSizingTheme.current.spacingComponentLarge,
            primaryRightTextTypography = localTypographyTheme.current.textBaseLarge,
            primaryRightTextRightMargin = localSizingTheme.current.spacingComponentLarge,
            primaryContainerMinHeight = localSizingTheme.current.shapeSizeAction06,
            secondaryLeftTextTypography = localTypographyTheme.current.textBaseMedium,
            secondaryLeftTextRightMargin = localSizingTheme.current.spacingComponentLarge,
            secondaryRightTextTypography = localTypographyTheme.current.textUtilityStrikethrough,
            tagRightMargin = localSizingTheme.current.spacingComponentLarge,
            rightIconSize = localSizingTheme.current.iconSizeSmall,
            shapeColor = fenixColorTheme.shapeColorSurfaceActionDefaultDisabled,
            labelColor = fenixColorTheme.textColorActionDisabledDefault,
            primaryLeftTextColor = fenixColorTheme.textColorActionDisabledDefault,
            primaryRightTextColor = fenixColorTheme.textColorActionDisabledDefault,
            secondaryLeftTextColor = fenixColorTheme.textColorActionDisabledDefault,
            secondaryRightTextColor = fenixColorTheme.textColorActionDisabledDefault,
            rightIconColor = fenixColorTheme.iconColorActionDisabledDefault,
            getState = {
                when(it) {
                    // In the enabled, hover and pressed states, the label and the secondary left
                    // text share textColorTertiary, and the primary left text stays
                    // textColorPrimary; only the surface, right texts and icon follow the
                    // interaction state.
                    State.enabled ->
                        StyleOverrides(
                            shapeColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            labelColor = localColorTheme.current.textColorTertiary,
                            primaryLeftTextColor = localColorTheme.current.textColorPrimary,
                            primaryRightTextColor = localColorTheme.current.textColorActionEnabledLoud,
                            secondaryLeftTextColor = localColorTheme.current.textColorTertiary,
                            secondaryRightTextColor =  localColorTheme.current.textColorActionEnabledQuiet,
                            rightIconColor = localColorTheme.current.iconColorActionEnabledDefault,
                        )
                    State.hover ->
                        StyleOverrides(
                            shapeColor = localColorTheme.current.shapeColorSurfaceActionDefaultHover,
                            labelColor = localColorTheme.current.textColorTertiary,
                            primaryLeftTextColor = localColorTheme.current.textColorPrimary,
                            primaryRightTextColor = localColorTheme.current.textColorActionHoverLoud,
                            secondaryLeftTextColor = localColorTheme.current.textColorTertiary,
                            secondaryRightTextColor =  localColorTheme.current.textColorActionHoverQuiet,
                            rightIconColor = localColorTheme.current.iconColorActionHoverDefault,
                        )
                    // Pressed takes its secondary right text color from the hover palette
                    // (textColorActionHoverQuiet), so hover and pressed show the same color for
                    // that text. Only the surface, the primary right text and the icon differ
                    // between them.
                    State.pressed ->
                        StyleOverrides(
                            shapeColor = localColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            labelColor = localColorTheme.current.textColorTertiary,
                            primaryLeftTextColor = localColorTheme.current.textColorPrimary,
                            primaryRightTextColor = localColorTheme.current.textColorActionPressedDefault,
                            secondaryLeftTextColor = localColorTheme.current.textColorTertiary,
                            secondaryRightTextColor =  localColorTheme.current.textColorActionHoverQuiet,
                            rightIconColor = localColorTheme.current.iconColorActionPressedDefault,
                        )
                    // Only colors change per state, and the disabled overrides repeat the base
                    // colors, except that these come from localColorTheme while the base ones come
                    // from the fixed fenixColorTheme. So under a theme other than fenixColorTheme,
                    // resolving to disabled can change the output.
                    State.disabled ->
                        StyleOverrides(
                            shapeColor = localColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                            labelColor = localColorTheme.current.textColorActionDisabledDefault,
                            primaryLeftTextColor = localColorTheme.current.textColorActionDisabledDefault,
                            primaryRightTextColor = localColorTheme.current.textColorActionDisabledDefault,
                            secondaryLeftTextColor = localColorTheme.current.textColorActionDisabledDefault,
                            secondaryRightTextColor =  localColorTheme.current.textColorActionDisabledDefault,
                            rightIconColor = localColorTheme.current.iconColorActionDisabledDefault,
                        )
                }
            },
        )
    }
}
