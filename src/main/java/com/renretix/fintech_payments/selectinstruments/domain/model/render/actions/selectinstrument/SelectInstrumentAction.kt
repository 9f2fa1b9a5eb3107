/*
 * Defines an action tagged SELECT_INSTRUMENT that carries no data beyond its type tag.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.selectinstrument

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.ActionType

class SelectInstrumentAction : Action(ActionType.SELECT_INSTRUMENT)
