/*
 * Turns each snackbar event into a queued snackbar plus optional deeplink tracking. emit returns
 * after launching the work in the screen's scope, so collection of the next event is not held up
 * while a message resolves.
 */
package com.renretix.qc_category_detail.presentation.ui.screens.promosection

import android.content.Context

import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackbarDataRepository
import com.renretix.qc_category_detail.presentation.viewmodels.PromoSectionViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import snackbarevents.SnackBarEvent
import snackbarmessages.resolveMessage

internal class SnackbarEventCollector(
    private val scope: CoroutineScope,
    private val context: Context,
    private val snackBarDataRepository: IncentiveSnackbarDataRepository,
    private val viewModel: PromoSectionViewModel,
) : FlowCollector<SnackBarEvent> {
    override suspend fun emit(value: SnackBarEvent) {
        scope.launch {
            val message = value.resolveMessage(context)
            // A null or blank message queues no snackbar, but deeplink tracking below still runs.
            if (!message.isNullOrBlank()) {
                // A null action label becomes empty. The click handler captures this event's
                // actionData.
                snackBarDataRepository.addSnackbar(
                    message = message,
                    actionLabel = value.actionLabel.orEmpty(),
                    actionKey = value.actionKey,
                    onActionButtonClick = { viewModel.snackBarInteractionHandler.onActionClick(value.actionData) },
                )
            }
            val trackDeeplinkData = value.deeplinkTrackingData
            // Tracking happens only when the event carries deeplink tracking data, and it does not
            // depend on whether a snackbar was shown.
            if (trackDeeplinkData != null) {
                viewModel.snackBarInteractionHandler.track(trackDeeplinkData)
            }
        }
    }
}
