/*
 * Shows an incentive snack bar whenever the state flow emits anything other than Hidden, and
 * passes clicks to the interaction handler. A remembered host state shows the snack bars, a
 * launched effect collects the flow, and the content builds its click event from the flow's
 * current value.
 */
package com.renretix.qc_inshop_shared_components.cart.incentive.presentation.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.qc_inshop_shared_components.cart.incentive.presentation.producer.IncentiveState
import incentiveevent.IncentiveSnackBarEvent
import incentivehandler.IncentiveSnackBarInteractionHandler
import kotlinx.coroutines.flow.StateFlow

@Composable
fun IncentiveSnackBarHost(
    modifier: Modifier,
    incentiveState: StateFlow<IncentiveState>,
    incentiveSnackBarInteractionHandler: IncentiveSnackBarInteractionHandler,
) {
    val snackBarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, so collection starts once and is not restarted when the parameters change.
    LaunchedEffect(Unit) {
        incentiveState.collect {
            // The message is empty because the content comes from the state; showSnackbar suspends
            // until dismissal or timeout, holding back later states.
            if (it != IncentiveState.Hidden) snackBarHostState.showSnackbar("", duration = SnackbarDuration.Long)
        }
    }
    val snackBarPaddings = LocalSizingTheme.current.spacingComponent3xlarge
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = modifier
    ) {
        // Read once per snack bar content, so the shown data stays fixed even if the state changes
        // meanwhile.
        val incentiveData = remember {
            (incentiveState.value as? IncentiveState.Success)?.data
        }
        IncentiveSnackBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(snackBarPaddings),
            incentiveData = incentiveData,
            onClick = {
                incentiveSnackBarInteractionHandler.handle(
                    IncentiveSnackBarEvent(
                        hide = incentiveData?.duration?.text?.toLong(),
                        snack = incentiveData?.duration?.duration,
                    )
                )
                snackBarHostState.currentSnackbarData?.dismiss()
            },
        )
    }
}
