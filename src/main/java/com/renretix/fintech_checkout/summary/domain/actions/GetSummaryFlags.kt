/*
 * Builds a SummaryFlags for the checkout summary by registering one callback per feature flag on
 * the FwfExecutor and suspending until the executor reports it has finished. Each callback writes
 * its result to one of three places: the local SummaryFlags, the checkout repository or the wallet
 * state of the payment state.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.cart.service.repository.CheckoutRepository
import com.renretix.fintech_checkout.legacy.domain.model.CheckoutFwfFeatures
import com.renretix.fintech_checkout.summary.data.FintechCheckoutFwfFeatures
import com.renretix.fintech_checkout.summary.domain.utils.ContinuationUtils
import com.renretix.fintech_checkout.summary.presentation.checkout.summary.SummaryFlags
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import paymentstate.PaymentStateStore

class GetSummaryFlags(
    private val fwfExecutor: FwfExecutor,
    private val checkoutStateRepository: CheckoutRepository,
    private val paymentStateRepository: PaymentStateStore
) {
    /**
     * The caller resumes only when the executor invokes onFinished. If that callback never fires,
     * the caller stays suspended until it is cancelled.
     */
    suspend fun fetchSummaryFlags(): SummaryFlags = suspendCancellableCoroutine { continuation ->
        val summaryFlags = SummaryFlags()
        // Read once, before the executor runs. The wallet callbacks below write into this captured
        // instance.
        val paymentState = paymentStateRepository.paymentState

        fwfExecutor.execute {
            // This flag and WEBPAY are written to the checkout repository, not to the returned
            // flags. Their effect is therefore a side effect and is not part of the result.
            addFeature(CheckoutFwfFeatures.AND_WALLET_CASHBACK_CHECKOUT.feature, true) {
                checkoutStateRepository.setWalletCashbackCheckout(enabled)
            }
            addFeature(CheckoutFwfFeatures.PHONE_VALIDATION_CHECKOUT.feature, true) {
                summaryFlags.setPhoneValidation(enabled)
            }
            addFeature("WEBPAY", true) {
                checkoutStateRepository.setWebpayEnabled(enabled)
            }
            addFeature(FintechCheckoutFwfFeatures.CHECKOUT_CHANGE_DELIVERY_TYPE_ENABLED.value) {
                summaryFlags.setChangeDeliveryType(enabled)
            }
            addFeature(FintechCheckoutFwfFeatures.WALLET_MVP.value, true) {
                paymentState.walletState().setMvp(enabled)
            }
            addFeature(FintechCheckoutFwfFeatures.WALLET_LOGO.value) {
                paymentState.walletState().setLogo(enabled)
            }
            // These two flags only count when the user falls into the tested variation
            addFeature(FintechCheckoutFwfFeatures.PEDIDOS_YA_PAGOS_BRAND.value, true) {
                // For example, with enabled true and any variation other than "Variation1", the
                // flag is set to false.
                summaryFlags.setRenreTixPagosBrand(enabled && variation == FLAG_IN_VARIATION_KEY)
            }
            addFeature(FintechCheckoutFwfFeatures.FINTECH_CVV_IN_KEYSTORE.value, false) {
                summaryFlags.setFintechCvvInKeystore(enabled && variation == FLAG_IN_VARIATION_KEY)
            }
            addFeature(CheckoutFwfFeatures.AND_FOOD_BX_SHOPCART_PREORDER.feature, false) {
                summaryFlags.setShopcartPreorder(enabled)
            }
            addFeature(CheckoutFwfFeatures.AND_FOOD_BX_SHOPCART_PROGRAMME_ORDER.feature, false) {
                summaryFlags.setShopcartProgrammeOrder(enabled)
            }
            addFeature(CheckoutFwfFeatures.AND_SUMMARY_TIPS_CONSENT.feature, false) {
                summaryFlags.setSummaryTipsConsent(enabled)
            }
            addFeature(CheckoutFwfFeatures.SUMMARY_CORE_API_DEPRECATION.feature, false) {
                summaryFlags.setSummaryCoreApiDeprecation(enabled)
            }
            // Resumes the caller with summaryFlags, holding whatever the feature callbacks have
            // written to it by this point.
            onFinished {
                ContinuationUtils.resumeSafely(continuation, summaryFlags)
            }
        }
    }

    companion object {
        /**
         * Compared by exact, case-sensitive string equality against the variation.
         */
        private const val FLAG_IN_VARIATION_KEY = "Variation1"
    }
}
