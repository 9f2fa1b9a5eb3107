package com.renretix.user_checkin.orchestrator.services.sources.internal

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.user_checkin.core.services.repositories.ReportRepository
import com.renretix.user_checkin.orchestrator.services.sources.UserOnBoardingDataSource
import deeplinkbuilder.DeeplinkUrl
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource
import onboardingsteps.HasBeenShownResult
import com.renretix.logger.businesslogic.report.ReportHandlerInterface

/**
 * What UserOnBoardingDataSourceImpl serves and its Hilt module binds.
 */
interface UserOnBoardingDataSource {
    suspend fun areTheRulesForShowingNotificationPermissionsValid(): Boolean

    suspend fun getHasBeenShowSteps(): Boolean

    suspend fun isOnBoardingEnabledToShow(): Boolean
}
