/*
 * Defines one fixed color palette and maps it onto the semantic color slots of ColorTheme, handed
 * out through getPeyaPagosColorTheme. A private object expression subclasses ColorTheme and
 * overrides each color property with a Compose Color built from a numeric literal. The first block
 * holds graded palette ramps, and the later blocks assign shape, text, stroke and icon roles for
 * static, feedback and interactive states. Semantic entries repeat the palette's literal numbers
 * instead of reading the palette properties, so a palette change must be copied by hand to every
 * role that shares that number. Nothing is mutable: a single instance is built once and shared by
 * all callers.
 */
package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.BaseColor
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.IconColor
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.ShapeColor
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.TextColor

/**
 * Returns the one instance held in the private property below, never a fresh object, so every
 * caller gets the same ColorTheme reference; there is no parameter or state that could select a
 * different palette.
 */
fun getPeyaPagosColorTheme(): ColorTheme {
    return PeyaPagosColorTheme
}

/**
 * An anonymous subclass of ColorTheme kept in a private top-level property, so
 * getPeyaPagosColorTheme is its only way out of this file. As a top-level val it is built once, on
 * first access to this file's top-level members, and each override below is a plain initialized
 * val, so every color is fixed at that moment and never changes afterwards.
 */
private val PeyaPagosColorTheme: ColorTheme = object : ColorTheme() {

    // ################### HEX COLOR RANGE ################### //
    override val colorRed80: Color = Color(4286383160)

    // Literals that fit in an Int pick Compose's Color(Int) overload, and larger ones become Long
    // literals that pick Color(Long); both read the low 32 bits as ARGB with alpha in the highest
    // byte. This red70 number is repeated verbatim by the error roles below (feedback surface,
    // text, icon and stroke, tertiary stroke, and the error text, stroke and icon actions), so
    // editing it here alone leaves those roles on the old value.
    override val colorRed70: Color = Color(4289987651)
    override val colorRed60: Color = Color(4292084810)
    // The red50 number reappears only as shapeColorSurfaceTertiary.
    override val colorRed50: Color = Color(4293526606)
    override val colorRed40: Color = Color(4293664096)
    override val colorRed30: Color = Color(4293870458)
    override val colorRed20: Color = Color(4294214054)
    override val colorRed10: Color = Color(4294829805)
    // navy90 is the most copied number in the file: primary text and icon, secondary surface and
    // stroke, enabled and loading activated and selected surfaces, loud text, and the default
    // stroke and icon actions from hover onward.
    override val colorNavy90: Color = Color(4279239715)
    // navy80 is copied by the hover and focused states of both the activated and selected
    // surfaces, so hover and focus look identical there.
    override val colorNavy80: Color = Color(4281938499)
    // navy70 backs secondary text and icon colors and the pressed state of the activated and
    // selected surfaces.
    override val colorNavy70: Color = Color(4283188057)
    // navy60 backs tertiary text and icon colors and every quiet text action token.
    override val colorNavy60: Color = Color(4285557114)
    override val colorNavy50: Color = Color(4287070864)
    override val colorNavy40: Color = Color(4291018952)
    // navy30 serves as both the primary stroke and the disabled value: default enabled stroke, and
    // the disabled activated and selected surfaces and disabled text, stroke and icon actions all
    // copy it.
    override val colorNavy30: Color = Color(4292598494)
    // navy20 is repeated for the pressed on-content surface and the incomplete progress surface.
    override val colorNavy20: Color = Color(4293388009)
    // navy10 is repeated for the quaternary surface and the hover and focused on-content surfaces.
    override val colorNavy10: Color = Color(4294177524)
    // navy0's number is copied into the primary background and primary surface, each inverted
    // text, icon and stroke token, and the enabled, loading and disabled on-content surfaces.
    override val colorNavy0: Color = Color(4294967295)
    // blue60 and blue50 make up the branded action surface: blue50 for enabled, focused and
    // loading, blue60 for hover and pressed.
    override val colorBlue60: Color = Color(4279648693)
    override val colorBlue50: Color = Color(4278209245)
    // blue40 is the single informative feedback number, copied into the surface, text, icon and
    // stroke informative roles.
    override val colorBlue40: Color = Color(4280702711)
    override val colorBlue30: Color = Color(4287802107)
    override val colorBlue20: Color = Color(4291417597)
    // blue10 reappears only as the disabled branded surface.
    override val colorBlue10: Color = Color(4293521150)
    override val colorCyan60: Color = Color(4282876831)
    override val colorCyan50: Color = Color(4284464085)
    override val colorCyan40: Color = Color(4285720319)
    override val colorCyan30: Color = Color(4290902526)
    override val colorCyan20: Color = Color(4292671743)
    override val colorCyan10: Color = Color(4294049023)
    // green60 backs positive feedback text, icon and stroke, validated action text and the
    // complete progress surface, while validated stroke and icon actions use green50 instead.
    override val colorGreen60: Color = Color(4280059491)
    override val colorGreen50: Color = Color(4280526972)
    override val colorGreen40: Color = Color(4281196960)
    // green30 is used only for the positive feedback surface, a different ramp step from the
    // positive text and icon color.
    override val colorGreen30: Color = Color(4284544704)
    override val colorGreen20: Color = Color(4291491815)
    override val colorGreen10: Color = Color(4293523699)
    override val colorDarkorange60: Color = Color(4288039745)
    override val colorDarkorange50: Color = Color(4291914318)
    override val colorDarkorange40: Color = Color(4294934873)
    override val colorDarkorange30: Color = Color(4294951084)
    override val colorDarkorange20: Color = Color(4294959061)
    override val colorDarkorange10: Color = Color(4294635757)
    // orange60 backs warning text, icon and stroke, while the warning surface uses orange40.
    override val colorOrange60: Color = Color(4290729731)
    // orange50 is shared by the rating icon and rating surface at the end of the file.
    override val colorOrange50: Color = Color(4294469121)
    override val colorOrange40: Color = Color(4294948134)
    override val colorOrange30: Color = Color(4294957714)
    override val colorOrange20: Color = Color(4294962377)
    override val colorOrange10: Color = Color(4294768105)
    override val colorYellow60: Color = Color(4287990826)
    override val colorYellow50: Color = Color(4292069180)
    // yellow40 is shared by the deal surface and the deal text token.
    override val colorYellow40: Color = Color(4294502982)
    override val colorYellow30: Color = Color(4294702242)
    override val colorYellow20: Color = Color(4294834897)
    override val colorYellow10: Color = Color(4294901229)
    override val colorPink60: Color = Color(4287890511)
    override val colorPink50: Color = Color(4291954032)
    override val colorPink40: Color = Color(4294379140)
    override val colorPink30: Color = Color(4294673602)
    override val colorPink20: Color = Color(4294819808)
    override val colorPink10: Color = Color(4294895347)
    // transparentnavy70 is reused as the secondary background; the 0, 10 and 20 steps drive the
    // default action surface states.
    override val colorTransparentnavy70: Color = Color(3239052323)
    override val colorTransparentnavy30: Color = Color(504366115)
    override val colorTransparentnavy20: Color = Color(336593955)
    override val colorTransparentnavy10: Color = Color(168821795)
    // This number is small enough to be an Int literal, so it goes through the Int overload of
    // Color, unlike the Long literals around it.
    override val colorTransparentnavy0: Color = Color(1049635)
    override val colorViolet60: Color = Color(4281601640)
    override val colorViolet50: Color = Color(4282651782)
    override val colorViolet40: Color = Color(4284882632)
    override val colorViolet30: Color = Color(4289431772)
    override val colorViolet20: Color = Color(4292200426)
    override val colorViolet10: Color = Color(4293912571)
    override val colorLightpink60: Color = Color(4288303724)
    override val colorLightpink50: Color = Color(4293360546)
    override val colorLightpink40: Color = Color(4294941118)
    override val colorLightpink30: Color = Color(4294953693)
    override val colorLightpink20: Color = Color(4294960109)
    override val colorLightpink10: Color = Color(4294964472)
    // The aqua ramp is listed from 10 upwards, unlike the other ramps; the order of overrides has
    // no effect, only the overridden names matter.
    override val colorAqua10: Color = Color(4290707445)
    override val colorAqua20: Color = Color(4288282093)
    override val colorAqua30: Color = Color(4285857770)
    // aqua40 is reused as the accent communication surface.
    override val colorAqua40: Color = Color(4278254034)
    override val colorAqua50: Color = Color(4278244531)
    override val colorAqua60: Color = Color(4278234771)

    // ################### SHAPE COLOR ################### //
    override val shapeColorBackgroundPrimary: Color = Color(4294967295)

    // Copies the transparentnavy70 number rather than referring to colorTransparentnavy70, so the
    // two drift apart if only one is edited.
    override val shapeColorBackgroundSecondary: Color = Color(3239052323)

    override val shapeColorSurfacePrimary: Color = Color(4294967295)

    override val shapeColorSurfaceSecondary: Color = Color(4279239715)

    override val shapeColorSurfaceTertiary: Color = Color(4293526606)

    override val shapeColorSurfaceQuaternary: Color = Color(4294177524)

    override val shapeColorSurfaceFeedbackError: Color = Color(4289987651)

    // Warning surface takes orange40, one step off the orange60 used by warning text, icon and
    // stroke.
    override val shapeColorSurfaceFeedbackWarning: Color = Color(4294948134)

    override val shapeColorSurfaceFeedbackPositive: Color = Color(4284544704)

    override val shapeColorSurfaceFeedbackInformative: Color = Color(4280702711)

    override val shapeColorSurfaceCommunicationDeal: Color = Color(4294502982)

    override val shapeColorSurfaceCommunicationAccent: Color = Color(4278254034)

    // ################### TEXT COLOR ################### //
    override val textColorPrimary: Color = Color(4279239715)

    override val textColorSecondary: Color = Color(4283188057)

    override val textColorTertiary: Color = Color(4285557114)

    override val textColorInverted: Color = Color(4294967295)

    override val textColorFeedbackError: Color = Color(4289987651)

    override val textColorFeedbackWarning: Color = Color(4290729731)

    override val textColorFeedbackPositive: Color = Color(4280059491)

    override val textColorFeedbackInformative: Color = Color(4280702711)

    // All three inverted text action states share the navy0 number, so hover and press give
    // inverted text no color change.
    override val textColorActionEnabledInverted: Color = Color(4294967295)

    override val textColorActionHoverInverted: Color = Color(4294967295)

    override val textColorActionPressedInverted: Color = Color(4294967295)

    // ################### SHAPE COLOR STROKE ################### //
    override val shapeColorStrokePrimary: Color = Color(4292598494)

    // Secondary stroke equals primary text (navy90), and the tertiary stroke below equals the
    // red70 error color.
    override val shapeColorStrokeSecondary: Color = Color(4279239715)

    override val shapeColorStrokeTertiary: Color = Color(4289987651)

    // ################### ICON COLOR ################### //
    override val iconColorPrimary: Color = Color(4279239715)

    override val iconColorSecondary: Color = Color(4283188057)

    override val iconColorTertiary: Color = Color(4285557114)

    override val iconColorInverted: Color = Color(4294967295)

    override val iconColorFeedbackError: Color = Color(4289987651)

    override val iconColorFeedbackWarning: Color = Color(4290729731)

    override val iconColorFeedbackPositive: Color = Color(4280059491)

    override val iconColorFeedbackInformative: Color = Color(4280702711)

    override val iconColorActionEnabledInverted: Color = Color(4294967295)

    override val iconColorActionHoverInverted: Color = Color(4294967295)

    override val iconColorActionPressedInverted: Color = Color(4294967295)

    // Inverted icons keep navy0 in every listed state, selected included.
    override val iconColorActionSelectedInverted: Color = Color(4294967295)

    // ################### SHAPE COLOR SURFACE ACTION DEFAULT ################### //
    override val shapeColorSurfaceActionDefaultEnabled: Color = Color(1049635)

    // Default action surfaces step through the transparent navy ramp: enabled, loading and
    // disabled use transparentnavy0, hover and focused share transparentnavy10, and pressed uses
    // transparentnavy20.
    override val shapeColorSurfaceActionDefaultHover: Color = Color(168821795)

    override val shapeColorSurfaceActionDefaultFocused: Color = Color(168821795)

    override val shapeColorSurfaceActionDefaultPressed: Color = Color(336593955)

    override val shapeColorSurfaceActionDefaultLoading: Color = Color(1049635)

    // Disabled is the same literal as enabled here, so this surface alone does not set disabled
    // apart.
    override val shapeColorSurfaceActionDefaultDisabled: Color = Color(1049635)

    // ################### SHAPE COLOR SURFACE ACTION ONCONTENT ################### //
    override val shapeColorSurfaceActionOncontentEnabled: Color = Color(4294967295)

    // On-content surfaces follow the opaque navy ramp instead: navy0 at rest, loading and
    // disabled, navy10 on hover and focus, navy20 when pressed.
    override val shapeColorSurfaceActionOncontentHover: Color = Color(4294177524)

    override val shapeColorSurfaceActionOncontentFocused: Color = Color(4294177524)

    override val shapeColorSurfaceActionOncontentPressed: Color = Color(4293388009)

    override val shapeColorSurfaceActionOncontentLoading: Color = Color(4294967295)

    override val shapeColorSurfaceActionOncontentDisabled: Color = Color(4294967295)

    // ################### SHAPE COLOR SURFACE ACTION ACTIVATED ################### //
    override val shapeColorSurfaceActionActivatedEnabled: Color = Color(4279239715)

    override val shapeColorSurfaceActionActivatedHover: Color = Color(4281938499)

    override val shapeColorSurfaceActionActivatedFocused: Color = Color(4281938499)

    override val shapeColorSurfaceActionActivatedPressed: Color = Color(4283188057)

    override val shapeColorSurfaceActionActivatedLoading: Color = Color(4279239715)

    // Disabled activated surface drops to navy30; the selected block below repeats this activated
    // block value for value, all six states.
    override val shapeColorSurfaceActionActivatedDisabled: Color = Color(4292598494)

    // ################### SHAPE COLOR SURFACE ACTION SELECTED ################### //
    override val shapeColorSurfaceActionSelectedEnabled: Color = Color(4279239715)

    override val shapeColorSurfaceActionSelectedHover: Color = Color(4281938499)

    override val shapeColorSurfaceActionSelectedFocused: Color = Color(4281938499)

    override val shapeColorSurfaceActionSelectedPressed: Color = Color(4283188057)

    override val shapeColorSurfaceActionSelectedLoading: Color = Color(4279239715)

    override val shapeColorSurfaceActionSelectedDisabled: Color = Color(4292598494)

    // ################### SHAPE COLOR SURFACE ACTION BRANDED ################### //
    override val shapeColorSurfaceActionBrandedEnabled: Color = Color(4278209245)

    override val shapeColorSurfaceActionBrandedHover: Color = Color(4279648693)

    override val shapeColorSurfaceActionBrandedFocused: Color = Color(4278209245)

    override val shapeColorSurfaceActionBrandedPressed: Color = Color(4279648693)

    override val shapeColorSurfaceActionBrandedLoading: Color = Color(4278209245)

    // Disabled is the only branded state outside blue50 and blue60; it uses blue10.
    override val shapeColorSurfaceActionBrandedDisabled: Color = Color(4293521150)

    // ################### TEXT COLOR ACTION ENABLED ################### //
    override val textColorActionEnabledLoud: Color = Color(4279239715)

    // Enabled, hover, focused and activated each repeat the same loud and quiet pair, navy90 and
    // navy60, so these text tokens do not change with state.
    override val textColorActionEnabledQuiet: Color = Color(4285557114)

    // ################### TEXT COLOR ACTION HOVER ################### //
    override val textColorActionHoverLoud: Color = Color(4279239715)

    override val textColorActionHoverQuiet: Color = Color(4285557114)

    // ################### TEXT COLOR ACTION FOCUSED ################### //
    override val textColorActionFocusedLoud: Color = Color(4279239715)

    override val textColorActionFocusedQuiet: Color = Color(4285557114)

    override val textColorActionFocusedInverted: Color = Color(4294967295)

    // ################### TEXT COLOR ACTION PRESSED ################### //
    override val textColorActionPressedDefault: Color = Color(4279239715)

    // ################### TEXT COLOR ACTION DISABLED ################### //
    override val textColorActionDisabledDefault: Color = Color(4292598494)

    // Disabled inverted text stays on navy0, the same number as enabled inverted text.
    override val textColorActionDisabledInverted: Color = Color(4294967295)

    // ################### TEXT COLOR ACTION SELECTED ################### //
    override val textColorActionSelectedDefault: Color = Color(4279239715)

    override val textColorActionSelectedInverted: Color = Color(4294967295)

    // ################### TEXT COLOR ACTION ACTIVATED ################### //
    override val textColorActionActivatedLoud: Color = Color(4279239715)

    override val textColorActionActivatedQuiet: Color = Color(4285557114)

    override val textColorActionActivatedInverted: Color = Color(4294967295)

    // ################### TEXT COLOR ACTION ERROR ################### //
    override val textColorActionErrorDefault: Color = Color(4289987651)

    // ################### TEXT COLOR ACTION VALIDATED ################### //
    override val textColorActionValidatedDefault: Color = Color(4280059491)

    // ################### SHAPE COLOR STROKE ACTION ENABLED ################### //
    override val shapeColorStrokeActionEnabledLoud: Color = Color(4279239715)

    // Enabled stroke is split: loud uses navy90 and default uses navy30, the disabled stroke
    // number; from hover onward the default stroke switches to navy90, except in the disabled
    // state.
    override val shapeColorStrokeActionEnabledDefault: Color = Color(4292598494)

    override val shapeColorStrokeActionEnabledInverted: Color = Color(4294967295)

    // ################### SHAPE COLOR STROKE ACTION HOVER ################### //
    override val shapeColorStrokeActionHoverDefault: Color = Color(4279239715)

    override val shapeColorStrokeActionHoverInverted: Color = Color(4294967295)

    // ################### SHAPE COLOR STROKE ACTION FOCUSED ################### //
    override val shapeColorStrokeActionFocusedDefault: Color = Color(4279239715)

    override val shapeColorStrokeActionFocusedInverted: Color = Color(4294967295)

    // ################### SHAPE COLOR STROKE ACTION PRESSED ################### //
    override val shapeColorStrokeActionPressedDefault: Color = Color(4279239715)

    override val shapeColorStrokeActionPressedInverted: Color = Color(4294967295)

    // ################### SHAPE COLOR STROKE ACTION LOADING ################### //
    override val shapeColorStrokeActionLoadingDefault: Color = Color(4279239715)

    override val shapeColorStrokeActionLoadingInverted: Color = Color(4294967295)

    // ################### SHAPE COLOR STROKE ACTION DISABLED ################### //
    override val shapeColorStrokeActionDisabledDefault: Color = Color(4292598494)

    override val shapeColorStrokeActionDisabledInverted: Color = Color(4294967295)

    // ################### SHAPE COLOR STROKE ACTION SELECTED ################### //
    override val shapeColorStrokeActionSelectedDefault: Color = Color(4279239715)

    override val shapeColorStrokeActionSelectedInverted: Color = Color(4294967295)

    // ################### SHAPE COLOR STROKE ACTION ACTIVATED ################### //
    override val shapeColorStrokeActionActivatedDefault: Color = Color(4279239715)

    override val shapeColorStrokeActionActivatedInverted: Color = Color(4294967295)

    // ################### SHAPE COLOR STROKE ACTION ERROR ################### //
    override val shapeColorStrokeActionErrorDefault: Color = Color(4289987651)

    // ################### SHAPE COLOR STROKE ACTION VALIDATED ################### //
    override val shapeColorStrokeActionValidatedDefault: Color = Color(4280526972)

    // ################### ICON COLOR ACTION ENABLED ################### //
    override val iconColorActionEnabledDefault: Color = Color(4279239715)

    // ################### ICON COLOR ACTION HOVER  ################### //
    override val iconColorActionHoverDefault: Color = Color(4279239715)

    // ################### ICON COLOR ACTION FOCUSED  ################### //
    override val iconColorActionFocusedDefault: Color = Color(4279239715)

    override val iconColorActionFocusedInverted: Color = Color(4294967295)

    // ################### ICON COLOR ACTION PRESSED  ################### //
    override val iconColorActionPressedDefault: Color = Color(4279239715)

    // ################### ICON COLOR ACTION DISABLED  ################### //
    override val iconColorActionDisabledDefault: Color = Color(4292598494)

    override val iconColorActionDisabledInverted: Color = Color(4294967295)

    // ################### ICON COLOR ACTION SELECTED ################### //
    override val iconColorActionSelectedDefault: Color = Color(4279239715)

    // ################### ICON COLOR ACTION LOADING ################### //
    override val iconColorActionLoadingDefault: Color = Color(4279239715)

    override val iconColorActionLoadingInverted: Color = Color(4294967295)

    // ################### ICON COLOR ACTION ACTIVATED ################### //
    override val iconColorActionActivatedDefault: Color = Color(4279239715)

    override val iconColorActionActivatedInverted: Color = Color(4294967295)

    // ################### ICON COLOR ACTION ERROR ################### //
    override val iconColorActionErrorDefault: Color = Color(4289987651)

    // ################### ICON COLOR ACTION VALIDATED ################### //
    override val iconColorActionValidatedDefault: Color = Color(4280526972)

    // ################### TEXT COLOR COMMUNICATION DEAL ################### //
    override val textColorCommunicationDeal: Color = Color(4294502982)

    // ################### SHAPE COLOR SURFACE COMMUNICATION PROGRESS ################### //
    override val shapeColorSurfaceCommunicationProgressComplete: Color = Color(4280059491)

    // Progress uses green60 for complete and navy20 for incomplete.
    override val shapeColorSurfaceCommunicationProgressIncomplete: Color = Color(4293388009)

    // Feedback strokes copy the matching feedback text numbers: error red70, warning orange60,
    // positive green60, informative blue40.
    override val shapeColorStrokeFeedbackError: Color = Color(4289987651)

    override val shapeColorStrokeFeedbackWarning: Color = Color(4290729731)

    override val shapeColorStrokeFeedbackPositive: Color = Color(4280059491)

    override val shapeColorStrokeFeedbackInformative: Color = Color(4280702711)

    // ################### ICON COLOR COMMUNICATION RATING ################### //
    override val iconColorCommunicationRating: Color = Color(4294469121)

    // Same orange50 literal as iconColorCommunicationRating above.
    override val shapeColorSurfaceCommunicationRating: Color = Color(4294469121)

    // Color.Unspecified is Compose's sentinel for no color rather than a real color; its
    // isSpecified is false, and Compose APIs that take a Color typically treat it as unset and
    // fall back to another value.
    override val undefined: Color = Color.Unspecified

}
