/*
 * Sends a tracking action's event to FintechTrackingManager after completing its attributes from
 * the selected instrument.
 */
package com.renretix.fintech_payments.selectinstruments.domain.actions.tracking

import com.renretix.fintech_payments.commons.FintechTrackingManager
import com.renretix.fintech_payments.selectinstruments.domain.actions.base.BaseActionCommand
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.tracking.TrackingAction
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentManager

class TrackingActionCommand(private val completeTrackingInfo: CompleteTrackingInfo) : BaseActionCommand {
    /**
     * Does nothing unless the action is a TrackingAction with data and an event; attributes may
     * still be null and are then passed on as null.
     */
    override fun perform(action: Action) {
        (action as? TrackingAction)?.data?.let { data ->
            data.event?.let { event ->
                val attributes =completeTrackingInfo(data.attributes)
                FintechTrackingManager.track(event, attributes)
            }
        }
    }

    companion object {
        /**
         * Builds the command with its own CompleteTrackingInfo over the given manager.
         */
        fun newInstance(selectInstrumentManager: SelectInstrumentManager) : TrackingActionCommand {
            return TrackingActionCommand(CompleteTrackingInfo(selectInstrumentManager))
        }
    }

}
