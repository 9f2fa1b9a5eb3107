/*
 * Declares the colour palette that a concrete theme must supply, as abstract Compose Color
 * properties. The semantic tokens come first, grouped as surface shape, stroke, background, text
 * and icon, followed by the raw base swatches. Nothing here ties a semantic token to a swatch;
 * each concrete subclass makes that mapping itself. The only value with a default is
 * textColorBranded, which reads shapeColorSurfaceActionBrandedEnabled unless a subclass overrides
 * it. The nested inline value classes give each token category its own type around a single Color.
 */
package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.ui.graphics.Color
import kotlin.jvm.JvmInline

/**
 * It is an abstract class rather than an interface so that it can carry the open default for
 * textColorBranded. Every concrete subclass has to override every abstract val. Adding a new
 * abstract token therefore stops each existing theme from compiling until that theme gives the
 * token a value.
 */
public abstract class ColorTheme {
    // Shape Color on Surface
    public abstract val shapeColorSurfacePrimary: Color
    public abstract val shapeColorSurfaceSecondary: Color
    public abstract val shapeColorSurfaceTertiary: Color
    public abstract val shapeColorSurfaceQuaternary: Color
    /**
     * The surface action tokens form a full grid of five variants (Default, Activated, Selected,
     * Branded, Oncontent) by six states (Enabled, Disabled, Loading, Pressed, Hover, Focused),
     * which is 30 properties. The name puts the variant before the state, so a new state has to be
     * added to all five variants to keep the grid complete.
     */
    public abstract val shapeColorSurfaceActionDefaultEnabled: Color
    public abstract val shapeColorSurfaceActionDefaultDisabled: Color
    public abstract val shapeColorSurfaceActionDefaultLoading: Color
    public abstract val shapeColorSurfaceActionDefaultPressed: Color
    public abstract val shapeColorSurfaceActionDefaultHover: Color
    public abstract val shapeColorSurfaceActionDefaultFocused: Color
    public abstract val shapeColorSurfaceActionActivatedEnabled: Color
    public abstract val shapeColorSurfaceActionActivatedDisabled: Color
    public abstract val shapeColorSurfaceActionActivatedLoading: Color
    public abstract val shapeColorSurfaceActionActivatedPressed: Color
    public abstract val shapeColorSurfaceActionActivatedHover: Color
    public abstract val shapeColorSurfaceActionActivatedFocused: Color
    public abstract val shapeColorSurfaceActionSelectedEnabled: Color
    public abstract val shapeColorSurfaceActionSelectedDisabled: Color
    public abstract val shapeColorSurfaceActionSelectedLoading: Color
    public abstract val shapeColorSurfaceActionSelectedPressed: Color
    public abstract val shapeColorSurfaceActionSelectedHover: Color
    public abstract val shapeColorSurfaceActionSelectedFocused: Color
    /**
     * This value also feeds the default getter of textColorBranded. Changing it in a theme changes
     * branded text as well, unless that theme overrides textColorBranded separately.
     */
    public abstract val shapeColorSurfaceActionBrandedEnabled: Color
    public abstract val shapeColorSurfaceActionBrandedDisabled: Color
    public abstract val shapeColorSurfaceActionBrandedLoading: Color
    public abstract val shapeColorSurfaceActionBrandedPressed: Color
    public abstract val shapeColorSurfaceActionBrandedHover: Color
    public abstract val shapeColorSurfaceActionBrandedFocused: Color
    public abstract val shapeColorSurfaceActionOncontentEnabled: Color
    public abstract val shapeColorSurfaceActionOncontentDisabled: Color
    public abstract val shapeColorSurfaceActionOncontentLoading: Color
    public abstract val shapeColorSurfaceActionOncontentPressed: Color
    public abstract val shapeColorSurfaceActionOncontentHover: Color
    public abstract val shapeColorSurfaceActionOncontentFocused: Color
    /**
     * The feedback quartet Positive, Warning, Error, Informative appears in the surface, stroke,
     * text and icon groups. A theme that changes one feedback hue usually has to keep all four
     * categories consistent by hand, because no property derives from another.
     */
    public abstract val shapeColorSurfaceFeedbackPositive: Color
    public abstract val shapeColorSurfaceFeedbackWarning: Color
    public abstract val shapeColorSurfaceFeedbackError: Color
    public abstract val shapeColorSurfaceFeedbackInformative: Color
    /**
     * The communication tokens are not symmetric across categories. The surface group has Accent,
     * Deal, ProgressComplete, ProgressIncomplete and Rating. The text group has only Deal and the
     * icon group has only Rating.
     */
    public abstract val shapeColorSurfaceCommunicationAccent: Color
    public abstract val shapeColorSurfaceCommunicationDeal: Color
    public abstract val shapeColorSurfaceCommunicationProgressComplete: Color
    public abstract val shapeColorSurfaceCommunicationProgressIncomplete: Color
    public abstract val shapeColorSurfaceCommunicationRating: Color
    // Shape stroke
    public abstract val shapeColorStrokePrimary: Color
    public abstract val shapeColorStrokeSecondary: Color
    public abstract val shapeColorStrokeTertiary: Color
    /**
     * The stroke action names put the state before the variant, for example EnabledDefault, which
     * is the reverse of the surface names. Default covers ten states: Enabled, Disabled, Loading,
     * Pressed, Hover, Focused, Error, Validated, Activated and Selected. Inverted has the same
     * states except Error and Validated, and Loud exists only for Enabled.
     */
    public abstract val shapeColorStrokeActionEnabledDefault: Color
    public abstract val shapeColorStrokeActionDisabledDefault: Color
    public abstract val shapeColorStrokeActionLoadingDefault: Color
    public abstract val shapeColorStrokeActionPressedDefault: Color
    public abstract val shapeColorStrokeActionHoverDefault: Color
    public abstract val shapeColorStrokeActionFocusedDefault: Color
    public abstract val shapeColorStrokeActionErrorDefault: Color
    public abstract val shapeColorStrokeActionValidatedDefault: Color
    public abstract val shapeColorStrokeActionActivatedDefault: Color
    public abstract val shapeColorStrokeActionSelectedDefault: Color
    public abstract val shapeColorStrokeActionEnabledLoud: Color
    public abstract val shapeColorStrokeActionEnabledInverted: Color
    public abstract val shapeColorStrokeActionDisabledInverted: Color
    public abstract val shapeColorStrokeActionLoadingInverted: Color
    public abstract val shapeColorStrokeActionPressedInverted: Color
    public abstract val shapeColorStrokeActionHoverInverted: Color
    public abstract val shapeColorStrokeActionFocusedInverted: Color
    public abstract val shapeColorStrokeActionActivatedInverted: Color
    public abstract val shapeColorStrokeActionSelectedInverted: Color
    public abstract val shapeColorStrokeFeedbackPositive: Color
    public abstract val shapeColorStrokeFeedbackWarning: Color
    public abstract val shapeColorStrokeFeedbackError: Color
    public abstract val shapeColorStrokeFeedbackInformative: Color
    // Shape on Background
    public abstract val shapeColorBackgroundPrimary: Color
    public abstract val shapeColorBackgroundSecondary: Color
    // Text Color
    public abstract val textColorPrimary: Color
    public abstract val textColorSecondary: Color
    public abstract val textColorTertiary: Color
    public abstract val textColorInverted: Color
    /**
     * The text action tokens are a sparse set, not a grid. Enabled has Loud, Quiet and Inverted,
     * Hover and Focused have Loud, Quiet and Inverted, Disabled and Pressed have Default and
     * Inverted, and there is no Loading text token at all. A component needs a token for each
     * state it draws, so it has to check that the token exists here first.
     */
    public abstract val textColorActionEnabledLoud: Color
    public abstract val textColorActionDisabledDefault: Color
    public abstract val textColorActionPressedDefault: Color
    public abstract val textColorActionHoverQuiet: Color
    public abstract val textColorActionHoverLoud: Color
    public abstract val textColorActionFocusedLoud: Color
    public abstract val textColorActionFocusedQuiet: Color
    public abstract val textColorActionActivatedQuiet: Color
    public abstract val textColorActionActivatedLoud: Color
    public abstract val textColorActionEnabledQuiet: Color
    public abstract val textColorActionErrorDefault: Color
    public abstract val textColorActionEnabledInverted: Color
    public abstract val textColorActionDisabledInverted: Color
    public abstract val textColorActionPressedInverted: Color
    public abstract val textColorActionHoverInverted: Color
    public abstract val textColorActionFocusedInverted: Color
    public abstract val textColorActionActivatedInverted: Color
    public abstract val textColorActionSelectedDefault: Color
    public abstract val textColorActionValidatedDefault: Color
    public abstract val textColorActionSelectedInverted: Color
    public abstract val textColorCommunicationDeal: Color
    public abstract val textColorFeedbackPositive: Color
    public abstract val textColorFeedbackWarning: Color
    public abstract val textColorFeedbackError: Color
    public abstract val textColorFeedbackInformative: Color
    /** Text on a branded accent: the branded action surface colour. */
    public open val textColorBranded: Color get() = shapeColorSurfaceActionBrandedEnabled
    // Color Icons
    public abstract val iconColorPrimary: Color
    public abstract val iconColorSecondary: Color
    public abstract val iconColorTertiary: Color
    public abstract val iconColorInverted: Color
    /**
     * The icon action tokens cover exactly the same state and variant combinations as the stroke
     * action tokens, apart from stroke's extra EnabledLoud. Default has ten states, including
     * Error and Validated. Inverted has eight states and omits those two.
     */
    public abstract val iconColorActionEnabledDefault: Color
    public abstract val iconColorActionDisabledDefault: Color
    public abstract val iconColorActionLoadingDefault: Color
    public abstract val iconColorActionPressedDefault: Color
    public abstract val iconColorActionHoverDefault: Color
    public abstract val iconColorActionFocusedDefault: Color
    public abstract val iconColorActionErrorDefault: Color
    public abstract val iconColorActionValidatedDefault: Color
    public abstract val iconColorActionEnabledInverted: Color
    public abstract val iconColorActionDisabledInverted: Color
    public abstract val iconColorActionLoadingInverted: Color
    public abstract val iconColorActionPressedInverted: Color
    public abstract val iconColorActionHoverInverted: Color
    public abstract val iconColorActionFocusedInverted: Color
    public abstract val iconColorActionActivatedDefault: Color
    public abstract val iconColorActionActivatedInverted: Color
    public abstract val iconColorActionSelectedDefault: Color
    public abstract val iconColorActionSelectedInverted: Color
    public abstract val iconColorCommunicationRating: Color
    public abstract val iconColorFeedbackPositive: Color
    public abstract val iconColorFeedbackWarning: Color
    public abstract val iconColorFeedbackError: Color
    public abstract val iconColorFeedbackInformative: Color

    /**
     * This token sits outside every named group. Like the others, it is abstract, so each concrete
     * theme must give it a value.
     */
    public abstract val undefined: Color
    // Base color
    public abstract val colorTransparentnavy0: Color
    public abstract val colorTransparentnavy10: Color
    public abstract val colorTransparentnavy20: Color
    public abstract val colorTransparentnavy30: Color
    public abstract val colorTransparentnavy70: Color
    public abstract val colorNavy0: Color
    public abstract val colorNavy10: Color
    public abstract val colorNavy20: Color
    public abstract val colorNavy30: Color
    public abstract val colorNavy40: Color
    public abstract val colorNavy50: Color
    public abstract val colorNavy60: Color
    public abstract val colorNavy70: Color
    public abstract val colorNavy80: Color
    public abstract val colorNavy90: Color
    // Blue
    public abstract val colorBlue10: Color
    public abstract val colorBlue20: Color
    public abstract val colorBlue30: Color
    public abstract val colorBlue40: Color
    public abstract val colorBlue50: Color
    public abstract val colorBlue60: Color
    // Orange
    public abstract val colorOrange10: Color
    public abstract val colorOrange20: Color
    public abstract val colorOrange30: Color
    public abstract val colorOrange40: Color
    public abstract val colorOrange50: Color
    public abstract val colorOrange60: Color
    // Red
    public abstract val colorRed10: Color
    public abstract val colorRed20: Color
    public abstract val colorRed30: Color
    public abstract val colorRed40: Color
    public abstract val colorRed50: Color
    public abstract val colorRed60: Color
    public abstract val colorRed70: Color
    public abstract val colorRed80: Color
    // Green
    public abstract val colorGreen10: Color
    public abstract val colorGreen20: Color
    public abstract val colorGreen30: Color
    public abstract val colorGreen40: Color
    public abstract val colorGreen50: Color
    public abstract val colorGreen60: Color
    // Yellow
    public abstract val colorYellow10: Color
    public abstract val colorYellow20: Color
    public abstract val colorYellow30: Color
    public abstract val colorYellow40: Color
    public abstract val colorYellow50: Color
    public abstract val colorYellow60: Color
    // Aqua
    public abstract val colorAqua10: Color
    public abstract val colorAqua20: Color
    public abstract val colorAqua30: Color
    public abstract val colorAqua40: Color
    public abstract val colorAqua50: Color
    public abstract val colorAqua60: Color
    // Violet
    public abstract val colorViolet10: Color
    public abstract val colorViolet20: Color
    public abstract val colorViolet30: Color
    public abstract val colorViolet40: Color
    public abstract val colorViolet50: Color
    public abstract val colorViolet60: Color
    // Pink
    public abstract val colorPink10: Color
    public abstract val colorPink20: Color
    public abstract val colorPink30: Color
    public abstract val colorPink40: Color
    public abstract val colorPink50: Color
    public abstract val colorPink60: Color
    // DarkOrange
    public abstract val colorDarkorange10: Color
    public abstract val colorDarkorange20: Color
    public abstract val colorDarkorange30: Color
    public abstract val colorDarkorange40: Color
    public abstract val colorDarkorange50: Color
    public abstract val colorDarkorange60: Color
    // Lightpink
    public abstract val colorLightpink10: Color
    public abstract val colorLightpink20: Color
    public abstract val colorLightpink30: Color
    public abstract val colorLightpink40: Color
    public abstract val colorLightpink50: Color
    public abstract val colorLightpink60: Color
    // Cyan
    public abstract val colorCyan10: Color
    public abstract val colorCyan20: Color
    public abstract val colorCyan30: Color
    public abstract val colorCyan40: Color
    public abstract val colorCyan50: Color
    public abstract val colorCyan60: Color

    // Typed wrappers around a Compose color, one per token category
    @JvmInline
    public value class BaseColor(public val color: Color)

    /**
     * Each of these wrappers is a distinct type even though all four hold one Color. As a result,
     * passing, say, a ShapeColor where an IconColor is expected fails to compile. The underlying
     * value is read through color. Because JvmInline value classes are usually represented as the
     * bare wrapped value at runtime, the extra typing costs little outside boxed positions such as
     * generics or nullable types.
     */
    @JvmInline
    public value class IconColor(public val color: Color)

    /**
     * None of the abstract properties in this class return these wrapper types; they all return
     * plain Color. Wrapping into ShapeColor, or into any of the other three types, is left to the
     * caller.
     */
    @JvmInline
    public value class ShapeColor(public val color: Color)

    /**
     * TextColor wraps text tokens such as textColorPrimary, but nothing in this class performs the
     * wrapping. A caller constructs it explicitly, for example TextColor(theme.textColorPrimary).
     */
    @JvmInline
    public value class TextColor(public val color: Color)
}
