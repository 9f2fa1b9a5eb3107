package com.renretix.routing.businesslogic.deeplink.asservice.domain

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.entities.DeeplinkType
import com.renretix.routing.businesslogic.handlers.DeeplinkServiceHandlerException
import com.renretix.routing.businesslogic.managers.DeeplinkFinder
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import performance.DeeplinkServicePerformance

/**
 * Looks up a service handler for a deeplink, runs it with the link's query parameters and parses
 * the result into the requested class.
 */
internal class DefaultDeeplinkServiceRouter(
    private val deeplinkFinder: DeeplinkFinder,
    private val parser: ExecutableTask,
    private val paramsExtractor: BottomNavigationService,
    private val deeplinkServicePerformance: DeeplinkServicePerformance,
    private val reportHandlerInterface: ReportHandler
) : DeeplinkServiceRouter {

    override fun canHandle(deeplink: String): Boolean {
        return deeplinkFinder.getDeepLinkEntry(deeplink, DeeplinkType.SERVICE) != null
    }

    /**
     * Unlike executeOrReport, a missing handler is thrown here rather than reported, and a null
     * parse result throws the same exception.
     */
    override suspend operator fun <T> invoke(deeplink: String, clazz: Class<T>): T {
        return executeDeeplink(deeplink, clazz, false)
            ?: throw DeeplinkServiceHandlerException("$SERVICE_MESSAGE_EXCEPTION$deeplink")
    }

    override suspend fun <T> executeOrReport(deeplink: String, clazz: Class<T>): T? {
        return executeDeeplink(deeplink, clazz, true)
    }

    suspend fun <T> executeDeeplink(deeplink: String, clazz: Class<T>, shouldReport: Boolean): T? {
        // Timing starts before the lookup, but end is only called on the found-handler path, so a
        // missing handler leaves the measurement open.
        deeplinkServicePerformance.start()
        val serviceHandler = deeplinkFinder.findService(deeplink)
        return if (serviceHandler != null) {
            val queryParameters = paramsExtractor.extractParams(deeplink)
            val anyResponse = serviceHandler.execute(queryParameters)
            // apply returns the parsed value unchanged, so end runs after parsing and the result
            // still flows back to the caller.
            parser.parse(clazz, anyResponse).apply {
                deeplinkServicePerformance.end(deeplink, serviceHandler::class.java.name)
            }
        } else {
            // Only executeOrReport passes true; invoke skips reporting because it throws instead.
            if (shouldReport) {
                val launchException = DeeplinkServiceHandlerException("$SERVICE_MESSAGE_EXCEPTION$deeplink")
                val errorReport = ErrorReport.ErrorReportBuilder().build("routing", TraceOwnerEnum.APPS_CORE, launchException, "Deeplink as service execution", "Find deeplink service handler", ErrorType.BEFORE_LOAD)
                reportHandlerInterface.report(errorReport)
            }
            null
        }
    }

    companion object {
        private const val SERVICE_MESSAGE_EXCEPTION = "DeepLinkServiceHandler not found for: "
    }
}
