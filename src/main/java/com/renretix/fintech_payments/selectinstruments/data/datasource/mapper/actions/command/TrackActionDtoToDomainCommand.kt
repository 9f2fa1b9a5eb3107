/*
 * Converts a TrackingActionDto into a TrackingAction carrying the event and attributes from its
 * data.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.base.ActionDtoToDomainBaseCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.tracking.TrackingActionDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.tracking.TrackingAction
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.tracking.TrackingData

internal class TrackActionDtoToDomainCommand : ActionDtoToDomainBaseCommand {
    /**
     * An ActionDto of any other subtype gives null. For a matching one, data is read with no null
     * check, and event and attributes are passed on unchanged.
     */
    override fun map(actionDto: ActionDto): Action? = ((actionDto as? TrackingActionDto)?.let {
        TrackingAction(
            data = TrackingData(
                event = it.data.event,
                attributes = it.data.attributes
            )
        )
    })
}
