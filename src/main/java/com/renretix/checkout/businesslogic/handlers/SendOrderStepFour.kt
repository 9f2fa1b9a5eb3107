/*
 * Fourth link of the send-order chain: it decides whether the selected payment method needs an
 * online token or WebPay URL before the order moves on to step five. isValid either takes a demo
 * shortcut or calls checkIfItGoesThroughSDK, which advances directly, asks for a WebPay URL, or
 * requests a card token. Asynchronous results come back through the OnlinePaymentTokenCallback
 * overrides. onSuccess stores the token and then runs the Garsatia check. WebPay results land in
 * onResumeWebPayFlow or onWebPayUrlSuccess. Failures end in checkOutViewModel.setCheckoutError
 * instead of goNext.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.checkout.businesslogic.entities.CheckoutViewInteractions
import com.renretix.checkout.businesslogic.entities.SendOrderStep
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.WebpayData
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo
import com.renretix.models.payments.repositories.OnlinePaymentTokenCallback
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.shop.repository.ShopDataRepository

/**
 * Every repository call below passes this instance as the callback, so each result returns to one
 * of the overrides at the end of the class.
 */
class SendOrderStepFour constructor(
    stepFive: SendOrderStepFive,
    private val checkOutViewModel: CheckOutViewModel,
    private val paymentState: PaymentStateRepository,
    private val paymentDataRepository: PaymentDataRepository,
    private val appProperties: AppProperties,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val onlinePaymentTokenManager: OnlinePaymentTokenRepository,
    private val paymentDataProvider: PaymentDataProvider,
    private val paymentProviderTokenInfo: PaymentProviderTokenInfo,
    private val shopDataRepository: ShopDataRepository,
    private val session: Session
) : SendOrderStep(), OnlinePaymentTokenCallback {

    companion object {
        /**
         * Compared ignoring case, so a provider of "FAKE" also matches.
         */
        const val FAKE_PROVIDER = "fake"
    }

    init {
        // Set once at construction so that goNext hands over to step five.
        nextStep = stepFive
    }

    private fun checkIfItGoesThroughSDK() {
        // Tokenization runs only when the method needs it and either wallet balance is off or a
        // card is chosen. For example, a Decidir method with useWalletBalance true and no card
        // skips tokenization and goes straight on.
        if (needsCallback() &&
            (!paymentState.paymentState.paymentWalletData.useWalletBalance || paymentState.paymentState.selectedCreditCard != null)
        ) {
            val selectedPaymentMethod = getSelectedPaymentMethod()
            // WebPay uses a redirect URL instead of a card token, so it takes its own branch.
            if (selectedPaymentMethod?.isWebPay.isBooleanAndTrue()) {
                validateWebPayAmount()
            } else {
                // The result arrives in onSuccess or onError. The antifraud flag is true if either
                // Garsatia or Decision Manager is configured.
                onlinePaymentTokenManager.getToken(
                    paymentState.paymentState.selectedPaymentMethod,
                    paymentState.paymentState.selectedCreditCard,
                    this,
                    hasAntifraud()
                )
            }
        } else {
            goNext()
        }
    }

    private fun getSelectedPaymentMethod(): PaymentMethod? {
        return paymentState.paymentState.selectedPaymentMethod
    }

    private fun hasAntifraud(): Boolean {
        return hasGarsatia() || hasDecisionManager()
    }

    private fun hasDecisionManager(): Boolean {
        return paymentDataRepository.hasAntiFraudDecisionManager()
    }

    private fun hasGarsatia(): Boolean {
        return paymentDataRepository.hasAntiFraudGarsatia()
    }

    private fun isProviderFake(): Boolean {
        val selectedCreditCard = paymentState.paymentState.selectedCreditCard
        // With no selected card the receiver is null, and the comparison with "fake" yields false.
        return selectedCreditCard?.provider.equals(FAKE_PROVIDER, true)
    }

    private fun needsCallback(): Boolean {
        val selectedPaymentMethod = getSelectedPaymentMethod()

        // A null method makes every term false, so the caller just advances.
        return selectedPaymentMethod?.isDecidirType.isBooleanAndTrue() ||
                selectedPaymentMethod?.isIngenicoType.isBooleanAndTrue() ||
                selectedPaymentMethod?.isWebPay.isBooleanAndTrue() ||
                selectedPaymentMethod?.isMercadoPagoType.isBooleanAndTrue() ||
                selectedPaymentMethod?.isSpreedlyType.isBooleanAndTrue()
    }

    private fun validateWebPayAmount() {
        // Only a positive total requests a URL. Any other total resumes with an empty token, which
        // onResumeWebPayFlow accepts only when the total is exactly 0.0. A negative total
        // therefore ends in onWebPayUrlError.
        if (paymentState.paymentState.cartTotal > 0) {
            val selectedShop = shopDataRepository.getSelectedShop()
            onlinePaymentTokenManager.getWebPayUrl(
                selectedShop?.id,
                selectedShop?.businessTypeId,
                checkoutStateRepository.cartResult?.guid,
                this
            )
        } else {
            onResumeWebPayFlow("")
        }
    }

    private fun verifyAntifraud() {
        // Only Garsatia is checked here. Decision Manager only affects the flag passed to getToken.
        if (hasGarsatia()) {
            onlinePaymentTokenManager.checkGarsatiaAntiFraud(this)
        } else {
            goNext()
        }
    }

    override suspend fun isValid() {
        // Demo builds paying with a fake-provider card skip all tokenization and anti-fraud.
        if (appProperties.isDemoFlavor() && isProviderFake()) {
            goNext()
        } else {
            checkIfItGoesThroughSDK()
        }
    }

    /**
     * Reports the failure with the provider name, or a non-null fallback, and shows the message.
     * The chain stops here.
     */
    override fun onError(message: String?) {
        paymentProviderTokenInfo.sendFailureTokenizeInfo(
            getSelectedPaymentMethod()?.paymentProvider.toNotNullable(),
            message
        )
        checkOutViewModel.setCheckoutError(message)
    }

    override fun onGarsatiaSuccess(deviceId: String?) {
        // A non-empty device id is kept in checkoutStateRepository for later steps before
        // advancing.
        if (!deviceId.isNullOrEmpty()) {
            checkoutStateRepository.deviceId = deviceId
            goNext()
        } else {
            // No device id received: run the validation again
            launchTask { isValid() }
        }
    }

    override fun onResumeWebPayFlow(webPayToken: String?) {
        // The token is accepted if it is non-empty, or if the total is 0.0 even when it is empty.
        // For example, with a zero total, validateWebPayAmount passes "", and both fields below
        // become "".
        if (webPayToken?.isNotEmpty().isBooleanAndTrue() || paymentState.paymentState.cartTotal == 0.0) {
            paymentDataProvider.pendingOperation = webPayToken
            paymentDataProvider.paymentToken = webPayToken
            goNext()
        } else {
            onWebPayUrlError()
        }
    }

    override fun onSuccess(token: String?, fingerprint: String?) {
        // The same token is written as the payment token, the user card token and, below, the
        // card's providerCardId. The fingerprint is overwritten only when it is non-null.
        paymentDataProvider.paymentToken = token
        paymentDataProvider.userCreditCardToken = token
        fingerprint?.let {
            paymentDataProvider.deviceFingerPrint = it
        }
        paymentState.paymentState.selectedCreditCard?.providerCardId = token
        paymentProviderTokenInfo.sendSuccessfulTokenizeInfo(
            getSelectedPaymentMethod()?.paymentProvider.toNotNullable(),
            token
        )
        // Anti-fraud runs only after the token is stored, so step five sees both the token and any
        // Garsatia device id.
        verifyAntifraud()
    }

    override fun onWebPayUrlError() {
        // Passes a fixed error key rather than a provider message.
        checkOutViewModel.setCheckoutError("error_webpay")
    }

    override fun onWebPayUrlSuccess(webpayData: WebpayData?) {
        // Keeps the WebPay token as the session transaction id and hands the data to the view.
        // This callback does not call goNext.
        session.transactionId = webpayData?.token
        checkOutViewModel.setCheckoutViewInteractions(
            CheckoutViewInteractions.WEBPAY_SUCCESS,
            webpayData
        )
    }
}
