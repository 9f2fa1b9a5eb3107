/*
 * Defines an action tagged NAVIGATE_BACK that carries no data beyond its type tag.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.nivageteback

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.ActionType

class NavigateBackAction : Action(ActionType.NAVIGATE_BACK)
