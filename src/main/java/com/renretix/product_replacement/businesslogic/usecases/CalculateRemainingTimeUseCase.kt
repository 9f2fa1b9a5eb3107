package com.renretix.product_replacement.businesslogic.usecases

import com.renretix.product_replacement.businesslogic.timer.TimerState
import kotlin.time.Duration.Companion.milliseconds

/** The time left until [endTimeMillis] (epoch milliseconds), none once it has passed. */
class CalculateRemainingTimeUseCase {
    operator fun invoke(endTimeMillis: Long): TimerState =
        TimerState.from((endTimeMillis - System.currentTimeMillis()).milliseconds)
}
