package com.renretix.user_checkin_dynamic.domain.usecases

import bg2.ShowAwarenessResult
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.user_checkin.on_boarding.services.sources.LocationServices
import jg2.DataResult
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport

/**
 * What ShouldShowAwarenessUseCaseImpl serves and its Hilt module binds (ShouldShowAwarenessUseCase.kt holds another version's class of the same
 * name).
 */
interface ShouldShowAwarenessUseCase {
    suspend operator fun invoke(): ShowAwarenessResult
}
