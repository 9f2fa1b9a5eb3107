/*
 * Implements the checkout repository over a carts service: three calls fetch or change a cart's
 * checkout screen, one sends billing info, and checkout confirmation goes to a use case built per
 * call. Each service call runs in withContext on the injected dispatcher, where a Gson with custom
 * deserializers parses the success body into a ScreenResponse. Failures become ServiceResponse
 * errors: error code 601 gives TimeoutError, a 5xx status ServerError, anything else UnknownError.
 * Screen calls map the response data to a SummaryScreen or return null without data, while
 * putBillingInfo only reports whether the status was SUCCESS.
 */
package com.renretix.fintech_checkout.summary.data.repository

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renretix.fintech_checkout.summary.data.deserializer.BaseActionDeserializer
import com.renretix.fintech_checkout.summary.data.deserializer.BaseComponentDeserializer
import com.renretix.fintech_checkout.summary.data.deserializer.BaseSubComponentDeserializer
import com.renretix.fintech_checkout.summary.data.model.billing_info.BillingInfoBffData
import com.renretix.fintech_checkout.summary.data.model.requestbody.setinstrument.SelectedInstrumentInfo
import com.renretix.fintech_checkout.summary.data.model.selectedAddress.SelectedAddress
import com.renretix.fintech_checkout.summary.data.service.CartsBffService
import com.renretix.fintech_checkout.summary.data.service.State
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ScreenComponent
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo
import com.renretix.fintech_checkout.summary.domain.sendorder.usecase.GetDeviceFingerprint
import com.renretix.fintech_checkout.summary.domain.sendorder.usecase.TrackClientForMarketing
import com.renretix.fintech_checkout.summary.domain.tracking.SummaryTracking
import com.renretix.fintech_checkout.summary.presentation.checkout.summary.BffInitialValues
import com.renretix.fintech_checkout.summary.presentation.checkout.summary.SummaryFlags
import com.renretix.fintech_checkout.summary.presentation.view.actions.cta.ConfirmCheckout
import com.renretix.fintech_checkout.summary.presentation.view.actions.cta.CvvStep
import com.renretix.fintech_checkout.summary.presentation.view.actions.cta.SendOrderV4
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.donation.businesslogic.repositories.DonationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.renretix.logger.businesslogic.report.ReportHandler
import repository.BaseRepository
import repository.CheckoutBffRepository
import mapper.ResponseMapper
import com.renretix.commons.flows.tips.TipCheckoutHelper
import storage.Preferences
import summary.SummaryScreen
import response.ScreenResponse
import network.ServiceResponse
import com.renretix.models.errors.ServiceError
import request.SelectInstrumentsRequest

/**
 * The reportHandler argument is a plain constructor parameter, not a property, so the methods
 * below never read it.
 */
class CheckoutBffRepositoryImpl(
    reportHandler: ReportHandler,
    private val cartsBffService: CartsBffService,
    private val responseMapper: ResponseMapper,
    private val dispatcher: CoroutineDispatcher,
    private val cvvStep: CvvStep,
    private val sendOrder: SendOrderV4,
    private val tipCheckoutHelper: TipCheckoutHelper,
    private val donationRepository: DonationRepository,
    private val getDeviceFingerprint: GetDeviceFingerprint,
    private val preferences: Preferences,
    private val trackClientForMarketing: TrackClientForMarketing,
    private val summaryTracking: SummaryTracking
): BaseRepository(), CheckoutBffRepository {

    override suspend fun confirmCheckout(context: Context, data: BffInitialValues, flags: SummaryFlags, redesign: Boolean) {
        // A new ConfirmCheckout is built on every call, so the only per-call input it takes at
        // construction is data.traperoEnabledForChanelCode; everything else is the repository's
        // own injected dependencies.
        val checkoutBffUseCase = ConfirmCheckout(
            traperoEnabledForChanelCode = data.traperoEnabledForChanelCode,
            cvvStep = cvvStep,
            sendOrder = sendOrder,
            donationRepository = donationRepository,
            tipCheckoutHelper = this.tipCheckoutHelper,
            preferences = preferences,
            trackClientForMarketing = trackClientForMarketing,
            getDeviceFingerprint = getDeviceFingerprint,
            summaryTracking = summaryTracking
        )
        // Invokes the use case as a function and suspends until it finishes; any exception it
        // throws reaches the caller unchanged.
        checkoutBffUseCase(context, data, flags, redesign)
    }

    override suspend fun getCheckoutScreen(cartGuid: String): SummaryScreen? {
        // The request and JSON parsing run on the injected dispatcher, but responseMapper.map
        // after the closing brace runs back in the caller's context.
        return withContext(dispatcher) {
            // The registered deserializers handle the polymorphic ScreenComponent,
            // BaseSubComponent and ActionDto types, and the naming policy reads a JSON key such as
            // screen_id into a field named screenId.
            val baseSubcomponentGson: Gson = GsonBuilder()
                .registerTypeAdapter(ScreenComponent::class.java, BaseComponentDeserializer())
                .registerTypeAdapter(BaseSubComponent::class.java, BaseSubComponentDeserializer())
                .registerTypeAdapter(ActionDto::class.java, BaseActionDeserializer())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

            // The cartGuid is passed to the service as given; it is not checked here for blank
            // values.
            val result = cartsBffService.getScreen(cartGuid)
            when (result) {
                is com.renretix.servicecore.apiclients.manager.ApiResult.Success -> {
                    // Malformed JSON makes Gson throw here, and the throw is not caught, so it
                    // leaves the method instead of becoming a ServiceResponse error.
                    val response : ScreenResponse = baseSubcomponentGson.fromJson(result.data.charStream(), ScreenResponse::class.java)
                    ServiceResponse(
                        status = State.SUCCESS,
                        data = response
                    )
                }
                is ApiResult.Failure -> {
                    // The timeout check reads error.code, while the branch below reads
                    // error.statusCode, so the two come from different fields of the same error.
                    if (result.error.code == 601) {
                        ServiceResponse.error(ServiceError.TimeoutError)
                    } else {
                        // Any 5xx status (500 through 599) maps to ServerError. Any other
                        // status, such as a 4xx, becomes UnknownError.
                        val serviceError =
                            when (result.error.statusCode) {
                                in 500..599 -> ServiceError.ServerError
                                else -> ServiceError.UnknownError
                            }
                        // For example, a statusCode of 503 yields ServerError and 404 yields
                        // UnknownError.
                        ServiceResponse.error(serviceError)
                    }
                }
            }
        }.data?.let { responseMapper.map(it) }
    }

    /**
     * Returns true exactly when the final status equals State.SUCCESS; the parsed screen is not
     * mapped or returned.
     */
    override suspend fun putBillingInfo(billingInfoBffData: BillingInfoBffData, cartGuid: String, isRedesign: Boolean): Boolean {
        return withContext(dispatcher) {
            val baseSubcomponentGson: Gson = GsonBuilder()
                .registerTypeAdapter(ScreenComponent::class.java, BaseComponentDeserializer())
                .registerTypeAdapter(BaseSubComponent::class.java, BaseSubComponentDeserializer())
                .registerTypeAdapter(ActionDto::class.java, BaseActionDeserializer())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

            // The redesign flag is sent as the string "true" or "false".
            val result = cartsBffService.putBillingInfo(cartGuid, billingInfoBffData, isRedesign.toString())
            when (result) {
                is ApiResult.Success -> {
                    // The body is still parsed, so a malformed success body throws rather than
                    // returning true.
                    val response : ScreenResponse = baseSubcomponentGson.fromJson(result.data.charStream(), ScreenResponse::class.java)
                    ServiceResponse(
                        status = State.SUCCESS,
                        data = response
                    )
                }
                is ApiResult.Failure -> {
                    // Same failure mapping as getCheckoutScreen: code 601 gives TimeoutError
                    // before any status range is looked at.
                    if (result.error.code == 601) {
                        ServiceResponse.error(ServiceError.TimeoutError)
                    } else {
                        val serviceError =
                            when (result.error.statusCode) {
                                in 500..599 -> ServiceError.ServerError
                                else -> ServiceError.UnknownError
                            }
                        // Whatever error is built here, the outer comparison only checks the
                        // status against State.SUCCESS.
                        ServiceResponse.error(serviceError)
                    }
                }
            }
        }.status == State.SUCCESS
    }

    /**
     * Returns the mapped screen after the selection is applied, or null when the response carries
     * no data.
     */
    override suspend fun setInstrument(cartGuid: String, instrumentSelectedInfo: List<InstrumentSelectedInfo>): SummaryScreen? {
        return withContext(dispatcher) {
            val baseSubcomponentGson: Gson = GsonBuilder()
                .registerTypeAdapter(ScreenComponent::class.java, BaseComponentDeserializer())
                .registerTypeAdapter(BaseSubComponent::class.java, BaseSubComponentDeserializer())
                .registerTypeAdapter(ActionDto::class.java, BaseActionDeserializer())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            // Each selected instrument keeps its id and sends its amount in string form, and list
            // order is kept; an empty input list still sends a request with no instruments.
            val organizedData = instrumentSelectedInfo.map { instrument ->
                SelectedInstrumentInfo(instrument.id, instrument.amount.toString())
            }
            // The service receives the wrapped list as the request body together with the
            // cartGuid.
            val instrumentsList = SelectInstrumentsRequest(organizedData)

            val result = cartsBffService.selectInstruments(instrumentsList, cartGuid)
            when (result) {
                is ApiResult.Success -> {
                    // The success body is parsed into the same ScreenResponse shape as the other
                    // screen calls, so the one mapper serves all of them.
                    val response : ScreenResponse = baseSubcomponentGson.fromJson(result.data.charStream(), ScreenResponse::class.java)
                    ServiceResponse(
                        status = State.SUCCESS,
                        data = response
                    )
                }
                is ApiResult.Failure -> {
                    // Code 601 takes priority, so a 601 error is a TimeoutError even when its
                    // statusCode is in the 5xx range.
                    if (result.error.code == 601) {
                        ServiceResponse.error(ServiceError.TimeoutError)
                    } else {
                        // Status 500 gives ServerError and 600 gives UnknownError, since the range
                        // is inclusive at both ends.
                        val serviceError =
                            when (result.error.statusCode) {
                                in 500..599 -> ServiceError.ServerError
                                else -> ServiceError.UnknownError
                            }
                        ServiceResponse.error(serviceError)
                    }
                }
            }
        }.data?.let { responseMapper.map(it) }
    }

    /**
     * Sends the chosen address id for the cart and returns the screen the service sends back,
     * mapped to a SummaryScreen.
     */
    override suspend fun validateAddressId(addressId: String, cartGuid: String): SummaryScreen? {
        return withContext(dispatcher) {
            val baseSubcomponentGson: Gson = GsonBuilder()
                .registerTypeAdapter(ScreenComponent::class.java, BaseComponentDeserializer())
                .registerTypeAdapter(BaseSubComponent::class.java, BaseSubComponentDeserializer())
                .registerTypeAdapter(ActionDto::class.java, BaseActionDeserializer())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

            // The address id is wrapped in a SelectedAddress body; this method does not check its
            // format.
            val result = cartsBffService.selectedAddress(SelectedAddress(addressId), cartGuid)
            when (result) {
                is ApiResult.Success -> {
                    // A success response always yields State.SUCCESS with the parsed data, which
                    // then goes to responseMapper.map outside withContext.
                    val response : ScreenResponse = baseSubcomponentGson.fromJson(result.data.charStream(), ScreenResponse::class.java)
                    ServiceResponse(
                        status = State.SUCCESS,
                        data = response
                    )
                }
                is ApiResult.Failure -> {
                    // Same error rules as the other calls: code 601 first, then the statusCode
                    // range.
                    if (result.error.code == 601) {
                        ServiceResponse.error(ServiceError.TimeoutError)
                    } else {
                        val serviceError =
                            when (result.error.statusCode) {
                                in 500..599 -> ServiceError.ServerError
                                else -> ServiceError.UnknownError
                            }
                        // When the resulting response has no data, the let block is skipped and
                        // the method returns null instead of a screen.
                        ServiceResponse.error(serviceError)
                    }
                }
            }
        }.data?.let { responseMapper.map(it) }
    }
}
