/*
 * Serializable wrapper for a nullable list of ActionDto actions.
 */
package com.renretix.checkout_summary.ui.components.base

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import java.io.Serializable

data class ActionList(
    val actions: List<ActionDto>?
) : Serializable
