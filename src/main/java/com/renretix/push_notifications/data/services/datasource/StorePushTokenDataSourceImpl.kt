/*
 * Sends a push token and store id to the backend through the API client and, on normal completion,
 * returns the client's ApiResult unchanged. If building the request or the call throws, the
 * exception is wrapped in a PushNotificationException, reported to the report handler as a
 * critical runtime error for the communications owner, and replaced by a Failure. Cancellation is
 * rethrown so coroutine cancellation still propagates.
 */
package com.renretix.push_notifications.data.services.datasource

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.push_notifications.commons.error.PushNotificationException
import com.renretix.push_notifications.data.services.apiclient.StorePushTokenApiClient
import com.renretix.push_notifications.data.services.dtos.TokenStoreRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import kotlin.coroutines.cancellation.CancellationException

internal class StorePushTokenDataSourceImpl(
    private val apiClient: StorePushTokenApiClient,
    private val reportHandler: ReportHandler,
) : StorePushTokenDataSource {
    override suspend fun saveTokenPush(
        token: String,
        storeId: String
    ): ApiResult<Unit> {
        // Any exception other than cancellation from building the request or the call is caught,
        // reported, and turned into a Failure, so callers never see it thrown.
        return try {
            val request = TokenStoreRequest(token, storeId)
            apiClient.saveToken(request)
        } catch (exception: CancellationException) {
            // CancellationException is also an Exception, so it must be rethrown here, before the
            // general catch; otherwise cancellation would be reported and turned into a Failure.
            throw exception
        } catch (exception: Exception) {
            // The wrapper gets only the message and cause of the caught exception, not the caught
            // exception itself.
            val pushNotificationException = PushNotificationException(exception.message, exception.cause)
            val errorReport = ErrorReport.ErrorReportBuilder().build(
                project = PROJECT,
                traceOwner = TraceOwnerEnum.COMMUNICATIONS,
                exception = pushNotificationException,
                eventName = EVENT_SAVE_TOKEN,
                useCase = USE_CASE_TOKEN,
                errorType = ErrorType.RUNTIME_CRITICAL,
            )
            reportHandler.report(errorReport)
            // Both codes given here are 300 or more, so StorePushTokenRepositoryImpl retries the
            // save once instead of returning this error directly.
            ApiResult.Failure(ApiError(exception.message, 600, 400))
        }
    }

    companion object {
        private const val EVENT_SAVE_TOKEN = "save token fcm in BE"
        private const val PROJECT = "android-push_notifications"
        private const val USE_CASE_TOKEN = "sending fcm token to BE when initializing the app to be able to use push notifications"
    }
}
