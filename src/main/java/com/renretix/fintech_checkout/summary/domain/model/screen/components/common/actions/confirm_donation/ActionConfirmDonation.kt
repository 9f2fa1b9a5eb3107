/*
 * Serializable data holding an optional order id and an optional list of ComponentAction entries;
 * either may be null.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.confirm_donation

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import java.io.Serializable

data class ActionConfirmDonation(
    val orderId: Long?,
    val onFinish: List<ComponentAction>?
) : Serializable
