/*
 * Fetches a business type screen from the API on the IO dispatcher and turns the response into a
 * ScreenResult. A successful body is read with a Gson instance that uses custom deserializers for
 * BaseComponent and Action and snake_case field naming, and the result is then mapped to the
 * domain screen. API errors become Blocked, Server or Generic by their error code and status. An
 * exception thrown while parsing or mapping is logged and becomes a Parsing error.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource

import actions.Action
import apiclient.ApiClientImpl
import components.BaseComponent
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.renretix.fintech_payments.core.network.extension.FintechPaymentsMapResponseException
import com.renretix.fintech_payments.selectinstruments.data.datasource.deserializer.ActionDeserializer
import com.renretix.fintech_payments.selectinstruments.data.datasource.deserializer.BaseComponentDeserializer
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.RenderDto
import com.renretix.servicecore.apiclients.manager.ApiResponse
import dispatcher.DispatcherProvider
import domain.BusinessTypeScreen
import kotlinx.coroutines.withContext
import com.renretix.fintech_payments.core.logger.PaymentReportLogger
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.RenderDtoToDomainMapper
import result.ErrorType
import result.ScreenResult
import source.GetBusinessTypeScreenDataSource

class GetBusinessTypeScreenRemoteDataSource(
    private val apiClient: ApiClientImpl,
    private val paymentReportLogger: PaymentReportLogger,
    private val renderDtoToDomainMapper: RenderDtoToDomainMapper,
    private val dispatcher: DispatcherProvider
) : GetBusinessTypeScreenDataSource {
    override suspend fun getScreen(businessType: String?): ScreenResult<BusinessTypeScreen> =
        withContext(dispatcher.io) {
            // A null businessType is sent as an empty string.
            val response = apiClient.service.getBusinessTypeScreen(businessType.orEmpty())

            // A new Gson is built on each call. Under the naming policy, a field without
            // @SerializedName such as trackingOpened is read from the tracking_opened key.
            val gson = GsonBuilder()
                .registerTypeAdapter(BaseComponent::class.java, BaseComponentDeserializer())
                .registerTypeAdapter(Action::class.java, ActionDeserializer())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            // Only the parsing and mapping below run inside this try. The request above has
            // already completed.
            try {
                when (response) {
                    is ApiResponse.Success -> {
                        // Malformed JSON makes fromJson throw, and the catch below turns that into
                        // a Parsing result.
                        val dto = gson.fromJson(
                            response.body.a(),
                            RenderDto::class.java
                        )
                        renderDtoToDomainMapper.map(dto).let {
                            ScreenResult.Success(it)
                        }
                    }

                    is ApiResponse.Error -> {
                        // The code is checked before the status, so a response with code 601 and
                        // status 503 yields Blocked, not Server.
                        if (response.error.code == 601) {
                            ScreenResult.Error(ErrorType.Blocked)
                        } else {
                            with(response.error.status) {
                                // Any status from 500 to 599 counts as a server error; for example
                                // 503 maps to Server, while 404 maps to Generic.
                                if (this in 500..599) {
                                    ScreenResult.Error(ErrorType.Server)
                                } else {
                                    ScreenResult.Error(ErrorType.Generic)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Mapping failures are reported and turned into an error result
                paymentReportLogger.log(
                    FintechPaymentsMapResponseException(e.javaClass.name, e.message, e.cause)
                )
                ScreenResult.Error(ErrorType.Parsing)
            }
        }
}
