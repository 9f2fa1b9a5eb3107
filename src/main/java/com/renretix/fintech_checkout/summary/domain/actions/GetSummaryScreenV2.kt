/*
 * Fetches the V2 checkout summary for a cart and reports the outcome through callbacks instead of
 * a return value. invoke launches a task that calls the repository; an error result goes straight
 * to onError, while a success is handed to handleOnSuccess. When the instrument flow is enabled,
 * the selected instruments are first written to payment state from the response's legacyData and
 * the cart value is refreshed, so onSuccess fires only after setNewCartValue succeeds. Otherwise
 * onSuccess receives the fetched result at once.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.SummaryRenderRepository
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckoutV2
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo

class GetSummaryScreenV2(
    private val repository: SummaryRenderRepository,
    private val setNewCartValue: SetNewCartValue,
    private val setInstrumentSelectedToPaymentState: SetInstrumentSelectedToPaymentState
) {
    operator fun invoke(
        cartGuid: String,
        isSetInstrumentFlowEnabled: Boolean,
        instrumentSelected: List<InstrumentSelectedInfo>,
        onSuccess: (CheckoutRequestResult.Success<SummaryCheckoutV2>) -> Unit,
        onError: (CheckoutRequestResult.Error<SummaryCheckoutV2>) -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        launchTask(dispatcherType = DispatcherType.MAIN) {
            when (val result = repository.getSummaryScreenV2(cartGuid)) {
                is CheckoutRequestResult.Success -> {
                    handleOnSuccess(
                        result = result,
                        cartGuid = cartGuid,
                        instrumentFlowEnabled = isSetInstrumentFlowEnabled,
                        instrumentSelected = instrumentSelected,
                        onSuccess = onSuccess,
                        onError = onError
                    )
                }
                is CheckoutRequestResult.Error -> onError(result)
            }
        }
    }

    private fun handleOnSuccess(
        result: CheckoutRequestResult.Success<SummaryCheckoutV2>,
        cartGuid: String,
        instrumentFlowEnabled: Boolean,
        instrumentSelected: List<InstrumentSelectedInfo>,
        onSuccess: (CheckoutRequestResult.Success<SummaryCheckoutV2>) -> Unit,
        onError: (CheckoutRequestResult.Error<SummaryCheckoutV2>) -> Unit
    ) {
        if (instrumentFlowEnabled) {
            // Runs before the cart value request and is not undone here if that request fails.
            setInstrumentSelectedToPaymentState.setInstrument(
                legacyData = result.data.legacyData,
                instrumentSelected = instrumentSelected
            )
            // The failure reported by setNewCartValue is replaced by a ServerError with null data;
            // on success the summary fetched earlier is delivered unchanged, not fetched again.
            setNewCartValue(cartGuid = cartGuid, onSuccess = { onSuccess(result) }, onError = {
                onError(
                    CheckoutRequestResult.Error<SummaryCheckoutV2>(
                        CheckoutIOError.ServerError,
                        null
                    )
                )
            })
        } else {
            onSuccess(result)
        }
    }
}
