/*
 * Asks the deeplink router for a Boolean at a fixed URL and returns it. Any Throwable is logged as
 * a custom exception whose message is ERROR_MESSAGE followed by the URL, under the RESTAURANTS
 * trace owner with empty extra data.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class IsNewJokerVersionUseCaseImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandlerInterface
) : IsNewJokerVersionUseCase {

    override suspend operator fun invoke(): Boolean {
        return try {
             // The router's Boolean is returned directly; no answer counts as the old version.
             deeplinkServiceRouter.invoke(DEEPLINK_URL, Boolean::class.java) == true
        } catch (_: Throwable) {
            reportHandler.logCustomExceptionHandler(
                exception = Exception(ERROR_MESSAGE + DEEPLINK_URL),
                traceOwner = TraceOwnerEnum.RESTAURANTS,
                extraData = mutableMapOf<String, Any>()
            )
            // A failed lookup gives the same result as a negative answer, so callers cannot tell
            // the two apart.
            false
        }
    }

    companion object {
        private const val DEEPLINK_URL = "renretix://joker_services/is_new_joker"
        private const val ERROR_MESSAGE = "ShopdetailWeb: deeplink service failed "
    }
}
