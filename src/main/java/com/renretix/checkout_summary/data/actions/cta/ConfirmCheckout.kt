/*
 * Confirms a checkout by running marketing tracking, building an order request from the awaited
 * device fingerprint and the repeat-order flag, sending it, and acting on the result.
 * confirmCheckout stores the error callback in a field that validateAndSendOrder reads later, so
 * the error path expects confirmCheckout to run first. A success result runs onSuccess and then
 * its actions. An order-failed error runs its own actions. Other errors remove the stored CVV for
 * the payment instrument alias.
 */
package com.renretix.checkout_summary.data.actions.cta

import android.content.Context
import com.renretix.checkout_summary.data.actions.DeleteCvvKeychain
import com.renretix.checkout_summary.data.model.action.cta.ActionConfirmCheckoutData
import com.renretix.checkout_summary.data.model.action.cta.OrderRequestCta
import com.renretix.checkout_summary.data.model.send_order.SendOrderError
import com.renretix.checkout_summary.infrastructure.tracking.MarketingTrackingHolder
import com.renretix.checkout_summary.infrastructure.tracking.TrackClientForMarketing
import keychain.KeychainAccess
import kotlinx.coroutines.Deferred
import request.SendOrderRequest
import result.SendOrderResult
import settings.Preferences

public class ConfirmCheckout(
    private val sendOrder: SendOrder,
    private val preferences: Preferences,
    private val trackClientForMarketing: TrackClientForMarketing,
    private val getDeviceFingerprint: GetDeviceFingerprint,
    private val deleteCvvKeychain: DeleteCvvKeychain,
) {

    /**
     * Holds the callback from the most recent confirmCheckout call, so a direct call to
     * validateAndSendOrder without one invokes nothing on error.
     */
    private var onError: (() -> Unit)? = null

    public suspend fun confirmCheckout(
        action: ConfirmCheckoutAction,
        context: Context,
        onError: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        this.onError = onError

        // Marketing tracking runs before the order is sent.
        MarketingTrackingHolder.get().track()
        val fingerprint = deviceFingerprint
        validateAndSendOrder(fingerprint, action.data, context, onSuccess)
    }

    public suspend fun validateAndSendOrder(
        fingerprint: Deferred<String>,
        data: ActionConfirmCheckoutData,
        context: Context,
        onSuccess: () -> Unit,
    ) {
        // The comparison is case-sensitive, so only the exact value "broadcast" triggers broadcast
        // tracking.
        if (preferences.trackingType.equals("broadcast", ignoreCase = false)) {
            trackClientForMarketing.trackBroadcast()
        }
        // This suspends until the fingerprint is ready, so the order is not sent before the
        // fingerprint resolves.
        val orderRequest = getOrderRequestCta(data, fingerprint)

        val result = sendOrder.send(
            SendOrderRequest(
                orderRequestCta = orderRequest,
                checkoutId = data.checkoutId,
            ),
        )
        // onSuccess runs only for success results, before their actions are invoked.
        when (result) {
            is SendOrderResult.SuccessResult -> {
                onSuccess()
                result.actions?.forEach { it.invoke(context) }
            }
            is SendOrderResult.FailureResult -> when (val error = result.error) {
                is SendOrderError.OrderFailedData -> error.actions?.forEach { it.invoke(context) }
                is SendOrderError.ErrorConfirmOrder -> clearCvvKeychain(data.paymentInstrumentIdKey)
                else -> {
                    onError?.invoke()
                    clearCvvKeychain(data.paymentInstrumentIdKey)
                }
            }
        }
    }

    /**
     * A null fingerprint gives a null fingerPrint, and a null data gives a null
     * shouldUseLastPayment.
     */
    public suspend fun getOrderRequestCta(data: ActionConfirmCheckoutData?, fingerprint: Deferred<String>?): OrderRequestCta {
        return OrderRequestCta(
            fingerPrint = fingerprint?.await(),
            shouldUseLastPayment = data?.isRepeatingOrder,
        )
    }

    public suspend fun clearCvvKeychain(alias: String?) {
        alias?.let {
            // If the alias has no stored entry, delete is still called, with an empty card id.
            val cardId = KeychainAccess.store().read(alias) ?: ""
            deleteCvvKeychain.delete(cardId, null)
        }
    }
}
