/*
 * Wraps an optional list of actions as a serializable value.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

import java.io.Serializable

data class ActionList(
    val actions: List<ActionDto>?,
) : Serializable
