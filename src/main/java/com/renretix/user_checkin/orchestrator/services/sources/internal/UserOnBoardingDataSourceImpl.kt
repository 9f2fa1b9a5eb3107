/*
 * Decides whether onboarding and the notification-permission prompt should be shown by resolving
 * check-in flow deeplinks through the router and by asking the external wrapper about awareness.
 * Each deeplink lookup turns a null result or any exception into false, and reports exceptions
 * under its method name. isOnBoardingEnabledToShow builds on getHasBeenShowSteps, so that lookup's
 * fallback feeds its answer.
 */
package com.renretix.user_checkin.orchestrator.services.sources.internal

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.user_checkin.core.services.repositories.ReportRepository
import com.renretix.user_checkin.orchestrator.services.sources.UserOnBoardingDataSource
import deeplinkbuilder.DeeplinkUrl
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource
import onboardingsteps.HasBeenShownResult
import com.renretix.logger.businesslogic.report.ReportHandlerInterface

internal class UserOnBoardingDataSourceImpl(
    private val externalWrapperDataSource: ExternalWrapperDataSource,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    reportHandlerInterface: ReportRepository,
) : UserOnBoardingDataSource {

    private val reportHandlerInterface: ReportHandlerInterface = reportHandlerInterface

    override suspend fun areTheRulesForShowingNotificationPermissionsValid(): Boolean {
        return try {
            val deeplink = DeeplinkUrl().apply {
                baseRoute("check_in_flows")
                route("should_been_show_notification")
            }
            // The resolver may yield null, and that is treated as the rules not being valid.
            deeplinkServiceRouter.resolve(
                deeplinkUrl = deeplink.build(false),
                type = Boolean::class.java,
            ) ?: false
        } catch (e: Exception) {
            // Reported with the method name as the tag, then false is returned so callers never
            // see the exception.
            reportHandlerInterface.report(e, LOG_USE_CASE_RULES_NOTIFICATION)
            false
        }
    }

    override suspend fun getHasBeenShowSteps(): Boolean {
        return try {
            deeplinkServiceRouter.resolve(
                deeplinkUrl = "exampleapp://check_in_flows/has_been_show_on_boarding_steps",
                type = HasBeenShownResult::class.java,
            )?.hasBeenShown ?: false
        } catch (e: Exception) {
            reportHandlerInterface.report(e, LOG_USE_CASE_SHOW_STEPS)
            false
        }
    }

    override suspend fun isOnBoardingEnabledToShow(): Boolean {
        // Awareness takes precedence: when it is enabled, onboarding is suppressed without
        // consulting the deeplink.
        if (externalWrapperDataSource.isAwarenessEnabled()) {
            return false
        }

        // The result is inverted, so a failed or null lookup gives false here and onboarding is
        // then shown (true).
        return !getHasBeenShowSteps()
    }

    companion object {
        private const val LOG_USE_CASE_RULES_NOTIFICATION = "areTheRulesForShowingNotificationPermissionsValid"
        private const val LOG_USE_CASE_SHOW_STEPS = "getHasBeenShowSteps"
    }
}
