package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme

/**
 * Every semantic token below repeats a hex literal from the scale instead of referencing the scale
 * property. Changing a scale value does not update the tokens built on it, so update both places
 * together. Literals are 0xAARRGGBB, so the first byte is alpha.
 */
val FenixColorTheme: ColorTheme = object : ColorTheme {
    // Scale
    override val colorRed80: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF7D0438))
    override val colorRed70: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFB40443))
    override val colorRed60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFD4044A))
    override val colorRed50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFEA044E))
    override val colorRed40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFEC1D60))
    override val colorRed30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFEF437A))
    override val colorRed20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFF481A6))
    override val colorRed10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFDE6ED))
    override val colorNavy90: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF100423))
    override val colorNavy80: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF393243))
    override val colorNavy70: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF4C4359))
    override val colorNavy60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF70697A))
    override val colorNavy50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF878290))
    override val colorNavy40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFC3C0C8))
    override val colorNavy30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFDBDADE))
    override val colorNavy20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFE7E6E9))
    override val colorNavy10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFF3F2F4))
    override val colorNavy0: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFFFFFF))
    override val colorBlue60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF1641B5))
    override val colorBlue50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF004ADD))
    override val colorBlue40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF2656F7))
    override val colorBlue30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF92AAFB))
    override val colorBlue20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFC9D5FD))
    override val colorBlue10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFE9EEFE))
    override val colorCyan60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF47839F))
    override val colorCyan50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF5FBBD5))
    override val colorCyan40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF72E6FF))
    override val colorCyan30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFC1F9FE))
    override val colorCyan20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFDCF8FF))
    override val colorCyan10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFF1FCFF))
    override val colorGreen60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF1C8663))
    override val colorGreen50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF23A87C))
    override val colorGreen40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF2DE1A0))
    override val colorGreen30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF60F6C0))
    override val colorGreen20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFCAF7E7))
    override val colorGreen10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFE9F8F3))
    override val colorDarkorange60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF964B41))
    override val colorDarkorange50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFD16A4E))
    override val colorDarkorange40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFF8159))
    override val colorDarkorange30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFFC0AC))
    override val colorDarkorange20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFFDFD5))
    override val colorDarkorange10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFAF0ED))
    override val colorOrange60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFBF5703))
    override val colorOrange50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFF86601))
    override val colorOrange40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFFB526))
    override val colorOrange30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFFDA92))
    override val colorOrange20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFFECC9))
    override val colorOrange10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFCF5E9))
    override val colorYellow60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF958C2A))
    override val colorYellow50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFD3C73C))
    override val colorYellow40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFF8EA46))
    override val colorYellow30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFBF4A2))
    override val colorYellow20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFDFAD1))
    override val colorYellow10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFEFDED))
    override val colorPink60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF94044F))
    override val colorPink50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFD20570))
    override val colorPink40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFF70684))
    override val colorPink30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFB84C2))
    override val colorPink20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFDBFE0))
    override val colorPink10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFEE6F3))
    // Same RGB as colorNavy90 with reduced alpha. 0xC1 = 193/255, about 76% opacity. The 30, 20,
    // 10 and 0 steps use 0x1E (30, about 12%), 0x14 (20, about 8%), 0x0A (10, about 4%) and 0x00
    // (fully transparent).
    override val colorTransparentnavy70: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xC1100423))
    override val colorTransparentnavy30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0x1E100423))
    override val colorTransparentnavy20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0x14100423))
    override val colorTransparentnavy10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0x0A100423))
    // Alpha 0x00 makes this invisible whatever its RGB. The navy RGB is kept so that animating
    // toward an opaque navy does not pass through another hue.
    override val colorTransparentnavy0: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0x00100423))
    override val colorViolet60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF340E68))
    override val colorViolet50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF441486))
    override val colorViolet40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF661EC8))
    override val colorViolet30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFAB88DC))
    override val colorViolet20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFD5C7EA))
    override val colorViolet10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFEFE7FB))
    override val colorLightpink60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF9A526C))
    override val colorLightpink50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFE77BA2))
    override val colorLightpink40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFF99BE))
    override val colorLightpink30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFFCADD))
    override val colorLightpink20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFFE3ED))
    override val colorLightpink10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFFFF4F8))
    // The aqua scale is declared from 10 up to 60, the reverse of the other scales. Declaration
    // order inside the object has no effect on the values.
    override val colorAqua10: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFFBEFFF5))
    override val colorAqua20: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF99FDED))
    override val colorAqua30: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF74FFEA))
    override val colorAqua40: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF00F9D2))
    override val colorAqua50: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF00D4B3))
    override val colorAqua60: ColorTheme.BaseColor = ColorTheme.BaseColor(Color(0xFF00AE93))

    // Shape Color
    override val shapeColorBackgroundPrimary: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    // Unlike the other background and surface tokens, this one is semi-transparent: the
    // colorTransparentnavy70 value, about 76% opacity. Content drawn beneath it stays partly
    // visible.
    override val shapeColorBackgroundSecondary: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xC1100423))
    override val shapeColorSurfacePrimary: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    override val shapeColorSurfaceSecondary: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    // Same value as colorRed50 and shapeColorSurfaceActionBrandedEnabled.
    override val shapeColorSurfaceTertiary: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFEA044E))
    override val shapeColorSurfaceQuaternary: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFF3F2F4))
    // Error surface, text, icon and stroke all use colorRed70. The action error text, stroke and
    // icon tokens repeat the same value.
    override val shapeColorSurfaceFeedbackError: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFB40443))
    // The warning surface uses colorOrange40, while warning text, icon and stroke use the darker
    // colorOrange60.
    override val shapeColorSurfaceFeedbackWarning: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFB526))
    // The positive surface uses colorGreen30, while positive text, icon and stroke use
    // colorGreen60.
    override val shapeColorSurfaceFeedbackPositive: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF60F6C0))
    // Informative surface, text, icon and stroke share colorBlue40.
    override val shapeColorSurfaceFeedbackInformative: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF2656F7))
    // Same colorYellow40 value as textColorCommunicationDeal.
    override val shapeColorSurfaceCommunicationDeal: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFF8EA46))
    override val shapeColorSurfaceCommunicationAccent: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF72E6FF))

    // Text Color
    override val textColorPrimary: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF100423))
    override val textColorSecondary: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF4C4359))
    override val textColorTertiary: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF70697A))
    // colorNavy0 and the inverted text, icon and stroke tokens are all opaque white.
    override val textColorInverted: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFFFFFFF))
    override val textColorFeedbackError: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFB40443))
    override val textColorFeedbackWarning: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFBF5703))
    override val textColorFeedbackPositive: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF1C8663))
    override val textColorFeedbackInformative: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF2656F7))

    // Every inverted action text state (enabled, hover, pressed, focused, selected, activated,
    // disabled) is white. Inverted text therefore shows no visual state change.
    override val textColorActionEnabledInverted: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFFFFFFF))
    override val textColorActionHoverInverted: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFFFFFFF))
    override val textColorActionPressedInverted: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFFFFFFF))

    // Same colorNavy30 value as shapeColorStrokeActionEnabledDefault and the disabled stroke, text
    // and icon tokens.
    override val shapeColorStrokePrimary: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFDBDADE))
    override val shapeColorStrokeSecondary: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorStrokeTertiary: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFB40443))
    override val iconColorPrimary: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF100423))
    override val iconColorSecondary: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF4C4359))
    override val iconColorTertiary: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF70697A))
    override val iconColorInverted: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFFFFFFF))
    override val iconColorFeedbackError: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFB40443))
    override val iconColorFeedbackWarning: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFBF5703))
    override val iconColorFeedbackPositive: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF1C8663))
    override val iconColorFeedbackInformative: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF2656F7))
    // The inverted action icon states are all white as well.
    override val iconColorActionEnabledInverted: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFFFFFFF))
    override val iconColorActionHoverInverted: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFFFFFFF))
    override val iconColorActionPressedInverted: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFFFFFFF))
    override val iconColorActionSelectedInverted: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFFFFFFF))

    // The Default action surface is a translucent navy overlay, not a solid fill. Enabled, loading
    // and disabled are fully transparent (colorTransparentnavy0). Hover and focus add 0x0A alpha
    // (colorTransparentnavy10), and pressed adds 0x14 (colorTransparentnavy20). Whatever sits
    // underneath shows through in every state.
    override val shapeColorSurfaceActionDefaultEnabled: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0x00100423))
    override val shapeColorSurfaceActionDefaultHover: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0x0A100423))
    override val shapeColorSurfaceActionDefaultFocused: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0x0A100423))
    override val shapeColorSurfaceActionDefaultPressed: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0x14100423))
    override val shapeColorSurfaceActionDefaultLoading: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0x00100423))
    override val shapeColorSurfaceActionDefaultDisabled: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0x00100423))
    // The on-content action surface stays opaque. It goes white, then colorNavy10 for hover and
    // focus, then colorNavy20 for pressed. Loading and disabled stay white, so those states are
    // not told apart by fill.
    override val shapeColorSurfaceActionOncontentEnabled: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    override val shapeColorSurfaceActionOncontentHover: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFF3F2F4))
    override val shapeColorSurfaceActionOncontentFocused: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFF3F2F4))
    override val shapeColorSurfaceActionOncontentPressed: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFE7E6E9))
    override val shapeColorSurfaceActionOncontentLoading: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    override val shapeColorSurfaceActionOncontentDisabled: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))

    // The Activated and Selected surface sets hold identical values. Navy90 is used for enabled
    // and loading, navy80 for hover and focus, navy70 for pressed, and navy30 for disabled.
    // Editing one set leaves the other unchanged.
    override val shapeColorSurfaceActionActivatedEnabled: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorSurfaceActionActivatedHover: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF393243))
    override val shapeColorSurfaceActionActivatedFocused: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF393243))
    override val shapeColorSurfaceActionActivatedPressed: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF4C4359))
    override val shapeColorSurfaceActionActivatedLoading: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorSurfaceActionActivatedDisabled: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFDBDADE))

    override val shapeColorSurfaceActionSelectedEnabled: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorSurfaceActionSelectedHover: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF393243))
    override val shapeColorSurfaceActionSelectedFocused: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF393243))
    override val shapeColorSurfaceActionSelectedPressed: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF4C4359))
    override val shapeColorSurfaceActionSelectedLoading: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorSurfaceActionSelectedDisabled: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFDBDADE))

    // Branded steps darken along the red scale: red50 enabled and loading, red60 hover and focus,
    // red70 pressed. Disabled is the lighter red20.
    override val shapeColorSurfaceActionBrandedEnabled: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFEA044E))
    override val shapeColorSurfaceActionBrandedHover: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFD4044A))
    override val shapeColorSurfaceActionBrandedFocused: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFD4044A))
    override val shapeColorSurfaceActionBrandedPressed: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFB40443))
    override val shapeColorSurfaceActionBrandedLoading: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFEA044E))
    override val shapeColorSurfaceActionBrandedDisabled: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFF481A6))

    // Loud text is navy90 and Quiet is navy60 in every state. The state itself does not change the
    // text color.
    override val textColorActionEnabledLoud: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF100423))
    override val textColorActionEnabledQuiet: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF70697A))
    override val textColorActionHoverLoud: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF100423))
    override val textColorActionHoverQuiet: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF70697A))
    override val textColorActionFocusedLoud: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF100423))
    override val textColorActionFocusedQuiet: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF70697A))
    override val textColorActionFocusedInverted: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFFFFFFF))
    override val textColorActionPressedDefault: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF100423))
    // Disabled text uses colorNavy30, the same value as the default stroke, so it is lighter than
    // textColorTertiary.
    override val textColorActionDisabledDefault: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFDBDADE))
    override val textColorActionDisabledInverted: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFFFFFFF))

    override val textColorActionSelectedDefault: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF100423))
    override val textColorActionSelectedInverted: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFFFFFFF))

    override val textColorActionActivatedLoud: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF100423))
    override val textColorActionActivatedQuiet: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF70697A))
    override val textColorActionActivatedInverted: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFFFFFFF))

    override val textColorActionErrorDefault: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFB40443))
    override val textColorActionValidatedDefault: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFF1C8663))

    // Enabled-default strokes are light navy30, while hover, focused, pressed, loading, selected
    // and activated defaults switch to navy90.
    override val shapeColorStrokeActionEnabledLoud: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorStrokeActionEnabledDefault: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFDBDADE))
    override val shapeColorStrokeActionEnabledInverted: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    override val shapeColorStrokeActionHoverDefault: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorStrokeActionHoverInverted: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    override val shapeColorStrokeActionFocusedDefault: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorStrokeActionFocusedInverted: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    override val shapeColorStrokeActionPressedDefault: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorStrokeActionPressedInverted: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    override val shapeColorStrokeActionLoadingDefault: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorStrokeActionLoadingInverted: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    // Disabled default stroke returns to colorNavy30.
    override val shapeColorStrokeActionDisabledDefault: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFDBDADE))
    override val shapeColorStrokeActionDisabledInverted: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    override val shapeColorStrokeActionSelectedDefault: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorStrokeActionSelectedInverted: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    override val shapeColorStrokeActionActivatedDefault: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF100423))
    override val shapeColorStrokeActionActivatedInverted: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFFFFFFF))
    override val shapeColorStrokeActionErrorDefault: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFB40443))
    // Validated stroke and icon use colorGreen50, but textColorActionValidatedDefault uses
    // colorGreen60.
    override val shapeColorStrokeActionValidatedDefault: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF23A87C))

    // Default action icons stay navy90 in every interactive state. Only disabled uses navy30.
    override val iconColorActionEnabledDefault: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF100423))
    override val iconColorActionHoverDefault: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF100423))
    override val iconColorActionFocusedDefault: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF100423))
    override val iconColorActionFocusedInverted: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFFFFFFF))
    override val iconColorActionPressedDefault: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF100423))
    override val iconColorActionDisabledDefault: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFDBDADE))
    override val iconColorActionDisabledInverted: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFFFFFFF))
    override val iconColorActionSelectedDefault: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF100423))
    override val iconColorActionLoadingDefault: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF100423))
    override val iconColorActionLoadingInverted: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFFFFFFF))
    override val iconColorActionActivatedDefault: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF100423))
    override val iconColorActionActivatedInverted: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFFFFFFF))
    override val iconColorActionErrorDefault: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFB40443))
    // Same colorGreen50 value as shapeColorStrokeActionValidatedDefault.
    override val iconColorActionValidatedDefault: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFF23A87C))

    // Identical to shapeColorSurfaceCommunicationDeal, so this text has no color contrast against
    // that surface.
    override val textColorCommunicationDeal: ColorTheme.TextColor = ColorTheme.TextColor(Color(0xFFF8EA46))
    // Progress complete uses colorGreen60 and incomplete uses colorNavy20.
    override val shapeColorSurfaceCommunicationProgressComplete: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF1C8663))
    override val shapeColorSurfaceCommunicationProgressIncomplete: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFE7E6E9))
    override val shapeColorStrokeFeedbackError: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFB40443))
    override val shapeColorStrokeFeedbackWarning: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFBF5703))
    override val shapeColorStrokeFeedbackPositive: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF1C8663))
    override val shapeColorStrokeFeedbackInformative: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFF2656F7))
    // The rating icon and rating surface both use colorOrange50.
    override val iconColorCommunicationRating: ColorTheme.IconColor = ColorTheme.IconColor(Color(0xFFF86601))
    override val shapeColorSurfaceCommunicationRating: ColorTheme.ShapeColor = ColorTheme.ShapeColor(Color(0xFFF86601))
    // Color.Unspecified is Compose's "no color" marker, not a drawable color. Compose APIs that
    // accept it usually fall back to a default or inherited color. Reading it as a real color
    // yields an unspecified value, not black or transparent.
    override val undefined: ColorTheme.IconColor = ColorTheme.IconColor(Color.Unspecified)
}
