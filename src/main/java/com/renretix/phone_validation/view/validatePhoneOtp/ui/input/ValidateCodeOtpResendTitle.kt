/*
 * Renders the localized resend title as one text atom with the highlight-medium typography and
 * tertiary text color.
 */
package com.renretix.phone_validation.view.validatePhoneOtp.ui.input

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import localization.localizedString
import resources.Strings

@Composable
internal fun AnimatedVisibilityScope.ValidateCodeOtpResendTitle() {
    FenixText(
        text = localizedString(Strings.validate_number_resend_title),
        style = fenixTypographyTheme.textHighlightMedium,
        color = fenixColorTheme.textColorTertiary,
    )
}
