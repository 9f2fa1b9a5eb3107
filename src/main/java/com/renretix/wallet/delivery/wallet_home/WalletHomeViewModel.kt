/*
 * Holds the wallet home screen's Compose state and fills it by loading a broker-driven screen.
 * Each call to loadWalletHome first resets the state to empty with the skeleton shown. It then
 * sets the report handler, registers component types and builds a new broker. Finally it asks the
 * broker service to load. Success stores the response and fires a LOADED event, failure stores an
 * error state, and both hide the skeleton.
 */
package com.renretix.wallet.delivery.wallet_home

import androidx.compose.runtime.mutableStateOf
import com.renretix.alchemist_one.businesslogic.entities.EventData
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.wallet.delivery.alchemistone.WalletAlchemistOneTypes
import walletui.WalletHomeUiState
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.ActionHandler
internal class WalletHomeViewModel(
    private val initParams: BrokerParams,
    private val actionHandlerList: List<ActionHandler>
) : MainBrokerViewModel(initParams) {

    /**
     * Starts with no response and no error, and every load resets it to that value before any
     * result arrives.
     */
    val getScreenWalletHomeUiState = mutableStateOf(WalletHomeUiState(null, false))

    val showSkeleton = mutableStateOf(true)

    internal fun loadWalletHome() {
        getScreenWalletHomeUiState.value = WalletHomeUiState(null, false)
        showSkeleton.value = true
        eventTriggerManager().setReportHandler(reportHandlerInterface)
        // Fenix and wallet component types are registered together, before the broker is created
        // and the load starts.
        eventTriggerManager().registerComponentTypes(
            FenixComponentTypes.values().toList() +
                WalletAlchemistOneTypes.values()
        )

        // Every call creates a new broker on the IO dispatcher, using the action handlers given to
        // the constructor.
        broker = brokerFactory().create(
            initParams.brokerName(),
            DispatcherType.IO,
            actionHandlerList
        )

        brokerService().load(initParams.loadParams(), { response ->
            showSkeleton.value = false

            getScreenWalletHomeUiState.value = WalletHomeUiState(
                response = response,
                error = false
            )

            // LOADED fires only after the state already holds the response, and is keyed by that
            // response's broker id.
            brokerService().eventTriggerHelper().trigger(
                EventData(response.brokerId(), null, null),
                EventTrigger.LOADED
            )
        }, { _ ->
            showSkeleton.value = false
            // The failure value is discarded, so the UI sees only a null response with the error
            // flag set.
            getScreenWalletHomeUiState.value = WalletHomeUiState(
                response = null,
                error = true
            )
        })
    }

    interface ViewModelFactory {
        fun createViewModel(
            initParams: BrokerParams,
            actionHandlerList: List<ActionHandler>
        ): WalletHomeViewModel
    }

    companion object
}
