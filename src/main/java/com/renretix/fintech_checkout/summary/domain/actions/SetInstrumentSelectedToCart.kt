/*
 * Saves the user's chosen payment instruments to a cart and reports the outcome through callbacks.
 * invoke launches a task that sends the selection to the repository; on error, a new Error
 * carrying the same error and data is passed on, while on success handleOnSuccess takes the
 * returned summary. That step writes the selection into payment state from the summary's
 * legacyData, then refreshes the cart value, and onSuccess fires only once setNewCartValue
 * succeeds, wrapping the summary in a fresh Success. It matches the instrument-flow branch of the
 * V2 summary fetch but always runs both steps.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.SetInstrumentSelectedToCartRepository
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckout
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo

class SetInstrumentSelectedToCart(
    private val repository: SetInstrumentSelectedToCartRepository,
    private val setNewCartValue: SetNewCartValue,
    private val setInstrumentSelectedToPaymentState: SetInstrumentSelectedToPaymentState,
) {
    operator fun invoke(
        cartGuid: String,
        instrumentSelected: List<InstrumentSelectedInfo>,
        onSuccess: (CheckoutRequestResult.Success<SummaryCheckout>) -> Unit,
        onError: (CheckoutRequestResult.Error<SummaryCheckout>) -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        launchTask(dispatcherType = DispatcherType.MAIN) {
            when (val result = repository.selectInstruments(cartGuid, instrumentSelected)) {
                is CheckoutRequestResult.Success -> {
                    handleOnSuccess(
                        result = result.data,
                        cartGuid = cartGuid,
                        instrumentSelected = instrumentSelected,
                        onSuccess = onSuccess,
                        onError = onError
                    )
                }

                is CheckoutRequestResult.Error -> {
                    onError(CheckoutRequestResult.Error(result.error, result.data))
                }
            }
        }
    }

    private fun handleOnSuccess(
        result: SummaryCheckout,
        cartGuid: String,
        instrumentSelected: List<InstrumentSelectedInfo>,
        onSuccess: (CheckoutRequestResult.Success<SummaryCheckout>) -> Unit,
        onError: (CheckoutRequestResult.Error<SummaryCheckout>) -> Unit
    ) {
        setInstrumentSelectedToPaymentState.setInstrument(
            legacyData = result.legacyData,
            instrumentSelected = instrumentSelected
        )
        // A failure from the cart value refresh becomes a generic ServerError with null data, so
        // the summary already saved is not passed to onError.
        setNewCartValue(cartGuid = cartGuid, onSuccess = { onSuccess(CheckoutRequestResult.Success(result)) }, onError = {
            onError(
                CheckoutRequestResult.Error(
                    CheckoutIOError.ServerError,
                    null
                )
            )
        })
    }

}
