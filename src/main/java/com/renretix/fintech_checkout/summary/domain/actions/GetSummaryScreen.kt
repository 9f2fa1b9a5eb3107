/*
 * Loads the summary screen data for a cart in a task on the main dispatcher and reports the
 * outcome through success or error callbacks. Repository errors go straight to onError. On success
 * with the instrument flow enabled, the selected instruments are first applied to the payment
 * state and the cart value is updated, and the screen result is delivered only after that update
 * succeeds. A failed cart update is reported as a ServerError with no data, even though the screen
 * data itself loaded.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.SummaryRenderRepository
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckout
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo

class GetSummaryScreen(
    private val repository: SummaryRenderRepository,
    private val setNewCartValue: SetNewCartValue,
    private val setInstrumentSelectedToPaymentState: SetInstrumentSelectedToPaymentState
) {
    private fun handleOnSuccess(
        result: CheckoutRequestResult.Success<SummaryCheckout>,
        cartGuid: String,
        instrumentFlowEnabled: Boolean,
        instrumentSelected: List<InstrumentSelectedInfo>,
        onSuccess: (CheckoutRequestResult.Success<SummaryCheckout>) -> Unit,
        onError: (CheckoutRequestResult.Error<SummaryCheckout>) -> Unit
    ) {
        if (instrumentFlowEnabled) {
            // This call runs before setNewCartValue, so setInstrument has already run even if the
            // cart update later fails.
            setInstrumentSelectedToPaymentState.setInstrument(result.data.legacyData, instrumentSelected)
            setNewCartValue(
                cartGuid = cartGuid,
                onSuccess = {
                    onSuccess(result)
                },
                onError = {
                    onError(
                        CheckoutRequestResult.Error(CheckoutIOError.ServerError, null)
                    )
                })
        } else {
            // With the flow disabled, the screen result passes through without touching the cart
            // or the payment state.
            onSuccess(result)
        }
    }
    operator fun invoke(
        cartGuid: String,
        instrumentFlowEnabled: Boolean,
        instrumentSelected: List<InstrumentSelectedInfo>,
        onSuccess: (CheckoutRequestResult.Success<SummaryCheckout>) -> Unit,
        onError: (CheckoutRequestResult.Error<SummaryCheckout>) -> Unit
    ) {
        launchTask(dispatcherType = DispatcherType.MAIN) {
            when (val result = repository.getScreenData(cartGuid)) {
                is CheckoutRequestResult.Success -> {
                    handleOnSuccess(result, cartGuid, instrumentFlowEnabled, instrumentSelected, onSuccess, onError)
                }
                is CheckoutRequestResult.Error -> onError(result)
            }
        }
    }
}
