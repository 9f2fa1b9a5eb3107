/*
 * Wraps a set of payment and saved-card server endpoints in callback-style methods that return
 * immediately and report their outcome later. Each method obtains a request from apiClient.create,
 * pointed at either the PaymentsData or the UserCardService interface. It then wraps that request
 * in a PeYaSingleDisposable, together with the inherited error handler and both named schedulers,
 * and passes it to the inherited TaskScheduler for execution. The class keeps no state beyond its
 * injected collaborators, so calls are independent and need no particular order. Results reach the
 * caller only through the success, error and executeAnyway lambdas.
 */
package com.renretix.payment.services.apiclient

import com.renretix.models.apidata.GetWebPayUrlDT
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.payment.CardType
import com.renretix.models.models.payment.PmDiscount
import com.renretix.models.results.DeleteCreditCardResult
import com.renretix.models.results.GetCreditCardsResult
import com.renretix.models.models.payment.ProviderTokenInfo
import com.renretix.payment.services.dtos.BinCampaignsRequest
import com.renretix.payment.services.dtos.BinCampaignsResponse
import com.renretix.payment.services.dtos.PaymentInstrumentsRequest
import com.renretix.payment.services.dtos.PaymentInstrumentsResponse
import com.renretix.payment.services.dtos.PaymentOptionsRequest
import com.renretix.payment.services.dtos.PaymentOptionsResponse
import com.renretix.payment.services.dtos.PaymentSchemesRequest
import com.renretix.payment.services.dtos.PaymentSchemesResponse
import com.renretix.payment.services.dtos.ProviderTokenInfoResponse
import com.renretix.payment.services.dtos.WebpayInitResponse
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class PaymentsApi @Inject constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named(value = "ioScheduler")
    ioScheduler: Scheduler,
    @Named(value = "threadScheduler")
    threadScheduler: Scheduler
) : RepositoryImpl(
    scheduler,
    errorHandler,
    ioScheduler,
    threadScheduler
) {

    /**
     * Unpacks six request fields into positional arguments. Their order must follow the parameter
     * order of PaymentsData.getPaymentOptions, because the compiler can only catch a swap between
     * values of different types.
     */
    fun getPaymentOptions(
        paymentOptionsRequest: PaymentOptionsRequest,
        success: (paymentOptionsResponse: PaymentOptionsResponse) -> Unit,
        error: ((throwable: Throwable?, connectionError: ConnectionError, shouldIgnore: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // The error and executeAnyway parameters are nullable, but the disposable always receives
        // non-null lambdas that forward through ?.invoke. When a caller omits the error callback,
        // a failure therefore reaches no caller code at all, and the same applies to
        // executeAnyway. The function reference given to create is the same one called right after
        // it, so renaming an endpoint means changing both places; every method below follows this
        // pattern.
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient
                    .create(PaymentsData::class, PaymentsData::getPaymentOptions)
                    .getPaymentOptions(
                        paymentOptionsRequest.partnerId,
                        paymentOptionsRequest.userId,
                        paymentOptionsRequest.countryId,
                        paymentOptionsRequest.initiative,
                        paymentOptionsRequest.platform,
                        paymentOptionsRequest.platformVersion
                    ),
                errorHandler = errorHandler,
                success = {
                    success(it)
                },
                error = { e, connectionError, shouldIgnore -> error?.invoke(e, connectionError, shouldIgnore) },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

      /**
     Retrieves current Pm discounts from the server for the specified city and partner
     */
    fun getPaymentMethodDiscounts(
        cityId: Long,
        partnerId: Long,
        success: (discounts: List<PmDiscount>) -> Unit,
        error: ((throwable: Throwable?, connectionError: ConnectionError, shouldIgnore: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // cityId and partnerId are both Long and are passed positionally. Swapping them at a call
        // site, for example (partnerId = 7, cityId = 12) written as (7, 12), compiles without
        // complaint and sends the ids in the wrong roles.
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient
                    .create(PaymentsData::class, PaymentsData::getPmDiscounts)
                    .getPmDiscounts(
                        cityId,
                        partnerId
                    ),
                errorHandler = errorHandler,
                success = {
                    success(it)
                },
                error = { e, connectionError, shouldIgnore -> error?.invoke(e, connectionError, shouldIgnore) },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Sends the whole ProviderTokenInfo object as-is, with no field unpacking. The success
     * callback receives the server's ProviderTokenInfoResponse.
     */
    fun sendTokenInfo(
        providerTokenInfo: ProviderTokenInfo,
        success: (result: ProviderTokenInfoResponse) -> Unit,
        error: ((throwable: Throwable?, connectionError: ConnectionError, shouldIgnore: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // Unlike getPaymentOptions, no request fields are chosen here, so any change to what gets
        // sent must be made in ProviderTokenInfo or in PaymentsData.sendTokenInfo.
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient
                    .create(PaymentsData::class, PaymentsData::sendTokenInfo)
                    .sendTokenInfo(providerTokenInfo),
                errorHandler = errorHandler,
                success = {
                    success(it)
                },
                error = { e, connectionError, shouldIgnore -> error?.invoke(e, connectionError, shouldIgnore) },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * bin and countryCode are both String and are forwarded in this order. A call that swaps them
     * still compiles and simply queries with the values exchanged. The success callback gets a
     * CardType directly, not a wrapper response.
     */
    fun getCardType(
        bin: String,
        countryCode: String,
        success: (cardType: CardType) -> Unit,
        error: ((throwable: Throwable?, connectionError: ConnectionError, shouldIgnore: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // Uses the same wrapping as the other methods, so a missing error callback leaves a failed
        // lookup with only executeAnyway, if it was supplied, to signal that the call has
        // finished.
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient
                    .create(PaymentsData::class, PaymentsData::getCardType)
                    .getCardType(bin, countryCode),
                errorHandler = errorHandler,
                success = {
                    success(it)
                },
                error = { e, connectionError, shouldIgnore -> error?.invoke(e, connectionError, shouldIgnore) },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * The error type is written without parameter names but has the same shape, (Throwable?,
     * ConnectionError, Boolean), as in the other methods, so one handler can be shared across all
     * of them.
     */
    fun getDiscountCampaigns(
        binCampaignsRequest: BinCampaignsRequest,
        success: (binCampaignsResponse: BinCampaignsResponse) -> Unit,
        error: ((Throwable?, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // Five BinCampaignsRequest fields, iins among them, are passed in a fixed positional order
        // that must match PaymentsData.getBinCampaigns.
        scheduler.execute(
            PeYaSingleDisposable(
                    single = apiClient
                        .create(PaymentsData::class, PaymentsData::getBinCampaigns)
                        .getBinCampaigns(
                            binCampaignsRequest.cityId,
                            binCampaignsRequest.partnerId,
                            binCampaignsRequest.countryId,
                            binCampaignsRequest.iins,
                            binCampaignsRequest.initiative
                    ),
                    errorHandler = errorHandler,
                    success = {
                        success(it)
                    },
                    error = { e, connectionError, shouldIgnore -> error?.invoke(e, connectionError, shouldIgnore) },
                    executeAnyway = { executeAnyway?.invoke() },
                    ioScheduler = ioScheduler,
                    threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Sends the same field set as getPaymentOptions minus countryId: partnerId, userId,
     * initiative, platform and platformVersion, in that order.
     */
    fun getPaymentSchemes(
        paymentSchemesRequest: PaymentSchemesRequest,
        success: (paymentSchemesResponse: PaymentSchemesResponse) -> Unit,
        error: ((throwable: Throwable?, connectionError: ConnectionError, shouldIgnore: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // The request object is read only while the call is being built, so later changes to
        // paymentSchemesRequest do not affect a request that has already been scheduled.
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient
                    .create(PaymentsData::class, PaymentsData::getPaymentSchemes)
                    .getPaymentSchemes(
                        paymentSchemesRequest.partnerId,
                        paymentSchemesRequest.userId,
                        paymentSchemesRequest.initiative,
                        paymentSchemesRequest.platform,
                        paymentSchemesRequest.platformVersion
                    ),
                errorHandler = errorHandler,
                success = {
                    success(it)
                },
                error = { e, connectionError, shouldIgnore -> error?.invoke(e, connectionError, shouldIgnore) },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Goes through UserCardService rather than PaymentsData. The nullable shopId is forwarded
     * unchanged, so how a null is handled is left to the service.
     */
    fun getUserCards(
        shopId: Long?,
        success: (getCreditCardsResult: GetCreditCardsResult) -> Unit,
        error: ((Throwable?, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // The success lambda passes the GetCreditCardsResult through untouched; this class applies
        // no filtering or mapping to it.
        scheduler.execute(
            PeYaSingleDisposable(
                    single = apiClient
                            .create(UserCardService::class, UserCardService::getCreditCards)
                            .getCreditCards(shopId),
                    errorHandler = errorHandler,
                    success = {
                        success(it)
                    },
                    error = { e, connectionError, shouldIgnore -> error?.invoke(e, connectionError, shouldIgnore) },
                    executeAnyway = { executeAnyway?.invoke() },
                    ioScheduler = ioScheduler,
                    threadScheduler = threadScheduler
            )
        )
    }

    /**
     * cardId is nullable and is forwarded without any check, so a null id still produces a request
     * and its outcome arrives through the same callbacks.
     */
    fun deleteUserCard(
        cardId: String?,
        success: (deleteCreditCardResult: DeleteCreditCardResult) -> Unit,
        error: ((Throwable?, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // Like getUserCards, this builds its call from UserCardService, so the two card methods
        // share one service interface that is separate from every other endpoint here.
        scheduler.execute(
            PeYaSingleDisposable(
                    single = apiClient
                            .create(UserCardService::class, UserCardService::deleteCreditCard)
                            .deleteCreditCard(cardId),
                    errorHandler = errorHandler,
                    success = {
                        success(it)
                    },
                    error = { e, connectionError, shouldIgnore -> error?.invoke(e, connectionError, shouldIgnore) },
                    executeAnyway = { executeAnyway?.invoke() },
                    ioScheduler = ioScheduler,
                    threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Passes the GetWebPayUrlDT object whole to PaymentsData.initWebpay. The caller receives the
     * WebpayInitResponse through success.
     */
    fun initWebpayTransaction(
        webPayUrlDT: GetWebPayUrlDT,
        success: (webpayInitResponse: WebpayInitResponse) -> Unit,
        error: ((throwable: Throwable?, connectionError: ConnectionError, shouldIgnore: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // Runs through the same scheduler and disposable pipeline as the other methods, so it
        // returns before the transaction response has arrived.
        scheduler.execute(
            PeYaSingleDisposable(
                    single = apiClient
                            .create(PaymentsData::class, PaymentsData::initWebpay)
                            .initWebpay(webPayUrlDT),
                    errorHandler = errorHandler,
                    success = {
                        success(it)
                    },
                    error = { e, connectionError, shouldIgnore -> error?.invoke(e, connectionError, shouldIgnore) },
                    executeAnyway = { executeAnyway?.invoke() },
                    ioScheduler = ioScheduler,
                    threadScheduler = threadScheduler
            )
        )
    }

    /**
     * The public name uses the plural but calls the singular PaymentsData.setPaymentInstrument,
     * passing the whole request object.
     */
    fun setPaymentInstruments(
        paymentInstrumentsRequest: PaymentInstrumentsRequest,
        success: (result: PaymentInstrumentsResponse) -> Unit,
        error: ((throwable: Throwable?, connectionError: ConnectionError, shouldIgnore: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // As in every method here, no value is returned, so any follow-up step has to start from
        // the success or executeAnyway callback.
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient
                    .create(PaymentsData::class, PaymentsData::setPaymentInstrument)
                    .setPaymentInstrument(paymentInstrumentsRequest),
                errorHandler = errorHandler,
                success = {
                    success(it)
                },
                error = { e, connectionError, shouldIgnore -> error?.invoke(e, connectionError, shouldIgnore) },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
