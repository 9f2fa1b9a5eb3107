package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.ui.graphics.Color
import kotlin.jvm.JvmInline

/**
 * Abstract set of color tokens; a concrete theme must supply every one of them, so adding a token
 * here breaks each subclass until it provides a value.
 */
public abstract class ColorTheme {
    // Shape Color on Surface
    public abstract val shapeColorSurfacePrimary: ShapeColor
    public abstract val shapeColorSurfaceSecondary: ShapeColor
    public abstract val shapeColorSurfaceTertiary: ShapeColor
    public abstract val shapeColorSurfaceQuaternary: ShapeColor
    /**
     * Action surfaces run through the same six states, enabled, disabled, loading, pressed, hover
     * and focused, for each variant: default, activated, selected, branded and oncontent.
     */
    public abstract val shapeColorSurfaceActionDefaultEnabled: ShapeColor
    public abstract val shapeColorSurfaceActionDefaultDisabled: ShapeColor
    public abstract val shapeColorSurfaceActionDefaultLoading: ShapeColor
    public abstract val shapeColorSurfaceActionDefaultPressed: ShapeColor
    public abstract val shapeColorSurfaceActionDefaultHover: ShapeColor
    public abstract val shapeColorSurfaceActionDefaultFocused: ShapeColor
    public abstract val shapeColorSurfaceActionActivatedEnabled: ShapeColor
    public abstract val shapeColorSurfaceActionActivatedDisabled: ShapeColor
    public abstract val shapeColorSurfaceActionActivatedLoading: ShapeColor
    public abstract val shapeColorSurfaceActionActivatedPressed: ShapeColor
    public abstract val shapeColorSurfaceActionActivatedHover: ShapeColor
    public abstract val shapeColorSurfaceActionActivatedFocused: ShapeColor
    public abstract val shapeColorSurfaceActionSelectedEnabled: ShapeColor
    public abstract val shapeColorSurfaceActionSelectedDisabled: ShapeColor
    public abstract val shapeColorSurfaceActionSelectedLoading: ShapeColor
    public abstract val shapeColorSurfaceActionSelectedPressed: ShapeColor
    public abstract val shapeColorSurfaceActionSelectedHover: ShapeColor
    public abstract val shapeColorSurfaceActionSelectedFocused: ShapeColor
    public abstract val shapeColorSurfaceActionBrandedEnabled: ShapeColor
    public abstract val shapeColorSurfaceActionBrandedDisabled: ShapeColor
    public abstract val shapeColorSurfaceActionBrandedLoading: ShapeColor
    public abstract val shapeColorSurfaceActionBrandedPressed: ShapeColor
    public abstract val shapeColorSurfaceActionBrandedHover: ShapeColor
    public abstract val shapeColorSurfaceActionBrandedFocused: ShapeColor
    /**
     * Oncontent variants are the action surfaces placed over other content rather than on the
     * plain surface.
     */
    public abstract val shapeColorSurfaceActionOncontentEnabled: ShapeColor
    public abstract val shapeColorSurfaceActionOncontentDisabled: ShapeColor
    public abstract val shapeColorSurfaceActionOncontentLoading: ShapeColor
    public abstract val shapeColorSurfaceActionOncontentPressed: ShapeColor
    public abstract val shapeColorSurfaceActionOncontentHover: ShapeColor
    public abstract val shapeColorSurfaceActionOncontentFocused: ShapeColor
    /**
     * Feedback tokens are the four states positive, warning, error and informative, and the
     * stroke, text and icon groups repeat the same four.
     */
    public abstract val shapeColorSurfaceFeedbackPositive: ShapeColor
    public abstract val shapeColorSurfaceFeedbackWarning: ShapeColor
    public abstract val shapeColorSurfaceFeedbackError: ShapeColor
    public abstract val shapeColorSurfaceFeedbackInformative: ShapeColor
    public abstract val shapeColorSurfaceCommunicationAccent: ShapeColor
    public abstract val shapeColorSurfaceCommunicationDeal: ShapeColor
    public abstract val shapeColorSurfaceCommunicationProgressComplete: ShapeColor
    public abstract val shapeColorSurfaceCommunicationProgressIncomplete: ShapeColor
    public abstract val shapeColorSurfaceCommunicationRating: ShapeColor
    // Shape stroke
    public abstract val shapeColorStrokePrimary: ShapeColor
    public abstract val shapeColorStrokeSecondary: ShapeColor
    public abstract val shapeColorStrokeTertiary: ShapeColor
    /**
     * Stroke action tokens put the state before the variant (EnabledDefault), which is the reverse
     * of the surface tokens (DefaultEnabled); keep that order when adding to this group.
     */
    public abstract val shapeColorStrokeActionEnabledDefault: ShapeColor
    public abstract val shapeColorStrokeActionDisabledDefault: ShapeColor
    public abstract val shapeColorStrokeActionLoadingDefault: ShapeColor
    public abstract val shapeColorStrokeActionPressedDefault: ShapeColor
    public abstract val shapeColorStrokeActionHoverDefault: ShapeColor
    public abstract val shapeColorStrokeActionFocusedDefault: ShapeColor
    public abstract val shapeColorStrokeActionErrorDefault: ShapeColor
    public abstract val shapeColorStrokeActionValidatedDefault: ShapeColor
    public abstract val shapeColorStrokeActionActivatedDefault: ShapeColor
    public abstract val shapeColorStrokeActionSelectedDefault: ShapeColor
    /**
     * This group has only one loud stroke, for the enabled state.
     */
    public abstract val shapeColorStrokeActionEnabledLoud: ShapeColor
    public abstract val shapeColorStrokeActionEnabledInverted: ShapeColor
    public abstract val shapeColorStrokeActionDisabledInverted: ShapeColor
    public abstract val shapeColorStrokeActionLoadingInverted: ShapeColor
    public abstract val shapeColorStrokeActionPressedInverted: ShapeColor
    public abstract val shapeColorStrokeActionHoverInverted: ShapeColor
    public abstract val shapeColorStrokeActionFocusedInverted: ShapeColor
    public abstract val shapeColorStrokeActionActivatedInverted: ShapeColor
    public abstract val shapeColorStrokeActionSelectedInverted: ShapeColor
    public abstract val shapeColorStrokeFeedbackPositive: ShapeColor
    public abstract val shapeColorStrokeFeedbackWarning: ShapeColor
    public abstract val shapeColorStrokeFeedbackError: ShapeColor
    public abstract val shapeColorStrokeFeedbackInformative: ShapeColor
    // Shape on Background
    public abstract val shapeColorBackgroundPrimary: ShapeColor
    public abstract val shapeColorBackgroundSecondary: ShapeColor
    // Text Color
    public abstract val textColorPrimary: TextColor
    public abstract val textColorSecondary: TextColor
    public abstract val textColorTertiary: TextColor
    public abstract val textColorInverted: TextColor
    /**
     * Text action tokens mix default, loud, quiet and inverted variants, and not every state has
     * every variant, so check that a name exists before assuming the pattern.
     */
    public abstract val textColorActionEnabledLoud: TextColor
    public abstract val textColorActionDisabledDefault: TextColor
    public abstract val textColorActionPressedDefault: TextColor
    public abstract val textColorActionHoverQuiet: TextColor
    public abstract val textColorActionHoverLoud: TextColor
    public abstract val textColorActionFocusedLoud: TextColor
    public abstract val textColorActionFocusedQuiet: TextColor
    public abstract val textColorActionActivatedQuiet: TextColor
    public abstract val textColorActionActivatedLoud: TextColor
    public abstract val textColorActionEnabledQuiet: TextColor
    public abstract val textColorActionErrorDefault: TextColor
    public abstract val textColorActionEnabledInverted: TextColor
    public abstract val textColorActionDisabledInverted: TextColor
    public abstract val textColorActionPressedInverted: TextColor
    public abstract val textColorActionHoverInverted: TextColor
    public abstract val textColorActionFocusedInverted: TextColor
    public abstract val textColorActionActivatedInverted: TextColor
    /**
     * Selected and validated text keep a default variant; selected also has an inverted one.
     */
    public abstract val textColorActionSelectedDefault: TextColor
    public abstract val textColorActionValidatedDefault: TextColor
    public abstract val textColorActionSelectedInverted: TextColor
    public abstract val textColorCommunicationDeal: TextColor
    public abstract val textColorFeedbackPositive: TextColor
    public abstract val textColorFeedbackWarning: TextColor
    public abstract val textColorFeedbackError: TextColor
    public abstract val textColorFeedbackInformative: TextColor
    // Color Icons
    public abstract val iconColorPrimary: IconColor
    public abstract val iconColorSecondary: IconColor
    public abstract val iconColorTertiary: IconColor
    public abstract val iconColorInverted: IconColor
    /**
     * Icon action tokens follow the stroke naming, state then variant, in default and inverted
     * pairs.
     */
    public abstract val iconColorActionEnabledDefault: IconColor
    public abstract val iconColorActionDisabledDefault: IconColor
    public abstract val iconColorActionLoadingDefault: IconColor
    public abstract val iconColorActionPressedDefault: IconColor
    public abstract val iconColorActionHoverDefault: IconColor
    public abstract val iconColorActionFocusedDefault: IconColor
    public abstract val iconColorActionErrorDefault: IconColor
    public abstract val iconColorActionValidatedDefault: IconColor
    public abstract val iconColorActionEnabledInverted: IconColor
    public abstract val iconColorActionDisabledInverted: IconColor
    public abstract val iconColorActionLoadingInverted: IconColor
    public abstract val iconColorActionPressedInverted: IconColor
    public abstract val iconColorActionHoverInverted: IconColor
    public abstract val iconColorActionFocusedInverted: IconColor
    public abstract val iconColorActionActivatedDefault: IconColor
    public abstract val iconColorActionActivatedInverted: IconColor
    public abstract val iconColorActionSelectedDefault: IconColor
    public abstract val iconColorActionSelectedInverted: IconColor
    /**
     * Rating is the only communication token in the icon group.
     */
    public abstract val iconColorCommunicationRating: IconColor
    public abstract val iconColorFeedbackPositive: IconColor
    public abstract val iconColorFeedbackWarning: IconColor
    public abstract val iconColorFeedbackError: IconColor
    public abstract val iconColorFeedbackInformative: IconColor

    /**
     * Typed as IconColor like the tokens above it, so only code that takes an icon color can
     * receive it.
     */
    public abstract val undefined: IconColor
    // Base color
    public abstract val colorTransparentnavy0: BaseColor
    /**
     * The transparent navy scale has the steps 0, 10, 20, 30 and 70 only.
     */
    public abstract val colorTransparentnavy10: BaseColor
    public abstract val colorTransparentnavy20: BaseColor
    public abstract val colorTransparentnavy30: BaseColor
    public abstract val colorTransparentnavy70: BaseColor
    /**
     * Navy runs from 0 to 90 in steps of 10; most other hues run from 10 to 60.
     */
    public abstract val colorNavy0: BaseColor
    public abstract val colorNavy10: BaseColor
    public abstract val colorNavy20: BaseColor
    public abstract val colorNavy30: BaseColor
    public abstract val colorNavy40: BaseColor
    public abstract val colorNavy50: BaseColor
    public abstract val colorNavy60: BaseColor
    public abstract val colorNavy70: BaseColor
    public abstract val colorNavy80: BaseColor
    public abstract val colorNavy90: BaseColor
    // Blue
    public abstract val colorBlue10: BaseColor
    public abstract val colorBlue20: BaseColor
    public abstract val colorBlue30: BaseColor
    public abstract val colorBlue40: BaseColor
    public abstract val colorBlue50: BaseColor
    public abstract val colorBlue60: BaseColor
    // Orange
    public abstract val colorOrange10: BaseColor
    public abstract val colorOrange20: BaseColor
    public abstract val colorOrange30: BaseColor
    public abstract val colorOrange40: BaseColor
    public abstract val colorOrange50: BaseColor
    public abstract val colorOrange60: BaseColor
    // Red
    public abstract val colorRed10: BaseColor
    public abstract val colorRed20: BaseColor
    public abstract val colorRed30: BaseColor
    public abstract val colorRed40: BaseColor
    public abstract val colorRed50: BaseColor
    public abstract val colorRed60: BaseColor
    public abstract val colorRed70: BaseColor
    public abstract val colorRed80: BaseColor
    // Green
    public abstract val colorGreen10: BaseColor
    public abstract val colorGreen20: BaseColor
    public abstract val colorGreen30: BaseColor
    public abstract val colorGreen40: BaseColor
    public abstract val colorGreen50: BaseColor
    public abstract val colorGreen60: BaseColor
    // Yellow
    public abstract val colorYellow10: BaseColor
    public abstract val colorYellow20: BaseColor
    public abstract val colorYellow30: BaseColor
    public abstract val colorYellow40: BaseColor
    public abstract val colorYellow50: BaseColor
    public abstract val colorYellow60: BaseColor
    // Aqua
    public abstract val colorAqua10: BaseColor
    public abstract val colorAqua20: BaseColor
    public abstract val colorAqua30: BaseColor
    public abstract val colorAqua40: BaseColor
    public abstract val colorAqua50: BaseColor
    public abstract val colorAqua60: BaseColor
    // Violet
    public abstract val colorViolet10: BaseColor
    public abstract val colorViolet20: BaseColor
    public abstract val colorViolet30: BaseColor
    public abstract val colorViolet40: BaseColor
    public abstract val colorViolet50: BaseColor
    public abstract val colorViolet60: BaseColor
    // Pink
    public abstract val colorPink10: BaseColor
    public abstract val colorPink20: BaseColor
    public abstract val colorPink30: BaseColor
    public abstract val colorPink40: BaseColor
    public abstract val colorPink50: BaseColor
    public abstract val colorPink60: BaseColor
    // DarkOrange
    public abstract val colorDarkorange10: BaseColor
    public abstract val colorDarkorange20: BaseColor
    public abstract val colorDarkorange30: BaseColor
    public abstract val colorDarkorange40: BaseColor
    public abstract val colorDarkorange50: BaseColor
    public abstract val colorDarkorange60: BaseColor
    // Lightpink
    public abstract val colorLightpink10: BaseColor
    public abstract val colorLightpink20: BaseColor
    public abstract val colorLightpink30: BaseColor
    public abstract val colorLightpink40: BaseColor
    public abstract val colorLightpink50: BaseColor
    public abstract val colorLightpink60: BaseColor
    // Cyan
    public abstract val colorCyan10: BaseColor
    public abstract val colorCyan20: BaseColor
    public abstract val colorCyan30: BaseColor
    public abstract val colorCyan40: BaseColor
    public abstract val colorCyan50: BaseColor
    public abstract val colorCyan60: BaseColor

    // Typed wrappers around a Compose color, one per token category
    @JvmInline
    public value class BaseColor(public val color: Color)

    /**
     * Required for the value class on the JVM.
     */
    @JvmInline
    public value class IconColor(public val color: Color)

    @JvmInline
    public value class ShapeColor(public val color: Color)

    @JvmInline
    public value class TextColor(public val color: Color)
}
