/*
 * Wraps navigation data in an action tagged NAVIGATE; unlike the banner action, its data cannot be
 * null.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.navigate

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.ActionType

data class NavigateAction(val data: NavigateData) : Action(ActionType.NAVIGATE)
