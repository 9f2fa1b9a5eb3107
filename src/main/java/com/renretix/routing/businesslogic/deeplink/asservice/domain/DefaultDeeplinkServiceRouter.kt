package com.renretix.routing.businesslogic.deeplink.asservice.domain

import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.performance.DeeplinkServicePerformance
import com.renretix.routing.businesslogic.handlers.DeeplinkServiceHandlerException
import javax.inject.Inject

/**
 * Looks up a service handler for a deeplink, runs it with the link's query parameters and parses
 * the result into the requested class.
 */
internal class DefaultDeeplinkServiceRouter @Inject constructor(
    private val matcher: DeeplinkMatcher,
    private val parser: Parser,
    private val paramsExtractor: ParamsExtractor,
    private val deeplinkServicePerformance: DeeplinkServicePerformance
) : DeeplinkServiceRouter {

    /**
     * A link that no service handler matches is reported and gives null, as does a handler that
     * produces nothing.
     */
    override suspend operator fun <T> invoke(deeplink: String, responseType: Class<T>): T? {
        return executeDeeplink(deeplink, responseType, true)
    }

    suspend fun <T> executeDeeplink(deeplink: String, clazz: Class<T>, shouldReport: Boolean): T? {
        // The trace is sent only on the found-handler path; a missing handler leaves it unsent.
        deeplinkServicePerformance.createAndStartTrace()
        val serviceHandler = matcher.findHandlerBy(deeplink)
        return if (serviceHandler != null) {
            val queryParameters = paramsExtractor.getQueryParams(deeplink)
            val anyResponse = serviceHandler.execute(queryParameters)
            // apply returns the parsed value unchanged, so the trace is sent after parsing and the
            // result still flows back to the caller.
            parser(anyResponse, clazz).apply {
                deeplinkServicePerformance.sendTraceWithAttributes(deeplink, serviceHandler::class.java.name)
            }
        } else {
            if (shouldReport) {
                val launchException = DeeplinkServiceHandlerException("$SERVICE_MESSAGE_EXCEPTION$deeplink")
                val errorReport = ErrorReport.ErrorReportBuilder().build("routing", TraceOwnerEnum.APPS_CORE, launchException, "Deeplink as service execution", "Find deeplink service handler", ErrorType.BEFORE_LOAD)
                ReportHandler.report(errorReport)
            }
            null
        }
    }

    companion object {
        private const val SERVICE_MESSAGE_EXCEPTION = "DeepLinkServiceHandler not found for: "
    }
}
