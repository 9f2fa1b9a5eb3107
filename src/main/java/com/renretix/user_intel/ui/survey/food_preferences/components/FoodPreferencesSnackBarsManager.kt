/*
 * Turns the view model's stream of error messages into short error snackbars shown by a Fenix
 * snackbar host. SnackBarHost creates one host state and passes it to ResolveErrorMessages, which
 * collects messages in a coroutine tied to the composition. The same host state is then rendered
 * by FenixSnackbarHost. Tapping a snackbar dismisses it.
 */
package com.renretix.user_intel.ui.survey.food_preferences.components

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.user_intel.ui.survey.food_preferences.FoodPreferencesViewModel

// Shows every error message emitted by the view model as an error snackbar.
@Composable
private fun ResolveErrorMessages(
    context: Context,
    viewModel: FoodPreferencesViewModel,
    snackBarHostState: FenixSnackbarHostState
) {
    // Keyed on the context, the collection starts when this enters the composition and restarts
    // only if the context changes. It is cancelled when the composable leaves.
    LaunchedEffect(context) {
        // Messages are handled one after another in arrival order. The click handler dismisses
        // whichever snackbar is current when it is tapped.
        viewModel.errorMessages.collect { message ->
            snackBarHostState.showSnackbar(
                message = message,
                state = SnackBarStyle.State.error,
                duration = SnackbarDuration.Short,
                onCLick = { snackBarHostState.currentSnackbarData?.dismiss() }
            )
        }
    }
}

@Composable
internal fun SnackBarHost(viewModel: FoodPreferencesViewModel) {
    val context = LocalContext.current
    // remember keeps the same state across recompositions, so the collecting effect and the host
    // below always share one instance.
    val snackBarHostState = remember { FenixSnackbarHostState() }
    ResolveErrorMessages(context, viewModel, snackBarHostState)

    // Only vertical spacing from the sizing theme is applied; the horizontal padding is zero.
    FenixSnackbarHost(
        snackbarHostState = snackBarHostState,
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = fenixSizingTheme.spacing08
        )
    )
}
