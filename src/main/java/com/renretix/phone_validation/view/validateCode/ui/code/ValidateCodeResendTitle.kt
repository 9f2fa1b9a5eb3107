/*
 * Shows the resend-code title as one text, styled with the theme's highlight-medium typography and
 * tertiary text color.
 */
package com.renretix.phone_validation.view.validateCode.ui.code

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import phonevalidation.R

/**
 * As an AnimatedVisibilityScope extension, it can only be called inside an animated-visibility
 * content block, though the body never uses the scope.
 */
@Composable
fun AnimatedVisibilityScope.ValidateCodeResendTitle() {
    FenixText(
        text = stringResource(R.string.validate_number_resend_title),
        fontStyle = fenixTypographyTheme.textHighlightMedium,
        colorStyle = fenixColorTheme.textColorTertiary,
    )
}
