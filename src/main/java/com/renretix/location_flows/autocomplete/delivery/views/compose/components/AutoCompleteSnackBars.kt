/*
 * Two composables each collect a view model flow and show a fixed, localized snackbar for every
 * emission. One shows a short warning that the street is not valid, and the other shows a short
 * error with a retry label. Each keeps its own host state and resolves its strings during
 * composition, because stringResource can only be called from composable scope and not inside the
 * coroutine. Both hosts use the same padding and bottom constraint.
 */
package com.renretix.location_flows.autocomplete.delivery.views.compose.components

import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renretix.R
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteComposeViewModel

import j4.d_2

import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun d_2.HandleSnackBarStreetIsNotValid(viewModel: AutoCompleteComposeViewModel) {
    // remember keeps one host state across recompositions, so the collector and the host below
    // share the same snackbar queue.
    val snackBarState = remember {
        FenixSnackbarHostState()
    }
    
    val errorMessage = stringResource(R.string.location_flow_street_is_not_valid)
    
    // The Unit key starts the collector once when this composable enters composition, cancels it
    // when it leaves, and never restarts it on recomposition.
    LaunchedEffect(Unit) {
        // The emitted value is ignored. If showSnackbar is still suspended when a new value
        // arrives, collectLatest cancels that call and shows the snackbar again.
        viewModel.snackBarStreetIsNotValid.collectLatest {
            snackBarState.showSnackbar(
                message = errorMessage,
                snackBarState = SnackBarStyle.State.warning,
                duration = SnackbarDuration.Short,
            ) {
                // The safe call makes this a no-op when no snackbar is currently shown.
                snackBarState.currentSnackbarData?.dismiss()
            }
        }
    }
    
    FenixSnackbarHost(
        snackBarState, modifier = d_2.f(
            n_2.f(
                Modifier
                    .padding(
                        horizontal = getFenixSizingTheme().spacing0,
                        vertical = getFenixSizingTheme().spacing08
                    ),
                1f
            ),
            g()
        ) {
            // Pins the snackbar host to the bottom of the layout
            bottom.linkTo(parent.bottom)
        }
    )
}

@Composable
internal fun d_2.HandleSnackBarErrorAutoComplete(viewModel: AutoCompleteComposeViewModel) {
    val snackBarState = remember {
        FenixSnackbarHostState()
    }
    
    val errorMessage = stringResource(R.string.autocomple_error_message)
    
    val retryCTA = stringResource(R.string.location_flow_retry)
    
    // Same lifecycle as the warning collector, but this one reads snackBarError instead.
    LaunchedEffect(Unit) {
        viewModel.snackBarError.collectLatest {
            snackBarState.showSnackbar(
                message = errorMessage,
                cta = retryCTA,
                snackBarState = SnackBarStyle.State.error,
                duration = SnackbarDuration.Short,
            ) {
                snackBarState.currentSnackbarData?.dismiss()
            }
        }
    }
    
    // Zero horizontal spacing and spacing08 vertical keep the host flush with the sides.
    FenixSnackbarHost(
        snackBarState,
        modifier = d_2.f(
            n_2.f(
                Modifier
                    .padding(
                        horizontal = getFenixSizingTheme().spacing0,
                        vertical = getFenixSizingTheme().spacing08
                    ),
                1f
            ),
            g()
        ) {
            // Pins the snackbar host to the bottom of the layout
            bottom.linkTo(parent.bottom)
        }
    )
}
