/*
 * Shows the view model's snackbar messages in a host pinned to the bottom of the enclosing
 * constraint layout. One remembered host state is filled by the collector and drawn by the host
 * composable.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.snackbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.renretix.fenix.molecules.FenixSnackBarHostComposableWithCustomModifier
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.MailValidationOtpCodeViewModel

@Composable
fun ConstraintLayoutScope.SnackbarHandler(
    viewModel: MailValidationOtpCodeViewModel,
) {
    val snackbarHostState = remember { FenixSnackbarHostState() }

    // With a constant key, collection starts once when this enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(true) {

        viewModel.snackbarMessages.collect(SnackbarMessageCollector(snackbarHostState))
    }
    FenixSnackBarHostComposableWithCustomModifier(
        snackbarHostState = snackbarHostState,
        modifier = Modifier
            .fillMaxWidth(1f)
            .constrainAs(createRef()) {
                val bottomAnchor = parent.bottom
                val margin = fenixSizingTheme.spacing16
                // Only the bottom edge is linked, the theme's spacing16 above the parent's bottom.
                bottom.linkTo(bottomAnchor, margin)
            },
    )
}
