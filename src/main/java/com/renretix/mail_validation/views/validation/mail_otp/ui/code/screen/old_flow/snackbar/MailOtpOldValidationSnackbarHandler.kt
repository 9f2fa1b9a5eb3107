/*
 * Shows error snackbars at the bottom of a ConstraintLayout in response to events from the view
 * model. One remembered host state links a coroutine, which turns each event into a short error
 * snackbar, to the FenixSnackBar that draws it.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow.snackbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow.MailValidationOldOtpCodeViewModel

@Composable
fun ConstraintLayoutScope.SnackbarOldHandler(
    viewModel: MailValidationOldOtpCodeViewModel
) {
    // Remembered so the collector and the rendered snackbar share one instance across
    // recompositions.
    val state = remember { FenixSnackbarHostState() }

    // A constant key starts collection once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = true) {
        // Each event is a triple: the first two values go to showSnackbar, and the third is an
        // optional callback. On action, that callback runs if present and the current snackbar is
        // then dismissed.
        viewModel.snackBarEvent.collect {
            state.showSnackbar(
                it.first,
                it.second,
                state = SnackBarStyle.State.error,
                duration = SnackbarDuration.Short,
                onActionPerformed = {
                    it.third?.invoke()
                    state.currentSnackbarData?.dismiss()
                },
            )
        }
    }

    val snackBarRef = createRef()
    FenixSnackBar(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(snackBarRef) {
                // Only the bottom is constrained, with a margin taken from the theme.
                bottom.linkTo(parent.bottom, margin = getFenixSizingTheme().spacing16)
            },
        snackBarHostState = state
    )
}
