package com.renretix.fenix.businesscomponents

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Look of [FenixModalitySwitch]: the two modality buttons (left and right), the tag under them and
 * the action row with its chip and button. [FenixModalitySwitch] fills every value in from the
 * theme by default.
 */
data class ModalitySwitchStyle(
    val fenixTextStyleLeftButtonTitle: Typography,
    val fenixTextStyleLeftButtonSubtitle: Typography,
    val fenixColorTextLeftButtonEnabled: Color,
    val fenixColorIconLeftButtonEnabled: Color,
    val fenixColorTextHighlightedLeftButton: Color,
    val fenixColorIconHighlightedLeftButton: Color,
    val fenixColorTextDisabledLeftButton: Color,
    val fenixColorIconDisabledLeftButton: Color,
    val fenixColorBackgroundLeftButtonHighlighted: Color,
    val fenixColorTagLeftButtonDefaultBackground: Color,
    val fenixColorTagLeftButtonDefaultText: Color,
    val fenixColorTagLeftButtonDefaultIcon: Color,
    val fenixColorTagDefaultLeftButtonMinimumOrderValue: Color,
    val fenixColorBackgroundLeftButton: Color,
    val fenixTextStyleLeftButtonTagText: Typography,
    val fenixSpacingLeftButtonTagTopPadding: Dp,
    val fenixSpacingLeftButtonTagLeadIconPadding: Dp,
    val fenixSpacingLeftButtonTagTextBottomPadding: Dp,
    val fenixSpacingLeftButtonHorizontalPadding: Dp,
    val fenixSpacingLeftButtonTopPadding: Dp,
    val fenixSpacingLeftButtonBottomPadding: Dp,
    val fenixSpacingLeftButtonIconPadding: Dp,
    val fenixSpacingLeftButtonTextPadding: Dp,
    val fenixSpacingLeftButtonTextBottomPadding: Dp,
    val fenixSpacingLeftButtonSubtitleBottomPadding: Dp,
    val fenixSpacingLeftButtonTextRadius: Dp,
    val fenixSpacingLeftButtonTextColumnPadding: Dp,
    val fenixRoundBackgroundLeftButton: Dp,
    val fenixRoundTagLeftButtonMinimumOrderValue: Dp,
    val fenixRoundTagDefaultLeftButton: Dp,
    val fenixTextStyleTagMinimumOrderValue: Typography,
    val fenixRoundBackgroundRowButton: Dp,
    val fenixRoundLineRowButton: Dp,
    val spaceRowButtonVerticalPadding: Dp,
    val spaceRowButtonHorizontalPadding: Dp,
    val fenixColorActionRowButtonPrimaryStrokeDefault: Color,
    val fenixColorActionRowButtonPrimaryBackgroundDefaultSelected: Color,
    val fenixSizingIconClickArrow: Dp,
)
