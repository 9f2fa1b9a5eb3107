package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.BaseColor
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.IconColor
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.ShapeColor
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.TextColor

/**
 * Every call returns the same single instance, so callers can compare themes by reference and
 * nothing is allocated per call.
 */
fun getPeyaPagosColorTheme(): ColorTheme {
    return PeyaPagosColorTheme
}

/**
 * The theme is a private object, so this function is the only way to reach it. Each token is built
 * once when the property is first initialised, and each getter hands back that same stored
 * wrapper.
 */
private val PeyaPagosColorTheme: ColorTheme = object : ColorTheme {

    // ################### HEX COLOR RANGE ################### //
    private val colorRed80 = BaseColor(Color(4286383160))

    // Color(Long) reads the value as 0xAARRGGBB. Any value at or above 4278190080 (0xFF000000) has
    // a full alpha byte and is opaque. The palette values here follow that rule except the
    // transparentnavy group.
    override fun getColorRed80() = colorRed80
    private val colorRed70 = BaseColor(Color(4289987651))
    override fun getColorRed70() = colorRed70
    private val colorRed60 = BaseColor(Color(4292084810))
    override fun getColorRed60() = colorRed60
    private val colorRed50 = BaseColor(Color(4293526606))
    override fun getColorRed50() = colorRed50
    private val colorRed40 = BaseColor(Color(4293664096))
    override fun getColorRed40() = colorRed40
    private val colorRed30 = BaseColor(Color(4293870458))
    override fun getColorRed30() = colorRed30
    private val colorRed20 = BaseColor(Color(4294214054))
    override fun getColorRed20() = colorRed20
    private val colorRed10 = BaseColor(Color(4294829805))
    override fun getColorRed10() = colorRed10
    private val colorNavy90 = BaseColor(Color(4279239715))
    override fun getColorNavy90() = colorNavy90
    private val colorNavy80 = BaseColor(Color(4281938499))
    override fun getColorNavy80() = colorNavy80
    private val colorNavy70 = BaseColor(Color(4283188057))
    override fun getColorNavy70() = colorNavy70
    private val colorNavy60 = BaseColor(Color(4285557114))
    override fun getColorNavy60() = colorNavy60
    private val colorNavy50 = BaseColor(Color(4287070864))
    override fun getColorNavy50() = colorNavy50
    private val colorNavy40 = BaseColor(Color(4291018952))
    override fun getColorNavy40() = colorNavy40
    private val colorNavy30 = BaseColor(Color(4292598494))
    override fun getColorNavy30() = colorNavy30
    private val colorNavy20 = BaseColor(Color(4293388009))
    override fun getColorNavy20() = colorNavy20
    private val colorNavy10 = BaseColor(Color(4294177524))
    override fun getColorNavy10() = colorNavy10
    private val colorNavy0 = BaseColor(Color(4294967295))
    override fun getColorNavy0() = colorNavy0
    private val colorBlue60 = BaseColor(Color(4279648693))
    override fun getColorBlue60() = colorBlue60
    private val colorBlue50 = BaseColor(Color(4278209245))
    override fun getColorBlue50() = colorBlue50
    private val colorBlue40 = BaseColor(Color(4280702711))
    override fun getColorBlue40() = colorBlue40
    private val colorBlue30 = BaseColor(Color(4287802107))
    override fun getColorBlue30() = colorBlue30
    private val colorBlue20 = BaseColor(Color(4291417597))
    override fun getColorBlue20() = colorBlue20
    private val colorBlue10 = BaseColor(Color(4293521150))
    override fun getColorBlue10() = colorBlue10
    private val colorCyan60 = BaseColor(Color(4282876831))
    override fun getColorCyan60() = colorCyan60
    private val colorCyan50 = BaseColor(Color(4284464085))
    override fun getColorCyan50() = colorCyan50
    private val colorCyan40 = BaseColor(Color(4285720319))
    override fun getColorCyan40() = colorCyan40
    private val colorCyan30 = BaseColor(Color(4290902526))
    override fun getColorCyan30() = colorCyan30
    private val colorCyan20 = BaseColor(Color(4292671743))
    override fun getColorCyan20() = colorCyan20
    private val colorCyan10 = BaseColor(Color(4294049023))
    override fun getColorCyan10() = colorCyan10
    private val colorGreen60 = BaseColor(Color(4280059491))
    override fun getColorGreen60() = colorGreen60
    private val colorGreen50 = BaseColor(Color(4280526972))
    override fun getColorGreen50() = colorGreen50
    private val colorGreen40 = BaseColor(Color(4281196960))
    override fun getColorGreen40() = colorGreen40
    private val colorGreen30 = BaseColor(Color(4284544704))
    override fun getColorGreen30() = colorGreen30
    private val colorGreen20 = BaseColor(Color(4291491815))
    override fun getColorGreen20() = colorGreen20
    private val colorGreen10 = BaseColor(Color(4293523699))
    override fun getColorGreen10() = colorGreen10
    private val colorDarkorange60 = BaseColor(Color(4288039745))
    override fun getColorDarkorange60() = colorDarkorange60
    private val colorDarkorange50 = BaseColor(Color(4291914318))
    override fun getColorDarkorange50() = colorDarkorange50
    private val colorDarkorange40 = BaseColor(Color(4294934873))
    override fun getColorDarkorange40() = colorDarkorange40
    private val colorDarkorange30 = BaseColor(Color(4294951084))
    override fun getColorDarkorange30() = colorDarkorange30
    private val colorDarkorange20 = BaseColor(Color(4294959061))
    override fun getColorDarkorange20() = colorDarkorange20
    private val colorDarkorange10 = BaseColor(Color(4294635757))
    override fun getColorDarkorange10() = colorDarkorange10
    private val colorOrange60 = BaseColor(Color(4290729731))
    override fun getColorOrange60() = colorOrange60
    private val colorOrange50 = BaseColor(Color(4294469121))
    override fun getColorOrange50() = colorOrange50
    private val colorOrange40 = BaseColor(Color(4294948134))
    override fun getColorOrange40() = colorOrange40
    private val colorOrange30 = BaseColor(Color(4294957714))
    override fun getColorOrange30() = colorOrange30
    private val colorOrange20 = BaseColor(Color(4294962377))
    override fun getColorOrange20() = colorOrange20
    private val colorOrange10 = BaseColor(Color(4294768105))
    override fun getColorOrange10() = colorOrange10
    private val colorYellow60 = BaseColor(Color(4287990826))
    override fun getColorYellow60() = colorYellow60
    private val colorYellow50 = BaseColor(Color(4292069180))
    override fun getColorYellow50() = colorYellow50
    private val colorYellow40 = BaseColor(Color(4294502982))
    override fun getColorYellow40() = colorYellow40
    private val colorYellow30 = BaseColor(Color(4294702242))
    override fun getColorYellow30() = colorYellow30
    private val colorYellow20 = BaseColor(Color(4294834897))
    override fun getColorYellow20() = colorYellow20
    private val colorYellow10 = BaseColor(Color(4294901229))
    override fun getColorYellow10() = colorYellow10
    private val colorPink60 = BaseColor(Color(4287890511))
    override fun getColorPink60() = colorPink60
    private val colorPink50 = BaseColor(Color(4291954032))
    override fun getColorPink50() = colorPink50
    private val colorPink40 = BaseColor(Color(4294379140))
    override fun getColorPink40() = colorPink40
    private val colorPink30 = BaseColor(Color(4294673602))
    override fun getColorPink30() = colorPink30
    private val colorPink20 = BaseColor(Color(4294819808))
    override fun getColorPink20() = colorPink20
    private val colorPink10 = BaseColor(Color(4294895347))
    override fun getColorPink10() = colorPink10
    // The transparentnavy values sit below 4278190080, so their alpha byte is below 0xFF and they
    // draw partly see-through. For example, 504366115 / 16777216 ≈ 30.06, so its alpha byte is 30
    // out of 255.
    private val colorTransparentnavy70 = BaseColor(Color(3239052323))
    override fun getColorTransparentnavy70() = colorTransparentnavy70
    private val colorTransparentnavy30 = BaseColor(Color(504366115))
    override fun getColorTransparentnavy30() = colorTransparentnavy30
    private val colorTransparentnavy20 = BaseColor(Color(336593955))
    override fun getColorTransparentnavy20() = colorTransparentnavy20
    private val colorTransparentnavy10 = BaseColor(Color(168821795))
    override fun getColorTransparentnavy10() = colorTransparentnavy10
    // 1049635 is below 16777216 (0x01000000), so its alpha byte is zero and it draws fully
    // transparent. Its RGB bytes are still kept.
    private val colorTransparentnavy0 = BaseColor(Color(1049635))
    override fun getColorTransparentnavy0() = colorTransparentnavy0
    private val colorViolet60 = BaseColor(Color(4281601640))
    override fun getColorViolet60() = colorViolet60
    private val colorViolet50 = BaseColor(Color(4282651782))
    override fun getColorViolet50() = colorViolet50
    private val colorViolet40 = BaseColor(Color(4284882632))
    override fun getColorViolet40() = colorViolet40
    private val colorViolet30 = BaseColor(Color(4289431772))
    override fun getColorViolet30() = colorViolet30
    private val colorViolet20 = BaseColor(Color(4292200426))
    override fun getColorViolet20() = colorViolet20
    private val colorViolet10 = BaseColor(Color(4293912571))
    override fun getColorViolet10() = colorViolet10
    private val colorLightpink60 = BaseColor(Color(4288303724))
    override fun getColorLightpink60() = colorLightpink60
    private val colorLightpink50 = BaseColor(Color(4293360546))
    override fun getColorLightpink50() = colorLightpink50
    private val colorLightpink40 = BaseColor(Color(4294941118))
    override fun getColorLightpink40() = colorLightpink40
    private val colorLightpink30 = BaseColor(Color(4294953693))
    override fun getColorLightpink30() = colorLightpink30
    private val colorLightpink20 = BaseColor(Color(4294960109))
    override fun getColorLightpink20() = colorLightpink20
    private val colorLightpink10 = BaseColor(Color(4294964472))
    override fun getColorLightpink10() = colorLightpink10
    private val colorAqua10 = BaseColor(Color(4290707445))
    override fun getColorAqua10() = colorAqua10
    private val colorAqua20 = BaseColor(Color(4288282093))
    override fun getColorAqua20() = colorAqua20
    private val colorAqua30 = BaseColor(Color(4285857770))
    override fun getColorAqua30() = colorAqua30
    private val colorAqua40 = BaseColor(Color(4278254034))
    override fun getColorAqua40() = colorAqua40
    private val colorAqua50 = BaseColor(Color(4278244531))
    override fun getColorAqua50() = colorAqua50
    private val colorAqua60 = BaseColor(Color(4278234771))
    override fun getColorAqua60() = colorAqua60

    // ################### SHAPE COLOR ################### //
    private val shapeColorBackgroundPrimary = ShapeColor(Color(4294967295))
    // The semantic tokens below repeat literal palette values rather than pointing at the palette
    // fields. Changing a palette entry does not update the tokens that share its number, so each
    // one must be edited separately.
    override fun getShapeColorBackgroundPrimary() = shapeColorBackgroundPrimary

    // This uses the same partly transparent literal as colorTransparentnavy70. The background
    // beneath it shows through.
    private val shapeColorBackgroundSecondary = ShapeColor(Color(3239052323))
    override fun getShapeColorBackgroundSecondary() = shapeColorBackgroundSecondary

    private val shapeColorSurfacePrimary = ShapeColor(Color(4294967295))
    override fun getShapeColorSurfacePrimary() = shapeColorSurfacePrimary

    private val shapeColorSurfaceSecondary = ShapeColor(Color(4279239715))
    override fun getShapeColorSurfaceSecondary() = shapeColorSurfaceSecondary

    // This shares its value with colorRed50.
    private val shapeColorSurfaceTertiary = ShapeColor(Color(4293526606))
    override fun getShapeColorSurfaceTertiary() = shapeColorSurfaceTertiary

    private val shapeColorSurfaceQuaternary = ShapeColor(Color(4294177524))
    override fun getShapeColorSurfaceQuaternary() = shapeColorSurfaceQuaternary

    // 4289987651 is colorRed70's value. The error text, icon and stroke tokens below reuse it, so
    // they need to change together to stay matched.
    private val shapeColorSurfaceFeedbackError = ShapeColor(Color(4289987651))
    override fun getShapeColorSurfaceFeedbackError() = shapeColorSurfaceFeedbackError

    private val shapeColorSurfaceFeedbackWarning = ShapeColor(Color(4294948134))
    override fun getShapeColorSurfaceFeedbackWarning() = shapeColorSurfaceFeedbackWarning

    private val shapeColorSurfaceFeedbackPositive = ShapeColor(Color(4284544704))
    override fun getShapeColorSurfaceFeedbackPositive() = shapeColorSurfaceFeedbackPositive

    private val shapeColorSurfaceFeedbackInformative = ShapeColor(Color(4280702711))
    override fun getShapeColorSurfaceFeedbackInformative() = shapeColorSurfaceFeedbackInformative

    private val shapeColorSurfaceCommunicationDeal = ShapeColor(Color(4294502982))
    override fun getShapeColorSurfaceCommunicationDeal() = shapeColorSurfaceCommunicationDeal

    private val shapeColorSurfaceCommunicationAccent = ShapeColor(Color(4278254034))
    override fun getShapeColorSurfaceCommunicationAccent() = shapeColorSurfaceCommunicationAccent

    // ################### TEXT COLOR ################### //
    private val textColorPrimary = TextColor(Color(4279239715))
    override fun getTextColorPrimary() = textColorPrimary

    private val textColorSecondary = TextColor(Color(4283188057))
    override fun getTextColorSecondary() = textColorSecondary

    private val textColorTertiary = TextColor(Color(4285557114))
    override fun getTextColorTertiary() = textColorTertiary

    // The inverted text and icon tokens use 4294967295 (0xFFFFFFFF), the same value as colorNavy0
    // and the primary background and surface.
    private val textColorInverted = TextColor(Color(4294967295))
    override fun getTextColorInverted() = textColorInverted

    private val textColorFeedbackError = TextColor(Color(4289987651))
    override fun getTextColorFeedbackError() = textColorFeedbackError

    private val textColorFeedbackWarning = TextColor(Color(4290729731))
    override fun getTextColorFeedbackWarning() = textColorFeedbackWarning

    private val textColorFeedbackPositive = TextColor(Color(4280059491))
    override fun getTextColorFeedbackPositive() = textColorFeedbackPositive

    private val textColorFeedbackInformative = TextColor(Color(4280702711))
    override fun getTextColorFeedbackInformative() = textColorFeedbackInformative

    private val textColorActionEnabledInverted = TextColor(Color(4294967295))
    override fun getTextColorActionEnabledInverted() = textColorActionEnabledInverted

    private val textColorActionHoverInverted = TextColor(Color(4294967295))
    override fun getTextColorActionHoverInverted() = textColorActionHoverInverted

    private val textColorActionPressedInverted = TextColor(Color(4294967295))
    override fun getTextColorActionPressedInverted() = textColorActionPressedInverted

    // ################### SHAPE COLOR STROKE ################### //
    private val shapeColorStrokePrimary = ShapeColor(Color(4292598494))
    override fun getShapeColorStrokePrimary() = shapeColorStrokePrimary

    private val shapeColorStrokeSecondary = ShapeColor(Color(4279239715))
    override fun getShapeColorStrokeSecondary() = shapeColorStrokeSecondary

    private val shapeColorStrokeTertiary = ShapeColor(Color(4289987651))
    override fun getShapeColorStrokeTertiary() = shapeColorStrokeTertiary

    // ################### ICON COLOR ################### //
    private val iconColorPrimary = IconColor(Color(4279239715))
    override fun getIconColorPrimary() = iconColorPrimary

    private val iconColorSecondary = IconColor(Color(4283188057))
    override fun getIconColorSecondary() = iconColorSecondary

    private val iconColorTertiary = IconColor(Color(4285557114))
    override fun getIconColorTertiary() = iconColorTertiary

    private val iconColorInverted = IconColor(Color(4294967295))
    override fun getIconColorInverted() = iconColorInverted

    private val iconColorFeedbackError = IconColor(Color(4289987651))
    override fun getIconColorFeedbackError() = iconColorFeedbackError

    private val iconColorFeedbackWarning = IconColor(Color(4290729731))
    override fun getIconColorFeedbackWarning() = iconColorFeedbackWarning

    private val iconColorFeedbackPositive = IconColor(Color(4280059491))
    override fun getIconColorFeedbackPositive() = iconColorFeedbackPositive

    private val iconColorFeedbackInformative = IconColor(Color(4280702711))
    override fun getIconColorFeedbackInformative() = iconColorFeedbackInformative

    private val iconColorActionEnabledInverted = IconColor(Color(4294967295))
    override fun getIconColorActionEnabledInverted() = iconColorActionEnabledInverted

    private val iconColorActionHoverInverted = IconColor(Color(4294967295))
    override fun getIconColorActionHoverInverted() = iconColorActionHoverInverted

    private val iconColorActionPressedInverted = IconColor(Color(4294967295))
    override fun getIconColorActionPressedInverted() = iconColorActionPressedInverted

    private val iconColorActionSelectedInverted = IconColor(Color(4294967295))
    override fun getIconColorActionSelectedInverted() = iconColorActionSelectedInverted

    // ################### SHAPE COLOR SURFACE ACTION DEFAULT ################### //
    private val shapeColorSurfaceActionDefaultEnabled = ShapeColor(Color(1049635))
    // The default action surface is transparent when enabled, loading or disabled. Only hover,
    // focused and pressed add a tint, using the transparentnavy10 and transparentnavy20 values.
    override fun getShapeColorSurfaceActionDefaultEnabled() = shapeColorSurfaceActionDefaultEnabled

    private val shapeColorSurfaceActionDefaultHover = ShapeColor(Color(168821795))
    override fun getShapeColorSurfaceActionDefaultHover() = shapeColorSurfaceActionDefaultHover

    // Focused uses the same value as hover, so these two states cannot be told apart by surface
    // colour alone.
    private val shapeColorSurfaceActionDefaultFocused = ShapeColor(Color(168821795))
    override fun getShapeColorSurfaceActionDefaultFocused() = shapeColorSurfaceActionDefaultFocused

    private val shapeColorSurfaceActionDefaultPressed = ShapeColor(Color(336593955))
    override fun getShapeColorSurfaceActionDefaultPressed() = shapeColorSurfaceActionDefaultPressed

    private val shapeColorSurfaceActionDefaultLoading = ShapeColor(Color(1049635))
    override fun getShapeColorSurfaceActionDefaultLoading() = shapeColorSurfaceActionDefaultLoading

    private val shapeColorSurfaceActionDefaultDisabled = ShapeColor(Color(1049635))
    override fun getShapeColorSurfaceActionDefaultDisabled() = shapeColorSurfaceActionDefaultDisabled

    // ################### SHAPE COLOR SURFACE ACTION ONCONTENT ################### //
    private val shapeColorSurfaceActionOncontentEnabled = ShapeColor(Color(4294967295))
    override fun getShapeColorSurfaceActionOncontentEnabled() = shapeColorSurfaceActionOncontentEnabled

    private val shapeColorSurfaceActionOncontentHover = ShapeColor(Color(4294177524))
    override fun getShapeColorSurfaceActionOncontentHover() = shapeColorSurfaceActionOncontentHover

    private val shapeColorSurfaceActionOncontentFocused = ShapeColor(Color(4294177524))
    override fun getShapeColorSurfaceActionOncontentFocused() = shapeColorSurfaceActionOncontentFocused

    private val shapeColorSurfaceActionOncontentPressed = ShapeColor(Color(4293388009))
    override fun getShapeColorSurfaceActionOncontentPressed() = shapeColorSurfaceActionOncontentPressed

    private val shapeColorSurfaceActionOncontentLoading = ShapeColor(Color(4294967295))
    override fun getShapeColorSurfaceActionOncontentLoading() = shapeColorSurfaceActionOncontentLoading

    private val shapeColorSurfaceActionOncontentDisabled = ShapeColor(Color(4294967295))
    override fun getShapeColorSurfaceActionOncontentDisabled() = shapeColorSurfaceActionOncontentDisabled

    // ################### SHAPE COLOR SURFACE ACTION ACTIVATED ################### //
    private val shapeColorSurfaceActionActivatedEnabled = ShapeColor(Color(4279239715))
    // The activated and selected groups hold identical values for each state. Editing one group
    // without the other makes them diverge.
    override fun getShapeColorSurfaceActionActivatedEnabled() = shapeColorSurfaceActionActivatedEnabled

    private val shapeColorSurfaceActionActivatedHover = ShapeColor(Color(4281938499))
    override fun getShapeColorSurfaceActionActivatedHover() = shapeColorSurfaceActionActivatedHover

    private val shapeColorSurfaceActionActivatedFocused = ShapeColor(Color(4281938499))
    override fun getShapeColorSurfaceActionActivatedFocused() = shapeColorSurfaceActionActivatedFocused

    private val shapeColorSurfaceActionActivatedPressed = ShapeColor(Color(4283188057))
    override fun getShapeColorSurfaceActionActivatedPressed() = shapeColorSurfaceActionActivatedPressed

    private val shapeColorSurfaceActionActivatedLoading = ShapeColor(Color(4279239715))
    override fun getShapeColorSurfaceActionActivatedLoading() = shapeColorSurfaceActionActivatedLoading

    private val shapeColorSurfaceActionActivatedDisabled = ShapeColor(Color(4292598494))
    override fun getShapeColorSurfaceActionActivatedDisabled() = shapeColorSurfaceActionActivatedDisabled

    // ################### SHAPE COLOR SURFACE ACTION SELECTED ################### //
    private val shapeColorSurfaceActionSelectedEnabled = ShapeColor(Color(4279239715))
    override fun getShapeColorSurfaceActionSelectedEnabled() = shapeColorSurfaceActionSelectedEnabled

    private val shapeColorSurfaceActionSelectedHover = ShapeColor(Color(4281938499))
    override fun getShapeColorSurfaceActionSelectedHover() = shapeColorSurfaceActionSelectedHover

    private val shapeColorSurfaceActionSelectedFocused = ShapeColor(Color(4281938499))
    override fun getShapeColorSurfaceActionSelectedFocused() = shapeColorSurfaceActionSelectedFocused

    private val shapeColorSurfaceActionSelectedPressed = ShapeColor(Color(4283188057))
    override fun getShapeColorSurfaceActionSelectedPressed() = shapeColorSurfaceActionSelectedPressed

    private val shapeColorSurfaceActionSelectedLoading = ShapeColor(Color(4279239715))
    override fun getShapeColorSurfaceActionSelectedLoading() = shapeColorSurfaceActionSelectedLoading

    private val shapeColorSurfaceActionSelectedDisabled = ShapeColor(Color(4292598494))
    override fun getShapeColorSurfaceActionSelectedDisabled() = shapeColorSurfaceActionSelectedDisabled

    // ################### SHAPE COLOR SURFACE ACTION BRANDED ################### //
    private val shapeColorSurfaceActionBrandedEnabled = ShapeColor(Color(4278209245))
    // Branded alternates between two blues: enabled, focused and loading use colorBlue50's value,
    // and hover and pressed use colorBlue60's. Only disabled differs, using colorBlue10's value.
    override fun getShapeColorSurfaceActionBrandedEnabled() = shapeColorSurfaceActionBrandedEnabled

    private val shapeColorSurfaceActionBrandedHover = ShapeColor(Color(4279648693))
    override fun getShapeColorSurfaceActionBrandedHover() = shapeColorSurfaceActionBrandedHover

    private val shapeColorSurfaceActionBrandedFocused = ShapeColor(Color(4278209245))
    override fun getShapeColorSurfaceActionBrandedFocused() = shapeColorSurfaceActionBrandedFocused

    private val shapeColorSurfaceActionBrandedPressed = ShapeColor(Color(4279648693))
    override fun getShapeColorSurfaceActionBrandedPressed() = shapeColorSurfaceActionBrandedPressed

    private val shapeColorSurfaceActionBrandedLoading = ShapeColor(Color(4278209245))
    override fun getShapeColorSurfaceActionBrandedLoading() = shapeColorSurfaceActionBrandedLoading

    private val shapeColorSurfaceActionBrandedDisabled = ShapeColor(Color(4293521150))
    override fun getShapeColorSurfaceActionBrandedDisabled() = shapeColorSurfaceActionBrandedDisabled

    // ################### TEXT COLOR ACTION ENABLED ################### //
    private val textColorActionEnabledLoud = TextColor(Color(4279239715))
    override fun getTextColorActionEnabledLoud() = textColorActionEnabledLoud

    private val textColorActionEnabledQuiet = TextColor(Color(4285557114))
    override fun getTextColorActionEnabledQuiet() = textColorActionEnabledQuiet

    // ################### TEXT COLOR ACTION HOVER ################### //
    private val textColorActionHoverLoud = TextColor(Color(4279239715))
    override fun getTextColorActionHoverLoud() = textColorActionHoverLoud

    private val textColorActionHoverQuiet = TextColor(Color(4285557114))
    override fun getTextColorActionHoverQuiet() = textColorActionHoverQuiet

    // ################### TEXT COLOR ACTION FOCUSED ################### //
    private val textColorActionFocusedLoud = TextColor(Color(4279239715))
    override fun getTextColorActionFocusedLoud() = textColorActionFocusedLoud

    private val textColorActionFocusedQuiet = TextColor(Color(4285557114))
    override fun getTextColorActionFocusedQuiet() = textColorActionFocusedQuiet

    private val textColorActionFocusedInverted = TextColor(Color(4294967295))
    override fun getTextColorActionFocusedInverted() = textColorActionFocusedInverted

    // ################### TEXT COLOR ACTION PRESSED ################### //
    private val textColorActionPressedDefault = TextColor(Color(4279239715))
    override fun getTextColorActionPressedDefault() = textColorActionPressedDefault

    // ################### TEXT COLOR ACTION DISABLED ################### //
    private val textColorActionDisabledDefault = TextColor(Color(4292598494))
    // Disabled text, icons and strokes reuse colorNavy30's value, the same as
    // shapeColorStrokePrimary.
    override fun getTextColorActionDisabledDefault() = textColorActionDisabledDefault

    private val textColorActionDisabledInverted = TextColor(Color(4294967295))
    override fun getTextColorActionDisabledInverted() = textColorActionDisabledInverted

    // ################### TEXT COLOR ACTION SELECTED ################### //
    private val textColorActionSelectedDefault = TextColor(Color(4279239715))
    override fun getTextColorActionSelectedDefault() = textColorActionSelectedDefault

    private val textColorActionSelectedInverted = TextColor(Color(4294967295))
    override fun getTextColorActionSelectedInverted() = textColorActionSelectedInverted

    // ################### TEXT COLOR ACTION ACTIVATED ################### //
    private val textColorActionActivatedLoud = TextColor(Color(4279239715))
    override fun getTextColorActionActivatedLoud() = textColorActionActivatedLoud

    private val textColorActionActivatedQuiet = TextColor(Color(4285557114))
    override fun getTextColorActionActivatedQuiet() = textColorActionActivatedQuiet

    private val textColorActionActivatedInverted = TextColor(Color(4294967295))
    override fun getTextColorActionActivatedInverted() = textColorActionActivatedInverted

    // ################### TEXT COLOR ACTION ERROR ################### //
    private val textColorActionErrorDefault = TextColor(Color(4289987651))
    override fun getTextColorActionErrorDefault() = textColorActionErrorDefault

    // ################### TEXT COLOR ACTION VALIDATED ################### //
    private val textColorActionValidatedDefault = TextColor(Color(4280059491))
    override fun getTextColorActionValidatedDefault() = textColorActionValidatedDefault

    // ################### SHAPE COLOR STROKE ACTION ENABLED ################### //
    private val shapeColorStrokeActionEnabledLoud = ShapeColor(Color(4279239715))
    override fun getShapeColorStrokeActionEnabledLoud() = shapeColorStrokeActionEnabledLoud

    private val shapeColorStrokeActionEnabledDefault = ShapeColor(Color(4292598494))
    override fun getShapeColorStrokeActionEnabledDefault() = shapeColorStrokeActionEnabledDefault

    private val shapeColorStrokeActionEnabledInverted = ShapeColor(Color(4294967295))
    override fun getShapeColorStrokeActionEnabledInverted() = shapeColorStrokeActionEnabledInverted

    // ################### SHAPE COLOR STROKE ACTION HOVER ################### //
    private val shapeColorStrokeActionHoverDefault = ShapeColor(Color(4279239715))
    override fun getShapeColorStrokeActionHoverDefault() = shapeColorStrokeActionHoverDefault

    private val shapeColorStrokeActionHoverInverted = ShapeColor(Color(4294967295))
    override fun getShapeColorStrokeActionHoverInverted() = shapeColorStrokeActionHoverInverted

    // ################### SHAPE COLOR STROKE ACTION FOCUSED ################### //
    private val shapeColorStrokeActionFocusedDefault = ShapeColor(Color(4279239715))
    override fun getShapeColorStrokeActionFocusedDefault() = shapeColorStrokeActionFocusedDefault

    private val shapeColorStrokeActionFocusedInverted = ShapeColor(Color(4294967295))
    override fun getShapeColorStrokeActionFocusedInverted() = shapeColorStrokeActionFocusedInverted

    // ################### SHAPE COLOR STROKE ACTION PRESSED ################### //
    private val shapeColorStrokeActionPressedDefault = ShapeColor(Color(4279239715))
    override fun getShapeColorStrokeActionPressedDefault() = shapeColorStrokeActionPressedDefault

    private val shapeColorStrokeActionPressedInverted = ShapeColor(Color(4294967295))
    override fun getShapeColorStrokeActionPressedInverted() = shapeColorStrokeActionPressedInverted

    // ################### SHAPE COLOR STROKE ACTION LOADING ################### //
    private val shapeColorStrokeActionLoadingDefault = ShapeColor(Color(4279239715))
    override fun getShapeColorStrokeActionLoadingDefault() = shapeColorStrokeActionLoadingDefault

    private val shapeColorStrokeActionLoadingInverted = ShapeColor(Color(4294967295))
    override fun getShapeColorStrokeActionLoadingInverted() = shapeColorStrokeActionLoadingInverted

    // ################### SHAPE COLOR STROKE ACTION DISABLED ################### //
    private val shapeColorStrokeActionDisabledDefault = ShapeColor(Color(4292598494))
    override fun getShapeColorStrokeActionDisabledDefault() = shapeColorStrokeActionDisabledDefault

    private val shapeColorStrokeActionDisabledInverted = ShapeColor(Color(4294967295))
    override fun getShapeColorStrokeActionDisabledInverted() = shapeColorStrokeActionDisabledInverted

    // ################### SHAPE COLOR STROKE ACTION SELECTED ################### //
    private val shapeColorStrokeActionSelectedDefault = ShapeColor(Color(4279239715))
    override fun getShapeColorStrokeActionSelectedDefault() = shapeColorStrokeActionSelectedDefault

    private val shapeColorStrokeActionSelectedInverted = ShapeColor(Color(4294967295))
    override fun getShapeColorStrokeActionSelectedInverted() = shapeColorStrokeActionSelectedInverted

    // ################### SHAPE COLOR STROKE ACTION ACTIVATED ################### //
    private val shapeColorStrokeActionActivatedDefault = ShapeColor(Color(4279239715))
    override fun getShapeColorStrokeActionActivatedDefault() = shapeColorStrokeActionActivatedDefault

    private val shapeColorStrokeActionActivatedInverted = ShapeColor(Color(4294967295))
    override fun getShapeColorStrokeActionActivatedInverted() = shapeColorStrokeActionActivatedInverted

    // ################### SHAPE COLOR STROKE ACTION ERROR ################### //
    private val shapeColorStrokeActionErrorDefault = ShapeColor(Color(4289987651))
    override fun getShapeColorStrokeActionErrorDefault() = shapeColorStrokeActionErrorDefault

    // ################### SHAPE COLOR STROKE ACTION VALIDATED ################### //
    private val shapeColorStrokeActionValidatedDefault = ShapeColor(Color(4280526972))
    // Validated strokes and icons use colorGreen50's value, while validated text and the positive
    // feedback tokens use colorGreen60's.
    override fun getShapeColorStrokeActionValidatedDefault() = shapeColorStrokeActionValidatedDefault

    // ################### ICON COLOR ACTION ENABLED ################### //
    private val iconColorActionEnabledDefault = IconColor(Color(4279239715))
    override fun getIconColorActionEnabledDefault() = iconColorActionEnabledDefault

    // ################### ICON COLOR ACTION HOVER  ################### //
    private val iconColorActionHoverDefault = IconColor(Color(4279239715))
    override fun getIconColorActionHoverDefault() = iconColorActionHoverDefault

    // ################### ICON COLOR ACTION FOCUSED  ################### //
    private val iconColorActionFocusedDefault = IconColor(Color(4279239715))
    override fun getIconColorActionFocusedDefault() = iconColorActionFocusedDefault

    private val iconColorActionFocusedInverted = IconColor(Color(4294967295))
    override fun getIconColorActionFocusedInverted() = iconColorActionFocusedInverted

    // ################### ICON COLOR ACTION PRESSED  ################### //
    private val iconColorActionPressedDefault = IconColor(Color(4279239715))
    override fun getIconColorActionPressedDefault() = iconColorActionPressedDefault

    // ################### ICON COLOR ACTION DISABLED  ################### //
    private val iconColorActionDisabledDefault = IconColor(Color(4292598494))
    override fun getIconColorActionDisabledDefault() = iconColorActionDisabledDefault

    private val iconColorActionDisabledInverted = IconColor(Color(4294967295))
    override fun getIconColorActionDisabledInverted() = iconColorActionDisabledInverted

    // ################### ICON COLOR ACTION SELECTED ################### //
    private val iconColorActionSelectedDefault = IconColor(Color(4279239715))
    override fun getIconColorActionSelectedDefault() = iconColorActionSelectedDefault

    // ################### ICON COLOR ACTION LOADING ################### //
    private val iconColorActionLoadingDefault = IconColor(Color(4279239715))
    override fun getIconColorActionLoadingDefault() = iconColorActionLoadingDefault

    private val iconColorActionLoadingInverted = IconColor(Color(4294967295))
    override fun getIconColorActionLoadingInverted() = iconColorActionLoadingInverted

    // ################### ICON COLOR ACTION ACTIVATED ################### //
    private val iconColorActionActivatedDefault = IconColor(Color(4279239715))
    override fun getIconColorActionActivatedDefault() = iconColorActionActivatedDefault

    private val iconColorActionActivatedInverted = IconColor(Color(4294967295))
    override fun getIconColorActionActivatedInverted() = iconColorActionActivatedInverted

    // ################### ICON COLOR ACTION ERROR ################### //
    private val iconColorActionErrorDefault = IconColor(Color(4289987651))
    override fun getIconColorActionErrorDefault() = iconColorActionErrorDefault

    // ################### ICON COLOR ACTION VALIDATED ################### //
    private val iconColorActionValidatedDefault = IconColor(Color(4280526972))
    override fun getIconColorActionValidatedDefault() = iconColorActionValidatedDefault

    // ################### TEXT COLOR COMMUNICATION DEAL ################### //
    private val textColorCommunicationDeal = TextColor(Color(4294502982))
    override fun getTextColorCommunicationDeal() = textColorCommunicationDeal

    // ################### SHAPE COLOR SURFACE COMMUNICATION PROGRESS ################### //
    private val shapeColorSurfaceCommunicationProgressComplete = ShapeColor(Color(4280059491))
    override fun getShapeColorSurfaceCommunicationProgressComplete() = shapeColorSurfaceCommunicationProgressComplete

    private val shapeColorSurfaceCommunicationProgressIncomplete = ShapeColor(Color(4293388009))
    override fun getShapeColorSurfaceCommunicationProgressIncomplete() = shapeColorSurfaceCommunicationProgressIncomplete

    // These stroke feedback tokens sit outside any section banner but follow the same literal
    // scheme as the text and icon feedback tokens.
    private val shapeColorStrokeFeedbackError = ShapeColor(Color(4289987651))
    override fun getShapeColorStrokeFeedbackError() = shapeColorStrokeFeedbackError

    private val shapeColorStrokeFeedbackWarning = ShapeColor(Color(4290729731))
    override fun getShapeColorStrokeFeedbackWarning() = shapeColorStrokeFeedbackWarning

    private val shapeColorStrokeFeedbackPositive = ShapeColor(Color(4280059491))
    override fun getShapeColorStrokeFeedbackPositive() = shapeColorStrokeFeedbackPositive

    private val shapeColorStrokeFeedbackInformative = ShapeColor(Color(4280702711))
    override fun getShapeColorStrokeFeedbackInformative() = shapeColorStrokeFeedbackInformative

    // ################### ICON COLOR COMMUNICATION RATING ################### //
    private val iconColorCommunicationRating = IconColor(Color(4294469121))
    override fun getIconColorCommunicationRating() = iconColorCommunicationRating

    // The rating surface and rating icon share colorOrange50's value.
    private val shapeColorSurfaceCommunicationRating = ShapeColor(Color(4294469121))
    override fun getShapeColorSurfaceCommunicationRating() = shapeColorSurfaceCommunicationRating

    // Color.Unspecified is Compose's sentinel, not a drawable colour. Code reading this token
    // should check isSpecified before drawing with it.
    private val undefined = IconColor(Color.Unspecified)
    override fun getUndefined() = undefined

}
