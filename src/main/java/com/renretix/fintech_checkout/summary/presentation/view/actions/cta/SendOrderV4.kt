/*
 * Sends an order through the order service on the checkout dispatcher and turns the reply into
 * screen actions or into an order error. invoke stores the request's events and keystore data in
 * fields, then calls the service from a coroutine. A success body is parsed with Gson, and each
 * resulting ComponentAction runs against the summary view. A failure is stored in errorResponse,
 * then parsed by parseSendOrderError and passed to handleOrderError. Exceptions raised in the
 * coroutine go to exceptionHandler, which reads the same fields, so invoke must set them first.
 */
package com.renretix.fintech_checkout.summary.presentation.view.actions.cta

import com.renretix.fintech_checkout.summary.data.model.command.actions.ActionDtoToDomainCommand
import android.content.Context
import cartinit.InitCartUseCase
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.renretix.cart.service.repository.CheckoutRepository
import com.renretix.cart.service.repository.ConvertToOrdenError
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.fintech_checkout.summary.data.deserializer.BaseActionDeserializer
import com.renretix.fintech_checkout.summary.data.deserializer.BaseComponentDeserializer
import com.renretix.fintech_checkout.summary.data.deserializer.BaseSubComponentDeserializer
import com.renretix.fintech_checkout.summary.data.model.send_order.OrderFailedDto
import com.renretix.fintech_checkout.summary.data.service.OrderServiceCta
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ScreenComponent
import com.renretix.fintech_checkout.summary.domain.model.send_order.SendOrderError
import com.renretix.fintech_checkout.summary.domain.sendorder.usecase.RegisterOrderResponseUseCase
import com.renretix.fintech_checkout.summary.domain.sendorder.usecase.UpdateKeystoreValueUseCase
import com.renretix.fintech_checkout.summary.domain.tracking.FintechCheckOutTrackingWrapper
import com.renretix.fintech_checkout.summary.presentation.send_order.SendOrderEvents
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.core.errors.ErrorParse
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import ct2.a0_2
import errorhandler.ErrorHandler
import javax.inject.Inject
import keystore.KeystoreInfo
import keystore.SendOrderInfo
import om2.a_2
import ordererror.OrderErrorBuilder
import sendorder.SendOrderErrorMapper
import sendorder.SendOrderRequest
import sendorder.SendOrderResponse

/**
 * This class aim is handle the interaction from the send order to cta, it will parse the response.
 */
class SendOrderV4 @Inject constructor(
    private val orderServiceCta: OrderServiceCta,
    private val checkoutDispatcher: DispatcherType,
    private val checkoutStateRepository : CheckoutRepository,
    private val actionDtoToDomainCommand: a_2<ActionDtoToDomainCommand>,
    private val errorHandler: ErrorHandler,
    private val registerOrderResponse: RegisterOrderResponseUseCase,
    private val checkOutTrackingWrapper: FintechCheckOutTrackingWrapper,
    private val updateKeystoreValue: UpdateKeystoreValueUseCase
) {

    /**
     * STATUS_CODE is used when the error body has no status code. ERROR_CATEGORY_KEY is the index
     * of the message used as the category. ERROR_CATEGORY_DEFAULT is used when there are no
     * messages.
     */
    companion object {
        const val STATUS_CODE = 0
        const val ERROR_CATEGORY_KEY = 1
        const val ERROR_CATEGORY_DEFAULT = ""
    }

    /**
     * Set on each invoke. handleOrderError and its callbacks use it to report the result, so it
     * stays null until the first call.
     */
    private var sendOrderEvents: SendOrderEvents? = null

    /**
     * Cleared at the start of each invoke and set only when the service returns a failure.
     * parseSendOrderError and exceptionHandler both read its body.
     */
    private var errorResponse : ApiResult.Failure<a0_2>? = null

    /**
    * This method is going to connect to CTA Service and it's going to try to send the order.
    * It will receive a CTA response
    *
    * @param sendOrderRequest Request to make the Submit Order CTA where it will send the Order Info
    *
    */
    operator fun invoke(sendOrderRequest: SendOrderRequest) {
        sendOrderEvents = sendOrderRequest.events
        // Reset so an exception in this call does not pass on an error body left from an earlier
        // failed call.
        errorResponse = null
        // Data needed to update keystore.
        val sendOrderInfo = SendOrderInfo()
        sendOrderInfo.checkoutId = sendOrderRequest.order.checkoutId
        val keystore = KeystoreInfo()
        keystore.enabled = sendOrderRequest.payment.keystoreEnabled
        sendOrderInfo.keystore = keystore
        // The checkout id and the keystore-enabled flag are copied before the coroutine starts, so
        // the error path can update the keystore value for this order.
        this.sendOrderInfo = sendOrderInfo

        // Everything in the block runs on checkoutDispatcher. Any exception thrown there,
        // including a Gson parse failure, is passed to the onError callback.
        launchCoroutine(
            dispatcher = checkoutDispatcher,
            onError = { exceptionHandler() },
            functionOnOtherThread = {
                val ctaResponse: ApiResult<a0_2> = orderServiceCta.sendOrderV4(
                    sendOrderRequest.requestCta,
                    checkoutStateRepository.getCheckoutId(),
                    sendOrderRequest.paymentMethodId
                )

                val gson = GsonBuilder()
                    .registerTypeAdapter(ScreenComponent::class.java, BaseComponentDeserializer())
                    .registerTypeAdapter(BaseSubComponent::class.java, BaseSubComponentDeserializer())
                    .registerTypeAdapter(ActionDto::class.java, BaseActionDeserializer())
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()

                when (ctaResponse) {
                    is ApiResult.Success -> {
                        // The body is read as a character stream and mapped with snake_case field
                        // naming. The registered deserializers build the ScreenComponent,
                        // BaseSubComponent and ActionDto subtypes.
                        val sendOrderResponse: SendOrderResponse = gson.fromJson(
                            ctaResponse.data.charStream(),
                            SendOrderResponse::class.java
                        )
                        val componentActions = actionDtoToDomainCommand.get()?.toComponentActions(sendOrderResponse.actions)
                        // If the summary view is not a Context, each action receives null instead
                        // of failing the cast.
                        componentActions?.forEach { action: ComponentAction -> action(sendOrderRequest.summaryView as? Context) }
                    }
                    is ApiResult.Failure -> {
                        // Stored before parsing, because parseSendOrderError takes the body from
                        // this field and not from a parameter.
                        errorResponse = ctaResponse
                        val orderFailedData = parseSendOrderError()
                        handleOrderError(orderFailedData)
                    }
                }
            },
        )
    }

    /**
     * Parses the stored failure body with the same Gson setup used for success. It returns
     * OrderFailedData when the body carries actions or a checkout id, and LegacyOrderFailedData
     * otherwise.
     */
    private fun parseSendOrderError(): SendOrderError {
        val gson = GsonBuilder()
        gson.registerTypeAdapter(ScreenComponent::class.java, BaseComponentDeserializer())
        gson.registerTypeAdapter(BaseSubComponent::class.java, BaseSubComponentDeserializer())
        gson.registerTypeAdapter(ActionDto::class.java, BaseActionDeserializer())
        gson.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        val actualGson = gson.create()

        val fromJson = actualGson.fromJson(errorResponse?.error?.body, OrderFailedDto::class.java)

        // A non-empty actions list or any checkout id selects the structured form. An empty
        // actions list with no checkoutId goes to the legacy branch.
        return if (fromJson.actions?.isNotEmpty() == true || fromJson.checkoutId != null) {
            val actions = actionDtoToDomainCommand.get().toComponentActions(fromJson.actions)
            val orderFailedData = SendOrderError.OrderFailedData(
                checkoutId = fromJson.checkoutId,
                purchaseId = fromJson.purchaseId,
                orderType = fromJson.type,
                paymentDetails = fromJson.paymentDetails,
                actions = actions,
                code = fromJson.code
            )
            orderFailedData
        } else {
            // A missing status code becomes 0. For the category, messages ["A","B"] gives "B",
            // ["A"] gives "A", and null gives "".
            val statusCode = fromJson.statusCode ?: STATUS_CODE
            val errorCode = fromJson.code
            // The whole messages list is passed as the type, while only the chosen single message
            // is passed as the category text.
            val errorType = fromJson.messages
            // The category is the second message, falling back to the first one.
            val errorMessage = fromJson.messages?.getOrNull(ERROR_CATEGORY_KEY)
                ?: fromJson.messages?.firstOrNull() ?: ERROR_CATEGORY_DEFAULT
            val legacyError = InitCartUseCase.createError(
                statusCode,
                errorType,
                errorMessage,
                errorCode
            )
            SendOrderError.LegacyOrderFailedData(legacyError)
        }
    }

    /**
     * Written in invoke before the coroutine runs. Read only by handleOrderError.
     */
    private var sendOrderInfo : SendOrderInfo? = null

    private fun handleOrderError(sendOrderError: SendOrderError) {
        when (sendOrderError) {
            is SendOrderError.OrderFailedData -> {
                SendOrderErrorMapper.logOrderFailed(sendOrderError)
                // The keystore value is updated only when keystore info exists and its enabled
                // flag is true. The failure code and the stored checkout id are passed along.
                sendOrderInfo?.takeIf { it.keystore != null}?.let {
                    if(sendOrderInfo?.keystore?.enabled == true){
                        updateKeystoreValue.update(sendOrderError.code, sendOrderInfo?.checkoutId)
                    }
                }
                // Structured failures reach the events only through onOrderFailed. They skip the
                // builder, registerOrderResponse and the transaction-failed tracking used below.
                sendOrderEvents?.onOrderFailed(sendOrderError)
            }
            else -> {
                // Gets the legacy error. It is null if the error is neither type or carries no
                // error.
                val error = (sendOrderError as? SendOrderError.LegacyOrderFailedData)?.error
                try {
                    // When the error is null the builder stays empty, and the card goes on with no
                    // fields set.
                    val card = OrderErrorBuilder().apply {
                        error?.let {
                            setCode(it.code)
                            setMessage(it.message)
                            setType(it.type)
                            setCategory(it.category)
                        }
                    }
                    sendOrderInfo?.let {
                        // A null keystore or a disabled keystore skips the update.
                        if(it.keystore?.enabled == true){
                            updateKeystoreValue.update(card.getCode(), sendOrderInfo?.checkoutId)
                        }
                    }
                    // A successful build passes the card and the events to registerOrderResponse.
                    // Any exception in building or registering falls to showError.
                    registerOrderResponse.execute(sendOrderEvents, card)
                } catch (e: Exception) {
                    sendOrderEvents?.showError()
                }
                // Runs after the try block whether or not it failed, and tracks the legacy error
                // code, which may be null.
                checkOutTrackingWrapper.trackTransactionFailed(error?.code)
            }
        }
    }

    /**
     * Handles coroutine exceptions through the error handler. The time-slot-full and closed errors
     * are marked as supported, and the error is parsed as ConvertToOrdenError.
     */
    private fun exceptionHandler() {
        val sdkErrors = listOf(SupportedErrors.ERROR_PREORDER_TIME_SLOT_FULL, SupportedErrors.RST_CLOSED)
        val businessException = errorHandler.withSupportedErrors(sdkErrors)
        businessException.setErrorParse(ErrorParse.CUSTOM)
        businessException.setErrorClass(ConvertToOrdenError::class.java)
        // The Throwable carries the stored failure body, or null if no failure was recorded in
        // this call. The callback's second argument is wrapped as legacy data and sent to
        // handleOrderError's else branch.
        businessException.handle(Throwable(errorResponse?.error?.body), {
                _, connectionError, _ ->
            handleOrderError(SendOrderError.LegacyOrderFailedData(connectionError))
        }, true)
    }
}
