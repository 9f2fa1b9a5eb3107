/*
 * Sends the chosen payment instruments for a cart to the repository. On success, it copies the
 * response into the shared payment state and refreshes the cart before reporting back. The caller
 * learns the outcome only through onSuccess or onError. Payment state is written before the cart
 * refresh starts, so it keeps the new selection even if the refresh fails.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.SetInstrumentSelectedToCartRepository
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckoutV2
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo

class SetInstrumentSelectedToCartV2 (
    private val repository: SetInstrumentSelectedToCartRepository,
    private val setNewCartValue: SetNewCartValue,
    private val setInstrumentSelectedToPaymentState: SetInstrumentSelectedToPaymentState
) {
  fun invoke(
      cartGuid: String,
      instrumentSelected: List<InstrumentSelectedInfo>,
      onSuccess: (CheckoutRequestResult.Success<SummaryCheckoutV2>) -> Unit,
      onError: (CheckoutRequestResult.Error<SummaryCheckoutV2>) -> Unit
  ) {
    launchTask( dispatcherType = DispatcherType.MAIN ) {
      when (val result = repository.selectInstrumentsV2(cartGuid, instrumentSelected)) {
        is CheckoutRequestResult.Success -> {
          handleOnSuccess(result.data, cartGuid, instrumentSelected, onSuccess, onError)
        }
        is CheckoutRequestResult.Error -> {
          // A failed selection forwards the repository's own error and data unchanged, and no
          // payment state is touched.
          onError(CheckoutRequestResult.Error(result.error, result.data))
        }
      }
    }
  }

  private fun handleOnSuccess(
      result: SummaryCheckoutV2,
      cartGuid: String,
      instrumentSelected: List<InstrumentSelectedInfo>,
      onSuccess: (CheckoutRequestResult.Success<SummaryCheckoutV2>) -> Unit,
      onError: (CheckoutRequestResult.Error<SummaryCheckoutV2>) -> Unit
  ) {
    setInstrumentSelectedToPaymentState.setInstrument(result.legacyData, instrumentSelected)
    // A failed cart refresh discards the successful selection response and reports ServerError
    // with null data instead.
    setNewCartValue.invoke(cartGuid, { onSuccess(CheckoutRequestResult.Success(result)) }, { onError(
        CheckoutRequestResult.Error(
            CheckoutIOError.ServerError,
            null
        )
    ) })
  }
}
