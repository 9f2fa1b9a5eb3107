/*
 * Action tagged PERFORM_BACKEND_ACTION whose required data payload is compared by the data class's
 * generated equals.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto


public data class PerformBackendActionDTO(
    val data: PerformBackendActionDataDto,
) : ActionDto("PERFORM_BACKEND_ACTION")
