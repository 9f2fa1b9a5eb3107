/*
 * Describes a modal to open, with a title, a message, primary and secondary buttons and cancel
 * actions, all nullable and Java-serializable.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.open_modal

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryTitle
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.ButtonItemActionDto
import java.io.Serializable

/**
 * Java serialization succeeds only if any non-null nested title, button and action values are
 * themselves serializable; onCancel is private, so only this class can read it.
 */
data class ActionOpenModal(
    val title: SummaryTitle?,
    val message: SummaryTitle?,
    val primaryButton: ButtonItemActionDto?,
    val secondaryButton: ButtonItemActionDto?,
    private val onCancel: List<ActionDto>?,
) : Serializable
