package com.renretix.cart_x.domain.params

import com.renretix.logger.businesslogic.report.entities.ErrorType

/**
 * A failed cart load, as reported: the error, the screen, the operation and how badly.
 */
data class FetchScreenStateError(
    val error: Throwable,
    val screenName: String,
    val buManagerOperation: String,
    val errorType: ErrorType,
)
