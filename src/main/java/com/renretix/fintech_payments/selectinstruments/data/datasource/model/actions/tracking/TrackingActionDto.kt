/*
 * Wraps a required tracking payload in an action whose type is always TRACKING.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.tracking

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

data class TrackingActionDto(
    val data: TrackingDataDto,
) :
    ActionDto("TRACKING")
