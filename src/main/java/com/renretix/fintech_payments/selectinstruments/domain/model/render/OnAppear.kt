/*
 * Wraps a nullable action list, so null and an empty list stay distinct.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

data class OnAppear(val actions: List<Action>?)
