/*
 * Turns a flow of snackbar events into snackbars on the given host. Each value is cast to
 * SnackbarEvent and its message is resolved against the context. Any tracking events are
 * registered with the view model's interaction handler, and a short snackbar is shown whose action
 * click is sent back to that same handler.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.root.components

import android.content.Context
import androidx.compose.material.SnackbarDuration
import com.renretix.qc_category_detail.presentation.viewmodels.QCCategoryDetailViewModel
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcFenixSnackbarHostState
import kotlinx.coroutines.flow.FlowCollector
import snackbar.SnackbarEvent
import util.resolveMessage

class SnackbarStateCollector<T>(
    private val context: Context,
    private val snackbarHostState: QcFenixSnackbarHostState,
    private val viewModel: QCCategoryDetailViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked against T, so the flow must emit only SnackbarEvent values or this
        // line throws.
        val event = value as SnackbarEvent
        // Events without a resolvable message return here, before tracking registration, so
        // nothing is tracked for them.
        val message = event.resolveMessage(context) ?: return
        event.trackingEvents?.let { viewModel.getSnackbarInteractionHandler().registerTrackingEvents(trackingEvents = it) }

        snackbarHostState.showSnackbar(
            uiMessage = message,
            actionLabel = event.actionLabel,
            withDismissAction = event.dismissLabel,
            style = event.style,
            duration = SnackbarDuration.Short,
            actionCallback = { viewModel.getSnackbarInteractionHandler().onActionClicked(events = event.actionEvents) },
        )
    }
}
