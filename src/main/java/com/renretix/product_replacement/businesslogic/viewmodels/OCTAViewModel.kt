/*
 * Loads header data for an OCTA view and exposes its state as a flow that moves from `Removed` to
 * `Loading`, then to `Added` with the fetched content, or back to `Removed`. `setLocalBroker`
 * supplies the event handler. That handler is needed only on failure paths, where a message is
 * shown on its bus.
 */
package com.renretix.product_replacement.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.product_replacement.businesslogic.usecases.FetchHeaderDataUseCase
import com.renretix.product_replacement.view.customviews.octa.OctaData
import com.renretix.product_replacement.view.uimodels.ReplacementResponseStatus
import kotlinx.coroutines.flow.MutableStateFlow
import com.renretix.product_replacement.businesslogic.models.HeaderRequest
import com.renretix.product_replacement.services.requests.ReplacementDetailsRequest
import com.renretix.product_replacement.utils.showMessage

class OCTAViewModel(
    private val dispatcher: DispatcherType,
    private val fetchHeaderData: FetchHeaderDataUseCase,
) : BaseComponentViewModel<ComponentDTO>() {
    /**
     * `Removed` is both the starting state and the state after any failed or empty fetch.
     */
    private val _octaStatus = MutableStateFlow<OCTAViewState>(OCTAViewState.Removed)
    private var localBroker: AlchemistOneBroker? = null
    /**
     * Assigned only by `setLocalBroker`, so that call must come before any fetch that can fail.
     */
    lateinit var eventHandler: EventHandler

    fun fetchHeaderInfo(
        data: OctaData,
        quantity: Float,
    ) {
        CoroutineLauncher.launch(scope = this, dispatcherType = dispatcher) {
            _octaStatus.emit(OCTAViewState.Loading)
            // The request combines the data's url and the quantity into details and passes the
            // data's body as the payload.
            fetchHeaderData(
                HeaderRequest(
                    details = ReplacementDetailsRequest(id = data.url, quantity = quantity),
                    payload = data.body,
                ),
            )?.let { replacementResponse ->
                if (replacementResponse.status == ReplacementResponseStatus.SUCCESS) {
                    // The quantity that was requested is carried into the `Added` state together
                    // with the response content.
                    _octaStatus.emit(OCTAViewState.Added(quantity, replacementResponse.content))
                } else {
                    showMessage(
                        eventHandler.bus,
                        replacementResponse.message.orEmpty(),
                    )
                    _octaStatus.emit(OCTAViewState.Removed)
                }
            } ?: run {
                // A null response shows an empty message and then clears the state.
                showMessage(eventHandler.bus, "")
                _octaStatus.emit(OCTAViewState.Removed)
            }
        }
    }

    /**
     * Returns the mutable flow itself rather than a read-only view, so callers can collect it and
     * also emit into it.
     */
    fun getOctaStatus() = _octaStatus

    fun setLocalBroker(localBroker: AlchemistOneBroker) {
        this.localBroker = localBroker
        eventHandler = localBroker.eventHandler
    }
}
