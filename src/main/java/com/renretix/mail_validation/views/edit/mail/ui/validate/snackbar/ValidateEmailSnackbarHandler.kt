/*
 * Places the validate-email screen's snackbar inside a ConstraintLayout, just below a given
 * anchor. One host state is remembered across recompositions. A single effect passes the view
 * model's snackbarEvent flow into a SnackbarEventCollector that shows each event on that host
 * state, and FenixSnackBar renders whatever that host state holds.
 */
package com.renretix.mail_validation.views.edit.mail.ui.validate.snackbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.mail_validation.views.edit.mail.ui.validate.ValidateEmailViewModel

@Composable
internal fun ConstraintLayoutScope.ValidateEmailSnackbarHandler(
    viewModel: ValidateEmailViewModel,
    anchorRef: ConstrainedLayoutReference
){
    val snackbarHostState = remember { FenixSnackbarHostState() }
    // The key is constant, so collection starts once on entering composition. It is not restarted
    // by recomposition and is cancelled only when this composable leaves.
    LaunchedEffect(true) {
        viewModel.snackbarEvent.collect(SnackbarEventCollector(snackbarHostState))
    }

    FenixSnackBar(
        snackbarHostState,
        Modifier
            .padding(vertical = fenixSizingTheme.spacing0)
            .fillMaxWidth()
            .constrainAs(createRef()) {
                top.linkTo(anchor = anchorRef.bottom, margin = fenixSizingTheme.spacing08)
            })
}
