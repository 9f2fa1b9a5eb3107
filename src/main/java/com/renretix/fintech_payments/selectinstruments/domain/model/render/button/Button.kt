/*
 * Describes a button by its text, style and list of actions, and any of these may be null.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.button

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

data class Button(
    val text: String?,
    val style: String?,
    val actions: List<Action>?)
