/*
 * Shows the resend title string as a single text, styled with the theme's textHighlightMedium
 * typography and tertiary text colour.
 */
package com.renretix.phone_validation.view.validatePhone2FA.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import resources.R

@Composable
internal fun ValidateCodeResendTitle() {
    FenixText(
        text = stringResource(R.string.validate_number_resend_title),
        style = FenixTypographyTheme.textHighlightMedium,
        color = FenixColorTheme.textColorTertiary,
    )
}
