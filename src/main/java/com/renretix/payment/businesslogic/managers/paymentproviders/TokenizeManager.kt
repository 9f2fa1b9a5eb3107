/*
 * Tokenizes credit cards through Decidir or Spreedly, requests WebPay URLs and runs Garsatia or
 * ThreatMetrix anti-fraud, reporting every outcome to one stored OnlinePaymentTokenCallback.
 * getToken stores the callback, then hands the card to TokenizeCardHandlerImpl, which calls back
 * into executeSpreedlyFlow or executeDecidirFlow on this same instance. The manager passes itself
 * as the Decidir, Spreedly and Garsatia listener, so provider results arrive at its override
 * methods and are forwarded to whichever callback was stored last. The Spreedly flow starts
 * anti-fraud before requesting the token, and the ThreatMetrix session id is read only once the
 * token arrives.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders

import android.content.Context
import com.renretix.commons.properties.AppProperties
import com.renretix.model.utils.CountryEnum
import com.renretix.model.utils.SpreedlyUtils
import com.renretix.models.apidata.GetWebPayUrlDT
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.SpreedlyTransactionRecacheDT
import com.renretix.models.payments.repositories.OnlinePaymentTokenCallback
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.models.models.payment.WebpayData
import com.renretix.payment.businesslogic.managers.antifraud.AntiFraudConfig
import com.renretix.payment.businesslogic.managers.antifraud.GarsatiaManager
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirTokenCallback
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirTokenize
import com.renretix.payment.businesslogic.managers.paymentproviders.spreedly.SpreedlyResponse
import com.renretix.payment.businesslogic.managers.paymentproviders.spreedly.SpreedlyTokenManager
import com.renretix.payment.businesslogic.managers.paymentproviders.spreedly.SpreedlyTokenizeCallback
import com.renretix.payment.services.apiclient.PaymentsApi
import com.threatmetrix.TrustDefenderMobile.TrustDefenderMobile

/**
 * TokenizeManager handles the tokenization flow for credit card transactions.
 * It supports Decidir and Spreedly PSP flows, manages anti-fraud integrations (Garsatia, ThreatMetrix),
 * and handles WebPay URL generation.
 */
class TokenizeManager(
    private val context: Context,
    private val session: Session,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val locationDataRepository: LocationDataRepository,
    private val appProperties: AppProperties,
    private val paymentDataRepository: PaymentDataRepository,
    private val paymentsApi: PaymentsApi,
    private val decidirTokenize: DecidirTokenize,
    private val garsatiaManager: GarsatiaManager,
    private val antiFraudConfig: AntiFraudConfig,
) : DecidirTokenCallback,
    OnlinePaymentTokenRepository,
    SpreedlyTokenizeCallback {

    /**
     * Holds the caller of the last getToken, getWebPayUrl or checkGarsatiaAntiFraud; every later
     * success or error is routed to it, so a new request replaces the earlier listener.
     */
    private var onlinePaymentTokenCallback: OnlinePaymentTokenCallback? = null
    /**
     * Replaced on each getToken call, including with null.
     */
    private var card: CreditCard? = null
    /**
     * Refers to the SpreedlyTokenManager object itself, not a new instance, so its state is shared
     * and is reset only through clearSpreedly.
     */
    private val spreedlyTokenManager = SpreedlyTokenManager
    /**
     * Null until initTrustDefender runs, which happens for a Spreedly flow outside Colombia. Each
     * run replaces the previous instance.
     */
    private var trustDefenderMobile: TrustDefenderMobile? = null
    private val DEFAULT_TOKENIZE_ERROR = "tokenize error"
    /**
     * Receives this manager while it is still being constructed, but only uses it once
     * executePSPFlow is called.
     */
    private val tokenizeCardHandler: TokenizeCardHandler = TokenizeCardHandlerImpl(
        locationDataRepository,
        this
    )
    // Garsatia

    /**
     * Launch method which starts the Garsatia module
     */
    override fun checkGarsatiaAntiFraud(callback: OnlinePaymentTokenCallback) {
        // The callback argument becomes the current listener, so Garsatia results reach it.
        onlinePaymentTokenCallback = callback
        // This manager is the listener, and its antiFraudSuccess and antiFraudFailure overrides
        // forward to the stored callback.
        garsatiaManager.checkForGarsatia(this)
    }

    override fun antiFraudFailure() {
        // No failure detail reaches the caller, only the generic tokenize error text.
        onlinePaymentTokenCallback?.onError(DEFAULT_TOKENIZE_ERROR)
    }

    override fun antiFraudSuccess(deviceId: String) {
        onlinePaymentTokenCallback?.onGarsatiaSuccess(deviceId)
    }

    private fun decisionManagerFingerprint(): String {
        // Empty when ThreatMetrix was never started or has no result yet, for instance in the
        // Colombia flow, where only Garsatia is initialised.
        return trustDefenderMobile?.result?.sessionID ?: ""
    }

    /**
     * We get the garsatia bool from the list of anti-frauds
     */
    private fun hasGarsatia() = paymentDataRepository.hasAntiFraudGarsatia()

    /**
     * Invoke this Method to use Anti Fraud functionality
     */

    private fun initAntifraud() {
        // A null country code becomes an empty string. Any lookup result other than COLOMBIA,
        // whether an unknown or empty code, takes the ThreatMetrix branch.
        when (CountryEnum.getEnum(locationDataRepository.countryCode.orEmpty())) {
            CountryEnum.COLOMBIA -> {
                garsatiaManager.initGarsatia()
            }
            else -> {
                initTrustDefender()
            }
        }
    }


    // Spreedly

    /**
     * Clear Spreedly data
     */
    override fun clearSpreedly() {
        spreedlyTokenManager.clear()
    }

    /**
     * With a null card, only the callback and card are replaced and no flow starts, so the
     * callback never fires.
     */
    override fun getToken(paymentMethod: PaymentMethod?, creditCard: CreditCard?, callback: OnlinePaymentTokenCallback, hasAntiFraud: Boolean) {
        onlinePaymentTokenCallback = callback
        card = creditCard
        creditCard?.let {
            tokenizeCardHandler.executePSPFlow(paymentMethod,it,appProperties.isDemoFlavor())
        }
    }
    override fun getWebPayUrl(
        shopId: Long?,
        businessTypeId: String?,
        orderGuid: String?,
        callback: OnlinePaymentTokenCallback
    ) {
        onlinePaymentTokenCallback = callback
        // With a null shopId, no request is sent and the callback never fires.
        shopId?.let {
            val data = GetWebPayUrlDT(
                checkoutStateRepository.cartResult?.total,
                session.userId.toLong(),
                shopId,
                orderGuid,
                businessTypeId
            )
            // A response without a result and a failed call both end in onWebPayUrlError. The
            // failure lambda ignores all three of its arguments.
            paymentsApi.initWebpayTransaction(
                data,
                { response ->
                    response.component1()?.result?.let { webpayData ->
                        onWebPayUrlSuccess(webpayData)
                    } ?: onWebPayUrlError()
                },
                { _, _, _ ->
                    onWebPayUrlError()
                },
                null
            )
        }
    }

    /**
     * ThreatMatrix
     * Method to initialize ThreatMatrix.
     */
    fun initTrustDefender() {
        // The config is fetched before the instance is built so that init can apply it before
        // doProfileRequest starts profiling.
        val configBuilder = antiFraudConfig.getTrustDefenderConfig()
        trustDefenderMobile = TrustDefenderMobile(paymentDataRepository.getDecisionManagerItemValue()).also {
            it.init(configBuilder)
        }
        trustDefenderMobile?.doProfileRequest()
    }
    override fun onDecidirTokenError(exception: Exception) {
        // The exception is discarded and only the generic error text is reported.
        onlinePaymentTokenCallback?.onError(DEFAULT_TOKENIZE_ERROR)
    }

    override fun onDecidirTokenSuccess(token: String?) {
        // Decidir supplies no fingerprint, so the second argument is always null here.
        onlinePaymentTokenCallback?.onSuccess(token,null)
    }

    fun onResumeWebPayFlow(webPayToken: String?) {
        onlinePaymentTokenCallback?.onResumeWebPayFlow(webPayToken)
    }

    fun onWebPayUrlError() {
        onlinePaymentTokenCallback?.onWebPayUrlError()
    }

    fun onWebPayUrlSuccess(webpayData: WebpayData) {
        onlinePaymentTokenCallback?.onWebPayUrlSuccess(webpayData)
    }

    /**
     * Spreedly token error
     */
    override fun spreedlyTokenFailed(message: String) {
        // Unlike the Decidir and Garsatia errors, the Spreedly message is passed through
        // unchanged.
        onlinePaymentTokenCallback?.onError(message)
    }

    /**
     * Spreedly token success
     */
    override fun spreedlyTokenGenerated(response: SpreedlyResponse) {
        // The same token is sent in both branches; only the fingerprint argument differs.
        val token = response.transaction.paymentMethod.token
        // With Garsatia the Spreedly card fingerprint is sent; otherwise the ThreatMetrix session
        // id is sent, which may be empty.
        if (hasGarsatia()) {
            // The Spreedly card fingerprint is used here. For example, when hasAntiFraudGarsatia
            // returns true, ThreatMetrix is ignored even if it was started.
            onlinePaymentTokenCallback?.onSuccess(token,  response.transaction.paymentMethod.fingerprint)
        } else {
            onlinePaymentTokenCallback?.onSuccess(token, decisionManagerFingerprint())
        }
    }

    /**
     * No anti-fraud is started here. Results come back through onDecidirTokenError or
     * onDecidirTokenSuccess.
     */
    fun executeDecidirFlow(creditCard: CreditCard?) {
        decidirTokenize.getToken(context, creditCard, this)
    }

    fun executeSpreedlyFlow(
        callback: SpreedlyTokenizeCallback?,
        countryCode: String?,
        card: CreditCard?,
    ) {
        // This runs first, so a Colombian country code starts Garsatia and any other code starts
        // ThreatMetrix, before the Spreedly data lookup.
        initAntifraud()
        // A null country code throws NullPointerException here, before any token request is made.
        val spreedlyDataResponse = paymentDataRepository.getSpreedlyDataItemValue(countryCode!!)
        // A card that already has a providerCardId is recached instead of tokenized again.
        if (card?.providerCardId != null) { // Recache flow
            val recacheBody: SpreedlyTransactionRecacheDT =
                SpreedlyUtils.generateRecacheBody(spreedlyDataResponse, card)
            callback?.let {
                // With a null callback, no request is sent and no result is reported.
                spreedlyTokenManager.recacheSpreedlyToken(recacheBody, callback)
            }
        } else {
            // This branch requires a non-null card; a null card throws NullPointerException.
            val spreedlyData = SpreedlyUtils.generateTokenizeBody(spreedlyDataResponse, card!!)
            callback?.let { spreedlyTokenManager.generateSpreedlyToken(spreedlyData, callback) }
        }
    }

    fun onPreRetry() { }

    fun processUnavailableError() { }

}
