/*
 * Fetches the enter-CVV screen for an instrument on the IO dispatcher and turns the response into
 * a CvvResult. A successful body is parsed by a Gson set up with custom deserializers for
 * components and actions and with snake_case field naming. The parsed DTO then goes through the
 * domain mapper. Failures with a code that ErrorCodes accepts become domain errors. Other failures
 * become server or client errors, chosen by HTTP status. Any exception raised while parsing,
 * mapping or sorting an error is logged under one fixed key and returned as an unexpected failure.
 */
package com.renretix.fintech_challenges.entercvvredesign.data.datasource

import action.Action
import apiclient.DefaultApiClient
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.renretix.fintech_challenges.challenges.data.deserializer.ActionDeserializer
import com.renretix.fintech_challenges.challenges.data.deserializer.BaseComponentDeserializer
import com.renretix.fintech_challenges.core.network.CvvService
import com.renretix.fintech_challenges.core.network.extension.ChallengesMapResponseException
import com.renretix.servicecore.apiclients.manager.ApiResult
import component.BaseComponent
import datasource.EnterCardCvvDataSource
import dispatcher.DispatcherProvider
import dto.EnterCardCvvDto
import errorcode.ErrorCodes
import is2.i_2
import java.net.HttpURLConnection
import kotlinx.coroutines.withContext
import logger.ChallengesReportLogger
import mapper.EnterCardCvvDtoToDomainMapper
import model.EnterCardCvv
import result.CvvResult
import result.ErrorType

public class GetEnterCardCvvV2RemoteDataSource(
    private val apiClient: DefaultApiClient,
    private val challengesReportLogger: ChallengesReportLogger,
    private val enterCardCvvDtoToDomainMapper: EnterCardCvvDtoToDomainMapper,
    private val dispatcherProvider: DispatcherProvider

) : EnterCardCvvDataSource {

    override suspend fun getEnterCardCvv(instrumentId: String): CvvResult<EnterCardCvv> =
        withContext(dispatcherProvider.io) {
            // The service is created and called before the try block, so exceptions thrown by
            // these two lines are not turned into a CvvResult.Failure and reach the caller.
            val service = apiClient.create(CvvService::class.java)
            val serviceResponse = service.getEnterCardCvvV2(instrumentId)
            // A new Gson is built on every call. The registered adapters let Gson build concrete
            // types for the BaseComponent and Action fields, and the naming policy matches JSON
            // keys such as fill_by_default to camelCase fields such as fillByDefault.
            val gson = GsonBuilder()
                .registerTypeAdapter(BaseComponent::class.java, BaseComponentDeserializer())
                .registerTypeAdapter(Action::class.java, ActionDeserializer())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

            try {
                when (serviceResponse) {
                    is ApiResult.Success -> {
                        val enterCardCvvDto = gson.fromJson(
                            serviceResponse.body.charStream(),
                            EnterCardCvvDto::class.java
                        )
                        CvvResult.Success(data = enterCardCvvDtoToDomainMapper.map(enterCardCvvDto))
                    }
                    is ApiResult.Failure -> {
                        val error = serviceResponse.error
                        // Codes accepted by ErrorCodes.isKnown keep their code and message as a
                        // DomainError. Here and below, toString() turns a null message into the
                        // text "null".
                        if (ErrorCodes.isKnown(error.code)) {
                            CvvResult.Failure(ErrorType.DomainError, code = error.code, message = error.message.toString())
                        } else {
                            // Only a non-null message is handed to i_2.k, and this happens only
                            // for codes that ErrorCodes.isKnown does not accept.
                            error.message?.let { message -> i_2.k(message) }
                            CvvResult.Failure(
                                errorType = when (error.httpStatus) {
                                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                                    HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                                    HttpURLConnection.HTTP_BAD_GATEWAY,
                                    HttpURLConnection.HTTP_UNAVAILABLE,
                                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
                                    HttpURLConnection.HTTP_VERSION -> ErrorType.ServerError
                                    else -> ErrorType.ClientError
                                },
                                code = error.code,
                                message = error.message.toString()
                            )
                        }
                    }
                }
            } catch (exception: Exception) {
                // Every exception caught here, including one thrown by the mapper, is reported
                // under the same "error_challenges_parsing" key, with its class name, message and
                // cause copied into the wrapper.
                challengesReportLogger.logError(
                    ChallengesMapResponseException(
                        exception::class.java.name,
                        exception.message,
                        exception.cause
                    ),
                    "error_challenges_parsing"
                )
                // Only the error type is passed, with no code or message.
                CvvResult.Failure(ErrorType.Unexpected)
            }
        }
}
