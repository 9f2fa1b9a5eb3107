/*
 * Wraps a tracking event and its attributes in an action tagged TRACKING; the data object itself
 * cannot be null.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.tracking

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.ActionType

data class TrackingAction(val data: TrackingData) : Action(ActionType.TRACKING)
