/*
 * Defines one concrete colour theme as a single anonymous `ColorTheme` subclass whose every
 * override is a fixed `Color` built from a 32-bit ARGB literal. The first block is a tonal scale
 * per hue, and the later semantic tokens for surfaces, text, strokes and icons reuse the same
 * literals. Those literals are copies, not references, so changing a scale entry does not change
 * any semantic token that happens to share its value. Nothing is computed at runtime. The whole
 * object is created once, when the top-level `val` is first initialised, and is shared by every
 * reader.
 */
package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme

/**
 * Declared as a top-level `val` holding an `object` expression, so there is exactly one instance,
 * and its type is only `ColorTheme`. Callers can reach just the members that `ColorTheme`
 * declares.
 */
val FenixColorTheme: ColorTheme = object : ColorTheme() {
    // Scale
    override val colorRed80: Color = Color(0xFF7D0438)
    // `Color(Long)` reads each literal as 0xAARRGGBB. Every scale entry except the Transparentnavy
    // group starts with FF, which makes it fully opaque. Within a hue, a higher step number goes
    // with a lower RGB value, for example red80 7D0438 versus red10 FDE6ED.
    override val colorRed70: Color = Color(0xFFB40443)
    override val colorRed60: Color = Color(0xFFD4044A)
    override val colorRed50: Color = Color(0xFFEA044E)
    override val colorRed40: Color = Color(0xFFEC1D60)
    override val colorRed30: Color = Color(0xFFEF437A)
    override val colorRed20: Color = Color(0xFFF481A6)
    override val colorRed10: Color = Color(0xFFFDE6ED)
    // The navy scale is the only one that runs from 90 down to 0. Navy0, 0xFFFFFFFF, is the
    // literal reused by every Inverted token below.
    override val colorNavy90: Color = Color(0xFF100423)
    override val colorNavy80: Color = Color(0xFF393243)
    override val colorNavy70: Color = Color(0xFF4C4359)
    override val colorNavy60: Color = Color(0xFF70697A)
    override val colorNavy50: Color = Color(0xFF878290)
    override val colorNavy40: Color = Color(0xFFC3C0C8)
    override val colorNavy30: Color = Color(0xFFDBDADE)
    override val colorNavy20: Color = Color(0xFFE7E6E9)
    override val colorNavy10: Color = Color(0xFFF3F2F4)
    override val colorNavy0: Color = Color(0xFFFFFFFF)
    override val colorBlue60: Color = Color(0xFF1641B5)
    override val colorBlue50: Color = Color(0xFF004ADD)
    override val colorBlue40: Color = Color(0xFF2656F7)
    override val colorBlue30: Color = Color(0xFF92AAFB)
    override val colorBlue20: Color = Color(0xFFC9D5FD)
    override val colorBlue10: Color = Color(0xFFE9EEFE)
    override val colorCyan60: Color = Color(0xFF47839F)
    override val colorCyan50: Color = Color(0xFF5FBBD5)
    override val colorCyan40: Color = Color(0xFF72E6FF)
    override val colorCyan30: Color = Color(0xFFC1F9FE)
    override val colorCyan20: Color = Color(0xFFDCF8FF)
    override val colorCyan10: Color = Color(0xFFF1FCFF)
    override val colorGreen60: Color = Color(0xFF1C8663)
    override val colorGreen50: Color = Color(0xFF23A87C)
    override val colorGreen40: Color = Color(0xFF2DE1A0)
    override val colorGreen30: Color = Color(0xFF60F6C0)
    override val colorGreen20: Color = Color(0xFFCAF7E7)
    override val colorGreen10: Color = Color(0xFFE9F8F3)
    override val colorDarkorange60: Color = Color(0xFF964B41)
    override val colorDarkorange50: Color = Color(0xFFD16A4E)
    override val colorDarkorange40: Color = Color(0xFFFF8159)
    override val colorDarkorange30: Color = Color(0xFFFFC0AC)
    override val colorDarkorange20: Color = Color(0xFFFFDFD5)
    override val colorDarkorange10: Color = Color(0xFFFAF0ED)
    override val colorOrange60: Color = Color(0xFFBF5703)
    override val colorOrange50: Color = Color(0xFFF86601)
    override val colorOrange40: Color = Color(0xFFFFB526)
    override val colorOrange30: Color = Color(0xFFFFDA92)
    override val colorOrange20: Color = Color(0xFFFFECC9)
    override val colorOrange10: Color = Color(0xFFFCF5E9)
    override val colorYellow60: Color = Color(0xFF958C2A)
    override val colorYellow50: Color = Color(0xFFD3C73C)
    override val colorYellow40: Color = Color(0xFFF8EA46)
    override val colorYellow30: Color = Color(0xFFFBF4A2)
    override val colorYellow20: Color = Color(0xFFFDFAD1)
    override val colorYellow10: Color = Color(0xFFFEFDED)
    override val colorPink60: Color = Color(0xFF94044F)
    override val colorPink50: Color = Color(0xFFD20570)
    override val colorPink40: Color = Color(0xFFF70684)
    override val colorPink30: Color = Color(0xFFFB84C2)
    override val colorPink20: Color = Color(0xFFFDBFE0)
    override val colorPink10: Color = Color(0xFFFEE6F3)
    // Every entry in this group shares RGB 100423 with colorNavy90 and differs only in the alpha
    // byte. For example, 0xC1 = 193/255 ≈ 76%, 0x1E = 30/255 ≈ 12%, 0x14 ≈ 8% and 0x0A ≈ 4%.
    override val colorTransparentnavy70: Color = Color(0xC1100423)
    override val colorTransparentnavy30: Color = Color(0x1E100423)
    override val colorTransparentnavy20: Color = Color(0x14100423)
    override val colorTransparentnavy10: Color = Color(0x0A100423)
    // The alpha is 0, so nothing is drawn. The RGB part is still 100423, so this value does not
    // compare equal to `Color.Transparent`.
    override val colorTransparentnavy0: Color = Color(0x00100423)
    override val colorViolet60: Color = Color(0xFF340E68)
    override val colorViolet50: Color = Color(0xFF441486)
    override val colorViolet40: Color = Color(0xFF661EC8)
    override val colorViolet30: Color = Color(0xFFAB88DC)
    override val colorViolet20: Color = Color(0xFFD5C7EA)
    override val colorViolet10: Color = Color(0xFFEFE7FB)
    override val colorLightpink60: Color = Color(0xFF9A526C)
    override val colorLightpink50: Color = Color(0xFFE77BA2)
    override val colorLightpink40: Color = Color(0xFFFF99BE)
    override val colorLightpink30: Color = Color(0xFFFFCADD)
    override val colorLightpink20: Color = Color(0xFFFFE3ED)
    override val colorLightpink10: Color = Color(0xFFFFF4F8)
    // Aqua is declared from 10 up to 60, unlike the other hues. Declaration order has no effect on
    // which property overrides which.
    override val colorAqua10: Color = Color(0xFFBEFFF5)
    override val colorAqua20: Color = Color(0xFF99FDED)
    override val colorAqua30: Color = Color(0xFF74FFEA)
    override val colorAqua40: Color = Color(0xFF00F9D2)
    override val colorAqua50: Color = Color(0xFF00D4B3)
    override val colorAqua60: Color = Color(0xFF00AE93)

    // Shape Color
    override val shapeColorBackgroundPrimary: Color = Color(0xFFFFFFFF)
    // Same literal as colorTransparentnavy70, so this background is about 76% opaque rather than
    // solid.
    override val shapeColorBackgroundSecondary: Color = Color(0xC1100423)
    override val shapeColorSurfacePrimary: Color = Color(0xFFFFFFFF)
    override val shapeColorSurfaceSecondary: Color = Color(0xFF100423)
    // The surface tokens map onto scale steps as follows: Tertiary red50, FeedbackError red70,
    // Warning orange40, Positive green30, Informative blue40, Deal yellow40, Accent cyan40.
    override val shapeColorSurfaceTertiary: Color = Color(0xFFEA044E)
    override val shapeColorSurfaceQuaternary: Color = Color(0xFFF3F2F4)
    override val shapeColorSurfaceFeedbackError: Color = Color(0xFFB40443)
    override val shapeColorSurfaceFeedbackWarning: Color = Color(0xFFFFB526)
    override val shapeColorSurfaceFeedbackPositive: Color = Color(0xFF60F6C0)
    override val shapeColorSurfaceFeedbackInformative: Color = Color(0xFF2656F7)
    override val shapeColorSurfaceCommunicationDeal: Color = Color(0xFFF8EA46)
    override val shapeColorSurfaceCommunicationAccent: Color = Color(0xFF72E6FF)

    // Text Color
    override val textColorPrimary: Color = Color(0xFF100423)
    // Text follows the navy ladder: Primary navy90, Secondary navy70, Tertiary navy60, Inverted
    // navy0. The Warning and Positive feedback text use the darker 60 steps, while the matching
    // surfaces use orange40 and green30.
    override val textColorSecondary: Color = Color(0xFF4C4359)
    override val textColorTertiary: Color = Color(0xFF70697A)
    override val textColorInverted: Color = Color(0xFFFFFFFF)
    override val textColorFeedbackError: Color = Color(0xFFB40443)
    override val textColorFeedbackWarning: Color = Color(0xFFBF5703)
    override val textColorFeedbackPositive: Color = Color(0xFF1C8663)
    override val textColorFeedbackInformative: Color = Color(0xFF2656F7)

    // All three inverted action text states hold the same value, so enabled, hover and pressed
    // look identical here.
    override val textColorActionEnabledInverted: Color = Color(0xFFFFFFFF)
    override val textColorActionHoverInverted: Color = Color(0xFFFFFFFF)
    override val textColorActionPressedInverted: Color = Color(0xFFFFFFFF)

    // StrokePrimary is navy30 and StrokeSecondary navy90. StrokeTertiary equals the error red70.
    override val shapeColorStrokePrimary: Color = Color(0xFFDBDADE)
    override val shapeColorStrokeSecondary: Color = Color(0xFF100423)
    override val shapeColorStrokeTertiary: Color = Color(0xFFB40443)
    // Each icon token from here through FeedbackInformative holds the same literal as its
    // textColor counterpart. Changing one does not update the other.
    override val iconColorPrimary: Color = Color(0xFF100423)
    override val iconColorSecondary: Color = Color(0xFF4C4359)
    override val iconColorTertiary: Color = Color(0xFF70697A)
    override val iconColorInverted: Color = Color(0xFFFFFFFF)
    override val iconColorFeedbackError: Color = Color(0xFFB40443)
    override val iconColorFeedbackWarning: Color = Color(0xFFBF5703)
    override val iconColorFeedbackPositive: Color = Color(0xFF1C8663)
    override val iconColorFeedbackInformative: Color = Color(0xFF2656F7)
    override val iconColorActionEnabledInverted: Color = Color(0xFFFFFFFF)
    override val iconColorActionHoverInverted: Color = Color(0xFFFFFFFF)
    override val iconColorActionPressedInverted: Color = Color(0xFFFFFFFF)
    override val iconColorActionSelectedInverted: Color = Color(0xFFFFFFFF)

    // These are the transparent-navy overlays. Enabled, Loading and Disabled use alpha 0. Hover
    // and Focused share 0x0A, about 4%, and Pressed is 0x14, about 8%, so the underlying surface
    // darkens slightly on interaction.
    override val shapeColorSurfaceActionDefaultEnabled: Color = Color(0x00100423)
    override val shapeColorSurfaceActionDefaultHover: Color = Color(0x0A100423)
    override val shapeColorSurfaceActionDefaultFocused: Color = Color(0x0A100423)
    override val shapeColorSurfaceActionDefaultPressed: Color = Color(0x14100423)
    override val shapeColorSurfaceActionDefaultLoading: Color = Color(0x00100423)
    override val shapeColorSurfaceActionDefaultDisabled: Color = Color(0x00100423)
    // These are opaque counterparts of the overlay states above: navy0 at rest, navy10 for Hover
    // and Focused, navy20 for Pressed.
    override val shapeColorSurfaceActionOncontentEnabled: Color = Color(0xFFFFFFFF)
    override val shapeColorSurfaceActionOncontentHover: Color = Color(0xFFF3F2F4)
    override val shapeColorSurfaceActionOncontentFocused: Color = Color(0xFFF3F2F4)
    override val shapeColorSurfaceActionOncontentPressed: Color = Color(0xFFE7E6E9)
    override val shapeColorSurfaceActionOncontentLoading: Color = Color(0xFFFFFFFF)
    override val shapeColorSurfaceActionOncontentDisabled: Color = Color(0xFFFFFFFF)

    // Activated runs navy90 for Enabled and Loading, navy80 for Hover and Focused, navy70 for
    // Pressed and navy30 for Disabled. In every action surface group in this file, Hover equals
    // Focused and Loading equals Enabled.
    override val shapeColorSurfaceActionActivatedEnabled: Color = Color(0xFF100423)
    override val shapeColorSurfaceActionActivatedHover: Color = Color(0xFF393243)
    override val shapeColorSurfaceActionActivatedFocused: Color = Color(0xFF393243)
    override val shapeColorSurfaceActionActivatedPressed: Color = Color(0xFF4C4359)
    override val shapeColorSurfaceActionActivatedLoading: Color = Color(0xFF100423)
    override val shapeColorSurfaceActionActivatedDisabled: Color = Color(0xFFDBDADE)

    // Selected holds exactly the same six literals as Activated, so the two groups are visually
    // indistinguishable in this theme.
    override val shapeColorSurfaceActionSelectedEnabled: Color = Color(0xFF100423)
    override val shapeColorSurfaceActionSelectedHover: Color = Color(0xFF393243)
    override val shapeColorSurfaceActionSelectedFocused: Color = Color(0xFF393243)
    override val shapeColorSurfaceActionSelectedPressed: Color = Color(0xFF4C4359)
    override val shapeColorSurfaceActionSelectedLoading: Color = Color(0xFF100423)
    override val shapeColorSurfaceActionSelectedDisabled: Color = Color(0xFFDBDADE)

    // Branded steps through the red scale: red50 at rest and Loading, red60 for Hover and Focused,
    // red70 for Pressed, and the lighter red20 for Disabled.
    override val shapeColorSurfaceActionBrandedEnabled: Color = Color(0xFFEA044E)
    override val shapeColorSurfaceActionBrandedHover: Color = Color(0xFFD4044A)
    override val shapeColorSurfaceActionBrandedFocused: Color = Color(0xFFD4044A)
    override val shapeColorSurfaceActionBrandedPressed: Color = Color(0xFFB40443)
    override val shapeColorSurfaceActionBrandedLoading: Color = Color(0xFFEA044E)
    override val shapeColorSurfaceActionBrandedDisabled: Color = Color(0xFFF481A6)

    // Loud tokens are navy90 and Quiet tokens are navy60. The value does not change between
    // Enabled, Hover, Focused and Activated.
    override val textColorActionEnabledLoud: Color = Color(0xFF100423)
    override val textColorActionEnabledQuiet: Color = Color(0xFF70697A)
    override val textColorActionHoverLoud: Color = Color(0xFF100423)
    override val textColorActionHoverQuiet: Color = Color(0xFF70697A)
    override val textColorActionFocusedLoud: Color = Color(0xFF100423)
    override val textColorActionFocusedQuiet: Color = Color(0xFF70697A)
    override val textColorActionFocusedInverted: Color = Color(0xFFFFFFFF)
    override val textColorActionPressedDefault: Color = Color(0xFF100423)
    // Disabled text reuses navy30, the same literal as shapeColorStrokePrimary.
    override val textColorActionDisabledDefault: Color = Color(0xFFDBDADE)
    override val textColorActionDisabledInverted: Color = Color(0xFFFFFFFF)

    override val textColorActionSelectedDefault: Color = Color(0xFF100423)
    override val textColorActionSelectedInverted: Color = Color(0xFFFFFFFF)

    override val textColorActionActivatedLoud: Color = Color(0xFF100423)
    override val textColorActionActivatedQuiet: Color = Color(0xFF70697A)
    override val textColorActionActivatedInverted: Color = Color(0xFFFFFFFF)

    override val textColorActionErrorDefault: Color = Color(0xFFB40443)
    // Validated text uses green60, 1C8663, whereas the validated stroke and icon further down use
    // green50, 23A87C.
    override val textColorActionValidatedDefault: Color = Color(0xFF1C8663)

    // Default and Loud strokes are navy90 when active. Enabled Default and Disabled Default drop
    // to navy30. Inverted strokes stay navy0 in every state.
    override val shapeColorStrokeActionEnabledLoud: Color = Color(0xFF100423)
    override val shapeColorStrokeActionEnabledDefault: Color = Color(0xFFDBDADE)
    override val shapeColorStrokeActionEnabledInverted: Color = Color(0xFFFFFFFF)
    override val shapeColorStrokeActionHoverDefault: Color = Color(0xFF100423)
    override val shapeColorStrokeActionHoverInverted: Color = Color(0xFFFFFFFF)
    override val shapeColorStrokeActionFocusedDefault: Color = Color(0xFF100423)
    override val shapeColorStrokeActionFocusedInverted: Color = Color(0xFFFFFFFF)
    override val shapeColorStrokeActionPressedDefault: Color = Color(0xFF100423)
    override val shapeColorStrokeActionPressedInverted: Color = Color(0xFFFFFFFF)
    override val shapeColorStrokeActionLoadingDefault: Color = Color(0xFF100423)
    override val shapeColorStrokeActionLoadingInverted: Color = Color(0xFFFFFFFF)
    override val shapeColorStrokeActionDisabledDefault: Color = Color(0xFFDBDADE)
    override val shapeColorStrokeActionDisabledInverted: Color = Color(0xFFFFFFFF)
    override val shapeColorStrokeActionSelectedDefault: Color = Color(0xFF100423)
    override val shapeColorStrokeActionSelectedInverted: Color = Color(0xFFFFFFFF)
    override val shapeColorStrokeActionActivatedDefault: Color = Color(0xFF100423)
    override val shapeColorStrokeActionActivatedInverted: Color = Color(0xFFFFFFFF)
    override val shapeColorStrokeActionErrorDefault: Color = Color(0xFFB40443)
    // Validated uses green50 here, not the green60 of validated text.
    override val shapeColorStrokeActionValidatedDefault: Color = Color(0xFF23A87C)

    // Action icons repeat the navy90, navy30 and navy0 pattern of the action strokes. Error is
    // red70, and Validated is again green50.
    override val iconColorActionEnabledDefault: Color = Color(0xFF100423)
    override val iconColorActionHoverDefault: Color = Color(0xFF100423)
    override val iconColorActionFocusedDefault: Color = Color(0xFF100423)
    override val iconColorActionFocusedInverted: Color = Color(0xFFFFFFFF)
    override val iconColorActionPressedDefault: Color = Color(0xFF100423)
    override val iconColorActionDisabledDefault: Color = Color(0xFFDBDADE)
    override val iconColorActionDisabledInverted: Color = Color(0xFFFFFFFF)
    override val iconColorActionSelectedDefault: Color = Color(0xFF100423)
    override val iconColorActionLoadingDefault: Color = Color(0xFF100423)
    override val iconColorActionLoadingInverted: Color = Color(0xFFFFFFFF)
    override val iconColorActionActivatedDefault: Color = Color(0xFF100423)
    override val iconColorActionActivatedInverted: Color = Color(0xFFFFFFFF)
    override val iconColorActionErrorDefault: Color = Color(0xFFB40443)
    override val iconColorActionValidatedDefault: Color = Color(0xFF23A87C)

    // This matches shapeColorSurfaceCommunicationDeal, so Deal text drawn on that surface has no
    // contrast in this theme.
    override val textColorCommunicationDeal: Color = Color(0xFFF8EA46)
    // Progress uses green60 for the complete part and navy20 for the remainder.
    override val shapeColorSurfaceCommunicationProgressComplete: Color = Color(0xFF1C8663)
    override val shapeColorSurfaceCommunicationProgressIncomplete: Color = Color(0xFFE7E6E9)
    override val shapeColorStrokeFeedbackError: Color = Color(0xFFB40443)
    override val shapeColorStrokeFeedbackWarning: Color = Color(0xFFBF5703)
    override val shapeColorStrokeFeedbackPositive: Color = Color(0xFF1C8663)
    override val shapeColorStrokeFeedbackInformative: Color = Color(0xFF2656F7)
    // The icon and surface Rating tokens share orange50, F86601.
    override val iconColorCommunicationRating: Color = Color(0xFFF86601)
    override val shapeColorSurfaceCommunicationRating: Color = Color(0xFFF86601)
    // `Color.Unspecified` is Compose's marker for "no colour". Its `isSpecified` check returns
    // false, so a reader can tell it apart from every real colour here, including the alpha-0
    // entries.
    override val undefined: Color = Color.Unspecified
}
